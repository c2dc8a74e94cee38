/*
 * Contract for setup code that receives the app component and an Android Context.
 */
package init;

import android.content.Context;

import app.component.AppComponent;

public interface ContextInitializer {

    void init(AppComponent appComponent, Context context);

}

/*
 * The single inject entry point for GoogleUtilService, obtained through
 * SubcomponentFactory.serviceInjector.
 */
package app.component;

import com.dalvobex.util.GoogleUtilService;

public interface ServiceInjector {

    void inject(GoogleUtilService googleUtilService);
}

/*
 * Application subclass that sets up process-wide services in onCreate: font injection through
 * ViewPump and Calligraphy, a crash handler that clears this app's notifications before handing
 * off to the previous handler, Realm, and a static Resources reference for code that has no
 * Context. getAppComponent builds the Dagger component lazily and returns the same one afterwards.
 * DalvobexApplication.from reaches this instance from any Context.
 */
package com.dalvobex;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.dalvobex.util.ActivityTracker;

import app.component.AppComponent;
import app.component.DaggerAppComponent;
import app.di.AppModule;
import app.upload.UploadJob;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

public class DalvobexApplication extends MultiDexApplication {
    private final String tag = DalvobexApplication.class.getSimpleName();
    AppComponent appComponent;
    public
    static
    Resources
            getAppResources
            (
                    )
    {
        // Returns null until onCreate has stored getResources().
        return resources;}

    private static
    Resources
            resources
            ;

    /**
     * The cast throws ClassCastException if the application object is not a DalvobexApplication.
     */
    public static DalvobexApplication from ( Context context ) { return (DalvobexApplication) context.getApplicationContext (); }

    @Override
    protected void attachBaseContext( Context newBase ){
        super.attachBaseContext( newBase );
        MultiDex.install( this );
    }
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            // Built on the first call and kept in the field, so later callers get the same
            // component and its scoped objects.
            appComponent = DaggerAppComponent.builder()
                    .appModule( new AppModule(this)).build();
        }
        return appComponent;
    }




    public static CalligraphyConfig createCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(createCalligraphyConfig())).build());
        // The previous handler has to be read before the replacement is installed. Read
        // afterwards, it would be the new handler, which would then call itself.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                // Cancels every notification this app has posted, then lets the previous handler
                // do its usual crash handling.
                NotificationManagerCompat.from(getApplicationContext()).cancelAll();
                defaultExceptionHandler.uncaughtException(thread, ex);
            }
        });

            Realm.init(getApplicationContext());

        resources = getResources();
        registerActivityLifecycleCallbacks(new ActivityTracker(this) {
            @Override
            protected void onBecameBackground() {

            }

        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    @Override
    public void onTerminate() {
        // Sets the boolean under the cancelupload resource key to true in the private preference
        // file "_"; apply() writes it asynchronously. Then removes the notification that carries
        // UploadJob's id.
        getSharedPreferences("_",Context.MODE_PRIVATE).edit().putBoolean(getString(R.string.cancelupload),true).apply();
        NotificationManagerCompat.from(getApplicationContext()).cancel(UploadJob.notificationId);

        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

    }
}

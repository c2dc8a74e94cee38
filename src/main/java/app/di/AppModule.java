/*
 * Binds application-level objects: the application as Context, an HTTP client, analytics, a
 * Firebase database node and a service factory. The @Singleton methods are meant to run once per
 * component, and analytics and the service factory are built on the application context.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.dalvobex.Defaults;
import com.dalvobex.data.remote.DalvobexServiceFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/* Application-wide dependencies. */
@Module
@SuppressWarnings("WeakerAccess")
public class AppModule {

    protected final Application application;

    public AppModule(Application application) { this.application = application; }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        return DalvobexServiceFactory.makeBaseOkHttpClient();
    }

    @Provides Context provideContext() { return application; }

    @Provides @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    /* Database node: region, then "Release", then a timestamp of this call. */
    @Provides @Singleton
    DatabaseReference provideDatabaseReference() {
        // The region is "INDIA" when Defaults.IS_INDIA is true, else "SINGAPORE". Unboxing throws
        // NullPointerException if that flag is null.
        String branch = "INDIA";
        if (!Defaults.IS_INDIA.booleanValue()) {
            branch = "SINGAPORE";
        }
        // Locale.US keeps the digits ASCII whatever the device locale. The fixed Asia/Calcutta
        // zone makes the name independent of the device's zone. The pattern yields only digits and
        // underscores, none of which Firebase rejects in a key.
        DateFormat dateFormatter = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss", Locale.US);
        dateFormatter.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        // Under @Singleton this stamp is taken once, at the first request, and later injections
        // share the same node.
        String timeStamp = dateFormatter.format(new Date());
        return FirebaseDatabase.getInstance().getReference().child(branch).child("Release").child(timeStamp);
    }

    @Singleton
    @Provides
    DalvobexServiceFactory provideServiceFactory() {
        // Calls the module's own methods directly instead of taking them as parameters, so these
        // values do not pass through the component's @Singleton bindings.
        return new DalvobexServiceFactory(provideContext(), provideOkHttpClient());
    }
}

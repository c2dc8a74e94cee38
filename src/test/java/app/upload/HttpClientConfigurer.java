package app.upload;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * The S3 client needs the real Apache HttpClient, not the old copy inside android-all, in every
 * test (named in META-INF/services, Robolectric's plugin lookup, so the default runner uses it).
 */
public class HttpClientConfigurer extends AndroidConfigurer {
    public HttpClientConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        // Keeps Robolectric's usual Android setup; only the exclusion below is added.
        super.configure(builder, interceptors);
        // Classes under org.apache.http load from the test classpath, not from android-all's
        // instrumented copy.
        builder.doNotAcquirePackage("org.apache.http");
    }
}

/*
 * Declares one singleton GsonUtil, made with its no-argument constructor on first request.
 */
package app.di;

import com.dalvobex.util.GsonUtil;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
@SuppressWarnings("WeakerAccess")
public class GsonModule {

    @Singleton
    @Provides
    GsonUtil provideGsonUtil() {
        return new GsonUtil();
    }
}

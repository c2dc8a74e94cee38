/*
 * Keeps the Service passed to its constructor but declares no @Provides methods, so it adds no
 * bindings of its own.
 */
package app.di;

import android.app.Service;

import dagger.Module;

@Module
@SuppressWarnings("WeakerAccess")
public class ServiceModule {

    private final Service service;

    public ServiceModule(Service service) {
        this.service = service;
    }

}

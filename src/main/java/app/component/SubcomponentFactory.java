/*
 * Hands out the service, activity and fragment injectors, each built from the module passed in.
 */
package app.component;

import app.di.ActivityModule;
import app.di.FragmentModule;
import app.di.ServiceModule;

public interface SubcomponentFactory {

  ServiceInjector serviceInjector(ServiceModule serviceModule);

  ActivityInjector activityInjector(ActivityModule activityModule);

  FragmentInjector fragmentInjector(FragmentModule fragmentModule);
}

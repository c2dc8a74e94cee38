/*
 * Builds the background job manager. provideJobManagerBuilder configures a single-consumer queue
 * with the app logger, network checks, an injector and a framework scheduler, and
 * provideJobManager turns that builder into the manager. The builder method must run first because
 * it also sets the appComponent field the injector reads. Jobs implementing ContextInitializer
 * receive that component and the context.
 */
package app.di;

import android.content.Context;

import app.component.AppComponent;
import app.component.DaggerAppComponent;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.features.service.AmazonJobScheduler;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import init.ContextInitializer;
import logging.Logger;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.network.NetworkUtilImpl;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;

@Module
@SuppressWarnings("WeakerAccess")
public class JobModule {

    /**
     * Set by provideJobManagerBuilder and read inside the injector callback; null until that
     * method runs.
     */
    private AppComponent appComponent;

    @Singleton
    @Provides
    JobManager provideJobManager(Configuration.Builder jobManagerBuilder) {
        // The builder must be fully set up, scheduler included, before this build() runs.
        return new JobManager(jobManagerBuilder.build());
    }

    /* Builds the job configuration; jobs that need dependencies get them from an application component built here. */
    @Singleton
    @Provides
    Configuration.Builder provideJobManagerBuilder(Context context) {
        // The cast throws ClassCastException unless the context is a DalvobexApplication; this
        // builds a component separate from the one using this module.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule((DalvobexApplication)context)).build();
        // Minimum and maximum consumer counts of 1 make jobs run one after another, and an idle
        // consumer waits 120 seconds for work before exiting.
        Configuration.Builder jobManagerBuilder = new Configuration.Builder(context).customLogger(new CustomLogger() {
            // Debug output is off; messages are forwarded to the app logger.
            @Override
            public boolean isDebugEnabled() {
                return false;
            }

            @Override
            public void d(String s, Object... objects) {
                Logger.d(s, objects);
            }

            @Override
            public void v(String s, Object... objects) {
                // Verbose library messages are written at warning level.
                Logger.warn(s, objects);
            }

            @Override
            public void e(String s, Object... objects) {
                Logger.e(s, objects);
            }

            @Override
            public void e(Throwable throwable, String s, Object... objects) {
                Logger.e(throwable, s, objects);
            }
        }).networkUtil(new NetworkUtilImpl(context)).minConsumerCount(1).maxConsumerCount(1).loadFactor(1).consumerKeepAlive(120).injector(new DependencyInjector() {
            @Override
            public void inject(Job job) {
                // Only ContextInitializer jobs are touched; any other job passes through
                // unchanged. The component used is the field set above, not the one holding this
                // module.
                if (job instanceof ContextInitializer) {
                    ((ContextInitializer) job).init(appComponent, context);
                }
            }
        });
        // Hands scheduling to the framework job scheduler through the given service class; false
        // turns off batching.
        jobManagerBuilder.scheduler(FrameworkJobSchedulerService.createSchedulerFor(context, AmazonJobScheduler.class), false);
        return jobManagerBuilder;
    }
}

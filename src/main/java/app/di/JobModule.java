package app.di;

import android.content.Context;

import app.component.AppComponent;
import app.component.DaggerAppComponent;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.features.service.AmazonJobScheduler;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import jobs.InjectableJob;
import network.AppNetworkUtil;

@Module
@SuppressWarnings("WeakerAccess")
public class JobModule {

    private AppComponent appComponent;

    @Singleton
    @Provides
    r1.k_2 provideJobManager(u1.a_2.b_2 jobManagerBuilder) {
        // Built from the singleton builder, so the builder's settings apply to this one instance.
        return new r1.k_2(jobManagerBuilder.a());
    }

    /* Builds the job configuration; jobs that need dependencies get them from an application component built here. */
    @Singleton
    @Provides
    u1.a_2.b_2 provideJobManagerBuilder(Context context) {
        // The cast throws ClassCastException unless the context is a DalvobexApplication; this
        // builds a component separate from the one using this module.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule((DalvobexApplication)context)).build();
        // The field is set above before any job runs, because the injector callback below reads
        // it.
        u1.a_2.b_2 jobManagerBuilder = new u1.a_2.b_2(context).c(new x1.a_2() {
            // Debug output is off; messages are forwarded to the app logger.
            @Override
            public boolean a() {
                return false;
            }

            @Override
            public void b(String s, Object... objects) {
                ye.a_2.a(s, objects);
            }

            @Override
            public void c(String s, Object... objects) {
                ye.a_2.h(s, objects);
            }

            @Override
            public void d(String s, Object... objects) {
                ye.a_2.d(s, objects);
            }

            @Override
            public void e(Throwable throwable, String s, Object... objects) {
                ye.a_2.f(throwable, s, objects);
            }
        }).h(new AppNetworkUtil(context)).g(1).f(1).e(1).b(120).d(new v1.a_2() {
            @Override
            public void a(r1.i_2 job) {
                // Jobs that are not InjectableJob pass through without injection.
                if (job instanceof InjectableJob) {
                    ((InjectableJob) job).inject(appComponent, context);
                }
            }
        });
        // Registers AmazonJobScheduler as the scheduler the builder uses.
        jobManagerBuilder.i(b2.a_2.a(context, AmazonJobScheduler.class), false);
        return jobManagerBuilder;
    }
}

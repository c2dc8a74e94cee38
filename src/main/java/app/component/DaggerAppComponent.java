/*
 * Builds the root object graph of the app. initialize wires one Provider per dependency, and the
 * accessor methods call get() on those providers. Most providers are wrapped in DoubleCheck, which
 * builds its object on the first get() and returns that same instance afterwards, so each one is
 * shared within the component. The Builder is the only way to create the component, and it
 * requires an AppModule.
 */
package app.component;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.UploadManager;
import com.dalvobex.data.AmazonJobManager;
import com.dalvobex.data.AmazonJobManager_Factory;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.DataManager_Factory;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticService_Factory;
import com.dalvobex.data.analytics.FacebookAnalyticalService;
import com.dalvobex.data.analytics.FacebookAnalyticalService_Factory;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.DbManager_Factory;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.local.PreferencesHelper_Factory;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.util.GsonUtil;

import app.upload.UploadQueueManager;
import app.upload.UploadQueueManagerFactory;

import app.di.AppModule;
import app.di.AppModuleProvideContextFactory;
import app.di.AppModuleProvideDatabaseReferenceFactory;
import app.di.AppModuleProvideFirebaseAnalyticsFactory;
import app.di.AppModuleProvideOkHttpClientFactory;
import app.di.AppModuleProvideServiceFactoryFactory;
import app.di.GsonModule;
import app.di.GsonModuleProvideGsonUtilFactory;
import app.di.JobModule;
import app.di.JobModuleProvideJobManagerBuilderFactory;
import app.di.JobModuleProvideJobManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field is assigned once in initialize and then read by the accessors. Field names
   * do not always match what they provide, so go by the generic type.
   */
  private Provider<DalvobexServiceFactory> serviceFactoryProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so it is not cached like the others.
   */
  private Provider<Context> contextProvider;

  private Provider<GsonUtil> gsonProvider;

  private Provider<PreferencesHelper> preferencesProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<FacebookAnalyticalService> facebookServiceProvider;

  private Provider<AnalyticService> analyticServiceProvider;

  private Provider<DatabaseReference> databaseReferenceProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Configuration.Builder> requestInterceptorProvider;

  private Provider<JobManager> dalvobexApiProvider;

  private Provider<AmazonJobManager> amazonJobManagerProvider;

  private Provider<com.dalvobex.UploadManager> appInjectorProvider;

  private Provider<UploadQueueManager> sessionManagerProvider;

  /**
   * Kept because context() calls AppModule directly instead of going through contextProvider.
   */
  private final AppModule appModule;

  /**
   * Private, so instances come only from Builder.build, which has already filled in any missing
   * module.
   */
  private DaggerAppComponent(AppModule appModule, GsonModule apiModule, JobModule helperModule) {
    this.appModule = appModule;
    initialize(appModule, apiModule, helperModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters, because each factory receives the provider fields it depends on at the
   * moment create is called. A field assigned later would be passed as null. For example,
   * preferencesProvider needs contextProvider and gsonProvider, and dataManagerProvider needs the
   * service factory, preferences, dbManager and firebaseAnalytics providers, so all of those are
   * assigned first.
   */
  private void initialize(AppModule appModule, GsonModule apiModule, JobModule helperModule) {
    this.serviceFactoryProvider = DoubleCheck.provider(AppModuleProvideServiceFactoryFactory.create(appModule));
    this.contextProvider = AppModuleProvideContextFactory.create(appModule);
    this.gsonProvider = DoubleCheck.provider(GsonModuleProvideGsonUtilFactory.create(apiModule));
    this.preferencesProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(contextProvider, gsonProvider));
    this.dbManagerProvider = DoubleCheck.provider(DbManager_Factory.create());
    this.firebaseAnalyticsProvider = DoubleCheck.provider(AppModuleProvideFirebaseAnalyticsFactory.create(appModule, contextProvider));
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(serviceFactoryProvider, preferencesProvider, dbManagerProvider, firebaseAnalyticsProvider));
    this.facebookServiceProvider = DoubleCheck.provider(FacebookAnalyticalService_Factory.create(contextProvider));
    this.analyticServiceProvider = DoubleCheck.provider(AnalyticService_Factory.create(facebookServiceProvider));
    this.databaseReferenceProvider = DoubleCheck.provider(AppModuleProvideDatabaseReferenceFactory.create(appModule));
    this.okHttpClientProvider = DoubleCheck.provider(AppModuleProvideOkHttpClientFactory.create(appModule));
    // The value built here feeds dalvobexApiProvider on the next line, which the job, upload
    // and queue managers all share.
    this.requestInterceptorProvider = DoubleCheck.provider(JobModuleProvideJobManagerBuilderFactory.create(helperModule, contextProvider));
    // requestManager() returns this same JobManager, so code that fetches it directly and the
    // managers built below all use one instance.
    this.dalvobexApiProvider = DoubleCheck.provider(JobModuleProvideJobManagerFactory.create(helperModule, requestInterceptorProvider));
    this.amazonJobManagerProvider = DoubleCheck.provider(AmazonJobManager_Factory.create(okHttpClientProvider, dalvobexApiProvider, dataManagerProvider));
    this.appInjectorProvider = DoubleCheck.provider(com.dalvobex.UploadManagerFactory.create(contextProvider, databaseReferenceProvider, dalvobexApiProvider, dataManagerProvider, preferencesProvider, firebaseAnalyticsProvider));
    this.sessionManagerProvider = DoubleCheck.provider(UploadQueueManagerFactory.create(dalvobexApiProvider, dataManagerProvider, contextProvider));
  }

  /**
   * The first call builds the DataManager along with any of its four dependencies not yet built.
   * Later calls return the cached instance.
   */
  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  /**
   * Bypasses contextProvider and asks AppModule on every call, so no DoubleCheck caching applies.
   */
  @Override
  public Context context() {
    return AppModuleProvideContextFactory.provideContext(appModule);
  }

  @Override
  public DatabaseReference databaseReference() {
    return databaseReferenceProvider.get();
  }

  @Override
  public UploadQueueManager sessionManager() {
    return sessionManagerProvider.get();
  }

  /**
   * Not cached: every call creates a new GoogleAnalyticsService. The FirebaseAnalytics and
   * DataManager passed to it are the shared instances.
   */
  @Override
  public GoogleAnalyticsService googleAnalyticsService() {
    return new GoogleAnalyticsService(firebaseAnalyticsProvider.get(), dataManagerProvider.get());
  }

  @Override
  public UploadManager appInjector() {
    return appInjectorProvider.get();
  }

  @Override
  public AnalyticService analyticService() {
    return analyticServiceProvider.get();
  }

  @Override
  public JobManager requestManager() {
    return dalvobexApiProvider.get();
  }

  @Override
  public AmazonJobManager amazonJobManager() {
    return amazonJobManagerProvider.get();
  }

  /**
   * Only appModule has a setter, so GsonModule and JobModule are always the defaults created in
   * build.
   */
  public static final class Builder {
    private AppModule appModule;

    private GsonModule apiModule;

    private JobModule helperModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so build never sees
     * null here. Calling this twice keeps the last module passed.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set. Each call returns a new component
     * with its own providers, so singletons are shared only within one built component.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new GsonModule();
      }
      if (helperModule == null) {
        this.helperModule = new JobModule();
      }
      return new DaggerAppComponent(appModule, apiModule, helperModule);
    }
  }
}

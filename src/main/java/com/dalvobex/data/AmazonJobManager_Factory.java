/*
 * Provider that builds a new AmazonJobManager on each get(), taking the client, job queue and
 * DataManager from their own providers at that moment. create() wraps three providers, and
 * newInstance() builds from values already resolved.
 */
package com.dalvobex.data;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.birbit.android.jobqueue.JobManager;

public final class AmazonJobManager_Factory implements Provider<AmazonJobManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AmazonJobManager_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    this.clientProvider = clientProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AmazonJobManager get() {
    // Nothing is cached here, so each call asks all three providers again and constructs a fresh
    // instance.
    return newInstance(
        clientProvider.get(), jobManagerProvider.get(), dataManagerProvider.get());
  }

  public static AmazonJobManager_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AmazonJobManager_Factory(clientProvider, jobManagerProvider, dataManagerProvider);
  }

  public static AmazonJobManager newInstance(OkHttpClient client, JobManager jobManager,
                                             DataManager dataManager) {
    return new AmazonJobManager(client, jobManager, dataManager);
  }
}

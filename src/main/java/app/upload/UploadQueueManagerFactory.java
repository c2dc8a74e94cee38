/*
 * A provider that builds an UploadQueueManager from three other providers, each read at the moment
 * of construction. Every get() makes a new manager, and each new manager registers its own done
 * callback on the job manager it receives.
 */
package app.upload;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class UploadQueueManagerFactory implements Provider<UploadQueueManager> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public UploadQueueManagerFactory(Provider<JobManager> jobManagerProvider, Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadQueueManager get() {
    return new UploadQueueManager(jobManagerProvider.get(), dataManagerProvider.get(), contextProvider.get());
  }

  public static UploadQueueManagerFactory create(Provider<JobManager> jobManagerProvider, Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
    return new UploadQueueManagerFactory(jobManagerProvider, dataManagerProvider, contextProvider);
  }
}

package com.dalvobex.features.service;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.dalvobex.DalvobexApplication;

/** The framework job service that wakes the upload job manager (JobModule's scheduler). */
public class AmazonJobScheduler extends FrameworkJobSchedulerService {

    @Override
    protected JobManager getJobManager() {
        // Looked up from the application component each time the framework asks; the service holds
        // no JobManager of its own.
        return DalvobexApplication.from(this).getAppComponent().requestManager();
    }
}

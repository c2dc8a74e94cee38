/*
 * Turns a list of order ids into background upload jobs. It first fetches the bucket settings from
 * the server on an I/O thread, then queues one job per order not already pending. The shared
 * pendingJobIds set is filled when jobs are queued and emptied by the job manager's done callback
 * or by a cancel.
 */
package app.upload;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.TagConstraint;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.S3Credentials;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Queues one UploadJob per order on the job manager, with the bucket settings read from the
 * server, and keeps the ids of the orders whose upload is still pending.
 */
@Singleton
public class UploadQueueManager {

    /**
     * This set is synchronized because it is written from the RxJava I/O thread in addJobs and
     * from the job manager's callback thread.
     */
    public final Set<String> pendingJobIds = Collections.synchronizedSet(new HashSet<>());
    private final JobManager jobManager;
    private final DataManager dataManager;
    private final Context context;

    @Inject
    public UploadQueueManager(JobManager jobManager, DataManager dataManager, Context context) {
        this.jobManager = jobManager;
        this.dataManager = dataManager;
        this.context = context;
        // The callback is registered once per manager and drops an order id when the job manager
        // reports its UploadJob done, so that order can be queued again later.
        jobManager.addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onDone(Job job) {
                if (job instanceof UploadJob) pendingJobIds.remove(((UploadJob) job).orderId);
            }
        });
    }

    /**
     * If fetching the bucket settings fails, the error is only logged and no ids are added to the
     * pending set.
     */
    public void queueUploads(List<String> orderIds) {
        dataManager.getAmazonDetails()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> addJobs(orderIds, response.getData()), Logger::error);
    }

    private void addJobs(List<String> orderIds, S3Credentials credentials) {
        for (String orderId : orderIds) {
            // An order already in the queue is not queued a second time.
            if (pendingJobIds.add(orderId)) {
                jobManager.addJobInBackground(new UploadJob(orderId, credentials.getAccessKey(), credentials.getSecretKey(), credentials.getBucketName()));
            }
        }
    }

    /**
     * The id is dropped before the cancel is requested, so a later queueUploads may queue the
     * order again at once; jobs carrying the order id as any of their tags are cancelled, with no
     * result callback.
     */
    public void cancelUpload(String orderId, Context context) {
        pendingJobIds.remove(orderId);
        jobManager.cancelJobsInBackground(null, TagConstraint.ANY, orderId);
    }
}

/*
 * Handles upload notification actions. RETRY queues a new UploadJob for an order, using the
 * storage bucket and keys carried in the intent. CANCEL cancels the background jobs tagged with
 * the order id, and once the job manager reports back, it removes the upload notification. The job
 * manager is taken from the application component, so the application context must be a
 * DalvobexApplication.
 */
package com.dalvobex.features.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.dalvobex.DalvobexApplication;

import app.upload.UploadJob;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.TagConstraint;

import logging.Logger;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        JobManager jobManager = ((DalvobexApplication) context.getApplicationContext()).getAppComponent().requestManager();

        if(intent != null) {

            final String action = intent.getAction();

            // Actions match case-insensitively. The intent must carry an action, because
            // getAction's result is dereferenced here.
            if (action.equalsIgnoreCase("RETRY")) {

                String orderId = intent.getStringExtra("orderId");             String tpAwsAccessKey = intent.getStringExtra("awsAccessKey");
                String tpAwsSecretKey = intent.getStringExtra("awsSecretKey");
                String tpAwsBucketName = intent.getStringExtra("awsBucket");

                // The job is queued in the background with values read straight from the extras.
                // Any missing extra is passed on as null.
                jobManager.addJobInBackground(new UploadJob(orderId, tpAwsAccessKey, tpAwsSecretKey, tpAwsBucketName));

            }else if(action.equalsIgnoreCase("CANCEL")){

                String orderId = intent.getStringExtra("orderId") ;
                // With a single tag, TagConstraint.ALL selects the jobs tagged with this order id.
                // The callback fires after the cancel attempt completes.
                jobManager.cancelJobsInBackground(cancelResult -> onJobCancelled(context, cancelResult), TagConstraint.ALL, orderId);

            }
        }

    }

    private static void onJobCancelled(Context context, CancelResult cancelResult) {
        Logger.log("Job Cancelled Successfully.");
        cancelAllJobs(context);
    }

    /**
     * Removes only the one notification whose id is UploadJob.notificationId; it cancels no jobs.
     */
    public static void cancelAllJobs(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(UploadJob.notificationId);
    }

}

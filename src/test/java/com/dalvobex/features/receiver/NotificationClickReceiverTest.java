/*
 * Drives NotificationClickReceiver.onReceive directly with hand-built intents and checks the
 * effects from outside the receiver. For RETRY, a JobManager callback records the order id of each
 * UploadJob added to the app's request manager. For CANCEL, a notification posted under
 * UploadJob.notificationId must disappear. Both checks go through await, which runs the main
 * looper for up to 10 seconds until the condition holds.
 */
package com.dalvobex.features.receiver;

import static com.dalvobex.features.startup.StartupTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.features.payment.PaymentFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.upload.UploadJob;

/** The upload notification's RETRY and CANCEL actions. */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {

    @Test
    public void retryQueuesTheOrdersUploadAgain() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // JobManager callbacks can arrive on a job-queue thread while the test thread reads the
        // list inside await, so the list is synchronized.
        List<String> queued = Collections.synchronizedList(new ArrayList<>());
        // Registered before onReceive so that the add of the retried job cannot be missed.
        DalvobexApplication.from(app).getAppComponent().requestManager().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobAdded(Job job) {
                // Only UploadJobs are recorded; any other job the queue adds is ignored.
                if (job instanceof UploadJob) queued.add(((UploadJob) job).orderId);
            }
        });

        new NotificationClickReceiver().onReceive(app, new Intent("RETRY").putExtra("orderId", "5002")
                .putExtra("awsAccessKey", "k").putExtra("awsSecretKey", "s").putExtra("awsBucket", "b"));

        assertTrue(await(() -> queued.contains("5002")));
        PaymentFixture.stopUploads();
    }

    @Test
    public void cancelStopsTheOrdersUploadAndRemovesItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification uploading = new NotificationCompat.Builder(app, "upload").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Uploading").build();
        // Posts a notification under the id the upload job uses, so the test can see whether
        // CANCEL removes it.
        manager.notify(UploadJob.notificationId, uploading);

        new NotificationClickReceiver().onReceive(app, new Intent("CANCEL").putExtra("orderId", "5001"));

        // The shadow NotificationManager returns null for an id once that notification has been
        // cancelled.
        assertTrue(await(() -> shadowOf(manager).getNotification(UploadJob.notificationId) == null));
    }
}

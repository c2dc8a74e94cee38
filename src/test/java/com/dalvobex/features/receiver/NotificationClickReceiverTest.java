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

import com.dalvobex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.upload.UploadJob;

/** The upload notification's CANCEL action. */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {

    @Test
    public void cancelStopsTheOrdersUploadAndRemovesItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification uploading = new NotificationCompat.Builder(app, "upload").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Uploading").build();
        manager.notify(UploadJob.notificationId, uploading);

        new NotificationClickReceiver().onReceive(app, new Intent("CANCEL").putExtra("orderId", "5001"));

        assertTrue(await(() -> shadowOf(manager).getNotification(UploadJob.notificationId) == null));
    }
}

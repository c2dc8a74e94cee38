/*
 * Drives the messaging service directly. Robolectric builds and creates the service, and the test
 * hands it a RemoteMessage made from a data Bundle, then checks the notification store and the
 * system notification manager. The last test instead hands the service a token and reads it back
 * through FCMService.getFcmToken.
 */
package com.dalvobex.features.gcm;

import static com.dalvobex.features.startup.StartupTestSupport.dataManager;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push: stored in the notification list and shown in the system tray; a new token is kept. */
@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @Test
    public void pushIsStoredAndShown() {
        // Only data keys are set, and note_type picks how the push is handled, here as an ordinary
        // offer.
        Bundle data = new Bundle();
        data.putString("note_type", "offer");
        data.putString("title", "Sale");
        data.putString("message", "10% off prints");
        // The count is taken before the push, so the assertion holds no matter what the store
        // already had.
        int stored = dataManager().getAllActiveNotification().size();

        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage(data));

        assertEquals(stored + 1, dataManager().getAllActiveNotification().size());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The title is read from the posted notification's extras, which is where a content title
        // is kept.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void paymentIssuePushIsNotStoredAsANotification() {
        Bundle data = new Bundle();
        // Given the same fields as the offer push, a payment_issue type adds nothing to the
        // notification list.
        data.putString("note_type", "payment_issue");
        data.putString("title", "Payment");
        data.putString("message", "We could not confirm your payment");
        int stored = dataManager().getAllActiveNotification().size();

        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(new RemoteMessage(data));

        assertEquals(stored, dataManager().getAllActiveNotification().size());
    }

    @Test
    public void newTokenIsKeptForTheNextStart() {
        Robolectric.buildService(FCMService.class).create().get().onNewToken("token-42");
        // Idling the main looper lets any work the service posted there finish before the token is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("token-42", FCMService.getFcmToken(RuntimeEnvironment.getApplication()));
    }
}

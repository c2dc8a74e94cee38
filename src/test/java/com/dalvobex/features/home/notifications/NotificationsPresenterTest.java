/*
 * Tests NotificationsPresenter against a real DataManager over a freshly cleared Realm, with a
 * minimal view that only counts showLoading calls. Notifications are added through the presenter,
 * and then deactivateExpiredNotifications and getActiveNotifications show which ones stay active.
 * A transaction log is written directly, and startPayment is called on it to check that nothing is
 * loaded or marked paid.
 */
package com.dalvobex.features.home.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.util.GsonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

import io.realm.Realm;
import notifications.AnalyticsScreen;

/** Rules of the notifications presenter: expiry, and that a payment push never marks anything paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsPresenterTest {
    private DataManager dataManager;
    private NotificationsPresenter presenter;
    /**
     * Counts the presenter's showLoading calls, so zero means it never started a loading step.
     */
    private int loadingShown;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Realm.init(context);
        DbManager dbManager = new DbManager();
        // Deleting every Realm object first keeps notifications and transaction logs from earlier
        // tests out of the counts below.
        dbManager.getDataRealm().executeTransaction(Realm::deleteAll);
        // The DataManager is built by hand over the DbManager just cleared, since the test runs
        // under the plain Application class.
        dataManager = new DataManager(new DalvobexServiceFactory(context, DalvobexServiceFactory.makeBaseOkHttpClient()),
                new PreferencesHelper(context, new GsonUtil()), dbManager, FirebaseAnalytics.getInstance(context));
        presenter = new NotificationsPresenter(dataManager);
        presenter.attachView(new AnalyticsScreen() {
            @Override public void showLoading() { loadingShown++; }
            @Override public void hideLoading() { }
            @Override public void loadNotifications() { }
        });
    }

    private void add(Date arrival, String expiry, String title) {
        // Only the arrival date, expiry and title vary here; the type is "others", the message is
        // "m" and every remaining field is an empty string.
        presenter.addNotification(arrival, title, "others", "m", "", expiry, "", "", "", "", "", "", "", "", "");
    }

    @Test
    public void notificationsGoInactiveWhenExpiredOrADayOldWithoutExpiry() {
        // One day is 86,400,000 milliseconds. The L keeps the product in long arithmetic, and 2 *
        // day puts "old" 48 hours back with no expiry given.
        long day = 24L * 3600 * 1000;
        add(new Date(System.currentTimeMillis() - 2 * day), "", "old");
        add(new Date(), "", "fresh");
        // A past expiry date retires this notification even though it arrived just now.
        add(new Date(), "2001-01-01", "expired");
        presenter.deactivateExpiredNotifications();
        assertEquals(1, presenter.getActiveNotifications().size());
        assertEquals("fresh", presenter.getActiveNotifications().get(0).getTitle());
    }

    @Test
    public void aPaymentPushForAnUnpaidTransactionPlacesNoOrder() {
        // A stored log for T1 gives startPayment a transaction to act on.
        dataManager.createTransactionLog("T1", "2024-01-01", false, false, new CreateOrderRequest(), "O1");
        presenter.startPayment("paytm", "T1");
        // No loading indicator, plus a log that is still there and still not successful, show the
        // payment did not move the transaction forward.
        assertEquals(0, loadingShown);
        assertNotNull(dataManager.getTransactionLog("T1"));
        assertFalse(dataManager.getTransactionLog("T1").getPaymentSuccess());
    }
}

/*
 * Each test starts a fresh ApiServer, points the app at it and sets an ANDROID_ID. It then builds
 * SplashActivity and waits with awaitStartedClass for the screen it opens. Flags set through
 * DataManager before the build choose the route. A first run opens the intro and stores the device
 * registration and the country. setFirstTimeUser(true) leads home. A push intent puts
 * NotificationsActivity over home. When the server is stopped first, cached data still leads home,
 * once, while no cache shows the no-connection view.
 */
package com.dalvobex.features.startup.splash;

import static com.dalvobex.features.startup.StartupTestSupport.awaitStartedClass;
import static com.dalvobex.features.startup.StartupTestSupport.startedActivity;
import static com.dalvobex.features.startup.StartupTestSupport.await;
import static com.dalvobex.features.startup.StartupTestSupport.dataManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dalvobex.R;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.features.startup.intro.IntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** The app's start: version check, country, device registration, categories, then the first screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        // A device always has an ANDROID_ID; Robolectric starts without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5a1b2c3d4e5f6a7b");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunRegistersTheDeviceAndOpensTheIntro() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // With the first-time flag unset, the intro is the first screen.
        assertEquals(IntroActivity.class.getName(), awaitStartedClass(splash));
        // The flag is set once the device registration step has gone through.
        assertTrue(dataManager().getDeviceDetailsGenerationStatus());
        // The country step leaves "356" under the "countryId" preference.
        assertEquals("356", dataManager().getmPreferencesHelper().getString("countryId"));
        // Nothing failed, so neither error view shows.
        assertEquals(View.GONE, splash.findViewById(R.id.view_error).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.view_error_maintenance).getVisibility());
    }

    @Test
    public void afterOnboardingItOpensHome() {
        // Marks onboarding as done, so splash goes past the intro.
        dataManager().setFirstTimeUser(true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(HomeActivity.class.getName(), awaitStartedClass(splash));
    }

    @Test
    public void startFromAPushStoresItAndOpensNotificationsOverHome() {
        dataManager().setFirstTimeUser(true);
        // Counted first, so the check below compares against this count instead of a fixed number.
        int stored = dataManager().getAllActiveNotification().size();
        // Push data arrives as extras on the launch intent: a note_type plus a title and message.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("note_type", "offer").putExtra("title", "Sale").putExtra("message", "10% off prints");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();

        // Notifications is started before home, the same top-first order the intro test sees.
        assertEquals(NotificationsActivity.class.getName(), awaitStartedClass(splash));
        assertEquals(HomeActivity.class.getName(), awaitStartedClass(splash));
        // Exactly one notification is added for the push.
        assertEquals(stored + 1, dataManager().getAllActiveNotification().size());
    }

    @Test
    public void paymentIssuePushWithoutACartIsNotStoredAndTheStartGoesOn() {
        dataManager().setFirstTimeUser(true);
        int stored = dataManager().getAllActiveNotification().size();
        // A payment_issue push with a gateway and a transaction id, set up with no cart.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("note_type", "payment_issue").putExtra("gateway", "ccavenue").putExtra("transaction_id", "T-77");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();

        assertEquals(HomeActivity.class.getName(), awaitStartedClass(splash));
        // The count is unchanged, so this push was not stored.
        assertEquals(stored, dataManager().getAllActiveNotification().size());
    }

    @Test
    public void offlineWithACachedCountryOpensHomeOnce() {
        dataManager().setFirstTimeUser(true);
        // Marks the device as already registered, so that step needs no call.
        dataManager().setDeviceIdGenerationStatus(true);
        // Fetches the countries while the server still runs and caches them locally.
        dataManager().insertCountries(dataManager().syncCountry().blockingGet());
        // Stopped before the activity is built, so every call splash makes fails.
        server.stop();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(HomeActivity.class.getName(), awaitStartedClass(splash));
        // No second start: home opens exactly once.
        assertNull(startedActivity(splash));
    }

    @Test
    public void withoutTheServerItShowsNoConnectionAndStays() {
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The error view turns visible only after the calls fail, so await waits for it.
        assertTrue(await(() -> splash.findViewById(R.id.view_error).getVisibility() == View.VISIBLE));
        assertNull(startedActivity(splash));
    }
}

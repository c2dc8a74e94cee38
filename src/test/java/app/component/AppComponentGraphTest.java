package app.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dalvobex.features.startup.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen opened the way Android opens it gets its members from the DI graph
 * (DalvobexApplication -> DaggerAppComponent -> AppComponent2 -> ActivityInjector) and its
 * presenter holds the screen afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentGraphTest {

    @Test
    public void loginScreenIsInjectedThroughTheGraphAndAttachedToItsPresenter() {
        // Only create() is run, so injection and attaching must already be done by the end of
        // onCreate.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).create().get();

        assertNotNull(activity.presenter);
        assertNotNull(activity.databaseReference);
        assertNotNull(activity.googleAnalytics);
        // Same instance, not just some view: the presenter holds this very screen.
        assertSame(activity, activity.presenter.getView());
    }
}

/*
 * Taps through IntroActivity's three pages with StartupTestSupport.tap, which fails if a button is
 * hidden or has zero size. Two Next taps reach page index 2, where Finish replaces Next. Finish
 * sets the first-time flag and starts two activities, which are read back one by one with
 * awaitStartedClass. A signed-in user who skips gets only home, so startedActivity must find
 * nothing after it.
 */
package com.dalvobex.features.startup.intro;

import static com.dalvobex.features.startup.StartupTestSupport.awaitStartedClass;
import static com.dalvobex.features.startup.StartupTestSupport.startedActivity;
import static com.dalvobex.features.startup.StartupTestSupport.dataManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalvobex.R;
import com.dalvobex.features.startup.StartupTestSupport;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.startup.signup.SignUpIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding: three pages, then home with the sign-up choice on top for a signed-out user. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void nextTwiceThenGetStartedOpensHomeAndSignUp() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

        click(intro, R.id.intro_btn_next);
        click(intro, R.id.intro_btn_next);
        // Index 2 is the last of the three pages, where Next hides and Finish shows.
        assertEquals(2, intro.mViewPager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.mFinishBtn.getVisibility());
        assertEquals(View.GONE, intro.mNextBtn.getVisibility());
        click(intro, R.id.intro_btn_finish);

        // The flag turns true once onboarding ends; the splash tests set it to skip the intro.
        assertTrue(dataManager().getFirstTimeUser());
        assertTrue(intro.isFinishing());
        // A back stack is started top first: the sign-up choice, then home beneath it.
        assertEquals(SignUpIntroActivity.class.getName(), awaitStartedClass(intro));
        assertEquals(HomeActivity.class.getName(), awaitStartedClass(intro));
    }

    @Test
    public void skipBySignedInUserOpensOnlyHome() {
        // Set before the activity is built, so the intro reads the user as signed in.
        dataManager().setUserLoggedInStatus(true);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();

        click(intro, R.id.intro_btn_skip);

        assertEquals(HomeActivity.class.getName(), awaitStartedClass(intro));
        // No second start: the sign-up choice is left out for a signed-in user.
        assertNull(startedActivity(intro));
    }

    /**
     * Goes through tap, so a hidden or zero-size button fails the test instead of being clicked.
     */
    private static void click(IntroActivity intro, int id) {
        StartupTestSupport.tap(intro.findViewById(id));
    }
}

/*
 * Runs ReferAndEarnActivity against a server that PaymentFixture starts once for the class and
 * stops after its last test. The first test signs in a referrer and registers a friend whose
 * referredBy is the referrer's user id. It then opens the default mode and reads the credits and
 * the invite link. The second test opens in earnStartScreen mode, checks that the pager lands on
 * its second page, the Invite tab, and checks that tapping the first tab moves back. settle() is
 * called after setup and before any view is read.
 */
package com.dalvobex.features.referAndEarn;

import static com.dalvobex.features.payment.PaymentFixture.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dalvobex.R;
import com.dalvobex.features.payment.PaymentFixture;
import com.dalvobex.features.referAndEarn.invite.InviteFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Refer and Earn: the credits a user earned by referring a friend, and the invite tab. */
@RunWith(RobolectricTestRunner.class)
public class ReferAndEarnActivityTest {

    /**
     * Static, so one server serves both tests; each test signs in with its own email so their
     * accounts differ.
     */
    @BeforeClass
    public static void server() throws Exception {
        PaymentFixture.startServer();
    }

    @AfterClass
    public static void stop() {
        PaymentFixture.stopServer();
    }

    @Test
    public void showsCreditsEarnedByAReferral() {
        PaymentFixture fx = new PaymentFixture();
        // The referrer's id becomes the friend's referredBy, which is how the server ties the two
        // accounts together.
        int referrer = fx.signIn("refer@example.com").userId;
        Map<String, String> friend = new HashMap<>();
        friend.put("email", "friend@example.com");
        friend.put("password", "secret1");
        friend.put("username", "Ravi");
        friend.put("referredBy", String.valueOf(referrer));
        // blockingGet waits for the register call to finish, so the referral exists before the
        // screen loads.
        fx.dm.registerUser(friend).blockingGet();

        ReferAndEarnActivity refer = Robolectric.buildActivity(ReferAndEarnActivity.class,
                ReferAndEarnActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), ReferAndEarnActivity.DEFAULT_MODE)).setup().get();
        settle();
        ViewPager pager = refer.findViewById(R.id.viewpager_fragmentrefer);
        assertEquals(2, pager.getAdapter().getCount());
        // One referral is expected to show as exactly "100" credits.
        assertEquals("100", ((TextView) refer.findViewById(R.id.tv_credits)).getText().toString());
        String link = ((TextView) refer.findViewById(R.id.tv_invite_link)).getText().toString();
        // "%3D" is the URL-encoded "=", so a referrer with id 7 needs "invitedby%3D7" in the link;
        // the link itself is the failure message.
        assertTrue(link, link.contains("invitedby%3D" + referrer));
    }

    @Test
    public void earnScreenOpensOnTheInviteTab() {
        new PaymentFixture().signIn("invite@example.com");
        ReferAndEarnActivity refer = Robolectric.buildActivity(ReferAndEarnActivity.class,
                ReferAndEarnActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), ReferAndEarnActivity.earnStartScreen)).setup().get();
        settle();
        ViewPager pager = refer.findViewById(R.id.viewpager_fragmentrefer);
        // Index 1 is the second of the two pages, the Invite page titled below.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Invite", pager.getAdapter().getPageTitle(1));
        Fragment invite = refer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteFragment).findFirst().get();
        // isResumed shows that the invite fragment is the live page, not only created.
        assertTrue(invite.isResumed());
        TabLayout tabs = refer.findViewById(R.id.tab_layout);
        // A tab strip with no height could not be tapped by a user, so the click below would prove
        // nothing.
        assertTrue(tabs.getHeight() > 0);
        tabs.getTabAt(0).view.performClick();
        assertEquals(0, pager.getCurrentItem());
        // Casts the fragment's root to a ViewGroup and its first child to a TextView, which must
        // show invite_friends_text.
        assertEquals(refer.getString(R.string.invite_friends_text), ((TextView) ((ViewGroup) invite.getView()).getChildAt(0)).getText().toString());
    }
}

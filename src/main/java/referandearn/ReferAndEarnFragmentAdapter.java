/*
 * Two pager tabs whose titles come from TITLES by position. getItem maps position 0 to the credits
 * fragment and any other position to the invite fragment. The order of TITLES must therefore match
 * getItem, and the array's length sets the tab count.
 */
package referandearn;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvobex.features.referAndEarn.credits.CreditFragment;
import com.dalvobex.features.referAndEarn.invite.InviteFragment;

/**
 * The two Refer and Earn tabs: credits first (the default start screen), then invite.
 */
public class ReferAndEarnFragmentAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Credits", "Invite"};

    public ReferAndEarnFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new CreditFragment() : new InviteFragment();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the two titles throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}

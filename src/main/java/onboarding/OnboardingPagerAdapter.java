/*
 * Serves exactly three onboarding pages with fixed titles, and builds a new OnboardingPageFragment
 * for each requested position.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "SECTION 1";
            case 1:
                return "SECTION 2";
            case 2:
                return "SECTION 3";
        }
        // Positions past 2 have no title.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions are 0-based but sections are 1-based, so position 0 becomes section 1, which
        // the fragment turns back into image index 0.
        return OnboardingPageFragment.newInstance(position+1);
    }
}

package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.u_2;

public class OnboardingPagerAdapter extends u_2 {
    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int d() {
        // Must match the three sections handled by OnboardingPageFragment.
        return 3;
    }

    @Override
    public CharSequence f(int position) {
        switch (position) {
            case 0:
                return "SECTION 1";
            case 1:
                return "SECTION 2";
            case 2:
                return "SECTION 3";
        }
        return null;
    }

    @Override
    public Fragment t(int position) {
        // Positions 0 to 2 become section numbers 1 to 3.
        return OnboardingPageFragment.newInstance(position+1);
    }
}

/*
 * Fills one of three onboarding pages. A 1-based section number is stored in the fragment
 * arguments and read back in onCreateView. It picks the title and two description strings, and
 * also picks an image from one of two drawable sets chosen by Defaults.ENABLED. The same number
 * indexes the image arrays after subtracting one, so it must be 1, 2 or 3.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalvobex.Defaults;
import com.dalvobex.R;

public class OnboardingPageFragment extends Fragment {

    ImageView sectionImage;
    /**
     * Both image arrays are indexed by section_number - 1. For example, section 2 reads index 1
     * (onboarding_2 or onboarding_2_sg).
     */
    int[] onboardingImages = {
            R.drawable.onboarding_1,
            R.drawable.onboarding_2,
            R.drawable.onboarding_3,
    };
    int[] onboardingImagesSg = {
            R.drawable.onboarding_1_sg,
            R.drawable.onboarding_2_sg,
            R.drawable.onboarding_3_sg,
    };

    /**
     * The number goes into the arguments Bundle, not a field, so it is still there when Android
     * recreates the fragment from its arguments.
     */
    public static OnboardingPageFragment newInstance(int sectionNumber) {
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pager, container, false);
        sectionImage = (ImageView) rootView.findViewById(R.id.section_img);
        TextView sectionText = (TextView) rootView.findViewById(R.id.section_on_boarding_title);
        TextView sectionDesc1 = (TextView) rootView.findViewById(R.id.section_on_boarding_desc1);
        TextView sectionDesc2 = (TextView) rootView.findViewById(R.id.section_on_boarding_desc2);

        // Only 1, 2 and 3 have cases. Any other number leaves the texts at their layout values.
        switch(getArguments().getInt("section_number")) {
            case 1: {
                sectionText.setText(R.string.on_boarding_title_1);
                sectionDesc1.setText(R.string.on_boarding_desc_1);
                // The first section has no second description, so that view is set to empty text.
                sectionDesc2.setText("");
                break;
            }
            case 2: {
                sectionText.setText(R.string.on_boarding_title_2);
                sectionDesc1.setText(R.string.on_boarding_desc_2);
                sectionDesc2.setText(R.string.on_boarding_step2_desc);
                break;
            }
            case 3: {
                sectionText.setText(R.string.on_boarding_title_3);
                sectionDesc1.setText(R.string.on_boarding_desc_3);
                sectionDesc2.setText(R.string.on_boarding_step3_desc);
                break;
            }
        }

        // When Defaults.ENABLED is true the plain image set is used; otherwise the _sg set is
        // used.
        if(Defaults.ENABLED) {
            sectionImage.setBackgroundResource(onboardingImages[getArguments().getInt("section_number") - 1]);
        } else {
            sectionImage.setBackgroundResource(onboardingImagesSg[getArguments().getInt("section_number") - 1]);
        }

        return rootView;
    }
}

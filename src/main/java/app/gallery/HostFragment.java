/*
 * Wraps another fragment and shows it inside its own hosted_fragment container through the child
 * fragment manager, and hostFragment can later swap in a different one. The wrapped fragment is
 * supplied only through create. Attach, detach, menu visibility and user-visible-hint changes are
 * passed on to it by hand.
 */
package app.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dalvobex.R;

import logging.Logger;

import com.dalvobex.features.base.BaseFragment;

public class HostFragment extends BaseFragment {

    private Fragment hostedFragment;

    /**
     * The field is set only here, so an instance built any other way hosts nothing and forwards
     * nothing.
     */
    public static HostFragment create(Fragment hostedFragment) {
        final HostFragment h = new HostFragment();
        h.hostedFragment = hostedFragment;
        return h;
    }

    @Override
    public int getLayoutId() {
        return R.layout.host_fragment;
    }

    /**
     * Replaces whatever is in the container. The transaction goes on the back stack, named by the
     * fragment's simple class name, only when addToBackStack is true and this fragment is already
     * added. Otherwise it is a plain replace.
     */
    public void hostFragment(Fragment fragment, boolean addToBackStack) {
        if (addToBackStack && isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.hosted_fragment, fragment)
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.hosted_fragment, fragment)
                    .commit();
        }

    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.info("onAttach");
        if (hostedFragment != null) {
            hostedFragment.onAttach(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);

        // When the child manager already holds fragments, the hosted fragment is not added again.
        // Adding it would replace a fragment that was swapped in later through hostFragment.
        if (getChildFragmentManager().getFragments().size() > 0) {
            return rootView;
        }

        if (hostedFragment != null) {
            hostFragment(hostedFragment, false);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger.info("onDetach");
        if (hostedFragment != null) {
            hostedFragment.onDetach();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (hostedFragment != null) {
            hostedFragment.setMenuVisibility(menuVisible);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (hostedFragment != null) {
            hostedFragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}

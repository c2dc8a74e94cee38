package com.dalvobex.features.referAndEarn.invite;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseFragment;

/**
 * Invite tab of Refer and Earn. The tree holds nothing else of it (its presenter is absent), so it
 * only shows the invite text.
 */
public class InviteFragment extends BaseFragment {

    /**
     * The tab is only this layout; this class binds no views or data.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_invite;
    }
}

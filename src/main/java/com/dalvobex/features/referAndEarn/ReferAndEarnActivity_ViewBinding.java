/*
 * Binds the toolbar, view pager and tab layout of ReferAndEarnActivity from a root view, and nulls
 * them again on unbind. The parent binding handles the base activity's own views.
 */
package com.dalvobex.features.referAndEarn;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class ReferAndEarnActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ReferAndEarnActivity activity;

    public ReferAndEarnActivity_ViewBinding(final ReferAndEarnActivity activity, final View source) {

        super(activity, source);

        this.activity = activity;

        // Each lookup throws if its id is missing or the view has a different type. The quoted
        // field name is used in that error.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_fragmentrefer, "field 'viewPager'", ViewPager.class);
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);;

    }

    @Override
    public void unbind() {

        final ReferAndEarnActivity activity = this.activity;

        // The first unbind clears the stored activity, so calling unbind again throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is dropped before the fields are cleared, so a failure partway still
        // blocks a repeat unbind.
        this.activity = null;

        activity.toolbar = null;
        activity.viewPager = null;
        activity.tabLayout = null;

        // The parent unbind runs last, after this class's three fields are released.
        super.unbind();
    }
}

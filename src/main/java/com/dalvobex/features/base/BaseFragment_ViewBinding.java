/*
 * Binds and releases the optional coordinator layout of a BaseFragment's inflated view. The lookup
 * stores null when the layout lacks the id. unbind clears the field and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.dalvobex.features.base;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    public BaseFragment_ViewBinding(BaseFragment baseFragment, View view) {
        this.target = baseFragment;
        baseFragment.coordinatorLayout = Utils.findOptionalViewAsType(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        BaseFragment baseFragment = this.target;
        if (baseFragment != null) {
            this.target = null;
            baseFragment.coordinatorLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

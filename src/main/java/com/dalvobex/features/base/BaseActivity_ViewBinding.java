/*
 * Binds and releases the optional coordinator layout of a BaseActivity. The constructor looks up
 * R.id.coordinator_layout and stores null when the layout lacks it. unbind clears the field and
 * the target, and a second unbind throws IllegalStateException.
 */
package com.dalvobex.features.base;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity baseActivity, View view) {
        this.target = baseActivity;
        baseActivity.coordinatorLayout = Utils.findOptionalViewAsType(view, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        BaseActivity baseActivity = this.target;
        if (baseActivity != null) {
            this.target = null;
            baseActivity.coordinatorLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Links the rearrange screen's grid and toolbar to views in its layout, after the base binding has
 * done its part. unbind clears both fields and then the base bindings. A second unbind call fails.
 */
package com.dalvobex.features.compose.rearrange;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class RearrangePageImageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RearrangePageImageActivity target;

    public RearrangePageImageActivity_ViewBinding(RearrangePageImageActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the view id is missing or the view has a different
        // type, so the layout must contain both views.
        target.albumRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_recycler_view, "field 'albumRecyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RearrangePageImageActivity target = this.target;
        // The target is cleared first, so a repeated unbind is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.albumRecyclerView = null;
        target.toolbar = null;

        super.unbind();
    }
}

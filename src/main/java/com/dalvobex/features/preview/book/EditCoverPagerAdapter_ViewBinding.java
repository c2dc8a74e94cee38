/*
 * Sets and clears the three ItemView fields of EditCoverPagerAdapter for a given root view, in the
 * form ButterKnife uses for @BindView. Each lookup is optional, so an id missing from the layout
 * leaves its field null.
 */
package com.dalvobex.features.preview.book;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ItemView;

public class EditCoverPagerAdapter_ViewBinding implements Unbinder {
    private EditCoverPagerAdapter target;

    public EditCoverPagerAdapter_ViewBinding(EditCoverPagerAdapter target, View source) {
        this.target = target;

        target.frontCoverView = Utils.findOptionalViewAsType(source, R.id.cover_view, "field 'frontCoverView'", ItemView.class);
        target.backCoverView = Utils.findOptionalViewAsType(source, R.id.back_cover_view, "field 'backCoverView'", ItemView.class);
        target.spineView = Utils.findOptionalViewAsType(source, R.id.spine_view, "field 'spineView'", ItemView.class);
    }

    @Override
    public void unbind() {
        EditCoverPagerAdapter target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frontCoverView = null;
        target.backCoverView = null;
        target.spineView = null;
    }
}

/*
 * Fills the footer holder's title view from the inflated item view, and clears it on unbind. A
 * second unbind throws.
 */
package com.dalvobex.features.items;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class FooterItem$FooterViewHolder_ViewBinding implements Unbinder {
    private FooterItem.FooterViewHolder target;

    public FooterItem$FooterViewHolder_ViewBinding(FooterItem.FooterViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'txtTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        FooterItem.FooterViewHolder target = this.target;
        // The target is cleared before the field, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
    }
}

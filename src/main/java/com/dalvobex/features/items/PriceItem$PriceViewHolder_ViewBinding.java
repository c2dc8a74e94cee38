/*
 * Fills the price holder's text view from the inflated item view, and clears it on unbind. A
 * second unbind throws.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class PriceItem$PriceViewHolder_ViewBinding implements Unbinder {
    private PriceItem.PriceViewHolder target;

    public PriceItem$PriceViewHolder_ViewBinding(PriceItem.PriceViewHolder target, View source) {
        this.target = target;

        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        PriceItem.PriceViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtPrice = null;
    }
}

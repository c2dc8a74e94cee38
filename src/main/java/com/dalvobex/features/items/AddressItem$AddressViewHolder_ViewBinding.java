/*
 * Fills the holder's address text view from the inflated item view, and clears it again on unbind.
 * A second unbind throws.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class AddressItem$AddressViewHolder_ViewBinding implements Unbinder {
    private AddressItem.AddressViewHolder target;

    public AddressItem$AddressViewHolder_ViewBinding(AddressItem.AddressViewHolder target, View source) {
        this.target = target;

        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressItem.AddressViewHolder target = this.target;
        // Clearing the target here makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAddress = null;
    }
}

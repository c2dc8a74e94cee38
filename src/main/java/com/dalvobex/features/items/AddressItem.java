/*
 * A list item that shows one address string. The adapter inflates item_address, wraps the view in
 * an AddressViewHolder whose text view ButterKnife fills in, and bindView writes the address into
 * it.
 */
package com.dalvobex.features.items;

import app.items2.AbstractItem;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;

import java.util.List;

public class AddressItem extends AbstractItem<AddressItem, AddressItem.AddressViewHolder> {

    private String address;

    public AddressItem(String address) {
        this.address = address;
    }

    @Override
    public int getType() {
        // This resource id is the item's view type, which keeps its holders apart from those of
        // other item kinds in the same adapter.
        return R.id.address_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_address;
    }

    @Override
    public AddressItem.AddressViewHolder wrapViewHolder(final View v) {
        return new AddressItem.AddressViewHolder(v);
    }



    protected static class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_address)
        TextView txtAddress;

        public AddressViewHolder(View view) {
            super(view);
            // Fills in txtAddress through the matching generated binding.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void bindView(AddressItem.AddressViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // A null address shows as empty text, because TextView treats null as empty.
        viewHolder.txtAddress.setText(address);
    }
}

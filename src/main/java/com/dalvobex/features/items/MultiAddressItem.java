/*
 * Shows one shipping address as a selectable row in a FastAdapter list. The item holds the address
 * model and the display strings given to its constructor. bindView writes these into the holder's
 * views and sets the radio button from the item's selection state. SingleSelectionHandler hooks
 * each row's container: it clears the earlier selection, redraws that row and selects the clicked
 * one. The next bind then shows the new radio states.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import app.items2.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.dalvobex.R;
import com.dalvobex.data.model.ShippingAddress;

import java.util.List;
import java.util.Set;

public class MultiAddressItem extends AbstractItem<MultiAddressItem, MultiAddressItem.AddressViewHolder> {

    /**
     * The model is read again at bind time for the second address line, so it must not be null
     * when the row is bound.
     */
    public ShippingAddress address;
    public int index;
    public int selectedIndex = 0;
    String addressLine;
    public String name;
    String phone;
    String addressLine2;

    /**
     * The city string is stored as addressLine2 and shown in the address2 view. The model's own
     * second line is appended to the address text instead.
     */
    public MultiAddressItem(ShippingAddress address, int index, String userName, String userAddress, String phone, String userCity) {
        this.address = address;
        this.index = index;
        this.name = userName;
        this.addressLine = userAddress;
        this.addressLine2 = userCity;
        this.phone = phone;
    }


    @Override
    //The unique ID for this type of item. Used to map Extensions back to this item
    public int getType() {
        return R.id.multi_address_item_id;
    }

    @Override
    //The layout to be used for this type of item
    public int getLayoutRes() {
        return R.layout.list_single_check;
    }


    @Override
    //Bind the data of this item to the given ViewHolder
    public void bindView(AddressViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.name.setText(name);
        // Trimming means a line two made only of spaces counts as empty. For example, addressLine
        // "A" with line two "B" shows "A" and "B" on two lines, while line two " " shows just "A".
        if (address.getAddressLineTwo().trim().isEmpty())
            holder.address.setText(addressLine);
        else
            holder.address.setText(addressLine + "\n" + address.getAddressLineTwo().toString());
        holder.phone.setText(phone);
        holder.address2.setText(addressLine2);
        // The radio state is taken from isSelected() on each bind, so recycled rows never keep a stale
        // check.
        holder.radioButton.setChecked(isSelected());
    }

    @Override
    //Return your ViewHolder for this type of item
    public AddressViewHolder wrapViewHolder(View v) {
        return new AddressViewHolder(v);
    }


    @Override
    public void unbindView(AddressViewHolder holder) {
        super.unbindView(holder);
    }


    /**
     * our ViewHolder
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_Choice)
        public RadioButton radioButton;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_address)
        TextView address;
        @BindView(R.id.tv_phone)
        TextView phone;
        @BindView(R.id.tv_address2)
        TextView address2;
        @BindView(R.id.btn_edit)
        public ImageView ivEdit;


        @BindView(R.id.relativeLayout1)
        RelativeLayout container;
        protected View rootView;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }


    /**
     * Keeps only the clicked address selected.
     */
    public static class SingleSelectionHandler extends ClickEventHook<MultiAddressItem> {

        @Override
        public View onBind(RecyclerView.ViewHolder holder) {
            if (holder instanceof AddressViewHolder) {
                return ((AddressViewHolder) holder).container;
            }
            return null;
        }

        @Override
        public void onClick(View v, int childPosition, FastAdapter<MultiAddressItem> adapter, MultiAddressItem itemx) {
            // Clicking a row that is already selected changes nothing, so a second tap cannot
            // clear the choice.
            if (!itemx.isSelected()) {
                Set<Integer> selectedPositions = adapter.getSelections();
                if (!selectedPositions.isEmpty()) {
                    // Only the first selected position is redrawn. For example, with row 2
                    // selected and a click on row 5, row 2 is deselected and redrawn, then row 5
                    // is selected.
                    int position = selectedPositions.iterator().next();
                    adapter.deselect();
                    adapter.notifyItemChanged(position);
                }
                adapter.select(childPosition);
            }
        }
    }
}

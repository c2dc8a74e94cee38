/*
 * Shows one shipping method as a selectable row and reports which method the user picks. bindView
 * draws the title, subtitle, optional HTML description and checked state, and greys out and
 * disables rows whose method is not available. ShippingClickListener, registered as a click hook
 * with the FastAdapter, clears the earlier selection, passes the chosen method code to the item's
 * listener, then selects the clicked row.
 */
package com.dalvobex.features.items;

import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import app.items2.AbstractItem;
import com.dalvobex.util.StringUtils;

import java.util.List;
import java.util.Set;

public class ShippingMethodItem extends AbstractItem<ShippingMethodItem, ShippingMethodItem.ShippingViewHolder> {

    /**
     * Each item reports to the listener it was constructed with.
     */
    private OnShippingSelectedListener selectionListener;
    public String methodCode;
    public String title;
    /**
     * Must be non-null, because bindView compares it with false and the click hook tests it
     * directly, and both of these unbox it.
     */
    Boolean available;
    String subtitle;
    String description;

    public ShippingMethodItem(String methodCode, String title, String subtitle, String description, Boolean available, OnShippingSelectedListener selectionListener) {
        this.methodCode = methodCode;
        this.title = title;
        // Each item keeps its own listener.
        this.selectionListener = selectionListener;
        this.available = available;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public void unbindView(ShippingMethodItem.ShippingViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public int getType() {
        return R.id.multi_address_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_shipping_method;
    }

    @Override
    public void bindView(ShippingMethodItem.ShippingViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.option.setText(title);
        holder.option2.setText(subtitle);
        // Html.fromHtml renders tags in the description. A null or empty description clears the
        // text and hides the view so the row collapses.
        if (!StringUtils.isNullOrEmpty(description) && !description.equalsIgnoreCase("")) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(Html.fromHtml(description));
        } else {
            holder.description.setText("");
            holder.description.setVisibility(View.GONE);
        }
        // An unavailable row disables the radio button and the row itself. The else branch
        // restores every colour and flag because holders are reused across items.
        if (available == false) {
            holder.option.setTextColor(holder.itemView.getResources().getColor(R.color.base_gray));
            holder.option2.setTextColor(holder.itemView.getResources().getColor(R.color.base_dark_gray));
            holder.description.setTextColor(holder.itemView.getResources().getColor(R.color.base_light_green));
            holder.radioButton.setClickable(false);
            holder.radioButton.setEnabled(false);
            holder.itemView.setEnabled(false);
        } else {
            holder.option.setTextColor(holder.itemView.getResources().getColor(R.color.base_twinkle));
            holder.option2.setTextColor(holder.itemView.getResources().getColor(R.color.base_dark_gray));
            holder.description.setTextColor(holder.itemView.getResources().getColor(R.color.dark_green));
            holder.radioButton.setClickable(true);
            holder.radioButton.setEnabled(true);
            holder.itemView.setEnabled(true);
        }

        // The radio follows the adapter's selection state, so a row redrawn through
        // notifyItemChanged after deselect shows unchecked.
        holder.radioButton.setChecked(isSelected());

    }

    @Override
    public ShippingViewHolder wrapViewHolder(View v) {
        return new ShippingViewHolder(v);
    }

    public interface OnShippingSelectedListener {
        void onShippingSelected(String mShippingCode);
    }



    public static class ShippingClickListener extends ClickEventHook<ShippingMethodItem> {
        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof ShippingViewHolder) {
                return ((ShippingViewHolder) viewHolder).container;
            } else {
                return null;
            }
        }

        @Override
        public void onClick(View v, int position, FastAdapter<ShippingMethodItem> adapter, ShippingMethodItem item) {
            // Clicks on an unavailable or already selected row do nothing, so the listener fires
            // only on a real change.
            if(item.available && !item.isSelected()) {
                Set<Integer> selectedItems = adapter.getSelections();
                if (!selectedItems.isEmpty()) {
                    // Clears the previous selection
                    int previousSelectedPosition = selectedItems.iterator().next();
                    adapter.deselect();
                    adapter.notifyItemChanged(previousSelectedPosition);
                }

                // The listener hears the new code before the clicked row is marked selected.
                item.selectionListener.onShippingSelected(String.valueOf(item.methodCode));

                adapter.select(position);
            }
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the item instance whose
     * wrapViewHolder created it.
     */
    public class ShippingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relativeLayout1)
        RelativeLayout container;
        @BindView(R.id.rb_choice_shipping)
        public RadioButton radioButton;
        @BindView(R.id.tv_shipping_option)
        TextView option;
        @BindView(R.id.tv_shipping_option2)
        TextView option2;
        @BindView(R.id.tv_shipping_description)
        public TextView description;
        protected View rootView;

        public ShippingViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.rootView = itemView;
        }
    }
}

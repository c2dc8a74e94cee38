/*
 * Represents one payment choice in a single-choice list: a label, an optional HTML description, an
 * enabled flag and the value reported when the choice is made. bindView fills the holder's texts,
 * greys out and disables a disabled option, and checks the radio button from the item's selection
 * state. PaymentSelectionHandler is a click hook on each row's container. It moves the selection
 * to a clicked enabled row and reports that row's value through the listener.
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
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import java.util.List;
import java.util.Set;

public class PaymentOptionItem extends AbstractItem<PaymentOptionItem, PaymentOptionItem.PaymentViewHolder> {

    /**
     * Static and overwritten by every constructor, so all items report to the listener passed
     * last: if items A and B are built with listeners LA then LB, a click on A goes to LB.
     */
    private static PaymentSelectionListener listener;

    public String value;
    public String label;
    String description;
    /**
     * Must not be null, because bindView and the click handler unbox it.
     */
    Boolean enabled3;

    public PaymentOptionItem(String value, String label, String description,Boolean enabled,PaymentSelectionListener listener) {
        this.value = value;
        this.label = label;
        this.description = description;
        this.listener = listener;
        enabled3 = enabled;
    }

    @Override
    public int getType() {
        return R.id.multi_address_item_id;
    }

    @Override
    public void unbindView(PaymentViewHolder holder) {
        super.unbindView(holder);
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.list_payment_options;
    }

    //The logic to bind your data to the view
    @Override
    public void bindView(PaymentViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.option.setText(this.label);
        // The description row is shown only when there is text. The text is parsed as HTML, so
        // tags such as <b> render as formatting rather than literally.
        if(!StringUtils.isNullOrEmpty(this.description)&&!this.description.equalsIgnoreCase("")){
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(Html.fromHtml(this.description));
        }else holder.description.setVisibility(View.GONE);
        // Both disabled and enabled states are set here, so a recycled holder does not keep the
        // state of the item it was previously bound to.
        if(!enabled3){
            holder.option.setTextColor(holder.itemView.getResources().getColor(R.color.base_gray));
            holder.description.setTextColor(holder.itemView.getResources().getColor(R.color.base_gray));
            holder.radioButton.setClickable(false);
            holder.radioButton.setEnabled(false);
            holder.itemView.setEnabled(false);
        }
        else{
        holder.radioButton.setClickable(true);
        holder.radioButton.setEnabled(true);
        holder.itemView.setEnabled(true);
        holder.option.setTextColor(holder.itemView.getResources().getColor(R.color.base_twinkle));
        holder.description.setTextColor(holder.itemView.getResources().getColor(R.color.base_dark_gray));
        }
        //set the check if this item is selected
        holder.radioButton.setChecked(isSelected());
    }

    //Helper method to decide which ViewHolder type to use
    @Override
    public PaymentViewHolder wrapViewHolder(View v) {
        return new PaymentViewHolder(v);
    }

    //The viewHolder used for this item
    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        protected View rootView;

        @BindView(R.id.rb_choice_payment)
        public RadioButton radioButton;
        @BindView(R.id.tv_payment_option)
        TextView option;
        @BindView(R.id.tv_payment_description)
        TextView description;

        @BindView(R.id.relativeLayout1)
        RelativeLayout container;

        public PaymentViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this,view);
            rootView = view;
        }

    }

    public static class PaymentSelectionHandler extends ClickEventHook<PaymentOptionItem>{
        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            // The click hook is attached to the whole row container. Any other holder type gets
            // null, so no click is hooked on it.
            if(viewHolder instanceof PaymentViewHolder){
                return ((PaymentViewHolder) viewHolder).container;
            }
            return null;
        }

        @Override
        public void onClick(View v, int position, FastAdapter<PaymentOptionItem> adapter, PaymentOptionItem item) {
            // Clicks on disabled rows, or on the row already selected, do nothing.
            if(item.enabled3&&!item.isSelected()){
                Set<Integer> selections = adapter.getSelections();
                // Example: with row 2 selected and row 5 clicked, last is 2, all selections are
                // cleared, row 2 is redrawn so its radio button unchecks, and then row 5 is
                // selected. Only one selected position is redrawn, which covers the case of at
                // most one selection.
                if(!selections.isEmpty()){
                    int last = selections.iterator().next();
                    adapter.deselect();
                    adapter.notifyItemChanged(last);
                }
                // The listener hears of the choice before the row is selected. String.valueOf
                // turns a null value into the text "null".
                listener.onPaymentSelected(String.valueOf(item.value));
                adapter.select(position);
            }
        }
    }


    /**
     * Receives the value of the payment option the user picked.
     */
    public interface PaymentSelectionListener{
        public void onPaymentSelected(String paymentMethod);
    }
}

/*
 * Shows one line of an order's price summary. The item keeps a description and a cost, and the
 * holder writes both into the row each time the list binds it.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.Defaults;

import app.items2.AbstractItem;

import java.util.List;

public class OrderPriceItem extends AbstractItem<OrderPriceItem, OrderPriceItem.PhotoViewHolder> {

    public String description;
    /**
     * Must be non-null: String.valueOf turns null into "null", which Float.parseFloat rejects in
     * bindData.
     */
    public Double cost;

    public OrderPriceItem(String description, Double cost) {
        this.description = description;
        this.cost = cost;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_price_summary;
    }

    @Override
    public void bindView(PhotoViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bindData(description,cost);
    }

    @Override
    public PhotoViewHolder wrapViewHolder(View v) {
        return new PhotoViewHolder(v);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_summary_item_desc)
        TextView txtDesc;

        @BindView(R.id.tv_summary_item_cost)
        TextView txtCost;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(String description, Double cost) {

            // Defaults.ENABLED picks the rupee or dollar resource. The Double is turned into text
            // and parsed back into a float for the format argument, so 12.5 is passed as 12.5f.
            if (Defaults.ENABLED)
                txtCost.setText(itemView.getContext().getString(R.string.format_rupee,Float.parseFloat(String.valueOf(cost))));
            else
                txtCost.setText(itemView.getContext().getString(R.string.format_dollar,Float.parseFloat(String.valueOf(cost))));

            txtDesc.setText(description);
        }

        /**
         * Holds nothing to release; unbindView calls it after the base class unbinds.
         */
        public void clear() {

        }
    }

    @Override
    public void unbindView(PhotoViewHolder holder) {
        super.unbindView(holder);
        holder.clear();
    }

    @Override
    public int getType() {
        // Row type id that keeps price summary rows apart from the other order item types.
        return R.id.order_item_summary;
    }
}

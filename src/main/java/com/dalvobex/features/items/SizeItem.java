/*
 * Shows a product's size as a list row. The size text is read from the ProductDetail once, in the
 * constructor, and written into the holder's text view on each bind.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.data.model.db.ProductDetail;

import app.items2.AbstractItem;

import java.util.List;

public class SizeItem extends AbstractItem<SizeItem, SizeItem.SizeViewHolder> {
    public ProductDetail product;
    public String sizeText;

    public SizeItem(ProductDetail product) {
        this.product = product;
        // product must be non-null. Later changes to the product's size are not seen unless
        // sizeText is set again.
        sizeText = product.getProdSize();
    }

    @Override
    public int getType() {
        return R.id.subCategory_size_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_size;
    }

    @Override
    public void bindView(SizeViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        // Set on every bind, since the holder may have shown another item's size before.
        holder.txtSizeDesc.setText(sizeText);
    }

    @Override
    public SizeViewHolder wrapViewHolder(View v) {
        return new SizeViewHolder(v);
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSizeDesc)
        TextView txtSizeDesc;

        public SizeViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}

/*
 * Fills the header of a product screen with the size, unit, price and descriptions from a
 * ProductDetail. Description strings from the caller take priority. The product's own name and
 * stored description are used whenever those strings are empty.
 */
package com.dalvobex.features.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.Defaults;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.util.CartUtils;

import app.items2.AbstractItem;

import java.util.List;

public class HeaderItem extends AbstractItem<HeaderItem, HeaderItem.HeaderViewHolder> {

    private final ProductDetail productDetail;
    private final String description;
    private final String shortDescription;

    /**
     * desc and shortDesc must be non-null, since bindView calls isEmpty on both; pass an empty
     * string to use the product's own text.
     */
    public HeaderItem(ProductDetail productDetail,String desc ,String shortDesc) {
        this.productDetail = productDetail;
        this.description = desc;
        this.shortDescription = shortDesc;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_header;
    }

    @Override
    public void bindView(HeaderViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.txtTitle.setText("Size: " + productDetail.getProdSize());
        // An empty short description falls back to the product name.
        if (!shortDescription.isEmpty()) {
            holder.txtShortDescription.setText(shortDescription);
        } else {
            holder.txtShortDescription.setText(productDetail.getProdName());
        }
        holder.txtSizeUnit.setText(productDetail.getProdUnit());
        String priceText = "";
        // Defaults.ENABLED picks the currency string, rupee when true and dollar otherwise;
        // CartUtils formats the amount the same way in both cases.
        if (Defaults.ENABLED) {
            priceText = holder.itemView.getContext().getString(R.string.rupee) + CartUtils.formatAmount(productDetail.getProdPrice().doubleValue());
        } else {
            priceText = holder.itemView.getContext().getString(R.string.dollar) + CartUtils.formatAmount(productDetail.getProdPrice().doubleValue());
        }
        holder.txtPrice.setText(priceText);
        if (!description.isEmpty()) {
            holder.txtDescription.setText(description);
        } else {
            // Only the first entry of the product's description list is used. Any "<rs>" marker in
            // it is replaced with the rupee string, so "from <rs>500" becomes "from " plus the
            // rupee string plus "500".
            String descriptionText = ((RealmString) productDetail.getDescription().get(0)).getValue();
            if(descriptionText.contains("<rs>")){
                descriptionText = descriptionText.replace("<rs>", holder.itemView.getContext().getString(R.string.rupee));
            }
            holder.txtDescription.setText(descriptionText);
        }
    }

    @Override
    public HeaderViewHolder wrapViewHolder(View v) {
        return new HeaderViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.header_item_id;
    }

    /**
     * The binding class fills these package-visible fields when the constructor calls
     * ButterKnife.bind.
     */
    protected static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_short_description)
        AppCompatTextView txtShortDescription;

        @BindView(R.id.text_title)
        AppCompatTextView txtTitle;

        @BindView(R.id.text_size_unit)
        AppCompatTextView txtSizeUnit;

        @BindView(R.id.text_price)
        AppCompatTextView txtPrice;

        @BindView(R.id.text_main_description)
        AppCompatTextView txtDescription;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * A footer list item whose title combines a category's name with the shipping rate of its first
 * product. bindView builds the label once per bind. AppConfig.useRupee chooses which currency
 * string goes in front of the rate.
 */
package com.dalvobex.features.items;

import app.items2.AbstractItem;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.AppConfig;
import com.dalvobex.R;
import com.dalvobex.data.model.Category;

import java.util.List;

public class FooterItem extends AbstractItem<FooterItem, FooterItem.FooterViewHolder> {

    private Category category;

    public FooterItem(Category category) {
        this.category = category;
    }

    @Override
    public int getType() {
        return R.id.footer_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_footer;
    }

    @Override
    public FooterViewHolder wrapViewHolder(final View v) {
        return new FooterViewHolder(v);
    }

    @Override
    public void bindView(FooterViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        String label = null;

        // Both branches build "name for " + currency + rate, and they differ only in the currency
        // resource. The rate is read from the first product detail of the first sub-category, so
        // both lists must hold at least one entry or get(0) fails. For example, a category named
        // Prints with rate 49 gives "Prints for " followed by the symbol and 49.
        if (AppConfig.useRupee) {
            label = category.getName() + " for " + viewHolder.itemView.getContext().getString(R.string.rupee) + category.getSubCategory().get(0).getProducts().getProductDetails().get(0).getShipRate();
        } else {
            label = category.getName() + " for " + viewHolder.itemView.getContext().getString(R.string.dollar) + category.getSubCategory().get(0).getProducts().getProductDetails().get(0).getShipRate();
        }

        viewHolder.txtTitle.setText(label);
    }

    protected static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        AppCompatTextView txtTitle;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * A list item that shows a sub-category's starting price as one two-coloured line. bindView
 * chooses the currency by Defaults.ENABLED, builds "Starts at " plus the price with a colour span
 * on each part, and sets the result on the holder's text view.
 */
package com.dalvobex.features.items;

import app.items2.AbstractItem;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.model.db.SubCategory;

import java.util.List;

public class PriceItem extends AbstractItem<PriceItem, PriceItem.PriceViewHolder> {

    private SubCategory subCategory;

    public PriceItem(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public int getType() {
        return R.id.price_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_price;
    }

    @Override
    public PriceViewHolder wrapViewHolder(final View v) {
        return new PriceViewHolder(v);
    }

    @Override
    public void bindView(PriceViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        String price = null;

        // The rupee resource is used when Defaults.ENABLED is true, otherwise the dollar one. The
        // start price is appended after it, so a start price of 199 gives the chosen symbol
        // followed by 199.
        if (Defaults.ENABLED) {
            price = viewHolder.itemView.getContext().getString(R.string.rupee) + subCategory.getStartPrice();
        } else {
            price = viewHolder.itemView.getContext().getString(R.string.dollar) + subCategory.getStartPrice();
        }

        SpannableStringBuilder spannableStringBuilder =new SpannableStringBuilder();
        SpannableString part1 = new SpannableString("Starts at ");
        // The grey span covers characters 0 to 10, the full length of "Starts at ".
        part1.setSpan(
                new ForegroundColorSpan(
                        viewHolder.txtPrice
                                .getResources()
                                .getColor(R.color.dark_grey)
                ),
                0,
                "Starts at ".length(),
                0);
        spannableStringBuilder.append(part1);

        SpannableString part2 = new SpannableString(price);
        // The span covers the whole price, so the symbol and the amount both take primary_dark.
        part2.setSpan(
                new ForegroundColorSpan(
                        viewHolder.txtPrice
                                .getResources()
                                .getColor(R.color.primary_dark)
                ),
                0,
                price.length(),
                0);
        spannableStringBuilder.append(part2);

        // SPANNABLE keeps the spans attached to the text the view holds.
        viewHolder.txtPrice.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    static class PriceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_price)
        TextView txtPrice;

        PriceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

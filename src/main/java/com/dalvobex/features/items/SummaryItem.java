/*
 * Defines a list row that shows a product's name, project title, total cost and cover image, for
 * an item adapter from app.items2. wrapViewHolder builds a holder whose fields ButterKnife fills
 * once. bindView then writes this item's values into those fields each time the row is bound, and
 * may be called again on a recycled holder. Of the values the constructor stores, bindView reads
 * only the product name, project title, cost and cover path. The cost is shown in a currency
 * picked by a global setting.
 */
package com.dalvobex.features.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.Defaults;
import com.dalvobex.R;

import app.items2.AbstractItem;

import java.io.File;
import java.util.List;


public class SummaryItem extends AbstractItem<SummaryItem, SummaryItem.SummaryItemHolder> {
    private final String productName;
    private final String projectTitle;
    private final String description;
    private final double cost;
    private final boolean isRupee;
    private final int widthPx;
    private final int heightPx;
    private final int paddingPx;
    private final int marginPx;
    private final int pageCount;
    private final int quantity;
    private final String code;
    private final String coverPath;
    private final String coverUrl;

    /**
     * The URL comes before the path in the parameter list, the reverse of the field order.
     * coverPath must not be null, because bindView calls isEmpty on it.
     */
    public SummaryItem(String productName, String projectTitle, String description, double cost, boolean isRupee, int widthPx, int heightPx, int paddingPx, int marginPx, int pageCount, int quantity, String code, String coverUrl, String coverPath) {
        this.productName = productName;
        this.projectTitle = projectTitle;
        this.description = description;
        this.cost = cost;
        this.isRupee = isRupee;

        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.paddingPx = paddingPx;
        this.marginPx = marginPx;
        this.pageCount = pageCount;
        this.quantity = quantity;
        this.code = code;
        this.coverPath = coverPath;
        this.coverUrl = coverUrl;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_summary;
    }

    @Override
    public int getType() {
        // An id resource serves as this item's type value.
        return R.id.summary_item_id;
    }

    @Override
    public SummaryItem.SummaryItemHolder wrapViewHolder(final View view) {
        return new SummaryItem.SummaryItemHolder(view);
    }

    @Override
    public void bindView(SummaryItem.SummaryItemHolder holder, List<Object> payloads) {

        // The base class binds first, before the row's own fields are set.
        super.bindView(holder, payloads);
        Context ctx = holder.itemView.getContext();
        holder.tvProductName.setText(productName);
        double productCost = cost;
        // An empty path, or a path whose file is missing, takes the placeholder branch instead of
        // loading.
        if (!coverPath.isEmpty() && new File(coverPath).exists()) {
            // Removes any placeholder background left by an earlier bind of this recycled view, so
            // it does not show behind the loaded cover.
            holder.ivCover.setBackgroundResource(0);
            // With both the memory and disk caches skipped, the file is decoded afresh on every
            // bind, so a file rewritten at the same path shows its new content.
            Glide.with(holder.itemView.getContext()).load(coverPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).
                     skipMemoryCache(true).into(holder.ivCover);
        } else {
            // Cancels any load still pending for this recycled view, so an older cover cannot
            // arrive later on top of the placeholder.
            Glide.clear(holder.ivCover);
            holder.ivCover.setBackgroundResource(R.drawable.ic_placeholder_icon);
        }
        // The currency depends on Defaults.ENABLED, not on this item's isRupee field.
        if (Defaults.ENABLED) {
            holder.tvProductCostTotal.setText(ctx.getString(R.string.format_rupee, productCost));
        } else {
            holder.tvProductCostTotal.setText(ctx.getString(R.string.format_dollar, productCost));
        }
        // String.valueOf turns a null title into the text "null" instead of passing null to
        // setText.
        holder.tvProjectTitle.setText(String.valueOf(projectTitle));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the item that created it.
     * Its fields are not private, so the generated binding class in this package can assign them.
     */
    public class SummaryItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_product)
        public ImageView ivBg_product;
        @BindView(R.id.img_cover)
        ImageView ivCover;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_total_cost)
        TextView tvProductCostTotal;
        @BindView(R.id.tv_project_title)
        TextView tvProjectTitle;

        public SummaryItemHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated
            // SummaryItem$SummaryItemHolder_ViewBinding; the Unbinder it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows one product category as a tile with its name, image and a starting price. For the image,
 * bindView first looks for a bundled drawable named after the image URL, and only if none exists
 * downloads the URL with Glide, hiding the progress bar when the download succeeds or fails. The
 * price is taken from the first product found across the category's subcategories. unbindView
 * cancels the image request before the holder is reused.
 */
package com.dalvobex.features.items;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;

import java.util.ArrayList;
import java.util.List;


public class CategoryItem extends AbstractItem<CategoryItem, CategoryItem.CategoryViewHolder> {

    public Category category;

    public CategoryItem(Category category) {
        this.category = category;
    }

    @Override
    public void unbindView(CategoryViewHolder holder) {
        // Cancels a pending download so it cannot put this category's image into a tile reused for
        // another category.
        Glide.clear(holder.imageCategory);
        super.unbindView(holder);
    }

    @Override
    public void bindView(CategoryViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        adjustLayoutHeight(holder);
        final ProgressBar progressBar = holder.mProgress;

        String resourceName = category.getCategoryImgUrl();
        // The URL is reduced with CartUtils.fileNameWithoutExtension and then looked up as a
        // drawable name in the app's own resources.
        if (!StringUtils.isNullOrEmpty(category.getCategoryImgUrl())) {
            resourceName = CartUtils.fileNameWithoutExtension(category.getCategoryImgUrl());
        }

        // getIdentifier returns 0 when no drawable has that name, which sends the tile to the
        // download path.
        int imageResource = holder.itemView.getContext().getResources().getIdentifier(resourceName, "drawable", holder.itemView.getContext().getPackageName());

        if (imageResource != 0) {
            progressBar.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext())
                    .load(holder.itemView.getContext().getResources().getIdentifier(resourceName, "drawable", holder.itemView.getContext().getPackageName()))
                    .into(holder.imageCategory);
        } else {
            // The listener returns false in both callbacks, so Glide still sets the image or error
            // drawable itself. SOURCE keeps the original download in the disk cache.
            Glide.with(holder.itemView.getContext())
                    .load(category.getCategoryImgUrl()).centerCrop()
                    .placeholder(R.drawable.placeholder_image_prod)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageCategory);
        }
        holder.textCategory.setText(category.getCategoryName());

        // Flattens the products of every subcategory, keeping their order.
        List<ProductDetail> mainItemList = new ArrayList<>();
        for (int i = 0; i < category.getSubCategory().size(); i++) {
            for (int j = 0; j < category.getSubCategory().get(i).getProductDetail().size(); j++) {
                mainItemList.add(category.getSubCategory().get(i).getProductDetail().get(j));
            }
        }

        // 99 is shown when the category has no products. Otherwise the first product's price is
        // used, not the lowest: subcategories [[199, 149], [99]] show 199.
        double price = 99;
        if (mainItemList.size() > 0) {
            price = mainItemList.get(0).getProdPrice();
        }

        String priceText;

        // Currency symbol follows the same Defaults.ENABLED switch as the cart row, followed by
        // the amount formatted by CartUtils.
        if (Defaults.ENABLED) {
            priceText = holder.itemView.getContext().getString(R.string.rupee) + CartUtils.formatAmount(price);
        } else {
            priceText = holder.itemView.getContext().getString(R.string.dollar) + CartUtils.formatAmount(price);
        }

        holder.textRate.setText(priceText);

        holder.imageCategory.setBackgroundColor(Color.parseColor("#FFFFFF"));
        holder.imageCategory.requestLayout();
    }

    @Override
    public int getType() {
        return R.id.category_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_category;
    }

    @Override
    public CategoryViewHolder wrapViewHolder(View view) {
        return new CategoryViewHolder(view);
    }


    protected static class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lyt_categories)
        LinearLayout lytCategories;
        @BindView(R.id.text_category)
        TextView textCategory;
        @BindView(R.id.text_frm)
        TextView textFrm;
        @BindView(R.id.text_rate)
        TextView textRate;
        @BindView(R.id.image_category)
        ImageView imageCategory;
        @BindView(R.id.image_progressbar)
        ProgressBar mProgress;


        public CategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Converts 140 dp to pixels, with the +0.5f rounding to the nearest pixel. At density 2.0 that
     * is 280 px, and a 1920 px screen gives (1920 − 280) / 2 = 820. The cast needs the item's
     * context to be an Activity; any exception, including a failed cast, is printed and binding
     * continues.
     */
    public void adjustLayoutHeight(CategoryViewHolder holder) {

        try {
            int extraHeight = (int) (140 * holder.itemView.getContext().getResources().getDisplayMetrics().density + 0.5f);
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) holder.itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int deviceHeight = metrics.heightPixels;
            int height = (deviceHeight - extraHeight) / 2;
            new StringBuilder().append("is").append(height);
            holder.lytCategories.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

}

/*
 * Shows one sub-category as a tile with its image, name and starting price. bindView first runs a
 * size calculation from the screen height. It then loads the image from a drawable bundled under
 * the image's file name, or from its URL with a progress bar, and finally fills the texts.
 * unbindView cancels the image load before the base class unbinds.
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

import app.items2.AbstractItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.util.CartUtils;

import java.util.List;

public class SubCategoryItem extends AbstractItem<SubCategoryItem, SubCategoryItem.SubCategoryViewHolder> {

    public SubCategory subCategory;
    /**
     * This part of the image URL is removed to get the bundled drawable's name.
     */
    public String urlPrefix;

    /**
     * Constructor
     *
     * @param subCategory sub category to display
     */
    public SubCategoryItem(SubCategory subCategory, String urlPrefix) {
        this.subCategory = subCategory;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public void unbindView(SubCategoryViewHolder holder) {
        // Clears Glide's request first, so a load started for this tile cannot land after the
        // holder is recycled.
        Glide.clear(holder.imageSubCategory);
        super.unbindView(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_sub_category;
    }

    @Override
    public void bindView(SubCategoryViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        adjustLayoutSize(holder);

        final ProgressBar progressBar = holder.mProgress;

        // If the URL is the prefix followed by "mugs.jpg", the result is "mugs". Every ".jpg" is
        // removed, and other extensions stay in the name.
        String fileName = subCategory.getSubCatImgUrl().replace(urlPrefix, "").replace(".jpg", "");
        int resId = holder.itemView.getContext().getResources().getIdentifier(fileName, "drawable", holder.itemView.getContext().getPackageName());
        // A match shows the bundled drawable at once and hides the progress bar. Otherwise the URL
        // is loaded with a placeholder, and the bar hides on success or on failure.
        if(resId != 0){
            progressBar.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(holder.itemView.getContext().getResources().getIdentifier(fileName, "drawable", holder.itemView.getContext().getPackageName())).into(holder.imageSubCategory);
        }
        else {
            Glide.with(holder.itemView.getContext()).load(subCategory.getSubCatImgUrl()).dontAnimate().placeholder(R.drawable.placeholder_image_prod).listener(new RequestListener<String, GlideDrawable>() {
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
            }).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imageSubCategory);
        }
        holder.textSubCategory.setText(subCategory.getSubCategoryName());

        String rate;
        // The Defaults.ENABLED flag picks the currency symbol; the amount is formatted the same
        // way in both cases.
        if (Defaults.ENABLED)
            rate = holder.itemView.getContext().getString(R.string.rupee) + CartUtils.formatAmount(subCategory.getStartPrice());
        else
            rate = holder.itemView.getContext().getString(R.string.dollar) + CartUtils.formatAmount(subCategory.getStartPrice());
        holder.textRate.setText(rate);

        holder.imageSubCategory.setBackgroundColor(Color.parseColor("#FFFFFF"));
        holder.imageSubCategory.requestLayout();
    }

    @Override
    public SubCategoryViewHolder wrapViewHolder(View view) {
        return new SubCategoryViewHolder(view);
    }

    public void adjustLayoutSize(SubCategoryViewHolder holder) {
        try {
            // Converts the 140 dp margin to pixels. For example, density 2.0 gives 280.5, cut to
            // 280.
            int marginHeightDP = 140;
            float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            int marginHeightPixel = (int) (marginHeightDP * scale + 0.5f);
            //get device height
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Throws ClassCastException when the holder's context is not an Activity; the catch
            // below prints it and skips the remaining steps.
            Activity activity = (Activity) holder.itemView.getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int deviceHeight = displayMetrics.heightPixels;
            // For example, a screen 1920 px tall with the 280 px margin gives (1920 − 280) / 2 =
            // 820.
            int height = (deviceHeight - marginHeightPixel) / 2;
            holder.lytSubCategories.requestLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getType() {
        return R.id.subCategory_item_id;
    }

    /**
     * Views are bound by Butter Knife when the holder is created, and they are filled on each
     * bind.
     */
    protected static class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lyt_subCategories)
        LinearLayout lytSubCategories;
        @BindView(R.id.text_subCategory_desc)
        TextView textSubCategory;
        @BindView(R.id.text_subCategory_rate)
        TextView textRate;
        @BindView(R.id.image_subCategory)
        ImageView imageSubCategory;
        @BindView(R.id.image_progressbar)
        ProgressBar mProgress;

        public SubCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

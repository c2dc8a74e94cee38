/*
 * Shows one size option of a product as a list row with its name, size, unit, price and a size
 * image. bindView first runs a height calculation. It then loads the image from a bundled drawable
 * whose name matches the image URL's file name or, when there is none, from the URL itself, and
 * hides the progress bar once a result or a failure arrives. The price gets the rupee or the
 * dollar string as a prefix, depending on Defaults.ENABLED. unbindView cancels the image load
 * before the base unbind.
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
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.util.CartUtils;

import java.util.List;

public class ProductSizeItem extends AbstractItem<ProductSizeItem, ProductSizeItem.SizeViewHolder> {

    public ProductDetail productDetail;

    public String sizeLabel;

    public ProductSizeItem(ProductDetail productDetail, String sizeLabel) {
        this.productDetail = productDetail;
        this.sizeLabel = sizeLabel;
    }

    @Override
    public void unbindView(SizeViewHolder holder) {
        // The pending Glide request is cleared before the base unbind, so a late result cannot
        // land in a recycled view.
        Glide.clear(holder.imageSize);
        super.unbindView(holder);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_product_size;
    }

    @Override
    public void bindView(SizeViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        adjustLayoutHeight(holder);

        ProgressBar mProgress = holder.mProgress;


        // The file name without its extension is looked up as a drawable in this app's package;
        // getIdentifier returns 0 when no such drawable exists.
        String resourceName = CartUtils.fileNameWithoutExtension(productDetail.getProdSizeImgUrl());
        int resId = holder.itemView.getContext().getResources().getIdentifier(resourceName, "drawable", holder.itemView.getContext().getPackageName());

        // A bundled drawable needs no network, so the progress bar is hidden at once and no
        // listener is attached.
        if (resId != 0) {
            mProgress.setVisibility(View.GONE);

            Glide.with(holder.itemView.getContext())
                    .load(resId)
                    .into(holder.imageSize);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(productDetail.getProdSizeImgUrl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_image_prod)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Both callbacks hide the progress bar, so it disappears on success and on
                        // failure; returning false lets Glide update the view itself.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            mProgress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            mProgress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageSize);
        }

        holder.textSize.setText(productDetail.getProdName());
        holder.textProduct.setText(productDetail.getProdSize());
        holder.textSizeUnit.setText(productDetail.getProdUnit());

        // The price is converted to double for CartUtils.formatAmount and gets the rupee string as
        // a prefix when Defaults.ENABLED is true, otherwise the dollar string.
        String priceString = Defaults.ENABLED ?
                holder.itemView.getContext().getString(R.string.rupee) + CartUtils.formatAmount(productDetail.getProdPrice().doubleValue()) :
                holder.itemView.getContext().getString(R.string.dollar) + CartUtils.formatAmount(productDetail.getProdPrice().doubleValue());

        holder.textRate.setText(priceString);

        holder.imageSize.setBackgroundColor(Color.parseColor("#FFFFFF"));
        holder.imageSize.requestLayout();
    }

    @Override
    public SizeViewHolder wrapViewHolder(View v) {
        return new SizeViewHolder(v);
    }

    protected static class SizeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lyt_sizes)
        LinearLayout lytSizes;

        @BindView(R.id.text_size_desc)
        TextView textSize;

        @BindView(R.id.text_prod_desc)
        TextView textProduct;

        @BindView(R.id.text_size_unit)
        TextView textSizeUnit;

        @BindView(R.id.text_size_rate)
        TextView textRate;

        @BindView(R.id.image_size)
        ImageView imageSize;

        @BindView(R.id.image_progressbar)
        ProgressBar mProgress;

        public SizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Any exception inside, such as a failed cast, is caught and printed, so bindView goes on
     * binding.
     */
    public void adjustLayoutHeight(SizeViewHolder holder) {

        try {

            final float desiredHeightInDp = 140;
            final float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            // Converts 140 dp to pixels, rounding to the nearest value: at density 2.0, 140 * 2.0
            // + 0.5 = 280.5, which casts to 280.
            final int desiredHeightInPixels = (int) (desiredHeightInDp * scale + 0.5f);

            // The context is cast to Activity to read the screen size; if it is not one, the
            // ClassCastException is caught below.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) holder.itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Half of the screen height left after the 140 dp block, e.g. (1920 - 280) / 2 = 820
            // pixels.
            int paddingTop = (displayMetrics.heightPixels - desiredHeightInPixels) / 2;

            holder.lytSizes.requestLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getType() {
        return R.id.product_size_item_id;
    }
}

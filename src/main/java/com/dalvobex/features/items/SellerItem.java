/*
 * Shows one seller as a list row with a rounded image, a description and a price with a currency
 * sign. bindView fills the holder's views from the SellerResponse and picks where the image comes
 * from. unbindView cancels the image load on the holder's ImageView before the row is reused.
 * SellerViewHolder gets its views through ButterKnife when wrapViewHolder creates it.
 */
package com.dalvobex.features.items;

import android.app.Activity;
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
import com.dalvobex.data.model.response.SellerResponse;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RoundedCornersTransform;
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;

import java.util.List;


public class SellerItem extends AbstractItem<SellerItem,SellerItem.SellerViewHolder> {

    public SellerResponse seller;
    /**
     * Shared by every SellerItem and passed to RoundedCornersTransform for both the bundled and
     * the remote image.
     */
    public static int cornerRadius=14;
    public static int cornerMargin=2;

    public SellerItem(SellerResponse seller){
        this.seller= seller ;
    }

    @Override
    public void unbindView(SellerViewHolder holder) {
        // Clearing the Glide request here stops a slow load for an earlier seller from landing in
        // a row that now shows a different one.
        Glide.clear(holder.imageCategory);
        super.unbindView(holder);
    }

    @Override
    public int getType() {
        return R.id.seller_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_best_seller;
    }

    @Override
    public void bindView(SellerViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Runs before the views are filled; it catches its own exceptions, so binding continues if
        // it fails.
        adjustCategoryLayout(holder);

        ProgressBar progressBar = holder.mProgress;
        String fileName;
        fileName=seller.getSellerImageUrl();
        // When the URL is null, fileName stays null and the drawable lookup is skipped. Otherwise
        // CartUtils.fileNameWithoutExtension trims the URL so it can match a drawable name.
        if(!StringUtils.isNullOrEmpty(seller.getSellerImageUrl())) {
             fileName = CartUtils.fileNameWithoutExtension(seller.getSellerImageUrl());
        }

        // A bundled drawable with the image's file name is used instead of loading the URL
        int imgResId = fileName == null ? 0 : holder.itemView.getContext().getResources().getIdentifier(fileName , "drawable", holder.itemView.getContext().getPackageName());


        // getIdentifier returns 0 when no drawable has that name, and that sends binding to the
        // network branch.
        if (imgResId != 0) {
            // The bundled image needs no network wait, so the spinner is hidden at once.
            progressBar.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(imgResId).bitmapTransform(new RoundedCornersTransform(holder.itemView.getContext(), cornerRadius, cornerMargin)).into(holder.imageCategory);

        }
        else
        {
            // Both listener callbacks hide the progress bar and return false, so Glide still
            // applies the result to the ImageView itself. DiskCacheStrategy.SOURCE keeps the
            // downloaded original on disk, so later binds of the same URL skip the network.
            Glide.with(holder.itemView.getContext()).load(seller.getSellerImageUrl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_image_prod).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.SOURCE).bitmapTransform(new RoundedCornersTransform(holder.itemView.getContext(), cornerRadius, cornerMargin)).into(holder.imageCategory);


        }
        holder.textCategory.setText(seller.getSellerDesc());
        double price= seller.getSellerPrice();
        // Defaults.ENABLED chooses the rupee string as the prefix; otherwise the dollar string is
        // used. In both cases the amount text comes from CartUtils.formatAmount.
        String totalPrice = Defaults.ENABLED ? holder.itemView.getContext().getString(R.string.rupee)
                + CartUtils.formatAmount(price) : holder.itemView.getContext().getString(R.string.dollar)
                + CartUtils.formatAmount(price);
        holder.textRate.setText(totalPrice);
    }

    @Override
    public SellerViewHolder wrapViewHolder(View v) {
        return new SellerViewHolder(v);
    }

    public void adjustCategoryLayout(SellerViewHolder viewHolder) {
        try {
            float imageHeight = 140;
            float scale = viewHolder.itemView.getContext().getResources().getDisplayMetrics().density;
            // Converts 140 dp to pixels, rounding to the nearest: at density 2.0 this is 140 × 2.0
            // + 0.5 = 280.5, which the cast turns into 280.
            int imageHeightPX = (int) (imageHeight * scale + 0.5f);


            // The context is cast to Activity to reach the display size. If the row was inflated
            // with another kind of context, the cast throws and the catch below prints the trace.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) viewHolder.itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;


            int margin = (height - imageHeightPX) / 2;
            new StringBuilder().append("is").append(margin);
            viewHolder.lytCategories.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * The fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    protected static class SellerViewHolder extends RecyclerView.ViewHolder {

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

        public SellerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}

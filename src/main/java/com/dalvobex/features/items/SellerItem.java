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

import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.model.response.SellerResponse;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RoundedCornersTransform;
import com.dalvobex.util.StringUtils;

import app.items2.a_2;

import i3.d_2;

import java.util.List;

import k2.e_2;

import k3.j_2;

import r2.b_2;

/**
 * A list entry for one seller, showing its image, description and price.
 */
public class SellerItem extends a_2<SellerItem,SellerItem.SellerViewHolder> {

    public SellerResponse seller;
    public static int cornerRadius=14;
    public static int cornerMargin=2;

    public SellerItem(SellerResponse seller){
        this.seller= seller ;
    }

    @Override
    public void g(SellerViewHolder holder) {
        e_2.g(holder.imageCategory);
        super.g(holder);
    }

    @Override
    public int getType() {
        return R.id.seller_item_id;
    }

    @Override
    public int b() {
        return R.layout.item_best_seller;
    }

    @Override
    public void o(SellerViewHolder holder, List<Object> payloads) {
        super.o(holder, payloads);
        adjustCategoryLayout(holder);

        ProgressBar progressBar = holder.mProgress;
        String fileName;
        fileName=seller.getSellerImageUrl();
        // For a non-empty URL only the bare file name is kept, so it can match a bundled drawable;
        // otherwise the raw value is looked up as is.
        if(!StringUtils.isNullOrEmpty(seller.getSellerImageUrl())) {
             fileName = CartUtils.fileNameWithoutExtension(seller.getSellerImageUrl());
        }

        // A bundled drawable with the image's file name is used instead of loading the URL
        int imgResId = holder.itemView.getContext().getResources().getIdentifier(fileName , "drawable", holder.itemView.getContext().getPackageName());


        // getIdentifier returns 0 when no drawable has that name, so zero means fall back to
        // loading the URL.
        if (imgResId != 0) {
            // A bundled image needs no download, so the spinner is hidden at once.
            progressBar.setVisibility(View.GONE);
            e_2.r(holder.itemView.getContext()).u(imgResId).E(new RoundedCornersTransform(holder.itemView.getContext(), cornerRadius, cornerMargin)).p(holder.imageCategory);

        }
        else
        {
            e_2.r(holder.itemView.getContext()).v(seller.getSellerImageUrl())
                    .M()
                    .T(R.drawable.placeholder_image_prod).r(new d_2<String, a3.b_2>() {
                // Both callbacks hide the spinner and return false, so the placeholder and loaded
                // image are still handled by the loader as usual.
                @Override
                public boolean b(Exception e, String model, j_2<a3.b_2> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean a(a3.b_2 resource, String model, j_2<a3.b_2> target, boolean isFirstResource, boolean isFromMemoryCache) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).k(b_2.SOURCE).E(new RoundedCornersTransform(holder.itemView.getContext(), cornerRadius, cornerMargin)).p(holder.imageCategory);


        }
        holder.textCategory.setText(seller.getSellerDesc());
        double price= seller.getSellerPrice();
        // Defaults.ENABLED picks the rupee sign, otherwise the dollar sign; the amount is
        // formatted the same either way.
        String totalPrice = Defaults.ENABLED ? holder.itemView.getContext().getString(R.string.rupee)
                + CartUtils.formatAmount(price) : holder.itemView.getContext().getString(R.string.dollar)
                + CartUtils.formatAmount(price);
        holder.textRate.setText(totalPrice);
    }

    @Override
    public SellerViewHolder u(View v) {
        return new SellerViewHolder(v);
    }

    /**
     * Converts 140 dp to pixels, rounding to nearest: at density 2.0, 140 * 2 + 0.5 = 280.5
     * becomes 280.
     */
    public void adjustCategoryLayout(SellerViewHolder viewHolder) {
        try {
            float imageHeight = 140;
            float scale = viewHolder.itemView.getContext().getResources().getDisplayMetrics().density;
            int imageHeightPX = (int) (imageHeight * scale + 0.5f);


            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) viewHolder.itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int height = displaymetrics.heightPixels;


            // With a 1920 px screen and a 280 px image, margin is (1920 - 280) / 2 = 820.
            int margin = (height - imageHeightPX) / 2;
            new StringBuilder().append("is").append(margin);
            viewHolder.lytCategories.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Fields are filled by ButterKnife in the constructor, so the layout must contain every bound
     * id.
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

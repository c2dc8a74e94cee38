/*
 * Shows one promotional offer as a list row, with an Apply button whose state depends on the code
 * that is already applied. The item keeps the AppOffers record and the applied code it was built
 * with, and bindView passes both to the holder's bindOffer. bindOffer fills the title,
 * description, expiry and coupon texts, switches the button between "Apply" and "Applied", and
 * loads an optional image with Glide while a progress bar is visible. unbindView hands the holder
 * to recycle() after the base class has run.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.db.AppOffers;

import app.items2.AbstractItem;

import java.util.List;


public class AppOffersItem extends AbstractItem<AppOffersItem, AppOffersItem.ViewHolder> {

    /**
     * Both fields are public and not final, so other code can swap the offer or the applied code;
     * the change shows up at the next bind.
     */
    public AppOffers offers;
    public String appliedCode;


    public AppOffersItem(AppOffers offers, String appliedCode) {
        this.offers=offers;
        this.appliedCode=appliedCode;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_offers;
    }

    @Override
    public void bindView(final ViewHolder holder, final List<Object> payloads) {

        // The base class binds first; the offer's own content is written afterwards.
        super.bindView(holder, payloads);

        holder.bindOffer(offers, appliedCode, payloads);

    }



    @Override
    public int getType() {
        return R.id.appOffers_item_id;
    }

    @Override
    public ViewHolder wrapViewHolder(final View v) {
        return new ViewHolder(v);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        holder.recycle();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_offers)
        RelativeLayout rlAppOffers;

        @BindView(R.id.txt_offers_title)
        TextView txtAppOffersTitle;

        @BindView(R.id.txt_offers_expiry)
        TextView txtExpiryDate;

        @BindView(R.id.txt_offers_message)
        TextView txtAppOffersMessage;

        @BindView(R.id.txt_offers_code)
        TextView txtAppOffersCode;

        @BindView(R.id.btn_offers_apply)
        public Button txtAppOffersButton;

        @BindView(R.id.img_offer)
        ImageView imageOffer;

        @BindView(R.id.image_progressbar)
        ProgressBar mProgressBar;


        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);


        }


        /**
         * Every view is set on every call, whatever branch is taken, so nothing from an offer that
         * used this recycled holder earlier stays on screen.
         */
        public void bindOffer(final AppOffers offers, final String appliedCode, List<Object> payloads) {
            txtAppOffersMessage.setText(offers.getSpecificDescription()); // offer desc
            txtAppOffersTitle.setText(offers.getDesc());
            // The date is shown exactly as getOfferDate() returns it, and nothing here parses or
            // reformats it.
            txtExpiryDate.setText("Expires on "+offers.getOfferDate());
            // Only the displayed code is uppercased; the comparison below uses the raw value
            // without regard to case.
            String couponCode = "Use Code : " + offers.getCouponCode().toUpperCase();
            txtAppOffersCode.setText(couponCode);

            // Example: with appliedCode "save10" and coupon "SAVE10", equalsIgnoreCase is true, so
            // the button reads "Applied", turns grey and is disabled; any other coupon gets an
            // enabled "Apply" button.
            if (appliedCode.equalsIgnoreCase(offers.getCouponCode())) {
                txtAppOffersButton.setText("Applied");
                txtAppOffersButton.setBackgroundResource(R.drawable.bg_button_grey);
                // A disabled button receives no clicks, so an offer that is already applied can't
                // be applied a second time from this row.
                txtAppOffersButton.setEnabled(false);
            } else {
                txtAppOffersButton.setText("Apply");
                txtAppOffersButton.setBackgroundResource(R.drawable.bg_button_light_primary);
                txtAppOffersButton.setEnabled(true);

            }

            // looked up but not used
            itemView.getResources().getIdentifier("ic_notification_offer", "drawable", itemView.getContext().getPackageName());

            // A null or empty URL hides both the image and the progress bar (else branch);
            // otherwise both are shown until Glide reports back.
            if (offers.getImgUrl() != null && offers.getImgUrl().length() > 0) {
                imageOffer.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
                Glide
                        .with(itemView.getContext())
                        .load(offers.getImgUrl())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_image_prod)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                mProgressBar.setVisibility(View.GONE);
                                // Returning false lets Glide carry on with its usual handling, so
                                // the target still gets the image or the failure state.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                mProgressBar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(imageOffer);
            } else {
                imageOffer.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.GONE);
            }

        }

        public void recycle() {

        }


    }

}

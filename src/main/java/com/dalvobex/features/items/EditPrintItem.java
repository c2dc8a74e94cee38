/*
 * Builds one row of a print-editing list. Each item keeps an image resource, its ImageInfo (which
 * carries the copy count) and the geometry of the print area, and hands them to its ViewHolder
 * whenever the adapter binds it. The holder sizes a card to the print's aspect ratio, places a
 * code-built ImageView inside a ZoomLayout and loads the picture with Glide, applying either a fit
 * or a crop transformation. Load outcomes are posted on the RxEventBus. Binds that carry payloads
 * only refresh the count text, and unbindView cancels the load and empties the zoom layout.
 */
package com.dalvobex.features.items;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.Placeholder;
import com.dalvobex.R;
import com.dalvobex.SuccessMessageResult;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.widget.ZoomLayout;

import app.items2.AbstractItem;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import io.reactivex.schedulers.Schedulers;

import scheduler.MainThreadScheduler;

import transform.FitTransformation;

public class EditPrintItem extends AbstractItem<EditPrintItem, EditPrintItem.ViewHolder> {

    private final ImageResource imageResource;
    private final String label;
    /**
     * Width and height of the print area, in the same units as the resource's border size; their
     * ratio shapes the card, and their values minus the border size the image view.
     */
    private final double containerWidth;
    private final double containerHeight;
    /**
     * Supplies the on-screen pixel width that the card is scaled against.
     */
    private final Rect containerRect;
    /**
     * When true, the plus and minus buttons are hidden on bind.
     */
    private boolean readOnly;
    private ImageInfo imageInfo;

    public EditPrintItem(ImageResource imageResource, ImageInfo imageInfo, Rect containerRect, double containerWidth, double containerHeight, boolean readOnly, String label) {
        this.imageResource = imageResource;
        this.imageInfo = imageInfo;
        this.label = label;
        this.containerRect = containerRect;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.readOnly = readOnly;
    }

    /**
     * Replaces the info used on the next bind, for example after the count changes; nothing is
     * redrawn until the adapter rebinds this item.
     */
    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    @Override
    public void unbindView(ViewHolder holder) {
        // The base unbind runs first, then clearImage detaches the picture from the recycled
        // holder.
        super.unbindView(holder);
        holder.clearImage();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_edit_print;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Passes every stored value together with the payloads; the holder decides between a full
        // bind and a count-only bind.
        holder.bindItem(imageResource, imageInfo, containerRect, containerWidth, containerHeight, payloads, readOnly, label);
    }

    public ImageResource getImageResource() {
        return imageResource;
    }

    @Override
    public ViewHolder wrapViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.edit_print_item_id;
    }


    /**
     * The binding class fills the annotated fields in the constructor; imageView is the only view
     * this holder creates itself.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_container)
        public FrameLayout cardView;

        @BindView(R.id.card_root)
        public CardView cardViewRoot;

        @BindView(R.id.tv_image_doesnt_exist)
        AppCompatTextView txtImageDoesntExist;

        @BindView(R.id.btn_minus)
        public Button btnMinus;

        @BindView(R.id.zoomView)
        public ZoomLayout zoomLayout;

        @BindView(R.id.txt_count)
        public TextView txtCount;

        @BindView(R.id.btn_plus)
        public Button btnPlus;

        @BindView(R.id.progress)
        ProgressBar progressBar;


        /**
         * Not part of the layout; it is recreated by every bindItem call and added to zoomLayout
         * only when a load starts.
         */
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bindItem(ImageResource imageResource, ImageInfo imageInfo, Rect containerRect, double containerWidth, double containerHeight, List<Object> payloads, boolean readOnly, String label) {
            imageView = new ImageView(itemView.getContext());
            // The zero-size params are placeholders; both dimensions are overwritten in the
            // orientation branches below, before the view is added.
            imageView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));

            // A non-empty payload list means a partial update. If its first element is an Integer
            // the count text is refreshed, and in every case the method returns before any layout
            // or image work, so the loaded picture is left as it is.
            if (!payloads.isEmpty()) {
                if (payloads.get(0) instanceof Integer) {
                    txtCount.setText(itemView.getContext().getString(R.string.format_count_x, imageInfo.getCount()));
                }
                return;
            }

            txtCount.setText(itemView.getContext().getString(R.string.format_count_x, imageInfo.getCount()));

            int maxWidth = 0;
            int maxHeight = 0;
            double ratio = (containerWidth / containerHeight);

            // The card takes 65% of the rect width for a portrait-shaped area (ratio below 1) and
            // 75% otherwise. Example: rect width 1000, containerWidth 8 and containerHeight 10
            // give ratio 0.8, so maxWidth = 1000 - 350 = 650.
            if (ratio < 1) {
                maxWidth = containerRect.width() - (int) (containerRect.width() * 0.35);
            } else {
                maxWidth = containerRect.width() - (int) (containerRect.width() * 0.25);
            }
            // scale converts print units to pixels. Continuing the example, scale = 650 / 8 =
            // 81.25, a border size of 0.5 gives padding (int) 40.625 = 40, and maxHeight = (int)
            // (650 / 0.8) = 812.
            Double scale = (maxWidth / containerWidth);
            int padding = (int) (scale * imageResource.getBorderSize());
            maxHeight = (int) (maxWidth / ratio);
            // Equal padding on all four sides leaves a border of that width between the card edge
            // and the image.
            cardView.setPadding(padding, padding, padding, padding);

            // The card keeps maxWidth by maxHeight when the image and the area share an
            // orientation, and swaps the two when they differ; a square image counts as landscape.
            // The image view gets the area size minus one border size, swapped in the same cases.
            if (imageInfo.getWidth() >= imageInfo.getHeight()) {
                if (containerWidth >= containerHeight) { // Landscape
                    cardView.getLayoutParams().width = maxWidth;
                    cardView.getLayoutParams().height = maxHeight;
                    imageView.getLayoutParams().width = (int) (containerWidth - imageResource.getBorderSize());
                    imageView.getLayoutParams().height = (int) (containerHeight - imageResource.getBorderSize());
                } else {
                    cardView.getLayoutParams().width = maxHeight;
                    cardView.getLayoutParams().height = maxWidth;
                    imageView.getLayoutParams().width = (int) (containerHeight - imageResource.getBorderSize());
                    imageView.getLayoutParams().height = (int) (containerWidth - imageResource.getBorderSize());
                }
            } else {
                // The image is portrait here, so a square area (height equal to width) falls into
                // the swapped branch below.
                if (containerHeight > containerWidth) { // Portrait
                    cardView.getLayoutParams().width = maxWidth;
                    cardView.getLayoutParams().height = maxHeight;
                    imageView.getLayoutParams().width = (int) (containerWidth - imageResource.getBorderSize());
                    imageView.getLayoutParams().height = (int) (containerHeight - imageResource.getBorderSize());
                } else {
                    cardView.getLayoutParams().width = maxHeight;
                    cardView.getLayoutParams().height = maxWidth;
                    imageView.getLayoutParams().width = (int) (containerHeight - imageResource.getBorderSize());
                    imageView.getLayoutParams().height = (int) (containerWidth - imageResource.getBorderSize());
                }
            }

            // Only a "local" resource whose file is missing counts as absent; every other type is
            // assumed present without any check.
            Boolean localExists = true;
            String localUrl = imageResource.getLocalUrl();
            if (imageResource.getType().equals("local") && !new File(localUrl).exists()) {
                localExists = false;
            }


            // With no file, the message is shown, the spinner is hidden and no Glide request is
            // made, so imageView is never added to zoomLayout.
            if (!localExists) {
                txtImageDoesntExist.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);

                // ImageUtils2 chooses the path to load from the local URL, the low-resolution URL
                // and the type.
                String url = ImageUtils2.resolveImagePath(imageResource.getLocalUrl(), imageResource.getLowResolutionUrl(), imageResource.getType());
                zoomLayout.addView(imageView);
                // The fit transformation needs only the rotation and local path; the crop one also
                // gets the crop rect edges and the original image size. Local files skip Glide's
                // disk cache while other types cache the source data, the memory cache is skipped
                // for both, and the placeholder drawable doubles as the error image.
                Glide.with(itemView.getContext())
                        .load(url)
                        .transform(imageResource.getFitImage() ? new FitTransformation(itemView.getContext(), imageResource.getRotation(), imageResource.getLocalUrl()) : new CropTransformation(itemView.getContext(), imageResource.getCropRect().getLeft(), imageResource.getCropRect().getTop(), imageResource.getCropRect().getRight(), imageResource.getCropRect().getBottom(), imageResource.getImageWidth(), imageResource.getImageHeight(), imageResource.getLocalUrl(), imageResource.getRotation()))
                        .diskCacheStrategy(imageResource.getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean
                                    isFirstResource) {
                                Logger.e(e);
                                // A Google-type load whose error message contains "403" also posts
                                // a Placeholder event; any other failure is only logged.
                                if (imageResource.getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403")) {
                                    RxEventBus.getInstance().post(new Placeholder());
                                }
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide go on to show the error drawable.
                                return false;
                            }


                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean
                                    isFromMemoryCache, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Posts the loaded event on the main thread after a short delay
                                Observable.just(true)
                                        .subscribeOn(Schedulers.io())
                                        .delay(300, TimeUnit.MILLISECONDS)
                                        .observeOn(MainThreadScheduler.mainThread())
                                        .subscribe((isSuccess) -> {

                                            postResult(imageResource , isSuccess);
                                        });
                                // Returning false lets Glide place the drawable into imageView
                                // itself.
                                return false;
                            }

                        })
                        .into(imageView);
                // Runs as soon as the request is queued, before the load has finished.
                txtImageDoesntExist.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the space of both buttons in the layout, so the card position does
            // not shift.
            if (readOnly) {
                btnPlus.setVisibility(View.INVISIBLE);
                btnMinus.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Posts a SuccessMessageResult carrying true and the resource id whatever isSuccess holds.
         */
        private static void postResult(ImageResource imageResource,Boolean isSuccess) throws Exception {
            RxEventBus.getInstance().post(new SuccessMessageResult(true,imageResource.getId()));
        }

        public void clearImage() {

            // A child exists only after a load was started, so holders that showed the
            // missing-file message skip the Glide call.
            if (zoomLayout.getChildCount() > 0) {
                Glide.clear(imageView);
                zoomLayout.removeAllViews();
            }
        }
    }

}

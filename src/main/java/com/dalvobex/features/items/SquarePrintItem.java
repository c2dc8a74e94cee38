/*
 * Renders one print in a preview list: it loads the image with its fit or crop settings, shows its
 * quantity, and sizes a frame to the print's page proportions. The border is scaled to screen
 * pixels. bindView reads the image resource, the product specs for the page size, and the preview
 * activity's window for the screen width. unbindView cancels the image load so a recycled holder
 * does not receive it.
 */
package com.dalvobex.features.items;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.items2.AbstractItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.features.preview.squareprint.SquarePrintPreviewActivity;
import com.dalvobex.util.CropTransformation;

import java.io.File;
import java.util.List;

public class SquarePrintItem extends AbstractItem<SquarePrintItem, SquarePrintItem.ViewHolder> {
    public ImageResource imageResource;
    private ProductSpecs productSpecs;
    private SquarePrintPreviewActivity previewActivity;

    /**
     * Constructor
     *
     * @param imageResource image resource object
     */
    public SquarePrintItem(ImageResource imageResource, SquarePrintPreviewActivity previewActivity, ProductSpecs specs) {
        this.imageResource = imageResource;
        this.previewActivity = previewActivity;
        this.productSpecs = specs;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_square_print;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Prefers the cached copy when one exists. This path is only used to test whether a local
        // file is present.
        String url = imageResource.isCached() ? imageResource.getCacheUrl() : imageResource.getLocalUrl();
        // Only "local" images are checked on disk; when the file is missing, the notice is shown
        // and no image load starts.
        if (imageResource.getType().equals("local"))
            if (new File(url).exists())
            {
                // Fit images are shown whole, or center-cropped when marked so. Other images go
                // through CropTransformation with the stored crop rectangle, the original image
                // size and the rotation, always loaded from the local URL rather than the cache.
                if (imageResource.getFitImage()) {
                    if (!imageResource.isCenterCropped()) {
                        // Skips the memory cache, while the disk cache keeps the transformed
                        // result.
                        Glide.with(holder.itemView.getContext()).load(imageResource.isCached() ? imageResource.getCacheUrl() : imageResource.getLocalUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).skipMemoryCache(true).into(holder.imgPhoto);
                    } else {
                        Glide.with(holder.itemView.getContext()).load(imageResource.isCached() ? imageResource.getCacheUrl() : imageResource.getLocalUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().into(holder.imgPhoto);
                    }
                } else {
                    if (imageResource.getType().equals("local"))
                        Glide.with(holder.itemView.getContext()).load(imageResource.getLocalUrl()).transform(new CropTransformation(holder.itemView.getContext(), imageResource.getCropRect().getLeft(), imageResource.getCropRect().getTop(), imageResource.getCropRect().getRight(), imageResource.getCropRect().getBottom(), imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getLocalUrl(), imageResource.getRotation())).diskCacheStrategy(DiskCacheStrategy.RESULT).skipMemoryCache(true).into(holder.imgPhoto);
                    else
                        Glide.with(holder.itemView.getContext()).load(imageResource.getLocalUrl()).transform(new CropTransformation(holder.itemView.getContext(), imageResource.getCropRect().getLeft(), imageResource.getCropRect().getTop(), imageResource.getCropRect().getRight(), imageResource.getCropRect().getBottom(), imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getLocalUrl(), imageResource.getRotation())).diskCacheStrategy(DiskCacheStrategy.RESULT).skipMemoryCache(true).into(holder.imgPhoto);
                }

                holder.txtImageDoesntExist.setVisibility(View.GONE);
            }
            else {
                holder.txtImageDoesntExist.setVisibility(View.VISIBLE);
            }
        else
        {
            // Non-local images skip the existence check but follow the same fit and crop rules,
            // and the notice is hidden.
            if (imageResource.getFitImage()) {
                if (!imageResource.isCenterCropped()) {
                    Glide.with(holder.itemView.getContext()).load(imageResource.isCached() ? imageResource.getCacheUrl() : imageResource.getLocalUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).skipMemoryCache(true).into(holder.imgPhoto);
                } else {
                    Glide.with(holder.itemView.getContext()).load(imageResource.isCached() ? imageResource.getCacheUrl() : imageResource.getLocalUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT).centerCrop().into(holder.imgPhoto);
                }
            } else {
                if (imageResource.getType().equals("local"))
                    Glide.with(holder.itemView.getContext()).load(imageResource.getLocalUrl()).transform(new CropTransformation(holder.itemView.getContext(), imageResource.getCropRect().getLeft(), imageResource.getCropRect().getTop(), imageResource.getCropRect().getRight(), imageResource.getCropRect().getBottom(), imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getLocalUrl(), imageResource.getRotation())).diskCacheStrategy(DiskCacheStrategy.RESULT).skipMemoryCache(true).into(holder.imgPhoto);
                else
                    Glide.with(holder.itemView.getContext()).load(imageResource.getLocalUrl()).transform(new CropTransformation(holder.itemView.getContext(), imageResource.getCropRect().getLeft(), imageResource.getCropRect().getTop(), imageResource.getCropRect().getRight(), imageResource.getCropRect().getBottom(), imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getLocalUrl(), imageResource.getRotation())).diskCacheStrategy(DiskCacheStrategy.RESULT).skipMemoryCache(true).into(holder.imgPhoto);
            }
            holder.txtImageDoesntExist.setVisibility(View.GONE);
        }

        // A count of 3 is shown as "Quantity : 3".
        holder.txtQuantity.setText(String.format("Quantity : %d", imageResource.getImageInfo().getCount()));
        Rect rect = new Rect();
        // Fills the rectangle with the display size in pixels; only its width is used below.
        previewActivity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        double innerPageWidth = productSpecs.getInnerPageWidth();
        double innerPageHeight = productSpecs.getInnerPageHeight();
        // Page width over page height; a value below 1 means a portrait page.
        double ratio = innerPageWidth / innerPageHeight;
        int width = 0, height = 0, padding;

        // Portrait pages take 65% of the screen width and all others take 75%.
        if (ratio < 1) {
            width = rect.width() - (int) (rect.width() * 0.35);
            // Converts the border from page units to pixels at the same scale as the width. For
            // example, with a 1080 px screen and an 8 by 10 page, the width is 1080 − 378 = 702,
            // and a border of 0.5 gives 702 / 8 × 0.5 = 43.875, cut to 43.
            padding = (int) (width / innerPageWidth * imageResource.getBorderSize());
        } else {
            width = rect.width() - (int) (rect.width() * 0.25);
            padding = (int) (width / innerPageWidth * imageResource.getBorderSize());
        }

        holder.frameLayout.setPadding(padding, padding, padding, padding);
        holder.frameLayout.setMinimumWidth(width);
        // The height keeps the page ratio. For example, 702 / 0.8 = 877.5, cut to 877.
        height = (int) (width / ratio);
        holder.frameLayout.setMinimumHeight(height);
        holder.imgPhoto.setMinimumWidth(width);
        holder.imgPhoto.setMinimumHeight(height);
    }

    @Override
    public ViewHolder wrapViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Cancels any pending load for this image view before the holder is reused.
        Glide.clear(holder.imgPhoto);
    }

    @Override
    public int getType() {
        return R.id.square_print_item_id;
    }

    /**
     * Views are bound by Butter Knife when the holder is created, and the item fills them on each
     * bind.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.frameLayout)
        FrameLayout frameLayout;
        @BindView(R.id.tv_image_doesnt_exist)
        AppCompatTextView txtImageDoesntExist;
        @BindView(R.id.txt_quantity)
        AppCompatTextView txtQuantity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows one ImageResource as a draggable thumbnail row in a RecyclerView list. On bind, the item
 * hands its resource to the view holder. The holder first loads the resource's crop rectangle,
 * size, local path and rotation into its CropTransformation. It then checks whether a "local"
 * resource's file still exists. If the file is gone, no image request starts and the missing-file
 * label is shown. Otherwise the progress bar appears, and a Glide request runs with either the
 * crop transform or a fit transform, depending on the resource's fit-image flag; a shared listener
 * hides the bar when loading ends.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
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
import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.KeyboardUtils;

import app.items2.AbstractItem;

import java.io.File;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter_extensions.drag.IDraggable;
import transform.FitTransformation;

public class PageImageItem extends AbstractItem<PageImageItem, PageImageItem.PageImageViewHolder> implements IDraggable<PageImageItem, IItem> {

    /**
     * Read again on every bind, so after replacing it the row must be rebound to show the new
     * image.
     */
    public ImageResource resource;

    public PageImageItem(ImageResource resource) {
        this.resource = resource;
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.page_image_item_id;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_page_image;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public PageImageItem withIsDraggable(boolean draggable) {
        // The argument is ignored and the item is returned unchanged, so isDraggable stays true.
        return this;
    }

    //The logic to bind your data to the view
    @Override
    public void bindView(PageImageViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        //bind our data
        holder.bindResource(resource);
    }

    //Helper method to decide which ViewHolder type to use
    @Override
    public PageImageViewHolder wrapViewHolder(View v) {
        return new PageImageViewHolder(v);
    }

    //The viewHolder used for this item
    public class PageImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView imageView;
        @BindView(R.id.progress)
        ProgressBar progressBar;
        @BindView(R.id.tv_Exists)
        TextView tvExists;

        /**
         * One instance per holder, reused on every bind; its crop parameters are overwritten each
         * time, so it describes the resource bound last.
         */
        CropTransformation imageLoader;

        public PageImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            imageLoader = new CropTransformation(view.getContext());
        }

        public void bindResource(final ImageResource resource) {
            // Must run before the request below, which passes this same instance as its transform
            // when fit image is off.
            imageLoader.setCropParams(resource.getCropRect(), resource.getImageWidth(), resource.getImageHeight(), resource.getLocalUrl(), resource.getRotation());

            int width = KeyboardUtils.resolve(62);
            width = resource.getyAspectRatio();

            Boolean isFileAvailable = true;
            // Only "local" resources are checked on disk; every other type counts as available and
            // goes straight to loading.
            if(resource.getType().equals("local")) {
                File imgFile = new File(resource.getLocalUrl());
                if (imgFile.exists()) {
                    isFileAvailable = true;
                }else {
                    isFileAvailable = false;
                }
            }
                if (isFileAvailable) {

                        String imgPath = ImageUtils2.resolveImagePath(resource.getLocalUrl(),resource.getLowResolutionUrl(),resource.getType());
                        progressBar.setVisibility(View.VISIBLE);
                        // Either request hides the progress bar once loading ends.
                        RequestListener<String, GlideDrawable> hideProgress = new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false leaves Glide's default failure handling in
                                // place, so the error placeholder is still shown.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide put the loaded drawable into
                                // imageView itself.
                                return false;
                            }
                        };
                        // When fit image is off, the crop transform is used; when it is on, the
                        // request below uses the fit transform.
                        if(!resource.getFitImage()) {


                        // Within this branch getFitImage() is false, so the ternary below always
                        // picks imageLoader. Local files use no disk cache (NONE), while other
                        // types cache the transformed result (RESULT). With the memory cache also
                        // skipped, each bind reads either the file itself or the cached cropped
                        // result from disk.
                        Glide.with(itemView.getContext())
                                .load(imgPath)
                            .diskCacheStrategy(resource.getType().equals("local")
                                    ?
                                    DiskCacheStrategy.NONE :
                                    DiskCacheStrategy.RESULT)
                            .skipMemoryCache(true)
                                .error(R.drawable.placeholder_image)
                                .placeholder(R.drawable.placeholder_image)

                            .transform(resource.getFitImage()
                                    ?
                                    new FitTransformation(itemView.getContext(), resource.getRotation(), resource.getLocalUrl())
                                    :
                                    imageLoader)
                                .listener(hideProgress)
                    .into(imageView);
                        }else{
                            // A new FitTransformation is built on each bind from the rotation and
                            // local url; the cache and placeholder settings match the crop branch.
                            Glide.with(itemView.getContext())
                                    .load(imgPath)
                                .diskCacheStrategy(resource.getType().equals("local")
                                        ?
                                        DiskCacheStrategy.NONE :
                                        DiskCacheStrategy.RESULT)
                                .skipMemoryCache(true)
                                    .error(R.drawable.placeholder_image)
                                    .placeholder(R.drawable.placeholder_image)
                                    .transform(new FitTransformation(itemView.getContext(), resource.getRotation(), resource.getLocalUrl()))
                                    .listener(hideProgress)
                                    .into(imageView);
                }

                // Hiding the label here clears it on a recycled holder that last showed a missing
                // file.
                tvExists.setVisibility(View.GONE);
            } else {
                // A missing local file starts no request, so no listener would hide the bar; it is
                // hidden here instead.
                progressBar.setVisibility(View.GONE);
                tvExists.setVisibility(View.VISIBLE);
            }
        }
    }
}

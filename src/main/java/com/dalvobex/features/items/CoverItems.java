/*
 * A list item that shows one cover image. wrapViewHolder builds a PhotoViewHolder, bindView loads
 * the ImageResource into that holder's image view with Glide, and unbindView clears the request
 * when the row is recycled. In add mode it loads no photo and, only when placeholderIcon is 1,
 * shows a plus icon instead. getType returns cover_item_id as the item's view type.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;

import app.items2.AbstractItem;

import java.io.File;
import java.util.List;


public class CoverItems extends AbstractItem<CoverItems, CoverItems.PhotoViewHolder>{
    private ImageResource imageResource;
    /**
     * Returned by isEnabled; it starts true and nothing in this class changes it.
     */
    private boolean enabled2 = true;
    private int placeholderIcon = 0;
    /**
     * Private and never set in this class, so it keeps its default false and bindView takes the
     * photo-loading branch.
     */
    private boolean addMode;

    @Override
    public void unbindView(PhotoViewHolder holder) {
        super.unbindView(holder);
        // Cancels any pending Glide load for the recycled view, so a late result cannot land in a
        // row that now shows another item.
        Glide.clear(holder.imgPhoto);
    }


    public CoverItems(ImageResource imageResource){
        this.imageResource = imageResource;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cover_replace;
    }

    @Override
    public boolean isEnabled() {
        return (enabled2);
    }

    ;

    @Override
    public void bindView(PhotoViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        if (!addMode) {
            // A local resource whose file is gone gets a placeholder background instead of a Glide
            // load; remote resources skip the file check.
            if(imageResource.getType().equals("local") && !new File(imageResource.getLocalUrl()).exists()) {
                viewHolder.imgPhoto.setBackground(viewHolder.itemView.
                        getContext().getDrawable(R.drawable.ic_placeholder_icon));
            } else {
                if (imageResource.getFitImage()) {
                    // Local resources load from their file path, others from the low-resolution
                    // URL; only the transformed result is disk-cached, the memory cache is skipped
                    // and the fade animation is turned off.
                    Glide.with(viewHolder.itemView.getContext())
                            .load(imageResource.getType().equals("local") ? imageResource.getLocalUrl() : imageResource.getLowResolutionUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .into(viewHolder.imgPhoto);
                } else {
                    Glide.with(viewHolder.itemView.getContext())
                            .load(imageResource.getType().equals("local") ?
                                    imageResource.getLocalUrl() : imageResource.getLowResolutionUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .into(viewHolder.imgPhoto);
                }
            }
        } else {
            // Only a value of 1 loads the plus icon, scaled with fitCenter; any other value leaves
            // the image view untouched.
            if( placeholderIcon == 1){
                Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ic_plus_box_black_24dp).fitCenter().into(viewHolder.imgPhoto);
            }
        }
    }

    public ImageResource getImageResource() {
        return imageResource;
    }

    //The viewHolder used for this item.
    protected static class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public PhotoViewHolder wrapViewHolder(View view) {
        return new PhotoViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.cover_item_id;
    }
}

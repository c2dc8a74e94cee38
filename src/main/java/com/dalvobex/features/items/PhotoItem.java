/*
 * Represents a selectable photo thumbnail that carries a minimum width and height used to flag
 * low-resolution photos. isSelected reads the item's own flag, and only setSelected changes that
 * flag. A full bind loads the thumbnail with Glide. For "instagram" photos it also fetches the
 * thumbnail's size, stores it on the photo, recomputes the low-resolution flag and posts a
 * CountHolder with the row position on RxEventBus. A bind whose first payload is a Boolean only
 * redraws the check icon. Every bind recomputes the low-resolution flag from the photo's current
 * size.
 */
package com.dalvobex.features.items;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalvobex.CountHolder;
import com.dalvobex.R;
import com.dalvobex.data.model.Photo;
import com.dalvobex.util.ImageRequestFactory;
import com.dalvobex.util.RxEventBus;

import app.items2.AbstractItem;


import java.util.List;
import java.util.Locale;



public class PhotoItem extends AbstractItem<PhotoItem, PhotoItem.PhotoViewHolder> {


    public Photo photo;
    /**
     * Selection state for the check icon, passed to the holder on every bind.
     */
    private boolean selected2 = false;
    /**
     * Both limits are unboxed in comparisons against the photo's int size, so they must not be
     * null.
     */
    private Double minWidth;
    private Double minHeight;

    public PhotoItem(Photo photo,Double minWidth,Double minHeight) {
        this.photo = photo;
        this.minWidth=minWidth;
        this.minHeight=minHeight;
    }


    @Override
    public int getType() {
        return R.id.photo_item_id;
    }

    @Override
    public PhotoViewHolder wrapViewHolder(View v) {
        return new PhotoViewHolder(v);
    }

    /**
     * For instagram photos this value changes once the asynchronous size result arrives.
     */
    public int getWidth(){
        return photo.getWidth();
    }
    public int getHeight(){
        return photo.getHeight();
    }

    public String getUri(){
        return photo.getUri();
    }

    public void setSelected(boolean selected) {
        this.selected2 = selected;
    }

    @Override
    public void unbindView(PhotoViewHolder holder) {
        super.unbindView(holder);
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_photo;
    }

    @Override
    public boolean isSelected() {
        return selected2;
    }

    //The logic to bind your data to the view
    @Override
    public void bindView(PhotoViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bindPhoto(photo, minWidth,minHeight, isSelected(), payloads);

    }


    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        public ImageView imgPhoto;

        @BindView(R.id.img_selection)
        public ImageView imgSelection;


        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindPhoto(final Photo photo,Double minWidth,Double minHeight, boolean selected, List<Object> payloads) {
            final Context context = itemView.getContext();

            // A partial bind with a Boolean first payload skips the image load and only refreshes
            // the check icon.
            if (payloads.isEmpty() || !(payloads.get(0) instanceof Boolean)) {

                if(photo.getType().equals("instagram")) {
                    // The position is read before the asynchronous request, so the posted event
                    // names the row this bind was made for.
                    final int position = getAdapterPosition();
                    ImageRequestFactory.getInstance().getSIZEREQUEST(context)
                            .load(Uri.parse(photo.getThumbnailResUri()))
                            .into(new SimpleTarget<BitmapFactory.Options>() {
                                @Override
                                public void onResourceReady(BitmapFactory.Options size2, GlideAnimation<? super BitmapFactory.Options> cb) {

                                    Log.wtf("SIZE", String.format(Locale.ROOT, "%dx%d", size2.outWidth, size2.outHeight));
                                    photo.setWidth(size2.outWidth);
                                    photo.setHeight(size2.outHeight);
                                    // The comparison is strict: with limits 800x600, a 1024x768
                                    // photo is not low resolution, but an 800x768 one is.
                                    if (photo.getHeight() > minHeight && photo.getWidth() > minWidth) {
                                        photo.setLowResImage(false);
                                    } else {
                                        photo.setLowResImage(true);
                                    }


                                    // Posted only after the size and flag are stored on the photo.
                                    RxEventBus.getInstance().post(new CountHolder(position));

                                }

                            })


                    ;
                }
                // With the memory cache skipped and RESULT disk caching, each bind reads the
                // center-cropped thumbnail back from disk, or fetches it again if it is not
                // cached.
                Glide.with(context)
                        .load(photo.getThumbnailResUri())
                        .centerCrop()
                        .skipMemoryCache(true)

                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .placeholder(R.drawable.ic_placeholder_icon)
                        .into(imgPhoto)

                ;

                imgSelection.setImageDrawable(selected ? ContextCompat.getDrawable(context, R.drawable.ic_check_green) : ContextCompat.getDrawable(context, R.drawable.ic_uncheck));

            } else {
                imgSelection.setImageDrawable(selected ? ContextCompat.getDrawable(context, R.drawable.ic_check_green) : ContextCompat.getDrawable(context, R.drawable.ic_uncheck));
            }
            // Runs on every bind, including partial ones. For instagram photos it uses whatever
            // size was stored before the asynchronous result, and the callback later recomputes
            // the flag.
            if (photo.getHeight() > minHeight && photo.getWidth() > minWidth)
                photo.setLowResImage(false);
            else
                photo.setLowResImage(true);
            // The warning replaces the check icon for low-resolution non-instagram photos whatever
            // their selection; the icon is made visible in both branches.
            if (photo.isLowResImage()&&!photo.getType().equals("instagram")) {
                imgSelection.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.warning));
                imgSelection.setVisibility(View.VISIBLE);
            }
            else
                imgSelection.setVisibility(View.VISIBLE);

        }


    }
}

/*
 * Shows one photo album (a Bucket) as a list row. The item keeps the Bucket it was built with.
 * bindView hands it to the holder, which writes the album name and photo count into its text views
 * and has Glide load the thumbnail into the image view. getBucket() lets callers find out which
 * album a row stands for, for example after a click.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvobex.R;
import com.dalvobex.data.model.Bucket;

import app.items2.AbstractItem;

import java.util.List;


public class AlbumBucketItem extends AbstractItem<AlbumBucketItem, AlbumBucketItem.AlbumViewHolder> {
    /**
     * Fixed at construction, so every bind of this item shows the same album.
     */
    private final Bucket bucket;

    public AlbumBucketItem(Bucket bucket) {
        this.bucket = bucket;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_album_bucket;
    }

    @Override
    public void bindView(final AlbumViewHolder holder, final List<Object> payloads) {
        // The base class's work runs first; only then are the bucket's values written into the
        // views.
        super.bindView(holder, payloads);
        holder.bindBucket(bucket);
    }

    public Bucket getBucket() {
        return bucket;
    }

    @Override
    public int getType() {
        return R.id.album_bucket_item_id;
    }

    @Override
    public AlbumViewHolder wrapViewHolder(final View v) {
        return new AlbumViewHolder(v);
    }

    /**
     * Static, so a holder keeps no reference to the item that created it and can serve any
     * AlbumBucketItem.
     */
    protected static class AlbumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_thumbnail)
        ImageView imgThumbnail;

        @BindView(R.id.txt_album_name)
        AppCompatTextView txtAlbumName;

        @BindView(R.id.txt_total_photo)
        AppCompatTextView txtTotalPhoto;


        public AlbumViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindBucket(Bucket album) {
            txtAlbumName.setText(album.getAlbumName());
            // The string resource supplies the pattern and getTotalPhoto() fills its placeholder;
            // that placeholder must suit the count's type, or String.format throws.
            txtTotalPhoto.setText(String.format(itemView.getContext().getString(R.string.format_total_photo), album.getTotalPhoto()));

            // into() replaces any earlier request on this image view, so a recycled row doesn't
            // end up with the previous album's thumbnail; the accent colour shows until the
            // center-cropped image arrives.
            Glide
                    .with(itemView.getContext())
                    .load(album.getThumbnailUri())
                    .centerCrop()
                    .placeholder(R.color.accent)
                    .into(imgThumbnail);
        }
    }

}

/*
 * A grid item that previews one page layout: its image, a spinner while the image loads, and its
 * photo count. The public layout field must be set before the adapter binds the item. bindView
 * starts a Glide load into the image view and hides the spinner when the load ends. unbindView
 * cancels that load when the view leaves.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.db.Layout;

import java.util.List;

import app.items2.AbstractItem;

public class LayoutItem extends AbstractItem<LayoutItem, LayoutItem.LayoutViewHolder> {

    public Layout layout;

    @Override
    public int getType() {
        return R.id.layout_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_layout;
    }

    @Override
    public LayoutViewHolder wrapViewHolder(final View v) {
        return new LayoutViewHolder(v);
    }

    @Override
    public void bindView(LayoutViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        final ProgressBar progressBar = viewHolder.mProgress;
        // The listener hides the spinner whether the load fails or succeeds. Returning false
        // leaves Glide to apply the placeholder, error or loaded image to the view as usual.
        // SOURCE caching stores the original downloaded data. dontAnimate swaps the image in
        // without a fade.
        Glide.with(viewHolder.itemView.getContext())
                .load(layout.getLayoutImage())
                .centerCrop()
                .placeholder(R.drawable.placeholder_image)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .into(viewHolder.imageViewLayout);

        // The count goes through the format_count_x string, so a layout with 4 photos shows that
        // format filled with 4.
        viewHolder.textViewPhoto.setText(viewHolder.itemView.getContext().getString(R.string.format_count_x, layout.getNoOfPhotos()));
        viewHolder.imageViewLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        viewHolder.imageViewLayout.requestLayout();
    }

    @Override
    public void unbindView(LayoutViewHolder viewHolder) {
        // Cancels any pending request for this view so that a recycled holder does not later get
        // the previous item's image.
        Glide.clear(viewHolder.imageViewLayout);
        super.unbindView(viewHolder);
    }


    public class LayoutViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewPhoto)
        TextView textViewPhoto;

        @BindView(R.id.imageViewLayout)
        ImageView imageViewLayout;

        @BindView(R.id.image_progressbar)
        ProgressBar mProgress;

        public LayoutViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

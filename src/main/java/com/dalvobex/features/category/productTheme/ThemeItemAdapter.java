/*
 * Shows one image per theme in a list. When a drawable whose name matches the theme image's file
 * name exists in the app, that drawable is used. Otherwise the image is loaded from its URL. Each
 * row's progress bar is hidden as soon as loading either succeeds or fails. Rows follow the themes
 * list that the constructor stores.
 */
package com.dalvobex.features.category.productTheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import java.util.List;

class ThemeItemAdapter extends RecyclerView.Adapter<ThemeItemAdapter.ThemeItemViewHolder> {

    private final Context context;
    private final List<ThemesItem> themes;
    public String remoteUrl;


    public ThemeItemAdapter(Context context, List<ThemesItem> themes, String remoteUrl) {
        this.context = context;
        this.themes = themes;
        this.remoteUrl = remoteUrl;
    }

    @Override
    public ThemeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.theme_item_row_layout, parent, false);
        return new ThemeItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ThemeItemViewHolder holder, int position) {
        // A null or empty image URL leaves the name empty, so the drawable lookup below finds
        // nothing and the remote branch runs.
        String imageName = "";
        if (!StringUtils.isNullOrEmpty(themes.get(position).getThemeImgUrl())) {
            imageName = CartUtils.fileNameWithoutExtension(themes.get(position).getThemeImgUrl());
        }
        final ProgressBar progressBar = holder.itemView.findViewById(R.id.progress);
        // A bundled drawable named like the image file is used in place of the remote image
        int drawableId = holder.itemView.getContext().getResources().getIdentifier
                (imageName, "drawable", holder.itemView.getContext().getPackageName());
        if (drawableId != 0) {
            // The identifier is looked up again here and gives the same id as drawableId.
            Glide.with(holder.itemView.getContext())
                    .load(holder.itemView.getContext().getResources().getIdentifier
                            (imageName, "drawable", holder.itemView.getContext().getPackageName()))
                    .listener(new RequestListener<Integer, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception maybeException, Integer model,
                                         Target<GlideDrawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its normal handling of the
                            // failure or the result after the progress bar is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, Integer model,
                                         Target<GlideDrawable> target,
                                         boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageView);
        }
        else {
            // Only the remote branch center-crops and shows a placeholder while the URL loads.
            Glide.with(holder.itemView.getContext())
                    .load(themes.get(position).getThemeImgUrl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_image_prod)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception maybeException, String model,
                                         Target<GlideDrawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                         Target<GlideDrawable> target,
                                         boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference given to the constructor, so changes to that
        // list show up once the adapter is notified.
        return themes.size();
    }

    class ThemeItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        public ThemeItemViewHolder(View itemView) {
            super(itemView);
            // The image view is found once per holder. The progress bar is looked up on every
            // bind.
            imageView = itemView.findViewById(R.id.imageViewTheme);
        }

    }
}

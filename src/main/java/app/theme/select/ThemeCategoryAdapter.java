/*
 * Binds theme categories to RecyclerView rows showing an image, a caption and a progress bar. Each
 * bind sets the caption text, then shows a bundled drawable named after the category image file if
 * one exists, or else fetches the image URL through Glide. The Glide listeners hide the progress
 * bar once loading ends either way. For remote images they also hide the caption on failure and
 * show it on success. The class is abstract, so only subclasses can be instantiated.
 */
package app.theme.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import java.util.List;


public abstract class ThemeCategoryAdapter extends RecyclerView.Adapter<ThemeCategoryAdapter.CategoryViewHolder> {

    private final List<ThemeCategoriesItem> categories;
    private final Context context;

    public ThemeCategoryAdapter(Context context, List<ThemeCategoriesItem> categories) {
        this.context = context;
        this.categories = categories;
    }


    @Override
    public app.theme.select.ThemeCategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.theme_category_row_layout, parent, false);
        return new CategoryViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(app.theme.select.ThemeCategoryAdapter.CategoryViewHolder holder, final int position) {
        final ThemeCategoriesItem item = categories.get(position);

        String fileName = "";
        // The extension-free file name is what getIdentifier compares with drawable resource
        // names; a return of 0 means no bundled match.
        if (!StringUtils.isNullOrEmpty(categories.get(position).getImgUrl())) {
            fileName = CartUtils.fileNameWithoutExtension(categories.get(position).getImgUrl());
        }
        // The text is set before loading so the caption is ready whenever its visibility is
        // switched on below.
        holder.captionView.setText(categories.get(position).getThemeCatCaption());

        // The progress bar is found on every bind rather than held by the view holder; it is final
        // so the listeners can hide it.
        final ProgressBar bar = holder.itemView.findViewById(R.id.progress);
        final int resId = holder.itemView.getContext()
                .getResources()
                .getIdentifier(fileName, "drawable",
                        holder.itemView.getContext().getPackageName());
        // use a bundled drawable named like the image file, else load the image from its url
        if (resId != 0) {
            // The listener is Integer-typed because the model here is the resource id rather than
            // a URL string.
            Glide.with(holder.itemView.getContext())
                    .load(holder.itemView.getContext().getResources().getIdentifier(fileName, "drawable", holder.itemView.getContext().getPackageName()))
                    .listener(new RequestListener<Integer, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                            bar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            bar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holder.imageView);
            // For bundled images the caption is shown right away, without waiting for the load
            // result.
            holder.captionView.setVisibility(View.VISIBLE);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(categories.get(position).getImgUrl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_image_prod)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // On failure both the bar and the caption are hidden, leaving only the
                        // placeholder; returning false in both callbacks lets Glide still update
                        // the target itself.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            bar.setVisibility(View.GONE);
                            holder.captionView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Success shows the caption again, which matters when a recycled
                            // holder had it hidden by an earlier failed load.
                            bar.setVisibility(View.GONE);
                            holder.captionView.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageView);

        }

    }

    // Provide access to the view items
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView captionView;

        /**
         * Looks up the image and caption views once per holder for reuse across binds.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageViewThemeCategory);
            captionView = itemView.findViewById(R.id.tv_themeCategory);
        }
    }
}

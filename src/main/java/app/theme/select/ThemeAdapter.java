/*
 * Binds theme entries to RecyclerView rows that each show only an image. For each row it shows a
 * bundled drawable named after the theme image file if one exists, and otherwise loads the theme
 * image URL through Glide with a placeholder while it downloads. The category passed to the
 * constructor is kept in the public categoryName field and does not affect binding.
 */
package app.theme.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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


public class ThemeAdapter extends RecyclerView.Adapter<app.theme.select.ThemeAdapter.ThemeViewHolder> {

    private final List<ThemesItem> themes;
    private final Context context;

    public ThemeAdapter(Context context, List<ThemesItem> themes, String category) {
        this.context = context;
        this.themes = themes;
        this.categoryName = category;
    }

    @Override
    public app.theme.select.ThemeAdapter.ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.theme_item_dialog_layout, parent, false);
        return new ThemeViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(app.theme.select.ThemeAdapter.ThemeViewHolder holder, final int position) {
        String fileName = "";
        if (!StringUtils.isNullOrEmpty(themes.get(position).getThemeImgUrl())) {
            // The extension-free name is matched against drawable resource names; when no drawable
            // matches, getIdentifier returns 0 and the URL branch runs.
            fileName = CartUtils.fileNameWithoutExtension(themes.get(position).getThemeImgUrl());
        }

        final int resId = holder.itemView.getContext()
                .getResources()
                .getIdentifier(fileName, "drawable",
                        holder.itemView.getContext().getPackageName());
        // use a bundled drawable named like the image file, else load the image from its url
        if (resId != 0) {
            // The identifier is looked up again here with the same arguments, so it yields the
            // same value as resId.
            Glide.with(holder.itemView.getContext())
                    .load(holder.itemView.getContext().getResources().getIdentifier(fileName, "drawable", holder.itemView.getContext().getPackageName()))
                    .into(holder.imageView);
        } else {
            // SOURCE caches the original downloaded image on disk, so a later bind of the same URL
            // can skip the network.
            Glide.with(holder.itemView.getContext())
                    .load(themes.get(position).getThemeImgUrl())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_image_prod)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        // Both callbacks return false, so Glide keeps its default behaviour of
                        // putting the result or the failure into the target itself.
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageView);

        }
    }

    // Provide access to the view items
    class ThemeViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        /**
         * Looks up the image view once per holder so binds reuse it instead of searching the
         * layout again.
         */
        public ThemeViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageViewTheme);
        }
    }

    public String categoryName;
}

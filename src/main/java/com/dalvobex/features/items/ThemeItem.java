/*
 * Defines a list row that shows a theme picture along with create and preview buttons. bindView
 * takes the file name of the theme's image URL without its extension and looks for a bundled
 * drawable with that name. If one exists it loads that drawable; otherwise it loads the URL
 * itself, center-cropped and with a placeholder. In both cases a progress bar in the row is hidden
 * when the load either succeeds or fails. bindView sets no click listeners on the buttons, and the
 * theme and name fields are public and can be changed.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;

import java.util.List;


public class ThemeItem extends AbstractItem<ThemeItem, ThemeItem.ThemeHolder> {


    /**
     * bindView dereferences theme without a null check, so it must be set.
     */
    public ThemesItem theme;
    public String themeName ;
    public ThemeItem(ThemesItem theme , String themeName)
    {
        this.theme=theme;
        this.themeName =themeName;
    }
    @Override
    public int getLayoutRes() {
        return R.layout.item_theme;
    }

    @Override
    public void bindView(ThemeHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Stays empty when the theme has no image URL.
        String themeImageName = "";
        if (!StringUtils.isNullOrEmpty(theme.getThemeImgUrl())) {
            themeImageName = CartUtils.fileNameWithoutExtension(theme.getThemeImgUrl());
        }
        // A bundled drawable named like the theme image is used when present, otherwise the URL is loaded
        int resourceId = holder.itemView.getContext().getResources().getIdentifier(themeImageName, "drawable", holder.itemView.getContext().getPackageName());
        // The progress bar is looked up on every bind rather than held by the holder. The local is
        // captured by both listeners below.
        ProgressBar progressBar = holder.itemView.findViewById(R.id.progress);
        if (resourceId != 0) {

            // The model is the drawable's Integer id, which is why this listener is typed on
            // Integer rather than String.
            Glide.with(holder.itemView.getContext()).load(holder.itemView.getContext().getResources().getIdentifier(themeImageName, "drawable", holder.itemView.getContext().getPackageName())).listener(new RequestListener<Integer, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide go on with its own handling after the progress
                    // bar is hidden, so on success it still puts the image into the view itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageViewTheme);
        } else {
            // Center crop and the placeholder apply only to this remote-URL branch.
            Glide.with(holder.itemView.getContext()).load(theme.getThemeImgUrl()).centerCrop().placeholder(R.drawable.placeholder_image_theme).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageViewTheme);
        }

    }

    @Override
    public ThemeItem.ThemeHolder wrapViewHolder(final View view) {
        return new ThemeItem.ThemeHolder( view);
    }

    @Override
    public int getType() {
        return R.id.theme_item_id;
    }
    /**
     * The fields are public so the generated ThemeItem$ThemeHolder_ViewBinding can assign them.
     */
    public class ThemeHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.btn_create_theme)
        public Button btnCreate;

        @BindView(R.id.btn_preview_theme)
        public Button btnPreview;

        @BindView(R.id.imageViewTheme)
        public ImageView imageViewTheme;

        public ThemeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}

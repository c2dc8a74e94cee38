package com.dalvobex.features.category.productTheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import java.util.List;

/**
 * Shows theme images, preferring a bundled drawable over the remote image URL.
 */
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
        // Stays empty when there is no image URL; an empty name matches no drawable, so the remote
        // branch runs.
        String imageName = "";
        if (!StringUtils.isNullOrEmpty(themes.get(position).getThemeImgUrl())) {
            // The file name minus its extension is used as the drawable name, e.g.
            // "classic_01.jpg" looks up drawable classic_01.
            imageName = CartUtils.fileNameWithoutExtension(themes.get(position).getThemeImgUrl());
        }
        final ProgressBar progressBar = holder.itemView.findViewById(R.id.progress);
        // A bundled drawable named like the image file is used in place of the remote image
        int drawableId = holder.itemView.getContext().getResources().getIdentifier
                (imageName, "drawable", holder.itemView.getContext().getPackageName());
        // getIdentifier returns 0 when no drawable of that name exists.
        if (drawableId != 0) {
            k2.e_2.r(holder.itemView.getContext())
                    .u(holder.itemView.getContext().getResources().getIdentifier
                            (imageName, "drawable", holder.itemView.getContext().getPackageName()))
                    .r(new i3.d_2<Integer, a3.b_2>() {
                        @Override
                        public boolean b(Exception maybeException, Integer model,
                                         k3.j_2<a3.b_2> target, boolean isFirstResource) {
                            // The spinner is hidden on failure as well as on success; returning
                            // false lets the loader continue its default handling.
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean a(a3.b_2 resource, Integer model,
                                         k3.j_2<a3.b_2> target,
                                         boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .k(r2.b_2.SOURCE)
                    .p(holder.imageView);
        }
        else {
            // The remote path shows a placeholder until the URL loads or fails.
            k2.e_2.r(holder.itemView.getContext())
                    .v(themes.get(position).getThemeImgUrl())
                    .M()
                    .T(R.drawable.placeholder_image_prod)
                    .r(new i3.d_2<String, a3.b_2>() {
                        @Override
                        public boolean b(Exception maybeException, String model,
                                         k3.j_2<a3.b_2> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean a(a3.b_2 resource, String model,
                                         k3.j_2<a3.b_2> target,
                                         boolean isFromMemoryCache, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .k(r2.b_2.SOURCE)
                    .p(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    class ThemeItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        public ThemeItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageViewTheme);
        }

    }
}

/*
 * Shows a saved project as a list row with its name, creation date, description and thumbnail.
 * bindView fills the texts from the Project and loads the thumbnail from a local file with both
 * Glide caches skipped. When the path is empty or the file does not exist, it sets a placeholder
 * background instead. unbindView clears the Glide request for the photo view.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.items2.AbstractItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.util.CartUtils;
import com.dalvobex.R;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.util.ProductCategory;

import java.io.File;
import java.util.List;

public class ProjectItem extends AbstractItem<ProjectItem, ProjectItem.PhotoViewHolder> {

    public Project project;
    private final ProductCategory listener;

    public ProjectItem(Project project, ProductCategory listener) {
        this.project = project;
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_project;
    }

    @Override
    public void bindView(PhotoViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.txtTitle.setText(project.getName());
        // createdAt is an epoch value that CartUtils.formatEpochDate turns into display text.
        holder.txtProjectDate.setText(CartUtils.formatEpochDate(project.getCreatedAt()));
        holder.txtSubTitle.setText(project.getProdDescription());

        // Nothing is loaded or set on imgPhoto when the project has no image resources.
        if (!project.getImageResources().isEmpty()) {
            // Emptiness is checked before File.exists, and an empty or absent file falls back to
            // the placeholder; skipping both the disk and memory caches makes each bind read the
            // file as it is on disk at that moment.
            if (!project.getThumbnail().isEmpty() && new File(project.getThumbnail()).exists())
                Glide
                        .with(holder.itemView.getContext())
                        .load(project.getThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.imgPhoto);
            else
                holder.imgPhoto.setBackground(holder.itemView.getContext().getDrawable(R.drawable.placeholder_image));

        }
    }

    @Override
    public PhotoViewHolder wrapViewHolder(View v) {
        return new PhotoViewHolder(v);
    }

    @Override
    public void unbindView(PhotoViewHolder holder) {
        super.unbindView(holder);
        // The request is cleared after the base unbind, so the recycled view stops receiving this
        // project's thumbnail.
        Glide.clear(holder.imgPhoto);
    }

    @Override
    public int getType() {
        return R.id.project_item_id;
    }

    /**
     * A non-static inner class, unlike the other items' holders, so each holder keeps a reference
     * to the ProjectItem that created it.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        @BindView(R.id.txt_title)
        AppCompatTextView txtTitle;

        @BindView(R.id.txt_sub_title)
        AppCompatTextView txtSubTitle;

        @BindView(R.id.img_place_holder_date)
        ImageView imgPlaceHolderDate;

        @BindView(R.id.txt_project_date)
        AppCompatTextView txtProjectDate;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

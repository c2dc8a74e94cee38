/*
 * Represents one calendar page as a cell in a drag-to-rearrange grid. The item holds the page
 * resource, exposes it through getPageResource, and reports draggability from a flag that defaults
 * to true and is set by withIsDraggable. On bind the holder sizes a square cell from a third of
 * the screen width and loads the page's first image-type resource into it with Glide,
 * center-cropped.
 */
package com.dalvobex.features.items;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;

import app.items2.AbstractItem;

import java.util.List;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter_extensions.drag.IDraggable;

/**
 * Rearrange grid item for one calendar page; dragging can be switched off per item.
 */
public class CalendarRearrangeProductItem extends AbstractItem<CalendarRearrangeProductItem, CalendarRearrangeProductItem.CalendarRearrangeProductItemViewHolder> implements IDraggable<CalendarRearrangeProductItem, IItem> {
    private final PageResource pageResource;
    /**
     * When true, bindView leaves the holder's views unchanged.
     */
    private boolean skipBinding;

    /**
     * isDraggable returns this flag, so items are draggable unless withIsDraggable(false) was
     * called.
     */
    private boolean selectable2 = true;

    public CalendarRearrangeProductItem(PageResource pageResource) {
        this.pageResource = pageResource;
    }

    @Override
    public void unbindView(final CalendarRearrangeProductItemViewHolder viewHolder) {
        super.unbindView(viewHolder);
        viewHolder.clear();
    }


    /**
     * Returns this so the call can be chained right after construction.
     */
    public CalendarRearrangeProductItem withIsDraggable(boolean selectable) {
        this.selectable2 = selectable;
        return this;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_rearrange_calendar;
    }


    @Override
    public boolean isDraggable() {
        return selectable2;
    }

    @Override
    public void bindView(CalendarRearrangeProductItemViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        //bind your data to the view
        if (!skipBinding) {
            viewHolder.bindPageImage(pageResource, payloads);
        }

    }

    public PageResource getPageResource() {
        return pageResource;
    }

    /**
     * this method returns a new instance of the ViewHolder for this model
     */
    @Override
    public CalendarRearrangeProductItemViewHolder wrapViewHolder(View v) {
        return new CalendarRearrangeProductItemViewHolder(v);
    }

    /**
     * defines the type  of your item
     */
    @Override
    public int getType() {
        return R.id.product_item_id;
    }


    /**
     * our ViewHolder
     */
    public class CalendarRearrangeProductItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ImageView imageView;

        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;

        public CalendarRearrangeProductItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void bindPageImage(PageResource pageResource, List<Object> payloads) {
            final int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            // The cell is square, with a side of a third of the screen width minus 52px; a 1080px
            // screen gives 360 - 52 = 308px.
            linearLayout.getLayoutParams().width = (width / 3) - 52;
            linearLayout.getLayoutParams().height = (width / 3) - 52;
            linearLayout.setHorizontalGravity(Gravity.CENTER);
            linearLayout.setVerticalGravity(Gravity.CENTER);
            linearLayout.setGravity(Gravity.CENTER);
            // Picks the first image resource whose itemType is "image", or null when the page has
            // none.
            ImageResource imageResource1 = pageResource.getImageResource().where().equalTo("itemType", "image").findFirst();
            // Local resources load from their local url; all others load from the low-resolution
            // url.
            String path = imageResource1 == null ? null : "local".equals(imageResource1.getType()) ?
                    imageResource1.getLocalUrl() : imageResource1.getLowResolutionUrl();
            // Without an image resource no load starts, and the image view is left as it was.
            if (imageResource1 != null) {
                Glide.with(itemView.getContext())
                        .load(path)
                        .centerCrop()
                        .diskCacheStrategy(imageResource1.getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                        .skipMemoryCache(true)
                        .into(imageView);
            }
        }


        public void clear() {

        }

    }


}

/*
 * Shows one page of a design as a list row that an adapter can reorder by dragging. ProductItem
 * keeps the page and, on bind, passes it to its holder. The holder rebuilds the child views from
 * the page's image and text resources, starts one Glide load per image view while a loading-dots
 * indicator is visible, and then fills in the texts. The holder's imageViews and textViews lists
 * are filled in the same order as the page's resource lists, and later steps index both lists by
 * the same position. Unbinding cancels the image loads of the recycled row.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.items2.AbstractItem;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.Placeholder;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import transform.FitTransformation;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter_extensions.drag.IDraggable;

public class ProductItem extends AbstractItem<ProductItem, ProductItem.PhotoViewHolder> implements IDraggable<ProductItem, IItem> {
    /**
     * Single flag behind both setSelectable and the drag interface; every item starts out
     * draggable.
     */
    private boolean selectable3 = true;
    private final PageResource page;

    /**
     * When true, bindView runs only the base binding and leaves the holder's page content as it
     * was.
     */
    private boolean skipBinding;

    public ProductItem(PageResource page) {
        this.page = page;
    }

    @Override
    public void unbindView(PhotoViewHolder holder) {
        // Pending Glide requests are cancelled after the base unbind, so a recycled holder does
        // not receive images from this page.
        super.unbindView(holder);
        holder.clearImages();
    }

    public ProductItem setSelectable(boolean selectable) {
        selectable3 = selectable;
        return this;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_product;
    }

    @Override
    public boolean isDraggable() {
        return selectable3;
    }

    @Override
    public ProductItem withIsDraggable(boolean draggable) {
        // Delegates to setSelectable, so both calls write the same flag that isDraggable reads.
        return setSelectable(draggable);
    }

    @Override
    public void bindView(PhotoViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        if(!skipBinding) {
            holder.bindPage(page, payloads);
        }

    }

    public PageResource getPage() {
        return page;
    }

    @Override
    public PhotoViewHolder wrapViewHolder(View v) {
        return new PhotoViewHolder(v , page);
    }

    @Override
    public int getType() {
        // Id the adapter uses to tell this row type apart from other item types.
        return R.id.product_item_id;
    }

    protected static class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_photo)
        ItemView coverView;

        @BindView(R.id.root_view)
        ViewGroup viewGroup;

        @BindView(R.id.dot_layout)
        LoadingDots loadingDots;

        /**
         * Filled by buildContent in image-resource order with one entry per resource, so index i
         * matches getImageResource().get(i).
         */
        List<ImageView> imageViews = new ArrayList<>();

        /**
         * Same ordering rule as imageViews, matched against getTextResource().
         */
        List<TextView> textViews = new ArrayList<>();


        public PhotoViewHolder(View view, PageResource page) {
            super(view);

            ButterKnife.bind(this, view);
        }

        private void buildContent(PageResource page) {
            // Children and both lists are cleared first, because a recycled holder still holds the
            // views of the page it showed before; without this, a rebind would stack new views on
            // the old ones and shift every index.
            coverView.removeAllViews();

            imageViews.clear();

            textViews.clear();


            coverView.setOriginalItemWidth(page.getPageWidth());
            coverView.setOriginalItemHeight(page.getPageHeight());

            // The page's red, green and blue parts become a hex string for Color.parseColor, which
            // throws IllegalArgumentException if the string is not a valid colour.
            coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(page.getColorR(), page.getColorG(), page.getColorB())));

            for (int i = 0; i < page.getImageResource().size(); i++) {

                // Width and height come from the corner coordinates: x=10 and x1=110 give width
                // 100, and the top-left corner (x, y) is the offset.
                imageViews.add((ImageView) coverView.addImageView(page.getImageResource().get(i).getItemType(),
                        page.getImageResource().get(i).getX1Position() - page.getImageResource().get(i).getxPosition(),
                        page.getImageResource().get(i).getY1Position() - page.getImageResource().get(i).getyPosition(),
                        page.getImageResource().get(i).getxPosition(),
                        page.getImageResource().get(i).getyPosition(),
                        page.getImageResource().get(i).getBackgroundColor()));
            }

            for (int i = 0; i < page.getTextResource().size(); i++) {

                // Text geometry and size are numeric objects truncated with intValue, so 12.9
                // becomes 12.
                textViews.add((TextView) coverView.addTextView(page.getTextResource().get(i).getWidth().intValue(),
                        page.getTextResource().get(i).getHeight().intValue(),
                        page.getTextResource().get(i).getStartX().intValue(),
                        page.getTextResource().get(i).getStartY().intValue(),
                        page.getTextResource().get(i).getSize().intValue(),
                        page.getTextResource().get(i).getAlign(),
                        ProjectUtils.toHexColor(page.getTextResource().get(i).getColorR(), page.getTextResource().get(i).getColorG(), page.getTextResource().get(i).getColorB()),
                        page.getTextResource().get(i).getFontName()));
            }
        }

        private void loadImages(PageResource page) {

            // Dots are shown at the start of every load and are hidden again by the callbacks
            // below, or right away when nothing is loaded.
            loadingDots.setVisibility(View.VISIBLE);

            // number of requests started below; the dots hide once this many have finished
            int started = 0;
            // Loads start only when the view list matches the resource list one to one; three
            // resources with one null view give total 2, while a size mismatch gives total 0.
            if (imageViews.size() == page.getImageResource().size()) {
                for (ImageView view : imageViews) {
                    if (view != null) {
                        started++;
                    }
                }
            }
            final int total = started;
            // With no request to wait for, no callback would ever hide the dots, so they are
            // hidden here.
            if (total == 0) {
                loadingDots.setVisibility(View.GONE);
            }

            // counts every finished request, failed or not
            AtomicInteger error = new AtomicInteger(0);

            AtomicInteger success = new AtomicInteger(0);

            if (imageViews.size() ==  page.getImageResource().size()) {

                for (int i = 0; i < page.getImageResource().size(); i++) {

                    if (imageViews.get(i) != null) {

                        final int index = i;

                        // Local resources load from their local path, skip the disk cache and get
                        // IMMEDIATE priority; every other type loads its low-resolution URL,
                        // caches the source on disk and runs at LOW priority.
                        DrawableRequestBuilder<String> dp = Glide
                                .with(itemView.getContext())
                                .load(page.getImageResource().get(index).getType().equals("local") ? page.getImageResource().get(index).getLocalUrl() :
                                        page.getImageResource().get(index).getLowResolutionUrl())
                                .transform(page.getImageResource().get(index).isFitImage() ? new FitTransformation(itemView.getContext(),
                                        page.getImageResource().get(index).getRotation(), page.getImageResource().get(index).getLocalUrl())
                                        : new CropTransformation(itemView.getContext(),
                                        page.getImageResource().get(index).getCropRect().getLeft(),
                                        page.getImageResource().get(index).getCropRect().getTop(),
                                        page.getImageResource().get(index).getCropRect().getRight(),
                                        page.getImageResource().get(index).getCropRect().getBottom(),
                                        page.getImageResource().get(index).getImageWidth(),
                                        page.getImageResource().get(index).getImageHeight(),
                                        page.getImageResource().get(index).getLocalUrl(),
                                        page.getImageResource().get(index).getRotation()))

                                .diskCacheStrategy(page.getImageResource().get(index).getType().equals("local")?
                                        DiskCacheStrategy.NONE: DiskCacheStrategy.SOURCE)
                                .error(R.drawable.placeholder_image)
                                .placeholder(R.drawable.placeholder_image);
                        // thumbnail(0.12f) also requests a copy at 12% of the target size, which
                        // is shown until the full image arrives; the memory cache is skipped.
                        dp.priority(page.getImageResource().get(index).getType().equals("local") ? Priority.IMMEDIATE : Priority.LOW)
                                .thumbnail(0.12f)
                                .skipMemoryCache(true)
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                        // For resources of type google, a failure whose message
                                        // contains 403 posts a Placeholder event on RxEventBus;
                                        // every failure still counts toward hiding the dots.
                                        if (page.getImageResource().get(index).getType().equals("google")) {
                                            if (e != null && e.getMessage() != null && e.getMessage().contains("403")) {
                                                RxEventBus.getInstance().post(new Placeholder());
                                            }
                                        }

                                        error.getAndIncrement();
                                        // Dots hide only when the count equals the number of
                                        // requests started.
                                        if (error.get() == total) {
                                            loadingDots.setVisibility(View.GONE);

                                        }
                                        // Returning false leaves Glide to show the configured
                                        // error drawable.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                                        // A success also advances the shared error counter, so
                                        // with total 2 the dots hide after the second callback,
                                        // whether it succeeded or failed.
                                        success.getAndIncrement();
                                        error.getAndIncrement();

                                        if (error.get() == total) {
                                            loadingDots.setVisibility(View.GONE);

                                        }
                                        return false;
                                    }
                                })
                                .into(imageViews.get(i));
                    }
                }
            }
        }

        public void bindPage(PageResource page, List<Object> payloads) {

            // The preview takes the row's width and keeps the page's aspect ratio.
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

            coverView.setLayoutParams(params);

            // Order matters: loadImages and the text loop below index the lists that buildContent
            // has just refilled.
            buildContent(page);

            loadImages(page);

            // Texts are set only when every text resource got a slot, and null slots are skipped.
            if (textViews.size() == page.getTextResource().size()) {

                for (int i = 0; i < textViews.size(); i++) {
                    if (textViews.get(i) != null) {
                        page.getTextResource().get(i).getText();
                        textViews.get(i).setText(page.getTextResource().get(i).getText());
                    }
                }
            }
        }

        public void clearImages() {
            // Glide.clear runs on each image view in list order as the Observable is subscribed,
            // cancelling that view's request.
            Observable.fromIterable(imageViews).subscribe(Glide::clear);
        }
    }
}

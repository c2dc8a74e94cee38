/*
 * Shows one page as a list item: a container sized from the page's aspect ratio, with image and
 * text views placed inside a cover view at the page's own coordinates, and each image loaded
 * through Glide. bindView calls holder.bind, which sizes the containers, runs bindPage to rebuild
 * the child views, starts one image request per child in loadImages and then fills in the texts.
 * unbindView calls recycle, which cancels pending work and empties the view. The imageViews and
 * textViews lists are shared state that is matched to the page's resources by index, so bindPage
 * must fill them before the images or texts are applied.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.Placeholder;
import com.dalvobex.R;
import com.dalvobex.SuccessMessageResult;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

import app.items2.AbstractItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import scheduler.MainThreadScheduler;
import transform.FitTransformation;


/**
 * Holds one PageResource for its whole life, and every bind redraws the holder completely from it.
 */
public class CalendarEditItem extends AbstractItem<CalendarEditItem, CalendarEditItem.CalenderEditViewHolder> {
    private final PageResource pageResource;

    public CalendarEditItem(PageResource pageResource) {
        this.pageResource = pageResource;
    }

    /**
     * defines the type defining this item
     *
     * @return the type
     */
    @Override
    public int getType() {
        return R.id.calender_type_item_id;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_edit_calendar;
    }

    @Override
    public void bindView(CalenderEditViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The holder rebuilds all of its child views from the page on each bind and does not patch
        // the existing ones.
        holder.bind(payloads, pageResource);
    }

    //The logic to unbind
    @Override
    public void unbindView(CalenderEditViewHolder holder) {
        super.unbindView(holder);
        // Recycling cancels delayed events and Glide requests, so a reused holder neither shows
        // nor reports the previous page's images.
        holder.recycle();
    }

    public PageResource getPageResource() {
        return pageResource;
    }

    //our ViewHolder
    @Override
    public CalenderEditViewHolder wrapViewHolder(View v) {
        return new CalenderEditViewHolder(v);
    }

    /**
     * Inner holder that owns the views of one page and the requests started for them.
     */
    public class CalenderEditViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_page_number)
        AppCompatTextView textPageNumber;
        @BindView(R.id.dot_layout)
        LoadingDots loadingDots;
        @BindView(R.id.zoomView)
        ZoomLayout zoomLayout;
        @BindView(R.id.img_photo)
        public ItemView coverView;
        @BindView(R.id.layout1)
        RelativeLayout relativeLayout;
        @BindView(R.id.txt_file_nf)
        TextView txtFileNotFound;

        /**
         * Holds the delayed success events posted after images load, so recycle can cancel any
         * that are still pending.
         */
        private final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * Index i matches the page's i-th image resource. bindPage fills this list, and loadImages
         * and recycle read it. textViews plays the same role for text resources.
         */
        List<ImageView> imageViews = new ArrayList<>();
        List<TextView> textViews = new ArrayList<>();

        public CalenderEditViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Children and lists are cleared first so a reused holder does not mix views from the
         * previous page with this one, which would break the index matching. Each image's width
         * and height are its end position minus its start position, so x = 10 and x1 = 110 give a
         * width of 100, followed by its start x and y. Text sizes and positions are cut to whole
         * numbers with intValue.
         */
        private void bindPage(PageResource pageResource) {
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();
            coverView.setOriginalItemWidth(pageResource.getPageWidth());
            coverView.setOriginalItemHeight(pageResource.getPageHeight());
            // The background is built from the page's red, green and blue parts as a hex string,
            // which parseColor then turns into a color int.
            coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(pageResource.getColorR(), pageResource.getColorG(), pageResource.getColorB())));
            for (int i = 0; i < pageResource.getImageResource().size(); i++) {
                imageViews.add((ImageView) coverView.addImageView(pageResource.getImageResource().get(i).getItemType(),
                        pageResource.getImageResource().get(i).getX1Position() - pageResource.getImageResource().get(i).getxPosition(),
                        pageResource.getImageResource().get(i).getY1Position() - pageResource.getImageResource().get(i).getyPosition(),
                        pageResource.getImageResource().get(i).getxPosition(),
                        pageResource.getImageResource().get(i).getyPosition(),
                        pageResource.getImageResource().get(i).getBackgroundColor()));
            }
            //add textviews
            for (int i = 0; i < pageResource.getTextResource().size(); i++) {
                textViews.add((TextView) coverView.addTextView
                        (pageResource.getTextResource().get(i).getWidth().intValue(),
                                pageResource.getTextResource().get(i).getHeight().intValue(),
                                pageResource.getTextResource().get(i).getStartX().intValue(),
                                pageResource.getTextResource().get(i).getStartY().intValue(),
                                pageResource.getTextResource().get(i).getSize().intValue(),
                                pageResource.getTextResource().get(i).getAlign(),
                                ProjectUtils.toHexColor(pageResource.getTextResource().get(i).getColorR(), pageResource.getTextResource().get(i).getColorG(), pageResource.getTextResource().get(i).getColorB()),
                                pageResource.getTextResource().get(i).getFontName()
                        ));
            }
        }

        private void loadImages(PageResource pageResource) {

            // The loading dots appear only if the page has images and every image got a view.
            // Otherwise no request starts below, and nothing would hide them again.
            loadingDots.setVisibility(pageResource.getImageResource().isEmpty() || imageViews.size() != pageResource.getImageResource().size() ? View.GONE : View.VISIBLE);
            // Both counters are AtomicIntegers because the anonymous listener captures them and
            // must still be able to change them. counter counts finished requests of either
            // outcome, and notCorrupted counts only successful ones.
            AtomicInteger counter = new AtomicInteger(0);
            AtomicInteger notCorrupted = new AtomicInteger(0);
            //load images
            if (imageViews.size() == pageResource.getImageResource().size()) {
                for (int i = 0; i < pageResource.getImageResource().size(); i++) {
                    // A child that addImageView did not return as a view is skipped, and its index
                    // is left unloaded.
                    if (imageViews.get(i) != null) {
                        // Images of type "local" load from the local path and all others from the
                        // low-resolution URL. Fit images are transformed with their rotation only,
                        // and the rest are cropped with the crop rectangle, the original image
                        // size and the rotation.
                        final DrawableRequestBuilder<String> request = Glide.with(itemView.getContext())
                                .load(pageResource.getImageResource().get(i).getType().equals("local")
                                        ? pageResource.getImageResource().get(i).getLocalUrl() :
                                        pageResource.getImageResource().get(i).getLowResolutionUrl())
                                .transform
                                        (
                                                pageResource.getImageResource().get(i).isFitImage() ?
                                                        new FitTransformation(itemView.getContext(
                                                        ),
                                                                pageResource.getImageResource().get(i).getRotation(),
                                                                pageResource.getImageResource().get(i).getLocalUrl()
                                                        ) :
                                                        new CropTransformation(
                                                                itemView.getContext(),
                                                                pageResource.getImageResource().get(i).getCropRect().getLeft(),
                                                                pageResource.getImageResource().get(i).getCropRect().getTop(),
                                                                pageResource.getImageResource().get(i).getCropRect().getRight(),
                                                                pageResource.getImageResource().get(i).getCropRect().getBottom(),
                                                                pageResource.getImageResource().get(i).getImageWidth(),
                                                                pageResource.getImageResource().get(i).getImageHeight(),
                                                                pageResource.getImageResource().get(i).getLocalUrl(),
                                                                pageResource.getImageResource().get(i).getRotation())
                                        );

                        // The loop variable is not effectively final, so its value is copied for
                        // use inside the listener.
                        int index = i;
                        request.listener(new RequestListener<String, GlideDrawable>() {

                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                                // For "google" images, a failure whose message contains "403" also
                                // posts a Placeholder event on the bus.
                                if (pageResource.getImageResource().get(index).getType().equals("google")) {
                                    if (e != null && e.getMessage() != null && e.getMessage().contains("403")) {
                                        RxEventBus.getInstance().post(new Placeholder());
                                    }
                                }

                                // A single failure hides the dots at once, even while other images
                                // are still loading.
                                counter.getAndIncrement();
                                loadingDots.setVisibility(View.GONE);
                                // A missing file switches the cover view to its file-missing state
                                // and shows the not-found text. Any other error shows the error
                                // state and hides that text.
                                if (e instanceof FileNotFoundException) {
                                    coverView.showFileMissing();
                                    coverView.resetState();
                                    txtFileNotFound.setVisibility(View.VISIBLE);
                                } else {

                                    coverView.showError();
                                    txtFileNotFound.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide carry on and show the error drawable
                                // set below.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                                // Each successful image posts a SuccessMessageResult with the page
                                // id on the main thread after 300 ms. That makes one event per
                                // image, and recycle cancels any that are still waiting.
                                disposables.add(Observable.just(true)
                                        .subscribeOn(Schedulers.io
                                                ()).delay(300,
                                                TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.mainThread
                                                ())
                                        .subscribe(ready -> {
                                            RxEventBus.getInstance().post(new SuccessMessageResult(true
                                                    , pageResource.getId()));
                                        }));
                                notCorrupted.getAndIncrement();
                                counter.getAndIncrement();
                                // The dots disappear only once every image has succeeded. For
                                // example, on a page with 3 images the third success brings
                                // notCorrupted to 3.
                                if (notCorrupted.get() == pageResource.getImageResource().size()) {
                                    loadingDots.setVisibility(View.GONE);
                                }
                                return false;
                            }
                        }).priority
                                (pageResource.getImageResource().get(i).getType().equals("local") ?
                                        Priority.LOW
                                        : Priority.IMMEDIATE).error(R.drawable.placeholder_image)
                                .placeholder(R.drawable.placeholder_image)
                                .thumbnail(0.25f)
                                .diskCacheStrategy (pageResource.getImageResource().get(i).getType().equals("local") ?
                                        DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                                .skipMemoryCache(true)
                                .into(imageViews.get(i));
                    }
                }
            }
        }

        public void bind(List<Object> payloads, PageResource pageResource) {
            // A landscape page fills the width, and its height is scaled from 330 dp by the page
            // ratio. For example, a page of 1200 × 800 gets about 220 dp. Portrait and square
            // pages get a fixed 200 × 200 dp box.
            if (pageResource.getPageWidth() > pageResource.getPageHeight()) {
                relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                relativeLayout.getLayoutParams().height = (int) ((pageResource.getPageHeight() / pageResource.getPageWidth()) * KeyboardUtils.dpToPx(330));
            } else {
                relativeLayout.getLayoutParams().width = KeyboardUtils.dpToPx(200);
                relativeLayout.getLayoutParams().height = KeyboardUtils.dpToPx(200);
            }

            // The cover view's layout size is the page's own width and height in pixels, unscaled,
            // with 12 px margins on every side.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) pageResource.getPageWidth(), (int) pageResource.getPageHeight());
            params.leftMargin = 12;
            params.topMargin = 12;
            params.rightMargin = 12;
            params.bottomMargin = 12;
            coverView.setLayoutParams(params);
            // bindPage must run before loadImages and the text loop, because both use the lists it
            // fills.
            bindPage(pageResource);

            //Load images in page
            loadImages(pageResource);
            // Texts are applied only when every text resource produced a view. A view whose text
            // is empty shows the enter-text hint instead.
            if (textViews.size() == pageResource.getTextResource().size()) {
                for (int i = 0; i < textViews.size(); i++) {
                    if (textViews.get(i) != null) {
                        String text = pageResource.getTextResource().get(i).getText();
                        textViews.get(i).setText(pageResource.getTextResource().get(i).getText());
                        if (pageResource.getTextResource().get(i).getText().isEmpty()) {
                            textViews.get(i).setHint(R.string.enter_text);
                        }
                    }
                }
            }
            // The label under the page shows the page description.
            textPageNumber.setText(pageResource.getPageDescription());
        }

        /**
         * Order matters here: pending success events are cancelled first, then each image view's
         * Glide request is cleared, and only then are the children removed and the lists emptied,
         * so the next bind starts from nothing. fromIterable emits at subscribe time on the
         * calling thread, so every clear has run before dispose.
         */
        public void recycle() {
            disposables.clear();
            Observable.fromIterable(imageViews)
                    .subscribe(imageView -> Glide.clear(imageView))
                    .dispose();
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear
                    ();
        }
    }
}

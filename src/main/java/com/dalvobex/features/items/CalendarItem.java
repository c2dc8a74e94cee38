/*
 * A list item that renders one stored page as a card. bind sizes the card from the page's width
 * and height. drawPage then rebuilds child image and text views on the cover from the page's
 * resources, loadImages starts one Glide load per image, and the text views are filled in. The
 * holder keeps imageViews and textViews parallel by index to the page's resource lists, and image
 * loading and text filling run only when those counts match. unbindView calls recycle, which
 * cancels pending delayed events and clears Glide loads and child views.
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

import com.bumptech.glide.Glide;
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Priority;

import scheduler.MainThreadScheduler;
import transform.FitTransformation;


/**
 * Item for a single page. The page is fixed at construction and handed to the holder on every
 * bind.
 */
public class CalendarItem extends AbstractItem<CalendarItem, CalendarItem.CalenderViewHolder> {
    private final PageResource pageResource;

    public CalendarItem(PageResource pageResource1) {
        this.pageResource = pageResource1;

    }

    @Override
    public void unbindView(CalenderViewHolder holder) {
        // The parent unbind runs first. Then recycle drops the holder's pending work and child
        // views, so a reused holder starts empty.
        super.unbindView(holder);
        holder.recycle();
    }

    //The layout used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.item_calender;
    }

    @Override
    public void bindView(CalenderViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The page is passed explicitly so the holder draws this item's page rather than that of
        // the item whose wrapViewHolder created it.
        holder.bind(payloads, pageResource);
    }

    public PageResource getPageResource() {
        return pageResource;
    }

    //Creates the viewHolder for this type of item
    @Override
    public CalenderViewHolder wrapViewHolder(View v) {
        return new CalenderViewHolder(v);
    }

    //The unique ID for this type of item
    @Override
    public int getType() {
        return R.id.calender_type_item_id;
    }


    /**
     * A non-static inner class, so each holder also keeps a reference to the item that created it.
     * imageViews and textViews match the page's image and text resource lists index for index.
     */
    public class CalenderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the delayed success events from image loads, so recycle can cancel any still
         * pending.
         */
        private final CompositeDisposable disposables = new CompositeDisposable();

        @BindView(R.id.img_photo)
        public ItemView coverView;
        @BindView(R.id.text_page_number)
        AppCompatTextView textPageNumber;

        @BindView(R.id.dot_layout)
        LoadingDots loadingDots;
        @BindView(R.id.zoomView)
        ZoomLayout zoomLayout;
        @BindView(R.id.layout1)
        RelativeLayout relativeLayout;
        @BindView(R.id.txt_file_nf)
        TextView txtFileNotFound;
        /**
         * Filled by drawPage in resource order. Entry i belongs to image resource i, which
         * loadImages relies on.
         */
        List<ImageView> imageViews = new ArrayList<>();
        List<TextView> textViews = new ArrayList<>();

        public CalenderViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding, which assigns them
            // directly, so those fields cannot be private.
            ButterKnife.bind(this, view);
        }

        /**
         * Clears the cover and both lists first so repeated binds do not stack views. Image frames
         * are sized from corner coordinates: width x1 − x and height y1 − y. For example, x 40 and
         * x1 240 give a frame 200 wide placed at x 40. Text width, height, start, and size are
         * converted with intValue.
         */
        private void drawPage(PageResource pageResource) {
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();
            coverView.setOriginalItemWidth(pageResource.getPageWidth());
            coverView.setOriginalItemHeight(pageResource.getPageHeight());
            // The page's RGB parts are turned into a hex string, which parseColor reads back into
            // a color int for the background.
            coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(pageResource.getColorR(), pageResource.getColorG(), pageResource.getColorB())));
            for (int i = 0; i < pageResource.getImageResource().size(); i++) {
                // The cast keeps a null return as null, and loadImages and the text loop skip null
                // entries.
                imageViews.add((ImageView) coverView.addImageView(pageResource.getImageResource().get(i).getItemType(),
                        pageResource.getImageResource().get(i).getX1Position() - pageResource.getImageResource().get(i).getxPosition(),
                        pageResource.getImageResource().get(i).getY1Position() - pageResource.getImageResource().get(i).getyPosition(),
                        pageResource.getImageResource().get(i).getxPosition(),
                        pageResource.getImageResource().get(i).getyPosition(),
                        pageResource.getImageResource().get(i).getBackgroundColor()));
            }
            for (int i = 0; i < pageResource.getTextResource().size(); i++) {
                textViews.add((TextView) coverView.addTextView(pageResource.getTextResource().get(i).getWidth().intValue(),
                        pageResource.getTextResource().get(i).getHeight().intValue(),
                        pageResource.getTextResource().get(i).getStartX().intValue(),
                        pageResource.getTextResource().get(i).getStartY().intValue(),
                        pageResource.getTextResource().get(i).getSize().intValue(),
                        pageResource.getTextResource().get(i).getAlign(),
                        ProjectUtils.toHexColor(pageResource.getTextResource().get(i).getColorR(), pageResource.getTextResource().get(i).getColorG(), pageResource.getTextResource().get(i).getColorB()),
                        pageResource.getTextResource().get(i).getFontName()));

            }

        }

        /**
         * Starts one Glide request per image into the view of the same index, and only when
         * drawPage produced one view per image resource. The loading dots show only when there are
         * images and the counts match. They hide when the last load succeeds or when any load
         * fails.
         */
        private void loadImages(PageResource pageResource) {
            loadingDots.setVisibility(pageResource.getImageResource().isEmpty() || imageViews.size() != pageResource.getImageResource().size() ? View.GONE : View.VISIBLE);
            // atomicInteger counts finished loads of either outcome, and integer counts only
            // successes. The listener captures both, which is why they are mutable holders instead
            // of local ints.
            AtomicInteger atomicInteger = new AtomicInteger(0);
            AtomicInteger integer = new AtomicInteger(0);
            if (imageViews.size() == pageResource.getImageResource().size()) {
                for (int i = 0; i < pageResource.getImageResource().size(); i++) {
                    if (imageViews.get(i) != null) {
                        int finalI = i;
                        // Local images load from their local path, and all others load from the
                        // low-resolution URL.
                        DrawableRequestBuilder<String> glideRequest = Glide.with(itemView.getContext())
                                .load(pageResource.getImageResource().get(i).getType().equals("local") ?
                                        pageResource.getImageResource().get(i).getLocalUrl() :
                                        pageResource.getImageResource().get(i).getLowResolutionUrl());
                        glideRequest
                                .transform(pageResource.getImageResource().get(i).isFitImage() ? new FitTransformation(itemView.getContext(), pageResource.getImageResource().get(i).getRotation(), pageResource.getImageResource().get(i).getLocalUrl()) :
                                        new CropTransformation(itemView.getContext(),
                                                pageResource.getImageResource().get(i).getCropRect().getLeft(),
                                                pageResource.getImageResource().get(i).getCropRect().getTop(),
                                                pageResource.getImageResource().get(i).getCropRect().getRight(),
                                                pageResource.getImageResource().get(i).getCropRect().getBottom(),
                                                pageResource.getImageResource().get(i).getImageWidth(),
                                                pageResource.getImageResource().get(i).getImageHeight(),
                                                pageResource.getImageResource().get(i).getLocalUrl(),
                                                pageResource.getImageResource().get(i).getRotation()))
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        // A google-type image whose failure message contains 403
                                        // posts a Placeholder event on the bus. No other failure
                                        // posts anything.
                                        if (pageResource.getImageResource().get(finalI).getType().equals("google")) {
                                            if (e != null && e.getMessage() != null && e.getMessage().contains("403")) {
                                                RxEventBus.getInstance().post(new Placeholder());
                                            }
                                        }
                                        atomicInteger.getAndIncrement();
                                        loadingDots.setVisibility(View.GONE);
                                        // A FileNotFoundException shows the missing-file state and
                                        // its label. Any other failure shows the content and hides
                                        // the label. Returning false lets Glide go on to show the
                                        // error drawable.
                                        if (e instanceof FileNotFoundException) {
                                            coverView.showFileMissing();
                                            coverView.resetState();
                                            txtFileNotFound.setVisibility(View.VISIBLE);

                                        } else {
                                            coverView.showContent();
                                            txtFileNotFound.setVisibility(View.GONE);
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                        // For page type 0, each successful image posts a success
                                        // event for the page 300 ms later on the main thread. With
                                        // several images, the event is posted once per image. The
                                        // subscription goes into disposables so recycle cancels it
                                        // if the holder is reused first.
                                        if (pageResource.getPageType() == 0) {
                                            disposables.add(Observable.just(true)
                                                    .subscribeOn(Schedulers.io())
                                                    .delay(300L, TimeUnit.MILLISECONDS)
                                                    .observeOn(MainThreadScheduler.mainThread())
                                                    .subscribe(aBoolean -> {
                                                        RxEventBus.getInstance().post(new SuccessMessageResult(true, pageResource.getId()));
                                                    }));
                                        }
                                        integer.getAndIncrement();
                                        atomicInteger.getAndIncrement();
                                        // The dots hide once successes equal the image count. For
                                        // example, with 3 images they stay until the third
                                        // succeeds, unless a failure has already hidden them.
                                        if(integer.get() == pageResource.getImageResource().size())
                                        {
                                            loadingDots.setVisibility(View.GONE);
                                        }
                                        return false;
                                    }
                                })
                                .priority(pageResource.getImageResource().get(i).getType().equals("local") ? Priority.LOW : Priority.IMMEDIATE)
                                .placeholder(R.drawable.placeholder_image)
                                .error(R.drawable.placeholder_image)
                                .thumbnail(0.25f)
                                .diskCacheStrategy(pageResource.getImageResource().get(i).getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                                .skipMemoryCache(true)
                                .into(imageViews.get(i));

                    }

                }

            }

        }

        /**
         * Pages wider than tall fill the container width, with a height of 300 dp scaled by the
         * page's height-to-width ratio. All other pages get a square half the screen width minus
         * 20 dp. For example, a 1080 px screen where 20 dp is 60 px gives 480 × 480 px.
         */
        public void bind(List<Object> payloads, PageResource pageResource) {
            int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
            if (pageResource.getPageWidth() > pageResource.getPageHeight()) {
                relativeLayout.getLayoutParams().width = (ViewGroup.LayoutParams.MATCH_PARENT);
                relativeLayout.getLayoutParams().height = (int) (pageResource.getPageHeight() / pageResource.getPageWidth() * (KeyboardUtils.dpToPx(300)));
            } else {
                relativeLayout.getLayoutParams().width = ((width / 2) - KeyboardUtils.dpToPx(20));
                relativeLayout.getLayoutParams().height = ((width / 2) - KeyboardUtils.dpToPx(20));
            }

            // The cover view takes its container's width and keeps the page's aspect ratio, with a
            // fixed 12 px margin on every side.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 12;
            layoutParams.topMargin = 12;
            layoutParams.rightMargin = 12;
            layoutParams.bottomMargin = 12;
            coverView.setLayoutParams(layoutParams);


            // drawPage must run before loadImages and the text loop, because both index into the
            // lists it fills.
            drawPage(pageResource);
            loadImages(pageResource);
            // Text is set only when every text resource got a view, and null views are skipped.
            if (textViews.size() == pageResource.getTextResource().size()) {

                for (int i = 0; i < textViews.size(); i++) {
                    if (textViews.get(i) != null) {
                        String text = pageResource.getTextResource().get(i).getText();
                        textViews.get(i).setText(pageResource.getTextResource().get(i).getText());
                    }
                }
            }

            textPageNumber.setText(pageResource.getPageDescription());


        }

        public void recycle() {
            // Cancels pending success events first. Then each Glide target is cleared so a late
            // load does not land in a reused view. Finally the cover and lists are emptied, and
            // the next bind rebuilds them through drawPage.
            disposables.clear();
            // The stream runs synchronously over the list, so the returned subscription is
            // disposed only after each view has been handed to Glide.clear.
            Observable.fromIterable(imageViews).subscribe(Glide::clear).dispose();
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();
        }
    }

}

/*
 * Shows one calendar page as a RecyclerView list item. The item keeps the page resource, its page
 * index and the total page count, and hands all three to its view holder on every bind. The holder
 * sizes the page frame and rebuilds the cover view's image and text child views from the resource.
 * It then starts a Glide load per image while a loading indicator is visible, fills in the texts
 * and shows the page description. On unbind the holder clears the Glide requests and removes the
 * built child views, so the next bind starts from an empty cover view.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

import app.items2.AbstractItem;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import transform.FitTransformation;

public class CalendarPreviewItem extends AbstractItem<CalendarPreviewItem, CalendarPreviewItem.CalenderViewHolder> {

    /**
     * Compared in bindPage against 0 and pageCount - 1, so it is expected to be zero-based and
     * below pageCount.
     */
    private final int pageIndex;
    private final int pageCount;
    private final PageResource pageResource;

    public CalendarPreviewItem(PageResource pageResource, int pageIndex, int pageCount) {
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.pageResource = pageResource;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_preview_calender;
    }

    @Override
    public void bindView(final CalenderViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The holder gets the item's page state on every bind, so a reused holder always redraws
        // from this item's resource.
        holder.bindPage(payloads, pageResource, pageIndex, pageCount);
    }

    @Override
    public CalenderViewHolder wrapViewHolder(View v) {
        return new CalenderViewHolder(v);
    }

    @Override
    public void unbindView(final CalenderViewHolder viewHolder) {
        super.unbindView(viewHolder);
        // Clears the Glide requests and child views before the holder is reused for another page.
        viewHolder.recycle();
    }

    @Override
    public int getType() {
        return R.id.calender_type_item_id;
    }

    public class CalenderViewHolder extends RecyclerView.ViewHolder {

        private final CompositeDisposable disposables = new CompositeDisposable();
        @BindView(R.id.dot_layout)
        LoadingDots loadingDots;

        @BindView(R.id.zoomView)
        ZoomLayout zoomLayout;

        @BindView(R.id.img_photo)
        public ItemView coverView;

        @BindView(R.id.layout1)
        RelativeLayout relativeLayout;

        @BindView(R.id.ib_back)
        public ImageButton ibBack;

        @BindView(R.id.ib_forward)
        public ImageButton ibForward;

        @BindView(R.id.text_page_number)
        AppCompatTextView textPageNumber;

        /**
         * Both lists hold the child views in the same order as the page's image and text
         * resources, so index i in a list matches resource i; loadImages and bindPage rely on this
         * pairing.
         */
        List<ImageView> imageViews = new ArrayList<>();
        List<TextView> textViews = new ArrayList<>();

        public CalenderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Empties the cover view and both lists first, so repeated binds never stack children,
         * then adds one image view per image resource and one text view per text resource. The
         * background RGB components are turned into a hex string and parsed back into a color int.
         */
        private void renderPage(PageResource pageResource) {
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();
            coverView.setOriginalItemWidth(pageResource.getPageWidth());
            coverView.setOriginalItemHeight(pageResource.getPageHeight());
            coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(pageResource.getColorR(), pageResource.getColorG(), pageResource.getColorB())));

            // Each image view gets the span x1 - x and y1 - y, then the start x and y; for example
            // x = 10 and x1 = 110 give a span of 100 starting at 10.
            for (int i = 0; i < pageResource.getImageResource().size(); i++) {

                imageViews.add((ImageView) coverView.addImageView(pageResource.getImageResource().get(i).getItemType(),
                        pageResource.getImageResource().get(i).getX1Position() - pageResource.getImageResource().get(i).getxPosition(),
                        pageResource.getImageResource().get(i).getY1Position() - pageResource.getImageResource().get(i).getyPosition(),
                        pageResource.getImageResource().get(i).getxPosition(), pageResource.getImageResource().get(i).getyPosition(),
                        pageResource.getImageResource().get(i).getBackgroundColor()));


            }

            for (int i = 0; i < pageResource.getTextResource().size(); i++) {

                // Size values are converted with intValue, which drops any fraction, so a width of
                // 120.9 becomes 120. The text color is built from its RGB components, like the
                // page background.
                textViews.add((TextView) coverView.addTextView(pageResource.getTextResource().get(i).getWidth().intValue(),
                        pageResource.getTextResource().get(i).getHeight().intValue(),
                        pageResource.getTextResource().get(i).getStartX().intValue(),
                        pageResource.getTextResource().get(i).getStartY().intValue(), pageResource.getTextResource().get(i).getSize().intValue(), pageResource.getTextResource().get(i).getAlign(), ProjectUtils.toHexColor(pageResource.getTextResource().get(i).getColorR(), pageResource.getTextResource().get(i).getColorG(), pageResource.getTextResource().get(i).getColorB()), pageResource.getTextResource().get(i).getFontName()));

            }

        }


        /**
         * Shows the dots, then counts finished loads in calls. Once calls equals the number of
         * image resources, the dots are hidden.
         */
        private void loadImages(PageResource pageResource) {
            loadingDots.setVisibility(View.VISIBLE);
            // AtomicInteger gives a mutable counter that the anonymous listener can capture, since
            // a captured local variable must be effectively final.
            AtomicInteger shownImages = new AtomicInteger(0);
            AtomicInteger calls = new AtomicInteger(0);
            // Loads run only when renderPage produced exactly one view per image resource, which
            // keeps the index pairing valid.
            if (imageViews.size() == pageResource.getImageResource().size()) {
                for (int i = 0; i < pageResource.getImageResource().size(); i++) {

                    if (imageViews.get(i) != null) {
                        // Resources without a local url get a sample drawable and no listener, so
                        // they are counted at once rather than in a callback.
                        if (StringUtils.isNullOrEmpty(pageResource.getImageResource().get(i).getLocalUrl())) {
                            Glide.with(itemView.getContext()).load(R.drawable.calendar_preview_sample).fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageViews.get(i));

                            shownImages.getAndIncrement();
                            calls.getAndIncrement();
                        } else {
                            // The source is the local url for type "local", otherwise the
                            // low-resolution url. Fit images use FitTransformation with the
                            // rotation; the others use CropTransformation with the crop rect,
                            // image size and rotation. Local images also get LOW priority and no
                            // disk cache. Remote ones get IMMEDIATE priority and SOURCE disk
                            // caching. The memory cache is skipped for both, and a quarter-size
                            // thumbnail is requested.
                            Glide.with(itemView.getContext()).load(pageResource.getImageResource().get(i).getType().equals("local") ?
                                    pageResource.getImageResource().get(i).getLocalUrl()
                                    : pageResource.getImageResource().get(i).getLowResolutionUrl()).transform(pageResource.getImageResource().get(i).isFitImage() ?
                                    new FitTransformation(itemView.getContext(), pageResource.getImageResource().get(i).getRotation(), pageResource.getImageResource().get(i).getLocalUrl())
                                    : new CropTransformation(itemView.getContext(),
                                    pageResource.getImageResource().get(i).getCropRect().getLeft(),
                                    pageResource.getImageResource().get(i).getCropRect().getTop(),
                                    pageResource.getImageResource().get(i).getCropRect().getRight(),
                                    pageResource.getImageResource().get(i).getCropRect().getBottom(),
                                    pageResource.getImageResource().get(i).getImageWidth(),
                                    pageResource.getImageResource().get(i).getImageHeight(),
                                    pageResource.getImageResource().get(i).getLocalUrl(), pageResource.getImageResource().get(i).getRotation())).listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    // A failure hides the dots at once, whatever the count. A
                                    // FileNotFoundException shows the missing-file state and
                                    // resets the cover view; any other error shows the error
                                    // state. Returning false lets Glide apply the error drawable.
                                    calls.getAndIncrement();
                                    loadingDots.setVisibility(View.GONE);
                                    if (e instanceof FileNotFoundException) {
                                        coverView.showFileMissing();
                                        coverView.resetState();
                                    } else {
                                        coverView.showError();
                                    }

                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    // Example: three images, one without a local url and two
                                    // remote. The sample counts synchronously (calls = 1), and the
                                    // second ready callback brings calls to 3 and hides the dots.
                                    // Returning false lets Glide set the drawable.
                                    shownImages.getAndIncrement();
                                    calls.getAndIncrement();

                                    if (calls.get() == pageResource.getImageResource().size())
                                        loadingDots.setVisibility(View.GONE);

                                    return false;
                                }
                            }).priority(pageResource.getImageResource().get(i).getType().equals("local") ? Priority.LOW : Priority.IMMEDIATE).placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image).dontAnimate().thumbnail(0.25f).diskCacheStrategy(pageResource.getImageResource().get(i).getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE).skipMemoryCache(true).into(imageViews.get(i));

                        }
                    }

                }

                // Pages with no images, or only placeholders, get no callback, so hide here.
                if (calls.get() == pageResource.getImageResource().size())
                    loadingDots.setVisibility(View.GONE);

            }

        }


        /**
         * The arrows appear only in the holder at adapter position 0. With pageCount 5, index 0
         * shows forward only, index 4 shows back only and index 2 shows both. With pageCount 1,
         * index 0 matches the first branch, so back is hidden and forward is shown.
         */
        public void bindPage(List<Object> payloads, PageResource pageResource, int pageIndex, int pageCount) {

            if (getAdapterPosition() == 0) {
                if (pageIndex == 0) {
                    ibBack.setVisibility(View.GONE);
                    ibForward.setVisibility(View.VISIBLE);
                } else if (pageIndex == (pageCount - 1)) {
                    ibForward.setVisibility(View.GONE);
                    ibBack.setVisibility(View.VISIBLE);
                } else {
                    ibBack.setVisibility(View.VISIBLE);
                    ibForward.setVisibility(View.VISIBLE);
                }

            } else {
                // Holders at every other position hide both arrows.
                ibBack.setVisibility(View.GONE);
                ibForward.setVisibility(View.GONE);

            }
            final int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels;

            // Pages wider than tall take the full width, with a height equal to the
            // height-to-width ratio times 300dp in pixels. Other pages get a square of half the
            // screen width minus 20dp; on a 1080px screen that is 540px minus the converted 20dp.
            if (pageResource.getPageWidth() > pageResource.getPageHeight()) {
                relativeLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                relativeLayout.getLayoutParams().height = (int) ((pageResource.getPageHeight() / pageResource.getPageWidth()) * KeyboardUtils.dpToPx(300));
            } else {
                relativeLayout.getLayoutParams().width = (width / 2) - KeyboardUtils.dpToPx(20);
                relativeLayout.getLayoutParams().height = (width / 2) - KeyboardUtils.dpToPx(20);
            }

            // Cover view takes the list's width and keeps the page's aspect ratio; these margins
            // are pixels, not dp.
            FrameLayout.LayoutParams lpItemView = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lpItemView.leftMargin = 12;
            lpItemView.topMargin = 12;
            lpItemView.rightMargin = 12;
            lpItemView.bottomMargin = 12;

            // Fresh params are set on every bind, replacing any set by an earlier bind of this
            // holder.
            coverView.setLayoutParams(lpItemView);


            // renderPage must run before loadImages and the text fill, because both index into the
            // lists it rebuilds.
            renderPage(pageResource);

            loadImages(pageResource);

            // Texts are set only when the counts match, pairing view i with text resource i and
            // skipping null views.
            if (textViews.size() == pageResource.getTextResource().size()) {
                for (int i = 0; i < textViews.size(); i++) {
                    if (textViews.get(i) != null) {

                        pageResource.getTextResource().get(i).getText();
                        textViews.get(i).setText(pageResource.getTextResource().get(i).getText());
                    }
                }
            }
            // The page number view shows the resource's page description rather than a number
            // built from pageIndex.
            textPageNumber.setText(pageResource.getPageDescription());

        }

        /**
         * fromIterable walks the list synchronously, so every image view's Glide request is
         * cleared before dispose returns. The children and both lists are then emptied for the
         * next bind.
         */
        public void recycle() {

            disposables.clear();

            Observable.fromIterable(imageViews)
                    .subscribe(Glide::clear)
                    .dispose();
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();
        }
    }

}

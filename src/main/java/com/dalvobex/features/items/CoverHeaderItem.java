/*
 * Builds a list row that previews one book cover page (front, back or spine) inside a rotatable,
 * zoomable frame. The item keeps the page, the product specs and a sheet count. bindView passes
 * the page to the view holder, which sizes the cover view and adds one child view for each image
 * and text resource. It then starts a Glide load for each image and fills in the texts. The image
 * callbacks share counters to tell when every image has loaded, and for a front cover they then
 * post a delayed success event. unbindView disposes that pending work so a recycled row does not
 * report for its old page.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.GoogleAccessDeniedEvent;
import com.dalvobex.R;
import com.dalvobex.SuccessMessageResult;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.RotateLayout;
import com.dalvobex.widget.ZoomLayout;

import app.items2.AbstractItem;

import io.reactivex.Observable;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import scheduler.MainThreadScheduler;

import transform.FitTransformation;

/**
 * Each instance is one adapter row for one cover page. sheetCount is read only when the spine
 * width is computed, so it should be the book's current sheet count.
 */
public class CoverHeaderItem extends AbstractItem<CoverHeaderItem, CoverHeaderItem.CoverHeaderViewHolder> {

    private final PageResource page;
    private final ProductSpecs productSpecs;
    private final int sheetCount;

    /**
     * The value passed as spineCount is stored as sheetCount. Only spine pages (page type 2) use
     * it.
     */
    public CoverHeaderItem(PageResource pageResource, ProductSpecs productSpecs, int spineCount) {
        this.page = pageResource;
        this.productSpecs = productSpecs;
        this.sheetCount = spineCount;
    }

    public PageResource getPage() {
        return page;
    }

    @Override
    public CoverHeaderViewHolder wrapViewHolder(View view) {
        return new CoverHeaderViewHolder(view);
    }

    /**
     * Clearing the holder's disposables cancels a success notification still waiting out its 500
     * ms delay. This stops a recycled row from posting an event for a page it no longer shows.
     */
    @Override
    public void unbindView(CoverHeaderViewHolder holder) {
        super.unbindView(holder);
        holder.clearDisposables();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_book_cover_header;
    }

    /**
     * bind runs on every call whatever the payloads hold, so partial updates also rebuild the
     * whole cover.
     */
    @Override
    public void bindView(final CoverHeaderViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.bind(page);
    }


    @Override
    public int getType() {
        return R.id.book_cover_header_item_id;
    }

    public class CoverHeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both lists are refilled by bind in the same order as the page's image and text resource
         * lists, so view i always belongs to resource i. The load listeners compare their success
         * count against imageViews.size().
         */
        List<ImageView> imageViews = new ArrayList<>();
        List<TextView> textViews = new ArrayList<>();

        /**
         * Holds the delayed success notifications started by the image callbacks. clearDisposables
         * empties it.
         */
        private final CompositeDisposable disposables = new CompositeDisposable();
        @BindView(R.id.txt_cover_view)
        AppCompatTextView txtCoverView;
        @BindView(R.id.cover_view)
        public ItemView coverView;
        @BindView(R.id.rotate_layout)
        RotateLayout rotateLayout;
        @BindView(R.id.dot_layout)
        FrameLayout loadingDots;
        @BindView(R.id.zoomView)
        ZoomLayout zoomLayout;
        @BindView(R.id.txt_file_nf)
        TextView txtFileNotFound;

        /**
         * Read once in the constructor, before any bind changes it. Non-spine pages use it to
         * restore the zoom layout after a spine page gave it a fixed 230 dp width.
         */
        private final ViewGroup.LayoutParams zoomLayoutParams;


        public CoverHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            zoomLayoutParams = zoomLayout.getLayoutParams();
        }

        /**
         * Page type 0 is the front cover, 1 the back cover and 2 the spine. Every later lookup
         * goes to the cover spec row whose imageName is pageType, so the spine and any other type
         * read the "coverback" row.
         */
        public void bind(PageResource item) {

            // The dots stay visible until an image fails, all images finish loading, or the page
            // turns out to have no images.
            loadingDots.setVisibility(View.VISIBLE);

            String pageType;

            if (item.getPageType() == 0) {
                pageType = "coverfront";
            } else {
                pageType = "coverback";
            }

            FrameLayout.LayoutParams lp = null;

            int leftOffset = 0;
            // The spine's length grows with the sheets above the product minimum. For example,
            // with sheetCount 30, minSheets 20 and spinePerPage 0.5, the extra length is (int)(10
            // × 0.5) = 5, and a page width of 40 gives a spine of 45. If the count is not above
            // the minimum, nothing is added. Width and height are swapped here because the content
            // is rotated by −90°.
            if (item.getPageType() == 2) {
                rotateLayout.setAngle(-90);
                int newSpineCount = sheetCount - productSpecs.getMinSheets();
                int newSpineWidth = newSpineCount > 0 ? (int) (newSpineCount * productSpecs.getSpinePerPage()) : 0;
                int newSpinePage = (int) (item.getPageWidth() + newSpineWidth);
                lp = new FrameLayout.LayoutParams((int) item.getPageHeight(), newSpinePage);
                coverView.setOriginalItemWidth(item.getPageHeight());
                coverView.setOriginalItemHeight(newSpinePage);

                // For spines, the zoom frame gets a fixed 230 dp width and wraps its height. Every
                // other page type restores the saved params below.
                FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(KeyboardUtils.dpToPx(230), FrameLayout.LayoutParams.WRAP_CONTENT);
                zoomLayout.setLayoutParams(lp1);
            } else {
                rotateLayout.setAngle(0);
                zoomLayout.setLayoutParams(zoomLayoutParams);

                // A front cover trims its right offset and a back cover its left offset. Any page
                // type other than 0, 1 and 2 keeps an offset of 0. Later width sums subtract this
                // value from the page width.
                if (item.getPageType() == 0) {
                    leftOffset = productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getRightOffset();
                } else if (item.getPageType() == 1) {
                    leftOffset = productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getLeftOffset();
                }

                // The cover takes the header's width and keeps the aspect ratio of the page size
                // minus the cover offsets (set as the original item size below).
                lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // These margins are raw pixels, not converted from dp.
                lp.leftMargin = 12;
                lp.topMargin = 12;
                lp.rightMargin = 12;
                lp.bottomMargin = 12;
                // original item size without the cover offsets
                coverView.setOriginalItemWidth(item.getPageWidth() - leftOffset);
                // The original size is the page minus the trimmed offsets. For example, a 1000 ×
                // 800 page with leftOffset 50, top offset 20 and bottom offset 30 gives 950 × 750.
                coverView.setOriginalItemHeight(item.getPageHeight() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getBottomOffset());

                coverView.removeAllViews();

                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams((int) (item.getPageWidth() - leftOffset), (int) (item.getPageHeight() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getBottomOffset()));
                coverView.setLayoutParams(fl);
                coverView.setOriginalItemWidth(item.getPageWidth() - leftOffset);
                coverView.setOriginalItemHeight(item.getPageHeight() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getBottomOffset());
            }

            // lp, from whichever branch ran, is the layout that coverView finally keeps.
            coverView.setLayoutParams(lp);

            coverView.removeAllViews();

            // The lists are emptied together with the cover's children, so each bind restarts the
            // index match between views and resources at zero.
            imageViews.clear();
            textViews.clear();

            if (coverView.getChildCount() == 0 || (imageViews.size() != item.getImageResource().size() && textViews.size() != item.getTextResource().size())) {

                // The page background comes from its RGB parts. Color.parseColor throws
                // IllegalArgumentException if the hex string is not a valid color.
                coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(item.getColorR(), item.getColorG(), item.getColorB())));

                // Each image box is measured from its two corners: width = x1 − x and height = y1
                // − y.
                for (int i = 0; i < item.getImageResource().size(); i++) {
                    int width = item.getImageResource().get(i).getX1Position() - item.getImageResource().get(i).getxPosition();
                    int height = item.getImageResource().get(i).getY1Position() - item.getImageResource().get(i).getyPosition();

                    // shrink images that reach into the cover's offset area
                    if (!(item.getImageResource().get(i).getxPosition() > productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getLeftOffset() && item.getImageResource().get(i).getyPosition() > productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset() && item.getImageResource().get(i).getX1Position() < productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getImageWidth() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getRightOffset() && item.getImageResource().get(i).getY1Position() < productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getImageHeight() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getBottomOffset())) {
                        // An image that is not strictly inside the spec image minus its four
                        // offsets is scaled in integer math. For example, width 400 on a page 1000
                        // wide with leftOffset 50 becomes 400 × 950 / 1000 = 380. Height 300 with
                        // top offset 20 and bottom offset 30 becomes 300 × 250 / 300 = 250. A
                        // zero-height box or a zero page width throws ArithmeticException.
                        width = item.getImageResource().get(i).getX1Position() - item.getImageResource().get(i).getxPosition();
                        width = width * ((int) item.getPageWidth() - leftOffset) / (int) item.getPageWidth();

                        height = item.getImageResource().get(i).getY1Position() - item.getImageResource().get(i).getyPosition();
                        height = height * (item.getImageResource().get(i).getY1Position() - item.getImageResource().get(i).getyPosition() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getBottomOffset()) / (item.getImageResource().get(i).getY1Position() - item.getImageResource().get(i).getyPosition());
                    }

                    // The position is moved left and up by the spec offsets so it is relative to
                    // the trimmed cover. The new view is stored at the same index as its resource.
                    imageViews.add((ImageView) coverView.addImageView(item.getImageResource().get(i).getItemType(), width, height, (item.getImageResource().get(i).getxPosition() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getLeftOffset()), (item.getImageResource().get(i).getyPosition() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset()), item.getImageResource().get(i).getBackgroundColor()));
                }


                for (int i = 0; i < item.getTextResource().size(); i++) {
                    int width = item.getTextResource().get(i).getWidth();
                    int height = item.getTextResource().get(i).getHeight();

                    // Texts use a looser test than images: they compare their own width and height
                    // against the whole spec image size, not against positions minus offsets. The
                    // height factor uses the text's own height. For example, height 100 with
                    // offsets 20 and 30 gives 100 × 50 / 100 = 50.
                    if (!(item.getTextResource().get(i).getStartX() > productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getLeftOffset() && item.getTextResource().get(i).getStartY() > productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset() && item.getTextResource().get(i).getWidth() < productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getImageWidth() && item.getTextResource().get(i).getHeight() < productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getImageHeight())) {
                        width = item.getTextResource().get(i).getWidth();
                        width = width * ((int) item.getPageWidth() - leftOffset) / (int) item.getPageWidth();

                        height = item.getTextResource().get(i).getHeight();
                        height = height * (item.getTextResource().get(i).getHeight() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getBottomOffset()) / item.getTextResource().get(i).getHeight();
                    }

                    // Spine texts keep their raw start position, while other pages move it by the
                    // spec's left and top offsets. The text color goes to the view as a hex
                    // string.
                    textViews.add((TextView) coverView.addTextView(width, height, item.getPageType() == 2 ? item.getTextResource().get(i).getStartX() : (item.getTextResource().get(i).getStartX() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getLeftOffset()), item.getPageType() == 2 ? item.getTextResource().get(i).getStartY() : (item.getTextResource().get(i).getStartY() - productSpecs.getCoverSpec().where().equalTo("imageName", pageType).findFirst().getTopOffset()), item.getTextResource().get(i).getSize(), item.getTextResource().get(i).getAlign(), ProjectUtils.toHexColor(item.getTextResource().get(i).getColorR(), item.getTextResource().get(i).getColorG(), item.getTextResource().get(i).getColorB()), item.getTextResource().get(i).getFontName()));
                }

                // The three counters are shared by all of this bind's load listeners, so they
                // count across every image on the page.
                final AtomicInteger loadedImageCount = new AtomicInteger(0);
                final AtomicInteger errorCount = new AtomicInteger(0);
                final AtomicInteger totalCount = new AtomicInteger(0);

                // The cover is reset to its content state and the file-not-found label hidden
                // before the new loads start, so nothing shown from the previous page remains.
                coverView.resetState();
                coverView.showContent();
                txtFileNotFound.setVisibility(View.GONE);
                if (imageViews.size() == item.getImageResource().size()) {
                    if (imageViews.size() > 0) {
                        for (int i = 0; i < imageViews.size(); i++) {
                            final int index = i;
                            // Images of type "local" load their local URL, and all others load
                            // their low-resolution URL. Fit images get a rotation-aware fit
                            // transform, and the rest are cropped to their stored crop rectangle.
                            DrawableRequestBuilder<String> builder = Glide.with(itemView.getContext()).load(item.getImageResource().get(i).getType().equals("local") ? item.getImageResource().get(i).getLocalUrl() : item.getImageResource().get(i).getLowResolutionUrl()).transform(item.getImageResource().get(i).isFitImage() ? new FitTransformation(itemView.getContext(), item.getImageResource().get(i).getRotation(), item.getImageResource().get(i).getLocalUrl()) : new CropTransformation(itemView.getContext(), item.getImageResource().get(i).getCropRect().getLeft(), item.getImageResource().get(i).getCropRect().getTop(), item.getImageResource().get(i).getCropRect().getRight(), item.getImageResource().get(i).getCropRect().getBottom(), item.getImageResource().get(i).getImageWidth(), item.getImageResource().get(i).getImageHeight(), item.getImageResource().get(i).getLocalUrl(), item.getImageResource().get(i).getRotation()));

                            // Local files skip the disk cache. Remote images cache their source
                            // data.
                            DiskCacheStrategy strategy = item.getImageResource().get(i).getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE;

                            builder.diskCacheStrategy(strategy)
                                    .listener(new RequestListener<String, GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean isFirstResource) {
                                            // A failed "google" image whose message contains "403"
                                            // also posts a GoogleAccessDeniedEvent on the bus.
                                            if (item.getImageResource().get(index).getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403")) {
                                                RxEventBus.getInstance().post(new GoogleAccessDeniedEvent());
                                            }
                                            Logger.error(e);
                                            // One failure is enough to block the success path,
                                            // because onResourceReady requires errorCount to be
                                            // zero.
                                            errorCount.getAndIncrement();
                                            loadingDots.setVisibility(View.GONE);
                                            // A missing file shows the file-missing state and the
                                            // label. Any other error shows the generic error
                                            // state.
                                            if (e instanceof FileNotFoundException) {
                                                coverView.showFileMissing();
                                                coverView.resetState();

                                                txtFileNotFound.setVisibility(View.VISIBLE);
                                            } else {
                                                coverView.showError();
                                                txtFileNotFound.setVisibility(View.GONE);
                                            }
                                            // Returning false lets Glide go on and show the error
                                            // drawable.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GlideDrawable imageDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                                            // Success fires only on the load that brings the count
                                            // up to the number of image views. For example, with 3
                                            // images the third successful load triggers it, but if
                                            // any load failed first, errorCount stays above zero
                                            // and it never fires.
                                            loadedImageCount.getAndIncrement();
                                            totalCount.getAndIncrement();

                                            boolean checkImageCount = loadedImageCount.get() == imageViews.size();
                                            boolean checkErrorCount = errorCount.get() == 0;

                                            if (checkImageCount & checkErrorCount) {
                                                coverView.showContent();
                                                loadingDots.setVisibility(View.GONE);
                                                // The 500 ms delay runs on the io scheduler, and the
                                                // result is delivered on the main thread. The
                                                // subscription is kept so unbindView can cancel it.
                                                disposables.add(Observable.just(true)
                                                        .subscribeOn(Schedulers.io())
                                                        .delay(500, TimeUnit.MILLISECONDS)
                                                        .observeOn(MainThreadScheduler.mainThread())
                                                        .subscribe(result -> notifySuccess(item, result)));
                                            }
                                            return false;
                                        }
                                    })
                                    .placeholder(R.drawable.placeholder_image)
                                    .error(R.drawable.placeholder_image)
                                    .thumbnail(0.2f)
                                    .dontAnimate()
                                    .into(imageViews.get(i));
                        }
                    } else {
                        loadingDots.setVisibility(View.GONE);
                    }
                }

                // Text views are filled by index. Empty or null text leaves the view with a black
                // hint color instead.
                if (textViews.size() == item.getTextResource().size()) {
                    for (int i = 0; i < item.getTextResource().size(); i++) {
                        if (textViews.get(i) != null) {
                            textViews.get(i).setText(item.getTextResource().get(i).getText());
                            if (!StringUtils.isNullOrEmpty(item.getTextResource().get(i).getText())) {
                                textViews.get(i).setText(item.getTextResource().get(i).getText());
                            } else {
                                textViews.get(i).setHintTextColor(Color.BLACK);
                            }
                        }
                    }
                }
            }


            // The header label follows the page type, and an unknown type gets an empty label.
            if (item.getPageType() == 2) {
                txtCoverView.setText("Spine");
            } else if (item.getPageType() == 0) {
                txtCoverView.setText("Front Cover");
            } else if (item.getPageType() == 1) {
                txtCoverView.setText("Back Cover");
            } else {
                txtCoverView.setText("");
            }
        }

        /**
         * The result value is ignored. Only front covers (type 0) post a SuccessMessageResult
         * carrying the page id. The throws clause lets this method be called from the RxJava
         * Consumer lambda.
         */
        private void notifySuccess(PageResource item, Boolean result) throws Exception {
            if (item != null && item.getPageType() == 0) {
                RxEventBus.getInstance().post(new SuccessMessageResult(true, item.getId()));
            }
        }

        /**
         * clear disposes every pending subscription but keeps the container open, so later binds
         * can add new ones.
         */
        public void clearDisposables() {
            disposables.clear();
        }
    }
}

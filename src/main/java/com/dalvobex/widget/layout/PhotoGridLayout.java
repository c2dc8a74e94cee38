/*
 * Lays out a page's images, sorted by sequence, in a grid whose rows and columns come from the
 * page's layout, with one ImageView per image paired by index. Images are fetched with Glide only
 * after a positive ratio has been set and only into views that are empty and already have a size.
 * Every finished request, whether it succeeds or fails, bumps a shared counter. When that counter
 * reaches the child count, a success message for the page is posted on the event bus after 300 ms.
 * The ratio also scales the photo spacing that onMeasure uses to size each cell and its margins.
 */
package com.dalvobex.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.dalvobex.R;
import com.dalvobex.SuccessMessageResult;
import com.dalvobex.Placeholder;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.RxEventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import logging.Logger;
import scheduler.MainThreadScheduler;
import transform.FitTransformation;

public class PhotoGridLayout extends GridLayout {

    private PageResource pageResource;

    /**
     * These mirror the grid's row and column counts and are the divisors for cell size in
     * onMeasure.
     */
    private Integer rowCount = 1;
    private Integer columnCount = 1;

    /**
     * Kept sorted by sequence so that image n belongs to child view n.
     */
    RealmResults<ImageResource> images;

    /**
     * Counts finished Glide requests across all children; only reloadImages resets it to zero.
     */
    Integer loadedCount = 0;

    /**
     * While this stays at zero, image loading and cell sizing in onMeasure are both skipped;
     * otherwise it divides the spacing.
     */
    Double ratio = 0d;


    public PhotoGridLayout(Context context, PageResource pageResource) {
        super(context);
        this.pageResource = pageResource;
        // The images must be sorted before setupGrid runs, because addImageViews creates one child
        // per image.
        this.images = pageResource.getImageResource().sort("sequence");
        setupGrid();
    }


    private ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // Weight 1 with FILL on both axes makes every cell share the free space evenly.
        ViewGroup.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );
        imageView.setLayoutParams(params);
        return imageView;
    }


    private void addImageViews() {
        Context c = getContext();
        // Clearing first means a second setup, for example from setPageResource, replaces the
        // children instead of appending more.
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            View v = createImageView(c);
            // The view id equals its index, matching the image order.
            v.setId(i);
            if (i % 2 == 0) {
                v.setBackgroundColor(Color.TRANSPARENT);
            } else {
                v.setBackgroundColor(Color.TRANSPARENT);
            }
            v.setWillNotDraw(true);
            addView(v);
        }
    }

    private void setupGrid() {
        // Drawing must stay enabled on the grid itself, otherwise its onDraw would not run.
        this.setWillNotDraw(false);
        this.setAlignmentMode(ALIGN_BOUNDS);
        this.columnCount = pageResource.getLayout().getColumn();
        // Assigns the field and the grid's row count in one step, so both come from the same
        // layout value.
        this.setRowCount(this.rowCount = pageResource.getLayout().getRows());
        this.setUseDefaultMargins(false);
        this.setColumnCount(columnCount);
        addImageViews();
    }


    private void loadImage(ImageView view, ImageResource imageResource) {
        Logger.debug("loading ");
        // Views that already hold a drawable or have not been laid out yet are skipped, so
        // repeated refresh calls do not start new requests; reloadImages clears the drawable first
        // to force a fetch.
        if (view.getDrawable() == null && view.getWidth() > 0 && view.getHeight() > 0) {
            // Picks the source from the local URL, the low-resolution URL and the image type.
            String url = ImageUtils2.resolveImagePath(imageResource.getLocalUrl(), imageResource.getLowResolutionUrl(), imageResource.getType());
            // Skipping the memory cache while caching the transformed result on disk means each
            // load decodes the already cropped or fitted bitmap from disk.
            Glide.with(getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .skipMemoryCache(true)
                    .transform(imageResource.getFitImage() ?
                            new FitTransformation(getContext(), imageResource.getRotation(), imageResource.getLocalUrl()) :
                            new CropTransformation(
                                    getContext(),
                                    imageResource.getCropRect().getLeft(),
                                    imageResource.getCropRect().getTop(),
                                    imageResource.getCropRect().getRight(),
                                    imageResource.getCropRect().getBottom(),
                                    imageResource.getImageWidth(),
                                    imageResource.getImageHeight(),
                                    imageResource.getLocalUrl(),
                                    imageResource.getRotation()
                            )
                    )
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image).dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Only a "google" image whose failure message contains 403 posts a
                            // Placeholder event; every other failure just counts toward
                            // completion.
                            if ((imageResource.getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403"))) {
                                RxEventBus
                                        .getInstance()
                                        .post(new Placeholder());
                            }
                            loadedCount++;
                            // notify once every child has finished, whether loaded or failed
                            if (loadedCount == getChildCount()) {
                                // The 300 ms delay runs on the io scheduler, and the result is
                                // observed on the main thread before posting.
                                Observable
                                        .just(true)
                                        .subscribeOn(Schedulers.io())
                                        .delay(300,TimeUnit.MILLISECONDS)
                                        .observeOn(MainThreadScheduler.mainThread())
                                        .subscribe(this::notifyLoadFailedDone);
                            }
                            // Returning false leaves Glide to show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean fromMemoryCache) {
                            loadedCount++;
                            if (loadedCount == getChildCount()) {
                                Observable
                                        .just(true)
                                        .subscribeOn(Schedulers.io())
                                        .delay(300,TimeUnit.MILLISECONDS)
                                        .observeOn(MainThreadScheduler.mainThread())
                                        .subscribe(this::notifyLoadReadyDone);
                            }
                            // Returning false leaves Glide to put the resource into the view.
                            return false;
                        }

                        // Posts a SuccessMessageResult of true with the page id once every child
                        // has finished.
                        private void notifyLoadReadyDone(Boolean aBoolean) throws Exception {
                            RxEventBus
                                    .getInstance()
                                    .post(new SuccessMessageResult(true, pageResource.getId()));
                        }

                        // Posts the same true result as the success path, so listeners see a
                        // finished page even when some requests failed.
                        private void notifyLoadFailedDone(Boolean aBoolean) throws Exception {
                            RxEventBus
                                    .getInstance()
                                    .post(new SuccessMessageResult(true, pageResource.getId()));
                        }

                    }).into(view);
        }
    }

    private void loadImages() {
        if (ratio > 0d) {
            for (int n = 0; n < images.size(); n++) {
                // Indices with no matching child view are skipped.
                if (images.size() > 0 && images.get(n) != null && getChildAt(n) != null) {
                    loadImage((ImageView) getChildAt(n), images.get(n));
                }
            }
        }
    }


    /**
     * Cancels the Glide request on every child that has an image at its index.
     */
    public void clearImages() {
        for (int n = 0; n < images.size(); n++) {
            if (images.size() > 0 && images.get(n) != null) {
                Glide.clear(getChildAt(n));
            }
        }
    }

    /**
     * Re-queries the images and loads only views that are still empty; the finished counter is not
     * reset here.
     */
    public void refresh() {
        images = pageResource.getImageResource().sort("sequence");
        loadImages();
    }

    public Integer getSpacing() {
        // Spacing is the layout's y photo spacing divided by the ratio and halved, then truncated.
        // For example, spacing 20 with ratio 2.0 gives 20 / 2.0 / 2 = 5.0, which becomes 5. With a
        // nonzero spacing and ratio still 0 the quotient is infinite, and the int cast yields
        // Integer.MAX_VALUE.
        return (int) (pageResource.getLayout().getyPhotoSpacing().intValue()/ratio/2);
    }


    /**
     * Resets the counter and empties each view's drawable so that loadImage's empty-view check
     * passes and every image is fetched again.
     */
    public void reloadImages() {
        this.loadedCount = 0;
        images = pageResource.getImageResource().sort("sequence");
        if (ratio > 0d) {
            for (int n = 0; n < images.size(); n++) {
                if (getChildAt(n) == null) {
                    continue;
                }
                if (images.size() > 0 && images.get(n) != null) {
                    ImageView image = (ImageView) getChildAt(n);
                    image.setImageDrawable(null);
                }
                loadImage((ImageView) getChildAt(n), images.get(n));
            }
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The grid takes exactly the sizes it was offered, whatever size its children report.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if(ratio > 0d) {
            for(int y = 0; y<getRowCount(); y++) {
                for(int x = 0; x<getColumnCount(); x++) {
                    // The child for row y and column x sits at index x + y * columnCount. Each
                    // cell is its share of the width or height minus twice the spacing, and it
                    // gets the spacing as a margin on all sides. For example, width 1000 with 2
                    // columns and spacing 5 gives 500 - 10 = 490, plus 5 + 5 of margin, which
                    // fills 500.
                    getChildAt(x + (y * getColumnCount())).getLayoutParams().width = getMeasuredWidth()/columnCount- (getSpacing() * 2);
                    getChildAt(x + (y * getColumnCount())).getLayoutParams().height = getMeasuredHeight()/rowCount- (getSpacing() * 2);
                    ((LayoutParams)getChildAt(x + (y * getColumnCount())).getLayoutParams()).setMargins(getSpacing(),getSpacing(),getSpacing(),getSpacing());
                }
            }
        }

    }

    /**
     * Replaces the page and rebuilds the grid with a fresh child for each of its images.
     */
    public void setPageResource(PageResource pageResource) {
        this.pageResource = pageResource;
        this.images = pageResource.getImageResource().sort("sequence");
        setupGrid();
    }

    /**
     * Only stores the value; it takes effect on the next measure, refresh or reload.
     */
    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }
}

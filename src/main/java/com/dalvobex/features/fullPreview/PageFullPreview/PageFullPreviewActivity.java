/*
 * Shows one page resource full screen. When the presenter delivers the page through showPage, the
 * cover is rebuilt with one image view per image resource and one text view per text resource,
 * placed from the page's coordinates. Those views are then filled with text and with images loaded
 * by Glide. The shared lists imageViews and textViews must follow the order of the page's resource
 * lists, so binding has to come before filling. The outcome of each image load drives the loading
 * dots, the cover's error or content state, and posts to the event bus.
 */
package com.dalvobex.features.fullPreview.PageFullPreview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.SuccessMessageResult;
import com.dalvobex.Placeholder;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

import io.reactivex.Observable;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.page.PagePresenter;
import app.page.PageView;

import transform.FitTransformation;
import logging.Logger;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class PageFullPreviewActivity extends BaseActivity implements PageView {
    /**
     * bindCoverItems fills these lists in resource order, so index i holds the view for resource
     * i. bindPage and loadImages pair views with resources by that index and skip the work when
     * the sizes differ.
     */
    List<ImageView> imageViews = new ArrayList<>();
    List<TextView> textViews = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    PagePresenter presenter;
    @BindView(R.id.img_photo)
    public ItemView coverView;
    @BindView(R.id.dot_layout)
    LoadingDots loadingDots;
    /**
     * Assigned only in showLoading, from the extra that newIntent writes; onCreate passes whatever
     * the field holds at that moment.
     */
    private String pageResourceId;
    @Inject
    public GoogleAnalyticsService googleAnalyticsService;
    @Inject
    AnalyticService analyticService;

    /**
     * The extra key must match the one showLoading reads back.
     */
    public static Intent newIntent(Context context, String pageResourceId) {
        Intent intent = new Intent(context, PageFullPreviewActivity.class);
        intent.putExtra("EXTRA_PAGE_RESOURCE_ID", pageResourceId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame_full_preview;
    }

    @OnClick(R.id.tv_close)
    void onCloseClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next two calls use the injected presenter and
        // showPage uses the injected analytics services.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadPageResource(pageResourceId);
    }

    @Override
    public void showPage(PageResource pageResource) {
        bindPage(pageResource);
        // Each showPage call logs the screen to three analytics services, so delivering the page a
        // second time logs it again.
        googleAnalyticsService.logEvent("Calendar Full preview Screen","Calendar Full preview Screen","calendar");
        FirebaseAnalyticsService.setScreenName(this,this,"Calendar Full preview Screen ");
        analyticService.logScreenView(AnalyticalConstants.CALENDAR_FULL_PREVIEW_SCREEN,"");
    }

    @Override
    public void showLoading() {
        pageResourceId = getIntent().getStringExtra("EXTRA_PAGE_RESOURCE_ID");

    }

    /**
     * Sizes the cover to the screen's width, keeping the page's aspect ratio, with a 12 margin on
     * each side. Any exception while binding is reported as a generic error instead of being
     * thrown.
     */
    private void bindPage(PageResource pageResource) {
        try {
            // The cover fills the parent's width, wraps its height, and keeps a 12-pixel margin on
            // every side.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 12;
            params.topMargin = 12;
            params.rightMargin = 12;
            params.bottomMargin = 12;
            coverView.setLayoutParams(params);
            bindCoverItems(pageResource);
            loadImages(pageResource);
            // Text is set only when every text resource got a view; if the counts differ, all text
            // views stay empty.
            if (textViews.size() == pageResource.getTextResource().size()) {
                for (int index = 0; index < textViews.size(); index++) {
                    if (textViews.get(index) != null)
                        textViews.get(index).setText(pageResource.getTextResource().get(index).getText());
                }
            }
            boolean areAllImagesAvailable = true;
            // The scan stops at the first non-local image while offline, and local images never
            // count. For example, images of types local and google with no network give one toast,
            // while two local images give none.
            for (int index = 0; index < pageResource.getImageResource().size(); index++) {
                if (!pageResource.getImageResource().get(index).getType().equals("local") && !NetworkUtils.isNetworkAvailable(this)) {
                    areAllImagesAvailable = false;
                    break;
                }
            }
            if (!areAllImagesAvailable) {
                Toast.makeText(this, R.string.error_image_load_no_internet, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // An exception stops binding at that point, so any views created before the failure
            // stay on screen.
            showMessage(getString(R.string.error_something_went_wrong), false);
            Logger.error(e);
        }
    }

    private void bindCoverItems(PageResource page) {
        // Clearing the cover and both lists first keeps a repeated bind from stacking old views or
        // shifting the index pairing.
        coverView.removeAllViews();
        imageViews.clear();
        textViews.clear();
        coverView.setOriginalItemWidth(page.getPageWidth());
        coverView.setOriginalItemHeight(page.getPageHeight());
        coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(page.getColorR(), page.getColorG(), page.getColorB())));
        for (int index = 0; index < page.getImageResource().size(); index++) {
            // Width and height are the end coordinates minus the start ones. An image from x 40 to
            // x1 240 and from y 10 to y1 110 gets a 200 by 100 view placed at 40, 10.
            imageViews.add((ImageView) coverView.addImageView(page.getImageResource().get(index).getItemType(), page.getImageResource().get(index).getX1Position() - page.getImageResource().get(index).getxPosition(), page.getImageResource().get(index).getY1Position() - page.getImageResource().get(index).getyPosition(), page.getImageResource().get(index).getxPosition(), page.getImageResource().get(index).getyPosition(), page.getImageResource().get(index).getBackgroundColor()));
        }
        for (int index = 0; index < page.getTextResource().size(); index++) {
            // Width, height, position and font size are truncated to ints, and the color is built
            // from the red, green and blue parts.
            textViews.add((TextView) coverView.addTextView(page.getTextResource().get(index).getWidth().intValue(), page.getTextResource().get(index).getHeight().intValue(), page.getTextResource().get(index).getStartX().intValue(), page.getTextResource().get(index).getStartY().intValue(), page.getTextResource().get(index).getSize().intValue(), page.getTextResource().get(index).getAlign(), ProjectUtils.toHexColor(page.getTextResource().get(index).getColorR(), page.getTextResource().get(index).getColorG(), page.getTextResource().get(index).getColorB()), page.getTextResource().get(index).getFontName()));
        }
    }

    /**
     * Image loading is skipped entirely if the view count differs from the resource count. When
     * that happens, or the page has no images, the loading dots are hidden.
     */
    private void loadImages(PageResource page) {
        // For example, three resources with three views show the dots, while zero resources, or
        // three resources with two views, hide them.
        loadingDots.setVisibility(page.getImageResource().isEmpty() || imageViews.size() != page.getImageResource().size() ? View.GONE : View.VISIBLE);
        AtomicInteger completedRequests = new AtomicInteger(0);
        AtomicInteger successfulRequests = new AtomicInteger(0);
        if (imageViews.size() == page.getImageResource().size()) {
            for (int index = 0; index < page.getImageResource().size(); index++) {
                if (imageViews.get(index) != null) {
                    int finalIndex = index;
                    // Local images load their local URL at low priority with no disk cache. Any
                    // other type loads its low-resolution URL at immediate priority and caches the
                    // source on disk. Fit images use FitTransformation; the rest are cropped to
                    // the resource's crop rectangle.
                    Glide.with(this)
                            .load(page.getImageResource().get(index).getType().equals("local") ? page.getImageResource().get(index).getLocalUrl() : page.getImageResource().get(index).getLowResolutionUrl())
                            .transform(page.getImageResource().get(index).isFitImage() ? new FitTransformation(this, page.getImageResource().get(index).getRotation(), page.getImageResource().get(index).getLocalUrl()) : new CropTransformation(this, page.getImageResource().get(index).getCropRect().getLeft(), page.getImageResource().get(index).getCropRect().getTop(),
                                    page.getImageResource().get(index).getCropRect().getRight(), page.getImageResource().get(index).getCropRect().getBottom(), page.getImageResource().get(index).getImageWidth(), page.getImageResource().get(index).getImageHeight(), page.getImageResource().get(index).getLocalUrl(), page.getImageResource().get(index).getRotation()))
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    // On page type 0, each successful image schedules its own
                                    // SuccessMessageResult post 300 ms later on the main thread,
                                    // so a page with three images posts three times.
                                    if (page.getPageType() == 0) {
                                        disposables.add(Observable.just(true)
                                                .subscribeOn(Schedulers.io())
                                                .delay(300, TimeUnit.MILLISECONDS)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(s -> notifyPageReady(page, s)));
                                    }
                                    successfulRequests.getAndIncrement();
                                    completedRequests.getAndIncrement();
                                    // Hide the loading indicator only once every image has loaded
                                    if (successfulRequests.get() == page.getImageResource().size()) {
                                        loadingDots.setVisibility(View.GONE);
                                    }
                                    // Returning false lets Glide place the drawable into the view
                                    // as usual.
                                    return false;
                                }

                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    // Only google-type images whose error message contains 403
                                    // post a Placeholder event.
                                    if (page.getImageResource().get(finalIndex).getType().equals("google") && e != null) {
                                        if (e.getMessage() != null && e.getMessage().contains("403"))
                                            RxEventBus.getInstance().post(new Placeholder());
                                    }
                                    completedRequests.getAndIncrement();
                                    // A single failure hides the dots even while other loads are
                                    // still pending, and successfulRequests can then never reach
                                    // the image count.
                                    loadingDots.setVisibility(View.GONE);
                                    // A missing file returns the cover to its normal state; any
                                    // other failure switches it to its error state.
                                    if (!(e instanceof FileNotFoundException)) {
                                        coverView.showError();
                                    } else {
                                        coverView.showContent();
                                        coverView.resetState();
                                    }
                                    return false;
                                }
                            })
                            .priority(page.getImageResource().get(index).getType().equals("local") ? Priority.LOW : Priority.IMMEDIATE)
                            .placeholder(R.drawable.placeholder_image)
                            .error(R.drawable.placeholder_image)
                            .dontAnimate()
                            .thumbnail(0.25f)
                            .diskCacheStrategy(page.getImageResource().get(index).getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                            .skipMemoryCache(true)
                            .into(imageViews.get(index));
                }
            }
        }
    }

    /**
     * Declares Exception because it is called from an RxJava Consumer lambda, whose accept may
     * throw.
     */
    private static void notifyPageReady(PageResource page, Boolean s) throws Exception {
        RxEventBus.getInstance().post(new SuccessMessageResult(true, page.getId()));
    }

}

/*
 * Shows a page's single photo, cropped or fitted, inside an optional decorative frame, with a
 * progress bar until the image arrives. load sorts the page's image resources by sequence,
 * configures the cropper from the first one, clears the image view and calls loadImages. onDraw
 * and onLayout also call loadImages, which returns at once while the view has no size or already
 * holds a drawable, so the Glide request starts only when needed. Success or failure of that
 * request hides the progress bar and, 300 ms later on the main thread, posts a
 * SuccessMessageResult for the page on RxEventBus.
 */
package com.dalvobex.widget.layout;

import static io.reactivex.Observable.just;
import static io.reactivex.schedulers.Schedulers.io;
import static scheduler.MainThreadScheduler.mainThread;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalvobex.Placeholder;
import com.dalvobex.R;
import com.dalvobex.SuccessMessageResult;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.RxEventBus;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import transform.FitTransformation;

import java.util.concurrent.TimeUnit;

public class Layout2 extends BaseLayout {
  @BindView(R.id.pb_loader)
  ProgressBar progressBar;

  @BindView(R.id.iv_single)
  ImageView ivSingle;
  @BindView(R.id.iv_border)
  ImageView ivBorder;
  /**
   * Configured by load; the Glide load in loadImages builds its own CropTransformation.
   */
  private final CropTransformation cropper;

  public Layout2(Context context) {
    super(context);
    this.cropper = new CropTransformation(context);
  }

  /**
   * Reads only the first resource, so imageResources must not be empty; load checks this before
   * calling.
   */
  private void applyCrop() {
    cropper.setCropParams(imageResources.get(0).getCropRect(), imageResources.get(0).getImageInfo().getWidth(), imageResources.get(0).getImageInfo().getHeight(),
        imageResources.get(0).getLocalUrl() , imageResources.get(0).getRotation());
  }

  @Override
  public void load() {
    imageResources = pageResource.getImageResource().sort("sequence");
    if (imageResources.size() > 0) {
      applyCrop();
    }
    // Clearing the drawable reopens the guard in loadImages, so the photo is requested again.
    ivSingle.setImageDrawable(null);
    loadImages();
  }

  /**
   * Sizes the photo to the view minus padding and one frame width on each side, and offsets it by
   * the same amounts. For example, a 500 px wide view with 10 px left and right padding and a 5 px
   * frame gives 500-10-5-10-5 = 470 px and a left margin of 15. The border image covers the whole
   * view.
   */
  @Override
  public void layoutPhotos() {
    ((RelativeLayout.LayoutParams) ivSingle.getLayoutParams()).width = getMeasuredWidth()-getHolderPaddingLeft()-getFrameSize()-getHolderPaddingRight()-getFrameSize();
    ((RelativeLayout.LayoutParams) ivSingle.getLayoutParams()).height = getMeasuredHeight()-getHolderPaddingTop()-getFrameSize()-getHolderPaddingBottom()-getFrameSize();
    ((RelativeLayout.LayoutParams) ivBorder.getLayoutParams()).width = getMeasuredWidth();
    ((RelativeLayout.LayoutParams) ivBorder.getLayoutParams()).height = getMeasuredHeight();
    ((RelativeLayout.LayoutParams) ivSingle.getLayoutParams())
        .setMargins(getHolderPaddingLeft()+getFrameSize(), getHolderPaddingTop()+getFrameSize(), getHolderPaddingRight()+getFrameSize(), getHolderPaddingBottom()+getFrameSize());
  }

  @Override
  public int getLayoutResId() {
    return R.layout.view_layout_2;
  }


  /**
   * Every invalidate re-runs load, so each one clears the photo and starts a fresh request.
   */
  @Override
  public void invalidate() {
    super.invalidate();
    load();
  }

  void loadImages(){
     // Does nothing without a valid page that has images, or once the view already holds a
     // drawable (the placeholder or the loaded image). This keeps the repeated calls from onDraw
     // and onLayout from restarting the request.
     if (pageResource == null || (!pageResource.isValid()) || pageResource.getImageResource().size() <= 0 || ivSingle.getDrawable() != null) {
      return;
    }

    // Waits until layout has given the view a non-zero size; until then a later onLayout or onDraw
    // call retries.
    if (ivSingle.getWidth() > 0 && ivSingle.getHeight() > 0) {
      String resolveImagePath = ImageUtils2.resolveImagePath(imageResources.get(0).getLocalUrl(),
          imageResources.get(0).getLowResolutionUrl(), imageResources.get(0).getType());
      // Uses FitTransformation when the first image is marked to fit; otherwise it builds a
      // CropTransformation from the image's crop rectangle, size, local path and rotation. The
      // memory cache is skipped, and only the transformed result is stored on disk.
      Glide
          .with(getContext())
          .load(resolveImagePath)
          .transform(
              imageResources.get(0).isFitImage() ? new FitTransformation(getContext(),imageResources.get(0).getRotation(),imageResources.get(0).getLocalUrl()):
                  new CropTransformation(getContext(),
                  imageResources.get(0).getCropRect().getLeft(),
                  imageResources.get(0).getCropRect().getTop(),
                  imageResources.get(0).getCropRect().getRight(),
                  imageResources.get(0).getCropRect().getBottom(),
                  imageResources.get(0).getImageWidth(),
                  imageResources.get(0).getImageHeight(),
                  imageResources.get(0).getLocalUrl(), imageResources.get(0).getRotation()))
          .placeholder(R.drawable.placeholder_image)
          .error(R.drawable.placeholder_image)
          .dontAnimate()
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.RESULT)
          .listener(new RequestListener<String, GlideDrawable>() {

            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
              // A 403 error on a google-type image posts a Placeholder event before the usual
              // completion handling.
              if(imageResources.get(0).getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403")){
                RxEventBus.getInstance().post(new Placeholder());
              }
              progressBar.setVisibility(View.GONE);
              // Failure also posts a success result with Boolean.TRUE for this page, exactly as
              // onResourceReady does; the 300 ms delay runs on the io scheduler before switching
              // back to the main thread.
              just(Boolean.TRUE)
                  .subscribeOn(io())
                  .delay(300, TimeUnit.MILLISECONDS)
                  .observeOn(mainThread())
                  .subscribe((Boolean success) -> {
                    RxEventBus.getInstance().post(new SuccessMessageResult(Boolean.TRUE, pageResource.getId()));
                  });
              // Returning false lets Glide still put the error drawable into ivSingle.
              return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
              progressBar.setVisibility(View.GONE);
              just(Boolean.TRUE)
                  .subscribeOn(io())
                  .delay(300, TimeUnit.MILLISECONDS)
                  .observeOn(mainThread())
                  .subscribe((Boolean success) -> {
                    RxEventBus.getInstance().post(new SuccessMessageResult(Boolean.TRUE, pageResource.getId()));
                  });
              // Returning false lets Glide set the loaded drawable on ivSingle itself.
              return false;
            }
          })
          .into(ivSingle);

      // Frame handling runs only after the photo request has started, and only when the layout
      // defines a frame image.
      if (this.pageResource.getLayout().getFrameDisplayImage() != null) {
        // Any display type other than color is treated as an image frame and loaded into ivBorder.
        // Color frames hide ivBorder and are drawn through applyFrameStyle with the frame's red,
        // green and blue values.
        if(!this.pageResource.getLayout().getFrameDisplayImage().getDisplayType().equals("color")){
          ivBorder.setVisibility(VISIBLE);
          Glide
              .with(getContext())
              .load(this.pageResource.getLayout().getFrameDisplayImage().getImage())
              .fitCenter()
              .into(ivBorder);
        }else{
          ivBorder.setVisibility(GONE);
          this.applyFrameStyle(this.pageResource.getLayout().getFrameDisplayImage().getDisplayType(),pageResource.getLayout().getFrameDisplayImage().getFrameRColor(),
              pageResource.getLayout().getFrameDisplayImage().getFrameGColor(),pageResource.getLayout().getFrameDisplayImage().getFrameBColor());
        }
      }


    }
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Drawing triggers loadImages, so a photo cleared by load is fetched once the view has a size.
    loadImages();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    loadImages();
  }

  @Override
  public void removeAllViews() {
    // Clears the photo before the child views are removed, which also reopens the loadImages
    // guard.
    ivSingle.setImageDrawable(null);
    super.removeAllViews();
  }
}

/*
 * Three-photo page: one tall photo on the left and two stacked on the right. load sorts the page's
 * image resources by sequence, primes one crop transform per slot and clears the image views; the
 * base onMeasure then calls layoutPhotos to size and place the three views, and onDraw starts a
 * Glide load for any view that is laid out but still empty. Indices 0, 1 and 2 of the sorted list
 * map to left, right-top and right-bottom throughout, so the page needs at least three image
 * resources. Taps post the tapped image's id on the event bus.
 */
package com.dalvobex.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;


import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dalvobex.NamedCountValue;
import com.dalvobex.Placeholder;
import com.dalvobex.R;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.RxEventBus;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class Layout1 extends BaseLayout {

    /**
     * One transform per slot, each configured in loadCroppedImages and applied in onDraw to the
     * image at the same index.
     */
    private final CropTransformation cropLeft = new CropTransformation(getContext());
    private final CropTransformation cropRightTop = new CropTransformation(getContext());
    private final CropTransformation cropRightBottom = new CropTransformation(getContext());
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right_top)
    ImageView ivRightTop;
    @BindView(R.id.iv_right_bottom)
    ImageView ivRightBottom;

    public Layout1(Context context) {
        super(context);
    }

    /**
     * Reads entries 0 to 2 directly, so fewer than three image resources fails here.
     */
    private void loadCroppedImages() {
        cropLeft.setCropParams(imageResources.get(0).getCropRect(),
                imageResources.get(0).getImageInfo().getWidth(), imageResources.get(0).getImageInfo()
                        .getHeight(), imageResources.get(0).getLocalUrl(), imageResources.get(0).getRotation());
        cropRightTop.setCropParams(imageResources.get(1).getCropRect(), imageResources.get(1).getImageInfo().getWidth(),
                imageResources.get(1).getImageInfo().getHeight(), imageResources.get(1).getLocalUrl(), imageResources.get(1).getRotation());
        cropRightBottom.setCropParams(imageResources.get(2).getCropRect(),
                imageResources.get(2).getImageInfo().getWidth(), imageResources.get(2).getImageInfo().getHeight(),
                imageResources.get(2).getLocalUrl(), imageResources.get(2).getRotation());
    }


    @Override
    public void load() {

        // Sorting by "sequence" fixes which image lands in which slot; onDraw and onClick read the
        // same cached list.
        imageResources = pageResource.getImageResource().sort("sequence");

        loadCroppedImages();

        // Emptying the views makes onDraw's getDrawable() == null check fire again, so the new
        // images load with the new crops.
        ivLeft.setImageDrawable(null);
        ivRightTop.setImageDrawable(null);
        ivRightBottom.setImageDrawable(null);
    }

    @Override
    public void recycle() {
        // Cancels pending loads and releases the images held by each view.
        Glide.clear(ivLeft);
        Glide.clear(ivRightTop);
        Glide.clear(ivRightBottom);
    }

    /**
     * Worked example at scale 1 with view 1000x600, 20 padding on every side, frame 15 and both
     * spacings 10: the left photo is 500-20-15-5 = 460 wide and 600-20-15-20-15 = 530 tall. Each
     * right photo is 500-5-20-15 = 460 wide; the top one is 300-20-15-5 = 260 tall. The gap
     * between the columns uses getYSpacing, and the gap between the two right photos uses
     * getSpacing.
     */
    @Override
    public void layoutPhotos() {
        // Null is checked before validity, so a null pageResource returns here rather than
        // throwing.
        if (pageResource == null || !pageResource.isValid() || pageResource.getImageResource().size() <= 0)
            return;

        ((LayoutParams) ivLeft.getLayoutParams()).width = getMeasuredWidth() / 2 - getHolderPaddingLeft() -
                getFrameSize() - getYSpacing() / 2;

        ((LayoutParams) ivLeft.getLayoutParams()).height = this.getMeasuredHeight() - getHolderPaddingTop() -
                getFrameSize() - getHolderPaddingBottom() - getFrameSize();
        ((LayoutParams) ivLeft.getLayoutParams()).setMargins(getHolderPaddingLeft() + getFrameSize(),
                getHolderPaddingTop() + getFrameSize(), getYSpacing() / 2,
                getHolderPaddingBottom() + getFrameSize());

        // Right column width mirrors the left: half the width minus half the column gap, the right
        // padding and the frame.
        ivRightTop.getLayoutParams().width = getMeasuredWidth() / 2 - getYSpacing() / 2 -
                getHolderPaddingRight() - getFrameSize();

        // Half the height minus the top padding, the frame and half the gap between the two right
        // photos.
        ivRightTop.getLayoutParams().height = this.getMeasuredHeight() / 2 - getHolderPaddingTop() -
                getFrameSize() - getSpacing() / 2;
        ((LayoutParams) ivRightTop.getLayoutParams()).setMargins(getYSpacing() / 2,
                getHolderPaddingTop() + getFrameSize(), getHolderPaddingRight() + getFrameSize(),
                getSpacing() / 2);


        // Same height rule as the top-right photo, but measured from the bottom padding and frame.
        ivRightBottom.getLayoutParams().height = this.getMeasuredHeight() / 2 - getSpacing() / 2 -
                getHolderPaddingBottom() - getFrameSize();
        ivRightBottom.getLayoutParams().width = getMeasuredWidth() / 2 - getYSpacing() / 2 -
                getHolderPaddingRight() - getFrameSize();
        ((LayoutParams) ivRightBottom.getLayoutParams()).setMargins(getYSpacing() / 2, getSpacing() / 2,
                getHolderPaddingRight() + getFrameSize(), getHolderPaddingBottom() + getFrameSize());
    }

    /**
     * Truncates rather than rounds, unlike the BaseLayout getters: 15 at scale 2.0 gives 7.
     */
    protected Integer getSpacing() {
        return (int) (pageResource.getLayout().getxPhotoSpacing() / scale);
    }

    protected Integer getYSpacing() {
        return (int) (pageResource.getLayout().getyPhotoSpacing() / scale);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_layout_1;
    }

    @OnClick({R.id.iv_left, R.id.iv_right_bottom, R.id.iv_right_top})
    void onClick(View view) {
        // Ignores taps before the first load has filled the list.
        if (imageResources == null) return;

        switch (view.getId()) {
            case R.id.iv_left:
                // The index matches the slot used for loading, so the posted id is the image shown
                // in the tapped view; the second value is always 0.
                RxEventBus.getInstance().post(new NamedCountValue(imageResources.get(0).getId(), 0));
                break;
            case R.id.iv_right_top:
                RxEventBus.getInstance().post(new NamedCountValue(imageResources.get(1).getId(), 0));
                break;
            case R.id.iv_right_bottom:
                RxEventBus.getInstance().post(new NamedCountValue(imageResources.get(2).getId(), 0));
                break;
        }
    }

    /**
     * Loads start here because view sizes are only known after layout; a view that is unsized or
     * already has a drawable is skipped, so repeated draws do not reload it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageResource == null || !pageResource.isValid() || pageResource.getImageResource().size() <= 0)
            return;

        // skipMemoryCache(true) makes each load decode the file again instead of reusing an
        // in-memory result, and the slot's crop transform is applied to it.
        if (ivLeft.getDrawable() == null && ivLeft.getWidth() > 0 && ivLeft.getHeight() > 0)
            Glide.with(getContext()).load(imageResources.get(0).getLocalUrl())
                    .skipMemoryCache(true).transform(cropLeft).listener(new RequestListener<String, GlideDrawable>() {

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // An error or message that is null is skipped; a 403 on a google image
                            // posts a Placeholder event.
                            if (imageResources.get(0).getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403"))
                                RxEventBus.getInstance().post(new Placeholder());


                            // Returning false leaves the failure to Glide's default handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                            return false;
                        }
                    }).into(ivLeft);

        // Same load and error rule as the left slot, for index 1 with its own crop.
        if (ivRightTop.getDrawable() == null && ivRightTop.getWidth() > 0 && ivRightTop.getHeight() > 0)
            Glide.with(getContext()).load(imageResources.get(1).getLocalUrl())
                    .skipMemoryCache(true).transform(cropRightTop).listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            if(imageResources.get(1).getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403") ) RxEventBus.getInstance().post(new Placeholder());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                            return false;
                        }
                    }).into(ivRightTop);
        // Same again for index 2 in the bottom-right slot.
        if (ivRightBottom.getDrawable() == null && ivRightBottom.getWidth() > 0 && ivRightBottom.getHeight() > 0)
            Glide.with(getContext()).load(imageResources.get(2).getLocalUrl())
                    .skipMemoryCache(true).transform(cropRightBottom).listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            if(imageResources.get(2).getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403") ) RxEventBus.getInstance().post(new Placeholder());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                            return false;
                        }
                    }).into(ivRightBottom);

        // Runs on every draw; without a frame image the frames are painted white via the "color"
        // branch.
        if (pageResource != null && pageResource.getLayout().getFrameDisplayImage() != null)
            applyFrameStyle(pageResource.getLayout().getFrameDisplayImage().getDisplayType(),
                    pageResource.getLayout().getFrameDisplayImage().getFrameRColor(),
                    pageResource.getLayout().getFrameDisplayImage().getFrameGColor(),
                    pageResource.getLayout().getFrameDisplayImage().getFrameBColor());
        else applyFrameStyle("color", 255, 255, 255);
    }

    /**
     * Returning true consumes the long press, so no click event follows it.
     */
    @OnLongClick({R.id.iv_left, R.id.iv_right_bottom, R.id.iv_right_top})
    boolean onLongClick(View view) {
        return true;
    }

}

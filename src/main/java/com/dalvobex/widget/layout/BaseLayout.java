/*
 * Abstract page view that converts page-unit measurements from the data model into on-screen
 * pixels. setPage stores the page and product specs and calls load; each onMeasure then recomputes
 * scale from the page size and the measured size, lets the subclass position its photos, and sizes
 * the wrapping and frame strips. The frame, padding and wrapping size getters divide a model value
 * by scale and round, so they need pageResource and productSpecs already set. The frame and
 * wrapping views are optional bindings and may be null.
 */
package com.dalvobex.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvobex.R;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;

import io.realm.RealmResults;

public abstract class BaseLayout extends RelativeLayout implements Loadable {

    PageResource pageResource;
    ProductSpecs productSpecs;
    RealmResults<ImageResource> imageResources;

    @BindView(R.id.iv_top_wrapping)
    protected ImageView topWrapping;
    @BindView(R.id.iv_bottom_wrapping)
    protected ImageView bottomWrapping;
    @BindView(R.id.iv_left_wrapping)
    protected ImageView leftWrapping;
    @BindView(R.id.iv_right_wrapping)
    protected ImageView rightWrapping;

    @BindView(R.id.iv_top_frame)
    ImageView ivTopFrame;
    @BindView(R.id.iv_bottom_frame)
    ImageView ivBottomFrame;
    @BindView(R.id.iv_right_frame)
    ImageView ivRightFrame;
    @BindView(R.id.iv_left_frame)
    ImageView ivLeftFrame;

    private Unbinder unbinder;
    /**
     * Page units per screen pixel; starts at 1.0 so the getters work before the first measure pass
     * computes it.
     */
    protected Double scale;

    public BaseLayout(Context context) {
        super(context);
        scale = 1.0;

        init(context, getLayoutResId());
    }

    protected abstract int getLayoutResId();

    public void bindViews() {
        // Inflates the layout into this view and binds it only once; later calls keep the existing
        // views.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(
                    View.inflate(getContext(), getLayoutResId(), this));
        }
    }

    /**
     * Does nothing by default; subclasses override it to release loaded images.
     */
    public void recycle() {

    }

    public void init(Context context, int layoutResId) {
        bindViews();
        // A RelativeLayout normally skips onDraw, and subclasses such as Layout1 start their image
        // loads from onDraw.
        setWillNotDraw(false);

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    void applyFrameSizes() {
        // A frame size of zero or less leaves the strips at their current minimum sizes.
        if (getFrameSize() <= 0) {
            return;
        }

        if (ivTopFrame != null) {
            ivTopFrame.setMinimumHeight(getFrameSize());
            // The top and bottom strips span between the side strips: a measured width of 1000
            // with frame size 15 gives at least 970.
            ivTopFrame.setMinimumWidth((getMeasuredWidth() - (2 * getFrameSize())));
        }
        if (ivBottomFrame != null) {
            ivBottomFrame.setMinimumHeight(getFrameSize());
            ivBottomFrame.setMinimumWidth((getMeasuredWidth() - (2 * getFrameSize())));
        }
        if (ivLeftFrame != null) {
            ivLeftFrame.setMinimumWidth(getFrameSize());
        }
        if (ivRightFrame != null) {
            ivRightFrame.setMinimumWidth(getFrameSize());
        }
    }

    public void applyWrappingSizes() {
        // All four offsets must be positive; otherwise none of the wrapping strips are sized.
        if (getWrappingTopOffset() <= 0 || getWrappingBottomOffset() <= 0 || getWrappingLeftOffset() <= 0
                || getWrappingRightOffset() <= 0) {
            return;
        }

        if (topWrapping != null) {
            topWrapping.setMinimumHeight(getWrappingTopOffset());
            // Excludes both frames and both top offsets: 1000 - 2*15 - 2*10 = 950.
            topWrapping.setMinimumWidth((getMeasuredWidth() - (2 * getFrameSize()) - (2 * getWrappingTopOffset())));
        }
        if (bottomWrapping != null) {
            bottomWrapping.setMinimumHeight(getWrappingBottomOffset());
            bottomWrapping.setMinimumWidth((getMeasuredWidth() - (2 * getFrameSize()) - (2 * getWrappingBottomOffset())));
        }
        if (leftWrapping != null) {
            leftWrapping.setMinimumWidth(getWrappingLeftOffset());
        }
        if (rightWrapping != null) {
            rightWrapping.setMinimumWidth(getWrappingRightOffset());
        }
    }

    protected Integer getFrameSize() {
        // Returns 0 when the layout has no frame image or that image has no size; a size of 30 at
        // scale 2.0 gives 15.
        if (pageResource.getLayout().getFrameDisplayImage() != null && pageResource.getLayout().getFrameDisplayImage().getSize() != null)
            return (int) Math.round(pageResource.getLayout().getFrameDisplayImage().getSize() / scale);
        else return 0;
    }

    public Boolean getFullPage() {
        return pageResource.getLayout().getFullPage();
    }

    public Integer getHolderPaddingBottom() {
        return (int) Math.round(pageResource.getLayout().getBorderBottom() / scale);
    }

    public Integer getHolderPaddingLeft() {
        return (int) Math.round(pageResource.getLayout().getBorderLeft() / scale);
    }

    public Integer getHolderPaddingRight() {
        return (int) Math.round(pageResource.getLayout().getBorderRight() / scale);
    }

    public Integer getHolderPaddingTop() {
        return (int) Math.round(pageResource.getLayout().getBorderTop() / scale);
    }

    protected int getWrappingBottomOffset() {
        return (int) Math.round(productSpecs.getInnerPageBottomOffset() / scale);
    }

    protected int getWrappingLeftOffset() {
        return (int) Math.round(productSpecs.getInnerPageLeftOffset() / scale);
    }

    protected int getWrappingRightOffset() {
        return (int) Math.round(productSpecs.getInnerPageRightOffset() / scale);
    }

    protected int getWrappingTopOffset() {
        return (int) Math.round(productSpecs.getInnerPageTopOffset() / scale);
    }


    protected abstract void layoutPhotos();

    protected void applyFrameStyle(String type, Integer red, Integer green, Integer blue) {
        // type must not be null; any value other than "color" hides every frame and wrapping view
        // instead of coloring them.
        if (type.equals("color")) {
            ivLeftFrame.setBackgroundColor(Color.rgb(red, green, blue));
            ivRightFrame.setBackgroundColor(Color.rgb(red, green, blue));
            ivTopFrame.setBackgroundColor(Color.rgb(red, green, blue));
            ivBottomFrame.setBackgroundColor(Color.rgb(red, green, blue));
        }else{
            leftWrapping.setVisibility(GONE);
            ivLeftFrame.setVisibility(GONE);
            rightWrapping.setVisibility(GONE);
            ivRightFrame.setVisibility(GONE);
            topWrapping.setVisibility(GONE);
            ivTopFrame.setVisibility(GONE);
            bottomWrapping.setVisibility(GONE);
            ivBottomFrame.setVisibility(GONE);
        }
    }


    /**
     * load runs immediately, before any measure pass has updated scale for this page.
     */
    public void setPage(PageResource pageResource, ProductSpecs productSpecs) {
        this.pageResource = pageResource;
        this.productSpecs = productSpecs;
        load();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());


        // Before setPage there is no page to scale against, so nothing is sized.
        if(pageResource == null){
            return;
        }

        // Takes the smaller ratio of the two axes: a 2000x1200 page in a 1000x400 view gives
        // min(2, 3) = 2.
        scale = Math.min(pageResource.getPageWidth() / getMeasuredWidth(),
                pageResource.getPageHeight() / getMeasuredHeight());

        // Runs after scale is updated, because the spacing and padding getters it uses divide by
        // scale.
        layoutPhotos();
        applyWrappingSizes();
        applyFrameSizes();
        new StringBuilder().append("onMeasure: ").append(scale);
    }
}

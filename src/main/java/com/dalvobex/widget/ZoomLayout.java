/*
 * Scales and moves its first child so the child fits inside this layout, and applies pinch factors
 * to the same scale within bounds. Before every draw, dispatchDraw recomputes scale from the sizes
 * of the layout and the child. It then bounds the translation, adds a centring offset and pushes
 * translation and scale onto the child through applyTransform. onScale multiplies the scale field
 * by each gesture factor and keeps it between 0.1 and 4.0.
 */
package com.dalvobex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ZoomLayout extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {

    private final TouchMode mode = TouchMode.ZOOM;
    private ScaleGestureDetector scaleDetector;
    private float scale = 0.38f;
    private float translateX;
    private float translateY;
    private float previousScaleFactor = 0;
    private float prevDeltaX = 0;
    private float prevDeltaY = 0;
    private float prevTranslateX = 0;
    private float prevTranslateY = 0;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        translateX = 0f;
        translateY = 0f;
        initScaleDetector(context);
    }

    private enum TouchMode {
        NONE,
        DRAG,
        ZOOM
    }

    private void applyTransform() {
        getChild().setTranslationX(translateX);
        getChild().setTranslationY(translateY);
        getChild().setScaleX(scale);
        getChild().setScaleY(scale);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(getChildCount() > 0){
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) getChild().getLayoutParams();
            // The fit scale is the smaller of two ratios: free width over child width plus
            // margins, and free height over child height plus margins. A 1000 by 800 area around a
            // 2000 by 1000 child gives min(0.5, 0.8) = 0.5.
            scale = Math.min(((float) getWidth() - getPaddingRight() - getPaddingLeft()) / ((float) getChild().getWidth() + params.rightMargin + params.leftMargin), ((float) getHeight() - getPaddingTop() - getPaddingBottom()) / ((float) getChild().getHeight() + params.topMargin + params.bottomMargin));
            // A child of zero width or height makes the division infinite or NaN, and this check
            // rejects both, so the transform waits until the child has a size.
            if(scale > 0 && !Float.isInfinite(scale)){
                prevDeltaX = 0 - prevTranslateX;
                prevDeltaY = 0 - prevTranslateY;
                prevTranslateX = translateX;
                prevTranslateY = translateY;
                float maxX = ((getChild().getWidth() + params.rightMargin + params.leftMargin) - ((getChild().getWidth() + params.rightMargin + params.leftMargin)/scale)) / 2f * scale;
                float maxY = ((getChild().getHeight() + params.topMargin + params.bottomMargin) - ((getChild().getHeight() + params.topMargin + params.bottomMargin)/scale)) / 2f * scale;
                translateX = Math.min(Math.max(translateX, -maxX), maxX);
                // Adds the offset that centres the scaled child, half the layout width minus half
                // the scaled child width; the halves use integer division, so odd sizes round
                // down.
                translateX = translateX + ((getWidth()/2) - (((getChild().getWidth() + params.rightMargin + params.leftMargin)/2)* scale));
                translateY = Math.min(Math.max(translateY, -maxY), maxY);
                translateY = translateY + ((getHeight()/2) - (((getChild().getHeight() + params.topMargin + params.bottomMargin)/2)* scale));
                applyTransform();
            }
        }
        super.dispatchDraw(canvas);
    }

    private View getChild() {
        return getChildAt(0);
    }

    private void initScaleDetector(Context context) {
        this.scaleDetector = new ScaleGestureDetector(context, this);

    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float delta = detector.getScaleFactor();

        // Zero means no earlier factor is remembered, so the event always scales; after a sign
        // reset, the next event scales again.
        if(previousScaleFactor != 0){
            // the sign of the scale factor flipped: reset instead of scaling
            if(Math.signum(delta) != Math.signum(previousScaleFactor)){
                previousScaleFactor = 0;
            }else {
                scale *= delta;
                // Keeps the zoom between 0.1 and 4.0: scale 3.0 with factor 1.5 gives 4.5, which
                // is stored as 4.0.
                scale = Math.max(0.1f, Math.min(scale, 4.0f));
                previousScaleFactor = delta;
            }
        }else {
            scale *= delta;
            scale = Math.max(0.1f, Math.min(scale, 4.0f));
            previousScaleFactor = delta;
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }
}

/*
 * Shows its children turned about their top-left corner by the stored angle, which setAngle keeps
 * between 0 and 359. For angles not divisible by 180, measuring swaps the width and height specs.
 * Layout then shifts each child by the layout's width or height to bring the turned content back
 * into view.
 */
package com.dalvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one child and shows it turned by a multiple of 90 degrees, swapping width and height for
 * quarter turns.
 */
public class RotateLayout extends FrameLayout {
    private int angle;

    public RotateLayout(Context context) {
        super(context);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAngle(int angle) {
        // Keeps negative and large input in range: -90 gives (-90 + 360) % 360 = 270, and 450
        // gives 90.
        this.angle = ((angle % 360) + 360) % 360;
        // A new angle can change the measured size and is applied in onLayout, so a full layout
        // pass is requested rather than only a redraw.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (angle % 180 == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Children were measured against the swapped specs, so the result is swapped back: a 300
        // by 100 measure is reported as 100 by 300.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = r - l;
        int h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(0);
            child.setPivotY(0);
            child.setRotation(angle);
            child.setTranslationX(angle == 90 || angle == 180 ? w : 0);
            child.setTranslationY(angle == 180 || angle == 270 ? h : 0);
        }
    }
}

package com.dalvobex.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A page laid out in the page's own units: children are added at their page position and size,
 * and the whole page is scaled to the width this view gets.
 */
public class ItemView extends FrameLayout {
    /**
     * Kept above zero, because onMeasure divides by the width.
     */
    private double originalItemWidth = 1;
    private double originalItemHeight = 1;
    private boolean fileMissing;
    private boolean error;

    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginalItemWidth(double width) {
        // Zero or negative values become 1, which avoids division by zero.
        originalItemWidth = width > 0 ? width : 1;
        requestLayout();
    }

    public void setOriginalItemHeight(double height) {
        originalItemHeight = height > 0 ? height : 1;
        requestLayout();
    }

    /** Adds an image slot ("image" items scale their picture to fill it) at page coordinates. */
    public View addImageView(String itemType, int width, int height, int x, int y, String backgroundColor) {
        ImageView imageView = new ImageView(getContext());
        // "image" slots are cropped to fill; every other type fits whole inside the slot.
        imageView.setScaleType("image".equals(itemType) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        if (backgroundColor != null && !backgroundColor.isEmpty()) {
            try {
                imageView.setBackgroundColor(Color.parseColor(backgroundColor));
            } catch (IllegalArgumentException ignored) {
                // an unreadable colour leaves the slot transparent
            }
        }
        addPageChild(imageView, width, height, x, y);
        return imageView;
    }

    /** Adds a text box at page coordinates; size is in page units, align is left/center/right. */
    public View addTextView(int width, int height, int x, int y, int size, String align, String color, String fontName) {
        TextView textView = new TextView(getContext());
        // The plain tag holds the page-unit text size; onMeasure scales it into pixels.
        textView.setTag(size);
        textView.setGravity("center".equalsIgnoreCase(align) ? Gravity.CENTER_HORIZONTAL
                : "right".equalsIgnoreCase(align) ? Gravity.END : Gravity.START);
        if (color != null && !color.isEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // an unreadable colour keeps the default text colour
            }
        }
        if (fontName != null && !fontName.isEmpty()) {
            textView.setTypeface(Typeface.create(fontName, Typeface.NORMAL));
        }
        addPageChild(textView, width, height, x, y);
        return textView;
    }

    private void addPageChild(View child, int width, int height, int x, int y) {
        // The page rectangle is stored under an id tag, so it does not clash with the plain tag
        // that holds the text size.
        child.setTag(com.dalvobex.R.id.item_view_page_rect, new int[]{x, y, width, height});
        // Zero-size params are placeholders; onMeasure sets the real margins and size.
        addView(child, new LayoutParams(0, 0));
    }

    /** Back to the normal look once the images are there. */
    public void showContent() {
        fileMissing = false;
        error = false;
        resetState();
    }

    /** An image file of this page is missing on the device. */
    public void showFileMissing() {
        fileMissing = true;
        resetState();
    }

    /** An image of this page failed to load. */
    public void showError() {
        error = true;
        resetState();
    }

    /** Redraws the state marks (a red tint for a missing file, a grey one for an error). */
    public void resetState() {
        // A missing file takes precedence over an error. Both tints are about 25% opaque (alpha
        // 0x40).
        setForeground(fileMissing ? new android.graphics.drawable.ColorDrawable(0x40FF0000)
                : error ? new android.graphics.drawable.ColorDrawable(0x40808080) : null);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width constraint, the page is laid out at its own size (scale 1).
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) originalItemWidth;
        }
        // Example: page 1000 × 1500 in a 500px view gives scale 0.5 and height 750. A child at x
        // 200, width 400 gets a margin of 100 and a width of 200, and text size 40 becomes 20px.
        float scale = (float) (width / originalItemWidth);
        int height = (int) (originalItemHeight * scale);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object tag = child.getTag(com.dalvobex.R.id.item_view_page_rect);
            // Children added without a page rectangle keep their own layout params.
            if (tag instanceof int[]) {
                int[] rect = (int[]) tag;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.leftMargin = Math.round(rect[0] * scale);
                lp.topMargin = Math.round(rect[1] * scale);
                // Clamped at 0, so a negative page size cannot produce a negative layout size.
                lp.width = Math.max(0, Math.round(rect[2] * scale));
                lp.height = Math.max(0, Math.round(rect[3] * scale));
                if (child instanceof TextView && child.getTag() instanceof Integer) {
                    ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, (Integer) child.getTag() * scale);
                }
            }
        }
        // Both sizes are forced exactly, so the page keeps its aspect ratio whatever the parent
        // offers.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}

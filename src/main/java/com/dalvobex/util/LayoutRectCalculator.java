/*
 * Computes the pixel rectangles where photos, and for one layout a caption, sit inside a layout
 * preview of a given width and height. computeRects dispatches on the layout id to one of four
 * builders. Each builder insets from the layout's borders and, where it reads it, the frame image
 * size, then divides the rest using the photo spacing values. Coordinates are worked out in double
 * and truncated to int by intValue.
 */
package com.dalvobex.util;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.Project;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stateless mapper functions which calculates the rect's on the basis of the layout id for the layout preview.
 */
public final class LayoutRectCalculator {

    /**
     * Builds three slots: a full-height left half, then the right half split into top and bottom.
     * Example: 1000x800 view, borders 10, no frame image, both spacings 20 gives (10,10,490,790),
     * (510,10,990,390) and (510,410,990,790).
     */
    public static List<Rect> splitRects(final Project project, final Double viewWidth, final Double viewHeight) {
        List<Rect> frameImageRects = new ArrayList<>();
        Double left = 0.0 + project.getLayout().getBorderLeft() + ((project.getLayout().getFrameDisplayImage() != null) ? project.getLayout().getFrameDisplayImage().getSize() : 0);
        Double top = 0.0 + project.getLayout().getBorderTop() + ((project.getLayout().getFrameDisplayImage() != null) ? project.getLayout().getFrameDisplayImage().getSize() : 0);
        Double right = viewWidth / 2.0 - project.getLayout().getyPhotoSpacing() / 2.0;
        Double bottom = viewHeight - project.getLayout().getBorderBottom() - ((project.getLayout().getFrameDisplayImage() != null) ? project.getLayout().getFrameDisplayImage().getSize() : 0);

        frameImageRects.add(new Rect(left.intValue(), top.intValue(), right.intValue(), bottom.intValue()));

        //*********************************Rect For Image 2 Horizontal*******************
        left = viewWidth / 2.0 + project.getLayout().getyPhotoSpacing() / 2.0;
        // This right edge is reused by image 3.
        right = viewWidth - project.getLayout().getBorderRight() - ((project.getLayout().getFrameDisplayImage() != null) ? project.getLayout().getFrameDisplayImage().getSize() : 0);
        // Image 2's bottom uses viewHeight, matching image 3's top.
        bottom = viewHeight / 2.0 - project.getLayout().getxPhotoSpacing() / 2.0;
        // top is not reassigned, so image 2 shares image 1's top edge.
        frameImageRects.add(new Rect(left.intValue(), top.intValue(), right.intValue(), bottom.intValue()));

        //*********************************Rect For Image 3 Horizontal*******************
        left = (double) frameImageRects.get(1).left;
        // Image 3 takes left and right from image 2's built Rect, so both use the same truncated
        // ints.
        top = viewHeight / 2.0 + project.getLayout().getxPhotoSpacing() / 2.0;
        right = (double) frameImageRects.get(1).right;
        bottom = viewHeight - project.getLayout().getBorderBottom() - ((project.getLayout().getFrameDisplayImage() != null) ? project.getLayout().getFrameDisplayImage().getSize() : 0);
        frameImageRects.add(new Rect(left.intValue(), top.intValue(), right.intValue(), bottom.intValue()));
        return (frameImageRects);
    }

    /**
     * A single slot covering the view minus the four borders; the frame image size is not
     * subtracted here.
     */
    public static List<Rect> fullFrameRects(final Layout layout, final Double viewWidth, final Double viewHeight) {
        List<Rect> frameImageRects = new ArrayList<>();
        Double left = 0.0 + layout.getBorderLeft();
        Double top = 0.0 + layout.getBorderTop();
        Double right = viewWidth - layout.getBorderRight();
        Double bottom = viewHeight - layout.getBorderBottom();

        frameImageRects.add(new Rect(left.intValue(), top.intValue(), right.intValue(), bottom.intValue()));
        return (frameImageRects);
    }

    /**
     * Returns the image slot first and a text anchor second. The image bottom leaves room for one
     * text line of height fm.bottom - fm.top at the layout's font size, plus yPhotoSpacing.
     */
    public static List<Rect> captionedRects(final Layout layout, final Double viewWidth, final Double viewHeight) {
        List<Rect> capContRectsList = new ArrayList<>();
        Double left = 0.0 + layout.getBorderLeft() + ((layout.getFrameDisplayImage() != null) ? layout.getFrameDisplayImage().getSize() : 0);
        Double top = 0.0 + layout.getBorderTop() + ((layout.getFrameDisplayImage() != null) ? layout.getFrameDisplayImage().getSize() : 0);
        Double right = viewWidth - layout.getBorderRight() - ((layout.getFrameDisplayImage() != null) ? layout.getFrameDisplayImage().getSize() : 0);

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(layout.getTextFontSize());
        textPaint.setTypeface(Typeface.DEFAULT);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textLineHeight = (fm.bottom - fm.top);
        Double bottom = viewHeight - textLineHeight - layout.getyPhotoSpacing() - layout.getBorderBottom() - ((layout.getFrameDisplayImage() != null) ? layout.getFrameDisplayImage().getSize() : 0);
        Rect imageRect = new Rect(left.intValue(), top.intValue(), right.intValue(), bottom.intValue());

        //*********************************Rect For Text*******************
        left = viewWidth / 2.0;
        // The text rect is a point, not an area, since right and bottom are 0. left is the
        // horizontal centre, and top is a baseline placed fm.bottom above the inner bottom edge so
        // descenders stay inside.
        top = viewHeight - layout.getBorderBottom() - ((layout.getFrameDisplayImage() != null) ? layout.getFrameDisplayImage().getSize() : 0) - fm.bottom;
        Rect textRect = new Rect(left.intValue(), top.intValue(), 0, 0);

        capContRectsList.add(imageRect);
        capContRectsList.add(textRect);
        return (capContRectsList);
    }

    public static List<Rect> gridRects(final Layout layout, final Double viewWidth, final Double viewHeight) {
        int top;
        int bottom;
        int left;
        int right;
        int rows = layout.getRows();
        int cols = layout.getColumn();
        // Example: viewWidth 1000, borderLeft 10, xPhotoSpacing 20, 2 columns gives (1000 - (20 -
        // 20))/2 - 20 = 480. The height uses the same borderLeft and xPhotoSpacing terms.
        final int cell_width = (int) ((viewWidth - (layout.getBorderLeft() * 2.0 - layout.getxPhotoSpacing())) / cols - layout.getxPhotoSpacing());
        final int cell_height = (int) ((viewHeight - (layout.getBorderLeft() * 2.0 - layout.getxPhotoSpacing())) / rows - layout.getxPhotoSpacing());

        List<Rect> gridLayoutRectList = new ArrayList<Rect>();

        for (int j = 0; j < rows; j++) {
            for (int i = 0; i < cols; i++) {
                Rect cell = new Rect();
                // Cells are added row by row, left to right, so row j, column i sits at index
                // j*cols + i. With yPhotoSpacing 20 and the example above, column 1 spans 510 to
                // 990. A zero row or column count adds no cells.
                left = (int) (i * cell_width + i * layout.getyPhotoSpacing() + layout.getBorderLeft());
                right = (int) ((i + 1) * cell_width + i * layout.getyPhotoSpacing() + layout.getBorderLeft());

                top = (int) (j * cell_height + j * layout.getxPhotoSpacing() + layout.getBorderLeft());
                bottom = (int) ((j + 1) * cell_height + j * layout.getxPhotoSpacing() + layout.getBorderLeft());

                cell.set(left, top, right, bottom);
                gridLayoutRectList.add(cell);

            }
        }


        return (gridLayoutRectList);
    }

    public static List<Rect> computeRects(final Project project, final Double viewWidth, final Double viewHeight) {
        // L5 and L6 share the grid builder, and L2 and L4 the full-frame one. L8 and any id
        // without a case get an empty list, and a null id throws NullPointerException here.
        switch (project.getLayout().getLayoutId()) {
            case L5:
            case L6:
                return (gridRects(project.getLayout(), viewWidth, viewHeight));
            case L2:
            case L4:
                return (fullFrameRects(project.getLayout(), viewWidth, viewHeight));
            case L3:
                return (captionedRects(project.getLayout(), viewWidth, viewHeight));
            case L8:
                return (Collections.emptyList());
            case L1:
                return (splitRects(project, viewWidth, viewHeight));
        }
        return (Collections.emptyList());
    }
}

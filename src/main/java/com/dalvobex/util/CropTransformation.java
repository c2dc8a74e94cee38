/*
 * Glide bitmap transformation that rotates a loaded image by a stored angle and, when a non-empty
 * crop box is set, draws that box onto a bitmap taken from Glide's pool at the requested output
 * size. The crop edges, target size, name and rotation come from the full constructor or from
 * setCropParams. transform reads them, derives a scale from the target size against the rotated
 * image, and passes everything to drawCroppedBitmap, which builds the source rectangle and paints
 * it over a white background. getId folds the crop edges, name and rotation into Glide's cache
 * key, so instances with equal values share cached results.
 */
package com.dalvobex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.dalvobex.data.model.db.CroppingRect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CropTransformation extends BitmapTransformation {
    /**
     * Crop box edges; transform crops only while right exceeds left and bottom exceeds top, so the
     * all-zero default means no crop.
     */
    private int cropLeft = 0;
    private int cropTop = 0;
    private int cropRight = 0;
    private int cropBottom = 0;
    private int targetWidth ;
    private int targetHeight;
    private String name;
    /**
     * Degrees handed to Matrix.postRotate in transform; it is unboxed there, so it must not be
     * null when transform runs.
     */
    private Integer rotation = 0;
    /**
     * Written by each cropping transform call as the larger of the width and height ratios; it is
     * instance state, not a parameter.
     */
    private float scale;

    public CropTransformation(Context context) {
        super(context);
    }

    public CropTransformation(Context context, int cropLeft, int cropTop, int cropRight, int cropBottom, int targetWidth, int targetHeight, String name, Integer rotation) {
        super(context);
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.name = name;
        this.rotation = rotation;

    }

    /**
     * Maps the top-left corner back by dividing by scaleFactor and keeps the given width and
     * height unscaled, truncating to int; e.g. scaleFactor 2, left 100, top 40, size 300 by 200
     * gives Rect(50, 20, 350, 220).
     */
    private static Rect computeCropRect(final float scaleFactor, final int left, final int top, final float targetWidth, final float targetHeight) {
        int x1 = (int) (left / scaleFactor);
        int y1 = (int) (top / scaleFactor);
        int x2 = x1 + (int) targetWidth;
        int y2 = y1 + (int) targetHeight;
        return new Rect(x1, y1, x2, y2);
    }

    public static Bitmap drawCroppedBitmap(Bitmap canvasBitmap, Bitmap sourceBitmap, int newWidth, int newHeight,
                                           int x1, int y1, int x2, int y2, float scale, float scaledDx, float scaledDy, Integer rotation) {

        if (sourceBitmap == null)
            return null;
        // Returns the source object itself only when it already has the output size, no scale is
        // in use and the crop covers it exactly, so no drawing happens.
        if (sourceBitmap.getWidth() == newWidth && sourceBitmap.getHeight() == newHeight
                && scale <= 0 && x1 == 0 && y1 == 0 && x2 == newWidth && y2 == newHeight) {
            return sourceBitmap;
        }

        // create a mutable empty bitmap
        if (canvasBitmap == null)
            canvasBitmap = Bitmap.createBitmap(newWidth, newHeight, getBitmapConfig(sourceBitmap));
        // Copies the source's alpha setting to the canvas bitmap, so a source with transparency
        // keeps it.
        TransformationUtils.setAlpha(sourceBitmap, canvasBitmap);
        Rect source;
        // With a positive scale the source rectangle comes from computeCropRect, with scaledDx and
        // scaledDy as its size; otherwise the four edges are used as given.
        if (scale > 0) {
            source = computeCropRect(scale, x1, y1, scaledDx, scaledDy);
        } else
            source = new Rect(x1, y1, x2, y2);
        Rect destination = new Rect(0, 0, newWidth, newHeight);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        // The whole canvas is painted white before the bitmap is drawn, so white is the background
        // under the drawn pixels.
        paint.setColor(Color.WHITE);
        canvas.drawPaint(paint);
        // Scales the source rectangle to fill the entire destination, with bitmap filtering for
        // smoother scaling.
        canvas.drawBitmap(sourceBitmap, source, destination, paint);
        canvas.rotate(rotation);
        return canvasBitmap;
    }

    private static Bitmap.Config getBitmapConfig(Bitmap bitmap) {
        // getConfig returns null when the bitmap's format has no public config, so ARGB_8888 is
        // used then.
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Rotation comes first, into a new filtered bitmap, so every crop calculation below uses
        // the rotated width and height.
        final Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        toTransform = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        // The pool bitmap has the requested output size and becomes the canvas that
        // drawCroppedBitmap draws into.
        Bitmap bitmap = pool.get(outWidth, outHeight, getBitmapConfig(toTransform));
        if (((this.cropRight - this.cropLeft) > 0) && ((this.cropBottom - this.cropTop) > 0)) {
            final float widthScale = (float) this.targetWidth / toTransform.getWidth();
            final float heightScale = (float) this.targetHeight / toTransform.getHeight();
            // Takes the larger ratio; e.g. target 1000 by 800 on a rotated 2000 by 1000 image
            // gives 0.5 and 0.8, so scale is 0.8.
            scale = Math.max(widthScale, heightScale);
            // Both expressions reduce to the crop box size divided by scale, used by
            // computeCropRect as the source size; e.g. cropLeft 100, cropRight 500 and scale 0.8
            // give 400 / 0.8 = 500.
            final float left = ((float) (targetWidth - cropLeft) - (targetWidth - cropRight)) / scale;
            final float right = ((float) (targetHeight - cropTop) - (targetHeight - cropBottom)) / scale;
            Bitmap cropped = drawCroppedBitmap(bitmap, toTransform, outWidth, outHeight, cropLeft, cropTop, cropRight, cropBottom, scale, left, right, rotation);
            // hand the unused pool bitmap back, or recycle it if the pool refuses it
            if (bitmap != null) {
                // drawCroppedBitmap draws into the pool bitmap whenever it is non-null, so the two
                // differ only when its early return handed back the source.
                if (bitmap != cropped) {
                    if (!pool.put(bitmap)) {
                        bitmap.recycle();
                    }
                }
            }
            return cropped;

        }
        // Without a usable crop box the rotated image is returned at its own size, not at outWidth
        // by outHeight.
        return toTransform;
    }


    /**
     * Replaces every crop setting at once; croppingRect, targetWidth and targetHeight must be
     * non-null because they are read or unboxed here.
     */
    public void setCropParams(CroppingRect croppingRect,
                              Integer targetWidth, Integer targetHeight, String name, Integer rotation) {
        this.cropLeft = croppingRect.getLeft();
        this.cropTop = croppingRect.getTop();
        this.cropRight = croppingRect.getRight();
        this.cropBottom = croppingRect.getBottom();
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.name = name;
        this.rotation = rotation;

    }

    @Override
    public String getId() {
        // A change to any crop edge, the name or the rotation yields a new id; targetWidth,
        // targetHeight and scale do not enter it.
        return "CropTransformation" + ".com.bumptech.glide.load.resource.bitmap.x1:" + this.cropLeft + ".y:" + this.cropTop + ".x1:" + this.cropRight + ".y1:" + this.cropBottom + ".name:" + this.name + ".rotation:" + this.rotation;
    }
}

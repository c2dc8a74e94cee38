/*
 * Captures an Android View as a JPEG file and supplies geometry for fitting images to a target
 * shape. The two async entry points wrap private writers in Observable.create, so nothing is drawn
 * or written until subscription, and each writer emits the saved file path once and then
 * completes. computeCropRect stands alone: it returns a centred crop box matching a requested
 * width-to-height ratio. resolveImagePath picks between a local path and a remote url.
 */
package com.dalvobex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.dalvobex.data.model.db.CroppingRect;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageUtils2 {

    /**
     * Because the create lambda may throw, RxJava routes any exception from drawing or file
     * writing to onError instead of onNext.
     */
    public static Observable<String> saveViewImageAsync(final View mView, final String projectId, final String currentLayoutId, final Context mContext) {
        return Observable.create(subscriber -> writeViewImage(mView, projectId, mContext, subscriber));
    }

    /**
     * Same contract as saveViewImageAsync, but writeDrawingCacheImage's fallback sizes the bitmap
     * from layout params and encodes at lower quality.
     */
    public static Observable<String> saveDrawingCacheImageAsync(final View mView, final String projectId, final String currentLayoutId, final Context mContext) {
        return Observable.create(subscriber -> writeDrawingCacheImage(mView, projectId, mContext, subscriber));
    }

    /**
     * Returns the largest centred box inside the image whose shape matches
     * expectedWidth:expectedHeight, and only that ratio matters. Either full height is kept and
     * the sides trimmed, or full width is kept and top and bottom trimmed.
     */
    public static CroppingRect computeCropRect(final int imgWidth, final int imgHeight, final double expectedWidth, final double expectedHeight) {
        CroppingRect croppingRect = new CroppingRect();
        double targetRecHeight = imgWidth / expectedWidth;
        double targetRecWidth;
        int left, right, top, bottom;
        if (imgWidth > imgHeight) {
            if (expectedWidth > expectedHeight) {
                //vertical cropping - height will the 'fixed metrics'
                if ((imgWidth / (double) imgHeight) > (expectedWidth / (double) expectedHeight)) {
                    // The image is relatively wider than the target, so height stays full.
                    // Example: 1000x500 image, expected 4x3 gives width 500/3*4 = 666.67. The cast
                    // applies before the division, so left = 333/2 = 166, right = 832, top 0,
                    // bottom 500.
                    targetRecWidth = (imgHeight / expectedHeight) * expectedWidth;
                    left = (int) (imgWidth - targetRecWidth) / 2;
                    right = (int) (left + targetRecWidth);
                    top = 0;
                    bottom = imgHeight;

                    croppingRect.setLeft(left);
                    croppingRect.setRight(right);
                    croppingRect.setTop(top);
                    croppingRect.setBottom(bottom);
                } else {
                    // horizontal cropping - width will the 'fixed metrics'
                    left = 0;
                    // The image is relatively taller, so width stays full. Example: 1000x800
                    // image, expected 2x1 gives height 1000/2*1 = 500, top = 300/2 = 150, bottom =
                    // 650.
                    right = imgWidth;
                    targetRecHeight = targetRecHeight * expectedHeight;
                    top = (int) (imgHeight - targetRecHeight) / 2;
                    bottom = (int) (top + targetRecHeight);

                    croppingRect.setLeft(left);
                    croppingRect.setRight(right);
                    croppingRect.setTop(top);
                    croppingRect.setBottom(bottom);
                }
            } else {
                // vertical cropping - height will the 'fixed metrics'
                targetRecWidth = (imgHeight / expectedHeight) * expectedWidth;
                // A landscape image with a square or portrait target always has the larger
                // width-to-height ratio, so only the sides are trimmed.
                left = (int) (imgWidth - targetRecWidth) / 2;
                right = (int) (left + targetRecWidth);
                top = 0;
                bottom = imgHeight;

                croppingRect.setLeft(left);
                croppingRect.setRight(right);
                croppingRect.setTop(top);
                croppingRect.setBottom(bottom);
            }
        } else if (imgWidth < imgHeight) {
            // A portrait image with a square or landscape target keeps full width. Example:
            // 600x900 image, expected 3x2 gives height 400, top 250, bottom 650.
            if (expectedWidth >= expectedHeight) {
                // horizontal cropping - width will the 'fixed metrics'
                left = 0;
                right = imgWidth;
                targetRecHeight = targetRecHeight * expectedHeight;
                top = (int) (imgHeight - targetRecHeight) / 2;
                bottom = (int) (top + targetRecHeight);
                croppingRect.setLeft(left);
                croppingRect.setRight(right);
                croppingRect.setTop(top);
                croppingRect.setBottom(bottom);
            } else {
                // vertical cropping - height will the 'fixed metrics'
                if ((imgHeight / (double) imgWidth) > (expectedHeight / (double) expectedWidth)) {
                    // horizontal cropping - width will the 'fixed metrics'
                    left = 0;
                    right = imgWidth;
                    targetRecHeight = targetRecHeight * expectedHeight;
                    top = (int) (imgHeight - targetRecHeight) / 2;
                    bottom = (int) (top + targetRecHeight);
                    croppingRect.setLeft(left);
                    croppingRect.setRight(right);
                    croppingRect.setTop(top);
                    croppingRect.setBottom(bottom);
                } else {
                    // When the ratios are equal, the width works out to imgWidth and left to 0, so
                    // the whole image is kept.
                    targetRecWidth = (imgHeight / expectedHeight) * expectedWidth;
                    left = (int) (imgWidth - targetRecWidth) / 2;
                    right = (int) (left + targetRecWidth);
                    top = 0;
                    bottom = imgHeight;
                    croppingRect.setLeft(left);
                    croppingRect.setRight(right);
                    croppingRect.setTop(top);
                    croppingRect.setBottom(bottom);
                }
            }
        } else {
            // For a square image, a landscape target trims top and bottom, a portrait target trims
            // the sides, and an equal target keeps everything.
            if (expectedWidth > expectedHeight) {
                // horizontal cropping - width will the 'fixed metrics'
                left = 0;
                right = imgWidth;
                targetRecHeight = targetRecHeight * expectedHeight;
                top = (int) (imgHeight - targetRecHeight) / 2;
                bottom = (int) (top + targetRecHeight);
                croppingRect.setLeft(left);
                croppingRect.setRight(right);
                croppingRect.setTop(top);
                croppingRect.setBottom(bottom);
            } else if (expectedWidth < expectedHeight) {
                // vertical cropping - height will the 'fixed metrics'
                targetRecWidth = (imgHeight / expectedHeight) * expectedWidth;
                left = (int) (imgWidth - targetRecWidth) / 2;
                right = (int) (left + targetRecWidth);
                top = 0;
                bottom = imgHeight;
                croppingRect.setLeft(left);
                croppingRect.setRight(right);
                croppingRect.setTop(top);
                croppingRect.setBottom(bottom);
            } else {
                // same aspect ratio: the whole image is used
                croppingRect.setLeft(0);
                croppingRect.setRight(imgWidth);
                croppingRect.setTop(0);
                croppingRect.setBottom(imgHeight);
            }

        }
        return croppingRect;
    }

    /**
     * For type "local" returns uri only if a file exists there, else an empty string; any other
     * type returns url. type must be non-null, since equals is called on it.
     */
    public static String resolveImagePath(String uri, String url, String type) {
        String path;
        if (type.equals("local")) {
            File file = new File(uri);
            if (file.exists()) {
                path = uri;
            } else {
                path = "";
            }
        } else {
            path = url;
        }
        return path;
    }

    /**
     * The cache bitmap is copied before destroyDrawingCache, because that call releases the view's
     * cached bitmap.
     */
    private static void writeViewImage(final View mView, final String projectId, final Context mContext, final io.reactivex.ObservableEmitter<String> subscriber) throws Exception {
        // JPEG has no alpha channel, so a white background fixes the colour of transparent areas;
        // the change stays on the view afterwards.
        mView.setBackgroundColor(Color.WHITE);
        mView.buildDrawingCache();
        Bitmap cache = mView.getDrawingCache();
        Bitmap bitmap;
        if (cache != null) {
            bitmap = cache.copy(Bitmap.Config.ARGB_8888, false);
        } else {
            // Without a cache, the view is drawn at its laid-out size; a zero width or height
            // makes createBitmap throw, which reaches onError.
            bitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
            mView.draw(new Canvas(bitmap));
        }
        mView.destroyDrawingCache();
        File myDir = ProjectUtils.ensureMediaDirectory("DalvoBex",projectId);
        File file = new File(myDir.getPath() + "/" + projectId + ".jpg");
        // From API 29 the file goes under the app's external files directory instead of the path
        // built above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            file = new File(mContext.getExternalFilesDir(null), projectId + ".jpg");
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 of 100; the whole JPEG is held in memory, then written in one call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] data = bos.toByteArray();
        OutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(data);

        fileOutputStream.flush();
        fileOutputStream.close();
        // The path is emitted only after the stream is closed, so subscribers get a complete file.
        subscriber.onNext(file.getPath());
        subscriber.onComplete();


    }

    /**
     * Enables the drawing cache explicitly and does not force a white background. Its fallback
     * encodes at quality 30.
     */
    private static void writeDrawingCacheImage(final View mView, final String projectId, final Context mContext, final ObservableEmitter<String> subscriber) throws Exception {
        mView.setDrawingCacheEnabled(true);
        mView.buildDrawingCache();
        Bitmap b1 = mView.getDrawingCache();
        if (b1 != null) {
            Bitmap bitmap = b1.copy(Bitmap.Config.ARGB_8888, false);
            mView.destroyDrawingCache();
            File myDir = ProjectUtils.ensureMediaDirectory("DalvoBex",projectId);
            File file = new File(myDir.getPath() + "/" + projectId + ".jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(mContext.getExternalFilesDir(null), projectId + ".jpg");
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
            byte[] data = bos.toByteArray();
            OutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);

            fileOutputStream.flush();
            fileOutputStream.close();
            subscriber.onNext(file.getPath());
            subscriber.onComplete();
        } else {
            // Layout params must hold positive pixel sizes; MATCH_PARENT and WRAP_CONTENT are
            // negative constants that make createBitmap throw.
            Bitmap b = Bitmap.createBitmap(mView.getLayoutParams().width, mView.getLayoutParams().height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            mView.draw(c);
            File myDir =  ProjectUtils.ensureMediaDirectory("DalvoBex",projectId);
            File file = new File(myDir.getPath() + "/" + projectId + ".jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(mContext.getExternalFilesDir(null), projectId + ".jpg");
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            byte[] data = bos.toByteArray();
            OutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);

            fileOutputStream.flush();
            fileOutputStream.close();
            subscriber.onNext(file.getPath());
            subscriber.onComplete();
        }


    }
}

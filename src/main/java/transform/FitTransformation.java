/*
 * Glide bitmap transformation that rotates the source about its centre by a fixed angle. It scales
 * the result to fit inside outWidth by outHeight and draws it into a pooled or new ARGB_8888
 * bitmap.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Turns the picture by its stored rotation and fits the whole of it, centred, into the slot
 * (no cropping; the margins stay transparent).
 */
public class FitTransformation extends BitmapTransformation {
    private final float rotation;
    private final String name;

    public FitTransformation(Context context, float rotation, String name) {
        super(context);
        this.rotation = rotation;
        this.name = name;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Odd multiples of 90 degrees swap the dimensions used for fitting. For example, rotation
        // 90 gives round(1.0) = 1, which is odd, so a 400x300 source is fitted as 300x400.
        boolean quarter = Math.round(rotation / 90f) % 2 != 0;
        float srcWidth = quarter ? toTransform.getHeight() : toTransform.getWidth();
        float srcHeight = quarter ? toTransform.getWidth() : toTransform.getHeight();
        // The smaller ratio keeps the whole picture inside the slot. Fitting 300x400 into 600x600
        // gives min(2.0, 1.5) = 1.5.
        float scale = Math.min(outWidth / srcWidth, outHeight / srcHeight);
        Bitmap result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        Matrix matrix = new Matrix();
        // Moving the picture's centre to the origin first makes the rotate and scale act about
        // that centre. The last translate then puts it at the slot's centre.
        matrix.postTranslate(-toTransform.getWidth() / 2f, -toTransform.getHeight() / 2f);
        matrix.postRotate(rotation);
        matrix.postScale(scale, scale);
        matrix.postTranslate(outWidth / 2f, outHeight / 2f);
        new Canvas(result).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public String getId() {
        // Glide keys its cache on this id, so both rotation and name are part of it.
        return "FitTransformation:" + rotation + ":" + name;
    }
}

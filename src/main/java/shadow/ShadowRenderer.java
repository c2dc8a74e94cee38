/*
 * Paints soft shadows. drawCorner fills a radial gradient over a rounded corner and drawEdge fills
 * a linear gradient along a straight side, each under the caller's Matrix between save and
 * restore. Colors are three alpha levels of one base color set by setBaseColor. The gradient
 * arrays are static and rewritten on every draw, so draws from several threads must not overlap.
 * Both draw methods modify the RectF they are given.
 */
package shadow;

import static android.graphics.Color.BLACK;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import colors.ColorUtil;

public class ShadowRenderer {

    /**
     * Shared by all instances and filled in just before each gradient is built.
     */
    private static final int[] radialColors = new int[4];
    private static final int[] linearColors = new int[3];
    private static final float[] radialStops = new float[] { 0f, 0f, .5f, 1f };
    private static final float[] linearStops = new float[] { 0f, .5f, 1f };

    private final Paint cornerPaint;
    private final Paint edgePaint;

    private int innerColor;
    private int middleColor;
    private int outerColor;

    private final Path path = new Path();
    private Paint clipPaint = new Paint();
    private final Paint paint = new Paint();

    public ShadowRenderer() {
        this(BLACK);
    }

    public ShadowRenderer(int color) {
        // Can run before cornerPaint exists, because it touches only paint, which its field
        // initializer has already created.
        setBaseColor(color);
        clipPaint.setColor(0);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copies the dither flag and fill style; each paint later gets its own shader.
        edgePaint = new Paint(cornerPaint);
    }

    public void drawCorner(
            Canvas canvas,
            Matrix matrix,
            RectF bounds,
            int shadow,
            float startAngle,
            float sweepAngle) {

        // A negative sweep angle reverses the gradient and skips clipping out the arc
        boolean fullShadow = sweepAngle < 0;

        Path path = this.path;
        if (fullShadow) {
            radialColors[0] = 0;
            radialColors[1] = outerColor;
            radialColors[2] = middleColor;
            radialColors[3] = innerColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();

            // The negative inset grows the bounds by shadow on every side, so the gradient reaches
            // past the arc.
            float inset = -shadow;
            bounds.inset(inset, inset);

            radialColors[0] = 0;
            radialColors[1] = innerColor;
            radialColors[2] = middleColor;
            radialColors[3] = outerColor;
        }

        // Returns before building a gradient when the width is zero or negative, which would
        // otherwise divide by zero below.
        float radius = bounds.width() / 2f;
        if (radius <= 0) {
            return;
        }

        // Gradient stops for the corner shadow
        float stop0 = 1 - (((float) shadow) / radius);
        // Example: a 10-wide corner grown by shadow 5 becomes 20 wide with radius 10, so stop0 is
        // 0.5 and the stops become 0, 0.5, 0.75, 1. The colored band is then the outer half,
        // starting at the original arc edge.
        radialStops[1] = stop0;
        radialStops[2] = stop0 + ((1 - stop0) / 2);

        Shader shader = new RadialGradient(
                bounds.centerX(), bounds.centerY(), radius,
                radialColors, radialStops,
                Shader.TileMode.CLAMP);
        cornerPaint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);
        canvas.scale(1.0f, bounds.height() / (float) bounds.width());
        if (!fullShadow) {
            // Removes the corner wedge, so the shadow is drawn only outside it.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clipPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF bounds, int edgeShadow) {
        // Grow the bounds upward by the shadow size
        bounds.bottom = bounds.bottom + edgeShadow;
        // Example: top 10, bottom 20 and shadow 4 become top 6 and bottom 20.
        bounds.offset(0, -edgeShadow);

        // Runs from the outer color at the top to the inner color at the bottom, so the darkest
        // part lies along the bottom edge.
        linearColors[0] = outerColor;
        linearColors[1] = middleColor;
        linearColors[2] = innerColor;
        Shader shader = new LinearGradient(
                bounds.left, bounds.top,
                bounds.left, bounds.bottom,
                linearColors, linearStops,
                Shader.TileMode.CLAMP);
        edgePaint.setShader(shader);

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }

    /**
     * Its color follows innerColor and is reset by every setBaseColor call.
     */
    public Paint getPaint() {
        return paint;
    }

    // Derives the shadow colors from the base color with decreasing alpha
    public void setBaseColor(int color) {
        innerColor = ColorUtil.withAlpha(color, 68);
        middleColor = ColorUtil.withAlpha(color, 20);
        outerColor = ColorUtil.withAlpha(color, 0);
        paint.setColor(innerColor);
    }
}

/*
 * Scroller that uses the interpolator it is given and ignores the duration passed to each
 * startScroll call. Every scroll runs for the duration fixed at construction.
 */
package projects;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    private final int duration;

    public FixedDurationScroller(Context context, DecelerateInterpolator decelerateInterpolator, int duration) {
        super(context, decelerateInterpolator);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}

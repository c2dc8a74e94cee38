/*
 * Turns a fling on the browser into one of two calls on the fragment it holds: an upward fling
 * calls m() and any other fling calls l(). Every callback here returns false, so no event is
 * reported as consumed.
 */
package browser;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment;

public class BrowserGestureListener extends GestureDetector.SimpleOnGestureListener {

    public EasypayBrowserFragment fragment;

    public BrowserGestureListener(EasypayBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        float y1 = e1.getY();
        float y2 = e2.getY();

        // Screen y grows downward, so a smaller end y means the finger moved up. Equal y values,
        // as in a purely horizontal fling, take the else branch.
        if (y1 > y2) {
            fragment.m();
        } else {
            fragment.l();
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

}

/*
 * Turns single taps on a RecyclerView child into onItemClick calls with that child's adapter
 * position. The gesture detector decides whether an event finishes a tap, and the listener
 * intercepts only then.
 */
package com.dalvobex.features.category.productTheme;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    GestureDetector gestureDetector;
    private final OnItemClickListener listener;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Only single taps are reported as item clicks
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // All three checks must pass. The touch must be over a child, a listener must be set, and
        // the detector must report a completed single tap. Returning true intercepts the event.
        // The position may be RecyclerView.NO_POSITION (-1) if the child has no adapter position.
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(childView, recyclerView.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }


}

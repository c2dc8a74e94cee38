package com.dalvobex.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The busy indicator shown over a page while its images load; callers only show or hide it.
 */
public class LoadingDots extends ProgressBar {
    public LoadingDots(Context context) {
        super(context);
        // This is set after super reads the XML attributes, so a layout attribute cannot make it
        // determinate.
        setIndeterminate(true);
    }

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

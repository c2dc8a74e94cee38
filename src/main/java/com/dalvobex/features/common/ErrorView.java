/*
 * A centered vertical view built in code with a fixed message and a retry button. A tap on the
 * button goes to whichever RetryListener was set last, and does nothing while none is set.
 */
package com.dalvobex.features.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvobex.R;

/**
 * Shown in place of content when the server answers with an error (e.g. maintenance); its retry
 * button calls the listener.
 */
public class ErrorView extends LinearLayout {
    private RetryListener errorListener;

    public interface RetryListener {
        void onRetry();
    }

    /**
     * Delegates with null attributes; layout inflation uses the two-argument form.
     */
    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText(R.string.error_something_went_wrong);
        addView(message);
        Button retry = new Button(context);
        retry.setText(R.string.try_again);
        // The listener is read when the tap happens, so a listener set after construction still
        // receives taps.
        retry.setOnClickListener(v -> {
            if (errorListener != null) {
                errorListener.onRetry();
            }
        });
        addView(retry);
    }

    /**
     * Passing null detaches the listener, so later taps are ignored.
     */
    public void setErrorListener(RetryListener listener) {
        this.errorListener = listener;
    }
}

/*
 * A centered vertical view built in code with a fixed no-connection message and a retry button. A
 * tap on the button goes to whichever ConnectionRetryListener was set last, and does nothing while
 * none is set.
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
 * Shown in place of content when the network can't be reached; its retry button calls the
 * listener.
 */
public class NoConnectionView extends LinearLayout {
    private ConnectionRetryListener connectionListener;

    public interface ConnectionRetryListener {
        void onRetry();
    }

    /**
     * Delegates with null attributes; layout inflation uses the two-argument form.
     */
    public NoConnectionView(Context context) {
        this(context, null);
    }

    public NoConnectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText(R.string.no_connection_message);
        addView(message);
        Button retry = new Button(context);
        // A fixed id lets the retry button be looked up by id, unlike the other child views.
        retry.setId(R.id.no_connection_retry);
        retry.setText(R.string.no_connection_retry);
        retry.setOnClickListener(v -> {
            if (connectionListener != null) {
                connectionListener.onRetry();
            }
        });
        addView(retry);
    }

    /**
     * Passing null detaches the listener, so later taps are ignored.
     */
    public void setConnectionListener(ConnectionRetryListener listener) {
        this.connectionListener = listener;
    }
}

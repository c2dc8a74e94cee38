/*
 * Reacts to broadcasts by reading the active network from ConnectivityManager and posting an
 * EnabledFlag on the RxEventBus singleton. The flag is true only when that network is in the
 * CONNECTED state, so subscribers learn of connectivity changes without registering a receiver
 * themselves.
 */
package com.dalvobex.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvobex.EnabledFlag;

public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Null until the first handled broadcast, and postConnectionState posts nothing while it is
     * null.
     */
    protected Boolean isConnected = null;

    public ConnectivityReceiver() {
    }
    private void  postConnectionState() {
        if (isConnected == null)
            return;
        RxEventBus.getInstance().post(new EnabledFlag(isConnected));
    }
    private void refreshConnection() {
        postConnectionState();
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extras is dropped before isConnected changes.
        if (intent == null || intent.getExtras() == null)
            return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        isConnected = networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        refreshConnection();

    }
}

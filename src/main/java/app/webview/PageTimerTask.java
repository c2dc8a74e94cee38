/*
 * Fires 200 ms after a page finishes on the Timer's background thread, and only when the client
 * has a fragment, posts a PageTimerRunnable to the client's activity.
 */
package app.webview;

import android.webkit.WebView;

import java.util.TimerTask;

class PageTimerTask extends TimerTask {
    final PaytmWebViewClient client;
    final WebView webView;
    final String url;

    PageTimerTask(PaytmWebViewClient paytmwebviewclient, WebView webView, String s) {
        super();
        this.client = paytmwebviewclient;
        this.webView = webView;
        this.url = s;
    }

    @Override
    public void run() {
        if (client.fragment != null) {
            // WebView work has to run on the UI thread, so the task is posted there instead of
            // running on the timer thread.
            client.activity.runOnUiThread(new PageTimerRunnable(this));
        }
    }
}

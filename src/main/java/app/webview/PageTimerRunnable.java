/*
 * Runs on the UI thread after a page timer fires; if the client has a fragment, it passes the
 * stored WebView, the URL and an empty string to the session's browser fragment.
 */
package app.webview;

import com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment;

import payment.PaymentSession;

class PageTimerRunnable implements Runnable {
    final PageTimerTask task;

    PageTimerRunnable(PageTimerTask pagetimertask) {
        this.task = pagetimertask;
    }

    @Override
    public void run() {
        if (task.client.fragment != null) {
            EasypayBrowserFragment fragment = PaymentSession.getInstance().getBrowserFragment();
            fragment.o(task.webView, task.url, "");
        }
    }
}

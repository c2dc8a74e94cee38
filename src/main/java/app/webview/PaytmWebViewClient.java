/*
 * Handles page events for a payment WebView. When a finished URL contains the configured
 * CALLBACK_URL, ignoring case, it registers a JavaScript bridge named HTMLOUT and runs a script
 * that passes the value of the element with id "response" to that bridge. URLs ending in
 * /CAS/Response run the same script without registering the bridge. After each finished page it
 * notifies the listener and schedules a PageTimerTask 200 ms later, and onPageStarted cancels any
 * pending timer. SSL errors are passed to the listener and then cancelled.
 */
package app.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import browser.WebViewCallback;

import com.paytm.pgsdk.c_2;
import com.paytm.pgsdk.d_2;
import com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment;

import java.io.Serializable;
import java.util.Timer;

import payment.PaymentSession;

public class PaytmWebViewClient extends WebViewClient implements Serializable {
    /**
     * Static, so every instance shares it, and each constructor call resets it to the current
     * time.
     */
    public static long lastPageStartTime;
    /**
     * Package-private so the timer classes can read it; it stays null until the first
     * onPageFinished.
     */
    EasypayBrowserFragment fragment;
    private WebViewCallback listener;
    /**
     * Used by PageTimerTask to post its work to the UI thread.
     */
    Activity activity;
    /**
     * Holds the timer for the most recently finished page, so the next onPageStarted can cancel
     * it.
     */
    private Timer timer;

    public PaytmWebViewClient(Activity activity) {
        this.activity = activity;
        lastPageStartTime = System.currentTimeMillis();
    }

    public void setListener(WebViewCallback webViewCallback) {
        listener = webViewCallback;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        super.onPageFinished(webview, url);
        fragment = PaymentSession.getInstance().getBrowserFragment();
        // Stops processing if the hosting activity is finishing, so no script, listener call or
        // timer follows.
        if (fragment.getActivity().isFinishing()) return;
        // If a_2.d().a is null, the method returns before the listener and timer steps.
        if (com.paytm.pgsdk.a_2.d().a == null) return;
        if(url.toLowerCase().contains(((String) com.paytm.pgsdk.a_2.d().a.a().get("CALLBACK_URL")).toLowerCase())) {
            c_2.a("Merchant specific Callback Url is finished loading. Extract data now. ");

            // The bridge is added before the script runs, because the script calls
            // window.HTMLOUT.processResponse.
            webview.addJavascriptInterface(((d_2) PaymentSession.getInstance().getPaymentActivity()).new b_2() , "HTMLOUT");
            webview.loadUrl("javascript:window.HTMLOUT.processResponse(document.getElementById('response').value);");
        } else if(url.endsWith("/CAS/Response")){
            c_2.a("CAS Callback Url is finished loading. Extract data now. ");
            webview.loadUrl( "javascript:window.HTMLOUT.processResponse(document.getElementById('response').value);");
        }
        if (listener != null) {
            listener.onPageFinished(webview, url);
        }
        // Creates a new timer for each finished page, firing once after 200 ms.
        timer = new Timer();
        timer.schedule(new PageTimerTask(this, webview, url), 200L);
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception exception) {
        }
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
        super.onPageStarted(webview, url, bitmap);
        // Cancelling stops the previous page's delayed task if it has not run yet, and clearing
        // the field prevents a second cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (listener != null) {
            listener.onPageStarted(webview, url, bitmap);
        }
        // The fragment is only set in onPageFinished, so this step is skipped on the first page
        // start.
        if (fragment != null) {
            fragment.A(webview, url);
            try {
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } catch (Exception exception) {
            }
        }

    }

    @Override
    public synchronized void onReceivedSslError(WebView webView, SslErrorHandler errorHandler, SslError sslerror) {
        if (listener != null) {
            listener.onSslError(webView, errorHandler, sslerror);
        }
        if (errorHandler != null) {
            errorHandler.cancel();
        }

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webresourcerequest) {
        // Defers to the default WebViewClient, which intercepts nothing and lets the WebView load
        // the resource itself.
        return super.shouldInterceptRequest(view, webresourcerequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest webresourcerequest) {
        // The default implementation returns false, so the WebView loads every URL itself.
        return super.shouldOverrideUrlLoading(webview, webresourcerequest);
    }
}

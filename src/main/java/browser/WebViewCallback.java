/*
 * Callback contract for page-start, page-finish and SSL-error events from a WebView, taking the
 * same arguments as the matching WebViewClient hooks.
 */
package browser;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebViewCallback {
    void onPageStarted(WebView wb, String s, Bitmap bitmap);

    void onPageFinished(WebView wb, String s);

    void onSslError(WebView wb, SslErrorHandler handler, SslError error);
}

/*
 * Shows a full-screen dialog that loads url in a JavaScript-enabled WebView under a title bar and
 * reports the login outcome through LoginCallback. onCreate builds the layout, and
 * LoginWebViewClient handles the rest. It shows a progress dialog while each page loads and
 * replaces the title with the page title. After a page finishes it adds a close button, and it
 * watches for a redirect to InstagramApp.callbackUrl to take out a token. Back, close, page errors
 * and a failed callback call onError, and a token calls onSuccess. The close button, page errors
 * and the callback also dismiss the dialog.
 */
package app.login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvobex.R;

public class LoginDialog extends Dialog {

  private final String url;
  private Button closeButton;
  private ProgressDialog progressDialog;
  private WebView webView;
  private LinearLayout container;
  private TextView titleView;
  private final LoginCallback listener;

  private static final FrameLayout.LayoutParams MATCH_PARENT_PARAMS =
      new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

  public interface LoginCallback {
    void onSuccess(String token);
    void onError(String message);
  }


  /**
   * Only stores url and callback; the views are built later, in onCreate.
   */
  public LoginDialog(Context context, String url, LoginCallback callback) {
    super(context);
    this.url = url;
    this.listener = callback;
  }


  /**
   * Must run after onCreate has created container. It runs before addWebView, so the title sits
   * above the web view.
   */
  private void addTitleBar() {
    titleView = new TextView(getContext());
    titleView.setText("Instagram");
    titleView.setTextColor(Color.WHITE);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setBackgroundColor(Color.BLACK);
    titleView.setPadding(6, 4, 4, 4);
    container.addView(titleView);
  }

  /**
   * Starts loading url at once, with LoginWebViewClient receiving the page events and redirects.
   */
  private void addWebView() {
    webView = new WebView(getContext());
    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);
    webView.setWebViewClient(new LoginWebViewClient());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.loadUrl(url);
    container.addView(webView);
  }

  /**
   * Reports the back press as an error before the base class handles it, so the caller learns that
   * the login was abandoned.
   */
  @Override public void onBackPressed() {
    listener.onError("User closed login");
    super.onBackPressed();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before the web view starts loading, because LoginWebViewClient shows and dismisses
    // it on every page start and finish.
    progressDialog = new ProgressDialog(getContext());
    progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    progressDialog.setMessage("Loading...");

    container = new LinearLayout(getContext());
    container.setOrientation(LinearLayout.VERTICAL);
    // requestWindowFeature has to come before addContentView, because Android rejects feature
    // requests once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    addContentView(container, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Sizes the dialog window itself to full screen; the layout params of the content only fill
    // the window.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Sets up the CookieSyncManager singleton before the cookies are cleared below.
    CookieSyncManager.createInstance(getContext());
    addTitleBar();
    addWebView();
    // Clears every cookie in the app-wide WebView cookie store, not only the cookies used by this
    // dialog.
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.removeAllCookie();
  }

  private class LoginWebViewClient extends WebViewClient {

    /**
     * Used by the close button: it reports the cancellation as an error and then dismisses the
     * dialog.
     */
    private void onCloseClicked(View v) {
      listener.onError("User closed login");
      LoginDialog.this.dismiss();
    }

    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      String title = webView.getTitle();
      // Keeps the previous title when the page has none.
      if (title != null && title.length() > 0) {
        titleView.setText(title);
      }
      new StringBuilder().append("onPageFinished URL: ").append(url);
      // Pairs with the show call in onPageStarted.
      progressDialog.dismiss();
      // onPageFinished runs for every page, so the button id is looked up first. This adds the
      // close button only once, below the web view.
      if (container.findViewById(R.id.btn_insta_close) == null) {
        closeButton = new Button(getContext());
        closeButton.setText(R.string.close);
        closeButton.setId(R.id.btn_insta_close);
        closeButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
            .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        closeButton.setOnClickListener(v -> {
          onCloseClicked(v);
        });
        container.addView(closeButton);
      }
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      new StringBuilder().append("Loading URL: ").append(url);
      super.onPageStarted(view, url, favicon);
      progressDialog.show();
    }

    /**
     * Any load error ends the login: the description goes to onError and the dialog closes.
     */
    @Override public void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {
      new StringBuilder().append("Page error: ").append(description);
      super.onReceivedError(view, errorCode, description, failingUrl);
      listener.onError(description);
      LoginDialog.this.dismiss();
    }

    /**
     * Returning true stops the WebView from loading the callback URL; returning false lets it load
     * any other URL as usual.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, String authorizationUrl) {
      new StringBuilder().append("Redirecting URL ").append(authorizationUrl);
      // Loads of the callback URL stop here. The "code" or "access_token" query parameter, or an
      // "access_token" in the fragment, becomes the token, so "…?code=abc" yields "abc". Otherwise
      // onError is called.
      if (authorizationUrl.startsWith(InstagramApp.callbackUrl)) {
        Uri uri = Uri.parse(authorizationUrl);
        String token = uri.getQueryParameter("code");
        if (token == null) {
          token = uri.getQueryParameter("access_token");
        }
        if (token == null && uri.getEncodedFragment() != null) {
          // The fragment is given a leading "?" so that Uri parses it as a query. For example,
          // "#access_token=xyz&x=1" becomes "?access_token=xyz&x=1", which gives "xyz".
          token = Uri.parse("?" + uri.getEncodedFragment()).getQueryParameter("access_token");
        }
        String error = uri.getQueryParameter("error");
        // An error parameter means failure even when a token is present, and an empty token also
        // counts as a failure.
        if (error == null && token != null && token.length() > 0) {
          listener.onSuccess(token);
        } else {
          // The message falls back from error_description to error and then to a fixed text. For
          // example, "?error=access_denied" reports "access_denied".
          String description = uri.getQueryParameter("error_description");
          listener.onError(description != null ? description
              : error != null ? error : "No token in callback");
        }
        // Dismissed in both branches, so the callback page itself is never shown.
        LoginDialog.this.dismiss();
        return true;
      }
      return false;
    }

  }

}

/*
 * Shows a web page inside the app. The activity reads a "url" extra from its starting intent,
 * replaces any address containing "privacy" with the remote-config value "url_privacy_policy", and
 * loads the result into a WebView with JavaScript turned on.
 */
package com.dalvobex.features.home.order.tracking;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dalvobex.R;

public class OrderWebViewActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_web_view);
        String url = getIntent().getStringExtra("url");

        // Privacy links are resolved to the URL held in remote config
        if (url.contains("privacy")) {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            url = mFirebaseRemoteConfig.getString("url_privacy_policy");
        }


        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

}

/*
 * Holds the SDK settings, such as endpoints and paths, processing-screen text and colors, metrics
 * limits, and the log-publishing and custom-tab switches, and chooses where they come from. load
 * saves context-derived statics and calls loadConfig. While isCacheFresh holds, loadConfig builds
 * the instance from the cached server config. Otherwise it writes a refresh deadline, starts
 * DynamicConfigTask and returns built-in defaults. The task fetches the config over HTTP and
 * cacheConfig stores the text and the next refresh time, so fetched settings take effect only on a
 * later load. The getters feed MetricsRecorder, PwainLogger and the payment URL builder.
 */
package com.amazon.payments.hosted.mobile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.AsyncTask;

import com.amazon.payments.hosted.mobile.MetricsRecorder.MetricEvent;
import com.amazon.pwain.sdk.PWAINProcessPaymentRequest;
import com.amazon.pwain.sdk.PayWithAmazon;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.amazon.payments.hosted.mobile.PwainLogger.LogLevel.DEBUG;
import static com.amazon.payments.hosted.mobile.PwainLogger.LogLevel.ERROR;
import static com.amazon.payments.hosted.mobile.PwainLogger.LogLevel.WARNING;

public final class PwainConfig implements Serializable {
    /**
     * Read by defaultConfig, which returns it once it is set, so after any successful load the
     * defaults are not rebuilt.
     */
    private static PwainConfig instance;
    /**
     * These statics are set by load and read by the static helpers and DynamicConfigTask, so load
     * must run before any of them.
     */
    private static PreferencesStore prefs;
    private static String packageName;
    private static PackageManager packageManager;
    private static OperationType session;

    private String paySelectEndpoint;
    private String processPaymentPath;
    private String processingText;
    private int titleBarColor;
    private int processingTextColor;
    private float processingTextSize;
    private String responsePath;
    private String metricsEndpoint;
    private String metricsPath;
    private long publishMetricsInMilliSeconds;
    private long maxMetricSize;
    private int publishMetricsMaxRetryCount;
    private boolean customTabsEnabled;
    private boolean publishLogsEnabled;
    /**
     * Compared against LogLevel ordinals in shouldLog.
     */
    private int minimumLogLevel;

    private static String dynamicConfigEndpoint;
    private static String dynamicConfigPath;

    private PwainConfig(String paySelectEndpoint, String processPaymentPath,
                        String responsePath, String metricsEndpoint, String metricsPath,
                        String dynamicConfigEndpoint, String dynamicConfigPath,
                        String processingText, String titleBarColor, String processingTextColor,
                        float processingTextSize, long maxMetricSize, long publishMetricsInMilliSeconds,
                        boolean publishLogsEnabled, int minimumLogLevel,
                        int publishMetricsMaxRetryCount, boolean isCustomTabsEnabled) {
        this.paySelectEndpoint = paySelectEndpoint;
        this.processPaymentPath = processPaymentPath;
        this.responsePath = responsePath;
        this.metricsPath = metricsPath;
        this.dynamicConfigEndpoint = dynamicConfigEndpoint;
        this.dynamicConfigPath = dynamicConfigPath;
        this.metricsEndpoint = metricsEndpoint;
        this.processingText = processingText;
        // Color.parseColor throws IllegalArgumentException for an unknown color string. On the
        // cached path this lands in loadConfig's catch, which returns the defaults.
        this.titleBarColor = Color.parseColor(titleBarColor);
        this.processingTextColor = Color.parseColor(processingTextColor);
        this.processingTextSize = processingTextSize;
        this.maxMetricSize = maxMetricSize;
        this.publishMetricsInMilliSeconds = publishMetricsInMilliSeconds;
        this.publishLogsEnabled = publishLogsEnabled;
        this.minimumLogLevel = minimumLogLevel;
        this.publishMetricsMaxRetryCount = publishMetricsMaxRetryCount;
        this.customTabsEnabled = isCustomTabsEnabled;
    }


    public static PwainConfig load(Context context) {
        prefs = new PreferencesStore(context.getSharedPreferences(
                "PWAINConfigSharedPref", Context.MODE_PRIVATE));

        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
        instance = loadConfig();

        // Assigned after loadConfig, so metrics recorded during this call use the session from an
        // earlier load; while it is null, those metric calls are skipped.
        session = PayWithAmazon.getOperationType(context);
        return instance;
    }

    /**
     * True when at least one service in the Chrome package handles the custom tabs service action.
     */
    private boolean isCustomTabsAvailable(Context context) {
        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        serviceIntent.setPackage("com.android.chrome");

        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        return (resolveInfos != null && !resolveInfos.isEmpty());
    }

    private static PwainConfig loadConfig() {
        // A fresh cache is used without any network call; see isCacheFresh for what counts as
        // fresh.
        if (isCacheFresh("PWAINDynamicConfig")) {
            try {
                JSONObject jsonDynamicConfig = new JSONObject(prefs.getString("PWAINDynamicConfig"));

                if(jsonDynamicConfig.has("version")) {
                    PwainLogger.log(DEBUG, "PWAINConfig", "Using cached config version" + jsonDynamicConfig.get("version"), null);
                } else {
                    PwainLogger.log(DEBUG, "PWAINConfig", "Using cached config", null);
                }

                // Log publishing is on only when this app's package name appears in the
                // comma-separated list. Items are compared exactly, without trimming, so in
                // "com.a,com.b" both entries match their packages.
                boolean publishLogsEnabled = (jsonDynamicConfig.has("publishLogsForApps")
                        && jsonDynamicConfig.getString("publishLogsForApps").trim().length() > 0
                        && Arrays.asList(jsonDynamicConfig.getString("publishLogsForApps").split(","))
                        .contains(packageName));

                // Every key read here must be present and parsable. A missing key throws
                // JSONException, and a bad number or color also throws, which sends control to the
                // catch below.
                instance = new PwainConfig(jsonDynamicConfig.getString("paySelectEndpoint"),
                        jsonDynamicConfig.getString("processPaymentPath"),
                        jsonDynamicConfig.getString("responsePath"),
                        jsonDynamicConfig.getString("metricsEndpoint"),
                        jsonDynamicConfig.getString("metricsPath"),
                        jsonDynamicConfig.getString("dynamicConfigEndpoint"),
                        jsonDynamicConfig.getString("dynamicConfigPath"),
                        jsonDynamicConfig.getString("processingText"),
                        jsonDynamicConfig.getString("titleBarBackgroundColor"),
                        jsonDynamicConfig.getString("processingTextColor"),
                        Float.parseFloat(jsonDynamicConfig.getString("processingTextSize")),
                        jsonDynamicConfig.getLong("maxMetricSize"),
                        jsonDynamicConfig.getLong("publishMetricsInMilliSeconds"),
                        publishLogsEnabled,
                        jsonDynamicConfig.getInt("minimumLogLevel"),
                        jsonDynamicConfig.getInt("publishMetricsMaxRetryCount"),
                        jsonDynamicConfig.getBoolean("isCustomTabsEnabled"));
                return instance;
            } catch (Exception e) {
                // Only when a recorder and session exist is the error logged, the config store
                // cleared and a fetch error counted; defaults are returned either way.
                if(PayWithAmazon.metricsRecorder!= null && session!=null) {
                    PwainLogger.log(ERROR, "PWAINConfig", "json config parsing error", e);
                    prefs.clear();
                    PayWithAmazon.metricsRecorder.recordCount(MetricEvent.PWAIN_DYNAMIC_CONFIG_FETCH_ERROR, session);
                    return defaultConfig();
                } else {
                    return defaultConfig();
                }
            }
        } else {
            //timeout is set as 3 hours
            prefs.putLong("updateConfigInMilliSeconds", System.currentTimeMillis() + 3 * 60 * 60 * 1000);
            PwainLogger.log(DEBUG, "PWAINConfig", "Returning Default Config", null);
            // The fetched text is only cached, so this call returns defaults and a later load uses
            // the new config. If nothing gets cached, isCacheFresh stays false despite the
            // deadline just written, so the next load fetches again.
            new DynamicConfigTask().execute();
            return defaultConfig();
        }
    }

    private static PwainConfig defaultConfig() {
        // Defaults are built only when no instance exists yet; otherwise the current instance is
        // returned.
        if (instance == null) {
            // Default numbers: text size 30, maxMetricSize 1000, publish interval 1800000 ms (30
            // minutes), log publishing off, minimum log level 5 (the ordinal of WTF), 5 publish
            // retries, custom tabs on.
            instance = new PwainConfig("https://amazonpay.amazon.in", "/initiatePayment",
                    "/finish", "https://amazonpay.amazon.in", "/postRecords", "https://amazonpay.amazon.in", "/getDynamicConfig",
                    "We are processing your request, please wait", "#232F3E", "#FFFFFF", 30, 1000, 1800000, false, 5, 5, true);
        }
        return instance;
    }

    private static boolean isMshopInstalled() {
        boolean isInstalled = true;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which is
            // the only path to false; it needs packageManager from load.
            packageManager.getApplicationInfo("in.amazon.mShop.android.shopping", 0);
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    public boolean canUseCustomTabs(Context context) {
        // Needs both the config switch and a Chrome package that serves custom tabs.
        return customTabsEnabled && isCustomTabsAvailable(context);
    }

    public int getProcessingTextColor() { return processingTextColor; }

    public float getProcessingTextSize() { return processingTextSize; }

    public int getTitleBarColor() {
        return titleBarColor;
    }

    /* package */
    long getPublishMetricsInMilliSeconds() {
        return publishMetricsInMilliSeconds;
    }

    /* package */
    long getMaxMetricSize() {
        return maxMetricSize;
    }

    /* package */
    String getMetricsPath() {
        return metricsPath;
    }

    public int getPublishMetricsMaxRetryCount() {
        return publishMetricsMaxRetryCount;
    }

    /* package */
    URL getPaySelectUrl() throws MalformedURLException {
        // A malformed endpoint throws MalformedURLException to the caller.
        return new URL(paySelectEndpoint);
    }

    public String getProcessingText() {
        return processingText;
    }

    private static boolean isCacheFresh(String key) {
        // All three conditions must hold: a stored deadline, the given key present, and the
        // deadline still ahead. For example, a deadline of now plus 10800000 ms keeps the cache
        // fresh for three hours.
        return prefs.contains("updateConfigInMilliSeconds")
                && prefs.contains(key)
                && prefs.getLong("updateConfigInMilliSeconds") > System.currentTimeMillis();
    }

    /* package */
    String getMetricsEndpoint() {
        return metricsEndpoint;
    }

    /* package */
    String getProcessPaymentPath(OperationType transactionType) {
        // Both payment operations share one path and any other type gives null; a null type makes
        // the enum switch throw NullPointerException.
        switch (transactionType) {
            case PROCESS_PAYMENT:
            case SIGN_AND_PROCESS_PAYMENT:
                return processPaymentPath;
            default:
                return null;
        }
    }

    /* package */
    boolean shouldLog(PwainLogger.LogLevel logLevel) {
        // For example, with minimumLogLevel 3 (the ordinal of WARNING), WARNING, ERROR and WTF
        // pass. With publishing off, nothing passes.
        return publishLogsEnabled && (logLevel.ordinal() >= minimumLogLevel);
    }

    /**
     * doInBackground returns the response text or null, and onPostExecute passes it to cacheConfig
     * on the main thread.
     */
    static class DynamicConfigTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            PwainLogger.log(DEBUG, "PWAINDynamicConfigTask", "Fetching Dynamic Config", null);
            try {
                // Each fetch also counts whether the mShop app is installed, but only when a
                // recorder and session exist.
                if(PayWithAmazon.metricsRecorder != null && session != null) {
                    if (PwainConfig.isMshopInstalled()) {
                        PayWithAmazon.metricsRecorder.recordCount(MetricEvent.MSHOP_APP_PRESENT, session);
                    } else {
                        PayWithAmazon.metricsRecorder.recordCount(MetricEvent.MSHOP_APP_NOT_PRESENT, session);
                    }
                }

                // A GET, the HttpURLConnection default method, to the config endpoint and path
                // with the query parameter key=android.
                URL url = new URL(HttpUtils.buildUrl(new URL(dynamicConfigEndpoint)
                        , new HashMap<String, String>() {{
                    put("key", "android");
                }}, dynamicConfigPath));

                PwainLogger.log(DEBUG, "PWAINDynamicConfigTask", String.format("Making GET request to: %s", url), null);

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                // Only a 200 returns the body. Other codes and any exception record a fetch error
                // and fall through to null.
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    PwainLogger.log(DEBUG, "PWAINDynamicConfigTask", "Config fetch success", null);
                    return HttpUtils.readStream(conn.getInputStream());
                } else {
                    if(PayWithAmazon.metricsRecorder != null && session != null) {
                        PayWithAmazon.metricsRecorder.recordCount(MetricEvent.PWAIN_DYNAMIC_CONFIG_FETCH_ERROR, session);
                    }
                    PwainLogger.log(WARNING, "PWAINDynamicConfigTask", String.format(Locale.ENGLISH
                            , "Unable to fetch config. Received following status code: %d", responseCode), null);
                }
            } catch (Exception e) {
                PwainLogger.log(WARNING, "PWAINDynamicConfigTask", "Unable to fetch config.", e);
                if(PayWithAmazon.metricsRecorder != null && session != null) {
                    PayWithAmazon.metricsRecorder.recordCount(MetricEvent.PWAIN_DYNAMIC_CONFIG_FETCH_ERROR, session);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String config) {
            cacheConfig(config);
        }

        protected void cacheConfig(String config) {
            super.onPostExecute(config);
            try {
                // A null or blank result, for example after a failed fetch, is counted as a fetch
                // error and leaves the cache untouched.
                Checks.requireNotBlank(config, null);
            } catch (IllegalArgumentException e) {
                if(PayWithAmazon.metricsRecorder != null && session != null) {
                    PayWithAmazon.metricsRecorder.recordCount(MetricEvent.PWAIN_DYNAMIC_CONFIG_FETCH_ERROR, session);
                }
                PwainLogger.log(WARNING, "PWAINDynamicConfigTask", "Received a blank response.", null);
                return;
            }

            PwainLogger.log(DEBUG, "PWAINDynamicConfigTask", "Caching config", null);
            // The raw text is cached before it is parsed, so invalid JSON is still stored; a later
            // loadConfig then fails on it and falls back to defaults.
            prefs.putString("PWAINDynamicConfig", config);

            try {
                JSONObject jsonDynamicConfig = new JSONObject(prefs.getString("PWAINDynamicConfig"));
                // The default interval goes only into the parsed copy, to compute the deadline;
                // the cached text is not changed.
                if (!jsonDynamicConfig.has("updateConfigInMilliSeconds")) {
                    PwainLogger.log(DEBUG, "PWAINDynamicConfigTask", "updateConfigInMilliSeconds key missing. Taking default Value", null);
                    jsonDynamicConfig.put("updateConfigInMilliSeconds", 3 * 60 * 60 * 1000L);
                }
                // For example, a server value of 3600000 keeps the cache fresh for one hour from
                // now. On a parse failure the deadline written by loadConfig stays.
                prefs.putLong("updateConfigInMilliSeconds", System.currentTimeMillis() + jsonDynamicConfig.getLong("updateConfigInMilliSeconds"));
            } catch (JSONException e) {
                PwainLogger.log(WARNING, "PWAINDynamicConfigTask", "JSON parsing exception", e);
            }
            // Also reached after a JSON parsing failure, so this count means a non-blank response
            // was cached.
            if(PayWithAmazon.metricsRecorder!= null && session!=null) {
                PayWithAmazon.metricsRecorder.recordCount(MetricEvent.PWAIN_DYNAMIC_CONFIG_FETCH_SUCCESS, session);
            }
        }
    }

    /**
     * The map gives the query parameters of the payment URL: encrypted payload, request id, key
     * and IV from the request, plus a redirect URL built from this app's package name.
     */
    private Map<String, String> buildPaymentParams(final PWAINProcessPaymentRequest requestData, PaymentFields.PaymentCallbacks callbacks) {
        return new HashMap<String, String>() {{
            put("payload", requestData.getPayload());
            put("requestId", requestData.getRequestId());
            put("key", requestData.getEncryptionKey());
            put("iv", requestData.getInitializationVector());
            put("redirectUrl", "amzn://amazonpay.amazon.in/" + packageName);
        }};
    }

    public String buildProcessPaymentUrl(PWAINProcessPaymentRequest requestData, Context context, PaymentFields.PaymentCallbacks callbacks) throws MalformedURLException {
        // The pay-select endpoint, the process-payment path and the parameters are combined by
        // HttpUtils.buildUrl.
        return HttpUtils.buildUrl(getPaySelectUrl(), buildPaymentParams(requestData, callbacks), getProcessPaymentPath(OperationType.PROCESS_PAYMENT));
    }
}

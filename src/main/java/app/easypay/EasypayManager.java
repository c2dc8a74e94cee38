/*
 * Holds one shared manager that wires a payment-assist flow into a WebView hosted by an Activity.
 * initialize must run first: it stores the context, flags, container, order and merchant ids,
 * creates the bridge object and exposes this object to page script as "Android". startAssist then
 * posts the merchant id to a remote endpoint on a background thread. When a response body arrives,
 * it returns to the UI thread to update assist status, which may start the loader service and add
 * the browser fragment. sendEvent lets page script broadcast named events to the app's own
 * package.
 */
package app.easypay;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.e_2;

import com.google.gson.GsonBuilder;
import com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment;
import com.paytm.pgsdk.easypay.actions.c_2;
import com.paytm.pgsdk.easypay.utils.EasypayLoaderService;

import java.util.HashMap;

import app.webview.PaytmWebViewClient;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EasypayManager implements EasypayLoaderService.a_2 {
    /**
     * Lazily created shared instance handed out by getInstance.
     */
    private static EasypayManager instance = null;
    /**
     * Both flags are static and default to true until initialize overwrites them for the shared
     * state.
     */
    private static boolean easyPayEnabled = true;
    private static boolean smsEnabled = true;
    /**
     * View id of the container the browser fragment is added to.
     */
    private Integer containerId;
    public PaytmWebViewClient session;
    public WebView webView = null;
    protected Activity activity;
    /**
     * Static so startLoaderService can reach a context. It is set by both initialize and
     * setAppContext.
     */
    private static Context appContext = null;
    /**
     * Created anew on each initialize; every status report in this class goes through it.
     */
    private c_2 easypayBridge;
    private EasypayBrowserFragment browserFragment;
    private String merchantId;
    private String orderId;
    private String className;
    /**
     * Does nothing when no merchant id is set. The request body is a JSON object with the single
     * key "mid", and on any exception the thread ends without updating status.
     */
    private void enablePaytmAssist() {

        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                if(merchantId !=null) {
                    try {
                        HashMap<String, String> assistRequestData = new HashMap<>();
                        assistRequestData.put("mid", merchantId);

                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        OkHttpClient client = new OkHttpClient();
                        RequestBody body = RequestBody.create(JSON, new GsonBuilder().create().toJson(assistRequestData));
                        Request request = new Request.Builder()
                                .url("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable")
                                .post(body)
                                .build();

                        // execute blocks until the response arrives, which is why this runs on its
                        // own thread and not on the UI thread.
                        Response response = client.newCall(request).execute();

                        ResponseBody responseBody = response.body();
                        // Only the presence of a body is checked; neither its contents nor the
                        // status code is inspected.
                        if (responseBody != null) {
                            // Moves back to the UI thread because updateAssistStatus commits a
                            // fragment transaction and starts a service.
                            if(activity !=null)
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateAssistStatus();
                                    }
                                });
                        }
                    }catch (Exception ex){

                    }
                }
            }
        });

        thread.start();
    }

    /**
     * The "enableEasyPay" extra is true only when both flags are true. No intent is sent while
     * appContext is null, but the service object built from this manager is still created.
     */
    private void startLoaderService() {
        EasypayLoaderService easypayLoaderService = new EasypayLoaderService(this);

        if (appContext != null) {

            Intent servIntent = new Intent(activity, EasypayLoaderService.class);
            servIntent.putExtra("enableEasyPay", (easyPayEnabled && smsEnabled));
            appContext.startService(servIntent);
        }
        easypayLoaderService.c(new EasypayLoaderService.a_2() {
        });
    }
    /**
     * Returns the one shared instance, creating it on the first call; initialize must still run
     * before the instance is used.
     */
    public static EasypayManager getInstance() {
        if(instance == null) {
            instance = new EasypayManager();
        }
        return instance;
    }
    /**
     * Does nothing if the activity is finishing. Otherwise it adds the fragment to containerId,
     * then reports to the bridge with the package name, order id and app version name. Any
     * exception, such as a missing package entry, ends the method silently.
     */
    private void showBrowserFragment() {
        try {
            if (!this.activity.isFinishing()) {
                this.browserFragment = EasypayBrowserFragment.t(this.session,containerId, webView);
                setBrowserFragment(this.browserFragment);
                FragmentManager fragmentManager = this.activity.getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(containerId, this.browserFragment);
                // commitAllowingStateLoss lets the transaction commit even after the activity has
                // saved its state.
                fragmentTransaction.commitAllowingStateLoss();

                PackageInfo pInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
                String version = pInfo.versionName;

                this.easypayBridge.g(true);
                this.easypayBridge.d(this.activity.getPackageName(), this.orderId,version);
                this.easypayBridge.l(this.merchantId);
            }
        }
        catch (Exception e) {

        }

    }
    /**
     * The SMS flag decides the path. When SMS is enabled, whichever way the READ_SMS check comes
     * out, it starts the loader, shows the browser fragment and reports true. When SMS is
     * disabled, it only reports false with the package name, order id and version.
     */
    private void  updateAssistStatus(){
        if(e_2.a(this.activity, Manifest.permission.READ_SMS)== PackageManager.PERMISSION_GRANTED && smsEnabled) {
            startLoaderService();
            easypayBridge.k(true);
            showBrowserFragment();
            try {
                PackageInfo pInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
                String version = pInfo.versionName;
                this.easypayBridge.g(true);
                this.easypayBridge.d(this.activity.getPackageName(), this.orderId, version);
            } catch (Exception e) {

            }
        }
        else if(e_2.a(this.activity, Manifest.permission.READ_SMS)!=PackageManager.PERMISSION_GRANTED && smsEnabled) {
            startLoaderService();
            easypayBridge.k(true);
            showBrowserFragment();
            try {
                PackageInfo pInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
                String version = pInfo.versionName;
                this.easypayBridge.g(true);
                this.easypayBridge.d(this.activity.getPackageName(), this.orderId, version);
            } catch (Exception e) {

            }

        }
        else
        {
            // Reached only when SMS is disabled.
            try {
                PackageInfo pInfo = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
                String version = pInfo.versionName;
                this.easypayBridge.g(false);
                this.easypayBridge.d(this.activity.getPackageName(), this.orderId, version);
            } catch (Exception e) {

            }

        }
    }
    public static void setAppContext(Context appContext1) {
        appContext = appContext1;
    }
    /**
     * The parameter is not read; the session is built from the stored activity, so initialize
     * assigns activity before calling this.
     */
    private void initSession(Activity activity) {
        if(this.activity != null) {
            this.session = new PaytmWebViewClient(this.activity);
        }
    }
    private void setWebView(WebView webView) {
        this.webView = webView;
    }
    public  EasypayBrowserFragment getBrowserFragment() {
        return browserFragment;
    }

    public PaytmWebViewClient getSession() {
        return session;
    }

    public  WebView getWebView() {
        return webView;
    }

    public c_2 getEasypayBridge() {
        return easypayBridge;
    }

    public void setBrowserFragment(EasypayBrowserFragment browserFragment) {
        this.browserFragment = browserFragment;
    }

    public void setContainerId(Integer containerId) {
        this.containerId = containerId;
    }

    public void startAssist() {
        enablePaytmAssist();
    }

    /**
     * Must run before startAssist or sendEvent, and always returns true. webview must not be null,
     * since it receives the JavaScript interface. A null Boolean for either flag throws
     * NullPointerException on unboxing.
     */
    public boolean initialize(Context ctx, Boolean easyPayEnabled, Boolean easyPaySMSEnabled,  Integer container, WebView webview, Activity activity, String orderId, String merchantId) {

        appContext = ctx;
        // These assignments write static fields through this, so they change the shared flags.
        this.easyPayEnabled = easyPayEnabled;
        this.smsEnabled = easyPaySMSEnabled;
        setWebView(webview);
        setAppContext(ctx);
        setContainerId(container);
        this.orderId = orderId;
        this.easypayBridge = new c_2();
        this.containerId = container;
        this.activity = activity;
        this.merchantId = merchantId;
        this.className = getClass().getName();
        // Page script can call only methods marked @JavascriptInterface, which here is just
        // sendEvent.
        this.webView.addJavascriptInterface(this, "Android");
        initSession(this.activity);
        return true;
    }

    @JavascriptInterface
    public void sendEvent(String  eventName, String paramStr1, String paramStr2) {
        Intent eventIntent = new Intent();
        eventIntent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
        eventIntent.setPackage(this.activity.getPackageName());
        eventIntent.putExtra("eventName", eventName);
        eventIntent.putExtra("data0", paramStr1);
        eventIntent.putExtra("data1", paramStr2);
        this.activity.sendBroadcast(eventIntent);
    }
}

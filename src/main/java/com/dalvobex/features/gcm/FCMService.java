/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. Each incoming data
 * message is read into optional string fields. A payment_issue message retries a pending order,
 * while any other typed message is stored as an in-app notification. Every message is then shown
 * as a system notification that opens NotificationsActivity, with a big picture when its image URL
 * downloads. The PendingIntent built in onMessageReceived is kept in a field that both
 * notification builders read, so it must be set before either runs. New tokens are paired with the
 * Firebase installation id, saved to the "_" preferences file read by the static getters, and sent
 * to the backend; failures are written under a timestamp key in the Realtime Database.
 */
package com.dalvobex.features.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalvobex.IntValue;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.FirebaseUpdateRequest;
import com.dalvobex.data.model.response.FirebaseUpdateResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DateUtils;
import com.dalvobex.util.GsonUtil;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;
import com.dalvobex.util.KeyboardUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import io.reactivex.schedulers.Schedulers;

import scheduler.MainThreadScheduler;

import logging.Logger;

/**
 * Firebase messaging service whose two entry points, onMessageReceived and onNewToken, drive every
 * other method here; dependencies come from the application's component in onCreate.
 */
public class FCMService extends FirebaseMessagingService {

    /**
     * Source of the user, cart, project, transaction log and notification storage; set in onCreate
     * and fetched again in onMessageReceived if still null.
     */
    private DataManager dataManager;
    /**
     * Realtime Database location under which failed token updates are written, one child per
     * failure keyed by the time in milliseconds.
     */
    private DatabaseReference databaseReference;

    /**
     * Returns the Firebase installation id saved by handleTokenTask, or an empty string if no
     * token has been handled yet on this install.
     */
    public static String getFcmId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("_", Context.MODE_PRIVATE);
        return sp.getString("FCMID", "");
    }

    /**
     * Returns the last messaging token saved by handleTokenTask from the same "_" preferences
     * file, or an empty string before the first token arrives.
     */
    public static String getFcmToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("_", Context.MODE_PRIVATE);
        return sp.getString("FCMTOKEN", "");
    }

    /**
     * Tap action for the next notification; onMessageReceived replaces it on each message, and
     * showNotification and showNotificationWithImage attach whatever it holds when they run.
     */
    private PendingIntent pendingIntent;


    /**
     * Runs from createOrder's doOnError before the observer's onError, so a failed order always
     * ends with the local shopping cart deleted, whether or not a user is logged in.
     */
    private void logOrderError(@Nullable UserData userData, @NonNull String order_id, Throwable e) throws Exception {
        if (userData != null) {
            APIErrorLog apiErrorLog = new APIErrorLog(userData.deviceId,"createorder", String.valueOf(e.getMessage()).concat("=>order_id=").concat(order_id), userData.userId, userData.authToken, userData.csrfToken);
        }
        clearShoppingCart();
    }

    /**
     * Fetches and decodes an image over HTTP on the calling thread. Any failure, including the
     * empty URL that onMessageReceived passes when a message has no image (new URL("") throws), is
     * caught and gives null, which makes the caller fall back to the text-only notification.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            InputStream input = urlConnection.getInputStream();
            // BitmapFactory returns null for data it cannot decode, which the caller treats the
            // same as a failed download.
            return BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the order to the backend and, on success, marks every project in that order as checked
     * out. The transaction log and cart are cleared only when a transaction id is present, so an
     * empty id keeps both.
     */
    public void createOrder(final CreateOrderRequest createOrderRequest, final String orderID, String transactionId) {
        final UserData userData = dataManager.getUser();
        // The doOnError step runs before onError, so the cart is already cleared by logOrderError
        // when the error is logged below.
        dataManager.createOrder(createOrderRequest, orderID).doOnError(error -> logOrderError(userData, orderID, error)).subscribe(new DisposableSingleObserver<OrderCreationResponse>() {
            @Override
            public void onSuccess(OrderCreationResponse orderCreationResponse) {
                Logger.log("Notification_CreateOrderREs");
                // Projects are looked up by the order id that the server returns, not by the
                // orderID argument.
                final List<Project> projectList = dataManager.getProjectFromOrder(orderCreationResponse.getOrderid());
                for (int i = 0; i < projectList.size(); i++) {
                    dataManager.updateProjectCheckout(projectList.get(i).getId(), true);
                }

                // retryPaymentOrder always passes the non-empty id from the message, so this
                // branch removes the log it created just before the request.
                if (transactionId.length() > 0) {
                    if (dataManager.getTransactionLog(transactionId) != null) {
                        dataManager.deleteTransactionLog(transactionId);
                    }
                    clearShoppingCart();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }
        });
    }

    /**
     * Rebuilds an order from the locally stored cart after a payment_issue push. Nothing happens
     * when the cart is missing or empty, or when the gateway is neither of the two known names.
     */
    public void retryPaymentOrder(String gateway, String transactionId) {
        Logger.log("Notification_CreateOrderIn");
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        CreateOrderRequest createOrderRequest = null;
        if (shoppingCart != null && shoppingCart.getShoppingCartItems().size() > 0) {

            // Gateway names are matched ignoring case, so "CCAVENUE" or "CcAvenue" both select the
            // CCAvenue method in INR, and "Braintree" selects paypal_wps in SGD.
            if (gateway.equalsIgnoreCase("ccavenue")) {
                createOrderRequest = CartUtils.buildCreateOrderRequest(shoppingCart, transactionId, dataManager.getUser(), "CCAvenue", "INR", "payment_confirm");
            } else if (gateway.equalsIgnoreCase("braintree")) {
                createOrderRequest = CartUtils.buildCreateOrderRequest(shoppingCart, transactionId, dataManager.getUser(), "paypal_wps", "SGD", "payment_confirm");
            }
            if (createOrderRequest != null) {
                // The transaction log is written before createOrder, so its onSuccess finds the
                // entry under the same transactionId and deletes it.
                dataManager.createTransactionLog(transactionId, DateUtils.getCurrentDate(), true, false, createOrderRequest, shoppingCart.getOrder().getOrderid());

                // Each project in the cart is flagged as paid before the order request is sent, so
                // the flags stay set even if that request then fails.
                for (ShoppingCartItem shoppingCartItem : shoppingCart.getShoppingCartItems()) {
                    dataManager.updateProjectPaymentSuccess(shoppingCartItem.projectId, true);
                }

                createOrder(createOrderRequest, shoppingCart.getOrder().getOrderid(), transactionId);
                Logger.log("Notification_CreateComplete");
            }

        }
    }

    /**
     * Completion handler for the installation id request made in onNewToken. On failure nothing is
     * saved or sent, so the stored id and token keep their previous values.
     */
    private void handleTokenTask(String token, Task<String> task) {
        if (!task.isSuccessful()) {
            task.getException();
        } else {
            Logger.log("Token ID: " + task.getResult());

            // Stores the installation id under the key that getFcmId reads.
            getSharedPreferences("_", MODE_PRIVATE).edit().putString("FCMID", task.getResult()).apply();

            // Stores the messaging token under the key that getFcmToken reads.
            getSharedPreferences("_", MODE_PRIVATE).edit().putString("FCMTOKEN", token).apply();

            updateFirebaseToken(token, task.getResult(), dataManager, getApplicationContext(), databaseReference);
        }
    }

    /**
     * Success callback for the token update. It fills the shared one-slot log array with the
     * server's message and records the current time in milliseconds as the token update date in
     * preferences.
     */
    private static void onTokenUpdateResponse(UserData userData,APIErrorLog[] apiErrorLog, DataManager dataManager, FirebaseUpdateResponse data) throws Exception {

        if (!data.getError()) {

        }
        if (userData != null) {
            APIErrorLog apiErrorLog1 = new APIErrorLog(userData.deviceId != null ? userData.deviceId : "", "updatedevicetoken", data.getMessage(), userData.userId, userData.authToken != null ? userData.authToken : "", userData.csrfToken != null ? userData.csrfToken : "");
            apiErrorLog[0] = apiErrorLog1;
        }

        // The date is saved after every successful response, whatever its error flag.
        dataManager.getmPreferencesHelper().setData("key_firebase_token_updated_date", new Date(System.currentTimeMillis()).getTime());

    }

    /**
     * Failure callback for the token update. It builds a log entry from the error message and
     * writes it to a new child named by the current time in milliseconds, for example
     * "1700000000000".
     */
    private static void onTokenUpdateError(UserData userData, APIErrorLog[] apiErrorLog,  DatabaseReference databaseReference, Throwable e) throws Exception {

        // userData is non-null on this path, because updateFirebaseToken subscribes only when a
        // user is stored.
        if (userData != null) {
            APIErrorLog apiErrorLog1 = new APIErrorLog(userData.deviceId != null ? userData.deviceId : "", "updatedevicetoken", e.getMessage(), userData.userId, userData.authToken != null ? userData.authToken : "", userData.csrfToken != null ? userData.csrfToken : "");
            apiErrorLog[0] = apiErrorLog1;
        }
        DatabaseReference childRef = databaseReference.child(String.valueOf(System.currentTimeMillis()));
        childRef.setValue(apiErrorLog[0]);
    }

    /**
     * Sends the messaging token and installation id to the backend for the stored user. Nothing is
     * sent when the token is null or empty or when no user is stored. The network call runs on the
     * io scheduler, and its callbacks run on the main thread.
     */
    public static void updateFirebaseToken(String token, String TOKEN_FIREBASE_ID, DataManager dataManager, Context context, DatabaseReference databaseReference) {

        if (!StringUtils.isNullOrEmpty(token)) {

            FirebaseUpdateRequest firebaseUpdateRequest = new FirebaseUpdateRequest();
            firebaseUpdateRequest.setFirebase_id(TOKEN_FIREBASE_ID);
            firebaseUpdateRequest.setFirebase_token(token);
            // The system ANDROID_ID serves only as a fallback, used when the stored user has no
            // device id of its own.
            String deviceId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
            final UserData userData = dataManager.getUser();
            Map<String, Object> headers = new HashMap<>();
            // A one-element array lets both lambdas write to the same slot, since captured locals
            // must be effectively final.
            APIErrorLog[] apiErrorLog = new APIErrorLog[1];

            if (userData != null) {

                deviceId =userData.deviceId!=null?userData.deviceId:deviceId;

                // Missing user values are sent as empty header strings rather than left out.
                headers.put("X-Auth-Token", userData.authToken == null ? "" : userData.authToken);
                headers.put("X-Csrf-Token", userData.csrfToken == null ? "" : userData.csrfToken);
                headers.put("X-Country", userData.country == null ? "" : userData.country);
                headers.put("X-Comp-id", "YOUR_COMPANY_ID");

                dataManager.firebaseTokenUpdate(headers,deviceId, firebaseUpdateRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(data -> onTokenUpdateResponse(userData,apiErrorLog,dataManager, data), error-> onTokenUpdateError(userData,apiErrorLog, databaseReference,error));
            }
        }

    }

    /**
     * Deletes the stored cart only when one exists; it is called after an order succeeds with a
     * transaction id and after any order error.
     */
    void clearShoppingCart() {
        if (dataManager.getShoppingCart() != null) {
            dataManager.deleteShoppingCartFromDb();
        }
    }

    /**
     * Posts a notification that expands into the downloaded picture. The launcher icon is drawn
     * into a bitmap at its intrinsic size to serve as the large icon. The id decides whether an
     * existing notification is replaced.
     */
    private void showNotificationWithImage(String message, Bitmap bitmap, String name, String header, int id) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Drawable d = ContextCompat.getDrawable(FCMService.this, R.drawable.ic_launcher_icon);
        // The drawable is rendered onto a canvas-backed bitmap because setLargeIcon takes a
        // Bitmap, not a Drawable.
        Bitmap bm = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        Canvas c = new Canvas(bm);
        d.setBounds(0, 0, c.getWidth(), c.getHeight());
        d.draw(c);

        // The channel id "app_notification" must match the channel created below for Android O and
        // later; the vibrate pattern means wait 100 ms, vibrate 300 ms, pause 200 ms and vibrate
        // 300 ms.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(FCMService.this, "app_notification")
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setLargeIcon(bm)
                        .setSmallIcon(KeyboardUtils.getNotificationIcon())
                        .setContentTitle(header)
                        .setContentText(message)
                        .setTicker(message)
                        .setContentInfo(message)
                        .setLights(Color.WHITE, Color.RED, Color.GREEN)
                        .setVibrate(new long[]{100, 300, 200, 300})
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(header).setSummaryText(message))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating a channel whose id already exists does not
        // reset it, so this can safely repeat for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("app_notification", "notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 300, 200, 300});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * Same notification as showNotificationWithImage, except that BigTextStyle lets a long message
     * expand in full where the other shows a picture.
     */
    private void showNotification(String message, String title, String header, int id) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The launcher icon is rendered to a bitmap the same way as in showNotificationWithImage,
        // for use as the large icon.
        Drawable d = ContextCompat.getDrawable(FCMService.this, R.drawable.ic_launcher_icon);
        Bitmap bm = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        Canvas c = new Canvas(bm);
        d.setBounds(0, 0, c.getWidth(), c.getHeight());
        d.draw(c);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(FCMService.this, "app_notification")
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setLargeIcon(bm)
                        .setSmallIcon(KeyboardUtils.getNotificationIcon())
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message))

                        .setContentTitle(header)
                        .setContentText(message)
                        .setTicker(message)
                        .setContentInfo(message)
                        .setLights(Color.WHITE, Color.RED, Color.GREEN)
                        .setVibrate(new long[]{100, 300, 200, 300})
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Same channel setup as in showNotificationWithImage. Whichever method runs first on a
        // device defines the channel's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("app_notification", "notification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.WHITE);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 300, 200, 300});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(id, notificationBuilder.build());
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Both dependencies come from the application's component, so the Application must be
        // DalvobexApplication or this cast fails.
        dataManager = ((DalvobexApplication) getApplication()).getAppComponent().dataManager();
        databaseReference = ((DalvobexApplication) getApplication()).getAppComponent().databaseReference();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.US);
        // The id packs day of month, hour, minute and second; for example the 31st at 23:59:59
        // gives 31235959, well below Integer.MAX_VALUE. Two messages in the same second share an
        // id, so the second notification replaces the first.
        int id = Integer.parseInt(sdf.format(currentTime));
        Logger.log("Notification_Start");

        if (dataManager == null) {
            dataManager = ((DalvobexApplication) getApplication()).getAppComponent().dataManager();
        }

        new StringBuilder().append("onMessageReceived: ").append(new GsonUtil().toJson(remoteMessage.getData()));
        new StringBuilder().append("onMessageReceived: ").append(new GsonUtil().toJson(remoteMessage.getNotification()));
        Intent intent;

            // Every notification opens NotificationsActivity, whatever the message type.
            intent = new Intent(this, NotificationsActivity.class);


        // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK with
        // CLEAR_TOP opens the activity in a fresh task.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        intent.addFlags(flags);

        intent.putExtra("activity", "activity");
        HashMap<String, String> hashMap;

        // The data map is put in the intent as a Serializable HashMap. It is cast when it already
        // is one and copied into a new HashMap otherwise.
        if (remoteMessage.getData() instanceof HashMap) {
            hashMap = (HashMap<String, String>) remoteMessage.getData();
        } else {
            hashMap = new HashMap<>(remoteMessage.getData());
        }

        intent.putExtra("parcelable", hashMap);
        // The request code is the same time-based id, and FLAG_UPDATE_CURRENT means a match from
        // the same second reuses the PendingIntent with the new extras; FLAG_IMMUTABLE is required
        // when targeting Android 12 and later.
        pendingIntent = PendingIntent.getActivity(
                this, id /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        new StringBuilder().append("From: ").append(remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            new StringBuilder().append("Message data payload: ").append(remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            new StringBuilder().append("Message Notification Body: ").append(remoteMessage.getNotification().getBody());
        }

        String title = remoteMessage.getData().get("title");
        final String notificationType = remoteMessage.getData().get("note_type");
        String message = remoteMessage.getData().get("message");
        // A message without campaign_id gets a generated id such as "Random_" followed by a UUID,
        // so analytics always receives a value.
        String campaignID = "Random_" + UUID.randomUUID().toString();
        if (remoteMessage.getData().get("campaign_id") != null) {
            campaignID = String.valueOf(remoteMessage.getData().get("campaign_id"));
        }
        // Campaign details are logged only when both utm_source and utm_campaign are present and
        // non-empty; utm_medium is optional.
        if (remoteMessage.getData().get("utm_source") != null && !remoteMessage.getData().get("utm_source").isEmpty() && remoteMessage.getData().get("utm_campaign") != null && !remoteMessage.getData().get("utm_campaign").isEmpty()) {
            String utM_Source = String.valueOf(remoteMessage.getData().get("utm_source"));
            String utM_Campaign = String.valueOf(remoteMessage.getData().get("utm_campaign"));
            String utM_Medium = String.valueOf(remoteMessage.getData().get("utm_medium"));
            if (!StringUtils.isNullOrEmpty(utM_Source) && !StringUtils.isNullOrEmpty(utM_Campaign))
                FirebaseAnalyticsService.logCampaignDetails(FCMService.this, utM_Source, utM_Campaign, utM_Medium, campaignID, title);
        }

        // Each optional field becomes an empty string when its key is missing or empty, so
        // addNotification never gets null for these; expiry is also trimmed.
        String productID = remoteMessage.getData().get("productid") != null && !remoteMessage.getData().get("productid").isEmpty()? remoteMessage.getData().get("productid") : "";
        String prodTitle = remoteMessage.getData().get("prod_title") != null && !remoteMessage.getData().get("prod_title").isEmpty()? remoteMessage.getData().get("prod_title") : "";
        String catId = remoteMessage.getData().get("cat_id") != null && !remoteMessage.getData().get("cat_id").isEmpty()? remoteMessage.getData().get("cat_id") : "";
        String subcatId = remoteMessage.getData().get("sub_cat_id") != null && !remoteMessage.getData().get("sub_cat_id").isEmpty()? remoteMessage.getData().get("sub_cat_id") : "";
        String themeId = remoteMessage.getData().get("themeId") != null && !remoteMessage.getData().get("themeId").isEmpty()? remoteMessage.getData().get("themeId") : "";
        String catTitle = remoteMessage.getData().get("category_name") != null && !remoteMessage.getData().get("category_name").isEmpty()? remoteMessage.getData().get("category_name") : "";
        String expiry = remoteMessage.getData().get("expiry") != null && !remoteMessage.getData().get("expiry").isEmpty()? remoteMessage.getData().get("expiry").trim() : "";
        String orderNo = remoteMessage.getData().get("orderno") != null && !remoteMessage.getData().get("orderno").isEmpty()? remoteMessage.getData().get("orderno") : "";
        String transactionId = remoteMessage.getData().get("transaction_id") != null && !remoteMessage.getData().get("transaction_id").isEmpty()? remoteMessage.getData().get("transaction_id") : "";
        String gateway = remoteMessage.getData().get("gateway") != null && !remoteMessage.getData().get("gateway").isEmpty()? remoteMessage.getData().get("gateway") : "";
        String screenName = remoteMessage.getData().get("screenname") != null && !remoteMessage.getData().get("screenname").isEmpty()? remoteMessage.getData().get("screenname") : "";

        Logger.log("Notification_Start");
        String imageUrl = remoteMessage.getData().get("image") != null && !remoteMessage.getData().get("image").isEmpty()? remoteMessage.getData().get("image") : "";
        String coupon = !StringUtils.isNullOrEmpty(remoteMessage.getData().get("coupon")) ? remoteMessage.getData().get("coupon") : "";

        // A message with no note_type is neither stored nor retried, but it is still shown as a
        // notification below.
        if (notificationType != null && !notificationType.isEmpty()) {
            if (notificationType.equalsIgnoreCase("payment_issue")) {

                // A payment_issue message needs both gateway and transaction_id to retry the
                // order, and it is never stored in the notification list.
                if (!StringUtils.isNullOrEmpty(gateway) && !StringUtils.isNullOrEmpty(transactionId)) {
                    Logger.log("Notification_CreateOrderStart");
                    retryPaymentOrder(gateway, transactionId);
                }
            } else {

                dataManager.addNotification(new Date(), title, notificationType, message, productID, expiry, orderNo, screenName, imageUrl, prodTitle, catId, catTitle, subcatId, themeId, coupon);
            }
        }
        new StringBuilder().append("onMessageReceived: ").append(imageUrl);

        // The download happens after storing, so a slow or failed image fetch affects only how the
        // notification looks.
        Bitmap bitmap = downloadBitmap(imageUrl);
        if (bitmap != null) {
            showNotificationWithImage(message, bitmap, "activity", title, id);
        } else {
            showNotification(message, "activity", title, id);
        }
        // Unread notifications are counted after the store step and posted on the event bus; a
        // null list counts as 0.
        List<Notification> unReadNotificationList = dataManager.getAllUnReadNotification();
        int count = 0;
        if(unReadNotificationList!=null){
            count=unReadNotificationList.size();
        }
        RxEventBus.getInstance().post(new IntValue(count));
    }

    /**
     * Called when Firebase issues a new messaging token. The token is held until the installation
     * id arrives, and handleTokenTask then stores and sends both together.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Logger.log("Token: " + token);
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task -> handleTokenTask(token, task));
    }
}

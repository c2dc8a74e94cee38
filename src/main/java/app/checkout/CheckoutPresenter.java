/*
 * Drives the checkout screen: it reads carts, users, projects, transaction logs and notifications
 * through the data manager and pushes counts, prompts, balances and errors to the attached
 * CheckoutView. Network calls run on the io scheduler and report on the main thread;
 * doOnSuccess/doOnError update the view before the final subscribe consumers log the outcome. Once
 * the two subscribe methods are called, cart and notification counts also update from the shared
 * event bus. Other entry points retry orders left unconfirmed after payment, refresh
 * push-messaging identifiers, and route dynamic links to campaign logging, invite recording or a
 * product screen stack.
 */
package app.checkout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalvobex.IndexHolder;
import com.dalvobex.IntValue;
import com.dalvobex.UploadManager;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.Shipping;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.Payment;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.response.ChecklistMethodResponse;
import com.dalvobex.data.model.response.CustomerCreditsResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.gcm.FCMService;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.startup.splash.SplashActivity;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;

import io.reactivex.observers.DisposableSingleObserver;

import app.upload.UploadQueueManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

import io.reactivex.schedulers.Schedulers;

import scheduler.MainThreadScheduler;

import com.birbit.android.jobqueue.JobManager;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    private final DataManager dataManager;
    private final UploadQueueManager scheduler;
    private final JobManager preferences;
    private final UploadManager appSettings;
    /**
     * Shared by refreshFcmTokens and the two async setters below, which reset each value to empty
     * before storing a task result, so a failed task leaves it blank.
     */
    String messagingToken = "";
    String installationId = "";

    @Inject
    public CheckoutPresenter(DataManager dataManager, UploadManager as, UploadQueueManager scheduler, JobManager preferences) {
        this.dataManager = dataManager;
        this.appSettings = as;
        this.scheduler = scheduler;
        this.preferences = preferences;

    }

    /**
     * Logs the link's UTM source, campaign and medium to analytics when source and campaign are
     * non-empty, then takes one branch: an invitedby parameter wins over productCode, so a link
     * carrying both only records the inviter.
     */
    private void handleDynamicLink(Activity activity, PendingDynamicLinkData data) {
        Uri deepLink = null;
        if (data != null) {
            deepLink = data.getLink();
            String sourceValue = String.valueOf(deepLink.getQueryParameter("utm_source"));
            String campaign = String.valueOf(deepLink.getQueryParameter("utm_campaign"));
            String medium = String.valueOf(deepLink.getQueryParameter("utm_medium"));
            if (!StringUtils.isNullOrEmpty(sourceValue) && !StringUtils.isNullOrEmpty(campaign)) {
                FirebaseAnalyticsService.logCampaignDetails(activity.getBaseContext(), sourceValue, campaign, medium);
            }
        }
        // getBooleanQueryParameter is false when the parameter is absent or equals "false" or "0",
        // so only other values reach the branch, which stores the raw parameter string as the
        // inviter id.
        if (deepLink != null && deepLink.getBooleanQueryParameter("invitedby", false)) {
            String id = deepLink.getQueryParameter("invitedby");
            dataManager.addInvitedByUserId(id);
        } else if (deepLink != null && deepLink.getQueryParameter("productCode") != null) {
            openProductFromLink(deepLink.getQueryParameter("productCode"), activity);
        }
    }

    /**
     * Builds a back stack for a product code and launches it as a new, cleared task. Home is
     * always at the bottom; the sub-category list is added when the category has more than one
     * sub-category; the size picker is added when the sub-category has more than one product
     * detail; product details go on top. Example: 3 sub-categories and 1 product detail give Home,
     * SubCategory, ProductDetails. An unknown code opens only the splash screen.
     */
    private void openProductFromLink(String productCode, Activity activity) {
        Category category = dataManager.getcategory(productCode);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(activity);
        if (category != null) {
            Intent sintent = HomeActivity.getStartIntent(activity, 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            stackBuilder.addNextIntent(sintent);
            SubCategory subCategory = dataManager.getSubCategory(productCode);
            Intent intent = ProductDetailsActivity.createIntent(activity, productCode);
            if (category.getSubCategory().size() > 1) {
                Intent subCategoryIntent = SubCategoryActivity.createProductCodeIntent(activity, productCode);
                stackBuilder.addNextIntent(subCategoryIntent);
            }
            // A code with a category but no sub-category skips the size screen.
            if (subCategory != null && subCategory.getProductDetail().size() > 1) {
                Intent sizeIntent = ProductSizeActivity.startWithProductCode(activity, productCode);
                stackBuilder.addNextIntent(sizeIntent);
            }
            stackBuilder.addNextIntent(intent);
        } else {
            Intent intent = SplashActivity.createIntent(activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            stackBuilder.addNextIntent(intent);
        }
        // The stack is launched through a PendingIntent with request code 0; if it was cancelled,
        // the stack trace is printed and nothing opens.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_MUTABLE);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each payment and shipping method's description, method name and mid into local models
     * and stores each list in one insert. An empty list makes no insert call, so earlier stored
     * methods stay; a null response does nothing.
     */
    private void saveChecklist(ChecklistMethodResponse checklistResponse) throws Exception {
        if (checklistResponse != null) {
            List<Payment> paymentList;
            if (checklistResponse.getPayment().size() > 0) {
                paymentList = new ArrayList<>();
                paymentList.clear();
                for (int i = 0; i < checklistResponse.getPayment().size(); i++) {
                    Payment payment = new Payment();
                    payment.setDescription(checklistResponse.getPayment().get(i).getDescription());
                    payment.setMethodName(checklistResponse.getPayment().get(i).getMethodName());
                    payment.setMid(checklistResponse.getPayment().get(i).getMid());
                    paymentList.add(payment);
                }
                dataManager.insertPaymentList(paymentList);
            }

            if (checklistResponse.getShipping().size() > 0) {
                List<Shipping> shippingList = new ArrayList<>();
                shippingList.clear();
                for (int z = 0; z < checklistResponse.getShipping().size(); z++) {
                    Shipping shipping = new Shipping();
                    shipping.setDescription(checklistResponse.getShipping().get(z).getDescription());
                    shipping.setMethodName(checklistResponse.getShipping().get(z).getMethodName());
                    shipping.setMid(checklistResponse.getShipping().get(z).getMid());
                    shippingList.add(shipping);
                }
                dataManager.insertShippingDetails(shippingList);
            }
        }
    }

    /**
     * The one-element array is a mutable slot that the stream lambdas can write, because Java
     * lambdas cannot reassign captured locals. It is filled with the user's device, id and tokens
     * plus the throwable message, then shown.
     */
    private void onChecklistError(APIErrorLog[] error, UserData user, Throwable throwable) throws Exception {
        error[0] = new APIErrorLog(user.deviceId,
                "getcredits/{user_id}", throwable.getMessage(),
                user.userId, user.authToken, user.csrfToken);
        checkViewAttached();
        getView().showError(error[0]);
    }

    /**
     * Final success consumer, reached after saveChecklist has run in doOnSuccess.
     */
    private static void logChecklistResponse(ChecklistMethodResponse response) throws Exception {
        Logger.log(response.toString());
    }

    private static void logChecklistError(Throwable e) throws Exception {
        Logger.logError(e.getMessage());
    }

    /**
     * Runs when the installations task completes, which may be after refreshFcmTokens has made its
     * final check, so a value fetched here is used on a later call.
     */
    private void setInstallationId(Task<String> task) {
        installationId = "";
        if (task.isSuccessful()) {
            installationId = task.getResult();
        }
    }

    private void setMessagingToken(Task<String> task) {
        messagingToken = "";
        if (task.isSuccessful()) {
            messagingToken = task.getResult();
        }
    }

    /**
     * The bus carries mixed event types; only an IndexHolder triggers a badge refresh, and the
     * count is re-read from the stored cart, not taken from the event.
     */
    private void onCartEvent(Object event) throws Exception {
        if (event instanceof IndexHolder) {
            checkViewAttached();
            getView().updateCartBadgeCount(getCartItemCount());
        }
    }

    /**
     * A null response is ignored. An error flag turns the response message into an error log shown
     * to the user; otherwise the total credits are displayed.
     */
    private void onCreditsResponse(APIErrorLog[] error, UserData user, CustomerCreditsResponse response) throws Exception {
        if (response != null) {
            if (response.getError()) {
                error[0] = new APIErrorLog(user.deviceId,
                        "getcredits/{user_id}", response.getMessage(),
                        user.userId, user.authToken, user.csrfToken);
                checkViewAttached();
                getView().showError(error[0]);
            } else {
                checkViewAttached();
                getView().showCreditBalance(response.getTotalCredits());
            }
        }
    }

    private void onCreditsError(APIErrorLog[] error, UserData user, Throwable throwable) throws Exception {
        error[0] = new APIErrorLog(user.deviceId,
                "getcredits/{user_id}", throwable.getMessage(),
                user.userId, user.authToken, user.csrfToken);
        checkViewAttached();
        getView().showError(error[0]);
    }

    private static void logCreditsResponse(CustomerCreditsResponse response) throws Exception {
        Logger.log(response.getMessage());
    }

    private static void logCreditsError(Throwable e) throws Exception {
        Logger.logError(e.getMessage());
    }

    /**
     * IntValue events carry the unread count itself, which is passed straight to the view.
     */
    private void onNotificationEvent(Object event) throws Exception {
        if (event instanceof IntValue) {
            checkViewAttached();
            getView().setNotificationCount(((IntValue) event).getValue());
        }
    }

    /**
     * Filter used by loadOrderIdsToCheckout to keep projects that have not been uploaded yet.
     */
    private static boolean isNotUploaded(Project project) throws Exception {
        return !project.isUploaded();
    }

    private static boolean isPaymentSucceeded(Project project) throws Exception {
        return project.isPaymentSuccess();
    }

    /**
     * Receives the collected order ids; an empty list leaves the view unchanged.
     */
    private void onPendingOrdersFound(List pendingOrdersList) throws Exception {
        if (pendingOrdersList.size() > 0) {
            getView().showPendingOrders();
        }
    }

    /**
     * Returns 0 when there is no cart or its item list is empty, else the number of items, e.g. 3
     * for a cart holding three items.
     */
    public int getCartItemCount() {
        int count = 0;
        ShoppingCart shoppingCartModel = dataManager.getShoppingCart();
        if (shoppingCartModel != null && shoppingCartModel.realmGet$shoppingCartItems().size() > 0) {
            count = shoppingCartModel.realmGet$shoppingCartItems().size();
        }
        return count;
    }

    /**
     * The stored date is parsed as epoch milliseconds; a non-numeric value throws
     * NumberFormatException. && binds tighter than ||, so the test reads "missing, or present and
     * older than 691200000 ms". Example: stored 10 days ago gives 864000000 > 691200000, so the id
     * is re-read. Both identifiers are pushed only if both are non-blank at the end of this call.
     */
    public void refreshFcmTokens(Context context, DatabaseReference userReference) {
        // re-read the installation id when it was never stored or is older than eight days
        if (StringUtils.isNullOrEmpty(dataManager.getStringPref("key_firebase_token_updated_date"))
                || !StringUtils.isNullOrEmpty(dataManager.getStringPref("key_firebase_token_updated_date"))
                && (new Date().getTime() - new Date(Long.parseLong(dataManager.getStringPref("key_firebase_token_updated_date"))).getTime() > 691200000L)) {
            // When the stored date is recent, the id from an earlier call or async result is kept
            // instead.
            installationId = FCMService.getFcmId(context);
        }
        // The async fetch cannot feed the final check of this call; it only fills installationId
        // for a later one.
        if (installationId.trim().isEmpty()) {
            FirebaseInstallations.getInstance().getId().addOnCompleteListener((Task<String> task) -> setInstallationId(task));
        }
        // The token is re-read on every call, unlike the installation id.
        messagingToken = FCMService.getFcmToken(context);
        if (messagingToken.trim().isEmpty()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener((Task<String> task) -> setMessagingToken(task));
        }
        if (!installationId.trim().isEmpty() && !messagingToken.trim().isEmpty()) {
            FCMService.updateFirebaseToken(messagingToken, installationId, dataManager,
                    context, userReference);
        }
    }

    /**
     * For each transaction log with a successful payment: a log whose order was already created is
     * deleted; otherwise, if it has both an order id and a request, the order is retried. A cart
     * whose payment succeeded is then removed.
     */
    public void syncTransactionLogs() {
        List<TransactionLog> transactionLogs = dataManager.getAllTransactionLog();
        ShoppingCart cart;
        if (transactionLogs != null) {
            for (int a = 0; a < transactionLogs.size(); a++) {
                if (transactionLogs.get(a).getPaymentSuccess()) {
                    if (transactionLogs.get(a).getCreateOrderSuccess()) {
                        dataManager.deleteTransactionLog(transactionLogs.get(a).getTransactionId());
                    } else {
                        if (transactionLogs.get(a).getOrderId() != null && transactionLogs.get(a).getOrderRequest() != null) {
                            createOrder(transactionLogs.get(a).getTransactionId(), transactionLogs.get(a).getOrderRequest(), transactionLogs.get(a).getOrderId());
                        }
                    }
                }
                // True only on the final iteration, so the pending-order scan runs once and never
                // for an empty log list. The retries above are asynchronous, so the scan may run
                // before any of them completes.
                if (transactionLogs.size() - 1 == a) {
                    loadOrderIdsToCheckout();
                }
            }
        }
        cart = dataManager.getShoppingCart();
        if (cart != null) {
            if (cart.isPaymentSuccess()) {
                dataManager.deleteShoppingCartFromDb();
            }
        }
    }

    /**
     * Returns false and shows the login prompt with the given message when no user is logged in.
     */
    public boolean checkLoggedIn(String error) {
        boolean status = true;
        if (!dataManager.getUserLoggedInStatus()) {
            status = false;
            getView().showLoginRequired(error);
        }
        return status;
    }

    public void updateCartBadge() {
        getView().updateCartBadgeCount(getCartItemCount());
    }

    /**
     * Events are observed on the main thread, so onCartEvent can touch the view directly.
     */
    @SuppressLint("CheckResult")
    public void subscribeToCartEvents() {
        addDisposable(RxEventBus.getInstance()
                .observe()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe((Object event) -> onCartEvent(event)));
    }

    /**
     * A userId of 0 shows a zero balance without a network call. Otherwise credits are fetched;
     * the doOn hooks update the view, and the subscribe consumers only log.
     */
    public void loadCredits() {
        APIErrorLog[] error = new APIErrorLog[1];
        UserData user = dataManager.getUser();
        if (user.userId == 0) {
            getView().showCreditBalance(0);
        } else {
            dataManager.getCredits(user.userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .doOnSuccess((CustomerCreditsResponse response) -> onCreditsResponse(error, user, response))
                    .doOnError((Throwable e) -> onCreditsError(error, user, e))
                    .subscribe((CustomerCreditsResponse response) -> logCreditsResponse(response),
                            (Throwable throwable) -> logCreditsError(throwable));
        }
    }

    @SuppressLint("CheckResult")
    public void subscribeToNotificationEvents() {
        addDisposable(RxEventBus.getInstance()
                .observe()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe((Object event) -> onNotificationEvent(event)));
    }

    /**
     * A null list is shown as a count of 0.
     */
    public void loadUnreadNotifications() {
        List<Notification> unreadNotifications = dataManager.getAllUnReadNotification();
        if (unreadNotifications != null) {
            getView().setNotificationCount(unreadNotifications.size());
        } else {
            getView().setNotificationCount(0);
        }
    }

    public void loadUserProfile() {
        UserData userData = dataManager.getUser();
        getView().showUserInfo(userData.username, userData.email);
    }

    /**
     * On success, deletes the transaction log if it still exists and marks every project of the
     * order as checked out. On failure, shows an error log that names the order.
     */
    public void createOrder(String transactionId, CreateOrderRequest request, String currentOrderId) {
        UserData user = dataManager.getUser();
        dataManager.createOrder(request, currentOrderId)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<OrderCreationResponse>() {
                    @Override
                    public void onSuccess(OrderCreationResponse orderCreationResponse) {
                        checkViewAttached();
                        if (dataManager.getTransactionLog(transactionId) != null) {
                            dataManager.deleteTransactionLog(transactionId);
                        }
                        List<Project> projectList = dataManager.getProjectFromOrder(currentOrderId);
                        for (int a = 0; a < projectList.size(); a++) {
                            dataManager.updateProjectCheckout(projectList.get(a).getId(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (user != null) {
                            // String.valueOf turns a null message or order id into "null"; e.g.
                            // message "timeout" and order id "A17" give "timeout=>order_id=A17".
                            APIErrorLog error = new APIErrorLog(user.deviceId, "createorder", String.valueOf(e.getMessage()).concat("=>order_id=").concat(String.valueOf(currentOrderId)), user.userId, user.authToken, user.csrfToken);
                            getView().showError(error);
                        }
                        checkViewAttached();
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Chooses the prompt by the stored cart's item count: at least one item leads to checkout,
     * none to the empty-cart prompt.
     */
    public void showCheckoutPrompt() {
        if (getCartItemCount() > 0) {
            getView().showProceedToCheckout();
        } else {
            getView().showEmptyCartPrompt();
        }
    }

    public Boolean getRemindLater() {
        return dataManager.getRemindLaterClick();
    }

    /**
     * Seeds the run count to 1 only when no value is stored yet; an existing count is left alone.
     */
    public void initAppRuns() {
        if (StringUtils.isNullOrEmpty(dataManager.getAppRuns())) {
            dataManager.setAppRuns(1);
        }
    }

    public boolean hasNoActiveProjects() {
        return dataManager.getAllActiveProject().size() == 0;
    }

    public void setRemindLater(boolean value) {
        dataManager.setRemindLaterClick(value);
    }

    /**
     * Runs synchronously on the calling thread, since no scheduler is set. Projects that are
     * checked out, not uploaded and paid are reduced to their order ids. distinctUntilChanged
     * drops only consecutive repeats, e.g. A, A, B, A becomes A, B, A. Any resulting id makes
     * onPendingOrdersFound show the pending-orders view.
     */
    public void loadOrderIdsToCheckout() {
        Observable.fromIterable(dataManager.getProjects())
                .map(dataManager::getUnmanagedRealmObject)
                .filter(Project::isCheckout)
                .filter((Project project) -> isNotUploaded(project))
                .filter((Project project) -> isPaymentSucceeded(project))
                .map(Project::getOrderId)
                .distinctUntilChanged()
                .toList()
                .subscribe((List list) -> onPendingOrdersFound(list));
    }

    /**
     * Dynamic links are read only for a stored user without an email; the listener is registered
     * with the activity, so it is tied to that activity's lifecycle.
     */
    public void checkDynamicLink(Intent intent, Activity activity) {
        if (dataManager.getUser() != null) {
            if (dataManager.getUser().email == null) {
                FirebaseDynamicLinks.getInstance()
                        .getDynamicLink(intent)
                        .addOnSuccessListener(activity, (PendingDynamicLinkData data) -> handleDynamicLink(activity, data));
            }
        }
    }

    /**
     * Falls back to 1 when nothing is stored; a non-numeric stored value throws
     * NumberFormatException.
     */
    public int getAppRunCount() {
        String str = dataManager.getAppRuns();
        if (StringUtils.isNullOrEmpty(str)) {
            return 1;
        } else {
            return Integer.valueOf(str);
        }
    }

    /**
     * Sends auth, CSRF and country headers from the user, each replaced by an empty string when
     * null, plus the fixed company id header; without a user, only the company id is sent. The
     * response is stored by saveChecklist, failures go to onChecklistError, and both outcomes are
     * then logged.
     */
    public void loadChecklistMethods() {
        APIErrorLog[] error = new APIErrorLog[1];
        String oferId = "YOUR_COMP_ID";
        UserData user = dataManager.getUser();
        Map<String, Object> options = new HashMap<>();
        if (user != null) {
            String x_Auth_token = "X-Auth-Token";
            String x_Csrf_token = "X-Csrf-Token";
            String x_Country = "X-Country";
            String authToken = user.authToken;
            options.put(x_Auth_token, authToken == null ? "" : authToken);
            String csrfToken = user.csrfToken;
            options.put(x_Csrf_token, csrfToken == null ? "" : csrfToken);
            String country = user.country;
            options.put(x_Country, (country != null ? country : ""));
        }
        String x_Comp_id = "X-Comp-id";
        options.put(x_Comp_id, oferId);

        dataManager.getChecklistMethodResponse(options)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnSuccess((ChecklistMethodResponse response) -> saveChecklist(response))
                .doOnError((Throwable throwable) -> onChecklistError(error, user, throwable))
                .subscribe((ChecklistMethodResponse response) -> logChecklistResponse(response),
                        (Throwable throwable) -> logChecklistError(throwable));
    }
}

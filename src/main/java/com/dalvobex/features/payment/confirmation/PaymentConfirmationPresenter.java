/*
 * Presenter for the payment confirmation screen. For each gateway it builds an order request from
 * the stored shopping cart and hands it to the view. When the result comes back it records a
 * transaction log, writes payment flags, creates the order on the server and then clears the log
 * and the cart. It also re-adds the items of a retried order by syncing their prices. It queues
 * uploads of checked-out projects that are not yet uploaded and reports upload progress from
 * UploadEvents on the event bus. The static transaction id links onPaymentResult to the success
 * handling in createOrder and to resumePendingPayment, so a payment result must be recorded before
 * those paths can use it.
 */
package com.dalvobex.features.payment.confirmation;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.dalvobex.Defaults;
import com.dalvobex.UploadEvent;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.response.EbsPaymentResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DateUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.RxSchedulers;

import io.reactivex.observers.DisposableSingleObserver;

import app.upload.UploadQueueManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import payment.confirmation.PaymentConfirmationView;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PaymentConfirmationPresenter extends BasePresenter<PaymentConfirmationView> {

    /**
     * Only clearDisposables disposes this composite. After that, RxJava disposes at once anything
     * added to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DataManager dataManager;
    private final UploadQueueManager uploadManager;
    /**
     * Static, so the last payment id is shared by every presenter instance and outlives detach. It
     * is only assigned in onPaymentResult, so it stays non-empty for the rest of the process once
     * any result is recorded.
     */
    private static String paymentTransactionId = "";

    @Inject
    public PaymentConfirmationPresenter(DataManager dataManager, UploadQueueManager uploadManager) {
        this.dataManager = dataManager;
        this.uploadManager = uploadManager;
    }

    public void clearDisposables() {
        disposables.dispose();
    }

    /**
     * Fetches the current price of the item's product on the io scheduler. On the main thread it
     * looks up the local project by the item's remote project id and passes both to addToCart,
     * which re-adds the product to the cart. A null price is ignored. Errors are logged, and an
     * API error record is shown only when a user was present at call time.
     */
    public void syncItemPrice(OrdersResponse.Item item) {
        UserData user = dataManager.getUser();
        // subscribeOn affects the upstream wherever it appears, so the request still runs on io
        // even though observeOn comes first.
        addDisposable(dataManager.syncProductPrice(item.productId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ProductPrice>() {
                    @Override
                    public void onSuccess(ProductPrice s) {
                        if (s != null) {
                            Project project = dataManager.getProjectByRemoteProjectId(item.projectId);
                            addToCart(project, s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (user != null) {
                            // The message is the error text, or "null" via String.valueOf when
                            // there is none, followed by a fixed suffix.
                            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "product/prices/{product_code}", String.valueOf(e.getMessage()).concat("=>product_code="), user.userId, user.authToken, user.csrfToken);
                            getView().showApiError(apiErrorLog);
                        }
                        Logger.e(e);
                    }
                }));
    }

    /**
     * Get Project By Id
     *
     * @param Id project id
     */
    public Project getProjectByRemoteId(String Id) {
        return this.dataManager.getProjectByRemoteProjectId(Id);
    }

    /**
     * Listens on the app-wide event bus and handles events on the main thread. Each UploadEvent
     * refreshes the payment dialog with the order id, counts, message and error flag. Any other
     * event object is only logged.
     */
    public void subscribeToEvents() {
        addDisposable(RxEventBus.getInstance().observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof UploadEvent) {
                        checkViewAttached();
                        UploadEvent event = (UploadEvent) o;
                        Logger.debug("pcpOrder:" + event.getOrderId());
                        getView().showPaymentDialog(event.getOrderId(), event.getUploaded(), event.getTotal(), event.getMessage(), event.isError());
                        // The cart upload is marked done when every item is uploaded or when there
                        // was nothing to upload. For example, uploaded 3 of total 3 or total 0
                        // sets it, while 2 of 3 does not.
                        if (event.getUploaded() == event.getTotal() || event.getTotal() == 0) {
                            dataManager.updateCartUpload(true);
                        }
                    } else {
                        Logger.debug("Upload Complete");
                    }
                }));
    }

    /**
     * Records a gateway result and, on success, drives order creation. The type chooses whose
     * payment flags are set. "retrypay" (any case) marks each item of the retried order by its
     * remote project id. Null marks each cart item's local project. Any other non-null type sets
     * no project flags but still creates the order.
     */
    public void onPaymentResult(ShoppingCart shoppingCart, boolean success, String transactionId, CreateOrderRequest orderRequest, String gateway, String type, OrdersResponse.OrderData order) {
        PaymentConfirmationPresenter.paymentTransactionId = transactionId;
        String orderDate = DateUtils.getCurrentDate();
        // The log is written before branching, so a failed payment also leaves a record. On the
        // success path, createOrder deletes it once the order exists.
        dataManager.createTransactionLog(transactionId, orderDate, success, false, orderRequest, shoppingCart.getOrder().getOrderid());
        if (success) {
            dataManager.updatePayment(success);
            if (type != null) {
                if (type.equalsIgnoreCase("retrypay")) {
                    for (OrdersResponse.Item item : order.items) {
                        dataManager.updateRemotProjectPaymentSuccess(item.projectId, true);
                    }
                }
            } else {
                for (ShoppingCartItem shoppingCartItem : shoppingCart.realmGet$shoppingCartItems()) {
                    dataManager.updateProjectPaymentSuccess(shoppingCartItem.realmGet$projectId(), true);
                }
            }
            // The order is created only after the payment flags are written, so a failure here
            // still leaves the projects marked as paid. A retry pays for the retried order.
            createOrder(orderRequest, "retrypay".equalsIgnoreCase(type) ? order.order_id : shoppingCart.getOrder().getOrderid(), type, order);
        } else {
            // The failure path reports the cart's order number, not its order id.
            logTransactionFailure(gateway, shoppingCart.getOrder().getOrderno());
        }
    }

    /**
     * Reports a failed transaction as an API error record when a user is stored. For example,
     * order "A1", an empty email and gateway "gw" give "OrderId:A1,EmailId:,gw".
     */
    public void logTransactionFailure(String gateway, String orderNo) {
        UserData userData = dataManager.getUser();
        if (userData != null) {
            String errorDesc = "";
            if (!userData.email.isEmpty()) {
                errorDesc = "OrderId:" + orderNo + ",EmailId:" + userData.email + "," + gateway;
            } else {
                errorDesc = "OrderId:" + orderNo + ",EmailId:," + gateway;
            }
            APIErrorLog apiErrorLog = new APIErrorLog(userData.deviceId, "Transaction Failure", errorDesc, userData.userId, userData.authToken, userData.csrfToken);
            getView().showApiError(apiErrorLog);
        }
    }

    /**
     * Calls the server on io and handles the result on the main thread. On success, each local
     * project of the returned order is marked checked out. After that, either the recorded
     * transaction log is deleted and the cart cleared, or, for a retry with no recorded id, the
     * cart's order number is updated and the retried order's log deleted. The view is then told
     * the order was created.
     */
    public void createOrder(CreateOrderRequest orderRequest, String orderNo, String orderType, OrdersResponse.OrderData orderData) {
        UserData userData = dataManager.getUser();
        dataManager.createOrder(orderRequest, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> handleOrderError(userData, orderNo, throwable))
                .subscribe(new DisposableSingleObserver<OrderCreationResponse>() {
                    @Override
                    public void onSuccess(OrderCreationResponse orderCreationResponse) {
                        List<Project> projects = dataManager.getProjectFromOrder(orderCreationResponse.getOrderid());
                        for (int loop = 0; loop < projects.size(); loop++) {
                            dataManager.updateProjectCheckout(projects.get(loop).getId(), true);
                        }
                        // When a payment id has been recorded, this branch wins and the retry
                        // branch below is not reached, even if orderType is "retrypay".
                        if (paymentTransactionId.length() > 0) {
                            TransactionLog transactionLog = dataManager.getTransactionLog(paymentTransactionId);
                            if (transactionLog != null) {
                                dataManager.deleteTransactionLog(transactionLog.getTransactionId());
                            }
                            clearShoppingCart();
                        } else if (orderType != null) {
                            if (orderType.equalsIgnoreCase("retrypay")) {
                                dataManager.updateCartOrder(orderCreationResponse.getOrderno());
                                // For a retry, the log is found by the retried order's id, because
                                // no transaction id is available on this path.
                                TransactionLog transactionLog = dataManager.getTransactionLogbyOrder(orderData.order_id);
                                if (transactionLog != null) {
                                    dataManager.deleteTransactionLog(transactionLog.getTransactionId());
                                }
                            }
                        }
                        // Errors from the view are caught and dropped, so they cannot reach
                        // onError after the order already exists.
                        try {
                            checkViewAttached();
                            getView().onOrderCreated(orderCreationResponse);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e);
                    }
                });
    }

    /**
     * Shows an error record with the order number appended when a user is known. It then clears
     * the cart and reports payment failure whether or not a user is known.
     */
    private void handleOrderError(UserData userData, String orderNo, Throwable throwable) throws Exception {
        if (userData != null) {
            APIErrorLog apiErrorLog = new APIErrorLog(userData.deviceId, "createorder", String.valueOf(throwable.getMessage()).concat("=>order_id=").concat(orderNo), userData.userId, userData.authToken, userData.csrfToken);
            checkViewAttached();
            getView().showApiError(apiErrorLog);
        }
        // Clear the shopping cart when the order could not be created
        checkViewAttached();
        clearShoppingCart();
        getView().onPaymentFailed();
    }

    /**
     * Re-sends order creation for the recorded payment when its transaction log still holds both
     * an order id and the saved request. The empty type and fresh OrderData keep the retry branch
     * in createOrder from using order data. Success then takes the recorded-id branch, which
     * deletes that log.
     */
    void resumePendingPayment() {
        if (!paymentTransactionId.isEmpty()) {
            TransactionLog transactionLog = dataManager.getTransactionLog(paymentTransactionId);
            if (transactionLog != null && transactionLog.getOrderId() != null && transactionLog.getOrderRequest() != null) {
                createOrder(transactionLog.getOrderRequest(), transactionLog.getOrderId(), "", new OrdersResponse.OrderData());
            }
        }
    }

    /**
     * Delete the shopping cart if one exists
     */
    void clearShoppingCart() {
        // When no cart exists, the delete is skipped.
        if (dataManager.getShoppingCart() != null) {
            dataManager.deleteShoppingCartFromDb();
        }
    }

    /**
     * For each stored project, this checks whether its images include the "google" or "facebook"
     * type and may warn about token expiry, so one warning can appear per project. It then queues
     * the order ids of checked-out projects that are not uploaded. With no projects at all nothing
     * happens, and progress is not hidden.
     */
    public void uploadPendingProjects() {
        List<Project> projectList = dataManager.getProjects();
        if (projectList.size() > 0) {
            for (int i = 0; i < projectList.size(); i++) {
                Boolean hasGoogleLinks = hasImageOfTypeInList(projectList.get(i).getImageResources(), "google");
                Boolean hasFacebookLinks = hasImageOfTypeInList(projectList.get(i).getImageResources(), "facebook");
                checkSocialTokenExpiry(hasGoogleLinks, hasFacebookLinks);
            }
            // There is no subscribeOn, so the chain runs synchronously on the calling thread.
            // Unmanaged copies are used so the filters read plain objects rather than live Realm
            // ones.
            Observable.fromIterable(projectList)
                    .map(dataManager::getUnmanagedRealmObject)
                    .filter(Project::isCheckout)
                    .filter(project -> !project.isUploaded())
                    .map(Project::getOrderId).distinctUntilChanged()
                   .toList()
                     .subscribe(this::uploadProjects);
        }
    }

    /**
     * Queues the collected order ids for upload. When the list is empty it hides the progress
     * indicator instead, because no upload event will follow.
     */
    private void uploadProjects(List<String> uploadOrders) throws Exception {
        Logger.debug("Upload size:" + uploadOrders.size());
        if (uploadOrders.size() > 0) uploadManager.queueUploads(uploadOrders);
        else getView().hideProgress();
    }

    /**
     * Payment By Paytm Gateway
     */
    void payWithPaytm(String transactionId) {
        // The cart is required because both the amount and the request come from it. The price is
        // read before the transaction id is checked.
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null) {
            double price = shoppingCart.getCartDetails().getTotalAmount();
            if (transactionId != null) {
                // An INR request tagged with this gateway and the "payment_confirm" source. The
                // view receives success true and the short gateway key.
                CreateOrderRequest createOrderRequest = CartUtils.buildCreateOrderRequest(shoppingCart, transactionId, dataManager.getUser(), "Paytm", "INR", "payment_confirm");
                if (createOrderRequest != null) {
                    getView().processPaymentResult(true, transactionId, price, shoppingCart, createOrderRequest, "paytm");
                }
            }
        }
    }

    /**
     * Payment By Amazon Pay
     */
    public void payWithAmazonPay(String transactionId) {
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null) {
            double price = shoppingCart.getCartDetails().getTotalAmount();
            if (transactionId != null) {
                // Same flow as payWithPaytm, with its own gateway label and the key "apay".
                CreateOrderRequest createOrderRequest = CartUtils.buildCreateOrderRequest(shoppingCart, transactionId, dataManager.getUser(), "AmazonPay", "INR", "payment_confirm");
                if (createOrderRequest != null) {
                    getView().processPaymentResult(true, transactionId, price, shoppingCart, createOrderRequest, "apay");
                }
            }
        }
    }

    /**
     * Payment By Paypal Gateway
     */
    void payWithPaypal(String transactionId) {
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null) {
            double price = shoppingCart.getCartDetails().getTotalAmount();
            if (transactionId != null) {
                // Unlike the wallet gateways, this uses SGD and calls proceedToPayment, which
                // takes no gateway key.
                CreateOrderRequest createOrderRequest = CartUtils.buildCreateOrderRequest(shoppingCart, transactionId, dataManager.getUser(), "paypal_wps", "SGD", "payment_confirm");
                if (createOrderRequest != null) {
                    getView().proceedToPayment(true, transactionId, price, shoppingCart, createOrderRequest);
                }
            }
        }
    }


    /**
     * Payment By COD / EBS / Paypal Gateway
     */
    void payWithDefaultGateway(String paymentMode) {
        // Picks the gateway from Defaults.ENABLED. When enabled, "cod" (any case) builds a COD
        // request and any other mode builds a "secure_ebs" request, both in INR. When disabled,
        // every mode builds a "paypal_wps" request in SGD.
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        CreateOrderRequest request = null;
        if (Defaults.ENABLED) {
            if (paymentMode.equalsIgnoreCase("cod"))
                request = CartUtils.buildCreateOrderRequest(shoppingCart, "0", dataManager.getUser(), "COD", "INR", "payment_confirm");
            else
                request = CartUtils.buildCreateOrderRequest(shoppingCart, "0", dataManager.getUser(), "secure_ebs", "INR", "payment_confirm");
        } else {
            request = CartUtils.buildCreateOrderRequest(shoppingCart, "0", dataManager.getUser(), "paypal_wps", "SGD", "payment_confirm");
        }
        // The request is built even when the cart is null, so both are checked before the view is
        // called.
        if (shoppingCart != null && request != null) {
            getView().placeOrder(shoppingCart, request, paymentMode);
        }
    }

    void onEbsPaymentResponse(EbsPaymentResponse ebsResponse) {
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (ebsResponse != null) {
            // The EBS payment id becomes the request's transaction id. A null response does
            // nothing.
            CreateOrderRequest request = CartUtils.buildCreateOrderRequest(shoppingCart, ebsResponse.paymentId, dataManager.getUser(), "secure_ebs", "INR", "payment_confirm");
            if (shoppingCart != null && request != null) {
                getView().openEbsPayment(ebsResponse, shoppingCart, request);
            }
        }
    }

    /**
     * Payment By Google Pay
     */
    public void payWithGooglePay(String transactionId) {
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null) {
            double price = shoppingCart.getCartDetails().getTotalAmount();
            if (transactionId != null) {
                // Same flow as payWithPaytm, with the "GPay" label and the key "gpay".
                CreateOrderRequest createOrderRequest = CartUtils.buildCreateOrderRequest(shoppingCart, transactionId, dataManager.getUser(), "GPay", "INR", "payment_confirm");
                if (createOrderRequest != null) {
                    getView().processPaymentResult(true, transactionId, price, shoppingCart, createOrderRequest, "gpay");
                }
            }
        }
    }

    /**
     * Create CCAvenue Order
     */
    public void createCcavenueOrder(String tid, String order_id, String status_code, String request_id, String transactionId, OrdersResponse.OrderData orderData) {
        // The transactionId argument is only compared with "retrypay" and acts as the retry flag,
        // while tid is the id placed in the request. On a retry the cart is reconciled with the
        // retried order. Items in the order but not in the cart are synced and re-added
        // asynchronously. Cart items not in the order are removed and their order number cleared.
        // For example, order items P1,P2 and cart P2,P3 sync P1 and delete P3.
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        List<String> deleteProject = new ArrayList<>();
        if (tid != null) {
            if (transactionId != null && transactionId.equalsIgnoreCase("retrypay")) {
                for (OrdersResponse.Item items : orderData.items) {
                    if (!containsRemoteProject(shoppingCart.realmGet$shoppingCartItems(), items.projectId))
                        syncItemPrice(items);
                }
                for (ShoppingCartItem items : shoppingCart.realmGet$shoppingCartItems()) {
                    if (!containsProject(orderData.items, items.realmGet$remoteProjectId()))
                        deleteProject.add(items.realmGet$remoteProjectId());
                }
                // Removals are collected first and applied after the loop, so the cart item list
                // is not modified while it is being iterated.
                for (String removeRemoteProjectId : deleteProject) {
                    dataManager.deleteRemoteProjectCartItem(removeRemoteProjectId);
                    dataManager.updateRemoteProjectOrderNo(removeRemoteProjectId, "", "");
                }
                deleteProject.clear();
            }
            // The request is built from the cart read at the start. Items that syncItemPrice adds
            // later arrive through addToCart after this call returns.
            CreateOrderRequest createOrderRequest = CartUtils.buildCreateOrderRequest(shoppingCart, tid, dataManager.getUser(), "CCAvenue", "INR", "payment_confirm");
            if (shoppingCart != null && createOrderRequest != null) {
                getView().startOnlinePayment(order_id, tid, status_code, request_id, shoppingCart, createOrderRequest);
            }
        }
    }

    /**
     * A null price reports failure at once. Otherwise the view is first told the payment was
     * cancelled, then the project is added to the server cart. On success the returned project is
     * stored and a local cart item is created under the returned remote id. Both success and error
     * end by showing progress.
     */
    public void addToCart(Project p, ProductPrice pp) {
        UserData user = dataManager.getUser();
        if (pp != null) {
            getView().onPaymentCancelled();
            addDisposable(dataManager.addToShoppingCart(p, pp)
                    .compose(RxSchedulers.singleSchedulerTransformer())
                    .subscribeWith(new DisposableSingleObserver<ProjectResponse>() {
                                   @Override
                                   public void onSuccess(ProjectResponse projectResponse) {
                                       dataManager.updateProject(projectResponse);
                                       addCartItemForProject(p, projectResponse.getProjectid(), pp);
                                       getView().showProgress();
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       if (user != null) {
                                           // The local project id is appended so the failing cart
                                           // entry can be traced.
                                           APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "shoppingcart", String.valueOf(e.getMessage()).concat("=>project_id=").concat(p.getId()), user.userId, user.authToken, user.csrfToken);
                                           PaymentConfirmationPresenter.this.getView().showApiError(apiErrorLog);
                                       }
                                       Logger.e(e);
                                       PaymentConfirmationPresenter.this.getView().onPaymentFailed();
                                       getView().showProgress();
                                   }
                               }
                    ));
        } else {
            PaymentConfirmationPresenter.this.getView().onPaymentFailed();
        }
    }

    /**
     * The quantity is the first minimum-order entry when the product has more than one entry, and
     * 1 otherwise. For example, entries [5, 10] give 5, while [5] or null give 1.
     */
    private void addCartItemForProject(Project p, String projectId, ProductPrice pp) {
        ImageResource cover = dataManager.getCoverImageResourceByProject(p.getId());
        List<ProdMinOrderQty> prodMinOrderQtyList = dataManager.getProductMinQtyList(pp.getProdCode());
        int defaultSelectionCount = 1;
        ShoppingCartItem shoppingCartItem = CartUtils.createCartItem(p, false, pp, cover, ((prodMinOrderQtyList != null) && (prodMinOrderQtyList.size() > 1) ? prodMinOrderQtyList.get(0).getMinQty() : defaultSelectionCount));
        // The server's project id is stored on the item, so containsRemoteProject and
        // containsProject can match it against order items later.
        shoppingCartItem.realmSet$remoteProjectId(projectId);
        dataManager.addCartDataToProject(p.getId(), shoppingCartItem);
    }

    /**
     * Same as uploadProjects: queue when there are order ids, otherwise hide progress.
     */
    private void uploadProjectsForOrder(List<String> pendingProjects) throws Exception {
        Logger.debug("Upload size:" + pendingProjects.size());
        if (pendingProjects.size() > 0) uploadManager.queueUploads(pendingProjects);
        else getView().hideProgress();
    }

    /**
     * Puts every local project of the order back into a checked-out, unpaid state tied to this
     * order id, checking token expiry for each one. It then queues the order for upload if any of
     * its projects are not uploaded.
     */
    public void updateProjectsForOrder(String orderId) {
        RealmResults<Project> orderedProjects = dataManager.getProjectFromOrder(orderId);
        for (int loop = 0; loop < orderedProjects.size(); loop++) {
            dataManager.updateProjectCheckout(orderedProjects.get(loop).getId(), true);
            dataManager.updateProjectPaymentSuccess(orderedProjects.get(loop).getId(), false);
            dataManager.updateProjectOrderID(orderedProjects.get(loop).getId(), orderId);
            Boolean hasGoogleLinks = hasImageOfTypeInList(orderedProjects.get(loop).getImageResources(), "google");
            Boolean hasFacebookLinks = hasImageOfTypeInList(orderedProjects.get(loop).getImageResources(), "facebook");
            checkSocialTokenExpiry(hasGoogleLinks, hasFacebookLinks);
        }
        // The order is queried again after the updates, so the unmanaged copies carry the checkout
        // flag and order id just written.
        Observable.fromIterable(dataManager.getProjectFromOrder(orderId))
                .map(dataManager::getUnmanagedRealmObject)
                .filter(Project::isCheckout)
                .filter(project -> project.isUploaded() == false)
                .map(Project::getOrderId)
                .distinctUntilChanged()
                .toList()
                .subscribe(this::uploadProjectsForOrder);
    }

    public void attach(PaymentConfirmationView paymentConfirmationView) {
        super.attachView(paymentConfirmationView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Runs the upload cancel and notification clearing on io, then reports to the view on the main
     * thread. onComplete, not onNext, triggers payment success, and an error reports failure.
     */
    public void copyFiles(String token, Context applicationContext) {
        Observable.fromCallable(() -> copyFileAndNotify(token, applicationContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug("copy subscription");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        Logger.debug("copy next ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e);
                        getView().onPaymentFailed();
                    }

                    @Override
                    public void onComplete() {
                        getView().onPaymentSuccess();
                    }
                });

    }

    private Boolean copyFileAndNotify(String projectId, Context applicationContext) throws Exception {
        // The token argument is passed to cancelUpload as the project id.
        uploadManager.cancelUpload(projectId, applicationContext);
        // cancelAll removes every notification this app has posted, not only upload ones.
        NotificationManagerCompat.from(applicationContext).cancelAll();
        return true;
    }

    /**
     * Stored expiries are epoch seconds. Fewer than 100 seconds remaining, including an expiry
     * already past, shows the stored account email. For example, expiry 1000 and now 950 leave 50,
     * so the message is shown. A stored value that is not numeric makes Long.parseLong throw
     * NumberFormatException out of this method.
     */
    public void checkSocialTokenExpiry(Boolean hasGoogleLinks, Boolean hasFacebookLinks) {
        if (hasGoogleLinks) {
            String authExpiry = dataManager.getGoogleAuthExpiry();
            if (authExpiry != null) {
                Long expiryDate = Long.parseLong(authExpiry);
                Long currentDate = (System.currentTimeMillis() / 1000);
                Long remainingSeconds = (expiryDate-currentDate);
                if (remainingSeconds < 100) {
                    String email = dataManager.getStringPref("google_photos_user_email");
                    getView().showMessage(email);
                }
            }

        }
        if (hasFacebookLinks) {
            String fbAuthExpiry = dataManager.getFacebookTokenExpiry();
            if (fbAuthExpiry != null) {
                Long expiryDate = Long.parseLong(fbAuthExpiry);
                Long currentDate = (System.currentTimeMillis() / 1000);                
            }
        }
    }

    public void saveGoogleToken(String token) {
        dataManager.setGoogleToken(token);
        Long currentDate = (System.currentTimeMillis() / 1000);
        // Expiry is stored in epoch seconds
        String expiresIn = String.valueOf(currentDate + 3599);
        // With 3599 seconds stored, checkSocialTokenExpiry starts warning once about 3499 seconds
        // have passed since the token was saved.
        dataManager.setGoogleAuthExpiry(expiresIn);
    }

    /**
     * Returns true at the first image whose type equals the given string, and false for an empty
     * list. On API 24 and above it uses a stream, and below that a plain loop with the same
     * result.
     */
    public boolean hasImageOfTypeInList(List<ImageResource> imagesList, String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return imagesList.stream().anyMatch(o -> hasImageOfType(type, o));
        } else {
            for (ImageResource i : imagesList) {
                if (i.getType().equals(type)) return true;
            }
        }
        return false;
    }

    /**
     * True when any order item's project id equals the remote project id, using the same
     * stream-or-loop split by API level.
     */
    public boolean containsProject(List<OrdersResponse.Item> list, String remoteProjectId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return list.stream().anyMatch(o -> matchesProjectId(remoteProjectId, o));
        } else {
            for (OrdersResponse.Item object : list) {
                if (object.projectId.equals(remoteProjectId)) return true;
            }
        }
        return false;
    }

    /**
     * True when any cart item carries this remote project id. Used by createCcavenueOrder to find
     * order items missing from the cart.
     */
    private boolean containsRemoteProject(RealmList<ShoppingCartItem> shoppingCartItems, String remoteProjectId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return shoppingCartItems.stream().anyMatch(o -> hasRemoteProjectId(remoteProjectId, o));
        } else {
            for (ShoppingCartItem object : shoppingCartItems) {
                if (object.realmGet$remoteProjectId().equals(remoteProjectId)) return true;
            }
        }
        return false;
    }

    /**
     * Comparisons are called on the list element, so the argument may be null and simply gives
     * false.
     */
    private static boolean hasRemoteProjectId(String remoteProjectId, ShoppingCartItem o) {
        return o.realmGet$remoteProjectId().equals(remoteProjectId);
    }

    private static boolean matchesProjectId(String remoteProjectId, OrdersResponse.Item o) {
        return o.projectId.equals(remoteProjectId);
    }

    private static boolean hasImageOfType(String type, ImageResource o) {
        return o.getType().equals(type);
    }
}

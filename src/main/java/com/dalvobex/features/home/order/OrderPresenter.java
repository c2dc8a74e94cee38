/*
 * Presenter for the orders screen, which drives an OrdersView from DataManager data. fetchOrders
 * loads orders from the server, joins each one with its locally stored projects and shows them. It
 * also finishes pending paid orders whose stored payment log matches, by sending a create-order
 * request and then updating the local projects and cart. Checked-out projects that are not yet
 * uploaded are grouped by order id and handed to UploadQueueManager. Project upload is a chain:
 * rendering JSON goes first, then assets, then the project is marked uploaded. Two subscriptions
 * to the shared RxEventBus react to upload-progress and connectivity events.
 */
package com.dalvobex.features.home.order;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.Exception.URLEmptyException;
import com.dalvobex.EnabledFlag;
import com.dalvobex.IndexHolder;
import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PaymentRequestLog;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.OrdersRequest;
import com.dalvobex.data.model.response.AssetRenderResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;
import com.dalvobex.UploadEvent;

import app.order.OrdersView;

import io.reactivex.observers.DisposableSingleObserver;

import app.upload.UploadQueueManager;
import app.upload.ZipUploadJob;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.birbit.android.jobqueue.JobManager;
import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;
import logging.Logger;

/**
 * Network calls run on the io scheduler and deliver on the main thread; subscriptions made through
 * addDisposable are tied to the base presenter's lifecycle.
 */
public class OrderPresenter extends BasePresenter<OrdersView> {

    private final String           tag          = OrderPresenter.class.getSimpleName();
    private final DataManager      dataManager;
    private final DatabaseReference databaseReference;
    /**
     * Also read directly: buildOrderItems checks its pendingJobIds to flag orders whose upload is
     * still queued.
     */
    private final UploadQueueManager orderManager;
    /**
     * Despite its name this holds a JobManager, and it is used only by openOrder.
     */
    private final JobManager eventBus;

    @Inject
    public OrderPresenter(DataManager dataManager, DatabaseReference databaseReference,
                          UploadQueueManager orderManager,
                          JobManager eventBus) {
        this.dataManager = dataManager;
        this.databaseReference = databaseReference;
        this.orderManager = orderManager;
        this.eventBus = eventBus;
    }

    /**
     * Only enqueues a ZipUploadJob for the given project id; the job runs later under the
     * JobManager, not in this presenter.
     */
    public void openOrder(String project_id){
        eventBus.addJob(new ZipUploadJob(project_id));
    }

    /**
     * The three response fields are handled independently, so a response can show orders, finish
     * pending orders and show a message all at once. On failure, doOnError and onError both pass
     * the throwable to Logger.error, and the view is not told.
     */
    void fetchOrders(OrdersRequest orderRequest, Context applicationContext) {
        UserData user = dataManager.getUser();

        addDisposable(
                dataManager.getOrders(orderRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        .doOnError(Logger::error)
                        .subscribeWith(new DisposableSingleObserver<OrdersResponse>() {
                            @Override
                            public void onSuccess(OrdersResponse ordersResponse) {
                                // Runs before any getView call in this callback.
                                checkViewAttached();
                                if (ordersResponse.data != null) {
                                    loadOrderItems(ordersResponse.data);
                                }
                                if (ordersResponse.pendingOrders != null) {
                                    processPendingOrders(ordersResponse.pendingOrders, applicationContext);
                                }
                                if (ordersResponse.message != null) {
                                    getView().showMessageOrder(ordersResponse.message);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                Logger.error(th);
                            }
                        })
        );
    }

    public List<Project> getProjectsForOrder(String orderNo) {
        return dataManager.getProjectFromOrder(orderNo);
    }

    public void subscribeUploadEvents() {
        addDisposable(RxEventBus.getInstance()
              .observe()
              .observeOn(MainThreadScheduler.mainThread())
              .subscribe(this::onUploadEvent)
        );
    }

    /**
     * Projects are copied out of Realm with getUnmanagedRealmObject before filtering.
     * distinctUntilChanged drops only consecutive repeats, so ids A, A, B, A become A, B, A. The
     * list goes to queueUploads even when it is empty.
     */
    public void submitCheckedOutOrders(String orderNo) {
        Observable.fromIterable(dataManager.getProjectFromOrder(orderNo))
          .map(dataManager::getUnmanagedRealmObject)
          .filter(Project::isCheckout)
          .filter(OrderPresenter::isNotUploaded)
          .map(Project::getOrderId)
          .distinctUntilChanged()
          .toList()
          .subscribe(orderManager::queueUploads);
    }

    /**
     * Same pipeline as submitCheckedOutOrders, but over every stored project, and the result goes
     * through forwardOrderIds.
     */
    public void submitAllPendingOrders() {
        Observable.fromIterable(dataManager.getProjects())
          .map(dataManager::getUnmanagedRealmObject)
          .filter(Project::isCheckout)
          .filter(OrderPresenter::isPendingUpload)
          .map(Project::getOrderId)
          .distinctUntilChanged()
          .toList()
          .subscribe(this::forwardOrderIds);
    }

    /**
     * Starts one rendering-then-assets chain per project of the order; the chains run
     * independently and in no set order relative to each other.
     */
    public void renderProjects(String orderNo) {
        RealmResults<Project> projectsFromOrder = dataManager.getProjectFromOrder(orderNo);
        for (int index = 0; index < projectsFromOrder.size(); index++) {
            Project project = projectsFromOrder.get(index);
            uploadRenderingJson(project.getId());
        }
    }

    /**
     * True for projects whose upload has not succeeded; onAssetsUploaded is what sets the uploaded
     * flag.
     */
    private static boolean isNotUploaded(Project P) throws Exception {
        return !P.isUploaded();
    }

    /**
     * Same test as isNotUploaded, used by submitAllPendingOrders.
     */
    private static boolean isPendingUpload(Project P) throws Exception {
        return !P.isUploaded();
    }

    /**
     * Skips the queue call when no order is pending.
     */
    private void forwardOrderIds(List<String> o) throws Exception {
        if ((o.size() > 0)) {
            orderManager.queueUploads(o);
        }
    }

    /**
     * A pending order is finished only if its locally stored payment log matches it. The log is
     * looked up under the upper-cased order number. Its amount must equal orderTotal exactly, and
     * its gateway and order number must match, ignoring case. Orders that fail any of these checks
     * are skipped with no message. For example, a pending order "ab12" finds the log stored under
     * "AB12" and passes the order-number check.
     */
    private void processPendingOrders(List<OrdersResponse.PendingOrder> pendingOrders, Context applicationContext) {
        UserData user = dataManager.getUser();

        for (int orderIndex = 0; orderIndex < pendingOrders.size(); orderIndex++) {
            //get payment request from db to create payment order request
            PaymentRequestLog paymentRequestLog =
                    dataManager.getPaymentRequestLog(pendingOrders.get(orderIndex).orderno
                            .toUpperCase());

            if (paymentRequestLog != null
                    && ((paymentRequestLog.getTransactionAmount()) ==
                    pendingOrders.get(orderIndex).orderTotal)
                    && paymentRequestLog.getGateway().equalsIgnoreCase(pendingOrders.get(orderIndex).gateway)
                    && paymentRequestLog.getOrderNo().equalsIgnoreCase(pendingOrders.get(orderIndex).orderno)) {
                // Written to Firebase under a random key before the request is sent, so every
                // attempt is recorded whatever its outcome.
                APIErrorLog logData = new APIErrorLog(
                        user.deviceId,
                        "OrderProcessing",
                        "OrderNo " + paymentRequestLog.getOrderNo(),
                        user.userId, null, null);

                databaseReference.child(CartUtils.randomUuid()).setValue(logData);

                //build order creation request
                CreateOrderRequest createOrderRequest = paymentRequestLog.getOrderRequest();

                // Each project entry of the stored request gets the remote project id from its
                // cart item, if the local project still exists and that id is not empty; otherwise
                // the stored id is kept.
                for(int proData = 0;proData < createOrderRequest.getProjectData().size(); proData++){
                    String projectID = createOrderRequest.getProjectData().get(proData).getLocal_project_id();
                    Project project = dataManager.getProjectByPrimaryKey(projectID);
                    if (project != null){
                        if (!StringUtils.isNullOrEmpty(project.getShoppingCartItem()
                          .realmGet$remoteProjectId())) {
                            createOrderRequest.getProjectData().get(proData).setProjectid(project
                              .getShoppingCartItem().realmGet$remoteProjectId());
                        }
                    }
                }

                // The transaction id comes from the server's pending-order record, not from the
                // stored log.
                createOrderRequest.setPayTransId(pendingOrders.get(orderIndex).transactionId);

                // The anonymous observer and the lambda can capture only an effectively final
                // local, and orderIndex changes on every pass of the loop.
                int finalOrderIndex = orderIndex;

                //send create order request
                addDisposable(dataManager.createOrder(createOrderRequest, pendingOrders
                        .get(finalOrderIndex).orderId)
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnError(
                                throwable -> {
                                    // This runs before the observer's onError below, which builds
                                    // the same "PO:createorder" log and also calls showApiError.
                                    onCreateOrderError(user, pendingOrders, finalOrderIndex,
                                            throwable);
                        })
                        .subscribeWith(new DisposableSingleObserver<OrderCreationResponse>() {
                            @Override
                            public void onSuccess(OrderCreationResponse orderCreationResponse) {
                                checkViewAttached();
                                // The payment log is deleted only if it is still present, so the
                                // same match cannot start a second create-order request.
                                if(dataManager.getPaymentRequestLog(pendingOrders
                                        .get(finalOrderIndex).orderno.toUpperCase())!=null)
                                    dataManager.deletePaymentTransactionLog(pendingOrders
                                            .get(finalOrderIndex).orderno.toUpperCase());

                                // For each item of the server's order, the local project is marked
                                // checked out and paid and linked to the order number and id. Its
                                // cart item is removed after those updates.
                                for(int i =0;i<pendingOrders.get(finalOrderIndex).items.size();
                                    i++) {
                                    dataManager.updateProjectCheckout(pendingOrders
                                      .get(finalOrderIndex).items.get(i).localProjectId, true);

                                    dataManager.updateProjectPaymentSuccess(pendingOrders
                                      .get(finalOrderIndex).items.get(i).localProjectId, true);

                                    dataManager.updateProjectOrderNo(pendingOrders
                                      .get(finalOrderIndex).items.get(i).localProjectId,
                                      pendingOrders.get(finalOrderIndex).orderno,
                                      pendingOrders.get(finalOrderIndex).orderId);

                                    dataManager.deleteProjectCartItem(pendingOrders.get
                                            (finalOrderIndex).items.get(i).localProjectId);
                                }
                                // The new cart count is posted on RxEventBus, so other subscribers
                                // can refresh their cart display.
                                getView().showCartAdded();
                                RxEventBus.getInstance().post(new IndexHolder(getCartItemCount()));

                                // The flag is keyed by the cancelupload string resource and
                                // defaults to true when unset; while true, every pending upload is
                                // queued.
                                SharedPreferences cancel = applicationContext.getSharedPreferences(
                                        "_", Context.MODE_PRIVATE);

                                if(cancel.getBoolean(applicationContext
                                  .getString(R.string.cancelupload), true))
                                    submitAllPendingOrders();

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                checkViewAttached();
                                if (user != null) {
                                    APIErrorLog logData = new APIErrorLog(
                                      user.deviceId,
                                      "PO:createorder",
                                      throwable.getMessage() + "=>" + "order_id=" +
                                        pendingOrders.get(finalOrderIndex).orderId,
                                      user.userId, null, null);

                                    getView().showApiError(logData);
                                }
                                throwable.printStackTrace();
                            }
                        }));
            }
        }
    }

    /**
     * Returns 0 when no cart is stored; otherwise the number of cart items, for example 3 for a
     * cart with three items.
     */
    public int getCartItemCount() {
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        return shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0 ?
                shoppingCart.realmGet$shoppingCartItems().size() : 0;
    }

    /**
     * Builds a message of the form "<error message>=>order_id=<id>", for example
     * "timeout=>order_id=42". It is shown in the view only when a user is stored, and it is not
     * written to Firebase.
     */
    private void onCreateOrderError(UserData user, List<OrdersResponse.PendingOrder> pendingOrders
      , int finalOrderIndex, Throwable throwable) throws Exception {
        checkViewAttached();
        if (user != null) {
            APIErrorLog logData = new APIErrorLog(
              user.deviceId,
              "PO:createorder",
              throwable.getMessage() + "=>" + "order_id=" +
                pendingOrders.get(finalOrderIndex).orderId,
              user.userId, null, null);

            getView().showApiError(logData);
        }
    }

    /**
     * The completed state is shown before the list is built. Because observeOn comes before map,
     * buildOrderItems runs on the main thread. toList means showOrders is called once with every
     * order, or not at all: an exception for any one order ends in ignoreOrdersError.
     */
    private void loadOrderItems(List<OrdersResponse.OrderData> data) {
        getView().showOrderCompleted();

        Observable.fromIterable(data)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .map(this::buildOrderItems)
                .toList()
                .toObservable()
                .subscribe(this::showOrders, this::ignoreOrdersError);
    }

    /**
     * Both view calls happen only after every order has been decorated.
     */
    private void showOrders(List<OrdersResponse.OrderData> data) throws Exception {
        getView().showCartAdded();
        getView().showOrders(data);
    }

    /**
     * Discards the error, so the list is simply not shown.
     */
    private void ignoreOrdersError(Throwable E) throws Exception {

    }

    /**
     * Mutates and returns the same OrderData. If no local projects belong to the order,
     * projectItems ends up empty and the server's thumbnail stays.
     */
    private OrdersResponse.OrderData buildOrderItems(OrdersResponse.OrderData orderData)
      throws Exception {
        checkViewAttached();
        List<OrdersResponse.LineProjectItem> projectItems = new ArrayList<>();
        List<Project> projectsFromOrder = dataManager.getProjectFromOrder(orderData.order_id);

        for (int index = 0; index < projectsFromOrder.size(); index++) {
            OrdersResponse.LineProjectItem projectItem = new OrdersResponse.LineProjectItem();

            if (index == 0) {
                // A non-empty thumbnail on the first local project replaces the order thumbnail;
                // otherwise the value from the server stays.
                if (!StringUtils.isNullOrEmpty(projectsFromOrder.get(0).getThumbnail())) {
                    orderData.orderImageThumbnail = projectsFromOrder.get(0).getThumbnail();
                }
                new StringBuilder().append("url: ").append(orderData.orderno).append(" ")
                        .append(orderData.orderImageThumbnail);
            }

            // Building the list also updates Realm: every paid project is marked checked out.
            if (projectsFromOrder.get(index).isPaymentSuccess()) {
                dataManager.updateProjectCheckout(projectsFromOrder.get(index).getId(), true);
            }

            // inProgress is only ever set to true here, never cleared, so one queued project is
            // enough to flag the whole order.
            if (orderManager.pendingJobIds.contains(projectsFromOrder.get(index).getOrderId())) {
                orderData.inProgress = true;
            }

            projectItem.projectSrNo = projectsFromOrder.get(index).getSrno();
            projectItem.orderId = orderData.order_id;
            projectItem.projectName = projectsFromOrder.get(index).getName();
            projectItem.projectThumbnail = projectsFromOrder.get(index).getThumbnail();
            projectItem.remote_project_id = projectsFromOrder.get(index).getRemote_project_id();
            projectItems.add(projectItem);
        }

        orderData.projectItems = projectItems;
        return orderData;
    }

    /**
     * The bus carries several event types; only UploadEvent is handled here. The user state is
     * refreshed only once the counts are equal, for example 5 of 5, and not on partial progress.
     */
    private void onUploadEvent(Object O) throws Exception {
        if (O instanceof UploadEvent) {
            UploadEvent progress = ((UploadEvent) O);
            Logger.log("UploadEvent received" + progress.getTotal() + "::" + progress.getUploaded
              ());
            if (progress.getUploaded() == progress.getTotal()) {
                checkViewAttached();
                showUserState();
            }
        }
    }

    /**
     * This and subscribeUploadEvents observe the same bus, so each receives every event and
     * filters for its own type. Only this subscription has an error handler.
     */
    public void subscribeConnectionEvents() {
        addDisposable(RxEventBus.getInstance()
                .observe()
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onConnectionEvent, Logger::error));
    }

    /**
     * The progress indicator is hidden as soon as a view attaches, before any data is loaded.
     */
    public void attachView(OrdersView view) {
        super.attachView(view);
        getView().hideProgress();
    }

    /**
     * A disabled flag is reported to the view as an UnknownHostException, which stands for lost
     * connectivity.
     */
    private void onConnectionEvent(Object O) throws Exception {
        if (O instanceof EnabledFlag) {
            if (((EnabledFlag) O).getEnabled()) {
                checkViewAttached();
                showUserState();
            } else {
                checkViewAttached();
                getView().showError(new UnknownHostException());
            }
        }
    }

    /**
     * The view gets the stored user when logged in, otherwise the empty-orders state.
     */
    void showUserState() {

        if (dataManager.getUserLoggedInStatus()) {
            //already logged in
            UserData user = dataManager.getUser();
            getView().showUserData(user);

        } else getView().showEmptyOrders();

    }

    /**
     * Images are sorted by sequence in ascending order before the request is built. If
     * buildAssetsRequest throws URLEmptyException, the method returns without uploading and
     * nothing is logged, so the project stays not uploaded.
     */
    private void uploadProjectAssets(String projectID) {
        UserData user = dataManager.getUser();
        Project project = dataManager.getProjectInBackgroundByPrimaryKey(projectID);
        RealmResults<ImageResource> images = project.getImageResources().sort("sequence",
          Sort.ASCENDING);

        AssetsRequest asset = new AssetsRequest();

        try {
            asset = ProjectUtils.buildAssetsRequest(project.getOrderId(), project, dataManager.getUser().authToken, images,
                    dataManager.getCoverImageResourceByProject(projectID), dataManager.getGooglePhotosAuth());
        } catch (URLEmptyException e) {
            return;
        }

        // Assets are sent under the remote project id from the cart item, the same id used for the
        // rendering upload.
        dataManager.uploadAssets(project.getShoppingCartItem().realmGet$remoteProjectId(), asset)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(t -> {
                    onUploadAssetsError(user, t);
                })
                .subscribe(assetRenderResponse -> {
                    onAssetsUploaded(projectID, assetRenderResponse);
                }, Logger::error);
    }

    /**
     * An error response leaves the project not uploaded, so the submit methods still pick it up
     * through isNotUploaded.
     */
    private void onAssetsUploaded(String projectid, AssetRenderResponse assetRenderResponse)
      throws Exception {
        if (!assetRenderResponse.isError())
            dataManager.onProjectUploadSuccess(projectid, true);
    }

    /**
     * Page and photo sizes, the cover spec and the minimum sheet count come from the product specs
     * for the project's prodCode. productCode is read separately from the cart item. Assets are
     * uploaded only after the rendering upload succeeds.
     */
    private void uploadRenderingJson(String projectID) {
        Project project = dataManager.getProjectByPrimaryKey(projectID);
        UserData userData = dataManager.getUser();
        String prodCode = project.getProdCode();
        String productCode = project.getShoppingCartItem().realmGet$productCode();
        double innerPageWidth = dataManager.getProductSpecsDB(prodCode).getInnerPageWidth();
        double innerPageHeight = dataManager.getProductSpecsDB(prodCode).getInnerPageHeight();

        double coverPageWidth = dataManager.getProductSpecsDB(prodCode).getCoverPhotoWidth();
        double coverPageHeight = dataManager.getProductSpecsDB(prodCode).getCoverPhotoHeight();

        double innerPhotoWidth = dataManager.getProductSpecsDB(prodCode).getInnerPagePhotoWidth();
        double innerPhotoHeight = dataManager.getProductSpecsDB(prodCode).getInnerPagePhotoHeight();

        int minSheets = dataManager.getProductSpecsDB(prodCode).getMinSheets();

        RealmResults<ImageResource> images = project.getImageResources().sort("sequence",
          Sort.ASCENDING);

        RealmList coverSpec = dataManager.getProductSpecsDB(prodCode)
                .getCoverSpec();

        dataManager.uploadRendering(project.getShoppingCartItem().realmGet$remoteProjectId(),
                ProjectUtils.buildRenderRequest(project, dataManager.getUser().authToken,
                        innerPageWidth, innerPageHeight, coverSpec, coverPageWidth,
                        coverPageHeight, innerPhotoWidth, innerPhotoHeight, images, minSheets, productCode,
                        dataManager.getCoverImageResourceByProject(projectID)))
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(t -> {
                    onRenderingUploadError(userData, t);
                })
                .subscribe(assetRenderResponse -> {
                    onRenderingUploaded(projectID, assetRenderResponse);
                }, Logger::error);
    }

    /**
     * The response content is not checked; any successful rendering upload starts the assets
     * upload.
     */
    private void onRenderingUploaded(String projectID, AssetRenderResponse assetRenderResponse)
      throws Exception {
        uploadProjectAssets(projectID);
    }

    /**
     * Rendering failures are written to Firebase only, under a random key, and only when a user is
     * stored; the view is not told.
     */
    private void onRenderingUploadError(UserData user, Throwable throwable) throws Exception {
        if (user != null) {
            APIErrorLog logData = new APIErrorLog(
              user.deviceId,
              "uploadRenderingJSON",
              throwable.getMessage(),
              user.userId,
              null, null);

            databaseReference.child(CartUtils.randomUuid()).setValue(logData);
        }
    }

    /**
     * Same handling as onRenderingUploadError, tagged "uploadProjectAssets".
     */
    private void onUploadAssetsError(UserData user, Throwable E) throws Exception {
        if (user != null) {
            APIErrorLog logData = new APIErrorLog(
              user.deviceId,
              "uploadProjectAssets", E.getMessage(),
              user.userId, null, null);
            databaseReference.child(CartUtils.randomUuid()).setValue(logData);
        }
    }
}

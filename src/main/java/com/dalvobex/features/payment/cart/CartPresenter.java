/*
 * Drives the shopping-cart screen: it rebuilds the cart from product prices, keeps shipping groups
 * and totals in step with quantity changes, applies coupons or credits, and starts checkout,
 * reporting each outcome to the attached CartView. Every pricing path mutates the single
 * cartDetails record and the shippingGroups list held by the presenter, then recalculateTotals
 * sums the stored cart items and addCartDetailsToShoppingCart persists the record. rebuildCart has
 * to run before quantity edits, because updateShippingGroups only adjusts groups that rebuildCart
 * created. Checkout flows from proceedToCheckout through validateCheckout to initiateCheckout, and
 * coupons flow from applyCoupon through validateCoupon to applyCouponResponse. Network results
 * arrive on the main-thread scheduler, and failures are logged as APIErrorLog records, either
 * through the view or straight into the Firebase reference.
 */
package com.dalvobex.features.payment.cart;

import android.os.Build;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.Defaults;
import com.dalvobex.EnabledFlag;
import com.dalvobex.Exception.URLEmptyException;
import com.dalvobex.UploadManager;
import com.dalvobex.data.AmazonJobManager;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductDetailAttribute;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShippingGroup;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.InitiateCheckoutRequest;
import com.dalvobex.data.model.request.ValidateCouponRequest;
import com.dalvobex.data.model.response.AssetRenderResponse;
import com.dalvobex.data.model.response.CartItemList;
import com.dalvobex.data.model.response.CartProjectResponse;
import com.dalvobex.data.model.response.CouponMultiResponse;
import com.dalvobex.data.model.response.CustomerCreditsResponse;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.ProjectCouponData;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.features.items.CartItem;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.CodeType;
import com.dalvobex.util.GsonUtil;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.RxSchedulers;
import com.dalvobex.util.StringUtils;

import app.cart.CartView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

/**
 * Presenter for the cart view; most public and package methods need attachView first, since they
 * call checkViewAttached and getView.
 */
public class CartPresenter extends BasePresenter<CartView> {

    public static class CartState {
    }


    /**
     * Controls whether recalculateTotals may show the empty-cart state. decreaseItemQuantity
     * clears it so that lowering a quantity never flashes the empty screen, and removeCartItem
     * sets it again once the cart quantity drops to zero or below.
     */
    private boolean notifyEmpty = true;
    /**
     * The one totals record that every method reads and writes: quantity, shipping, tax, subtotal,
     * discount fields and coupon code. It is handed to dataManager.addCartDetailsToShoppingCart
     * after coupon, credit and reset changes.
     */
    private final CartDetails cartDetails = new CartDetails();

    /**
     * One entry per combined shipping group, or per product as "BlankGroup" plus product code when
     * the price has no combined group. rebuildCart builds it and updateShippingGroups adjusts item
     * quantities and drops groups that reach zero.
     */
    private List<ShippingGroup> shippingGroups = new ArrayList<>();

    /**
     * Running sums rebuilt from zero by recalculateTotals and refreshCart and then rounded to
     * cents; they live outside cartDetails only while the totals are being summed.
     */
    private double totalTax = 0, subtotal = 0;

    private final AmazonJobManager jobManager;
    private final DataManager dataManager;
    /**
     * Amount of the most recent shipping coupon, kept so that a later item-only coupon can add it
     * back to detailsShipping before setting it to zero.
     */
    private double shippingDiscountAmount = 0;
    /**
     * Holds only the event-bus subscription made in subscribeToEvents; onDetach disposes it.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final CartState state;
    private final UploadManager appSettings;
    /**
     * Firebase Realtime Database node that the upload error handlers write APIErrorLog entries
     * into, each under a fresh child key from CartUtils.newLogKey.
     */
    private final DatabaseReference databaseRef;

    /**
     * Built by dependency injection; notifyEmpty starts true so an empty cart shows its empty
     * state on the first recalculation.
     */
    @Inject
    CartPresenter(AmazonJobManager jobManager,
                  DataManager dataManager, UploadManager settings, DatabaseReference myRef) {
        this.jobManager = jobManager;
        this.dataManager = dataManager;
        this.appSettings = settings;
        this.databaseRef = myRef;
        this.state = new CartState();

        notifyEmpty = true;
    }


    /**
     * Uploads project assets.
     */
    private void uploadProjectAssets(final String projectId) {
        // The user is read before the request so the error handler can build its log from the same
        // user values.
        final UserData uInfo = dataManager.getUser();
        Project project = dataManager.getProjectInBackgroundByPrimaryKey(projectId);
        //image_res sorting
        RealmResults<ImageResource> result2 = project.getImageResources().sort("sequence", Sort.ASCENDING);
        AssetsRequest result = new AssetsRequest();
        // When buildAssetsRequest throws URLEmptyException the upload is skipped without any view
        // message or log entry.
        try {
            result = ProjectUtils.buildAssetsRequest(project.getOrderId(), project, dataManager.getUser().authToken, result2, dataManager.getCoverImageResourceByProject(projectId),dataManager.getGooglePhotosAuth());
        } catch (URLEmptyException e) {
            return;
        }

        // The upload is addressed by the cart item's remote project id. A response without the
        // error flag marks the project uploaded, while failures are written to Firebase by
        // onUploadAssetsError and also passed to Logger.exception.
        dataManager.uploadAssets(project.getShoppingCartItem().realmGet$remoteProjectId(), result)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(t -> onUploadAssetsError(uInfo, t))
                .subscribe(assetRenderResponse -> onAssetUploaded(projectId, assetRenderResponse), e -> Logger.exception(e));
    }

    /**
     * Initiates checkout process.
     */
    private void initiateCheckout() {
        // Builds the checkout request from the user and the stored cart and shows progress while
        // it runs; on failure the doOnError hook logs and shows the error before the observer's
        // onError runs.
        final UserData uInfo = dataManager.getUser();
        final ShoppingCart shoppingCart = dataManager.getShoppingCart();
        checkViewAttached();
        getView().showProgress();
        InitiateCheckoutRequest ic = CartUtils.buildCheckoutRequest(uInfo, shoppingCart);
        addDisposable(dataManager.initiateCheckoutApi(ic).compose(RxSchedulers.singleSchedulerTransformer()).doOnError(t -> this.onInitiateCheckoutError(uInfo, t)).subscribeWith(new DisposableSingleObserver<InitiateCheckoutResponse>() {

            @Override
            public void onSuccess(InitiateCheckoutResponse checkoutResponse) {
                // The unique number is set to 0 on the response before it is stored as the
                // projects' order details.
                checkoutResponse.setUniqueNo(0);
                checkoutResponse.toString();
                dataManager.updateProjectWithOrderDetails(checkoutResponse);
                // Each cart item's project receives the new order number, order id and that item's
                // quantity, so later order lookups can link projects to this order.
                for (ShoppingCartItem item : shoppingCart.realmGet$shoppingCartItems()) {
                    dataManager.updateProjectOrderNo(item.realmGet$projectId(), checkoutResponse.getOrderno(), checkoutResponse.getOrderid(), item.realmGet$cartItemQuantity());
                }

                checkViewAttached();
                // The view gets the order number first and then the cart via onCheckoutInitiated,
                // and progress is hidden only after these and the negative-total check.
                getView().onOrderCreated(checkoutResponse.getOrderno());

                CartPresenter.this.getView().onCheckoutInitiated(shoppingCart);
                // A negative cart total is still sent to checkout; it is only reported as a "Price
                // Calculation" API error log, and only when a user record exists.
                if (shoppingCart.getCartDetails().getTotalAmount() < 0 && uInfo != null) {
                    APIErrorLog log = new APIErrorLog(uInfo.deviceId, "Price Calculation", "Total Amount is negative " + shoppingCart.getCartDetails().getTotalAmount(),
                                    uInfo.userId, uInfo.authToken, uInfo.csrfToken);
                    checkViewAttached();
                    getView().logApiError(log);
                }
                CartPresenter.this.getView().hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                checkViewAttached();
                CartPresenter.this.getView().hideProgress();
                CartPresenter.this.getView().showCheckoutError();
            }
        }));
    }

    /**
     * Uploads the project rendering.
     */
    private void uploadRendering(String projectId) {
        // Reads page and cover sizes, photo sizes, minimum sheets and cover spec from the product
        // specs for the project's product code; the product type sent with the render request
        // comes from the cart item instead.
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        final UserData uInfo = dataManager.getUser();
        String code = project.getProdCode();
        String type = project.getShoppingCartItem().realmGet$productCode();
        double pageWidth = dataManager.getProductSpecsDB(code).getInnerPageWidth();
        double pageheight = dataManager.getProductSpecsDB(code).getInnerPageHeight();
        double coverWidth = dataManager.getProductSpecsDB(code).getCoverPhotoWidth();
        double coverHeight = dataManager.getProductSpecsDB(code).getCoverPhotoHeight();
        double pageWidth2 = dataManager.getProductSpecsDB(code).getInnerPagePhotoWidth();
        double pageHeight2 = dataManager.getProductSpecsDB(code).getInnerPagePhotoHeight();

        int minImgReq = dataManager.getProductSpecsDB(code).getMinSheets();
        // Images are sorted ascending by sequence so the render request places them in page order.
        RealmResults<ImageResource> result1 = project.getImageResources().sort("sequence", Sort.ASCENDING);
        RealmList specsCover = dataManager.getProductSpecsDB(code).getCoverSpec();

        // On success onRenderingUploaded starts uploadProjectAssets, so assets are uploaded only
        // after the rendering call succeeds; failures are written to Firebase and logged.
        dataManager.uploadRendering(project.getShoppingCartItem().realmGet$remoteProjectId(), ProjectUtils.buildRenderRequest(
                project, dataManager.getUser().authToken, pageWidth, pageheight, specsCover, coverWidth,
                coverHeight, pageWidth2, pageHeight2, result1, minImgReq, type,
                dataManager.getCoverImageResourceByProject(projectId))).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread()).doOnError(t -> onRenderingError(uInfo, t)).subscribe(assetRenderResponse -> onRenderingUploaded(projectId, assetRenderResponse), e -> Logger.exception(e));
    }

    /**
     * Refreshes the displayed cart view.
     */
    private void refreshCartView() {
        // Chooses between the empty-cart view and the details view from detailsQuantity alone, and
        // always passes true as the clear flag to showCartDetails.
        if (cartDetails.realmGet$detailsQuantity() <= 0) {
            checkViewAttached();
            getView().showEmptyCart();
        } else {
            checkViewAttached();
            getView().showCartDetails(cartDetails, true);
        }
    }

    /**
     * This method is used for 2 purpose : 1. Apply coupon to cart only if coupon applied successfully 2. If applied successfully add coupon code to coupon attribute of shopping cart
     */
    private void applyCouponResponse(CouponMultiResponse response, String couponCode) {
        // An empty or missing cart ends the method before any coupon data is read, so cartDetails
        // stays unchanged.
        ShoppingCart cart = dataManager.getShoppingCart();
        if (cart == null || cart.realmGet$shoppingCartItems().size() <= 0) {
            return;
        }

        if (response.getData() != null) {
            // This if has no braces, so it governs only the single-versus-multiple branch below;
            // recalculateTotals and the persist step at the end still run for any non-null data,
            // even when the coupon was not applied.
            if (response.getData().getApplied() && response.getData().getDiscData().size() > 0)

                //Here we need to sort out whether the coupon is for a single item or multiple items so that we can apply the coupon code accordingly
                if (response.getData().getDiscData().size() == 1) //Means we have received coupon for only single item
                {
                    //If the coupon code is applied successfully then only add it to shopping cart
                    cartDetails.realmSet$couponCode(couponCode);
                    // The single entry's type becomes the discountType that recalculateTotals
                    // later checks for "shipping".
                    cartDetails.realmSet$discountType(response.getData().getDiscData().get(0).getType());

                    // For a shipping coupon, every item discount is set to zero and the discount
                    // is taken off the gross shipping total. Example: shipping 120.00 and discount
                    // 40.00 give 80.00 for both detailsShipping and totalDiscount.
                    if (response.getData().getDiscData().get(0).getType().equalsIgnoreCase("shipping")) //check if coupon is for discounting shipping
                    {
                        // The shipping discount is stored both in cartDetails and in
                        // shippingDiscountAmount, so a later item coupon can restore it.
                        cartDetails.realmSet$discountShippingDescription(response.getData().getDiscData().get(0).getShortDesc());
                        cartDetails.realmSet$shippingDiscount(response.getData().getDiscData().get(0).getDiscountAmount());
                        shippingDiscountAmount = response.getData().getDiscData().get(0).getDiscountAmount();

                        for (ShoppingCartItem item : cart.realmGet$shoppingCartItems()) {
                            dataManager.updateCart(item, (double) 0);
                        }


                        double shippingTotal = cartDetails.realmGet$detailsShippingTotal() - shippingDiscountAmount;
                        double totalDiscount = Math.round((shippingTotal) * 100.0) / 100.0;
                        cartDetails.realmSet$totalDiscount(totalDiscount);
                        cartDetails.realmSet$detailsShipping((Math.round((shippingTotal) * 100.0) / 100.0));
                    } else //discount is for one of the items in the cart
                    {
                        // Item coupon: each cart item gets either the matching project's discount
                        // or zero, and any shipping discount from an earlier coupon is removed
                        // from detailsShipping.
                        cartDetails.realmSet$discountProdDescription(response.getData().getDiscData().get(0).getShortDesc());
                        List<ProjectCouponData> data = response.getData().getDiscData().get(0).getProjectCouponData();

                        boolean discountApplied = false;
                        // When the coupon lists no projects, no item discount is changed and only
                        // the shipping part below runs.
                        if (data.size() > 0) {
                            for (ShoppingCartItem item : cart.realmGet$shoppingCartItems()) {
                                for (int y = 0; y < data.size(); y++) {
                                    // The coupon's project id is trimmed and compared to
                                    // remoteProjectId without regard to case; the first matching
                                    // entry wins. Example: " ab12 " matches remote id "AB12" and
                                    // its discount, say 4.567, is rounded to 4.57.
                                    if (data.get(y).getProjectId().trim().equalsIgnoreCase(item.realmGet$remoteProjectId())) {
                                        discountApplied = true;

                                        double discount = Math.round(data.get(y).getDiscountAmount() * 100.0) / 100.0;
                                        dataManager.updateCart(item, discount);

                                        break;
                                    }
                                }

                                // Items without a matching coupon entry are set back to zero
                                // discount, and the flag is cleared for the next item.
                                if (!discountApplied) {
                                    dataManager.updateCart(item, (double) 0);
                                }
                                discountApplied = false;
                            }
                        }
                        // Adds the previous shipping discount back to net shipping and clears it.
                        // Example: detailsShipping 80.00 after an earlier 40.00 shipping coupon
                        // becomes 120.00, with shippingDiscount 0.
                        double shippingTotal = cartDetails.realmGet$detailsShipping();
                        shippingTotal = shippingTotal + shippingDiscountAmount;
                        shippingDiscountAmount = 0;
                        cartDetails.realmSet$shippingDiscount(0);
                        cartDetails.realmSet$detailsShipping((Math.round((shippingTotal) * 100.0) / 100.0));
                    }
                } else //means that we have received coupon for multiple items and or shipping discount as well
                {
                    //Put coupon code in coupon code attribute
                    cartDetails.realmSet$couponCode(couponCode);
                    // With several discount entries the type is recorded as "multiple", so
                    // recalculateTotals sums item discounts instead of using the shipping
                    // discount.
                    cartDetails.realmSet$discountType("multiple");

                    // Entries are applied in order. A shipping entry subtracts from the current
                    // detailsShipping (120.00 minus 40.00 gives 80.00) and stores that net value
                    // as totalDiscount too. Each item entry walks every cart item again and sets
                    // any item it does not list back to zero, so a later item entry resets
                    // discounts set by an earlier one, and the last entry's short description is
                    // the one kept.
                    for (int i = 0; i < response.getData().getDiscData().size(); i++) {
                        if (response.getData().getDiscData().get(i).getType().equalsIgnoreCase("shipping")) {
                            cartDetails.realmSet$discountShippingDescription(response.getData().getDiscData().get(i).getShortDesc());
                            cartDetails.realmSet$shippingDiscount(response.getData().getDiscData().get(i).getDiscountAmount());
                            shippingDiscountAmount = response.getData().getDiscData().get(i).getDiscountAmount();
                            double shippingTotal = cartDetails.realmGet$detailsShipping() - shippingDiscountAmount;
                            double totalDiscount = Math.round((shippingTotal) * 100.0) / 100.0;
                            cartDetails.realmSet$totalDiscount(totalDiscount);
                            cartDetails.realmSet$detailsShipping((Math.round((shippingTotal) * 100.0) / 100.0));
                        } else //discount is for one of the items in the cart
                        {
                            cartDetails.realmSet$discountProdDescription(response.getData().getDiscData().get(i).getShortDesc());
                            List<ProjectCouponData> data = response.getData().getDiscData().get(i).getProjectCouponData();

                            boolean discountApplied = false;
                            if (data.size() > 0) {
                                for (ShoppingCartItem item : cart.realmGet$shoppingCartItems()) {
                                    for (int y = 0; y < data.size(); y++) {
                                        if (data.get(y).getProjectId().trim().equalsIgnoreCase(item.realmGet$remoteProjectId())) {
                                            discountApplied = true;

                                            double discount = Math.round(data.get(y).getDiscountAmount() * 100.0) / 100.0;
                                            dataManager.updateCart(item, discount);

                                            break;
                                        }
                                    }

                                    if (!discountApplied) {
                                        dataManager.updateCart(item, (double) 0);
                                    }
                                    discountApplied = false;
                                }
                            }
                        }
                    }
                }

            // Totals are recomputed without clearing the view's coupon state, then the updated
            // cartDetails is persisted.
            recalculateTotals(false);
            dataManager.addCartDetailsToShoppingCart(cartDetails);
        } else {
            // Null coupon data shows a retry message and tries to log an API error; any exception
            // while building or sending that log, such as a missing user, is caught and dropped.
            Logger.error("Coupon applying failed.Response data is null");
            checkViewAttached();
            getView().showCouponMessage("Something went wrong.Try again.");

            UserData userData = dataManager.getUser();
            try {
                APIErrorLog log = new APIErrorLog(userData.deviceId, "shoppingcart/{project_id}", "Coupon response (data:null)", userData.userId, userData.authToken, userData.csrfToken);
                checkViewAttached();
                getView().logApiError(log);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Deletes a cart item by projectId.
     */
    private void deleteCartItem(String projectId) {

        // The view receives the current stored cart before the server delete starts, so it does
        // not wait on the network result.
        final UserData uInfo = dataManager.getUser();

        getView().setShoppingCart(dataManager.getShoppingCart());

        // The success body is ignored. Failures are logged through onDeleteCartItemError, which
        // includes the project id, and the stack trace is printed.
        dataManager.deleteCartItem(projectId).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread()).doOnError(t -> onDeleteCartItemError(uInfo, projectId, t)).subscribe(new DisposableSingleObserver<ResponseBody>() {

            @Override
            public void onSuccess(ResponseBody response) {
                return;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * This method is used for handling error during coupon apply.
     */
    private void handleCouponError(Throwable th) {
        // Progress is hidden first. An HTTP error body is parsed as a CouponMultiResponse so the
        // server's own message can be shown, falling back to the generic coupon error when there
        // is no message.
        Logger.failure(th, "Coupon applying failed.");
        checkViewAttached();
        getView().hideProgress();
        if (th instanceof HttpException) {
            try {
                retrofit2.Response response = ((HttpException) th).response();
                CouponMultiResponse data = new GsonUtil().fromJsonClass(response.errorBody().string(), CouponMultiResponse.class);

                // If parsing fails or the parsed response has no data, the exception is only
                // logged and the view receives no coupon message.
                if (data != null && !StringUtils.isNullOrEmpty(data.getData().getMessages())) {
                    checkViewAttached();
                    getView().showCouponMessage(data.getData().getMessages());
                } else {
                    checkViewAttached();
                    getView().showCouponError();
                }
            } catch (Exception e) {
                Logger.exception(e);
                e.printStackTrace();
            }
        } else {
            checkViewAttached();
            getView().showCouponError();
        }
    }

    /**
     * Runs as the doOnError hook of the checkout call; it logs only when a user record exists but
     * always hides progress and shows the checkout error.
     */
    private void onInitiateCheckoutError(UserData uInfo, Throwable throwable) throws Exception {
        checkViewAttached();
        if (uInfo != null) {
            APIErrorLog log1 = new APIErrorLog(uInfo.deviceId, "initiatecheckout", throwable.getMessage(), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
            getView().logApiError(log1);
        }
        getView().hideProgress();
        getView().showCheckoutError();
    }

    /**
     * Exact, case-sensitive comparison on the cart item list's project id.
     */
    private static boolean matchesProject(String projectId, CartItemList item) {
        return item.getProjectid().equals(projectId);
    }

    /**
     * Uses a stream on API 24 and above and a plain loop below it; both return true on the first
     * exact match and false for an empty list.
     */
    public boolean containsProject(List<CartItemList> itemList, String projectId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return itemList.stream().anyMatch(l -> matchesProject(projectId, l));
        else {
            for (CartItemList listItem : itemList)
                if (listItem.getProjectid().equals(projectId))
                    return true;
            return false;
        }
    }

    /**
     * String.valueOf turns a null error message into "null" before the project id is appended,
     * e.g. "null=>projectId=P1"; any failure while logging is swallowed.
     */
    private void onDeleteCartItemError(UserData uInfo, String projectId, Throwable throwable) throws Exception {
        if (uInfo != null) {
            try {
                // Log the error
                APIErrorLog msg = new APIErrorLog(uInfo.deviceId, "shoppingcart/{project_id}", String.valueOf(throwable.getMessage()).concat("=>projectId=").concat(projectId), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
                checkViewAttached();
                getView().logApiError(msg);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Logs the price sync failure when a user record exists and always shows the prices error.
     */
    private void onSyncPricesError(UserData uInfo, Throwable e) throws Exception {
        if (uInfo != null) {
            APIErrorLog log1 = new APIErrorLog(uInfo.deviceId, "product/prices", e.getMessage(), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
            checkViewAttached();
            getView().logApiError(log1);
        }
        checkViewAttached();
        getView().showPricesError();
    }

    /**
     * Only EnabledFlag events reach the view, and only while a view is attached; every other event
     * type is ignored.
     */
    private void onRxEvent(Object eventType) throws Exception {
        if (eventType instanceof EnabledFlag && isViewAttached()) {
            checkViewAttached();
            getView().onEnabledChanged(((EnabledFlag) eventType).getEnabled());
        }
    }

    private static void logErrorMessage(Throwable error) throws Exception {
        Logger.error(error.getMessage());
    }

    /**
     * The log is stored in the caller's one-element array so the lambda can assign it. An error
     * response is logged and ends the call; zero credits show the no-credits state; a source of
     * "dialog" (any case) opens the dialog with the credit total; any other source applies the
     * credits at once. A null response does nothing.
     */
    private void onCreditsResponse(APIErrorLog[] apiErrorLog, UserData uInfo, String str, CustomerCreditsResponse creditResponse) throws Exception {
        if (creditResponse != null) {
            if (creditResponse.getError()) {
                apiErrorLog[0] = new APIErrorLog(uInfo.deviceId, "getcredits/{user_id}", creditResponse.getMessage(), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
                checkViewAttached();
                getView().logApiError(apiErrorLog[0]);
                return;
            }
            checkViewAttached();
            if (creditResponse.getTotalCredits() == 0) {
                getView().showNoCredits(0);
            } else if (str.equalsIgnoreCase("dialog")) {
                getView().showCreditsDialog(creditResponse.getTotalCredits());
            } else {
                applyCreditsDiscount(creditResponse.getTotalCredits());
            }
        }
    }

    /**
     * Records the credits failure in the shared array slot and logs it through the view.
     */
    private void onCreditsError(APIErrorLog[] apiErrorLog, UserData uInfo, Throwable th) throws Exception {
        apiErrorLog[0] = new APIErrorLog(uInfo.deviceId, "getcredits/{user_id}", th.getMessage(), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
        checkViewAttached();
        getView().logApiError(apiErrorLog[0]);
    }

    private static void logCreditsMessage(CustomerCreditsResponse creditResponse) throws Exception {
        Logger.info(creditResponse.getMessage());
    }

    /**
     * The pending-order check only applies when the response is for the same order id (ignoring
     * case), has project data, and includes this item's remote project id: then an existing
     * transaction log shows the pending-order dialog, and otherwise the change is allowed without
     * touching discounts. Every other case goes through updateItemDirectly, with the havePoints
     * flag from loadOrderProjects arriving here as shipping and used there as applyChange.
     */
    private void onOrderProjectsResponse(String orderId, CartItem item, int input, boolean shipping, CartProjectResponse cartProjectResponse) throws Exception {
        if (cartProjectResponse != null) {
            if (cartProjectResponse.getData() != null) {
                if (cartProjectResponse.getOrderId().equalsIgnoreCase(orderId) && cartProjectResponse.getData().size() > 0) {
                    if (containsProject(cartProjectResponse.getData(), item.getCartItem().realmGet$remoteProjectId())) {
                        if (dataManager.getTransactionLog(cartProjectResponse.getOrderId()) != null) {
                            getView().showPendingOrderDialog("Pending Order Detected", "Your Pending Order contains this item. Please Confirm existing order.");
                        } else {
                            getView().onItemChangeAllowed(item, input, item.getCartItem());
                        }
                    } else {
                        updateItemDirectly(item, input, shipping);
                    }
                } else {
                    checkViewAttached();
                    updateItemDirectly(item, input, shipping);
                }
            } else {
                //something went wrong update directly
                updateItemDirectly(item, input, shipping);

            }
        } else {
            //something went wrong update directly
            updateItemDirectly(item, input, shipping);
        }
    }

    /**
     * Prints the error to standard output and logs it under the "Cart_Check" API name.
     */
    private void onCartCheckError(UserData uInfo, Throwable th) throws Exception {
        System.out.println("robin: "+th);

        String apiName =  "Cart_Check";

        APIErrorLog log = new APIErrorLog(uInfo.deviceId, apiName, th.getMessage(), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
        checkViewAttached();
        getView().logApiError(log);
    }

    private static void logOrderProjects(CartProjectResponse cartProjectResponse) throws Exception {
        Logger.info(String.valueOf(cartProjectResponse));
    }

    private static void logOrderProjectsError(Throwable e) throws Exception {
        Logger.error(e.getMessage());
    }

    /**
     * Written straight to the Firebase node under a new key rather than through the view; nothing
     * is logged when there is no user record.
     */
    private void onUploadAssetsError(UserData uInfo, Throwable e) throws Exception {
        if (uInfo != null) {
            APIErrorLog log = new APIErrorLog(uInfo.deviceId, "uploadProjectAssets", e.getMessage(), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
            databaseRef.child(CartUtils.newLogKey()).setValue(log);
        }
    }

    /**
     * Only a response without the error flag marks the project uploaded; an error response is
     * dropped without a log.
     */
    private void onAssetUploaded(String projectId, AssetRenderResponse assetRenderResponse) throws Exception {
        if (!assetRenderResponse.isError()) {
            dataManager.onProjectUploadSuccess(projectId, true);
        }
    }

    /**
     * Same Firebase logging as the asset handler, under the "uploadRenderingJSON" name.
     */
    private void onRenderingError(UserData uInfo, Throwable e) throws Exception {
        if (uInfo != null) {
            APIErrorLog log = new APIErrorLog(uInfo.deviceId, "uploadRenderingJSON", e.getMessage(), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
            databaseRef.child(CartUtils.newLogKey()).setValue(log);
        }
    }

    /**
     * The rendering response is not inspected; any successful rendering call goes on to the assets
     * upload for the same project.
     */
    private void onRenderingUploaded(String projectId, AssetRenderResponse assetRenderResponse) throws Exception {
        uploadProjectAssets(projectId);
    }

    /**
     * Logs the failure with the coupon code appended, then lets handleCouponError hide progress
     * and pick the message.
     */
    private void onValidateCouponError(UserData uInfo, String couponCode, Throwable e) throws Exception {
        checkViewAttached();
        if (uInfo != null) {
            APIErrorLog log1 = new APIErrorLog(uInfo.deviceId, "validatecoupon", String.valueOf(e.getMessage()).concat("=>Coupon=").concat(couponCode), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
            getView().logApiError(log1);
        }
        handleCouponError(e);
    }

    /**
     * With applyChange set, resetDiscounts(true) clears coupon and credit discounts without the
     * onDiscountsReset callback. The view is told the change is allowed only when the item exists
     * and still has a positive quantity.
     */
    private void updateItemDirectly(CartItem cartItem, int index, boolean applyChange) {

        if (applyChange) {
            resetDiscounts(true);
        }
        ShoppingCartItem item = cartItem.getCartItem();

        if (item != null && item.realmGet$cartItemQuantity() > 0) {
            checkViewAttached();
            getView().onItemChangeAllowed(cartItem, index, item);
        }
    }


    /**
     * Applies credit discount.
     */
    public void applyCreditsDiscount(int creditsQuantity) {
        // Nothing happens for an empty cart or zero or negative credits. Discounts are reset
        // first, which also fires onDiscountsReset, so the 25 percent cap is taken from the
        // undiscounted subtotal.
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
            if (creditsQuantity > 0) {
                resetDiscounts(false);
                // The discount is a quarter of the subtotal, capped at the credit count. Example:
                // subtotal 60.00 gives 15.00, and with 10 credits it is capped at 10.00.
                double discountAmount = (cartDetails.getSubtotalAmount() * 0.25);
                if (discountAmount > creditsQuantity) discountAmount = creditsQuantity;
                for (ShoppingCartItem item : shoppingCart.realmGet$shoppingCartItems()) {
                    dataManager.updateCart(item, 0.0);
                }

                // Marking the type "credits" makes recalculateTotals keep totalDiscount and
                // subtract it from the subtotal; item discounts were zeroed above so the credit is
                // the only reduction.
                cartDetails.realmSet$couponCode("credits");
                cartDetails.realmSet$discountType("credits");
                cartDetails.realmSet$totalDiscount(discountAmount);
                cartDetails.realmSet$discountProdDescription("Credits Discount");

                recalculateTotals(false);
                dataManager.addCartDetailsToShoppingCart(cartDetails);
                getView().onCreditsApplied(discountAmount);
            }
        }
    }

    /**
     * The lamination name is mapped back to its option code for the item's product, and no update
     * is made when no option matches.
     */
    void applyLamination(ShoppingCartItem cartItem, String laminationName) {
        String laminationCode = getLaminationCode2(cartItem.realmGet$productCode(), laminationName);
        if (!StringUtils.isNullOrEmpty(laminationCode))
            dataManager.updateLamination(cartItem, laminationCode);
    }

    /**
     * Binds the view and then tells it it is ready, so the view may call back into the presenter
     * from onViewReady.
     */
    public void attachView(CartView mvpView) {
        super.bindView(mvpView);
        getView().onViewReady();
    }

    /**
     * Update existing shopping cart items with latest project info in case any addon is updated in project meta
     */
    public void updateCartItemsFromProjects() {
        // Copies current project data into each cart item. Books get quantity 1 with the project's
        // total sheets as the required image count; other products use the project quantity for
        // both quantity and required count. Items whose project is not found are left as they are,
        // and an empty cart shows the no-items state.
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
            int availableImageCount = 0, requiredImageCount = 0;
            for (ShoppingCartItem item : shoppingCart.realmGet$shoppingCartItems()) {
                Project project = dataManager.getProjectByPrimaryKey(item.realmGet$projectId());
                if (project != null) {
                    availableImageCount = ProjectUtils.countImages(project);
                    if (project.getFlow().equals(ProductCategory.BOOK) || project.getFlow().equals(ProductCategory.CUSTOM_BOOK)) {
                        requiredImageCount = project.getTotalSheets();
                        dataManager.updateCart(item, 1, availableImageCount, requiredImageCount, project.getThumbnail(), project.getName(), project.getProjectAttributes());

                    } else {
                        requiredImageCount = project.getQuantity();
                        dataManager.updateCart(item, project.getQuantity(), availableImageCount, requiredImageCount, project.getThumbnail(), project.getName(), project.getProjectAttributes());
                    }

                }
            }
        } else {
            checkViewAttached();
            getView().showNoCartItems();
        }
    }

    /**
     * Adjusts the shipping group quantities for an item change and recalculates the shipping cost.
     */
    public void updateShippingGroups(int code, ShoppingCartItem currentItem, int input)
    {
        // Adjusts the matching group's itemQty, drops groups that reach exactly zero, then
        // reprices shipping over all remaining groups. Code 0 adds initialItemQuantity × input;
        // code 1 and any code above 1 subtract initial × current quantity and add initial ×
        // (current − input), a net change of −initial × input; negative codes change nothing and
        // only reprice. Example: initial 2, current 3, input 1 removes 6, adds 4, net −2. Callers
        // pass the quantity as it was before the cart item changes.
        List<String> arrayList2;
        arrayList2 = new ArrayList<>();
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if(shoppingCart == null || shoppingCart.realmGet$shoppingCartItems().size() <= 0)
        {
            return;
        }

        // The group is found by the item's shipping group name, compared without regard to case.
        String combinedOrBlankGroup =  currentItem.realmGet$shippingGroupName();
        for(ShippingGroup group : shippingGroups)
        {
            if(combinedOrBlankGroup.equalsIgnoreCase(group.groupName))
            {
                if(code == 1) //1 = decrement, delete the old item qty and add the new
                {
                    int newQty = currentItem.realmGet$cartItemQuantity();
                    int deleteFromCurrentQty = (currentItem.realmGet$initialItemQuantity() * newQty);
                    int addToCurrentQty =  (newQty - input) * currentItem.realmGet$initialItemQuantity();

                    group.itemQty = group.itemQty - deleteFromCurrentQty;
                    group.itemQty = group.itemQty + addToCurrentQty;
                }

                // The current quantity is read here but the increase depends only on input and the
                // initial item quantity. Example: initial 3, input 2 adds 6.
                if(code == 0) //increment, add the new one to existing
                {
                    int newQty = currentItem.realmGet$cartItemQuantity();
                    int addToCurrentQty =  (currentItem.realmGet$initialItemQuantity() * input);
                    group.itemQty = group.itemQty + addToCurrentQty;
                }

                if(code > 1) //delete and add new - directly from cart
                {
                    int newQty = currentItem.realmGet$cartItemQuantity();
                    int deleteFromCurrentQty = (currentItem.realmGet$initialItemQuantity() * newQty);
                    int addToCurrentQty =  (newQty - input) * currentItem.realmGet$initialItemQuantity();

                    group.itemQty = group.itemQty - deleteFromCurrentQty;
                    group.itemQty = group.itemQty + addToCurrentQty;
                }

                // A group that falls to exactly zero is queued for removal; a group that falls
                // below zero stays in the list.
                if(group.itemQty == 0)
                {
                    arrayList2.add(combinedOrBlankGroup);
                }
            }
        }

        // Removal uses the iterator so entries can be dropped during the walk without a
        // ConcurrentModificationException.
        if(arrayList2.size() > 0)
        {
            for(int i=0;i<arrayList2.size();i++)
            {
                for(Iterator<ShippingGroup> iter = shippingGroups.iterator(); iter.hasNext(); )
                {
                    ShippingGroup group = iter.next();
                    if(group.groupName.equalsIgnoreCase(arrayList2.get(i).toString()))
                    {
                        iter.remove();
                    }
                }
            }
        }

        boolean success = false;
        double max = 0.0;
        int itemQty = 0, minQty = 0, additionalQty = 0;
        double shippingCost = 0, addShippingCost = 0;
        double shippingTotal = 0.0;
        // max is the shippingCost of the group that ShippingGroup.MaxShippingCost ranks highest,
        // and stays 0.0 when no groups remain.
        if(shippingGroups.size() > 0)
        {
            ShippingGroup maxShipping = Collections.max(shippingGroups, new ShippingGroup.MaxShippingCost()) ;
            max = maxShipping.shippingCost;
        }


        // The first group whose cost equals max pays its base shippingCost plus one
        // addtnShippingCost for each started block of addtnQuantity beyond minQuantity; every
        // other group pays one addtnShippingCost per started block of its whole itemQty. Example:
        // max group base 5.00, min 1, block 2, add 1.50, qty 6 gives 5 extra units, 3 blocks,
        // 9.50; another group with block 2, add 1.00, qty 3 adds 2.00, total 11.50.
        for(ShippingGroup group : shippingGroups)
        {
            itemQty = group.itemQty;
            additionalQty = group.addtnQuantity;
            minQty = group.minQuantity;
            shippingCost = group.shippingCost;
            addShippingCost = group.addtnShippingCost;

            if(!success)
            {
                // Exact equality works because max was copied from a group's own shippingCost
                // field; when two groups tie, only the first one met pays the base cost.
                if(max == shippingCost)
                {
                    if(itemQty > minQty)
                    {
                        int skipMinQty = itemQty - minQty;
                        if(skipMinQty <= additionalQty && skipMinQty > 0)
                        {
                            shippingTotal = shippingTotal + addShippingCost;
                        }
                        else {
                            // Charges one block per addtnQuantity units and one more for any
                            // remainder, i.e. the number of started blocks. Example: 5 units in
                            // blocks of 2 gives three charges. A zero block size charges nothing.
                            while (additionalQty > 0 && skipMinQty > additionalQty) {
                                shippingTotal = shippingTotal + addShippingCost;
                                skipMinQty = skipMinQty - additionalQty;
                                if (skipMinQty <= additionalQty && skipMinQty > 0) {
                                    shippingTotal = shippingTotal + addShippingCost;
                                }
                            }
                        }
                        shippingTotal = shippingTotal + shippingCost;
                    }
                    else if(itemQty > 0)
                    {
                        // A max group holding no more than minQuantity pays just the base cost,
                        // and one with zero items pays nothing, though it still marks the base
                        // cost as taken.
                        shippingTotal = shippingTotal + shippingCost;
                    }

                    success = true;
                }
                else
                {
                    if(itemQty <= additionalQty && itemQty > 0)
                    {
                        shippingTotal = shippingTotal + addShippingCost;
                    }
                    else {
                        while (additionalQty > 0 && itemQty > additionalQty) {
                            shippingTotal = shippingTotal + addShippingCost;
                            itemQty = itemQty - additionalQty;
                            if (itemQty <= additionalQty && itemQty > 0) {
                                shippingTotal = shippingTotal + addShippingCost;
                            }
                        }
                    }
                }
            }
            else
            {
                if(itemQty <= additionalQty && itemQty > 0)
                {
                    shippingTotal = shippingTotal + addShippingCost;
                }
                else {
                    while (additionalQty > 0 && itemQty > additionalQty) {
                        shippingTotal = shippingTotal + addShippingCost;
                        itemQty = itemQty - additionalQty;
                        if (itemQty <= additionalQty && itemQty > 0) {
                            shippingTotal = shippingTotal + addShippingCost;
                        }
                    }
                }
            }
        }

        // Net shipping subtracts the stored shipping discount from the unrounded total, and then
        // both values are rounded to cents. Example: 11.50 less a 4.00 discount gives 7.50.
        double nettShipping = shippingTotal - cartDetails.realmGet$shippingDiscount();
        shippingTotal = Math.round((shippingTotal) * 100.0)/100.0;
        nettShipping = Math.round((nettShipping) * 100.0)/100.0;

        cartDetails.realmSet$detailsShipping(nettShipping);
        cartDetails.realmSet$detailsShippingTotal(shippingTotal);
        cartDetails.realmSet$shippingDescription("Standard Shipping");

        // Defaults.ENABLED selects 4 express delivery days, otherwise 10.
        if(Defaults.ENABLED) {
            cartDetails.realmSet$expressDeliveryDays(4);
        }
        else {
            cartDetails.realmSet$expressDeliveryDays(10);
        }
    }

    /**
     * Re-renders changed projects for an order.
     */
    public void reRenderChangedProjects(String orderId) {
        // Each project of the order flagged as quantity-changed has its rendering and then its
        // assets uploaded. The view is told the projects were re-rendered right after the uploads
        // start, without waiting for them.
        RealmResults<Project> aryProjectsForOrder = dataManager.getProjectFromOrder(orderId);
        for (int cnt = 0; cnt < aryProjectsForOrder.size(); cnt++) {
            if (aryProjectsForOrder.get(cnt).getQuantityChanged()) {
                uploadRendering(aryProjectsForOrder.get(cnt).getId());
            }
        }
        checkViewAttached();
        getView().onProjectsReRendered();
    }

    /**
     * Validates a coupon.
     */
    void validateCoupon(final ShoppingCart shoppingCart, String shippingType, String couponType, final String couponCode) {
        // An empty code shows the empty-coupon error, and an empty cart does nothing. The request
        // is built from the current cartDetails, so totals must already reflect the latest
        // quantities.
        final UserData uInfo = dataManager.getUser();
        if (StringUtils.isNullOrEmpty(couponCode)) {
            checkViewAttached();
            getView().showEmptyCouponError();
        } else if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
            checkViewAttached();
            getView().showProgress();
            ValidateCouponRequest validateCouponRequest = CartUtils.buildCouponRequest(uInfo, cartDetails, couponCode, shippingType, couponType);
            // Failures are handled in the doOnError hook, which logs and shows the coupon error;
            // the observer's onError only logs the exception.
            addDisposable(dataManager.validateCoupon(validateCouponRequest).compose(RxSchedulers.singleSchedulerTransformer()).doOnError(t -> onValidateCouponError(uInfo, couponCode, t)).subscribeWith(new DisposableSingleObserver<CouponMultiResponse>() {

                @Override
                public void onSuccess(CouponMultiResponse couponMultiResponse) {
                    checkViewAttached();
                    CartPresenter.this.getView().hideProgress();
                    if (couponMultiResponse != null && couponMultiResponse.getData() != null) {
                        // An applied coupon is first stored on the cart, then its discounts are
                        // spread through applyCouponResponse, and only then is the view told it
                        // was applied.
                        if (couponMultiResponse.getData().getApplied()) {
                            Logger.infoFormat("Coupon applied successfully %s", couponMultiResponse);
                            if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
                                CartPresenter.this.dataManager.addCouponToShoppingCart(couponCode);
                            }

                            applyCouponResponse(couponMultiResponse, couponCode);
                            checkViewAttached();
                            CartPresenter.this.getView().hideProgress();
                            CartPresenter.this.getView().onCouponApplied();
                        } else {
                            // A rejected coupon is removed from the cart, and earlier discounts
                            // are reset when the stored details still carry a coupon code. A
                            // server message is shown after a recalculation; without one the
                            // generic coupon error is shown.
                            CartPresenter.this.removeCouponFromCart();
                            if (shoppingCart.getCartDetails() != null && shoppingCart.getCartDetails().realmGet$couponCode().length() > 0) {
                                resetDiscounts(false);
                            }
                            if (!StringUtils.isNullOrEmpty(couponMultiResponse.getData().getMessages())) {
                                CartPresenter.this.recalculateTotals(true);
                                checkViewAttached();
                                CartPresenter.this.getView().showCouponMessage(couponMultiResponse.getData().getMessages());
                            } else {
                                checkViewAttached();
                                CartPresenter.this.getView().showCouponError();
                            }
                        }
                    } else if (uInfo != null) {
                        APIErrorLog log = new APIErrorLog(uInfo.deviceId, "validatecoupon", "data:null".concat("=>Coupon=").concat(couponCode), uInfo.userId, uInfo.authToken, uInfo.csrfToken);
                        CartPresenter.this.getView().logApiError(log);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Logger.exception(e);
                }
            }));
        }
    }

    /**
     * Checks if cart is empty.
     */
    public boolean isCartEmpty() {
        // A missing cart counts as empty.
        ShoppingCart cart = dataManager.getShoppingCart();
        return cart == null || cart.realmGet$shoppingCartItems().size() <= 0;
    }

    /**
     * Checks that every cart project has its images before starting checkout.
     */
    public void validateCheckout() {
        // Checks projects in cart order and stops at the first problem: a project with missing
        // local images wins over one below its minimum image count. Only when neither is found is
        // cartDetails persisted and checkout started.
        ShoppingCart cart = dataManager.getShoppingCart();
        if (cart == null || cart.realmGet$shoppingCartItems().size() <= 0) return;


        int availableImageCount = 0, requiredImageCount = 0, image_diff_count = 0;
        boolean isMissingImage = false, BookMinImageCheck = false;
        for (ShoppingCartItem item : cart.realmGet$shoppingCartItems()) {
            Project project = dataManager.getProjectByPrimaryKey(item.realmGet$projectId());

            //check if any project has missing images
            if (ProjectUtils.countMissingLocalImages(project) > 0) {
                isMissingImage = true;
                break;
            }

            availableImageCount = ProjectUtils.countImages(project);

            requiredImageCount = dataManager.getMinImageCountForProject(item.realmGet$projectId());

            // The value passed to showMinImagesError is the required count, not the shortfall.
            // Example: 15 images against a minimum of 20 passes 20.
            if (availableImageCount < requiredImageCount) {
                image_diff_count = requiredImageCount;
                BookMinImageCheck = true;
                break;
            }
        }

        if (isMissingImage) {
            checkViewAttached();
            getView().showMissingImagesError();
        } else if (BookMinImageCheck) {
            checkViewAttached();
            getView().showMinImagesError(image_diff_count);
        } else {
            dataManager.addCartDetailsToShoppingCart(cartDetails);
            initiateCheckout();
        }


    }

    /**
     * Move to checkout screen after successful user login
     */
    void checkUserLogin() {
        // Routes to login when the user is logged out, otherwise straight to the checkout screen.
        checkViewAttached();
        if (!dataManager.getUserLoggedInStatus()) {
            checkViewAttached();
            getView().openLogin();
        } else {
            checkViewAttached();
            getView().openCheckout();
        }
    }

    /**
     * Checkout needs a logged-in user and a non-zero gross shipping total; a cart whose products
     * produced no shipping groups has a total of 0.0 and shows shipping as unavailable.
     */
    public void proceedToCheckout() {
        if (!dataManager.getUserLoggedInStatus()) {
            checkViewAttached();
            getView().showLoginRequired("Login to proceed further");
            return;
        }
        if (cartDetails.realmGet$detailsShippingTotal() != 0.0)
            validateCheckout();
        else {
            checkViewAttached();
            getView().showShippingUnavailable();
        }
    }

    /**
     * Disposes only the subscriptions set, which holds the event-bus subscription.
     */
    public void onDetach() {
        subscriptions.dispose();
    }

    /**
     * Returns the option name whose option code matches, ignoring case, within any attribute that
     * parses as a lamination code. The break only leaves the inner loop, so a match in a later
     * lamination attribute replaces an earlier one. Returns an empty string when the product, its
     * attributes or a match is missing.
     */
    public String getLaminationName(String productCode, String laminationCode) {
        ProductDetail productDetail = dataManager.getProductDetail(productCode);
        String laminationName = "";

        if (productDetail == null || productDetail.getAttributes() == null) return laminationName;

        if (productDetail.getAttributes() == null || productDetail.getAttributes().size() <= 0)
            return laminationName;

        List<ProductDetailAttribute> attrCodes = productDetail.getAttributes();

        if (attrCodes.size() > 0) {
            for (int i = 0; i < attrCodes.size(); i++) {
                if (ProjectUtils.parseCodeType(attrCodes.get(i).getAttributeCode()) == CodeType.LAMCODE) {
                    for (int j = 0; j < attrCodes.get(i).getAttributeOptions().size(); j++) {
                        if (attrCodes.get(i).getAttributeOptions().get(j).getOptionCode().equalsIgnoreCase(laminationCode)) {
                            laminationName = attrCodes.get(i).getAttributeOptions().get(j).getOptionName();
                            break;
                        }
                    }
                }
            }
        }
        return laminationName;
    }

    /**
     * Lists option names only for lamination attributes with more than one option, so a product
     * with a single lamination offers no choice; names from several lamination attributes are
     * appended in order.
     */
    public ArrayList<String> getLaminationOptions(String productCode) {

        ProductDetail productDetail = dataManager.getProductDetail(productCode);
        ArrayList<String> laminationOptionsArrayList = new ArrayList<>();

        if (productDetail == null || productDetail.getAttributes() == null) return laminationOptionsArrayList;

        List<ProductDetailAttribute> attrCodes = productDetail.getAttributes();

        if (attrCodes.size() > 0) {
            for (int i = 0; i < attrCodes.size(); i++) {
                if (ProjectUtils.parseCodeType(attrCodes.get(i).getAttributeCode()) == CodeType.LAMCODE) {
                    List<AttributeOption> options_list = attrCodes.get(i).getAttributeOptions();
                    if (options_list.size() > 1) {
                        for (int j = 0; j < options_list.size(); j++) {
                            laminationOptionsArrayList.add(options_list.get(j).getOptionName());
                        }
                    }
                }
            }
        }
        return laminationOptionsArrayList;
    }

    /**
     * The reverse of getLaminationName: finds the option code for a name, ignoring case, with the
     * same last-match rule, and returns an empty string when none matches.
     */
    public String getLaminationCode2(String productCode, String laminationName) {
        ProductDetail productDetail = dataManager.getProductDetail(productCode);

        String laminationCode = "";
        if (productDetail == null || productDetail.getAttributes() == null) return laminationCode;

        List<ProductDetailAttribute> attrCodes = productDetail.getAttributes();

        if (attrCodes.size() > 0) {
            for (int i = 0; i < attrCodes.size(); i++) {
                if (ProjectUtils.parseCodeType(attrCodes.get(i).getAttributeCode()) == CodeType.LAMCODE) {
                    for (int j = 0; j < attrCodes.get(i).getAttributeOptions().size(); j++) {
                        if (attrCodes.get(i).getAttributeOptions().get(j).getOptionName().equalsIgnoreCase(laminationName)) {
                            laminationCode = attrCodes.get(i).getAttributeOptions().get(j).getOptionCode();
                            break;
                        }
                    }
                }
            }
        }

        return laminationCode;
    }

    /**
     * Builds quantity options.
     */
    public ArrayList<String> buildQuantityOptions(String productCode) {
        // The option count is fixed at 5 by a constant string. With no minimum-quantity list the
        // options are "1" to "5" plus "More". With one entry, options are built only when its
        // additional quantity is 1, giving the same "1" to "5" plus "More"; any other value gives
        // an empty list. With several entries each minimum quantity is listed, e.g. "10", "25",
        // "50", with no "More". An empty list also gives no options.
        final String strUiHintsNumberCnt = "5";
        int quantityCount = 5;
        if (!StringUtils.isNullOrEmpty(strUiHintsNumberCnt)) {
            quantityCount = Integer.valueOf(strUiHintsNumberCnt);
        }


        ArrayList<String> qtyOptions = new ArrayList<>();

        int cnt, initialValue;
        List<ProdMinOrderQty> minOrderQtyList = dataManager.getProductMinQtyList(productCode);
        if (minOrderQtyList != null) {
            if (minOrderQtyList.size() > 0) {
                if (minOrderQtyList.size() == 1) {
                    int additionalQtyCount = Integer.valueOf(minOrderQtyList.get(0).getAdditionalQty());

                    if (Integer.valueOf(minOrderQtyList.get(0).getAdditionalQty()) == 1) {
                        initialValue = additionalQtyCount;
                        for (cnt = 0; cnt < quantityCount; cnt++) {
                            qtyOptions.add(String.valueOf(initialValue));
                            initialValue = initialValue + minOrderQtyList.get(0).getAdditionalQty();

                            if (cnt == quantityCount - 1)
                                qtyOptions.add("More");
                        }
                    }
                } else {
                    for (cnt = 0; cnt < minOrderQtyList.size(); cnt++) {
                        qtyOptions.add(String.valueOf(minOrderQtyList.get(cnt).getMinQty()));
                    }
                }
            }
        } else {
            for (cnt = 0; cnt < quantityCount; cnt++) {
                qtyOptions.add(String.valueOf(cnt+1));

                if (cnt == quantityCount - 1)
                    qtyOptions.add("More");
            }
        }

        return qtyOptions;
    }


    /**
     * Syncs product prices.
     */
    public void syncProductPrices() {
        // Fetches prices for all products. A success hands the list to the view, and a failure is
        // logged and shown by onSyncPricesError in the doOnError hook.
        final UserData uInfo = dataManager.getUser();

        addDisposable(dataManager.syncProductPricesAll().observeOn(MainThreadScheduler.mainThread()).subscribeOn(Schedulers.io()).doOnError(t -> onSyncPricesError(uInfo, t)).subscribeWith(new DisposableSingleObserver<List<ProductPrice>>() {

            @Override
            public void onSuccess(List<ProductPrice> prices) {
                checkViewAttached();
                getView().onPricesSynced(prices);
            }

            @Override
            public void onError(Throwable e) {
                Logger.exception(e);
            }
        }));


    }

    /**
     * Gets the shopping cart.
     */
    public ShoppingCart getShoppingCart() {
        return dataManager.getShoppingCart();
    }


    void increaseItemQuantity(ShoppingCartItem oldItem, int index, boolean applyChange, List<ProductPrice> prices, String couponCode, boolean couponIsApplied, boolean havePoints, final int quantityToIncrement, CartItem cartItem) {

        // Discounts are reset before the change only when no coupon is in play; an applied coupon
        // is revalidated after the change instead.
        if (applyChange && couponCode.length() == 0 && !couponIsApplied) {
            resetDiscounts(true);
        }
        boolean isBook = false;
        int noOfSheets = 0;
        // Books are priced by total sheets and other products by project quantity.
        final Project project = dataManager.getProjectByPrimaryKey(oldItem.realmGet$projectId());
        if (project.getFlow().equals(ProductCategory.BOOK) || project.getFlow().equals(ProductCategory.CUSTOM_BOOK)) {
            noOfSheets = project.getTotalSheets();
            isBook = true;
        } else {
            noOfSheets = project.getQuantity();
        }

        // Shipping groups are adjusted before the stored quantity changes; an increment adds
        // initialItemQuantity × quantityToIncrement to the item's group.
        updateShippingGroups(0, oldItem, quantityToIncrement);
        ShoppingCartItem newShoppingCartItem = dataManager.incrementQuantity(oldItem, quantityToIncrement);
        cartDetails.realmSet$detailsQuantity(cartDetails.realmGet$detailsQuantity() + quantityToIncrement);
        new StringBuilder().append("val=").append(cartDetails.realmGet$detailsQuantity());

        double totalSum = 0;

        // With a price list, every entry whose product code matches, ignoring case, reprices the
        // item, so the last match sets the total; without one the item is priced from its own
        // stored data.
        if (prices != null && prices.size() > 0) {
            for (ProductPrice items : prices) {
                if (newShoppingCartItem.realmGet$productCode().equalsIgnoreCase(items.getProdCode())) {
                    totalSum = CartUtils.calculatePriceTotal(noOfSheets, isBook, newShoppingCartItem.realmGet$cartItemQuantity(), items);
                    dataManager.updateCartItemTotal(newShoppingCartItem, totalSum);
                }
            }

        } else {
            totalSum = CartUtils.calculateItemTotal(noOfSheets, isBook, newShoppingCartItem.realmGet$cartItemQuantity(), newShoppingCartItem);
            dataManager.updateCartItemTotal(newShoppingCartItem, totalSum);
        }

        checkViewAttached();
        getView().onQuantityIncreased(cartItem, index);

        // After the view updates its row, an applied coupon is sent back to the server, otherwise
        // credits are fetched again with source "increase", otherwise totals are just
        // recalculated.
        if (applyChange) {
            if (couponCode.length() > 0 && couponIsApplied) {
                applyCoupon(couponCode, "standard", "discount");
            } else if (havePoints) {
                redeemCredits("increase");
            } else {
                recalculateTotals(true);
            }
        } else {
            if (havePoints) {
                redeemCredits("increase");
            } else {
                recalculateTotals(true);
            }
        }

    }

    /**
     * Refreshes the cart view.
     */
    public void refreshCart(boolean clearCartAndCoupon, boolean clearNonShippableItems) {
        // Projects are synced into the cart items first, then the view's rows are cleared before
        // they are added again below.
        updateCartItemsFromProjects();

        ShoppingCart cart = dataManager.getShoppingCart();

        checkViewAttached();
        getView().clearCartItems();

        // Resets every item discount and reprices shipping without changing group quantities (code
        // -1).
        if (clearNonShippableItems && cart != null && cart.realmGet$shoppingCartItems().size() > 0) {
            for (ShoppingCartItem item : cart.realmGet$shoppingCartItems()) {
                dataManager.updateCart(item, (double) 0);
                updateShippingGroups(-1, item, 0);

            }
        }


        int detailsQuantity = 0;
        double detailsTax = 0.0;
        double subTotalAmount = 0;
        double totalProdCost = 0.0;
        // Net shipping returns to the gross shipping total and every coupon and discount field is
        // cleared, so the sums below count only item discounts left in storage.
        cartDetails.realmSet$detailsShipping(cartDetails.realmGet$detailsShippingTotal());
        cartDetails.realmSet$shippingDiscount(0.0);
        cartDetails.realmSet$shippingDiscount((double) 0);
        cartDetails.realmSet$totalDiscount((double) 0);
        cartDetails.realmSet$shippingDiscount((double) 0);
        cartDetails.realmSet$discountProdDescription("");
        cartDetails.realmSet$discountShippingDescription("");
        cartDetails.realmSet$discountType("");
        cartDetails.realmSet$couponCode("");
        cartDetails.setSubtotalAmount(subTotalAmount);
        subtotal = 0;
        totalTax = 0;

        ShoppingCart cart2 = dataManager.getShoppingCart();
        if (cart2 != null && cart2.realmGet$shoppingCartItems().size() > 0) {
            double detailsDiscount = 0.0;
            for (ShoppingCartItem items : cart2.realmGet$shoppingCartItems()) {
                totalProdCost = totalProdCost + items.realmGet$productCost();
                double itemSubtotal = items.realmGet$productCost() - items.realmGet$productDiscount();
                detailsDiscount = detailsDiscount + items.realmGet$productDiscount();
                // Tax is the item's discounted cost times its itemTax rate. Example: cost 20.00,
                // discount 5.00, rate 0.1 gives subtotal 15.00 and tax 1.50.
                detailsTax = itemSubtotal * items.realmGet$itemTax() + detailsTax;

                subtotal = subtotal + itemSubtotal;
                detailsQuantity = detailsQuantity + items.realmGet$cartItemQuantity();
                checkViewAttached();
                // Each row gets its quantity options, lamination choices and current lamination
                // name, and is added with false as the third argument, where rebuildCart passes
                // true.
                ArrayList<String> qtyOptions = buildQuantityOptions(items.realmGet$productCode());
                ArrayList<String> laminationOptions = getLaminationOptions(items.realmGet$productCode());
                String laminationName = getLaminationName(items.realmGet$productCode(), items.realmGet$laminationCode());
                getView().addCartItem(items, qtyOptions, false, laminationOptions, laminationName);

            }

            getView().setShoppingCart(cart2);

            cartDetails.realmSet$detailsQuantity(detailsQuantity);

            if (cartDetails.realmGet$discountType().length() > 0 && cartDetails.realmGet$discountType().equalsIgnoreCase("shipping"))
                detailsDiscount = cartDetails.realmGet$shippingDiscount();

            detailsDiscount = Math.round((detailsDiscount) * 100.0) / 100.0;
            cartDetails.realmSet$totalDiscount(detailsDiscount);


            totalProdCost = Math.round((totalProdCost) * 100.0) / 100.0;
            cartDetails.realmSet$cartSubTotal(totalProdCost);

            subtotal = Math.round((subtotal) * 100.0) / 100.0;
            subTotalAmount = subtotal;
            cartDetails.setSubtotalAmount(subTotalAmount);

            detailsTax = Math.round((detailsTax) * 100.0) / 100.0;
            totalTax = detailsTax;
            cartDetails.realmSet$detailsTax(totalTax);

            // A cart whose stored quantities sum to zero or less shows the empty state; otherwise
            // the caller's clear flag goes to showCartDetails.
            if (cartDetails.realmGet$detailsQuantity() <= 0) {
                checkViewAttached();
                getView().showEmptyCart();
            } else {
                getView().showCartDetails(cartDetails, clearCartAndCoupon);
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Bus events are received on the io scheduler and handled on the main thread by onRxEvent.
     */
    public void subscribeToEvents() {
        subscriptions.add(RxEventBus.getInstance().toObservable().subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(eventType -> onRxEvent(eventType)));
    }

    /**
     * Needs a logged-in user. A non-empty cart goes to server validation, and an empty one only
     * has its discounts reset.
     */
    void applyCoupon(String couponCode, String shippingType, String couponType) {
        if (dataManager.getUserLoggedInStatus()) {
            ShoppingCart shoppingCart = dataManager.getShoppingCart();
            if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
                validateCoupon(shoppingCart, shippingType, couponType, couponCode);
            } else {
                resetDiscounts(false);
            }
        } else {
            checkViewAttached();
            getView().showLoginRequired("Login to apply coupon");
        }
    }

    /**
     * Fetches the user's credits and shows or applies them.
     */
    public void redeemCredits(final String source) {

        // The one-element array lets both lambdas write the same log slot. The source chooses the
        // outcome in onCreditsResponse: "dialog" shows a dialog, anything else such as "increase"
        // or "reduce" applies the credits directly.
        if (dataManager.getUserLoggedInStatus()) {
            ShoppingCart shoppingCart = dataManager.getShoppingCart();
            if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
                final APIErrorLog[] globalApiErrorLog = new APIErrorLog[1];
                final UserData uInfo = dataManager.getUser();
                dataManager.getCredits(uInfo.userId).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread()).doOnSuccess(customerCreditsResponse -> onCreditsResponse(globalApiErrorLog, uInfo, source, customerCreditsResponse))
                        .doOnError(t -> onCreditsError(globalApiErrorLog, uInfo, t)).subscribe(creditResponse -> logCreditsMessage(creditResponse), e -> logErrorMessage(e));
            }
        } else {
            checkViewAttached();
            getView().showLoginRequired("Login to redeem credits");
        }
    }

    /**
     * subtotal and totalTax are zeroed before the empty-cart return, while cartDetails keeps its
     * old values when the cart is empty.
     */
    void recalculateTotals(boolean clear) {

        double detailsDiscount = 0.0;
        double subTotalAmount = 0;

        double totalProdCost = 0.0;
        subtotal = 0;
        totalTax = 0;

        ShoppingCart cart = dataManager.getShoppingCart();
        if (cart == null || cart.realmGet$shoppingCartItems().size() <= 0) {
            return;
        }


        // Sums gross cost, item discounts, tax on each discounted cost, and the discounted
        // subtotal over all stored items.
        for (ShoppingCartItem items : cart.realmGet$shoppingCartItems()) {
            totalProdCost = totalProdCost + items.realmGet$productCost();
            double itemSubtotal = items.realmGet$productCost() - items.realmGet$productDiscount();
            detailsDiscount = detailsDiscount + items.realmGet$productDiscount();
            totalTax = itemSubtotal * items.realmGet$itemTax() + totalTax;
            subtotal = subtotal + itemSubtotal;
        }

        // For a shipping coupon the reported discount is the shipping discount, not the sum of
        // item discounts.
        if (cartDetails.realmGet$discountType().length() > 0 && cartDetails.realmGet$discountType().equalsIgnoreCase("shipping"))
            detailsDiscount = cartDetails.realmGet$shippingDiscount();

        // For credits the stored totalDiscount is kept and taken off the subtotal. Example: item
        // subtotal 60.00 with a 15.00 credit discount gives 45.00.
        if (cartDetails.realmGet$discountType().length() > 0 && cartDetails.realmGet$discountType().equalsIgnoreCase("credits")) {
            detailsDiscount = cartDetails.realmGet$totalDiscount();
            subtotal = subtotal - detailsDiscount;
        }

        detailsDiscount = Math.round((detailsDiscount) * 100.0) / 100.0;
        cartDetails.realmSet$totalDiscount(detailsDiscount);

        totalProdCost = Math.round((totalProdCost) * 100.0) / 100.0;
        cartDetails.realmSet$cartSubTotal(totalProdCost);

        subtotal = Math.round((subtotal) * 100.0) / 100.0;
        subTotalAmount = subtotal;
        cartDetails.setSubtotalAmount(subTotalAmount);

        totalTax = Math.round((totalTax) * 100.0) / 100.0;
        cartDetails.realmSet$detailsTax(totalTax);


        // The empty state is shown only while notifyEmpty is set; otherwise the details are shown
        // with the caller's clear flag.
        if (cartDetails.realmGet$detailsQuantity() <= 0) {
            if (notifyEmpty) {
                checkViewAttached();
                getView().showEmptyCart();
                notifyEmpty = true;
            }
        } else {
            checkViewAttached();
            getView().showCartDetails(cartDetails, clear);
        }
    }

    void decreaseItemQuantity(ShoppingCartItem oldItem, int index, boolean applyChange, List<ProductPrice> prices, String couponCode, boolean couponIsApplied, boolean havePoints, final int quantityToDecrement, CartItem cartItem) {

        // Discounts are reset before the change only when no coupon is in play.
        if (applyChange && couponCode.length() == 0 && !couponIsApplied)
            resetDiscounts(true);

        //Need to check if quantity is more than one than decrement else do nothing
        if (oldItem.realmGet$cartItemQuantity() > 1) {
            // Called with the quantity before decrementQuantity. Example: initial 2, quantity 3,
            // decrement 1 takes 2 units off the group.
            updateShippingGroups(1, oldItem, quantityToDecrement);
            ShoppingCartItem newShoppingCartItem = dataManager.decrementQuantity(oldItem, quantityToDecrement);

            cartDetails.realmSet$detailsQuantity(cartDetails.realmGet$detailsQuantity() - quantityToDecrement);
            new StringBuilder().append("val=").append(cartDetails.realmGet$detailsQuantity());

            notifyEmpty = false;
            boolean isBook = false;
            int noOfSheets = 0;
            double totalSum = 0;


            final Project project = dataManager.getProjectByPrimaryKey(newShoppingCartItem.realmGet$projectId());

            if (project.getFlow().equals(ProductCategory.BOOK) || project.getFlow().equals(ProductCategory.CUSTOM_BOOK)) {
                noOfSheets = project.getTotalSheets();
                isBook = true;
            } else {
                noOfSheets = project.getQuantity();
            }

            if (prices != null && prices.size() > 0) {
                for (ProductPrice items : prices) {
                    if (newShoppingCartItem.realmGet$productCode().equalsIgnoreCase(items.getProdCode())) {
                        totalSum = CartUtils.calculatePriceTotal(noOfSheets, isBook, newShoppingCartItem.realmGet$cartItemQuantity(), items);
                        dataManager.updateCartItemTotal(newShoppingCartItem, totalSum);
                    }
                }
            } else {
                totalSum = CartUtils.calculateItemTotal(noOfSheets, isBook, newShoppingCartItem.realmGet$cartItemQuantity(), newShoppingCartItem);
                dataManager.updateCartItemTotal(newShoppingCartItem, totalSum);
            }

            // Without applyChange the totals are only recalculated and credits are not fetched
            // again, unlike increaseItemQuantity.
            if (applyChange) {
                if (couponCode.length() > 0 && couponIsApplied) {
                    applyCoupon(couponCode, "standard", "discount");
                } else if (havePoints) {
                    redeemCredits("reduce");
                } else {
                    recalculateTotals(true);
                }
            } else {
                recalculateTotals(true);
            }
            checkViewAttached();
            getView().onQuantityDecreased(cartItem, index);
        } else if (oldItem.realmGet$cartItemQuantity() == 1) {
            // At quantity 1 nothing is changed; removing the item goes through removeCartItem
            // instead.
            checkViewAttached();
        }

    }

    /**
     * During coupon application all cart items are set to 0 best discount & coupon is verified
     * if coupon linked to any projects we apply disount to that project item and coupon code
     * Thus when coupon is removed or new coupon tried we remove that expired coupon
     */
    public void resetDiscounts(boolean isCouponResetRequired) {
        // Every coupon and discount field is cleared and net shipping set to 0 before the
        // empty-cart check, so an empty cart returns with these cleared and nothing persisted.
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        cartDetails.realmSet$couponCode("");
        cartDetails.realmSet$discountProdDescription("");
        cartDetails.realmSet$discountShippingDescription("");
        cartDetails.realmSet$discountType("");
        cartDetails.realmSet$shippingDiscount((double) 0);
        cartDetails.realmSet$totalDiscount((double) 0);
        cartDetails.realmSet$detailsShipping((double) 0);
        if (shoppingCart == null || shoppingCart.realmGet$shoppingCartItems().size() <= 0) {
            return;
        }
        // Item discounts go back to zero and shipping is repriced without changing group
        // quantities, which restores detailsShipping from the groups since shippingDiscount is now
        // 0.
        for (ShoppingCartItem items : shoppingCart.realmGet$shoppingCartItems()) {
            dataManager.updateCart(items, (double) 0);
            updateShippingGroups(-1, items, 0);
        }

        recalculateTotals(isCouponResetRequired);
        dataManager.addCartDetailsToShoppingCart(cartDetails);

        // The coupon is removed from the stored cart only after the recalculated details are
        // saved.
        removeCouponFromCart();

        // The flag decides both the clear flag for showCartDetails and whether the view is told
        // about the reset: only a false value sends onDiscountsReset.
        if (!isCouponResetRequired) {
            checkViewAttached();
            getView().onDiscountsReset();
        }
    }

    public void removeCouponFromCart() {
        dataManager.removeCouponFromShoppingCart();
    }

    public void removeCartItem(CartItem cartItem, int input, ShoppingCartItem currentItem, boolean applyChange, String couponCode, boolean couponIsApplied, boolean havePoints) {
        checkViewAttached();
        getView().showProgress();
        getView().removeItemView(cartItem, input);
        // Totals are recalculated once per unit of the item's quantity, each time from the stored
        // items, which still include this item.
        int do_loop = currentItem.realmGet$cartItemQuantity();
        for (int i = 0; i < do_loop; i++) {
            recalculateTotals(true);
        }
        // Passing the quantity as both code and input removes initial × quantity from the item's
        // shipping group. Example: quantity 3, initial 2 takes 6 units off, and the group is
        // dropped if it reaches zero.
        updateShippingGroups(currentItem.realmGet$cartItemQuantity(), currentItem, currentItem.realmGet$cartItemQuantity());
        cartDetails.realmSet$detailsQuantity(cartDetails.realmGet$detailsQuantity() - currentItem.realmGet$cartItemQuantity());
        new StringBuilder().append("val=").append(cartDetails.realmGet$detailsQuantity());
        refreshCartView();
        // The local row is deleted first; the id it returns is used at the end for the server
        // delete.
        final String remoteOrderId = dataManager.deleteShoppingCartItemFromDb(cartItem.getCartItem().realmGet$id());

        if (cartDetails.realmGet$detailsQuantity() <= 0)
            notifyEmpty = true;

        // With applyChange an applied coupon is revalidated, otherwise credits are fetched again
        // with source "reduce", otherwise totals are recalculated.
        if (applyChange) {
            if (couponCode.length() > 0 && couponIsApplied) {
                applyCoupon(couponCode, "standard", "discount");
            } else if (havePoints) {
                redeemCredits("reduce");
            } else {
                recalculateTotals(true);
            }
        }
        getView().hideProgress();
        deleteCartItem(remoteOrderId);
    }

    /**
     * During transaction we load all projects for that order & compare them with item we want to delete or increase quantity
     * We need to show confirm message if item is present in same set of projects
     */
    void loadOrderProjects(CartItem cartItem, int input, boolean havePoints) {
        // Uses the cart's order id when an order exists, otherwise the cart item's own id.
        String orderId;
        if (dataManager.getShoppingCart().getOrder() != null)
            orderId = dataManager.getShoppingCart().getOrder().getOrderid();
        else
            orderId = cartItem.getCartItem().realmGet$id();
        if(orderId.isEmpty()) {

        }
        final UserData uInfo = dataManager.getUser();
        // The response is handled by onOrderProjectsResponse; errors are logged under "Cart_Check"
        // and the item change is then not carried out.
        dataManager.getOrderProjects(orderId).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread()).doOnSuccess(cartProjectResponse -> onOrderProjectsResponse(orderId, cartItem, input, havePoints, cartProjectResponse))
                .doOnError(t -> onCartCheckError(uInfo, t)).subscribe(cartProjectResponse -> logOrderProjects(cartProjectResponse), e -> logOrderProjectsError(e));
        // Runs right away, before the order-projects response arrives.
        refreshCartView();
    }

    /**
     * Rebuild the shopping cart
     */
    void rebuildCart(List<ProductPrice> prices) {
        // Rebuilds every item's price, tax, substrate and lamination from the given price list,
        // regenerates shipping groups from scratch, re-adds the view rows, and recomputes shipping
        // and totals after each item.
        double totalPriceSum = 0;
        double taxPercentage = 0.0;
        String taxDesc = "";

        String substrateCode = "";
        String laminationCode = "";

        updateCartItemsFromProjects();


        // All totals and discount fields restart at zero, so any coupon or credit discount is
        // dropped and must be applied again.
        cartDetails.realmSet$detailsQuantity(0);
        cartDetails.realmSet$detailsShipping((double) 0);
        cartDetails.realmSet$cartSubTotal((double) 0);
        cartDetails.realmSet$detailsTax((double) 0);
        cartDetails.realmSet$shippingDiscount((double) 0);
        cartDetails.realmSet$discountProdDescription("");
        cartDetails.realmSet$discountShippingDescription("");
        cartDetails.realmSet$discountType("");
        cartDetails.realmSet$couponCode("");
        cartDetails.realmSet$totalDiscount((double) 0);
        cartDetails.setSubtotalAmount((double) 0);

        shippingGroups = new ArrayList<>();

        ShoppingCart cart = dataManager.getShoppingCart();

        checkViewAttached();
        getView().clearCartItems();

        if (cart != null && cart.realmGet$shoppingCartItems().size() > 0) {

                for (ShoppingCartItem item : cart.realmGet$shoppingCartItems()) {

                    // Items with zero quantity get no row, price update or shipping group.
                    if (item.realmGet$cartItemQuantity() > 0) {
                        substrateCode = "";
                        laminationCode = "";
                        // Every price whose product code matches the item, ignoring case, updates
                        // the item and its shipping group.
                        for (ProductPrice items : prices) {
                            String prodCode = items.getProdCode();
                            if (prodCode.equalsIgnoreCase(item.realmGet$productCode())) {

                                // Only shippable prices join a shipping group. Items in the same
                                // combined group add initial × quantity to it. Example: quantity 2
                                // at initial 1 and quantity 1 at initial 3 give a group quantity
                                // of 5.
                                if(items.getShipping().getShippable()) {
                                    if (shippingGroups.size() > 0) {
                                        String combinedShipping = "";

                                        if (items.getShipping().getCombinedGroup().length() > 0)
                                            combinedShipping = items.getShipping().getCombinedGroup();
                                        else
                                            combinedShipping = "BlankGroup" + prodCode;

                                        boolean combinedGroupFound = false;
                                        for (ShippingGroup group : shippingGroups) {
                                            if (group.groupName.equalsIgnoreCase(combinedShipping)) {
                                                int newItemQty = item.realmGet$cartItemQuantity() * item.realmGet$initialItemQuantity();
                                                group.itemQty = group.itemQty + newItemQty;
                                                combinedGroupFound = true;
                                            }
                                        }

                                        // A new group takes its minimum, block size and prices
                                        // from the first shipping type, and is not created when
                                        // the price lists no shipping types.
                                        if(!combinedGroupFound)
                                        {
                                            ShippingGroup newGroup = new ShippingGroup();

                                            if (items.getShipping().getCombinedGroup().length() > 0)
                                                newGroup.groupName = items.getShipping().getCombinedGroup();
                                            else
                                                newGroup.groupName = "BlankGroup" + prodCode;


                                            if (items.getShipping().getShippingType().size() > 0) {
                                                newGroup.minQuantity = items.getShipping().getShippingType().get(0).getMinQty();
                                                newGroup.addtnQuantity = items.getShipping().getShippingType().get(0).getAddtnQty();
                                                newGroup.shippingCost = (items.getShipping().getShippingType().get(0).getPrice());
                                                newGroup.addtnShippingCost = (items.getShipping().getShippingType().get(0).getAddPrice());
                                                newGroup.itemQty = item.realmGet$cartItemQuantity() * item.realmGet$initialItemQuantity();
                                                shippingGroups.add(newGroup);
                                            }
                                        }

                                    }
                                    else
                                    {
                                        // The first shippable item always starts the list, with
                                        // the same first-shipping-type rule.
                                        ShippingGroup newGroup = new ShippingGroup();

                                        if (items.getShipping().getCombinedGroup().length() > 0)
                                            newGroup.groupName = items.getShipping().getCombinedGroup();
                                        else
                                            newGroup.groupName = "BlankGroup" + prodCode;


                                            if (items.getShipping().getShippingType().size() > 0) {
                                                newGroup.minQuantity = items.getShipping().getShippingType().get(0).getMinQty();
                                                newGroup.addtnQuantity = items.getShipping().getShippingType().get(0).getAddtnQty();
                                                newGroup.shippingCost = (items.getShipping().getShippingType().get(0).getPrice());
                                                newGroup.addtnShippingCost = (items.getShipping().getShippingType().get(0).getAddPrice());
                                                newGroup.itemQty = item.realmGet$cartItemQuantity() * item.realmGet$initialItemQuantity();
                                                shippingGroups.add(newGroup);
                                            }

                                    }
                                }

                                // The tax rate and description come from the matching price only
                                // when it is taxable; otherwise both are cleared for this item.
                                if (items.getTax() != null && items.getTax().getTaxable()) {
                                    taxPercentage = items.getTax().getPercentageValue();
                                    taxDesc = items.getTax().getTaxDesc();
                                } else {
                                    taxPercentage = 0;
                                    taxDesc = "";
                                }

                                int noOfSheets = 0;

                                boolean isBook = false;
                                // Both branches take the sheet count from the item; only the book
                                // flag differs.
                                switch (item.getFlow()) {
                                    case BOOK:
                                    case CUSTOM_BOOK: {
                                        noOfSheets = item.realmGet$noOfSheets();
                                        isBook = true;
                                        break;
                                    }
                                    default: {
                                        noOfSheets = item.realmGet$noOfSheets();
                                        isBook = false;
                                        break;
                                    }
                                }


                                // Metadata prices use the first substrate, and the item's own
                                // lamination code unless it is empty, in which case the
                                // substrate's first lamination is used.
                                if (items.isMetadataPrice()) {
                                    substrateCode = items.getAttributes().getSubstrate().get(0).getSubstrateCode();
                                    if (StringUtils.isNullOrEmpty(item.realmGet$laminationCode()))
                                        laminationCode = items.getAttributes().getSubstrate().get(0).getLamination().get(0).getLaminationCode();
                                    else
                                        laminationCode = item.realmGet$laminationCode();
                                }

                                // The item returned by updateCart replaces the loop variable, so
                                // the row below shows the updated values.
                                totalPriceSum = CartUtils.calculatePriceTotal(noOfSheets, isBook, item.realmGet$cartItemQuantity(), items);
                                item = dataManager.updateCart(item, totalPriceSum, taxPercentage, taxDesc, substrateCode, laminationCode);
                            }
                        }

                        getView().setShoppingCart(cart);

                        checkViewAttached();
                        ArrayList<String> qtyOptions = buildQuantityOptions(item.realmGet$productCode());
                        ArrayList<String> laminationOptions = getLaminationOptions(item.realmGet$productCode());
                        String laminationName = getLaminationName(item.realmGet$productCode(), item.realmGet$laminationCode());
                        getView().addCartItem(item, qtyOptions, true, laminationOptions, laminationName);

                        // Shipping is repriced after each item using all groups built so far, so
                        // the value left after the last item covers the whole cart.
                        double max;
                        if (shippingGroups.size() > 0)
                        {
                            ShippingGroup maxShipping = Collections.max(shippingGroups, new ShippingGroup.MaxShippingCost()) ;
                            max = maxShipping.shippingCost;
                        }
                        else max = 0.0;

                        new StringBuilder().append("max:").append(max);
                        boolean successId = false;
                        int itemQty = 0, minQty = 0, additionalQty = 0;
                        double shippingCost = 0, addShippingCost= 0;
                        double shippingTotal = 0.0;
                         for(ShippingGroup group : shippingGroups)
                        {
                            itemQty = group.itemQty;
                            minQty = group.minQuantity;
                            additionalQty = group.addtnQuantity;
                            shippingCost = group.shippingCost;
                            addShippingCost = group.addtnShippingCost;

                            if(!successId)
                            {
                                // Unlike updateShippingGroups, the max group's base cost is added
                                // here even when it holds no more than its minimum quantity or
                                // none at all.
                                if(max == shippingCost)
                                {
                                    if(itemQty > minQty)
                                    {
                                        int skipMinQty = itemQty - minQty;
                                        if(skipMinQty <= additionalQty && skipMinQty > 0)
                                        {
                                            shippingTotal = shippingTotal + addShippingCost;
                                        }
                                        else {
                                            while (additionalQty > 0 && skipMinQty > additionalQty) {
                                                shippingTotal = shippingTotal + addShippingCost;
                                                skipMinQty = skipMinQty - additionalQty;
                                                if (skipMinQty <= additionalQty && skipMinQty > 0) {
                                                    shippingTotal = shippingTotal + addShippingCost;
                                                }
                                            }
                                        }
                                    }

                                    successId = true;
                                    shippingTotal = shippingTotal + shippingCost;
                                }
                                else
                                {
                                    if(itemQty <= additionalQty && itemQty > 0)
                                    {
                                        shippingTotal = shippingTotal + addShippingCost;
                                    }
                                    else {
                                        while (additionalQty > 0 && itemQty > additionalQty) {
                                            shippingTotal = shippingTotal + addShippingCost;
                                            itemQty = itemQty - additionalQty;
                                            if (itemQty <= additionalQty && itemQty > 0) {
                                                shippingTotal = shippingTotal + addShippingCost;
                                            }
                                        }
                                    }
                                }
                            }
                            else
                            {
                                if(itemQty <= additionalQty && itemQty > 0)
                                {
                                    shippingTotal = shippingTotal + addShippingCost;
                                }
                                else {
                                    while (additionalQty > 0 && itemQty > additionalQty) {
                                        shippingTotal = shippingTotal + addShippingCost;
                                        itemQty = itemQty - additionalQty;
                                        if (itemQty <= additionalQty && itemQty > 0) {
                                            shippingTotal = shippingTotal + addShippingCost;
                                        }
                                    }
                                }
                            }
                        }

                        // Gross and net shipping are both set to the new total, since the shipping
                        // discount was cleared above.
                        cartDetails.realmSet$detailsShippingTotal(shippingTotal);
                        cartDetails.realmSet$shippingDescription("Standard Shipping");

                        if(Defaults.ENABLED) {
                            cartDetails.realmSet$expressDeliveryDays(4);
                        }
                        else {
                            cartDetails.realmSet$expressDeliveryDays(10);
                        }


                        cartDetails.realmSet$detailsShipping(shippingTotal);
                        cartDetails.realmSet$totalDiscount((double) 0);
                        cartDetails.realmSet$discountType("");
                        // The cart quantity grows by each item as it is processed, and
                        // recalculateTotals then refreshes subtotal, tax and the view using the
                        // stored items.
                        cartDetails.realmSet$detailsQuantity(cartDetails.realmGet$detailsQuantity() + item.realmGet$cartItemQuantity());

                        new StringBuilder().append("val=").append(cartDetails.realmGet$detailsQuantity());

                        recalculateTotals(false);
                }
            }
        }
    }
}

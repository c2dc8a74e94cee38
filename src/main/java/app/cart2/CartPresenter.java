/*
 * Drives the cart screen: it reacts to enable-flag events from the shared event bus, adds a
 * project to the cart through a server call followed by a local cart item, and fetches price and
 * upgrade data for products. Network calls are registered with addDisposable, while the event-bus
 * subscription lives in the presenter's own composite, which detachView clears. Asynchronous
 * results reach the screen through CartView, and each server failure builds an APIErrorLog when a
 * user is stored. Callbacks call checkViewAttached before touching the view, so they expect a
 * bound view.
 */
package app.cart2;

import com.dalvobex.EnabledFlag;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductUpgradeDetail;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

public class CartPresenter extends BasePresenter<CartView> {

    private final DataManager dataManager;
    /**
     * Holds only the event-bus subscription; network calls go through addDisposable instead, so
     * clearing this composite does not touch them.
     */
    private final CompositeDisposable disposables;

    @Inject
    public CartPresenter(DataManager dataManager) {
        this.disposables = new CompositeDisposable();
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clears rather than disposes the composite, so a later attachView can add a fresh
        // event-bus subscription to the same container.
        releaseDisposables();
    }

    public void attachView(CartView mvpView) {
        super.bindView(mvpView);
        subscribeToCartEvents();
        checkViewAttached();
        getView().showPlaceholder();
    }

    public void releaseDisposables() {
        disposables.clear();
    }

    /**
     * Any event other than an EnabledFlag is ignored; an EnabledFlag's value is passed straight to
     * setCartUpdated.
     */
    private void onCartEvent(Object event) throws Exception {
        if(event instanceof EnabledFlag) {
            EnabledFlag flag = (EnabledFlag) event;
            checkViewAttached();
            getView().setCartUpdated(flag.getEnabled());
        }
    }

    /**
     * Bus events are moved to the main thread before onCartEvent runs, because onCartEvent calls
     * into the view.
     */
    private void subscribeToCartEvents() {
        disposables.add(RxEventBus.getInstance().observe()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe((Object o) -> {
                    onCartEvent(o);
                }));
    }

    /**
     * Builds the local cart item once the server has accepted the project: it looks up the cover
     * image and minimum quantities, sets the remote project id, and for a commChecked item
     * replaces the product name with productCode before storing it on the project.
     */
    private void addToCart(Project project, boolean commChecked, String remoteProjectId, ProductPrice productPrice, String productCode) {
        ImageResource imageResource = dataManager.getCoverImageResourceByProject(project.getId());
        List<ProdMinOrderQty> minQtyList= dataManager.getProductMinQtyList(productPrice.getProdCode());
        int minQty = 1;
        if(minQtyList != null && minQtyList.size() > 1){
            minQty =  minQtyList.get(0).getMinQty();
        }
        // Read before the new item is created and stored, so it reflects whether the project had a
        // cart item before this call.
        boolean newItemAdded = project.getShoppingCartItem() == null;
        ShoppingCartItem cartItem = CartUtils.createCartItem(project, commChecked, productPrice, imageResource,minQty);
        cartItem.realmSet$remoteProjectId(remoteProjectId);
        if(commChecked)
        cartItem.realmSet$productName(productCode);
        dataManager.addCartDataToProject(project.getId(), cartItem);
        checkViewAttached();
        getView().showCartItemAdded(cartItem, newItemAdded, productPrice);
    }

    /**
     * Synchronous: reads the project from local storage and lets CartUtils compute the total for
     * the given price, with no view call and no network.
     */
    public double calculatePrice(String projectId, ProductPrice productPrice) {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        double price = CartUtils.calculateProjectPrice(project, productPrice);
        return price;
    }

    /**
     * A project with no image resources gets showMinOrderError and no network call. Otherwise
     * progress is shown, the server call runs through the single-scheduler transformer, and on
     * success the response updates the stored project before addToCart builds the local item with
     * the returned project id; progress is hidden on both paths.
     */
    public void addProjectToCart(String projectId, boolean commChecked, ProductPrice productPrice, String productCode) {
        final UserData user = dataManager.getUser();
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        if(project.getImageResources().size() <= 0) {
            checkViewAttached();
            getView().showMinOrderError();
            return;
        }
        checkViewAttached();
        getView().showProgress();
        addDisposable(dataManager.addToShoppingCart(project, productPrice)
                .compose(RxSchedulers.singleSchedulerTransformer())
                .subscribeWith(new DisposableSingleObserver<ProjectResponse>() {
                    @Override
                    public void onSuccess(ProjectResponse model) {
                        dataManager.updateProject(model);
                        addToCart(project, commChecked, model.getProjectid(), productPrice, productCode);
                        checkViewAttached();
                        getView().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(user != null) {
                            // String.valueOf turns a null message into the text null; a message of
                            // timeout for project p1 gives timeout=>project_id=p1.
                            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId,
                                    "shoppingcart",
                                    String.valueOf(e.getMessage()).concat("=>project_id=").concat(projectId),
                                    user.userId,
                                    user.authToken,
                                    user.csrfToken);
                            checkViewAttached();
                            getView().showApiError(apiErrorLog);
                        }
                        // showError and hideProgress run whether or not a user was found.
                        Logger.e(e);
                        checkViewAttached();
                        getView().showError();
                        checkViewAttached();
                        getView().hideProgress();
                    }
                }));
    }

    /**
     * Fetches the current price for productCode on the io scheduler and passes it to
     * showPriceUpdate with the caller's projectId and flag, then shows an Upgraded message with
     * the product title. A failure only reports an APIErrorLog and logs; progress and error
     * screens are untouched.
     */
    public void upgradeProduct(String productCode, String projectId, boolean productUpgraded) {
        final UserData user = dataManager.getUser();
        addDisposable(dataManager.syncProductPrice(productCode)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ProductPrice>() {
                    @Override
                    public void onSuccess(ProductPrice productPrice) {
                        checkViewAttached();
                        getView().showPriceUpdate(projectId, productUpgraded, productPrice);
                        getView().showMessage("Upgraded", productPrice.getProdTitle());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(user != null) {
                            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId,
                                    "product/prices/{product_code}",
                                    String.valueOf(e.getMessage()).concat("=>product_code=").concat(productCode),
                                    user.userId,
                                    user.authToken,
                                    user.csrfToken);
                            checkViewAttached();
                            getView().showApiError(apiErrorLog);
                        }
                        Logger.e(e);
                    }
                }));
    }

    /**
     * The doOnError step reports the failure through onUpgradeError before the observer's onError
     * logs it, so for one failure both run, in that order.
     */
    public void loadProductUpgrades(String productCode) {
        final UserData user = dataManager.getUser();
        addDisposable(dataManager.syncProductUpgrade(productCode)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError((Throwable t) -> {
                    onUpgradeError(user, productCode, t);
                })
                .subscribeWith(new DisposableSingleObserver<List<ProductUpgradeDetail>>() {
                    @Override
                    public void onSuccess(List<ProductUpgradeDetail> products) {
                        checkViewAttached();
                        getView().showUpgradeOptions(products, productCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e);
                    }
                }));
    }

    /**
     * Resolves the project's product code from local storage, then proceeds as
     * loadProductUpgrades.
     */
    public void loadUpgradesForProject(String projectId) {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        loadProductUpgrades(project.getProdCode());
    }

    /**
     * With no stored user nothing is shown; otherwise the log joins the message and product code
     * as the other handlers do.
     */
    private void onUpgradeError(UserData user, String productCode, Throwable t) throws Exception {
        if(user != null) {
            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId,
                    "product/upgrade",
                    String.valueOf(t.getMessage()).concat("=>product_code=").concat(productCode),
                    user.userId,
                    user.authToken,
                    user.csrfToken);
            checkViewAttached();
            getView().showApiError(apiErrorLog);
        }
    }
}

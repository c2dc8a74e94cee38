/*
 * Presenter for the cart screen. It sends a project to the server cart, then stores the returned
 * remote id in a new local cart item. It also refreshes product prices and reacts to enable flags
 * posted on the app's event bus. Network calls are held by the base disposables, while the
 * event-bus subscription lives in its own CompositeDisposable that only clearSubscriptions
 * disposes.
 */
package app.project;

import com.dalvobex.EnabledFlag;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.RxSchedulers;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CartPresenter extends BasePresenter<CartView> {


    private final DataManager dataManager;

    /**
     * Holds only the event-bus subscription. Once disposed, it disposes anything added later, so
     * subscribeEvents has no lasting effect after clearSubscriptions on the same presenter.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Inject
    public CartPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Only an EnabledFlag whose getEnabled is false, arriving while a view is attached, shows the
     * disabled state. Every other event is ignored.
     */
    private void handleEvent(Object o) throws Exception {
        if (o instanceof EnabledFlag) {
            if (isViewAttached() && !((EnabledFlag) o).getEnabled()) {
                checkViewAttached();
                getView().showDisabled();
            }
        }
    }

    private void addProjectToCart(Project project, String remoteProjectId, ProductPrice selectedPrice) {
        ImageResource imageResource = dataManager.getCoverImageResourceByProject(project.getId());
        List<ProdMinOrderQty> minQtyList = dataManager.getProductMinQtyList(selectedPrice.getProdCode());
        // The minimum stays 1 unless the list holds at least two entries, in which case the first
        // entry's minimum is used. A list of 5 and 10 gives 5; a single entry of 5 gives 1.
        int minOrderQty = 1;
        if (minQtyList != null && minQtyList.size() > 1) {
            minOrderQty = minQtyList.get(0).getMinQty();
        }
        // create the cart item
        boolean createdNewCartItem;
        // Read before the new item is stored, so the flag tells the view whether the project had
        // no cart item before this call.
        createdNewCartItem = project.getShoppingCartItem() == null;
        ShoppingCartItem shoppingCartItem = CartUtils.createCartItem(project, false, selectedPrice, imageResource, minOrderQty);
        shoppingCartItem.realmSet$remoteProjectId(remoteProjectId);
        dataManager.addCartDataToProject(project.getId(), shoppingCartItem);
        getView().showCartItem(shoppingCartItem, createdNewCartItem);
    }

    /**
     * With a null price no request is made and only hideLoading is called. Otherwise the server
     * call runs through the shared single-scheduler transformer. On success the project is updated
     * from the response before the cart item is built with the response's project id. onCopyDone
     * is called after both success and failure.
     */
    public void addToCart(Project project, ProductPrice selectedPrice) {
        final UserData user = dataManager.getUser();
        if (selectedPrice != null) {
            getView().showLoading();
            addDisposable(dataManager.addToShoppingCart(project, selectedPrice)
                    .compose(RxSchedulers.singleSchedulerTransformer())
                    .subscribeWith(new DisposableSingleObserver<ProjectResponse>() {
                        @Override
                        public void onSuccess(ProjectResponse projectResponse) {
                            dataManager.updateProject(projectResponse);
                            addProjectToCart(project, projectResponse.getProjectid(), selectedPrice);
                            getView().onCopyDone();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (user != null) {
                                // String.valueOf turns a null message into the text "null" so the
                                // concat chain does not fail on it. The error is shown only when a
                                // user was loaded, but logging, hideLoading and onCopyDone run
                                // regardless.
                                APIErrorLog error = new APIErrorLog(user.deviceId, "shoppingcart", String.valueOf(e.getMessage()).concat("=>project_id=").concat(project.getId()), user.userId, user.authToken, user.csrfToken);
                                getView().showError(error);
                            }
                            Logger.error(e);
                            getView().hideLoading();
                            getView().onCopyDone();
                        }
                    }));
        } else {
            getView().hideLoading();
        }
    }

    public void attachView(CartView view) {
        super.bindView(view);
        getView().refreshView();
    }

    public void clearSubscriptions() {
        subscriptions.dispose();
    }

    public int getAdditionalImageCount(String projectId) {
        return dataManager.getAdditionalImageCountForProject(projectId);
    }

    public List<PageResource> getAllCoverPages(String projectId) {
        return dataManager.getAllCoverPageResourceByProject(projectId);
    }

    public int getMaxImageCount(String projectId) {
        return dataManager.getMaxImageCountForProject(projectId);
    }

    public int getMinImageCount(String projectId) {
        return dataManager.getMinImageCountForProject(projectId);
    }

    /**
     * Boolean.TRUE.equals makes a null personalization-cover value count as false.
     */
    public Boolean isPersonalizable(String productCode) {
        return Boolean.TRUE.equals(dataManager.getProductSpecsDB(productCode).getPersonalizationCover());
    }

    /**
     * The request subscribes on the io scheduler and reports on the main thread. A null price
     * shows nothing. Otherwise prefName is compared by reference with the literals "cost" and
     * "cart" to pick showCostPrice or showCartPrice.
     */
    public void syncPrice(String prodCode, String prefName) {
        final UserData user = dataManager.getUser();
        addDisposable(dataManager.syncProductPrice(prodCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ProductPrice>() {
                    @Override
                    public void onSuccess(ProductPrice productPrice) {
                        if (productPrice != null) {
                            if (prefName == "cost") {
                                getView().showCostPrice(productPrice);
                            }
                            if (prefName == "cart") {
                                getView().showCartPrice(productPrice);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (user != null) {
                            APIErrorLog error = new APIErrorLog(user.deviceId, "product/prices/{product_code}", String.valueOf(e.getMessage()).concat("=>product_code=").concat(prodCode), user.userId, user.authToken, user.csrfToken);
                            getView().showError(error);
                        }
                        Logger.error(e);
                    }
                }));
    }

    public void loadProductSpecs(String productId) {
        getView().showSpecs(dataManager.getProductSpecsDB(productId));
    }

    public void loadProject(String projectId) {
        getView().showProject(dataManager.getProjectByPrimaryKey(projectId));
    }

    /**
     * Throws when the stored list is null; an empty or one-entry list gives false.
     */
    public Boolean hasMultipleThemeCategories(String projectId) throws Exception {
        List<ThemeCategoriesItem> themeCategoriesItems = dataManager.getThemeCategoriesItem(projectId);
        if (themeCategoriesItems == null) {
            throw new Exception("Theme exception");
        }
        return themeCategoriesItems.size() > 1;
    }

    /**
     * Events are delivered on the main thread, where handleEvent checks whether a view is
     * attached.
     */
    public void subscribeEvents() {
        this.subscriptions.add(
                RxEventBus.getInstance().toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(e -> handleEvent(e))
        );
    }
}

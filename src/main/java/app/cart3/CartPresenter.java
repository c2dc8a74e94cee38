/*
 * Coordinates the cart screen between a CartView and the DataManager: it checks project quantities
 * against product specs, prices projects, and pushes projects into the remote shopping cart.
 * Adding runs as a chain: addToCart sends the project remotely, and on success addItemToCart
 * builds a local cart item linked to the server's project id and hands it to the view. Removal
 * runs the other way, deleting the local cart item first and then the remote one by the id the
 * local delete returns. Reactive subscriptions are registered with addDisposable so the base
 * presenter can release them, and bindView must come before any call that uses getView.
 */
package app.cart3;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.RxSchedulers;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import logging.Logger;

import io.reactivex.schedulers.Schedulers;

import scheduler.MainThreadScheduler;

public class CartPresenter extends BasePresenter<CartView> {
    private final String TAG = CartPresenter.class.getSimpleName();

    private final DataManager dataManager;

    @Inject
    public CartPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Attaches the view and at once asks it to draw its starting state, so callers get that first
     * render only by binding through this method.
     */
    public void bindView(CartView view) {
        super.attachView(view);
        getView().showInitialState();
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    /**
     * Error path for addToCart: when a user is known, it records an error entry whose message is
     * the throwable text plus the local project id, such as "timeout=>project_id=42". It then
     * shows a generic error and hides the progress indicator that addToCart showed.
     */
    private void onAddToCartError(final UserData userData, final Project project, Throwable throwable) throws Exception {
        checkViewAttached();
        if (userData != null) {
            // String.valueOf turns a null message into the text "null", so concat does not fail on
            // it.
            APIErrorLog apiErrorLog = new APIErrorLog(userData.deviceId, "shoppingcart", String.valueOf(throwable.getMessage()).concat("=>project_id=").concat(project.getId()), userData.userId, userData.authToken, userData.csrfToken);
            getView().logError(apiErrorLog);

        }
        getView().showError();
        getView().hideProgress();
    }

    /**
     * Wraps the blocking copy so it can run inside Observable.fromCallable in copyProject. It
     * returns true whenever copyProject returns normally, and any exception travels to the
     * observer's onError.
     */
    private Boolean copyProjectData(String sourceId, Project target) throws Exception {
        dataManager.copyProject(sourceId, target);
        return true;
    }


    /**
     * Error path for removeCartItem. It logs an entry only when a user exists and, unlike the add
     * path, shows nothing to the user.
     */
    private void onDeleteCartItemError(UserData userData, Throwable throwable) throws Exception {
        if (userData != null) {
            APIErrorLog apiErrorLog = new APIErrorLog(userData.deviceId, "product/prices/{product_code}", throwable.getMessage(), userData.userId, userData.authToken, userData.csrfToken);
            checkViewAttached();
            getView().logError(apiErrorLog);
        }

    }

    /**
     * Success handler for the remote delete. The response body is not read; only a debug line is
     * written.
     */
    private static void onCartItemDeleted(ResponseBody shoppingCart) throws Exception {
        Logger.debug("Removed from cart");
    }

    /**
     * Error path for loadProductPrice. The product code is appended to the message, such as
     * "404=>product_code=ABC", and nothing is shown to the user.
     */
    private void onSyncPriceError(UserData userData, String productCode, Throwable throwable) throws Exception {
        if (userData != null) {
            APIErrorLog apiErrorLog = new APIErrorLog(userData.deviceId, "product/prices/{product_code}", String.valueOf(throwable.getMessage()).concat("=>product_code=").concat(productCode), userData.userId, userData.authToken, userData.csrfToken);
            checkViewAttached();
            getView().logError(apiErrorLog);
        }

    }

    /**
     * The range is inclusive, from the spec's minimum quantity to its maximum sheet count. With
     * min 10 and max 100, quantities 10 and 100 pass, while 9 or 101 report an error that carries
     * 10.
     */
    public void validateQuantity(Project project, ProductSpecs productSpec) {
        int minQty = productSpec.getMinQuantity();
        int maxQty = productSpec.getMaxSheets();
        if (project.getQuantity() >= minQty && project.getQuantity() <= maxQty) {
            getView().showQuantityValid();

        } else {
            getView().showQuantityError(minQty);
        }
    }

    /**
     * A null price shows a generic error, and a project with no image resources shows the
     * no-images message. Only otherwise is the remote add started, with a progress indicator that
     * the error handler or the success path later hides.
     */
    public void addToCart(final Project project, final ProductPrice productPrice) {
        // Read before the async call so the error handler logs against the user present when the
        // request began.
        final UserData userData = dataManager.getUser();
        if (productPrice != null) {
            if (project.getImageResources().size() > 0) {
                getView().showProgress();
                addDisposable(dataManager.addToShoppingCart(project, productPrice).f(RxSchedulers.singleSchedulerTransformer()).j(throwable -> onAddToCartError(userData, project, throwable)).A(new DisposableSingleObserver<ProjectResponse>() {
                    @Override
                    public void onSuccess(ProjectResponse projectResponse) {
                        // The server response is stored first so the local project reflects it
                        // before the cart item is built from the project.
                        dataManager.updateProject(projectResponse);
                        checkViewAttached();

                        // The server-assigned project id becomes the cart item's remote project
                        // id.
                        addItemToCart(project, projectResponse.getProjectid(), productPrice);
                        getView().hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                    }
                }));
            } else {
                getView().showNoImagesError();
            }
        } else {
            getView().showError();
        }
    }

    /**
     * Builds the local cart item for a project the server has just accepted. It looks up the cover
     * image and the product's minimum order quantity, creates the item, links it to the remote
     * project id, saves it on the project and passes it to the view.
     */
    private void addItemToCart(Project project, String remoteProjectId, ProductPrice productPrice) {
        ImageResource imageResource = dataManager.getCoverImageResourceByProject(project.getId());
        int minQty;
        List<ProdMinOrderQty> minQtyList = dataManager.getProductMinQtyList(productPrice.getProdCode());
        // The first entry's minimum is used only when the list has more than one entry; a null
        // list, or one with fewer entries, gives 1.
        if (minQtyList != null && minQtyList.size() > 1) {
            minQty = minQtyList.get(0).getMinQty();
        } else {
            minQty = 1;
        }
        // Captured before addCartDataToProject runs, so it reflects whether the project had a cart
        // item before this call.
        boolean isNew = project.getShoppingCartItem() == null;
        ShoppingCartItem shoppingCartItem = CartUtils.createCartItem(project, false, productPrice, imageResource, minQty);
        shoppingCartItem.realmSet$remoteProjectId(remoteProjectId);
        dataManager.addCartDataToProject(project.getId(), shoppingCartItem);
        getView().addCartItem(shoppingCartItem, isNew);
    }

    /**
     * Book projects are never removed here. For any other flow with a spec minimum of 5, a
     * quantity of 3 with a matching cart item removes that item, while a quantity of 5 keeps it.
     */
    public void removeFromCartIfBelowMin(Project project, ProductSpecs productSpecs) {
        if (project.getFlow() != ProductCategory.BOOK) {
            int minQty = productSpecs.getMinQuantity();
            if (project.getQuantity() < minQty) {
                ShoppingCart shoppingCart = this.dataManager.getShoppingCart();
                // With no stored cart or no item for this project id, there is nothing to remove
                // and the method returns quietly.
                if (shoppingCart != null) {
                    ShoppingCartItem cartItem = shoppingCart.getShoppingCartItems().where().equalTo("projectId", project.getId()).findFirst();
                    if (cartItem != null) {
                        final String cartItemId = dataManager.deleteShoppingCartItemFromDb(cartItem.realmGet$id());
                        removeCartItem(cartItemId);
                    }
                }
            }
        }

    }

    /**
     * Starts the remote delete for the id returned by the local delete and registers the
     * subscription so it is released with the presenter.
     */
    private void removeCartItem(final String cartItemId) {
        UserData userData = dataManager.getUser();
        addDisposable(dataManager.deleteCartItem(cartItemId).f(RxSchedulers.singleSchedulerTransformer()).j(throwable -> onDeleteCartItemError(userData, throwable)).x(CartPresenter::onCartItemDeleted, Logger::error));
    }

    public void deleteProject(String projectId) {
        dataManager.deleteProject(projectId);
    }

    public void removeProject(String projectId) {
        dataManager.deleteProject(projectId);
    }

    public void updatePageText(String projectId, String text) {
        dataManager.setPageText(projectId, text);
    }

    /**
     * Unlike the other update methods, this one notifies the view once the data call returns.
     */
    public void updateProjectCreation(String projectId) {
        dataManager.updateProjectCreation(projectId);
        getView().onProjectUpdated();
    }

    /**
     * The DataManager call takes the thumbnail before the project id, the reverse of this method's
     * order.
     */
    public void updateProjectThumbnail(String projectId, String thumbnail) {
        dataManager.updateProjectThumbnail(thumbnail, projectId);
    }

    /**
     * The copy runs on the io scheduler and its callbacks on the main thread. The progress
     * indicator shown here is hidden on either completion or error.
     */
    public void copyProject(String sourceId, Project target) {
        getView().showProgress();
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.debug("copy project subscription");
                // Registered here because subscribe(Observer) returns nothing, so this is the only
                // place the Disposable is available.
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean isCopied) {
                Logger.debug("copy next projext");
            }

            @Override
            public void onError(Throwable e) {
                // Any exception thrown by DataManager.copyProject inside copyProjectData arrives
                // here.
                Logger.error(e);
                getView().showError();
                getView().hideProgress();
            }

            @Override
            public void onComplete() {
               // Reached after the single true value, so onProjectCopied fires once for each
               // successful copy.
               getView().hideProgress();
               getView().onProjectCopied();
            }
        };

        // fromCallable defers the copy until subscription, which is why it runs on the io thread
        // and not on the caller's.
        Observable.fromCallable(() -> copyProjectData(sourceId, target)).subscribeOn(Schedulers.io()).observeOn(MainThreadScheduler.mainThread()).subscribe(observer);
    }

    /**
     * A null project or price does nothing. If the view is detached, the exception is logged and
     * the method returns without failing.
     */
    public void showTotalCost(Project project, ProductPrice productPrice) {
        if (project != null && productPrice != null) {
            double totalCost = CartUtils.calculateProjectPrice(project, productPrice);
            try {
                checkViewAttached();
                getView().showCost(totalCost);
            } catch (MvpViewNotAttachedException e) {
                Logger.error(e);
            }

        }
    }

    /**
     * The fetched price is routed by priceType: "cost" goes to showCostPrice and "cart" to
     * showCartPrice. Any other value still fetches the price but shows nothing.
     */
    public void loadProductPrice(final String productCode, final String priceType) {
        UserData userData = dataManager.getUser();
        addDisposable(dataManager.syncProductPrice(productCode).s(MainThreadScheduler.mainThread()).z(Schedulers.io()).j(throwable -> onSyncPriceError(userData, productCode, throwable)).A(new DisposableSingleObserver<ProductPrice>() {
            @Override
            public void onSuccess(ProductPrice productPrice) {
                if ("cost".equals(priceType)) {
                    getView().showCostPrice(productPrice);
                }
                if ("cart".equals(priceType)) {
                    getView().showCartPrice(productPrice);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }
        }));
    }

    /**
     * Reads synchronously and passes whatever getProjectByPrimaryKey returns straight to the view.
     */
    public void loadProject(String projectId) {
        getView().showProject(dataManager.getProjectByPrimaryKey(projectId));
    }

    public void incrementPageQuantity(String imageUUID, String projectId){
        dataManager.incrementPageQuantity(imageUUID, projectId);
    }

    public void decrementPageQuantity(String imageUUID, String projectId){
        dataManager.decrementPageQuantity(imageUUID, projectId);
    }

    public void loadProductSpecs(String productcode) {
        getView().showProductSpecs(dataManager.getProductSpecsDB(productcode));
    }
}

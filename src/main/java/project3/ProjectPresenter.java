/*
 * Drives a project screen: it reads and writes projects, prices, specs and cart data through the
 * DataManager and reports each outcome to a ProjectView. The show, update, delete and quantity
 * methods act at once on the caller's thread. Adding to the cart, copying a project and syncing a
 * price run as RxJava streams. Copy and price sync subscribe on the io scheduler and observe on
 * the main thread, while adding to the cart uses the shared RxSchedulers transformer. Every stream
 * subscription is registered with addDisposable. A view must be attached first, for example
 * through attachAndInit, because most methods call getView() without checking.
 */
package project3;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RxSchedulers;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import logging.Logger;

import io.reactivex.schedulers.Schedulers;

import scheduler.MainThreadScheduler;

public class ProjectPresenter extends BasePresenter<ProjectView> {

    private final String TAG = ProjectPresenter.class.getSimpleName();

    private final DataManager dataManager;

    @Inject
    public ProjectPresenter(DataManager dataManager) {

        this.dataManager = dataManager;
    }

    /**
     * copyProjectAsync wraps this in a callable. The constant true is there only so the Observable
     * has a value to emit, and any exception thrown by the DataManager copy reaches the observer's
     * onError.
     */
    private Boolean copyProject(String targetId, Project project) throws Exception {

        dataManager.copyProject(targetId, project);

        return true;
    }

    /**
     * Runs in addToCart's success callback, after the server's project has been stored. It builds
     * a cart item from the project's cover image, the chosen price and a minimum quantity, tags
     * the item with the server-side project id, saves it under the local project id, and then
     * tells the view.
     */
    private void addItemToCart(Project project, String projectId, ProductPrice price) {

        ImageResource imageResource = dataManager.getCoverImageResourceByProject(project.getId());

        // get default min quantity
        int quantity = 1;
        List<ProdMinOrderQty> prodMinOrderQtyList = dataManager.getProductMinQtyList(price.getProdCode());

        if (prodMinOrderQtyList != null && prodMinOrderQtyList.size()>1) {
            quantity = prodMinOrderQtyList.get(0).getMinQty();
        }

        // create new shopping cart item
        boolean isNewItem = project.getShoppingCartItem() ==null;
        ShoppingCartItem shoppingCartItem = CartUtils.createCartItem(project, false, price, imageResource, quantity);
        shoppingCartItem.setRemoteProjectId(projectId);

        // add cart item realm
        dataManager.addCartDataToProject(project.getId(), shoppingCartItem);

        // change view
        getView().showCartItemAdded(shoppingCartItem, isNewItem);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Accepts quantities in the inclusive range from getMinQuantity to getMaxSheets. For example,
     * with min 10 and max 50, both 10 and 50 pass, while 9 or 51 show the error carrying the
     * minimum 10.
     */
    public void validateQuantity(Project project, ProductSpecs productSpecs) {

        int minQuantity = productSpecs.getMinQuantity();
        int maxQuantity = productSpecs.getMaxSheets();

        if ((project.getQuantity() < minQuantity) || (project.getQuantity() > maxQuantity)) {
            // show quantity error
            getView().showQuantityError(minQuantity);
            return;
        }

        // show qty valid
        getView().showQuantityValid();
    }

    /**
     * Checks run in order. A null price, or a project with no image resources, stops with a view
     * message before any loading is shown. Otherwise the server call runs, and on success the
     * returned project is stored before the local cart item is added.
     */
    public void addToCart(Project project, ProductPrice price) {

        // The user is read up front so the error callback can build an API error log; when there
        // is no user, only the generic error is shown.
        UserData user = dataManager.getUser();

        if (price == null) {
            // no price for the product
            getView().showError();
            return;
        }

        List<ImageResource> imageResources = project.getImageResources();

        if (imageResources.size() <=0) {

            getView().showEmptyImages();
            return;
        }

        // show loading
        getView().showLoading();

        addDisposable(dataManager.addToShoppingCart(project, price).compose(RxSchedulers.singleSchedulerTransformer())
                .subscribeWith(new DisposableSingleObserver<ProjectResponse>() {
                    @Override
                    public void onSuccess(ProjectResponse projectResponse) {

                        // update project returned from server in realm
                        dataManager.updateProject(projectResponse);

                        // add to cart once the project is updated
                        addItemToCart(project, projectResponse.getProjectid(), price);

                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (user != null) {

                            // The project id is appended to the error message. For example,
                            // message "timeout" and id "p1" become "timeout=>project_id=p1", and
                            // String.valueOf turns a null message into "null".
                            String json = "=>project_id=".concat(project.getId());
                            APIErrorLog apiError = new APIErrorLog(user.deviceId, "shoppingcart",
                                    String.valueOf(e.getMessage()).concat(json), user.userId, user.authToken, user.csrfToken);
                            getView().showApiError(apiError);
                        }

                        Logger.e(e);

                        getView().showError();

                        getView().hideLoading();
                    }
                })

        );
    }

    public void attachAndInit(ProjectView view) {

        super.attachView(view);

        getView().showInitialState();
    }

    /**
     * Loading is shown on the calling thread before subscribing. copyProject then runs on the io
     * scheduler; onNext only logs, and the view learns of success in onComplete, which follows the
     * single emitted true.
     */
    public void copyProjectAsync(final String targetId, final Project project) {

        getView().showLoading();

        Observable.fromCallable(() -> copyProject(targetId, project))
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        Logger.debug("copy next projext");
                    }

                    @Override
                    public void onComplete() {

                        getView().hideLoading();
                        getView().showCopySuccess();
                    }

                    @Override
                    public void onError(Throwable e) {

                        Logger.e(e);
                        getView().showError();
                        getView().hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.debug("copy project subscription");
                        // subscribe(Observer) returns nothing to hold, so the subscription is
                        // registered here as soon as it starts.
                        addDisposable(d);
                    }
                });
    }

    public void deleteProject(String primaryKey) {

        dataManager.deleteProject(primaryKey);
    }

    /**
     * Uses the same lookup as addItemToCart and starts from a default of 1.
     */
    public int getMinOrderQty(ProductPrice productPrice) {

        // get default min quantity
        int qty = 1;

        List<ProdMinOrderQty> prodMinOrderQtyList = dataManager.getProductMinQtyList(productPrice.getProdCode());

        if (prodMinOrderQtyList !=null && prodMinOrderQtyList.size()>1) {
            qty = prodMinOrderQtyList.get(0).getMinQty();
        }

        return qty;
    }

    /**
     * Returns without effect when the project or the price is null. The view call is guarded, so a
     * detached view only logs MvpViewNotAttachedException instead of throwing.
     */
    public void showProductCost(Project project, ProductPrice productPrice) {

        if (project == null)
            return;

        if (productPrice == null)
            return;

        double price = CartUtils.calculateProjectPrice(project, productPrice);

        try {

            checkViewAttached();
            getView().showPrice(price);
        } catch (MvpViewNotAttachedException e) {

            Logger.e(e);
        }
    }

    /**
     * target decides which view method receives the synced price: "cost" calls showCost, "cart"
     * calls showCartPrice, and any other value drops the result. On failure, if a user exists, an
     * API error log is built with the endpoint pattern and the product code, and the error is then
     * logged.
     */
    public void syncProductPrice(final String productCode, final String target) {

        UserData user = dataManager.getUser();

        Disposable disposable = dataManager.syncProductPrice(productCode)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ProductPrice>() {
                    @Override
                    public void onSuccess(ProductPrice productPrice) {

                        if ("cost".equals(target))
                            getView().showCost(productPrice);

                        if ("cart".equals(target))
                            getView().showCartPrice(productPrice);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // listen for api errors
                        if (user != null) {

                            String json = "=>product_code=".concat(productCode);
                            APIErrorLog apiError = new APIErrorLog(user.deviceId, "product/prices/{product_code}",
                                    String.valueOf(e.getMessage()).concat(json), user.userId, user.authToken, user.csrfToken);
                            getView().showApiError(apiError);
                        }

                        Logger.e(e);
                    }
                })

        ;

        // Registered after subscribeWith so this request is held with the presenter's other
        // subscriptions.
        addDisposable(disposable);
    }

    /**
     * Hands the lookup result to the view unchecked.
     */
    public void showProject(String primaryKey) {

        Project project = dataManager.getProjectByPrimaryKey(primaryKey);

        getView().showProjectDetails(project);
    }

    public void showProductSpecs(String prodCode) {

        ProductSpecs productSpecs = dataManager.getProductSpecsDB(prodCode);

        getView().showSpecs(productSpecs);
    }

    public void updatePageText(String imageResourceId, String pageText) {

        dataManager.setPageText(imageResourceId, pageText);
    }

    /**
     * The creation state is saved before the view is told the project was created.
     */
    public void updateProjectCreation(String projectId) {

        dataManager.updateProjectCreation(projectId);

        getView().showProjectCreated();
    }

    /**
     * The DataManager call takes the image id first, which is the reverse of this method's
     * parameter order.
     */
    public void updateProjectThumbnail(String projectId, String imageResourceId) {

        dataManager.updateProjectThumbnail(imageResourceId, projectId);
    }
}

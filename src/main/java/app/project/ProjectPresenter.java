/*
 * Presenter for the project screen. It copies projects in the background, sends a project to the
 * server cart and records the local cart item, and refreshes prices. It also loads or updates the
 * project's cover, specs, thumbnail and creation state through DataManager. Async copy, cart and
 * price work is registered with the base disposables. Both the success and failure paths of copy
 * and cart calls end in onCopyDone.
 */
package app.project;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.CroppingRect;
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
import com.dalvobex.util.RxSchedulers;
import com.dalvobex.util.StringUtils;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProjectPresenter extends BasePresenter<ProjectView> {


    private final DataManager dataManager;

    @Inject
    public ProjectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Wraps the copy as a callable for copyProjectInBackground. It returns true whenever
     * DataManager.copyProject returns without throwing, and an exception from the copy reaches the
     * observer's onError.
     */
    private Boolean copyProject(String projectId, Project copyProject) throws Exception {
        dataManager.copyProject(projectId, copyProject);
        return true;
    }

    /**
     * Same steps as CartPresenter.addProjectToCart. The minimum order quantity stays 1 unless the
     * stored list has two or more entries, in which case the first entry's value is used.
     * createdNewCartItem is taken before the new item is stored, so it reports whether the project
     * had no cart item yet.
     */
    private void addProjectToCart(Project project, String remoteProjectId, ProductPrice selectedPrice) {
        ImageResource imageResource = dataManager.getCoverImageResourceByProject(project.getId());
        List<ProdMinOrderQty> minQtyList = dataManager.getProductMinQtyList(selectedPrice.getProdCode());
        int minOrderQty = 1;
        if (minQtyList != null && minQtyList.size() > 1) {
            minOrderQty = minQtyList.get(0).getMinQty();
        }
        // create the cart item
        boolean createdNewCartItem;
        createdNewCartItem = project.getShoppingCartItem() == null;
        ShoppingCartItem shoppingCartItem = CartUtils.createCartItem(project, false, selectedPrice, imageResource, minOrderQty);
        shoppingCartItem.realmSet$remoteProjectId(remoteProjectId);
        dataManager.addCartDataToProject(project.getId(), shoppingCartItem);
        getView().showCartItem(shoppingCartItem, createdNewCartItem);
    }

    /**
     * Updates the stored creation state first, then tells the view.
     */
    public void markCreationUpdated(String projectId) {
        dataManager.updateProjectCreation(projectId);
        getView().onCreationUpdated();
    }

    public void updateThumbnail(String projectId, String thumbUrl) {
        dataManager.updateProjectThumbnail(projectId, thumbUrl);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * A null price skips the request and only calls hideLoading. A project with no image resources
     * gets showCartAdded with no request at all. Otherwise, on success the project is updated from
     * the response before the cart item is built with the returned remote project id, and
     * onCopyDone follows both success and failure.
     */
    public void addToCart(Project project, ProductPrice selectedPrice) {
        final UserData user = dataManager.getUser();
        if (selectedPrice != null) {
            if (project.getImageResources().size() > 0) {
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
                                    // e.getMessage() may be null, so it passes through
                                    // String.valueOf before concat.
                                    APIErrorLog error = new APIErrorLog(user.deviceId, "shoppingcart", String.valueOf(e.getMessage()).concat("=>project_id=").concat(project.getId()), user.userId, user.authToken, user.csrfToken);
                                    getView().showError(error);
                                }
                                Logger.error(e);
                                getView().hideLoading();
                                getView().onCopyDone();
                            }
                        })
                );
            } else {
                getView().showCartAdded();
            }
        } else {
            getView().hideLoading();
        }
    }

    public void attachView(ProjectView view) {
        super.bindView(view);
        getView().refreshView();
    }

    public void copyProjectInBackground(String projectId, Project copyProject) {
        getView().showLoading();
        // The copy runs off the main thread, and the results are delivered on the thread the
        // AndroidSchedulers.mainThread() scheduler gives. The subscription is added to the
        // disposables, so detachView cancels it.
        Observable.fromCallable(() -> copyProject(projectId, copyProject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    // The single true value is only logged. The view is told in onComplete, which
                    // calls onCopyDone and then onCopyFinished. A failure calls hideLoading and
                    // onCopyDone but never onCopyFinished.
                    @Override
                    public void onNext(Boolean t) {
                        Logger.info("copy next projext");
                    }

                    @Override
                    public void onComplete() {
                        getView().onCopyDone();
                        getView().onCopyFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(e);
                        getView().hideLoading();
                        getView().onCopyDone();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.info("copy project subscription");
                        addDisposable(d);
                    }
                });
    }

    public void deleteProject(String projectId) {
        dataManager.deleteProject(projectId);
    }

    public ImageResource getCoverImageResource(String projectId) {
        return dataManager.getCoverImageResourceByProject(projectId);
    }

    /**
     * The project lookup only checks that the project exists. The front cover is shown only when
     * both lookups return non-null; otherwise nothing reaches the view.
     */
    public void loadFrontCoverPage(String projectId) {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        if (project != null) {
            PageResource frontCover = dataManager.getFrontCoverPageResourceByProject(projectId);
            if (frontCover != null) {
                getView().showFrontCover(frontCover);
            }
        }
    }

    /**
     * A null or empty cover product code skips the lookup, and the view is called only when a spec
     * is found for the code and cover id.
     */
    public void loadCoverSpec(String coverProdCode, String coverId) {
        if (!StringUtils.isNullOrEmpty(coverProdCode)) {
            CoverSpec coverSpec = dataManager.getCoverProductSpecsDB(coverProdCode, coverId);
            if (coverSpec != null) {
                getView().showCoverSpec(coverSpec);
            }
        }
    }

    /**
     * The price is computed by CartUtils.calculateProjectPrice from the project and the chosen
     * price entry.
     */
    public double getPriceForProject(Project project, ProductPrice price) {
        return CartUtils.calculateProjectPrice(project, price);
    }

    /**
     * Same flow as CartPresenter.syncPrice: the request runs on the io scheduler and results
     * arrive on the main thread. prefName is compared by reference with "cost" and "cart" to
     * choose the view callback. An error is shown only when a user was loaded, with a null message
     * turned into "null" by String.valueOf.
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

    public void loadProject(String projectId) {
        getView().showProject(dataManager.getProjectByPrimaryKey(projectId));
    }

    public void loadProductSpecs(String productId) {
        getView().showSpecs(dataManager.getProductSpecsDB(productId));
    }

    /**
     * Returns the project's image resources in the order DataManager sorts them by sequence.
     */
    public List<ImageResource> getImageResources(String projectId) {
        return dataManager.getImageResourceSortedBySequence(projectId);
    }

    /**
     * Throws when the stored list is null; returns true only for two or more theme categories.
     */
    public boolean hasMultipleThemeCategories(String projectId) throws Exception {
        List<ThemeCategoriesItem> themeCategoriesItems = dataManager.getThemeCategoriesItem(projectId);
        if (themeCategoriesItems == null) {
            throw new Exception("Theme exception");
        }
        return themeCategoriesItems.size() > 1;
    }

    /**
     * Unlike ProjectEditPresenter.updateCoverCrop, this also sets the cover's fit-image setting to
     * false after storing the crop rectangle.
     */
    public void updateCoverCrop(String projectId, CroppingRect cropRect) {
        dataManager.updateCoverCropRect(projectId, cropRect);
        dataManager.updateFitImageSettingCover(projectId, false);
    }

    public void addCover(String projectId, String coverImageUrl) {
        dataManager.addCoverToProject(projectId, coverImageUrl);
    }

}

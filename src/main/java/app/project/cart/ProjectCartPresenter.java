/*
 * Base presenter for screens that put a project into the shopping cart, built on a DataManager and
 * a ProjectCartView attached through BasePresenter. addToCart asks the server for a cart entry and
 * stores the returned project response; addCartItem then builds a local ShoppingCartItem and
 * reports it to the view. Network and copy work run off the main thread, and results come back on
 * the main thread. Those callbacks call getView(), so a view must be attached while they run. When
 * a request fails and a user exists, an APIErrorLog is built from that user and passed to the
 * view.
 */
package app.project.cart;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RxSchedulers;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import logging.Logger;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * T fixes the view type that BasePresenter hands back, and each screen supplies a concrete
 * subclass.
 */
public abstract class ProjectCartPresenter<T extends ProjectCartView> extends BasePresenter<T> {

    protected final DataManager dataManager;


    protected ProjectCartPresenter( DataManager dataManager){
        this.dataManager = dataManager;
    }

  /**
   * A null price fails at once with showAddToCartError. A project with no image resources gets
   * showNoImagesError. Only when both checks pass is the remote call made, with progress shown
   * until success or error.
   */
  public void addToCart(final Project proj, final ProductPrice price) {
        // The user is read before the call so the error path can fill in the log. If it is null,
        // no APIErrorLog is sent.
        final UserData user = dataManager.getUser();

        if(price != null) {
            if (proj.getImageResources().size() > 0) {
                getView().showProgress();

                // The disposable is registered with the base presenter, and the RxSchedulers
                // transformer sets the threads.
                addDisposable(dataManager.addToShoppingCart(proj,price)
                    .compose(RxSchedulers.singleSchedulerTransformer())
                    .subscribeWith(new DisposableSingleObserver<ProjectResponse>() {
                        @Override public void onSuccess(ProjectResponse projectResponse) {
                            // The response is stored before addCartItem runs, and its project id
                            // becomes the cart item's remote project id.
                            dataManager.updateProject(projectResponse);
                            addCartItem(proj, projectResponse.getProjectid(),price);

                            getView().hideProgress();
                        }

                        @Override public void onError(Throwable e) {
                            if (user != null) {
                                // The message is the exception text ("null" when absent, through
                                // String.valueOf) followed by "=>project_id=" and the local id.
                                // For example, "timeout" and p1 give "timeout=>project_id=p1".
                                APIErrorLog error =
                                    new APIErrorLog(user.deviceId, "shoppingcart", String.valueOf(e.getMessage())
                                        .concat("=>project_id="
                                            .concat(proj.getId())), user.userId, user.authToken,
                                        user.csrfToken);

                                getView().showApiError(error);
                            }
                            Logger.e(e);
                            getView().showAddToCartError();
                            getView().hideProgress();
                        }
                    }));
            } else {
                getView().showNoImagesError();
            }
        }else{
            getView().showAddToCartError();
        }
    }

  public void copyProject(final String newProjectId, final Project proj){
      getView().showProgress();
      // copyProjectData runs on the io scheduler. fromCallable emits one value and then completes,
      // so onNext only logs, and onComplete hides progress and reports the copy.
      Observable.fromCallable(() -> copyProjectData(newProjectId,proj))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<Boolean>() {
              @Override public void onSubscribe(Disposable d) {
                Logger.log("copy project subscription");
              }
              @Override public void onNext(Boolean aBoolean) {
                Logger.log("copy next projext");
              }
              // Any exception thrown by the copy ends up here and is shown as an add-to-cart
              // error.
              @Override public void onError(Throwable e) {
                Logger.d(e.getMessage());
                getView().showAddToCartError();
                getView().hideProgress();
              }
              @Override public void onComplete() {
                  getView().hideProgress();
                  getView().onProjectCopied();
              }
          });

    }

    /**
     * Wraps the void copy in a value so fromCallable has something to emit.
     */
    private Boolean copyProjectData(String newProject, Project toCopyProject) throws Exception{

        dataManager.copyProject(newProject, toCopyProject);

        return true;
    }


  public int getMaxImageCount(String projectType){
      return dataManager.getMaxImageCountForProject(projectType);
  }
  public int getMinImageCount(String projectType){
      return dataManager.getMinImageCountForProject(projectType);
  }

  public double calculatePrice(Project proj, ProductPrice price){
      return CartUtils.calculateProjectPrice(proj,price);
  }

    /**
     * type picks the view callback: "cost" calls showCostPrice and "cart" calls showCartPrice. Any
     * other value, or a null response, shows nothing.
     */
    public void syncProductPrice(final String productCode, final String type) {

      final UserData user = dataManager.getUser();

      // subscribeOn affects the source wherever it sits in the chain, so the fetch runs on io and
      // results arrive on the main thread.
      addDisposable(dataManager.syncProductPrice(productCode)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribeWith(new DisposableSingleObserver<ProductPrice>() {
                          @Override public void onSuccess(ProductPrice response) {
                              if (response != null) {
                                  if("cost".equals(type))
                                      getView().showCostPrice(response);
                                  if("cart".equals(type))
                                      getView().showCartPrice(response);
                              }
                          }

                          // Failures are logged and reported only as an API error; the view gets
                          // neither a price nor an error message of its own.
                          @Override public void onError(Throwable e) {
                              if(user != null) {
                                  APIErrorLog error =
                                      new APIErrorLog(user.deviceId, "product/prices/{product_code}",
                                          String.valueOf(e.getMessage()).concat("=>product_code=")
                                              .concat(productCode), user.userId, user.authToken,
                                          user.csrfToken);

                                  getView().showApiError(error);
                              }
                              Logger.e(e);
                          }
                      }
              ));
  }

    public void loadProductSpecs(String productSpecsCode) {
        getView().showProductSpecs(dataManager.getProductSpecsDB(productSpecsCode));
    }

    /**
     * The lookup runs on the calling thread, and its result goes straight to the view.
     */
    public void loadProject(String project_id){

        Project project = dataManager.getProjectInBackgroundByPrimaryKey(project_id);

        getView().showProject(project);

    }
    public void addCartItem(Project project,String project_id, ProductPrice prod_price){

        ImageResource coverImageResource = dataManager.getCoverImageResourceByProject(project.getId());
        List<ProdMinOrderQty> minOrderList = dataManager.getProductMinQtyList(prod_price.getProdCode());
        int qty = 1;
        // The first entry's minimum is used only when the list holds two or more entries. With one
        // entry, none, or a null list, qty stays 1. For example, minimums 5 and 10 give qty 5.
        if(minOrderList != null && minOrderList.size() > 1){
            qty = minOrderList.get(0).getMinQty().intValue();
        }else{
            //default in case of no min order qty
            qty = 1;
        }

        // This is read before the item is attached, so it tells the view whether this is the
        // project's first cart item.
        boolean firstProjectItem = project.getShoppingCartItem() == null;

        ShoppingCartItem item = CartUtils.createCartItem(project, false,prod_price,coverImageResource,qty);
        // The server's project id is stored on the item, while addCartDataToProject is keyed by
        // the local project id.
        item.realmSet$remoteProjectId(project_id);
       dataManager.addCartDataToProject(project.getId(), item);

        getView().onCartItemAdded(item, firstProjectItem);
    }

    /**
     * Update project cover image in Database with image resource id
     */
    public void updateProjectThumbnail(String imageResourceId, String projectId){
        // DataManager takes the arguments in the opposite order: project id first, then image
        // resource id.
        dataManager.updateProjectThumbnail(projectId,imageResourceId);
    }
}

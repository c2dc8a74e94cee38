/*
 * Presenter for editing a project, where most public methods forward straight to DataManager.
 * updateSheetsCount, removeItemIfBelowMin and the cart helpers add their own logic. Sheet totals
 * are derived from the project's included pages of type 3. A project whose quantity drops below
 * the product minimum has its cart item removed locally first and then on the server.
 */
package app.gallery;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import logging.Logger;

public class ProjectEditPresenter extends BasePresenter<ProjectEditView> {

    private final DataManager dataManager;

    @Inject
    public ProjectEditPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Writes the computed sheet count into sheets[0], then stores the larger of that count and
     * specs.getMinSheets() as the project's total sheets.
     */
    private void addSheetsForCount(boolean isFlipbook, int[] sheets, ProductSpecs specs, String projectId, Long count) throws Exception {
        // two pages make one sheet; a flipbook counts one page more before rounding up
        if (isFlipbook) {
            // Example: five pages give (5+1)/2 = 3 sheets for a flipbook and also (5+1)/2 = 3
            // otherwise. Six pages give (6+2)/2 = 4 for a flipbook but 6/2 = 3 otherwise.
            sheets[0] = ((count.intValue() + 1) % 2 == 0 ? count.intValue() + 1 : count.intValue() + 2) / 2;
        } else {
            sheets[0] = (count.intValue() % 2 == 0 ? count.intValue() : count.intValue() + 1) / 2;
        }
        // Example: 3 sheets with a minimum of 10 stores 10. A count equal to the minimum takes the
        // else branch, which stores the same value.
        if (sheets[0] > specs.getMinSheets()) {
            dataManager.addTotalSheets(projectId, sheets[0]);
        } else {
            dataManager.addTotalSheets(projectId, specs.getMinSheets());
        }
    }

    /**
     * The user is read before the request so the error handler can build its log entry from it.
     * The subscription is kept in the presenter's disposables.
     */
    private void removeFromCart(String cartItemId) {
        final UserData user = dataManager.getUser();
        addDisposable(dataManager.deleteCartItem(cartItemId)
                .compose(RxSchedulers.singleSchedulerTransformer())
                .doOnError(throwable -> logCartError(user, throwable))
                .subscribe(ProjectEditPresenter::onCartItemRemoved, Logger::error)
        );
    }

    /**
     * Shows an error only when a user was loaded. The error still reaches Logger::error in the
     * subscriber either way.
     */
    private void logCartError(UserData user, Throwable throwable) throws Exception {
        if (user != null) {
            APIErrorLog error = new APIErrorLog(user.deviceId, "product/prices/{product_code}", throwable.getMessage(), user.userId, user.authToken, user.csrfToken);
            checkViewAttached();
            getView().showError(error);
        }
    }

    private static void onCartItemRemoved(ResponseBody responseBody) throws Exception {
        Logger.info("Removed fro cart");
    }

    private static boolean isFullPageType(PageResource p) throws Exception {
        return p.getPageType() == 3;
    }

    public void replaceCover(String projectId, String imageId, Boolean crop) {
        dataManager.replaceCoverToProject(projectId, imageId, crop);
    }

    public void replaceImage(String projectId, String originalImageId, ImageResource imageResource) {
        dataManager.replaceImageResource(projectId, originalImageId, imageResource);
    }

    public void replaceTheme(String projectId, String themeId, List<ImageResource> removedImages) {
        dataManager.replaceProjectTheme(projectId, themeId, removedImages);
    }

    public void updateCoverCrop(String projectId, CroppingRect cropRect) {
        dataManager.updateCoverCropRect(projectId, cropRect);
    }

    public void setQuantity(String projectId, int quantity) {
        dataManager.setProjectQuantity(projectId, quantity);
    }

    /**
     * Pages are counted on the calling thread, since no scheduler is applied. The stored project
     * is read, only included pages of type 3 are counted, and the count goes to addSheetsForCount,
     * with any error passed to Logger.log. The one-element array is a holder the lambda can write
     * into.
     */
    public void updateSheetsCount(String projectId, Project project, ProductSpecs productSpecs) {
        final int[] sheets = {0};
        boolean isFlipbook = false;
        // Flipbook rounding applies only to a CUSTOM_BOOK project that has a theme; every other
        // project uses the plain count.
        if (ProductCategory.CUSTOM_BOOK.equals(project.getFlow()) && project.getTheme() != null) {
            isFlipbook = project.getTheme().getThemeJson().getFlipbook();
        }
        final boolean finalIsFlipbook = isFlipbook;
        Observable.fromIterable(dataManager.getProjectInBackgroundByPrimaryKey(projectId).getPageResource())
                .filter(PageResource::isIncluded)
                .filter(p -> isFullPageType(p))
                .count()
                .subscribe(c -> addSheetsForCount(finalIsFlipbook, sheets, productSpecs, projectId, c), Logger::log);
    }

    public void toggleImageIncluded(String projectId, String imageId, Boolean include) {
        dataManager.toggleImageIncludedFromProject(projectId, imageId, include);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void addImages(String projectId, List<ImageResource> imageResources) {
        dataManager.addImagesToProject(imageResources, projectId);
    }

    public void addMetaData(String projectId, int multiplierWide, int multiplierTall, int minStage, int padding) {
        dataManager.addMetaDataToProject(projectId, multiplierWide, multiplierTall, minStage, padding);
    }

    /**
     * Binds first so that refreshView reaches the new view.
     */
    public void attachView(ProjectEditView view) {
        super.bindView(view);
        getView().refreshView();
    }

    /**
     * BOOK projects are never removed here. For any other project, a quantity below the product's
     * minimum deletes the first cart item whose projectId matches, first from the local database
     * and then from the server using the id that the local delete returns. With no matching item
     * nothing happens.
     */
    public void removeItemIfBelowMin(Project project, ProductSpecs productSpecs) {
        if (project.getFlow() == ProductCategory.BOOK) {
            return;
        }
        int minQty = productSpecs.getMinQuantity();
        if (project.getQuantity() < minQty) {
            ShoppingCartItem cartItem = dataManager.getShoppingCart().getShoppingCartItems().where().equalTo("projectId", project.getId()).findFirst();
            if (cartItem != null) {
                String remoteProjectId = dataManager.deleteShoppingCartItemFromDb(cartItem.realmGet$id());
                removeFromCart(remoteProjectId);
            }
        }
    }

    public void deleteProject(String projectId) {
        dataManager.deleteProject(projectId);
    }

    public ImageResource getCoverImageResource(String projectId) {
        return dataManager.getCoverImageResourceByProject(projectId);
    }

    public Integer getMaxImageCountForProject(String projectId) {
        return dataManager.getMaxImageCountForProject(projectId);
    }

    public Integer getMaxImageCountForTheme(String projectId, String sheetType) {
        return dataManager.getMaxImageCountForTheme(projectId, sheetType);
    }

    public Integer getMinImageCountForProject(String projectId) {
        return dataManager.getMinImageCountForProject(projectId);
    }

    public Integer getMinImageCountForTheme(String projectId, String sheetType) {
        return dataManager.getMinImageCountForTheme(projectId, sheetType);
    }

    /**
     * The project is looked up by primary key and whatever the lookup returns is passed to the
     * view.
     */
    public void loadProject(String projectId) {
        getView().showProject(dataManager.getProjectByPrimaryKey(projectId));
    }

    public void loadProductSpecs(String productId) {
        getView().showProductSpecs(dataManager.getProductSpecsDB(productId));
    }

}

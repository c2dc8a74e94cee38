/*
 * Presenter for the project overview screen. It forwards edits, deletion and lookups to
 * DataManager and hands loaded data straight to OverviewView, with no scheduler involved, so loads
 * run on the caller's thread. subscribeToEvents listens on the shared RxEventBus and shows the
 * message of each successful SuccessMessageResult. That subscription is registered with
 * addDisposable.
 */
package project2;

import com.dalvobex.SuccessMessageResult;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.RxEventBus;

import java.util.List;

import javax.inject.Inject;

import app.project.cart.ProjectCartPresenter;

import logging.Logger;

public class OverviewPresenter extends ProjectCartPresenter<OverviewView> {

    @Inject
    public OverviewPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Ignores other event types, and results whose success flag is false, without any feedback.
     */
    private void handleEvent(Object object) throws Exception {
        if (object instanceof SuccessMessageResult) {
            if (((SuccessMessageResult) object).getSuccess()) {
                getView().showProjectChanged(((SuccessMessageResult) object).getMessage());
            }
        }
    }

    public void updateProjectAttributes(String projectId, List<ProjectAttribute> projectAttributes) {
        dataManager.updateProjectAttribute(projectId, projectAttributes);
    }

    @Override
    public double calculatePrice(Project project, ProductPrice productPrice) {
        return CartUtils.calculateProjectPrice(project, productPrice);
    }

    @Override
    public void updateProjectThumbnail(String projectId, String thumbnail) {
        dataManager.updateProjectThumbnail(thumbnail, projectId);
    }

    public void deleteProject(String projectId) {
        dataManager.deleteProject(projectId);
    }

    public void loadCoverPages(String projectId) {
        // Fetches the cover pages and passes them to the view unchanged, with no filtering.
        getView().showCoverPages(dataManager.getAllCoverPageResourceByProject(projectId));
    }

    public void loadProductDetail(String productCode) {
        getView().showProductDetail(dataManager.getProductDetail(productCode));
    }

    public PageResource getUnmanagedPageResource(PageResource pageResource) {
        return dataManager.getUnmanagedRealmObject(pageResource);
    }

    public void subscribeToEvents() {
        addDisposable(RxEventBus.getInstance().observe()
                .subscribe(this::handleEvent, Logger::e));
    }

    /**
     * Updates the store first and only then notifies the view.
     */
    public void markProjectCreated(String projectId) {
        dataManager.updateProjectCreation(projectId);
        getView().onProjectCreated();
    }
}

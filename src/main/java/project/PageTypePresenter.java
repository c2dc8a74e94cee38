/*
 * Presents a project's pages and settings, passing page-type, inclusion, font and intro changes
 * straight to DataManager. Toggling a page's inclusion also recounts the included pages of type 3,
 * stores a sheet total for the project and then asks the view to refresh. Nothing in the count
 * switches schedulers, so it runs on the calling thread and the total is stored before
 * refreshPages is called.
 */
package project;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;

import io.reactivex.Observable;

import javax.inject.Inject;

import logging.Logger;

public class PageTypePresenter extends BasePresenter<ProjectView> {

    private final DataManager dataManager;

    @Inject
    public PageTypePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Page type 3 is the only type counted toward sheets.
     */
    private static boolean isTextPage(PageResource page) throws Exception {
        return page.getPageType() == 3;
    }

    /**
     * Rounds the page count up to an even number, halves it, and stores the larger of that and the
     * product minimum. For example, 7 pages becomes 8 and then 4 sheets; with a minimum of 10, the
     * stored total is 10. Equal values take the minimum branch, which gives the same number.
     */
    private void updateSheetCount(ProductSpecs productSpecs, final String projectId, Long count) throws Exception {
        int remainder = count.intValue() % 2;
        int num = 0;
        if (remainder != 0) {
            num = count.intValue() + 1;
        } else {
            num = count.intValue();
        }
        int numera = num / 2;
        if (numera > productSpecs.getMinSheets()) {
            dataManager.addTotalSheets(projectId, numera);
        } else {
            dataManager.addTotalSheets(projectId, productSpecs.getMinSheets());
        }
    }

    public void attachView(ProjectView mvpView) {
        super.bindView(mvpView);
        getView().showPageTypes();
    }


    public void changeToTextPage(String projectId, String pageTypeId, String pageResId) {
        dataManager.changePageTypeToWithText(pageResId, projectId, pageTypeId);
    }

    public void changeToPlainPage(String projectId, String pageTypeId, String pageResId) {
        dataManager.changePageTypeToWithoutText(pageResId, projectId, pageTypeId);
    }

    /**
     * The inclusion change is written before the recount reads the project again. A detached view
     * is logged rather than thrown.
     */
    public void togglePageIncluded(String projectId, boolean includeStatus, String pageResId,
                                   Project project) {
        dataManager.togglePageIncludedFromProject(pageResId, includeStatus, projectId);
        countTextPages(projectId, project, dataManager.getProductSpecsDB(project.getProdCode()));
        try {
            checkViewAttached();
            getView().refreshPages();
        } catch (MvpViewNotAttachedException e) {
            Logger.logException(e);
        }
    }

    public Integer getMaxImageCount(String projectId) {
        return dataManager.getMaxImageCountForProject(projectId);
    }

    /**
     * The argument is used as a project primary key, and that project's product code then selects
     * the specs.
     */
    public void loadProductSpecs(String prodCode) {
        getView().showProductSpecs(dataManager.getProductSpecsDB(dataManager.getProjectByPrimaryKey(prodCode).getProdCode()));
    }

    public void loadProject(String projectId) {
        getView().showProject(dataManager.getProjectByPrimaryKey(projectId));
    }

    public void setProjectFont(String projectId, String fontType) {
        dataManager.setFontForProject(projectId, fontType);
    }

    public void setIntroShown(String projectId) {
        dataManager.setIntroShown(projectId);
    }

    /**
     * Only pages that are both included and of type 3 are counted. With none, the count is 0, so
     * the product minimum is stored. Errors from the page stream go to Logger.logThrowable.
     */
    public void countTextPages(final String projectId, Project project, final ProductSpecs productSpecs) {
        Observable.fromIterable(dataManager.getProjectInBackgroundByPrimaryKey(projectId).getPageResource())
                .filter(PageResource::isIncluded)
                .filter(PageTypePresenter::isTextPage)
                .count().subscribe(count -> updateSheetCount(productSpecs, projectId, count),
                        Logger::logThrowable);
    }
}

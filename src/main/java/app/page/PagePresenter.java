/*
 * Shows a stored page: attachView binds the view and shows loading, then loadPageResource reads
 * the page by id from local storage and hands it to the same view.
 */
package app.page;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

public class PagePresenter extends BasePresenter<PageView> {

    private final DataManager dataManager;

    @Inject
    public PagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void attachView(PageView pageView) {
        super.bindView(pageView);
        getView().showLoading();
    }

    public void loadPageResource(String pageId) {
        getView().showPage(dataManager.getPageResourceById(pageId));
    }
}

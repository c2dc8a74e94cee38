/*
 * Presenter for a page list: it reads a project's pages from DataManager in sequence order and
 * hands them to the attached view, and forwards cover additions straight to DataManager.
 */
package editor;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.features.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class PageListPresenter extends BasePresenter<PageListView> {

    private final DataManager dataManager;

    @Inject
    public PageListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadPages(String projectId) {
        List<PageResource> pageResources = dataManager.getPageResourceSortedBySequence(projectId);
        // The query runs before the attachment check, so the pages are read even when no view
        // takes them.
        checkViewAttached();
        getView().showPages(pageResources);
    }

    public void addCover(String uuid, String path) {
        dataManager.addCoverToProject(uuid, path);
    }

}

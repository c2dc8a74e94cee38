/*
 * Each load reads the database on the calling thread. It passes the found record to the view, or
 * calls onLoadFailed when the result is null. Both loads report through the same failure callback,
 * so the view can't tell which one missed.
 */
package custombookoverview;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

/**
 * Loads the custom book project and the spec of its cover.
 */
public class CustomBookPresenter extends BasePresenter<CustomBookOverviewView> {

    private final DataManager dataManager;

    @Inject
    public CustomBookPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadProject(String projectId) {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        if (project == null) {
            getView().onLoadFailed();
        } else {
            getView().showProject(project);
        }
    }

    public void loadCoverSpec(String productCode, String coverId) {
        // The cover spec is looked up by product code and cover id together.
        CoverSpec coverSpec = dataManager.getCoverProductSpecsDB(productCode, coverId);
        if (coverSpec == null) {
            getView().onLoadFailed();
        } else {
            getView().showCoverSpec(coverSpec);
        }
    }
}

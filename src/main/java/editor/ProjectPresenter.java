/*
 * Presenter for a project screen: bindView attaches the view and shows content at once,
 * loadProject fetches a project by primary key and passes it to the view, and the two update
 * methods write cover and spine text through DataManager.
 */
package editor;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

public class ProjectPresenter extends BasePresenter<ProjectView> {

    private final DataManager dataManager;

    @Inject
    public ProjectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(ProjectView mvpView) {
        super.attachView(mvpView);
        // The view is told to show content as soon as it attaches, before any project is loaded.
        getView().showContent();
    }

    public void loadProject(String projectUuid) {
        Project project = dataManager.getProjectByPrimaryKey(projectUuid);
        // Call this only after bindView, because the view is used here without an attachment
        // check.
        getView().showProject(project);
    }

    public void updateCoverText(String projectId, String text) {
        dataManager.updateCoverText(projectId, text);
    }

    public void addBookSpineToFromDate(String projectId, String text) {
        dataManager.addBookSpineToFromDate(projectId, text);
    }

}

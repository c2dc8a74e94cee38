/*
 * Presenter for a project detail screen; it reads a project and its product specs from DataManager
 * and hands them to ProjectDetailView.
 */
package app.project.detail;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

public class ProjectDetailPresenter extends BasePresenter<ProjectDetailView> {

    private final DataManager dataManager;


    @Inject
    public ProjectDetailPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    /**
     * Attaching also shows the content at once; calling attachView alone skips showContent.
     */
    public void attach(ProjectDetailView view) {
        super.attachView(view);
        getView().showContent();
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

}

/*
 * Presenter that reads projects and login state from DataManager and pushes them to its
 * ProjectsView. isUserLoggedIn returns the same login flag without going through the view.
 */
package projects;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;

import io.realm.RealmResults;

import javax.inject.Inject;

public class ProjectsPresenter extends BasePresenter<ProjectsView> {

  final private DataManager dataManager;

  @Inject
  public ProjectsPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  public Project findProject(String projectIdentifier) {
    return dataManager.getProjectByPrimaryKey(projectIdentifier);
  }

  public void loadProjects() {
    RealmResults<Project> projects = dataManager.getProjects();
    // A result with size 0 goes to showEmptyProjects, so showProjects only ever receives a
    // non-empty RealmResults.
    if (projects.size() > 0 ) {
      getView().showProjects(projects);
    }
    else {
      getView().showEmptyProjects();
    }

  }

  public void checkLoginStatus() {
    getView().showLoginStatus(dataManager.getUserLoggedInStatus());
  }

  public boolean isUserLoggedIn(){
    return this.dataManager.getUserLoggedInStatus();
  }

}

/*
 * Declares the callbacks ProjectsPresenter drives: a non-empty project list, the empty state and
 * the login status.
 */
package projects;

import com.dalvobex.data.model.db.Project;

import io.realm.RealmResults;

import mvp.BaseView;

public interface ProjectsView extends BaseView {

  void showProjects(RealmResults<Project> projects);

  void showEmptyProjects();

  void showLoginStatus(boolean b);
}

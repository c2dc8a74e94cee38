/*
 * Callbacks through which ProjectEditPresenter updates the edit screen: a refresh on attach, error
 * display, and the loaded product specs and project.
 */
package app.gallery;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

public interface ProjectEditView extends BaseView {

    void refreshView();

    void showError(APIErrorLog error);

    void showProductSpecs(ProductSpecs productSpecs);

    void showProject(Project project);

}

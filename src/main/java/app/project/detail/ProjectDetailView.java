/*
 * Display callbacks that ProjectDetailPresenter uses for the project, its product specs and the
 * content state.
 */
package app.project.detail;

import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

public interface ProjectDetailView extends BaseView {

    void showProject(Project project);

    void showProductSpecs(ProductSpecs productSpecs);

    void showContent();
}

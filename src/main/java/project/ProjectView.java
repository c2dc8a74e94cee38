/*
 * View contract for the project page-type screen: it shows the project, its product specs and its
 * page types, and refreshes pages on request.
 */
package project;

import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

public interface ProjectView extends BaseView {
    void refreshPages();

    void showPageTypes();

    void showProject(Project project);

    void showProductSpecs(ProductSpecs productSpecs);
}

/*
 * Contract for a compose-edit screen: callers read the selected page, title and project id from
 * it, and push page updates, project details, cover and product specs into it, along with
 * progress, messages, keyboard hiding and dialog dismissal.
 */
package editor;

import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

public interface ComposeEditView extends BaseView {
    void setSelectedPage(PageResource selected);

    PageResource getSelectedPage();

    void updatePage(PageResource page);

    void showProjectDetails(Project project);

    String getTitle();

    void showCoverSpec(CoverSpec coverSpecs);

    void showMessage(String message);

    void hideKeyboard();

    void showProductSpecs(ProductSpecs productSpecs);

    void showProgress();

    String getProjectId();

    void dismissDialog();
}

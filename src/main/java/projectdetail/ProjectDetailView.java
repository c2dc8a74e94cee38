/*
 * Screen contract for project detail: progress, the project and its specs, Facebook account
 * details, and event-driven success or error.
 */
package projectdetail;

import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

public interface ProjectDetailView extends BaseView {

    void showProductSpecs(ProductSpecs productSpecs);

    void hideProgress();

    void showSuccess();

    void showError(Throwable error);

    void showFacebookAccount(String token, String userId);

    void showProject(Project project);
}

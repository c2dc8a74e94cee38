/*
 * Declares the view calls CaptionPresenter makes: progress around setting and removing captions,
 * errors, messages by resource id, product specs, the import prompt with caption counts, and the
 * no-captions state.
 */
package projects;

import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

public interface CaptionView extends BaseView {

  void hideProgress();

  void showError();

  void showProductSpecs(ProductSpecs productSpecs);

  void showImportPrompt(Project project, boolean isCaptionsAvail, int numImportedCaptions);

  void showMessage(int messageId);

  void showProgress();

  void showNoCaptionsNeeded();
}

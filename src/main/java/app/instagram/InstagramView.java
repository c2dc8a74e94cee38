/*
 * Callbacks InstagramPresenter uses to push the token, photos, project, specs, auth results and
 * errors; it calls onAuthResult only with true and reports a disabled flag through showError.
 */
package app.instagram;

import mvp.BaseView;

import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.response.InstagramPhotoResponse;

public interface InstagramView extends BaseView {

  void hideProgress();

  void showError(Throwable throwable);

  void showInstagramTokenValue(String token);

  void showInstagramPhotos(InstagramPhotoResponse instagramPhotos);

  void onAuthResult(boolean enabled);

  void showProject(Project project);

  void showProductSpecs(ProductSpecs productSpecs);
}

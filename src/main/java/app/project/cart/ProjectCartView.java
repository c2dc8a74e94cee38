/*
 * Callbacks that ProjectCartPresenter drives: progress, project and spec display, prices routed by
 * type, and the outcomes of adding to cart or copying a project.
 */
package app.project.cart;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;

import mvp.BaseView;

public interface ProjectCartView extends BaseView {
  void showProject(Project project);
  void hideProgress();

  void showProgress();

  void showProductSpecs(ProductSpecs productSpecs);







  void showCostPrice(ProductPrice price);

  void showAddToCartError();

  void showCartPrice(ProductPrice price);

  void showNoImagesError();

  /**
   * newCartOrCartEmpty is true when the project had no shopping cart item before this one was
   * added.
   */
  void onCartItemAdded(ShoppingCartItem item, boolean newCartOrCartEmpty);

  void onProjectCopied();

  void showApiError(APIErrorLog error);
}

/*
 * Callbacks for the checkout flow: cart updates, progress, placed orders, payment and API errors,
 * and missing or duplicate projects.
 */
package app.order;

import mvp.BaseView;

import com.dalvobex.data.model.db.APIErrorLog;

public interface CheckoutView extends BaseView {

  void showCartUpdated();

  void showInsufficientImages(int minCount);

  void showErrorMessage(String message);

  void hideProgress();

  void showAddingToCart();

  void showOrderPlaced(String orderId);

  void showPaymentError(String message);

  void showDuplicateProject();

  void showNoProject();

  void showCheckoutPage();

  void showApiError(APIErrorLog log);
}

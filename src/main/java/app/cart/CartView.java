/*
 * Declares the callbacks a cart presenter uses to drive the cart screen: progress display,
 * checkout and order results, coupon and credit outcomes, image-count validation errors, login
 * prompts, rebuilding the item list, per-item quantity changes and removal, price sync, shipping
 * and empty-cart messages, and API error logging. Only method signatures are declared here, so the
 * actual screen updates depend on each implementation.
 */
package app.cart;

import mvp.BaseView;

import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.items.CartItem;

import java.util.ArrayList;
import java.util.List;

public interface CartView extends BaseView {
  void onViewReady();

  void showProgress();

  void hideProgress();

  void onProjectsReRendered();

  void onCheckoutInitiated(ShoppingCart cart);

  void onOrderCreated(String orderNo);

  void showCheckoutError();

  void showCouponError();

  void onCouponApplied();

  void showEmptyCouponError();

  void showCouponMessage(String message);

  void onDiscountsReset();

  void showCreditsDialog(int credits);

  void showNoCredits(int credits);

  void onCreditsApplied(double totalCredits);

  void showMissingImagesError();

  void showMinImagesError(int count);

  void showLoginRequired(String message);

  void openCheckout();

  void openLogin();

  void showNoCartItems();

  void clearCartItems();

  /**
   * Receives one saved cart item together with the quantity options, the finish options and the
   * image path to display for it.
   */
  void addCartItem(ShoppingCartItem item, ArrayList<String> qtyArray,
      boolean isAnyQtyAllowed, ArrayList<String> finishArray,
      String prdImgPath);

  /**
   * The quantity callbacks and removeItemView receive both the list item and its position, so the
   * view can update that row.
   */
  void onQuantityIncreased(CartItem item, int position);

  void onQuantityDecreased(CartItem item, int position);

  void removeItemView(CartItem item, int position);

  void onItemChangeAllowed(CartItem item, int position, ShoppingCartItem savedItem);

  void onPricesSynced(List<ProductPrice> productPrices);

  void setShoppingCart(ShoppingCart cart);

  void onEnabledChanged(boolean enabled);

  void showPendingOrderDialog(String title, String message);

  void showPricesError();

  void showShippingUnavailable();

  void showEmptyCart();

  void logApiError(APIErrorLog apiErrorLog);

  void showCartDetails(CartDetails cart, boolean updatePrice);
}

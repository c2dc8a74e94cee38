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

/**
 * Callbacks the cart presenter uses to drive the cart screen, covering item list changes, price
 * and total display, loading and error states, coupon messages, and moving on to checkout.
 */
public interface CartView extends BaseView {
  void onViewReady();

  void setCartCount(int itemCount);

  void removeCartItem(CartItem item, int position);

  void updateCartItemQty(CartItem item, int qty);

  void updateItemPrice(CartItem item, int position);

  void showTotalAmount(double totalAmount);

  void showProductPrices(List<ProductPrice> productPrices);

  void replaceCartItem(CartItem item, int position, ShoppingCartItem savedItem);

  void setItemCount(int count);

  void showMessage(String message);

  /**
   * qtyArray and finishArray hold the quantity and finish choices offered to the editor;
   * isAnyQtyAllowed allows quantities that are not in that list.
   */
  void openItemEditor(ShoppingCartItem item, ArrayList<String> qtyArray,
      boolean isAnyQtyAllowed, ArrayList<String> finishArray,
      String prdImgPath);

  void clearCart();

  void onCartSaved();

  void showDeliveryOptions();

  void showCartLoaded();

  void showCart(ShoppingCart cart);

  /**
   * updatePrice says whether item prices should be recalculated from the new cart details.
   */
  void showCartDetails(CartDetails cart, boolean updatePrice);

  void showCheckoutButton();

  void logApiError(APIErrorLog apiErrorLog);

  void navigateToCheckout();

  void showCartEmptyView();

  void showCartError();

  void hideCartContent();

  void showRetry();

  void hideProgress();

  void showLoadingDialog();

  void showCartSummary(ShoppingCart cart);

  void setLoading(boolean loading);

  void disableCheckout();

  void showErrorMessage(String message);

  void showEmptyCart();

  void showToast(String string);

  void refreshCartView();

  void showCouponApplied();

  void updateCartBadge(int count);

  void showCouponMessage(String couponCode, String type);

}

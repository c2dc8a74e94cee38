/*
 * Lists the screen operations CartPresenter calls: progress and placeholder states, cart and price
 * updates, upgrade options, messages, and three kinds of error display.
 */
package app.cart2;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductUpgradeDetail;
import com.dalvobex.data.model.db.ShoppingCartItem;

import java.util.List;

import mvp.BaseView;

public interface CartView extends BaseView {
    void showProgress();
    void hideProgress();
    void setCartUpdated(boolean cartUpdated);
    /**
     * newItemAdded is true when the project had no cart item before this addition.
     */
    void showCartItemAdded(ShoppingCartItem shoppingCartItem, boolean newItemAdded, ProductPrice productPrice);
    void showMessage(String title, String message);
    void showUpgradeOptions(List<ProductUpgradeDetail> options,String productCode);
    void showPriceUpdate(String projectId, boolean productUpgraded,ProductPrice productPrice);
    void showPlaceholder();
    void showError();
    void showMinOrderError();
    void showApiError(APIErrorLog error);
}

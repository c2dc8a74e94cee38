/*
 * Declares the callbacks CartPresenter drives on the cart screen: progress and error display,
 * error logging, quantity and price results, cart item additions, and notices for loaded, updated
 * and copied projects.
 */
package app.cart3;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;

import mvp.BaseView;

public interface CartView extends BaseView {

    void showProgress();
    void hideProgress();
    void showError();

    void logError(APIErrorLog apiErrorLog);

    void showNoImagesError();

    void showInitialState();

    /**
     * Receives the spec minimum in every failing case, including a quantity above the maximum.
     */
    void showQuantityError(int min_quantty);

    void showQuantityValid();

    void showCost(double total_cost);

    void showCartPrice(ProductPrice productPrice);

    void showCostPrice(ProductPrice productPrice);

    /**
     * isNew is true when the project had no cart item before this add.
     */
    void addCartItem(ShoppingCartItem shoppingCartItem, boolean isNew);

    void showProject(Project project);

    void onProjectUpdated();

    void onProjectCopied();

    void showProductSpecs(ProductSpecs productSpecs);
}

/*
 * Screen contract that the project presenter drives: loading state, project details and specs,
 * prices and costs, quantity checks, cart additions, copy and creation results, and error reports
 * including API error logs.
 */
package project3;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;

import mvp.BaseView;

public interface ProjectView extends BaseView {

    void hideLoading();

    void showLoading();

    void showCost(ProductPrice productPrice);

    void showError();

    void showCartPrice(ProductPrice productPrice);

    void showProjectCreated();

    void showProjectDetails(Project project);

    void showEmptyImages();

    /**
     * select is true when the project had no cart item before this addition.
     */
    void showCartItemAdded(ShoppingCartItem shoppingCartItem, boolean select);

    void showCopySuccess();

    void showPrice(double price);

    void showQuantityValid();

    void showQuantityError(int minQuantity);

    void showInitialState();

    void showApiError(APIErrorLog log);

    void showSpecs(ProductSpecs productSpecs);
}

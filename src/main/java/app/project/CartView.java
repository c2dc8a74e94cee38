/*
 * The contract the book preview's presenter calls on its screen to show project, specs, pricing
 * and cart data, and to switch loading, error and disabled states. The presenter only pushes into
 * it and reads nothing back.
 */
package app.project;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;

import mvp.BaseView;

/**
 * Callbacks of {@link CartPresenter}, the book preview's presenter.
 */
public interface CartView extends BaseView {

    void refreshView();

    void showProject(Project project);

    void showSpecs(ProductSpecs productSpecs);

    void showCostPrice(ProductPrice productPrice);

    void showCartPrice(ProductPrice productPrice);

    void showCartItem(ShoppingCartItem shoppingCartItem, boolean createdNewCartItem);

    void showError(APIErrorLog error);

    void showDisabled();

    void showLoading();

    void hideLoading();

    void onCopyDone();
}

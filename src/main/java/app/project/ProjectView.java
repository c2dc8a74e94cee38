/*
 * Callbacks that ProjectPresenter drives on the project screen: loading state, prices, specs,
 * covers, errors and cart results. onCopyDone follows both success and failure of copy and cart
 * requests, while onCopyFinished follows only a completed copy. The flag passed to showCartItem is
 * true when the project had no cart item before.
 */
package app.project;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;

import mvp.BaseView;

public interface ProjectView extends BaseView {

    void refreshView();

    void showCartAdded();

    void showError(APIErrorLog error);

    void showFrontCover(PageResource frontCover);

    void onCreationUpdated();

    void onCopyFinished();

    void onCopyDone();

    void showSpecs(ProductSpecs productSpecs);

    void hideLoading();

    void showLoading();

    void showCostPrice(ProductPrice productPrice);

    void showCartPrice(ProductPrice productPrice);

    void showProject(Project project);

    void showCoverSpec(CoverSpec coverSpec);

    void showCartItem(ShoppingCartItem shoppingCartItem, boolean createdNewCartItem);

}

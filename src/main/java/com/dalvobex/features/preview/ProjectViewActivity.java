/*
 * Shared base for screens driven by a project3 ProjectPresenter: the subclass supplies the
 * presenter and sets projectId and project, and the presenter calls back into the methods here.
 * showInitialState asks the presenter to show the project for projectId. A cart price is handed
 * back to add the project to the cart, and once the item is added the shopping cart opens and this
 * screen closes. Loading uses the base progress dialog and errors a short toast, while the cost,
 * price, creation, copy and API-error callbacks do nothing here.
 */
package com.dalvobex.features.preview;

import android.widget.Toast;

import com.dalvobex.R;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;

import project3.ProjectPresenter;
import project3.ProjectView;

/**
 * The project callbacks a print, custom print or calendar screen shares: loading its project,
 * adding it to the cart and going there, progress, and errors.
 */
public abstract class ProjectViewActivity extends BaseActivity implements ProjectView {

    protected String projectId;
    protected Project project;

    protected abstract ProjectPresenter projectPresenter();

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears the activity down.
        projectPresenter().detachView();
        super.onDestroy();
    }

    @Override
    public void showInitialState() {
        projectPresenter().showProject(projectId);
    }

    @Override
    public void showCartPrice(ProductPrice productPrice) {
        projectPresenter().addToCart(project, productPrice);
    }

    @Override
    public void showCartItemAdded(ShoppingCartItem shoppingCartItem, boolean select) {
        ShoppingCartActivity.start(this, projectId);
        // finish() takes this screen off the back stack, so leaving the cart does not come back to
        // it.
        finish();
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyImages() {
        Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        showProgress(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showCost(ProductPrice productPrice) {
    }

    @Override
    public void showProjectCreated() {
    }

    @Override
    public void showCopySuccess() {
    }

    @Override
    public void showPrice(double price) {
    }

    @Override
    public void showApiError(APIErrorLog log) {
    }
}

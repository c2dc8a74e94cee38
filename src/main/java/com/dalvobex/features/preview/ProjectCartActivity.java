/*
 * Holds the cart callbacks shared by overview screens whose presenter is a ProjectCartPresenter.
 * Subclasses supply that presenter, the price TextView and the error log reference, and set
 * projectId and project themselves. showCostPrice fills the price label, and showCartPrice hands
 * the price back to the presenter to add the project to the cart. onCartItemAdded then opens the
 * shopping cart for projectId. A finished copy reloads the project through the same presenter, and
 * API errors are written to the error log.
 */
package com.dalvobex.features.preview;

import android.widget.TextView;
import android.widget.Toast;

import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.util.CartUtils;
import com.google.firebase.database.DatabaseReference;

import app.project.cart.ProjectCartPresenter;
import app.project.cart.ProjectCartView;

/**
 * The cart callbacks an overview screen shares: its price, adding it to the cart, a copy, and errors.
 */
public abstract class ProjectCartActivity extends BaseActivity implements ProjectCartView {

    /**
     * Set by subclasses, projectId from the start intent and project once the presenter has shown
     * it; every callback below reads these as they stand.
     */
    protected String projectId;
    protected Project project;

    protected abstract ProjectCartPresenter<?> cartPresenter();

    protected abstract TextView priceView();

    protected abstract DatabaseReference errorLog();

    @Override
    public void showCostPrice(ProductPrice price) {
        String amount = CartUtils.formatAmount(cartPresenter().calculatePrice(project, price));
        // The currency sign is picked by Defaults.ENABLED, the rupee string when true and the
        // dollar string otherwise, and is put directly before the formatted amount.
        priceView().setText((Defaults.ENABLED ? getString(R.string.rupee) : getString(R.string.dollar)) + amount);
    }

    @Override
    public void showCartPrice(ProductPrice price) {
        cartPresenter().addToCart(project, price);
    }

    @Override
    public void onCartItemAdded(ShoppingCartItem item, boolean newCartOrCartEmpty) {
        // The shopping cart opens whatever newCartOrCartEmpty says, since the flag is not read.
        ShoppingCartActivity.start(this, projectId);
    }

    @Override
    public void onProjectCopied() {
        cartPresenter().loadProject(projectId);
    }

    @Override
    public void showAddToCartError() {
        Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoImagesError() {
        Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showApiError(APIErrorLog error) {
        // Each error gets its own child under a fresh random key, so repeated reports are added
        // beside earlier ones rather than replacing them.
        errorLog().child(CartUtils.randomUuid()).setValue(error);
    }
}

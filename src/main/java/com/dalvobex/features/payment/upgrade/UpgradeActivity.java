/*
 * Shows an upgrade offer for a project and adds either the upgrade or the plain product to the
 * cart. The CartView callback showPlaceholder registers a connectivity receiver, reads the project
 * id from the intent and asks the presenter for upgrade options. showUpgradeOptions then fills the
 * banner, price and description and records the product codes used by the two buttons. Both
 * buttons go through presenter.upgradeProduct with a flag. When the presenter reports an item
 * added, showCartItemAdded may log analytics and then opens the shopping cart. Each presenter
 * request is guarded by a connectivity check that shows an error dialog instead.
 */
package com.dalvobex.features.payment.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductUpgradeDetail;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.gallery.GalleryActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ConnectivityReceiver;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.NetworkUtils;

import java.util.List;

import javax.inject.Inject;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import app.cart2.CartPresenter;
import app.cart2.CartView;

public class UpgradeActivity extends BaseActivity implements CartView {
    @BindView(com.dalvobex.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_banner)
    ImageView imageBanner;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @Inject
    AnalyticService analyticService;
    @Inject
    public DatabaseReference firebaseReference;
    @Inject
    public GoogleAnalyticsService googleAnalyticsService;
    @BindView(R.id.image_progressbar)
    ProgressBar mProgress;
    @BindView(R.id.txt_description)
    TextView txtDescription;

    @BindView(R.id.btn_upgrade)
    Button btnUpgrade;

    @BindView(R.id.btn_skip)
    Button btnSkip;

    @Inject
    public CartPresenter presenter;

    /**
     * Created and registered in showPlaceholder, unregistered in onDestroy.
     */
    private ConnectivityReceiver receiver;
    /**
     * Product code added when the user skips, set by showUpgradeOptions. Its null value also tells
     * setCartUpdated that upgrades are not loaded yet.
     */
    private String skipProductCode = null;
    /**
     * Product code of the offered upgrade; while it is null the upgrade button does nothing.
     */
    private String upgradeProductCode = null;
    /**
     * Read from the EXTRA_PROJECT_ID extra by loadProjectId; null until showPlaceholder runs.
     */
    private String projectId;
    private String upgradeCaption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede attachView and the logging below, which use injected fields.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        googleAnalyticsService.logScreenLoad("Upgrade Screen");
        FirebaseAnalyticsService.setScreenName(this, this, "Upgrade Screen");
        analyticService.logScreenView(AnalyticalConstants.UPGRADE_SCREEN, "");
        FirebaseAnalyticsService.logDropOff(this, "upgrade_screen", "", "");
    }

    @OnClick(R.id.btn_upgrade)
    public void onBtnUpgradeClicked() {
        // Without a connection the dialog replaces the request. With one, nothing happens until
        // showUpgradeOptions has set upgradeProductCode.
        if (!NetworkUtils.isConnected(this)) {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
        } else {
            if (upgradeProductCode != null) {
                // true marks the upgrade choice; the skip path passes false together with the base
                // product code.
                presenter.upgradeProduct(upgradeProductCode, projectId,true);
            }
        }
    }

    @OnClick(R.id.btn_skip)
    public void onBtnSkipClicked() {
        if (!NetworkUtils.isConnected(this)) {
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
        } else {
            if (skipProductCode != null) {
                presenter.upgradeProduct(skipProductCode, projectId, false);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return com.dalvobex.R.layout.activity_upgrade;
    }

    private void loadProjectId() {
        // Null when the extra is absent; that value is then passed unchanged to the presenter.
        projectId = getIntent().getStringExtra("EXTRA_PROJECT_ID");
    }

    /**
     * launch method to launch this activity when we need
     */
    public static void launch(Context context, String projectId) {
        // The id travels under EXTRA_PROJECT_ID, the key loadProjectId reads, so both must change
        // together.
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra("EXTRA_PROJECT_ID", projectId);
        context.startActivity(intent);
    }


    @Override
    public void showCartItemAdded(ShoppingCartItem shoppingCartItem, boolean dontLog, ProductPrice productPrice) {
        // itemPrice feeds only the analytics events below.
        double itemPrice = presenter.calculatePrice(projectId, productPrice);
        // Despite its name, a true dontLog is the case that records add-to-cart analytics; false
        // goes straight to the cart.
        if (dontLog) {
            String country;
            // Defaults.ENABLED selects the currency code sent with the Firebase event.
            if (Defaults.ENABLED)
                country = "INR";
            else
                country = "SGD";
            FirebaseAnalyticsService.logEventAddToCart(UpgradeActivity.this, shoppingCartItem.realmGet$productCode(),
                    shoppingCartItem.realmGet$productName(), shoppingCartItem.realmGet$category(), shoppingCartItem.realmGet$cartItemQuantity(),
                    itemPrice, country, shoppingCartItem.realmGet$projectId(), shoppingCartItem.realmGet$remoteProjectId());
            analyticService.logAddToCart(shoppingCartItem.realmGet$productCode(), shoppingCartItem.realmGet$productName(), itemPrice);
        }
        // The cart screen opens in both cases, keyed by the same project id.
        ShoppingCartActivity.start(this, projectId);
    }
    @Override
    public void showPriceUpdate(String prodId, boolean dontLog, ProductPrice productPrice) {
        // Hands the price result back to the presenter to add the project, passing the price's
        // title along.
        presenter.addProjectToCart(prodId, dontLog, productPrice, productPrice.getProdTitle());
    }

    @Override
    public void showUpgradeOptions(List<ProductUpgradeDetail> productUpgradeDetailList, String productcode) {
        // The code handed in becomes the skip target; being non-null also marks upgrades as loaded
        // for setCartUpdated.
        skipProductCode = productcode;
        // Each entry overwrites the banner, texts, upgradeProductCode and upgradeCaption, so with
        // two entries the second one's values remain. An empty list leaves the screen and
        // upgradeProductCode unchanged.
        for (int i = 0; i < productUpgradeDetailList.size(); i++) {
            // The listener hides the shared progress bar whether the image loads or fails.
            // Returning false lets Glide still apply the image or its own failure handling to the
            // target.
            final ProgressBar progressBar = mProgress;
            Glide.with(UpgradeActivity.this).load(productUpgradeDetailList.get(i).getUpgradeImg()).placeholder(R.drawable.placeholder_image).listener(new RequestListener<String, GlideDrawable>() {

                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageBanner);
            String price;
            // The text is the caption, a space, the rupee or dollar resource chosen by
            // Defaults.ENABLED, then the base price formatted by CartUtils.
            if (Defaults.ENABLED) {
                price = productUpgradeDetailList.get(i).getUpgradeCaption() + " " + getString(R.string.rupee) +
                        CartUtils.formatAmount(productUpgradeDetailList.get(i).getUpgradeBasePrice());
            } else {
                price = productUpgradeDetailList.get(i).getUpgradeCaption() + " " + getString(R.string.dollar) +
                        CartUtils.formatAmount(productUpgradeDetailList.get(i).getUpgradeBasePrice());
            }
            txtPrice.setText(price);
            txtDescription.setText(productUpgradeDetailList.get(i).getUpgradeDesc());
            upgradeProductCode = productUpgradeDetailList.get(i).getUpgradeProdCode();
            upgradeCaption = productUpgradeDetailList.get(i).getUpgradeCaption();
        }
    }

    @Override
    public void hideProgress() {
        hideProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog(getString(R.string.loading));
    }

    @Override
    public void showError() {
        Toast.makeText(this, R.string.error_adding_images_to_cart, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMinOrderError() {
        // A minimum-order error sends the user to the gallery screen for this project.
        GalleryActivity.start(this, projectId, 0);
    }

    @Override
    public void setCartUpdated(boolean status) {
        // Only a true status triggers anything. Upgrades are requested only while skipProductCode
        // shows they are not loaded, so repeated updates don't reload them.
        if (status) {
            // if yes, check for internet connection
            if (!NetworkUtils.isConnected(this)) {
                DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
            } else {
                // if the upgrades are not loaded yet, load them
                if (skipProductCode == null) {
                    presenter.loadUpgradesForProject(projectId);
                }
            }
        }
    }

    @Override
    public void showMessage(String message, String str) {
        // Messages are recorded as an analytics event tagged with the screen name, not displayed
        // to the user.
        googleAnalyticsService.logEvent("Upgrade Screen", message, str);
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in showPlaceholder is removed before the superclass teardown;
        // the presenter detaches last.
        unregisterReceiver(receiver);
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showPlaceholder() {
        // Setup lives in this callback rather than onCreate, so the toolbar, title, receiver and
        // project id exist only after it has run.
        receiver = new ConnectivityReceiver();
        registerReceiver(receiver, new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION));

        setupToolbar(toolbar);
        // projectId must be read before the load request below, which is keyed by it.
        loadProjectId();
        setTitle(getString(com.dalvobex.R.string.book_upgrade));
        // check if internet connection exists
        if (!NetworkUtils.isConnected(this)) {
            // no internet, so show error message
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
        } else {
            presenter.loadUpgradesForProject(projectId);
        }
    }

    @Override
    public void showApiError(APIErrorLog log) {
        // Each API error is written under a fresh random key, so separate errors get separate
        // entries.
        firebaseReference.child(CartUtils.randomUuid()).setValue(log);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // releaseDisposables runs on every pause, not only when the screen is destroyed.
        presenter.releaseDisposables();
    }

}

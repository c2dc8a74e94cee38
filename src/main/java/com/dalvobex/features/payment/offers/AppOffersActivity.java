/*
 * Lists the offers delivered by the presenter and turns a tap on an offer's apply button into a
 * new cart screen carrying that coupon. onCreate sets up the list and the click hook before
 * attaching the presenter and requesting offers, so results arrive in a ready adapter; the
 * presenter then calls showOffers or showNoOffers. The coupon already applied in the cart is
 * passed to each offer item.
 */
package com.dalvobex.features.payment.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.db.AppOffers;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.items.AppOffersItem;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Offers screen, opened from the cart (extras key_from_Cart, applied_coupon) and from
 * notifications. It lists the offers; Apply opens the cart with that coupon (the cart finished
 * itself when it opened this screen).
 */
public class AppOffersActivity extends BaseActivity implements OffersView {
    public static final String EXTRA_FROM_CART = "key_from_Cart";
    public static final String EXTRA_APPLIED_COUPON = "applied_coupon";

    @Inject
    OffersPresenter presenter;

    @Inject
    GoogleAnalyticsService googleAnalytics;

    @Inject
    AnalyticService analyticService;

    @Inject
    DatabaseReference databaseReference;

    /**
     * One adapter serves the activity's whole life; showOffers appends to it.
     */
    private final FastItemAdapter<AppOffersItem> adapter = new FastItemAdapter<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, AppOffersActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_app_offers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.offers_title);
        RecyclerView offersList = findViewById(R.id.rv_offers);
        offersList.setLayoutManager(new LinearLayoutManager(this));
        offersList.setAdapter(adapter);
        adapter.withEventHook(new ClickEventHook<AppOffersItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                // Only the apply button of an offer row takes the click; any other holder type
                // returns null and gets no hook.
                if (viewHolder instanceof AppOffersItem.ViewHolder) {
                    return ((AppOffersItem.ViewHolder) viewHolder).txtAppOffersButton;
                }
                return null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<AppOffersItem> fastAdapter, AppOffersItem item) {
                FirebaseAnalyticsService.logOffersClickEvent(AppOffersActivity.this, "Offers Apply", "Offers Screen", item.offers.getCouponCode());
                // The coupon travels in the "coupon_entered" extra, and this screen closes so Back
                // does not return to the offers.
                Intent intent = new Intent(AppOffersActivity.this, ShoppingCartActivity.class);
                intent.putExtra("coupon_entered", item.offers.getCouponCode());
                startActivity(intent);
                finish();
            }
        });
        // Attached only once the adapter and hook exist, because loadOffers answers through
        // showOffers or showNoOffers.
        presenter.attachView(this);
        googleAnalytics.logScreenLoad("Offers Screen");
        // The from-cart flag picks which screen name is logged; it defaults to false, so a launch
        // without the extra logs OFFER_SCREEN.
        analyticService.logScreenView(getIntent().getBooleanExtra(EXTRA_FROM_CART, false)
                ? AnalyticalConstants.OFFER_SCREEN_CART : AnalyticalConstants.OFFER_SCREEN, "");
        presenter.loadOffers();
    }

    @Override
    public void showOffers(List<AppOffers> offers) {
        String coupon = getIntent().getStringExtra(EXTRA_APPLIED_COUPON);
        for (AppOffers offer : offers) {
            // A missing applied coupon is passed to every item as an empty string.
            adapter.add(new AppOffersItem(offer, coupon == null ? "" : coupon));
        }
    }

    @Override
    public void showNoOffers() {
        // Shows the empty-state text and leaves the list as it is.
        findViewById(R.id.tv_no_offers).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}

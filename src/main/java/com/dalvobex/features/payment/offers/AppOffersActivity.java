package com.dalvobex.features.payment.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity;

/**
 * Offers screen, opened from the cart (extras key_from_Cart, applied_coupon) and from
 * notifications. The tree holds nothing else of it, so it only shows the coupon it is given.
 */
public class AppOffersActivity extends BaseActivity {
    public static final String EXTRA_FROM_CART = "key_from_Cart";
    public static final String EXTRA_APPLIED_COUPON = "applied_coupon";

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
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        String coupon = getIntent().getStringExtra(EXTRA_APPLIED_COUPON);
        ((TextView) findViewById(R.id.tv_applied_coupon)).setText(coupon == null ? "" : coupon);
    }
}

/*
 * Screen shown after a payment. onCreate injects the presenter, binds views and attaches itself as
 * the presenter's view. The showPaymentSuccess callback then shows a short toast. createIntent
 * builds the explicit intent callers use to open it.
 */
package com.dalvobex.features.payment.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity;

import javax.inject.Inject;

import paymentsuccessmvp.PaymentSuccessPresenter;
import paymentsuccessmvp.PaymentSuccessView;

public class PaymentSuccessActivity  extends BaseActivity implements PaymentSuccessView {

    @Inject
    PaymentSuccessPresenter presenter;

    public static Intent createIntent(final Context context) {
        return new Intent(context, PaymentSuccessActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_payment_success;
    }

    @Override
    public void showPaymentSuccess() {
        Toast.makeText(PaymentSuccessActivity.this, "Payment success", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, since presenter is null until then.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
    }
}

/*
 * Implements a payment screen with card number, expiry month and year, and CVV fields, plus a
 * place-order button. onCreate injects the presenter, binds the views, reads a hostname string and
 * attaches itself to the presenter as its view. onDestroy detaches it again. Pressing the button
 * only opens the success screen; the card fields are not read here.
 */
package com.dalvobex.features.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.payment.success.PaymentSuccessActivity;

import javax.inject.Inject;

import payments.PaymentsPresenter;
import payments.PaymentsView;

public class PaymentsActivity extends BaseActivity implements PaymentsView {


    @Inject
    public PaymentsPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_cardnumber)
    EditText txtCardnumber;

    @BindView(R.id.txt_month)
    EditText txtMonth;

    @BindView(R.id.txt_year)
    EditText txtYear;

    @BindView(R.id.txt_cvv)
    EditText txtCvv;

    @BindView(R.id.btn_place_order)
    AppCompatButton btnPlaceOrder;

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Static, so it is shared by every instance and overwritten on each onCreate.
     */
    private static String hostname="";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_payments;
    }

    @Override
    public void init() {
        setupToolbar(toolbar);
        toolbar.setTitle(R.string.title_payment);
        toolbar.setSubtitle("PageItem 1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView below, because the presenter field is null until
        // it is injected.
        getActivityComponent().inject(this);
        // Fills the annotated fields and hooks up the click handler through the generated
        // PaymentsActivity_ViewBinding.
        ButterKnife.bind(this);
        hostname = getResources().getString(R.string.hostname);

        presenter.attachView(this);


    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means the presenter drops its reference to this
        // activity before it is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Wired by the binding class, which debounces taps; it starts the success screen without
     * checking any card input.
     */
    @OnClick(R.id.btn_place_order)
    public void onClick(View view){
        startActivity(PaymentSuccessActivity.createIntent(this));
    }
}

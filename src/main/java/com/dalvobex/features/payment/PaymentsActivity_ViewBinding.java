/*
 * Fills the payment activity's view fields from a root view and connects the place-order button to
 * the activity's onClick. It extends the base activity binding, so the base fields are bound first
 * through super. unbind undoes this in reverse: it clears the target, the fields and the button
 * listener, then runs the base unbind last. A second unbind throws because the target is already
 * null.
 */
package com.dalvobex.features.payment;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class PaymentsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PaymentsActivity target;
    /**
     * Keeps the button view so that unbind can remove its click listener after the target's fields
     * are cleared.
     */
    private View placeOrderView;

    public PaymentsActivity_ViewBinding(PaymentsActivity target, View source) {
        super(target, source);
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtCardnumber = Utils.findRequiredViewAsType(source, R.id.txt_cardnumber, "field 'txtCardnumber'", EditText.class);
        target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txtMonth'", EditText.class);
        target.txtYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtYear'", EditText.class);
        target.txtCvv = Utils.findRequiredViewAsType(source, R.id.txt_cvv, "field 'txtCvv'", EditText.class);
        // The button is found once as a plain View and then cast. The description names both the
        // field and the method, for the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_place_order, "field 'btnPlaceOrder' and method 'onClick'");
        target.btnPlaceOrder = Utils.castView(view, R.id.btn_place_order, "field 'btnPlaceOrder'", AppCompatButton.class);
        placeOrderView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap does not start the success screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        PaymentsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbar = null;
            target.txtCardnumber = null;
            target.txtMonth = null;
            target.txtYear = null;
            target.txtCvv = null;
            target.btnPlaceOrder = null;
            target.appbar = null;
            // Removing the listener releases the anonymous class, which still holds the activity
            // through the captured target.
            placeOrderView.setOnClickListener((View.OnClickListener) null);
            placeOrderView = null;
            // The base binding is undone last, after this class's own fields.
            super.unbind();
        }
    }
}

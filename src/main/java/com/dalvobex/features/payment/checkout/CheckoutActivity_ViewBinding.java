/*
 * Binds the checkout screen's layout views to CheckoutActivity fields and wires both continue
 * buttons to the activity's onClick, then undoes all of this in unbind. The constructor runs the
 * base binding first and then looks up each view by resource id. A missing or wrongly typed view
 * makes ButterKnife throw, with the description string naming the field. The binding keeps the
 * activity and both clickable views, so unbind can null every field, detach the listeners and then
 * hand off to the base unbind, and only once per binding.
 */
package com.dalvobex.features.payment.checkout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class CheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CheckoutActivity target;

  /**
   * Kept only so unbind can remove the click listeners these two buttons received.
   */
  private View btnContinueView;
  private View btnContinueWithoutPaymentView;

  public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
    // The base binding fills the inherited views; this constructor covers only the fields declared
    // for checkout.
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardviewPrice = Utils.findRequiredViewAsType(source, R.id.cardview_price, "field 'cardviewPrice'", CardView.class);
    target.cardView_payment = Utils.findRequiredViewAsType(source, R.id.cardView_payment, "field 'cardView_payment'", CardView.class);
    target.cardviewAddress = Utils.findRequiredViewAsType(source, R.id.cardview_address, "field 'cardviewAddress'", CardView.class);
    // The view is fetched as a plain View first, so one reference serves the field cast, the
    // listener and the stored copy. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", AppCompatButton.class);
    btnContinueView = view;
    // The debouncing listener drops further taps until ButterKnife re-enables clicks on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view through because both continue buttons share this one onClick, and
        // the activity can only tell them apart by the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_continue_without_payment, "field 'btnContinueWithoutPayment' and method 'onClick'");
    target.btnContinueWithoutPayment = Utils.castView(view, R.id.btn_continue_without_payment, "field 'btnContinueWithoutPayment'", AppCompatButton.class);
    btnContinueWithoutPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound as fields only and get no listeners, so unbind has nothing to
    // detach for them.
    target.txtTotalItems = Utils.findRequiredViewAsType(source, R.id.txt_total_items, "field 'txtTotalItems'", TextView.class);
    target.txtSubTotal = Utils.findRequiredViewAsType(source, R.id.txt_sub_total, "field 'txtSubTotal'", TextView.class);
    target.tvCartVat = Utils.findRequiredViewAsType(source, R.id.tv_cart_vat, "field 'tvCartVat'", TextView.class);
    target.tvCartVatTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_vat_title, "field 'tvCartVatTitle'", TextView.class);
    target.txtStdShipping = Utils.findRequiredViewAsType(source, R.id.txt_std_shipping, "field 'txtStdShipping'", TextView.class);
    target.txtAmountPayable = Utils.findRequiredViewAsType(source, R.id.txt_amount_payable, "field 'txtAmountPayable'", TextView.class);
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.txt_discount_title, "field 'tvDiscountTitle'", TextView.class);
    target.tvDiscountValue = Utils.findRequiredViewAsType(source, R.id.txt_discount_value, "field 'tvDiscountValue'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.tvDiscountTitleOpt2 = Utils.findRequiredViewAsType(source, R.id.txt_discount_titleOpt2, "field 'tvDiscountTitleOpt2'", TextView.class);
    target.tvDiscountValueOpt2 = Utils.findRequiredViewAsType(source, R.id.txt_discount_valueOpt2, "field 'tvDiscountValueOpt2'", TextView.class);
    target.llDiscountOpt2 = Utils.findRequiredViewAsType(source, R.id.llDiscountOpt2, "field 'llDiscountOpt2'", LinearLayout.class);
    target.llDeliveryCharges = Utils.findRequiredViewAsType(source, R.id.llDeliveryCharges, "field 'llDeliveryCharges'", LinearLayout.class);
    target.tv_delivery_charges = Utils.findRequiredViewAsType(source, R.id.txt_delivery_charges, "field 'tv_delivery_charges'", TextView.class);
    target.recycler_view_payment_option = Utils.findRequiredViewAsType(source, R.id.recycler_view_payment_option, "field 'recycler_view_payment_option'", RecyclerView.class);
    target.recycler_view_shipping_option = Utils.findRequiredViewAsType(source, R.id.recycler_view_shipping_option, "field 'recycler_view_shipping_option'", RecyclerView.class);
    // tvAddress is bound to the description_text id, so a layout edit must keep that id or binding
    // throws.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'tvAddress'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", ImageButton.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minus'", ImageButton.class);
    target.txtStandardShipping = Utils.findRequiredViewAsType(source, R.id.txt_std_shipping_title, "field 'txtStandardShipping'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw
    // IllegalStateException instead of clearing an already released activity again.
    CheckoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cardviewPrice = null;
    target.cardView_payment = null;
    target.cardviewAddress = null;
    target.btnContinue = null;
    target.btnContinueWithoutPayment = null;
    target.txtTotalItems = null;
    target.txtSubTotal = null;
    target.tvCartVat = null;
    target.tvCartVatTitle = null;
    target.txtStdShipping = null;
    target.txtAmountPayable = null;
    target.tvDiscountTitle = null;
    target.tvDiscountValue = null;
    target.llDiscount = null;
    target.tvDiscountTitleOpt2 = null;
    target.tvDiscountValueOpt2 = null;
    target.llDiscountOpt2 = null;
    target.llDeliveryCharges = null;
    target.tv_delivery_charges = null;
    target.recycler_view_payment_option = null;
    target.recycler_view_shipping_option = null;
    target.tvAddress = null;
    target.plus = null;
    target.minus = null;
    target.txtStandardShipping = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep the activity reachable from its view.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnContinueWithoutPaymentView.setOnClickListener(null);
    btnContinueWithoutPaymentView = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}

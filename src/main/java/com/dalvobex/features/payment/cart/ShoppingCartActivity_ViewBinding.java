/*
 * Connects the cart screen's layout to ShoppingCartActivity: the constructor looks up each view by
 * id, casts it into the activity's field, and wires the five clickable views to activity methods
 * through debounced listeners. The base class binding runs first, and unbind undoes all of this in
 * reverse: it nulls every field, removes the five listeners, then lets the base class unbind.
 * Construction and unbind must pair up once, because unbind throws on a second call.
 */
package com.dalvobex.features.payment.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

/**
 * Binds the cart screen's views and clicks (what ButterKnife's processor generates for the
 * activity's @BindView and @OnClick).
 */
public class ShoppingCartActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity's fields, and set to null there so a repeated unbind can
   * be detected.
   */
  private ShoppingCartActivity target;

  /**
   * The five clickable views are kept beside the target's fields so unbind can remove their
   * listeners even after those fields are nulled.
   */
  private View view_checkoutClicked;
  private View view_validateCouponClicked;
  private View view_removeAppliedCoupon;
  private View view_removeAppliedCredits;
  private View view_loginToApplyCouponApplied;

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    // The base binding runs before this class touches any field.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names both the field and the click method so that error points at what failed. castView then
    // throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.b_remove_coupon, "field 'bRemoveCoupon' and method 'removeAppliedCoupon'");
    target.bRemoveCoupon = Utils.castView(view, R.id.b_remove_coupon, "field 'bRemoveCoupon'", Button.class);
    view_removeAppliedCoupon = view;
    // A DebouncingOnClickListener ignores taps that arrive before the previous tap has been
    // handled, so a fast double tap calls removeAppliedCoupon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeAppliedCoupon();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no click
    // listener.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCouponCode = Utils.findRequiredViewAsType(source, R.id.et_coupon_code, "field 'etCouponCode'", EditText.class);
    // The checkout button gets the same find, cast and debounced click wiring as the coupon
    // button, so a double tap does not start checkout twice.
    view = Utils.findRequiredView(source, R.id.b_checkout, "field 'bCheckout' and method 'checkoutClicked'");
    target.bCheckout = Utils.castView(view, R.id.b_checkout, "field 'bCheckout'", Button.class);
    view_checkoutClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkoutClicked();
      }
    });
    // The view with id b_remove_credits is stored in the field removeCredits and calls
    // removeAppliedCredits when tapped.
    view = Utils.findRequiredView(source, R.id.b_remove_credits, "field 'removeCredits' and method 'removeAppliedCredits'");
    target.removeCredits = Utils.castView(view, R.id.b_remove_credits, "field 'removeCredits'", Button.class);
    view_removeAppliedCredits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeAppliedCredits();
      }
    });
    target.host = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'host'", TabHost.class);
    target.tvCreditLimit = Utils.findRequiredViewAsType(source, R.id.tv_credit_limit, "field 'tvCreditLimit'", TextView.class);
    target.llApplyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_apply_coupon, "field 'llApplyCoupon'", LinearLayout.class);
    target.ll_apply_coupon_hd = Utils.findRequiredViewAsType(source, R.id.ll_apply_coupon_hd, "field 'll_apply_coupon_hd'", LinearLayout.class);
    target.cardViewTab = Utils.findRequiredViewAsType(source, R.id.ly_credit_coupon, "field 'cardViewTab'", CardView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_price_layout, "field 'cardView'", CardView.class);
    target.llRemoveCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon_applied, "field 'llRemoveCoupon'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'progressBar'", ProgressBar.class);
    target.ly_coupon = Utils.findRequiredViewAsType(source, R.id.ly_coupon, "field 'ly_coupon'", CardView.class);
    target.rl_COD = Utils.findRequiredViewAsType(source, R.id.rl_COD, "field 'rl_COD'", RelativeLayout.class);
    target.tvCartTotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_total, "field 'tvCartTotal'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvShippingCharges = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping, "field 'tvShippingCharges'", TextView.class);
    target.tvShippingTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping_title, "field 'tvShippingTitle'", TextView.class);
    target.tvCartDiscountDescription = Utils.findRequiredViewAsType(source, R.id.tv_cart_discount_desc, "field 'tvCartDiscountDescription'", TextView.class);
    target.tvCartTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_cart_total2, "field 'tvCartTotal2'", TextView.class);
    target.tvCartDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_cart_discount_value, "field 'tvCartDiscountValue'", TextView.class);
    target.tvItemSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_subtotal, "field 'tvItemSubTotal'", TextView.class);
    target.tvCartShippingDiscount = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping_discount, "field 'tvCartShippingDiscount'", TextView.class);
    target.tvCartShippingDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping_discount_title, "field 'tvCartShippingDiscountTitle'", TextView.class);
    target.tvVatOnProduct = Utils.findRequiredViewAsType(source, R.id.tv_cart_vat, "field 'tvVatOnProduct'", TextView.class);
    target.tvVatTitle = Utils.findRequiredViewAsType(source, R.id.tv_cart_vat_title, "field 'tvVatTitle'", TextView.class);
    target.rl_offers = Utils.findRequiredViewAsType(source, R.id.rl_offers, "field 'rl_offers'", LinearLayout.class);
    // The validate button is wired after the coupon text field has been bound, although lookup
    // order does not affect the result because every lookup reads the same source view.
    view = Utils.findRequiredView(source, R.id.b_validate_coupon, "field 'bValidateCoupon' and method 'validateCouponClicked'");
    target.bValidateCoupon = Utils.castView(view, R.id.b_validate_coupon, "field 'bValidateCoupon'", Button.class);
    view_validateCouponClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validateCouponClicked();
      }
    });
    // The login message is a TextView that also takes clicks, so it is found with findRequiredView
    // and cast separately, like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_login_apply_coupon, "field 'tvLoginMessage' and method 'loginToApplyCouponApplied'");
    target.tvLoginMessage = Utils.castView(view, R.id.tv_login_apply_coupon, "field 'tvLoginMessage'", TextView.class);
    view_loginToApplyCouponApplied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginToApplyCouponApplied();
      }
    });
    target.rvCartItems = Utils.findRequiredViewAsType(source, R.id.rv_cart_items, "field 'rvCartItems'", RecyclerView.class);
    target.scrollCart = Utils.findRequiredViewAsType(source, R.id.scrollCart, "field 'scrollCart'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the binding never points at an activity it has
    // started releasing.
    this.target = null;

    // Nulling every bound field lets the views be released even while the activity object lives
    // on.
    target.bRemoveCoupon = null;
    target.toolbar = null;
    target.etCouponCode = null;
    target.bCheckout = null;
    target.removeCredits = null;
    target.host = null;
    target.tvCreditLimit = null;
    target.llApplyCoupon = null;
    target.ll_apply_coupon_hd = null;
    target.cardViewTab = null;
    target.cardView = null;
    target.llRemoveCoupon = null;
    target.progressBar = null;
    target.ly_coupon = null;
    target.rl_COD = null;
    target.tvCartTotal = null;
    target.tvSubtotal = null;
    target.tvShippingCharges = null;
    target.tvShippingTitle = null;
    target.tvCartDiscountDescription = null;
    target.tvCartTotal2 = null;
    target.tvCartDiscountValue = null;
    target.tvItemSubTotal = null;
    target.tvCartShippingDiscount = null;
    target.tvCartShippingDiscountTitle = null;
    target.tvVatOnProduct = null;
    target.tvVatTitle = null;
    target.rl_offers = null;
    target.bValidateCoupon = null;
    target.tvLoginMessage = null;
    target.rvCartItems = null;
    target.scrollCart = null;

    // Removing the listeners drops the anonymous classes, and each of them holds a reference to
    // the activity.
    view_checkoutClicked.setOnClickListener(null);
    view_checkoutClicked = null;
    view_validateCouponClicked.setOnClickListener(null);
    view_validateCouponClicked = null;
    view_removeAppliedCoupon.setOnClickListener(null);
    view_removeAppliedCoupon = null;
    view_removeAppliedCredits.setOnClickListener(null);
    view_removeAppliedCredits = null;
    view_loginToApplyCouponApplied.setOnClickListener(null);
    view_loginToApplyCouponApplied = null;

    // The base class unbinds last, after this class has released its own views.
    super.unbind();
  }
}

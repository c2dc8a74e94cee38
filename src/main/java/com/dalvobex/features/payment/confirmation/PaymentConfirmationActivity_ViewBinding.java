/*
 * Binds the payment confirmation screen's views to PaymentConfirmationActivity fields. It routes
 * four buttons to their own no-argument handlers: retry, retry upload, feedback, and a try-again
 * button that has no field. The constructor runs the base binding first, and a missing or wrongly
 * typed view makes ButterKnife throw with the field named. Each clickable view is stored so unbind
 * can null every field, remove all four listeners and then call the base unbind, and only once.
 */
package com.dalvobex.features.payment.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class PaymentConfirmationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled in unbind; a second unbind sees null and throws.
   */
  private PaymentConfirmationActivity target;

  /**
   * One reference per view that has a listener, held only so unbind can detach it.
   */
  private View tryAgainView;
  private View tryUploadingAgainView;
  private View feedbackView;
  private View tryAgainButtonView;

  public PaymentConfirmationActivity_ViewBinding(PaymentConfirmationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGreetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_greeting_title, "field 'tvGreetingTitle'", TextView.class);
    target.tvOrderMessage = Utils.findRequiredViewAsType(source, R.id.tvOrderMessage, "field 'tvOrderMessage'", TextView.class);
    // tvOrderDetails is bound to the tv_cart_total id, and progressbar further down to
    // uploadProgress. Because field and id names differ, layout edits must keep these exact ids.
    target.tvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_cart_total, "field 'tvOrderDetails'", TextView.class);
    target.tvDeliveryDetails = Utils.findRequiredViewAsType(source, R.id.tv_delivery_details, "field 'tvDeliveryDetails'", TextView.class);
    target.scrollview_thanku = Utils.findRequiredViewAsType(source, R.id.scrollview_thanku, "field 'scrollview_thanku'", NestedScrollView.class);
    target.ll_sorry_view = Utils.findRequiredViewAsType(source, R.id.ll_sorry_view, "field 'll_sorry_view'", LinearLayout.class);
    target.ll_payment_view = Utils.findRequiredViewAsType(source, R.id.ll_payment_view, "field 'll_payment_view'", LinearLayout.class);
    target.rvRelatedProducts = Utils.findRequiredViewAsType(source, R.id.rv_related_products, "field 'rvRelatedProducts'", RecyclerView.class);
    // Unlike the checkout binding, these handlers take no view argument, so each button needs its
    // own listener and its own handler method.
    view = Utils.findRequiredView(source, R.id.b_upload_try_again, "field 'btnTryAgain' and method 'reTryAgain'");
    target.btnTryAgain = Utils.castView(view, R.id.b_upload_try_again, "field 'btnTryAgain'", Button.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // reTryAgain runs for b_upload_try_again. btn_try_again is a different view, wired to
        // tryAgainClicked further down.
        target.reTryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_upload_image_try_again, "field 'btnTryUploadingAgain' and method 'tryUploadingAgainClicked'");
    target.btnTryUploadingAgain = Utils.castView(view, R.id.b_upload_image_try_again, "field 'btnTryUploadingAgain'", ImageButton.class);
    tryUploadingAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryUploadingAgainClicked();
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.uploadProgress, "field 'progressbar'", ProgressBar.class);
    target.ll_upload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'll_upload'", LinearLayout.class);
    target.tv_payment5 = Utils.findRequiredViewAsType(source, R.id.tv_payment5, "field 'tv_payment5'", TextView.class);
    target.tv_payment6 = Utils.findRequiredViewAsType(source, R.id.tv_payment6, "field 'tv_payment6'", TextView.class);
    target.tv_payment7 = Utils.findRequiredViewAsType(source, R.id.tv_payment7, "field 'tv_payment7'", TextView.class);
    target.tv_payment8 = Utils.findRequiredViewAsType(source, R.id.tv_payment8, "field 'tv_payment8'", TextView.class);
    target.warning = Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", ImageView.class);
    target.tv_sorry3 = Utils.findRequiredViewAsType(source, R.id.tv_sorry3, "field 'tv_sorry3'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.b_feedback, "field 'b_feedback' and method 'improveClicked'");
    target.b_feedback = Utils.castView(view, R.id.b_feedback, "field 'b_feedback'", Button.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.improveClicked();
      }
    });
    target.tv_rating_title = Utils.findRequiredViewAsType(source, R.id.tv_rating_title, "field 'tv_rating_title'", TextView.class);
    // btn_try_again gets only a click handler and no activity field. unbind clears no field for it
    // but must still detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_try_again, "method 'tryAgainClicked'");
    tryAgainButtonView = view;
    // The debouncing listener drops further taps until ButterKnife re-enables clicks on the main
    // thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgainClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentConfirmationActivity target = this.target;
    // Nulling the target first makes a repeated unbind throw IllegalStateException instead of
    // clearing a released activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvGreetingTitle = null;
    target.tvOrderMessage = null;
    target.tvOrderDetails = null;
    target.tvDeliveryDetails = null;
    target.scrollview_thanku = null;
    target.ll_sorry_view = null;
    target.ll_payment_view = null;
    target.rvRelatedProducts = null;
    target.btnTryAgain = null;
    target.btnTryUploadingAgain = null;
    target.relativeLayout = null;
    target.tv_counter = null;
    target.progressbar = null;
    target.ll_upload = null;
    target.tv_payment5 = null;
    target.tv_payment6 = null;
    target.tv_payment7 = null;
    target.tv_payment8 = null;
    target.warning = null;
    target.tv_sorry3 = null;
    target.ratingBar = null;
    target.b_feedback = null;
    target.tv_rating_title = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable after unbind.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    tryUploadingAgainView.setOnClickListener(null);
    tryUploadingAgainView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;

    // The base cleanup runs last, once this class's own fields and listeners are cleared.
    super.unbind();
  }
}

/*
 * Connects OrderDetailActivity to its order-detail layout: the constructor fills the activity's
 * text views, lists, buttons, panels and progress bar from the inflated view, and sends taps on
 * the payment-confirmation and track-order buttons to one onClick method. unbind clears every
 * bound field and both listeners, then hands over to the base binding; it may run only once. A
 * missing or mistyped id stops construction with an error that names the field.
 */
package com.dalvobex.features.home.order;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;
import com.dalvobex.widget.StateProgressBar;

/**
 * Binds OrderDetailActivity's views and clicks (what butterknife would generate for it).
 */
public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailActivity target;

  /**
   * Both button views are kept here only so unbind can remove their listeners.
   */
  private View view_btn_track_order;

  private View view_btn_payment_confirmation;

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.btn_help = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'btn_help'", TextView.class);
    // Field and id names differ in places, e.g. tv_order_status_date comes from tv_order_status
    // and tvPaymentNoteOne from tv_2; go by the id when changing the layout.
    target.tv_order_status_date = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status_date'", TextView.class);
    target.tv_order_status_title = Utils.findRequiredViewAsType(source, R.id.tv_order_status_title, "field 'tv_order_status_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerView'", RecyclerView.class);
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'txtOrderDate'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'txtOrderTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddress'", TextView.class);
    target.tvCovidDelayDetails = Utils.findRequiredViewAsType(source, R.id.tv_covid_delay_details, "field 'tvCovidDelayDetails'", TextView.class);
    target.tv_item_qty = Utils.findRequiredViewAsType(source, R.id.tv_item_qty, "field 'tv_item_qty'", TextView.class);
    target.txt_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'txt_payment_method'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_summary_total, "field 'txtTotal'", TextView.class);
    target.recyclerItemCostSummary = Utils.findRequiredViewAsType(source, R.id.recycler_item_cost_summary, "field 'recyclerItemCostSummary'", RecyclerView.class);
    target.tv_total_cost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tv_total_cost'", TextView.class);
    // This view is both a field and a click target, so it is fetched once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_payment_confirmation, "field 'btnConfirmPayments' and method 'onClick'");
    target.btnConfirmPayments = Utils.castView(view, R.id.btn_payment_confirmation, "field 'btnConfirmPayments'", Button.class);
    view_btn_payment_confirmation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's single onClick receives which of the
        // two buttons was tapped.
        target.onClick(p0);
      }
    });
    // The retry button is bound as a field only; no listener is set on it here.
    target.btnRetryPayments = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetryPayments'", Button.class);
    target.tvPaymentNoteOne = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tvPaymentNoteOne'", TextView.class);
    target.tvPaymentNoteTwo = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tvPaymentNoteTwo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_await_msg = Utils.findRequiredViewAsType(source, R.id.rl_await_msg, "field 'rl_await_msg'", RelativeLayout.class);
    target.rl_delivery_detail = Utils.findRequiredViewAsType(source, R.id.rl_delivery_detail, "field 'rl_delivery_detail'", RelativeLayout.class);
    // Reuses the same local view variable; the previous button was already saved in its own field
    // above.
    view = Utils.findRequiredView(source, R.id.btn_track_order, "field 'btn_track_order' and method 'onClick'");
    target.btn_track_order = Utils.castView(view, R.id.btn_track_order, "field 'btn_track_order'", Button.class);
    view_btn_track_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced like the confirmation button, so a quick double tap reaches onClick once.
        target.onClick(p0);
      }
    });
    target.tv_docket_no = Utils.findRequiredViewAsType(source, R.id.tv_docket_no, "field 'tv_docket_no'", TextView.class);
    target.tv_courier_name = Utils.findRequiredViewAsType(source, R.id.tv_courier_name, "field 'tv_courier_name'", TextView.class);
    // This is the last lookup; if it fails, the earlier fields and both listeners have already
    // been set.
    target.stateProgressBar = Utils.findRequiredViewAsType(source, R.id.state_progress_bar, "field 'stateProgressBar'", StateProgressBar.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The first unbind nulls target; any later call throws here before touching a field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_help = null;
    target.tv_order_status_date = null;
    target.tv_order_status_title = null;
    target.recyclerView = null;
    target.txtOrderId = null;
    target.txtOrderDate = null;
    target.txtOrderTime = null;
    target.tvAddress = null;
    target.tvCovidDelayDetails = null;
    target.tv_item_qty = null;
    target.txt_payment_method = null;
    target.txtTotal = null;
    target.recyclerItemCostSummary = null;
    target.tv_total_cost = null;
    target.btnConfirmPayments = null;
    target.btnRetryPayments = null;
    target.tvPaymentNoteOne = null;
    target.tvPaymentNoteTwo = null;
    target.toolbar = null;
    target.rl_await_msg = null;
    target.rl_delivery_detail = null;
    target.btn_track_order = null;
    target.tv_docket_no = null;
    target.tv_courier_name = null;
    target.stateProgressBar = null;

    // Both listeners are removed because each anonymous listener holds the activity.
    view_btn_track_order.setOnClickListener(null);
    view_btn_track_order = null;

    view_btn_payment_confirmation.setOnClickListener(null);
    view_btn_payment_confirmation = null;

    // The base binding is released last, mirroring the constructor, where it was set up first.
    super.unbind();
  }
}

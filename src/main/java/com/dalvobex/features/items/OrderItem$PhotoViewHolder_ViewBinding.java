/*
 * Looks up each view of an order row by id inside the row's root view and stores it into the
 * matching field of OrderItem.PhotoViewHolder. It also routes clicks on the retry card to the
 * holder's onTryAgain. unbind reverses this work: it nulls every field it set and detaches the
 * click listener, so the binding keeps no reference to the holder or its views. unbind may run
 * only once, because the first call clears target and any later call fails.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class OrderItem$PhotoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so it also serves as the flag that the bindings
   * were already cleared.
   */
  private OrderItem.PhotoViewHolder target;

  /**
   * Kept so unbind can still remove the click listener after the holder's tryAgain field has been
   * nulled.
   */
  private View tryAgainView;

  public OrderItem$PhotoViewHolder_ViewBinding(final OrderItem.PhotoViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not of the named type; the quoted text names the field in that error.
    target.txtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_order_id, "field 'txtOrderId'", TextView.class);
    target.txtOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'txtOrderDate'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_product_type, "field 'txtProductType'", TextView.class);
    // The retry card is fetched as a plain View first because it is needed both as the tryAgain
    // field and as the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.card_try_again, "field 'tryAgain' and method 'onTryAgain'");
    target.tryAgain = Utils.castView(view, R.id.card_try_again, "field 'tryAgain'", CardView.class);
    tryAgainView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to
    // onTryAgain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTryAgain();
      }
    });
    target.retryText = Utils.findRequiredViewAsType(source, R.id.tv_try_again, "field 'retryText'", AppCompatTextView.class);
    target.imgProjectImage = Utils.findRequiredViewAsType(source, R.id.image_order_product, "field 'imgProjectImage'", ImageView.class);
    target.txtDeliveryDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_delivery_details, "field 'txtDeliveryDateTitle'", TextView.class);
    target.txtDeliveryDate = Utils.findRequiredViewAsType(source, R.id.txt_delivery_date, "field 'txtDeliveryDate'", TextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderItem.PhotoViewHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrderId = null;
    target.txtOrderDate = null;
    target.txtOrderTime = null;
    target.txtProductType = null;
    target.tryAgain = null;
    target.retryText = null;
    target.imgProjectImage = null;
    target.txtDeliveryDateTitle = null;
    target.txtDeliveryDate = null;
    target.txtOrderStatus = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // keeps the holder reachable.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}

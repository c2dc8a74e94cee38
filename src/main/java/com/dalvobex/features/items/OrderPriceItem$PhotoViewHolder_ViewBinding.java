/*
 * Fills the description and cost text fields of OrderPriceItem.PhotoViewHolder from the row view,
 * and nulls them again when unbind runs.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class OrderPriceItem$PhotoViewHolder_ViewBinding implements Unbinder {
  private OrderPriceItem.PhotoViewHolder target;

  public OrderPriceItem$PhotoViewHolder_ViewBinding(OrderPriceItem.PhotoViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the layout or is not a TextView.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.tv_summary_item_desc, "field 'txtDesc'", TextView.class);
    target.txtCost = Utils.findRequiredViewAsType(source, R.id.tv_summary_item_cost, "field 'txtCost'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPriceItem.PhotoViewHolder target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDesc = null;
    target.txtCost = null;
  }
}

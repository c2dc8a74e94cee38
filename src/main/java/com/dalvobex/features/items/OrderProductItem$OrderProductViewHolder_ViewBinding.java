/*
 * Finds the image, name, price, quantity and reorder button views of an order product row by id
 * and stores them into OrderProductItem.OrderProductViewHolder. unbind nulls those fields so the
 * holder stops referring to the views, and it may run only once. No click handler is wired here.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class OrderProductItem$OrderProductViewHolder_ViewBinding implements Unbinder {
  private OrderProductItem.OrderProductViewHolder target;

  public OrderProductItem$OrderProductViewHolder_ViewBinding(
      OrderProductItem.OrderProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type; the quoted field
    // name is used in that error.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.image_order_product, "field 'productImage'", ImageView.class);
    target.productText = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'productText'", AppCompatTextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'productPrice'", AppCompatTextView.class);
    target.txt_quantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txt_quantity'", AppCompatTextView.class);
    target.btn_reorder = Utils.findRequiredViewAsType(source, R.id.btn_reorder, "field 'btn_reorder'", Button.class);
  }

  @Override
  public void unbind() {
    OrderProductItem.OrderProductViewHolder target = this.target;
    // Only the first unbind proceeds, because target doubles as the flag that the bindings are
    // still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImage = null;
    target.productText = null;
    target.productPrice = null;
    target.txt_quantity = null;
    target.btn_reorder = null;
  }
}

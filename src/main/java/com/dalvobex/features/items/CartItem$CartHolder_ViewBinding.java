/*
 * Looks up each of the thirteen views of a cart row by resource id and stores it in the matching
 * CartItem.CartHolder field, then nulls all of them again in unbind. Every lookup runs in the
 * constructor, so a layout that lacks any of these ids fails when the holder is created rather
 * than later during binding. One binding serves one holder, and unbind may be called only once.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class CartItem$CartHolder_ViewBinding implements Unbinder {
  private CartItem.CartHolder target;

  public CartItem$CartHolder_ViewBinding(CartItem.CartHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. The
    // quoted field name is used only in that error message.
    target.spinnerQty = Utils.findRequiredViewAsType(source, R.id.spinner_qty, "field 'spinnerQty'", AppCompatSpinner.class);
    target.txtFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'txtFinish'", TextView.class);
    target.spinnerFinish = Utils.findRequiredViewAsType(source, R.id.spinner_finish, "field 'spinnerFinish'", AppCompatSpinner.class);
    target.ivBg_product = Utils.findRequiredViewAsType(source, R.id.bg_product, "field 'ivBg_product'", ImageView.class);
    target.ivRemoveItem = Utils.findRequiredViewAsType(source, R.id.btn_project_deleted, "field 'ivRemoveItem'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'ivCover'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProjectQty = Utils.findRequiredViewAsType(source, R.id.tv_project_qty, "field 'tvProjectQty'", TextView.class);
    target.btnUpdateQty = Utils.findRequiredViewAsType(source, R.id.btnUpdateQty, "field 'btnUpdateQty'", Button.class);
    target.tvProductCostTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total_cost, "field 'tvProductCostTotal'", TextView.class);
    target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    target.tvItemQuantity = Utils.findRequiredViewAsType(source, R.id.tv_item_quantity, "field 'tvItemQuantity'", EditText.class);
    // The view whose id is tvItemQuantity goes into the field tvItemQuantityTemp. The field
    // tvItemQuantity comes from tv_item_quantity.
    target.tvItemQuantityTemp = Utils.findRequiredViewAsType(source, R.id.tvItemQuantity, "field 'tvItemQuantityTemp'", EditText.class);
  }

  @Override
  public void unbind() {
    CartItem.CartHolder target = this.target;
    // A second unbind lands here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the binding is
    // released.
    target.spinnerQty = null;
    target.txtFinish = null;
    target.spinnerFinish = null;
    target.ivBg_product = null;
    target.ivRemoveItem = null;
    target.ivCover = null;
    target.tvProductName = null;
    target.tvProjectQty = null;
    target.btnUpdateQty = null;
    target.tvProductCostTotal = null;
    target.tvProjectTitle = null;
    target.tvItemQuantity = null;
    target.tvItemQuantityTemp = null;
  }
}

/*
 * Connects a SellerItem.SellerViewHolder to the views inside one inflated row. The constructor
 * looks up six views by id and stores them in the holder's fields. unbind then clears the same six
 * fields, and it may run only once per binding object.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class SellerItem$SellerViewHolder_ViewBinding implements Unbinder {
  private SellerItem.SellerViewHolder target;

  public SellerItem$SellerViewHolder_ViewBinding(SellerItem.SellerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is absent from the row layout
    // or the view has a different type.
    target.lytCategories = Utils.findRequiredViewAsType(source, R.id.lyt_categories, "field 'lytCategories'", LinearLayout.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'textCategory'", TextView.class);
    target.textFrm = Utils.findRequiredViewAsType(source, R.id.text_frm, "field 'textFrm'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    target.imageCategory = Utils.findRequiredViewAsType(source, R.id.image_category, "field 'imageCategory'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SellerItem.SellerViewHolder target = this.target;
    // A second call finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytCategories = null;
    target.textCategory = null;
    target.textFrm = null;
    target.textRate = null;
    target.imageCategory = null;
    target.mProgress = null;
  }
}

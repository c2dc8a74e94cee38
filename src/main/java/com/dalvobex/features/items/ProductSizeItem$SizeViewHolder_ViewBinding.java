/*
 * Connects a ProductSizeItem.SizeViewHolder to its row layout: the constructor looks up seven
 * views by id, each required to exist with the stated type, and assigns them to the holder's
 * fields, while unbind sets the same fields back to null. The holder's fields can be read only
 * after the constructor has run, and unbind may run only once for each binding.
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

public class ProductSizeItem$SizeViewHolder_ViewBinding implements Unbinder {
  private ProductSizeItem.SizeViewHolder target;

  public ProductSizeItem$SizeViewHolder_ViewBinding(ProductSizeItem.SizeViewHolder target,
      View source) {
    this.target = target;

    // When the layout lacks an id or the view has a different type, the lookup fails and names the
    // quoted field.
    target.lytSizes = Utils.findRequiredViewAsType(source, R.id.lyt_sizes, "field 'lytSizes'", LinearLayout.class);
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size_desc, "field 'textSize'", TextView.class);
    target.textProduct = Utils.findRequiredViewAsType(source, R.id.text_prod_desc, "field 'textProduct'", TextView.class);
    target.textSizeUnit = Utils.findRequiredViewAsType(source, R.id.text_size_unit, "field 'textSizeUnit'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_size_rate, "field 'textRate'", TextView.class);
    target.imageSize = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'imageSize'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductSizeItem.SizeViewHolder target = this.target;
    // Target is cleared before the fields, so a repeated call fails here instead of returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytSizes = null;
    target.textSize = null;
    target.textProduct = null;
    target.textSizeUnit = null;
    target.textRate = null;
    target.imageSize = null;
    target.mProgress = null;
  }
}

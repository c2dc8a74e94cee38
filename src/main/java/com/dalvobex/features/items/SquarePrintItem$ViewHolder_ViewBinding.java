/*
 * Attaches the photo, frame, missing-image notice and quantity views of a square print row to its
 * holder, and detaches them. Each lookup by id casts the view to the field's type and throws if
 * the layout lacks the id. unbind nulls all four fields and drops the target.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class SquarePrintItem$ViewHolder_ViewBinding implements Unbinder {
  private SquarePrintItem.ViewHolder target;

  public SquarePrintItem$ViewHolder_ViewBinding(SquarePrintItem.ViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.txtImageDoesntExist = Utils.findRequiredViewAsType(source, R.id.tv_image_doesnt_exist, "field 'txtImageDoesntExist'", AppCompatTextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_quantity, "field 'txtQuantity'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SquarePrintItem.ViewHolder target = this.target;
    // A null target marks a binding that was already released, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.frameLayout = null;
    target.txtImageDoesntExist = null;
    target.txtQuantity = null;
  }
}

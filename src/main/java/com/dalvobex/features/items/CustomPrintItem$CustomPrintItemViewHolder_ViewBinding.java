/*
 * Binds the six view fields of CustomPrintItemViewHolder from a row: the card container, the minus
 * and plus buttons as plain Views, the color LinearLayout, and the counter and existence-message
 * TextViews. Each lookup is required, so a missing or wrongly typed view fails when the holder is
 * bound. Unbind nulls all six fields.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class CustomPrintItem$CustomPrintItemViewHolder_ViewBinding implements Unbinder {
  private CustomPrintItem.CustomPrintItemViewHolder target;

  public CustomPrintItem$CustomPrintItemViewHolder_ViewBinding(
      CustomPrintItem.CustomPrintItemViewHolder target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
    target.buttonMinus = Utils.findRequiredView(source, R.id.button_minus, "field 'buttonMinus'");
    target.buttonPlus = Utils.findRequiredView(source, R.id.button_plus, "field 'buttonPlus'");
    target.colorView = Utils.findRequiredViewAsType(source, R.id.ll_color_view, "field 'colorView'", LinearLayout.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'counter'", TextView.class);
    target.tvExists = Utils.findRequiredViewAsType(source, R.id.tv_Exists, "field 'tvExists'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomPrintItem.CustomPrintItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a repeated unbind detectable, since the
    // next call finds null and throws.
    this.target = null;

    target.container = null;
    target.buttonMinus = null;
    target.buttonPlus = null;
    target.colorView = null;
    target.counter = null;
    target.tvExists = null;
  }
}

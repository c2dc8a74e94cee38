/*
 * Binds a PaymentOptionItem view holder to its row layout. The constructor looks up the radio
 * button, the option and description texts and the row container by id in the source view, and
 * assigns them to the holder. unbind sets those four fields back to null. A missing id, or a view
 * of another type, makes the lookup throw.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class PaymentOptionItem$PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentOptionItem.PaymentViewHolder target;

  public PaymentOptionItem$PaymentViewHolder_ViewBinding(PaymentOptionItem.PaymentViewHolder target,
                                                         View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_choice_payment, "field 'radioButton'", RadioButton.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.tv_payment_option, "field 'option'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_payment_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PaymentOptionItem.PaymentViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.option = null;
    target.description = null;
    target.container = null;
  }
}

/*
 * Connects a ShippingMethodItem.ShippingViewHolder to its row views. The constructor looks up the
 * radio button, the two option texts, the description and the clickable container by id. unbind
 * clears those five fields, and only once.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class ShippingMethodItem$ShippingViewHolder_ViewBinding implements Unbinder {
  private ShippingMethodItem.ShippingViewHolder target;

  public ShippingMethodItem$ShippingViewHolder_ViewBinding(ShippingMethodItem.ShippingViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message, so the layout must contain all five views.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_choice_shipping, "field 'radioButton'", RadioButton.class);
    target.option = Utils.findRequiredViewAsType(source, R.id.tv_shipping_option, "field 'option'", TextView.class);
    target.option2 = Utils.findRequiredViewAsType(source, R.id.tv_shipping_option2, "field 'option2'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_shipping_description, "field 'description'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShippingMethodItem.ShippingViewHolder target = this.target;
    // Guards against a second unbind; this check runs before target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.option = null;
    target.option2 = null;
    target.description = null;
    target.container = null;
  }
}

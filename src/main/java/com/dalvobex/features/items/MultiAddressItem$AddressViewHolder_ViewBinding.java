/*
 * Connects a MultiAddressItem.AddressViewHolder to its address row layout. The constructor looks
 * up seven views in the given view and assigns each one to the holder: the radio button, the name,
 * address, phone and second address texts, the edit image and the row container. A missing view,
 * or one of the wrong class, makes the lookup throw with the quoted field name in its message.
 * unbind nulls all seven fields once and throws on a second call.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class MultiAddressItem$AddressViewHolder_ViewBinding implements Unbinder {
  private MultiAddressItem.AddressViewHolder target;

  public MultiAddressItem$AddressViewHolder_ViewBinding(MultiAddressItem.AddressViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.rb_Choice, "field 'radioButton'", RadioButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phone'", TextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'address2'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'ivEdit'", ImageView.class);
    // The container is the view that the selection click hook listens on.
    target.container = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MultiAddressItem.AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.name = null;
    target.address = null;
    target.phone = null;
    target.address2 = null;
    target.ivEdit = null;
    target.container = null;
  }
}

/*
 * Looks up the checkBox view by id in the source layout and stores it in the FontItem holder, then
 * sets the field to null on unbind. A second unbind throws, because the target reference is
 * already cleared.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class FontItem$ViewHolder_ViewBinding implements Unbinder {
  private FontItem.ViewHolder target;

  public FontItem$ViewHolder_ViewBinding(FontItem.ViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FontItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}

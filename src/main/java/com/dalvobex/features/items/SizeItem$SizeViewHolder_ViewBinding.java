/*
 * Connects a SizeItem.SizeViewHolder to its one size text view by id and throws if the layout
 * lacks that view. unbind clears the field, and a second unbind throws because target is already
 * null.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class SizeItem$SizeViewHolder_ViewBinding implements Unbinder {
  private SizeItem.SizeViewHolder target;

  public SizeItem$SizeViewHolder_ViewBinding(SizeItem.SizeViewHolder target, View source) {
    this.target = target;

    target.txtSizeDesc = Utils.findRequiredViewAsType(source, R.id.txtSizeDesc, "field 'txtSizeDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SizeItem.SizeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSizeDesc = null;
  }
}

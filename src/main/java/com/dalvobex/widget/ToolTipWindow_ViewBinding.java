/*
 * Connects the tooltip's text view for ToolTipWindow: the constructor looks up the required
 * tooltip_text view in the inflated layout and stores it in the target's field. unbind clears that
 * field, and a second call throws IllegalStateException.
 */
package com.dalvobex.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class ToolTipWindow_ViewBinding implements Unbinder {
  private ToolTipWindow target;

  public ToolTipWindow_ViewBinding(ToolTipWindow target, View source) {
    this.target = target;

    target.toolTipText = Utils.findRequiredViewAsType(source, R.id.tooltip_text, "field 'toolTipText'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolTipWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTipText = null;
  }
}

/*
 * Binds Layout2's photo, border and progress bar views by id after the base binding, failing at
 * once if any is missing or of the wrong type. unbind nulls those three fields, may run only once,
 * and releases the base binding last.
 */
package com.dalvobex.widget.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.dalvobex.R;

public class Layout2_ViewBinding extends BaseLayout_ViewBinding {
  private Layout2 target;

  public Layout2_ViewBinding(Layout2 target, View source) {
    super(target, source);

    this.target = target;

    target.ivSingle = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'ivSingle'", ImageView.class);
    target.ivBorder = Utils.findRequiredViewAsType(source, R.id.iv_border, "field 'ivBorder'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    Layout2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingle = null;
    target.ivBorder = null;
    target.progressBar = null;

    super.unbind();
  }
}

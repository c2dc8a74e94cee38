/*
 * Binds BaseLayout's eight wrapping and frame image views from the inflated view and clears them
 * on unbind. Each lookup is optional, so a layout resource missing one of these ids leaves that
 * field null instead of failing, which is why BaseLayout's size methods check each view for null.
 */
package com.dalvobex.widget.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class BaseLayout_ViewBinding implements Unbinder {
  private BaseLayout target;

  public BaseLayout_ViewBinding(BaseLayout target, View source) {
    this.target = target;

    target.topWrapping = Utils.findOptionalViewAsType(source, R.id.iv_top_wrapping, "field 'topWrapping'", ImageView.class);
    target.bottomWrapping = Utils.findOptionalViewAsType(source, R.id.iv_bottom_wrapping, "field 'bottomWrapping'", ImageView.class);
    target.leftWrapping = Utils.findOptionalViewAsType(source, R.id.iv_left_wrapping, "field 'leftWrapping'", ImageView.class);
    target.rightWrapping = Utils.findOptionalViewAsType(source, R.id.iv_right_wrapping, "field 'rightWrapping'", ImageView.class);
    target.ivTopFrame = Utils.findOptionalViewAsType(source, R.id.iv_top_frame, "field 'ivTopFrame'", ImageView.class);
    target.ivBottomFrame = Utils.findOptionalViewAsType(source, R.id.iv_bottom_frame, "field 'ivBottomFrame'", ImageView.class);
    target.ivRightFrame = Utils.findOptionalViewAsType(source, R.id.iv_right_frame, "field 'ivRightFrame'", ImageView.class);
    target.ivLeftFrame = Utils.findOptionalViewAsType(source, R.id.iv_left_frame, "field 'ivLeftFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseLayout target = this.target;
    // Unbinding twice throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the page view holding none of the inflated image views.
    target.topWrapping = null;
    target.bottomWrapping = null;
    target.leftWrapping = null;
    target.rightWrapping = null;
    target.ivTopFrame = null;
    target.ivBottomFrame = null;
    target.ivRightFrame = null;
    target.ivLeftFrame = null;
  }
}

/*
 * Connects a Layout1 to three image views inside its inflated view. Each view is looked up as a
 * required view and stored in the matching field of the target, then given a click handler and a
 * long-click handler that both forward to the target. The base binding runs first, so the
 * inherited views are bound before these. The views are also kept in this binding so that unbind
 * can detach the same listeners later, and unbind may run only once per binding.
 */
package com.dalvobex.widget.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class Layout1_ViewBinding extends BaseLayout_ViewBinding {
  private Layout1 target;

  /**
   * Kept only so unbind can remove the listeners set on this view; the target's own field is
   * nulled separately.
   */
  private View ivLeftView;

  private View ivRightBottomView;

  private View ivRightTopView;

  public Layout1_ViewBinding(Layout1 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string names the field and methods
    // that needed the view, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft', method 'onClick', and method 'onLongClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The target's return value tells Android whether the long press was consumed.
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_top, "field 'ivRightTop', method 'onClick', and method 'onLongClick'");
    target.ivRightTop = Utils.castView(view, R.id.iv_right_top, "field 'ivRightTop'", ImageView.class);
    ivRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_bottom, "field 'ivRightBottom', method 'onClick', and method 'onLongClick'");
    target.ivRightBottom = Utils.castView(view, R.id.iv_right_bottom, "field 'ivRightBottom'", ImageView.class);
    ivRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Layout1 target = this.target;
    // Guards against a second unbind, because the target reference is cleared before any field, so
    // a repeat call always reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivRightTop = null;
    target.ivRightBottom = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView.setOnLongClickListener(null);
    ivLeftView = null;
    ivRightTopView.setOnClickListener(null);
    ivRightTopView.setOnLongClickListener(null);
    ivRightTopView = null;
    ivRightBottomView.setOnClickListener(null);
    ivRightBottomView.setOnLongClickListener(null);
    ivRightBottomView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}

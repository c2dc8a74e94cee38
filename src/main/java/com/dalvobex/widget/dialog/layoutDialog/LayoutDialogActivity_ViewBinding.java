/*
 * Connects the activity's grid field and Apply button to the inflated view, and undoes that on
 * unbind. Both views are looked up as required, so a layout lacking either id fails at bind time.
 * Apply clicks pass through a debouncing listener before reaching onApplyClick.
 */
package com.dalvobex.widget.dialog.layoutDialog;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class LayoutDialogActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LayoutDialogActivity target;

  private View applyView;

  public LayoutDialogActivity_ViewBinding(final LayoutDialogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.layoutGridView, "field 'gridView'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onApplyClick'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onApplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    LayoutDialogActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;

    // Removing the listener drops its reference to the activity.
    applyView.setOnClickListener(null);
    applyView = null;

    super.unbind();
  }
}

/*
 * Links the custom book overview activity to views found by id in the given root. The constructor
 * assigns the cover view and toolbar to activity fields. It routes clicks on the cover view and
 * both edit columns to the single onClick, which tells them apart by view id. unbind reverses all
 * of this exactly once, clearing fields and listeners before handing over to the base binding, and
 * throws if it is called again.
 */
package com.dalvobex.features.preview.customBook;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;
import com.dalvobex.widget.ItemView;

public class CustomBookProductOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CustomBookProductOverviewActivity target;

  private View coverViewRef;

  /**
   * The activity has no fields for the two column views, so these references are the only way
   * unbind can reach them to clear their listeners.
   */
  private View editCoverColumnRef;

  private View editColumnRef;

  public CustomBookProductOverviewActivity_ViewBinding(final CustomBookProductOverviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView' and method 'onClick'");
    target.coverView = Utils.castView(view, R.id.cover_view, "field 'coverView'", ItemView.class);
    coverViewRef = view;
    // The debouncing listener passes the tapped view itself, which lets onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.editcover_column, "method 'onClick'");
    editCoverColumnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_column, "method 'onClick'");
    editColumnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomBookProductOverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverView = null;
    target.toolbar = null;

    coverViewRef.setOnClickListener(null);
    coverViewRef = null;
    editCoverColumnRef.setOnClickListener(null);
    editCoverColumnRef = null;
    editColumnRef.setOnClickListener(null);
    editColumnRef = null;

    super.unbind();
  }
}

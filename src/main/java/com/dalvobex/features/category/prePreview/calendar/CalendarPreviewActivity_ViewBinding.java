/*
 * Connects CalendarPreviewActivity to its inflated layout. The constructor stores the recycler and
 * toolbar in the activity's fields and routes btn_create clicks to the activity's onCreate()
 * handler, and unbind undoes all of it.
 */
package com.dalvobex.features.category.prePreview.calendar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class CalendarPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CalendarPreviewActivity target;

  private View createButton;

  public CalendarPreviewActivity_ViewBinding(final CalendarPreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_create, "method 'onCreate'");
    createButton = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreate();
      }
    });
  }

  @Override
  public void unbind() {
    CalendarPreviewActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;

    createButton.setOnClickListener(null);
    createButton = null;

    super.unbind();
  }
}

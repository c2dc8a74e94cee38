/*
 * Binds the preview activity's toolbar, grid and checkout button to its fields by view id, and
 * routes checkout clicks to onClick. unbind clears those fields and the listener, then hands over
 * to the base binding. A second unbind throws because the target has already been cleared.
 */
package com.dalvobex.features.preview.book;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class BookPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BookPreviewActivity target;

  private View checkoutView;

  public BookPreviewActivity_ViewBinding(final BookPreviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerBookPreview = Utils.findRequiredViewAsType(source, R.id.recycler_book_preview, "field 'recyclerBookPreview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkout, "field 'btnCheckout' and method 'onClick'");
    target.btnCheckout = Utils.castView(view, R.id.checkout, "field 'btnCheckout'", Button.class);
    checkoutView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap runs the
    // checkout checks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BookPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerBookPreview = null;
    target.btnCheckout = null;

    checkoutView.setOnClickListener(null);
    checkoutView = null;

    super.unbind();
  }
}

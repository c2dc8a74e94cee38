/*
 * Binds the notebook overview activity to its layout. It finds ten views by id in the given root,
 * stores each one in an activity field, and sends clicks from six of them to the single onClicks
 * handler, passing the tapped view. The arrow, change-theme, edit-cover and page-layout views are
 * stored without a cast. Six parallel references keep the clickable views so that unbind can
 * remove their listeners after nulling all ten fields. unbind throws if it is called a second
 * time.
 */
package com.dalvobex.features.preview.notebook;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class NoteBookOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoteBookOverviewActivity target;

  private View btnOrderRef;

  private View arrowLeftRef;

  private View arrowRightRef;

  private View changeThemeRef;

  private View editCoverRef;

  private View pageLayoutRef;

  public NoteBookOverviewActivity_ViewBinding(final NoteBookOverviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    // The description string names both the field and the method, so a missing btn_order view
    // reports both in the thrown error.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onClicks'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClicks switch on the tapped view, since all six sources share that one
        // handler.
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'arrowLeft' and method 'onClicks'");
    // There is no castView here, so the view is stored as found and any view type with this id is
    // accepted.
    target.arrowLeft = view;
    arrowLeftRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'arrowRight' and method 'onClicks'");
    target.arrowRight = view;
    arrowRightRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // textPrice must be an AppCompatTextView, so a plain TextView with this id fails the type
    // check.
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'textPrice'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change_theme, "field 'btnChangeTheme' and method 'onClicks'");
    target.btnChangeTheme = view;
    changeThemeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cover, "field 'btnEditCover' and method 'onClicks'");
    target.btnEditCover = view;
    editCoverRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_page_layout, "field 'btnPageLayout' and method 'onClicks'");
    target.btnPageLayout = view;
    pageLayoutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteBookOverviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first sends any later unbind call into the guard above.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.txtProductName = null;
    target.btnOrder = null;
    target.arrowLeft = null;
    target.arrowRight = null;
    target.textPrice = null;
    target.btnChangeTheme = null;
    target.btnEditCover = null;
    target.btnPageLayout = null;

    // Listeners are removed through the saved references, because the matching activity fields
    // have already been nulled above.
    btnOrderRef.setOnClickListener(null);
    btnOrderRef = null;
    arrowLeftRef.setOnClickListener(null);
    arrowLeftRef = null;
    arrowRightRef.setOnClickListener(null);
    arrowRightRef = null;
    changeThemeRef.setOnClickListener(null);
    changeThemeRef = null;
    editCoverRef.setOnClickListener(null);
    editCoverRef = null;
    pageLayoutRef.setOnClickListener(null);
    pageLayoutRef = null;

    super.unbind();
  }
}

/*
 * Connects a CategoryFragment to its inflated layout: the constructor looks up each required view
 * by id, writes it into the fragment's fields, then wires the close button to onCloseClick. unbind
 * reverses that work by clearing the fields and the listener, and may run at most once per
 * binding. The base binding is set up first and torn down last, so the shared base views exist for
 * the whole life of this binding.
 */
package com.dalvobex.features.home.create;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseFragment_ViewBinding;
import com.dalvobex.features.common.NoConnectionView;
import com.dalvobex.util.CirclePageIndicator;

/**
 * Binds CategoryFragment's views and clicks (what butterknife would generate for it).
 */
public class CategoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CategoryFragment target;

  private View view_btn_close;

  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.txtLoginView = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txtLoginView'", TextView.class);
    target.viewLogin = Utils.findRequiredViewAsType(source, R.id.view_login, "field 'viewLogin'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner_category, "field 'viewPager'", ViewPager.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", RecyclerView.class);
    target.recyclerSeller = Utils.findRequiredViewAsType(source, R.id.recycler_best_seller, "field 'recyclerSeller'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtBestSeller = Utils.findRequiredViewAsType(source, R.id.txtBestSeller, "field 'txtBestSeller'", TextView.class);
    target.noConnectionView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'noConnectionView'", NoConnectionView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    // Kept so unbind can detach the listener from this exact view.
    view_btn_close = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap calls
    // onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // Nulling this.target before clearing the fields means a second unbind finds null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLoginView = null;
    target.viewLogin = null;
    target.viewPager = null;
    target.circlePageIndicator = null;
    target.recyclerCategory = null;
    target.recyclerSeller = null;
    target.progress = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.txtBestSeller = null;
    target.noConnectionView = null;

    // Removing the listener releases the anonymous listener, which holds the fragment.
    view_btn_close.setOnClickListener(null);
    view_btn_close = null;

    super.unbind();
  }
}

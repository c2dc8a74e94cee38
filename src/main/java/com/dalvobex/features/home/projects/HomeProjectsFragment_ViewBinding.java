/*
 * Binds HomeProjectsFragment to its layout. Six required lookups fill the list, toolbar, progress
 * and login-banner fields. The fab is found once and serves as both a field and a click target.
 * The get-started and close buttons call their handlers through debounced listeners. unbind clears
 * the seven view fields and three listeners, may be called only once, and releases the base
 * bindings last.
 */
package com.dalvobex.features.home.projects;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseFragment_ViewBinding;

public class HomeProjectsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeProjectsFragment target;

  /**
   * Every view that gets a listener is kept, so unbind can detach exactly the listeners set here.
   */
  private View fabView;

  private View getStartedView;

  private View closeView;

  public HomeProjectsFragment_ViewBinding(final HomeProjectsFragment target, View source) {
    super(target, source);
    
    this.target = target;
    
    View view;
    target.containerNoProject = Utils.findRequiredViewAsType(source, R.id.container_no_project, "field 'containerNoProject'", LinearLayout.class);
    target.recyclerViewProject = Utils.findRequiredViewAsType(source, R.id.recycler_view_project, "field 'recyclerViewProject'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.txtLoginView = Utils.findRequiredViewAsType(source, R.id.txt_login, "field 'txtLoginView'", TextView.class);
    target.viewLogin = Utils.findRequiredViewAsType(source, R.id.view_login, "field 'viewLogin'", LinearLayout.class);
    // One lookup feeds both the field and the listener. castView then checks that the view is a
    // FloatingActionButton and fails with the quoted description if not.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClick'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Debouncing suppresses rapid repeat taps on this button and on the two below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View v) {
        target.onFabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_started, "method 'onGetStartedClick'");
    getStartedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View v) {
        target.onGetStartedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override 
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeProjectsFragment target = this.target;
    // A repeat unbind is rejected here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerNoProject = null;
    target.recyclerViewProject = null;
    target.toolbar = null;
    target.progressBar = null;
    target.txtLoginView = null;
    target.viewLogin = null;
    target.fab = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
    getStartedView.setOnClickListener(null);
    getStartedView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}

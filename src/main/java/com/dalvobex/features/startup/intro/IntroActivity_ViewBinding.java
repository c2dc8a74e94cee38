/*
 * Connects IntroActivity's view fields and click handler to the inflated layout. The constructor
 * looks up each required view by id in source, casts it to the field's type and assigns it to the
 * target. The four pager buttons also get debouncing click listeners that forward to
 * target.onClick, and their views are kept so unbind can detach the listeners. unbind undoes all
 * of this and then hands over to the base binding.
 */
package com.dalvobex.features.startup.intro;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;
import com.dalvobex.util.CirclePageIndicator;

public class IntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * undone.
   */
  private IntroActivity target;

  /**
   * Kept only so unbind can remove the listener set on this button; the other three button views
   * play the same role.
   */
  private View nextButtonView;

  private View prevButtonView;

  private View finishButtonView;

  private View skipButtonView;

  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.intro_btn_skip, "field 'mSkipBtn' and method 'onClick'");
    target.mSkipBtn = Utils.castView(view, R.id.intro_btn_skip, "field 'mSkipBtn'", Button.class);
    skipButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button routes to the same onClick, which tells the buttons apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_btn_next, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = Utils.castView(view, R.id.intro_btn_next, "field 'mNextBtn'", ImageButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_btn_prev, "field 'mPrevBtn' and method 'onClick'");
    target.mPrevBtn = Utils.castView(view, R.id.intro_btn_prev, "field 'mPrevBtn'", ImageButton.class);
    prevButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_btn_finish, "field 'mFinishBtn' and method 'onClick'");
    target.mFinishBtn = Utils.castView(view, R.id.intro_btn_finish, "field 'mFinishBtn'", Button.class);
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    target.mCoordinator = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mCoordinator'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call fails the null check above and throws.
    this.target = null;

    target.mViewPager = null;
    target.mSkipBtn = null;
    target.mNextBtn = null;
    target.mPrevBtn = null;
    target.mFinishBtn = null;
    target.circlePageIndicator = null;
    target.mCoordinator = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through the
    // captured target.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;

    // The base binding is undone only after this class has cleared its own fields and listeners.
    super.unbind();
  }
}

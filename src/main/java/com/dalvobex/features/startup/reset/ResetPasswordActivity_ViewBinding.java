/*
 * Binds ResetPasswordActivity's toolbar, three password fields and done button from a layout, and
 * routes clicks on the done button and the root layout to onClickDone and rootClick. It keeps the
 * clicked views so unbind can detach their listeners, and unbind nulls the activity's fields and
 * may be called only once.
 */
package com.dalvobex.features.startup.reset;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetPasswordActivity target;

  private View doneButtonView;

  private View rootView;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.txt_current_password, "field 'txtCurrentPassword'", AppCompatEditText.class);
    target.txtNewPassword = Utils.findRequiredViewAsType(source, R.id.txt_new_password, "field 'txtNewPassword'", AppCompatEditText.class);
    target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txt_confirm_password, "field 'txtConfirmPassword'", AppCompatEditText.class);
    // The done button is both a field and a click source, so it is found once and cast, and that
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClickDone'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", AppCompatButton.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDone();
      }
    });
    // The root layout is bound only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'rootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rootClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtCurrentPassword = null;
    target.txtNewPassword = null;
    target.txtConfirmPassword = null;
    target.btnDone = null;

    // Listeners are cleared before the view references are dropped, so the views no longer call
    // back into the released activity.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    super.unbind();
  }
}

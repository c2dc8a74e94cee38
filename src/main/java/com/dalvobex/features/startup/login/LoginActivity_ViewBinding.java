/*
 * Binds LoginActivity's views and handlers to a layout's views. The constructor looks up each
 * required view by id, stores it in the activity's matching field, and wires the password text
 * watcher and three click handlers back to activity methods. It keeps its own references to the
 * views that got listeners so that unbind can detach exactly those listeners. unbind nulls the
 * activity's fields and listeners and may be called only once per binding.
 */
package com.dalvobex.features.startup.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; it is set to null by unbind so that a second unbind can be detected.
   */
  private LoginActivity target;

  /**
   * Kept so unbind can remove the watcher from the same view it was added to.
   */
  private View txtPasswordView;

  private TextWatcher txtPasswordWatcher;

  private View nextButtonView;

  private View googleLoginView;

  private View facebookLoginView;

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", AppCompatEditText.class);
    // The password view is needed both as a field and as a listener source, so it is looked up
    // once and then cast, rather than found through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.txt_password, "field 'txtPassword' and method 'onTextChanged'");
    target.txtPassword = Utils.castView(view, R.id.txt_password, "field 'txtPassword'", AppCompatEditText.class);
    txtPasswordView = view;
    // Only onTextChanged is forwarded, so the activity hears every edit of the password text; the
    // before and after callbacks do nothing.
    txtPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(txtPasswordWatcher);
    target.txtFooterMessage = Utils.findRequiredViewAsType(source, R.id.txt_footer_message, "field 'txtFooterMessage'", AppCompatTextView.class);
    target.txtForgotPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'txtForgotPassword'", AppCompatTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ScrollView.class);
    target.txtInputLayout = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'txtInputLayout'", TextInputLayout.class);
    target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txt_warning, "field 'txtWarning'", TextView.class);
    target.txtFb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'txtFb'", TextView.class);
    // The next button gets a click handler but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    nextButtonView = view;
    // Butter Knife's debouncing listener drops clicks that arrive while a previous click is still
    // being handled, so one tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_google, "method 'onGoogleLoginClick'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoogleLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_facebook, "method 'onFacebookLoginClick'");
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFacebookLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtEmail = null;
    target.txtPassword = null;
    target.txtFooterMessage = null;
    target.txtForgotPassword = null;
    target.container = null;
    target.txtInputLayout = null;
    target.txtWarning = null;
    target.txtFb = null;

    ((TextView) txtPasswordView).removeTextChangedListener(txtPasswordWatcher);
    txtPasswordWatcher = null;
    txtPasswordView = null;

    // Clearing each click listener drops the reference from the view to the activity.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}

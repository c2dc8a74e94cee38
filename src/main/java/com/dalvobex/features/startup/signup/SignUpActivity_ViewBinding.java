/*
 * Finds SignUpActivity's views in a given root, stores them in the activity's fields, and wires
 * clicks and password text changes to the activity's handlers. unbind undoes every one of these
 * steps. Each lookup is required, so a layout without one of these ids fails at bind time rather
 * than later.
 */
package com.dalvobex.features.startup.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class SignUpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignUpActivity target;

  private View txtPasswordView;

  private TextWatcher txtPasswordTextWatcher;

  private View txtSkipView;

  private View nextView;

  private View googleLoginView;

  private View facebookLoginView;

  /**
   * The base binding is set up first. The target is then kept so that unbind can clear its fields.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtFullName = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'txtFullName'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'txtEmail'", EditText.class);
    // The password view is both bound to a field and given a watcher. The watcher is kept here so
    // unbind can remove that exact instance.
    view = Utils.findRequiredView(source, R.id.txt_password, "field 'txtPassword' and method 'onTextChanged'");
    target.txtPassword = Utils.castView(view, R.id.txt_password, "field 'txtPassword'", EditText.class);
    txtPasswordView = view;
    // Only onTextChanged forwards to the activity. The before and after callbacks do nothing.
    txtPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtPasswordTextWatcher);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.txtInputLayout = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'txtInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txtSkip' and method 'onSkip'");
    target.txtSkip = Utils.castView(view, R.id.txt_skip, "field 'txtSkip'", TextView.class);
    txtSkipView = view;
    // The debouncing listeners ignore rapid repeat clicks, so a double tap on Skip or Next calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_google, "method 'onGoogleLoginClick'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_facebook, "method 'onFacebookLoginClick'");
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtFullName = null;
    target.txtEmail = null;
    target.txtPassword = null;
    target.container = null;
    target.txtInputLayout = null;
    target.txtSkip = null;

    ((TextView) txtPasswordView).removeTextChangedListener(txtPasswordTextWatcher);
    // The watcher is removed before its references are dropped, otherwise the password view would
    // keep calling into the released activity.
    txtPasswordTextWatcher = null;
    txtPasswordView = null;
    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;

    // The base binding is released last, mirroring the constructor, which called super first.
    super.unbind();
  }
}

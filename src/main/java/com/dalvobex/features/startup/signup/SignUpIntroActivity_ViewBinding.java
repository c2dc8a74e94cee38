/*
 * Binds SignUpIntroActivity's footer text and Skip view into its fields, and routes four debounced
 * clicks to onSkip and the Google, second social and email login handlers. unbind detaches every
 * listener and clears the fields. Because all lookups are required, a layout missing any of these
 * ids fails at bind time.
 */
package com.dalvobex.features.startup.signup;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class SignUpIntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignUpIntroActivity target;

  private View googleLoginView;

  private View facebookLoginView;

  private View emailLoginView;

  private View txtSkipView;

  public SignUpIntroActivity_ViewBinding(final SignUpIntroActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The footer view must exist before resetView runs, because it receives the "Login" link
    // there.
    target.txtFooterMessage = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'txtFooterMessage'", TextView.class);
    // The Skip view is both stored in a field, so resetView can show it, and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txtSkip' and method 'onSkip'");
    target.txtSkip = Utils.castView(view, R.id.txt_skip, "field 'txtSkip'", TextView.class);
    txtSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkip();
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
    view = Utils.findRequiredView(source, R.id.btn_login_email, "method 'onEmailLoginClick'");
    emailLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpIntroActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFooterMessage = null;
    target.txtSkip = null;

    txtSkipView.setOnClickListener(null);
    txtSkipView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    emailLoginView.setOnClickListener(null);
    emailLoginView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}

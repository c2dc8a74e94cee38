/*
 * Connects ProfileActivity to its inflated layout. The constructor looks up the toolbar and three
 * text fields by id and stores them in the activity, and wires the change-password and
 * address-book buttons to the matching activity methods. unbind reverses this by clearing the
 * fields and listeners, and it may run only once per binding.
 */
package com.dalvobex.features.home.profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProfileActivity target;

  /**
   * Kept so unbind can detach the click listener from this exact view.
   */
  private View changePasswordView;

  private View addressBookView;

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.txt_full_name, "field 'fullName'", AppCompatEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'email'", AppCompatEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'password'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onChangePasswordClick'");
    changePasswordView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap opens the reset screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address_book, "method 'onAddressChange'");
    addressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressChange();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind fails here instead of silently clearing state that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fullName = null;
    target.email = null;
    target.password = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    addressBookView.setOnClickListener(null);
    addressBookView = null;

    // The parent's bindings are released last, after this class has let go of its own views and
    // listeners.
    super.unbind();
  }
}

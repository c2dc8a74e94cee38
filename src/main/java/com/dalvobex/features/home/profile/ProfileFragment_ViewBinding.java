/*
 * Binds ProfileFragment to its layout the same way the activity binding does. Required view
 * lookups fill the toolbar and three text fields, and two buttons get debounced click listeners
 * that call the fragment's handlers. unbind nulls those fields, detaches the listeners and then
 * clears the base bindings; calling it twice throws.
 */
package com.dalvobex.features.home.profile;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseFragment_ViewBinding;

public class ProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProfileFragment target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View changePasswordView;

  private View addressBookView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    super(target, source);
    
    this.target = target;
    
    View view;
    // Each lookup throws when the id is absent or has the wrong type, so a layout missing any of
    // these views fails when binding, not later when the field is used.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.txt_full_name, "field 'fullName'", AppCompatEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'email'", AppCompatEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'password'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onChangePasswordClick'");
    changePasswordView = view;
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
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any repeat unbind hits the exception above.
    this.target = null;

    target.toolbar = null;
    target.fullName = null;
    target.email = null;
    target.password = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    addressBookView.setOnClickListener(null);
    addressBookView = null;

    super.unbind();
  }
}

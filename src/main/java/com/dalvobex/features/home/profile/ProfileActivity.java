/*
 * Displays the user's profile as a standalone screen. onCreate injects dependencies, attaches this
 * activity to the UserProfilePresenter as its view and asks it to load the profile. The
 * UserProfileView callbacks do the rest: showLoading sets up the toolbar with an up arrow, and
 * showUser fills the name and email fields. The change-password button opens the reset-password
 * screen.
 */
package com.dalvobex.features.home.profile;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvobex.R;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.startup.reset.ResetPasswordActivity;

import javax.inject.Inject;

import userprofile.UserProfilePresenter;
import userprofile.UserProfileView;

public class ProfileActivity extends BaseActivity implements UserProfileView {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.txt_full_name)
  AppCompatEditText fullName;
  @BindView(R.id.txt_email)
  AppCompatEditText email;
  @BindView(R.id.txt_password)
  AppCompatEditText password;

  @Inject
  UserProfilePresenter presenter;

  @Inject
  public GoogleAnalyticsService analyticsService;

  /**
   * Holds the last profile passed to showUser; only its username and email reach the screen.
   */
  private UserData userData;

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_profile;
  }

  @OnClick(R.id.btn_address_book)
  void onAddressChange() {
  }

  @Override
  public void showUser(UserData userData) {
    this.userData = userData;
    fullName.setText(userData.username);
    email.setText(userData.email);
  }

  @OnClick(R.id.btn_change_password)
  void onChangePasswordClick() {
    startActivity(ResetPasswordActivity.createIntent(ProfileActivity.this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come first, because presenter stays null until the component fills it and
    // the next two lines dereference it.
    getActivityComponent().inject(this);
    presenter.attachView(this);
    // Called after attachView, so the presenter already holds this view when loading begins.
    presenter.loadUserProfile();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    return super.onOptionsItemSelected(item);
  }

  @Override public void showLoading() {
    // The toolbar only becomes the action bar when showLoading runs, and a null support action bar
    // is tolerated, so the up arrow may simply not appear.
    setupToolbar(toolbar);
    toolbar.setTitle(R.string.profile);
    ActionBar mAppBar = getSupportActionBar();
    if (mAppBar != null) {
      mAppBar.setDisplayHomeAsUpEnabled(true);
    }
  }
}

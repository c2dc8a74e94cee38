/*
 * Shows the same profile layout as a fragment inside HomeActivity. Once the host activity exists,
 * the fragment injects its presenter, attaches itself as the UserProfileView and requests the
 * profile. showUser fills the name and email fields. showLoading installs the toolbar as the
 * host's action bar and links it to the host's navigation drawer. The host must be a HomeActivity,
 * because showLoading casts getActivity() and reads its drawerLayout and navigationView.
 */
package com.dalvobex.features.home.profile;

import android.os.Bundle;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvobex.R;
import com.dalvobex.data.model.UserData;
import com.dalvobex.features.base.BaseFragment;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.startup.reset.ResetPasswordActivity;

import userprofile.UserProfilePresenter;
import userprofile.UserProfileView;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements UserProfileView {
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
    // A fragment is not a Context, so the host context from getContext() builds the intent instead
    // of this.
    startActivity(ResetPasswordActivity.createIntent(getContext()));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection must come before attachView and loadUserProfile, since both dereference presenter.
    getFragmentComponent().inject(this);
    presenter.attachView(this);
    presenter.loadUserProfile();
  }

  @Override public void showLoading() {
    ((HomeActivity)getActivity()).setSupportActionBar(toolbar);
    getActivity().setTitle("Profile");
    // The toggle puts the drawer icon on this fragment's toolbar and opens or closes the host's
    // drawer. syncState makes the icon match whether the drawer is currently open.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
            getActivity(), ((HomeActivity)getActivity()).drawerLayout, toolbar, R.string.navigation_drawer_open,
            R.string.navigation_drawer_close);
    ((HomeActivity)getActivity()).drawerLayout.addDrawerListener(toggle);
    toggle.syncState();
    ((HomeActivity)getActivity()).navigationView.setNavigationItemSelectedListener((HomeActivity) getActivity());
  }
}

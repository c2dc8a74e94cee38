/*
 * Sets ProfileFragment's package-private presenter field directly, for a dependency component to
 * call.
 */
package com.dalvobex.features.home.profile;

import userprofile.UserProfilePresenter;

public final class ProfileFragmentInjector {
  public static void injectPresenter(ProfileFragment target, UserProfilePresenter presenter) {
    target.presenter = presenter;
  }
}

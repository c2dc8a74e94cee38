/*
 * Assigns the three injected dependencies of SignUpIntroActivity through static setters. Each
 * setter writes directly to a non-private field of the activity.
 */
package com.dalvobex.features.startup.signup;

import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.data.analytics.AnalyticService;

import register.RegisterPresenter;

public final class SignUpIntroActivityMembersInjector {
  public static void setAnalyticService(SignUpIntroActivity instance,
      AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }

  public static void setSignInUseCase(SignUpIntroActivity instance,
      GooglePhotosAuthManager signInUseCase) {
    instance.signInUseCase = signInUseCase;
  }

  public static void setPresenter(SignUpIntroActivity instance, RegisterPresenter presenter) {
    instance.presenter = presenter;
  }
}

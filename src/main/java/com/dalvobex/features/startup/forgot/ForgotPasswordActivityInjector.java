/*
 * Static setters that write the presenter and database reference straight into
 * ForgotPasswordActivity's public fields, for a dependency-injection component to call once the
 * activity exists.
 */
package com.dalvobex.features.startup.forgot;

import com.google.firebase.database.DatabaseReference;

/**
 * Sets ForgotPasswordActivity's injected fields.
 */
public final class ForgotPasswordActivityInjector {
  public static void injectPresenter(ForgotPasswordActivity instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDatabaseReference(ForgotPasswordActivity instance,
      DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }
}

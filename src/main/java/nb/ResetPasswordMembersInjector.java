/*
 * Assigns the presenter and the Firebase database reference straight onto the activity's fields.
 * Because this class sits in another package, those fields must be public for it to compile.
 */
package nb;

import com.dalvobex.features.startup.reset.ResetPasswordActivity;
import com.google.firebase.database.DatabaseReference;

/**
 * Sets ResetPasswordActivity's injected fields.
 */
public final class ResetPasswordMembersInjector {
  public static void injectPresenter(ResetPasswordActivity instance, ResetPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDatabaseReference(ResetPasswordActivity instance,
      DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }
}

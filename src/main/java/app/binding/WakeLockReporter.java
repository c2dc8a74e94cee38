/*
 * Offers a shared reporter whose acquire-reporting methods have empty bodies, so every call
 * returns without recording or sending anything.
 */
package app.binding;

import android.content.Context;

import java.util.List;

@Deprecated
public class WakeLockReporter {
  /**
   * Created eagerly when the class loads, so getInstance needs no locking and always returns this
   * object.
   */
  private static final WakeLockReporter INSTANCE = new WakeLockReporter();

  public static WakeLockReporter getInstance() {
    return INSTANCE;
  }

  public void reportAcquire(
      Context context,
      String wakeLockKey,
      int type,
      String releaseReason,
      String callingPackage,
      String packageName,
      int v,
      List<String> attributions) {}

  public void reportAcquireWithTimeout(
      Context context,
      String wakeLockKey,
      int type,
      String releaseReason,
      String callingPackage,
      String packageName,
      int v,
      List<String> attributions,
      long timeout) {}
}

/*
 * Builds a wake-lock key from the process id and the lock's identity hash, with the tag appended.
 */
package app.binding;

import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

@Deprecated
public class WakeLockKeys {
  public static String buildWakeLockKey(PowerManager.WakeLock wakeLock, String tag) {
    long pid = Process.myPid();
    long hash = System.identityHashCode(wakeLock);
    StringBuilder sb = new StringBuilder(40);
    // The pid fills the high 32 bits and the hash the low ones: pid 1234, hash 16 gives
    // 5299989643280.
    sb.append(pid << 32 | hash);
    if (TextUtils.isEmpty(tag)) {
      tag = "";
    }

    return String.valueOf(sb).concat(String.valueOf(tag));
  }
}

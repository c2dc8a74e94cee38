/*
 * Binds and unbinds Android services through a single shared instance, recording each bound
 * ServiceConnection in a concurrent map so a later unbind can find it. Both public bind methods go
 * through bindInternal, which refuses a target package whose application flags have the stopped
 * bit set. It then registers the connection before calling doBindService, and removes the entry
 * again if binding returns false or throws. unbindService drops the entry after unbinding, and
 * unbindSafely ignores the exceptions that an unknown or repeated unbind raises. Connections of
 * type l1_2 are never put in the map.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.android.gms.common.internal.l1_2;
import com.google.android.gms.common.internal.m_2;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import packages.PackageManagerWrappers;

import platform.SdkVersion;

public class ConnectionBinder {
  /**
   * Volatile so that a thread reading a non-null value in getInstance also sees the fully
   * constructed object.
   */
  private static volatile ConnectionBinder instance;
  private static final Object lock = new Object();

  /**
   * Each key maps to itself, and putIfAbsent keeps the first registration of a given connection
   * object.
   */
  public final ConcurrentHashMap connections = new ConcurrentHashMap();

  private ConnectionBinder() {}

  /**
   * Double-checked locking: the outer check skips the lock once the instance exists, and the inner
   * check stops two threads that both saw null from creating two instances.
   */
  public static ConnectionBinder getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new ConnectionBinder();
        }
      }
    }
    ConnectionBinder connectionBinder = instance;
    m_2.k(connectionBinder);
    return connectionBinder;
  }

  /**
   * Unbinding a connection that was never bound or is already unbound throws; these three types
   * are swallowed so callers can unbind without checking state.
   */
  private static void unbindSafely(Context context, ServiceConnection serviceConnection) {
    try {
      context.unbindService(serviceConnection);
    } catch (IllegalArgumentException
        | IllegalStateException
        | NoSuchElementException e) {
    }
  }

  private final boolean bindInternal(
      Context context,
      String serviceClass,
      Intent intent,
      ServiceConnection serviceConnection,
      int flags,
      boolean trackConnection,
      Executor executor) {
    ComponentName componentName = intent.getComponent();
    // An intent without an explicit component skips the package check and is bound directly.
    if (componentName != null) {
      String packageName = componentName.getPackageName();
      boolean isGmsPackage = "com.google.android.gms".equals(packageName);
      // A package that is not installed raises NameNotFoundException, which is ignored, so binding
      // is still attempted.
      try {
        int i = PackageManagerWrappers.packageManager(context).getApplicationInfo(packageName, 0).flags;
        // Stopped packages are not bound
        if ((i & 0x200000) != 0) {
          return false;
        }
      } catch (PackageManager.NameNotFoundException e) {
      }
    }
    if (isTrackable(serviceConnection)) {
      ConcurrentHashMap concurrentHashMap = connections;
      ServiceConnection serviceConnection2 =
          (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
      if (serviceConnection2 != null && serviceConnection != serviceConnection2) {
        String.format(
            "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
            serviceConnection, serviceClass, intent.getAction());
      }
      try {
        boolean h = doBindService(context, intent, serviceConnection, flags, executor);
        // On a false result the entry is removed so unbindService does not treat the connection as
        // bound.
        if (!h) {
          connections.remove(serviceConnection, serviceConnection);
        }
        return h;
      } catch (Throwable th) {
        // The two-argument remove deletes the entry only while it still maps to this same
        // connection, then the failure is rethrown unchanged.
        connections.remove(serviceConnection, serviceConnection);
        throw th;
      }
    }

    // l1_2 connections reach here and bind without any map bookkeeping.
    return doBindService(context, intent, serviceConnection, flags, executor);
  }

  private static boolean isTrackable(ServiceConnection serviceConnection) {
    return !(serviceConnection instanceof l1_2);
  }

  private static final boolean doBindService(
      Context context,
      Intent intent,
      ServiceConnection serviceConnection,
      int i,
      Executor executor) {
    // The executor overload of bindService exists only from Android Q; older devices or a null
    // executor use the three-argument call, whose callbacks arrive on the main thread.
    if (SdkVersion.isAtLeastQ()) {
        if (executor != null) {
            return context.bindService(intent, i, executor, serviceConnection);
        }
    }
    return context.bindService(intent, serviceConnection, i);
  }

  @ResultIgnorabilityUnspecified
  public boolean bindService(
      Context context, Intent intent, ServiceConnection serviceConnection, int i) {
    // The context's class name is used only in the duplicate-binding message, and no executor is
    // passed.
    return bindInternal(
        context, context.getClass().getName(), intent, serviceConnection, i, true, null);
  }

  public void unbindService(Context context, ServiceConnection serviceConnection) {
    if (isTrackable(serviceConnection)) {
        // A registered connection is unbound through the stored instance, and the finally block
        // removes its entry even if unbinding throws something not caught in unbindSafely.
        if (connections.containsKey(serviceConnection)) {
            try {
                unbindSafely(context, (ServiceConnection) connections.get(serviceConnection));
            } finally {
                connections.remove(serviceConnection);
            }
            return;
        }
    }
    unbindSafely(context, serviceConnection);
  }

  @ResultIgnorabilityUnspecified
  public final boolean bindServiceWithExecutor(
      Context context,
      String serviceClass,
      Intent intent,
      ServiceConnection serviceConnection,
      int flags,
      Executor executor) {
    return bindInternal(
        context, serviceClass, intent, serviceConnection, 4225, true, executor);
  }
}

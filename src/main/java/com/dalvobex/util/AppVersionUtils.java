/*
 * Reads this app's PackageInfo through the PackageManager and exposes its version code and name. A
 * failed lookup gives null inside, which callers see as version code 0 or an empty name, and a
 * null versionName also becomes the empty string. getAppVersionCode and getAppVersion return the
 * same value as getVersionCode.
 */
package com.dalvobex.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The installed app's version, as the API headers and the startup check send it. */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        return getVersionCode(context);
    }

    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    public static String getPlatformName() {
        return "android";
    }
}

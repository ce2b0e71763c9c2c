/*
 * Reads the installed version name from the package manager and returns an empty string if the
 * package lookup fails.
 */
package com.vallavel.mskt.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUpdateUtils {

    //当前安装的版本名
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

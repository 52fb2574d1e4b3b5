/*
 * Reads this app's PackageInfo through the MainApplication context and exposes its version name
 * and code. When the package lookup fails, getPackageInfo returns null and the two getters turn
 * that into null and 0.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.belsatra.weixiao15748.MainApplication;

public class AppVersion {
    //APP版本信息

    public static PackageInfo getPackageInfo()
    {
        Context context = MainApplication.getContext();
        PackageInfo pi = null;
        try
        {
            PackageManager pm = context.getPackageManager();
            // Nothing is cached, so each getter repeats this lookup.
            pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e)
        {
        }
        return pi;
    }

    public static String getPackageVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionName : null;
    }

    public static int getPackageVersionCode() {
        PackageInfo packageInfo = getPackageInfo();
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

}

// Stand-in for the 360 statistics SDK's build settings (com.qihoo.sdk.report.QHConfig), read from the host app.
package com.qihoo.sdk.report;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.qihoo.sdk.report.payload.Prefs;

public class QHConfig {
    public static boolean isDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isBetaVersion(Context context) {
        return Prefs.getVersionName() != null && Prefs.getVersionName().contains("beta");
    }
}

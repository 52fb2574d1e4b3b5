/*
 * Static helpers used across the app: starting install and share intents, reading manifest
 * metadata, version and device details, checking running tasks and network state, and watching for
 * the soft keyboard. Most helpers take their context from MainApplication.getContext(), so they
 * can only run once the application object exists. encodeChannel builds on several of the other
 * getters to produce one pipe-separated string.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.MainTabActivity;

import java.io.File;
import java.util.List;

public class AppInfo {
    /**
     * 安装包文件
     */
    public static boolean installApk(Context context, String path) {
        boolean result = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File f = new File(path);
        // Only an existing, non-empty regular file is handed to the installer; otherwise no
        // activity is started and false is returned.
        if (f.exists() && f.isFile() && f.length() > 0) {
            intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");

            // NEW_TASK lets a context that is not an Activity start the installer activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            result = true;
        }
        return result;
    }

    /**
     * 应用程序信息
     */
    public static String getMetaData(Context context, String name) {
        String value = null;
        // The result is null when either argument is null, the package lookup fails, the package
        // has no metadata bundle, or the key is absent.
        if (context != null && name != null) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = null;
                if (appInfo != null) {
                    bundle = appInfo.metaData;
                }
                if (bundle != null) {
                    value = bundle.getString(name);
                }
            } catch (PackageManager.NameNotFoundException ex) {
            }
        }
        return value;
    }

    /**
     * 检查Activity是否在栈顶显示
     */
    public static boolean isActivityOnTop(String key) {
        ActivityManager activityManager = (ActivityManager) (MainApplication.getContext()
                .getSystemService(Context.ACTIVITY_SERVICE));
        // Every running task returned is checked, not just the front one, so true means the class
        // is the top activity of some task, possibly one in the background.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(Integer.MAX_VALUE);
        if (list != null) {
            for (ActivityManager.RunningTaskInfo taskInfo : list) {
                if (key.equals(taskInfo.topActivity.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查package是否在栈顶显示
     */
    public static boolean isPackageOnTop(String packageName) {
        ActivityManager am = (ActivityManager) MainApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is read, so this reports what is in front now; an empty list
        // gives false.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        return list.size() > 0 && packageName.equals(list.get(0).topActivity.getPackageName());
    }

    public static int getVersionCode() {
        // If the lookup fails the result stays 0, while getVersionName falls back to "".
        int versionCode = 0;
        String pkName = MainApplication.getContext().getPackageName();
        try {
            versionCode = MainApplication.getContext().getPackageManager().getPackageInfo(pkName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName() {
        String versionName = "";
        String pkName = MainApplication.getContext().getPackageName();
        try {
            versionName = MainApplication.getContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static int getSdkInt() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getOsRelease() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String encodeChannel(String actionCode) {
        // Fields are joined in a fixed order: the literal "10", the action code, the server app
        // id, the session uid, the literal "3", version code and name, brand, model, "Android", OS
        // release and device id. Nothing is escaped, so readers splitting on "|" depend on no
        // field containing that character.
        return "10|" + actionCode + "|" + AppConstants.serverAppId + "|" + UserSession.getInstance().getUid() + "|3|" + getVersionCode() + "|" + getVersionName()
                + "|" + getBrand() + "|" + getModel() + "|Android|"
                + getOsRelease() + "|" + getDeviceId();
    }

    public static void shareText(Activity context, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The chooser is titled with the calling Activity's title, and the MIME type set here
        // decides which apps it offers.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, context.getTitle()));
    }

    public static void shareTextWithImagePath(Activity context, String text, String path) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (path != null && !path.equals("")) {
            File file = new File(path);
            if (file.exists() && file.isFile()) {
                shareIntent.setType("image/png");
                Uri uri = Uri.fromFile(file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                shareIntent.setType("image/*");
            }
        } else {
            shareIntent.setType("image/*");
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, context.getTitle()));
    }

    public static void shareTextWithUri(Activity context, String text, Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The stream extra is put as a Uri, as in shareTextWithImagePath.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(shareIntent, context.getTitle()));
    }

    public static Uri getResourceUri(Context context, int resId) {
        try {
            Context packageContext = context.createPackageContext(context.getPackageName(),
                    Context.CONTEXT_RESTRICTED);
            Resources res = packageContext.getResources();
            String appPackageName = packageContext.getPackageName();
            String resPackageName = res.getResourcePackageName(resId);
            String resTypeName = res.getResourceTypeName(resId);
            String resEntryName = res.getResourceEntryName(resId);
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.scheme(ContentResolver.SCHEME_ANDROID_RESOURCE);
            uriBuilder.encodedAuthority(appPackageName);
            uriBuilder.appendEncodedPath(resTypeName);
            // A resource owned by another package, such as a framework resource, has its package
            // written before the entry, as <type>/<res package>:<entry>.
            if (!appPackageName.equals(resPackageName)) {
                uriBuilder.appendEncodedPath(resPackageName + ":" + resEntryName);
            } else {
                uriBuilder.appendEncodedPath(resEntryName);
            }
            return uriBuilder.build();
        } catch (Exception e) {
        }
        // Any failure, such as an id that names no resource, is swallowed and null is returned.
        return null;
    }

    public static boolean isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager) MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This asks about the Wi-Fi network directly, whichever network is active, whereas
        // getNetworkType looks only at the active network.
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi.isConnected();
    }

    /**
     * 0: 无网络, 1: 非WiFi网络, 2: WiFi
     */
    public static int getNetworkType() {
        int netType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                MainApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts, so 1 or 2 can be returned before traffic
        // flows; no active network, or one that is neither connected nor connecting, gives 0.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return netType;
        }
        // Every type other than Wi-Fi, mobile included, maps to 1.
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            netType = 2;
        } else {
            netType = 1;
        }
        return netType;
    }

    public static void addKeyboardListener(View layout, final Activity activity, final KeyboardListener listener) {
        // The threshold is a third of the display height, for example 640 px on a 1920 px tall
        // screen, and it is passed to KeyboardLayoutListener together with the listener.
        final int rate = activity.getWindowManager().getDefaultDisplay().getHeight() / 3;
        // Layout change listeners exist only from Honeycomb on, so on older versions nothing is
        // registered and the listener is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout.addOnLayoutChangeListener(new KeyboardLayoutListener(rate, listener));
        }
    }

    /**
     * 非零整数
     */
    public static boolean isNonZeroNumber(String str) {
        // Only strings that parse as a decimal int other than zero pass: "-3" and "007" are true,
        // while "0", "1.5", "", null and values beyond the int range end up false.
        if (!StringUtils.isEmpty(str)) {
            try {
                int number = Integer.parseInt(str);
                return number != 0;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isMainTabVisible(){
        // This is true when the plain main tab activity is active, or when the bureau tab activity
        // is active and ClassManager reports the feature enabled; it reads the static sActive
        // flags of those activities.
        return (ClassManager.getInstance().isFeatureEnabled() && BureauMainTabActivity.sActive) || MainTabActivity.sActive;
    }

    /** The app identifier sent as "app" with the requests: the package name. */
    public static String getAppId() {
        return MainApplication.getContext().getPackageName();
    }

    public interface KeyboardListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

}

/*
 * Reads audio-talk settings from the private "jia_app" shared preferences through the context
 * copied from AppContext at class load; missing keys give 0 or empty.
 */
package com.qihoo.jiasdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class AudioTalkPrefs {
    public static Context context = AppContext.context;

    public static int getMicType() {
        return getPrefs().getInt("AudioTalkMicType", 0);
    }

    public static String getVoiceConf() {
        return getPrefs().getString("AudioTalkVoiceConf", "");
    }

    private static SharedPreferences getPrefs() {
        return context.getSharedPreferences("jia_app", Context.MODE_PRIVATE);
    }
}

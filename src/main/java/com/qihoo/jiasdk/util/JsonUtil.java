/*
 * Parses JSON text into the given class with one shared Gson; any parse failure is printed and
 * returns null.
 */
package com.qihoo.jiasdk.util;

import com.google.gson.Gson;

public final class JsonUtil {
    public static Gson gson = new Gson();

    public static <T> T fromJson(Class<T> classType, String jsonStr) {
        T object = null;
        try {
            object = gson.fromJson(jsonStr, classType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}

/*
 * Wraps one shared Gson instance, created in the static initializer, to convert between JSON and
 * Java objects, and reads the top-level "result" and "message" fields with org.json. The
 * converters handle errors differently: both fromJson overloads catch any exception and return
 * null, while fromJsonList and fromJsonType let Gson's parse exceptions reach the caller.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于和 json 相互转化的
 */
public class JsonUtils {

    private static Gson gson = null;

    public static final String keyResult = "result";
    public static final String keyMessage = "message";

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 转成特定的bean
     */
    public static <T> T fromJson(String jsonString, Class<T> cls) {
        T pojo = null;
        try {
            if (gson != null) {
                pojo = gson.fromJson(jsonString, cls);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pojo;
    }

    /** Same as fromJson(String, Class) for a TypeToken type. */
    public static <T> T fromJson(String jsonString, Type type) {
        try {
            return gson.fromJson(jsonString, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 转成list
     * 泛型在编译期类型被擦除导致报错
     * 使用的时候需要这样： TypeToken< 类名 > type = new TypeToken< 类名 >() { };
     */
    public static <T> List<T> fromJsonList(String jsonString, Type listType) {
        List<T> objList = null;
        if (gson != null) {
            objList = gson.fromJson(jsonString, listType);
        }
        return objList;
    }

    /**
     * JSONString转指定类型的对象
     */
    public static <T> T fromJsonType(String jsonString, Type type) {
        T object = null;
        if (gson != null) {
            object = gson.fromJson(jsonString, type);
        }
        return object;
    }

    /**
     * 读取 json 中的 result 字段
     */
    public static boolean getResultFlag(String jsonStr) {

        boolean bline = false;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jObject = new JSONObject(jsonStr);
                // Null or empty input, unparseable JSON, a missing key or a value that cannot be
                // read as a boolean all give false.
                bline = jObject.getBoolean(keyResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bline;

    }

    /**
     * 读取 json 中的 message 字段
     */
    public static String getMessage(String jsonStr) {

        String result = "";
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jObject = new JSONObject(jsonStr);
                // Null or empty input, unparseable JSON or a missing key give "", not null.
                result = jObject.getString(keyMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;

    }

    /**
     * JavaBean转JSONString
     */
    public static String toJson(Object object) {
        String json = null;
        if (gson != null) {
            // Gson writes a null argument as the four-character text "null", not as a Java null.
            json = gson.toJson(object);
        }
        return json;
    }
}

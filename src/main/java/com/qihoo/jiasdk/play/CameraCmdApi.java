/*
 * Static helpers that turn camera operations into requests through the shared HttpApi instance and
 * return the parsed reply. Each fills a TreeMap, so parameters are kept in key order, usually with
 * the camera's sn and sn_token plus fields for the operation. Calls through sendWithPush that
 * expect a payload unwrap it from a PushValues envelope and copy the envelope's status onto the
 * typed result, so callers check errorCode on the returned object. The methods share no state and
 * can be called in any order; setMovingAlarm builds a JSON value and hands it to setSecure.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.entity.BindResult;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CameraSettings;
import com.qihoo.jiasdk.entity.CloudRecordDayList;
import com.qihoo.jiasdk.entity.Head;
import com.qihoo.jiasdk.entity.PushValues;
import com.qihoo.jiasdk.entity.SDRecordData;
import com.qihoo.jiasdk.net.HttpApi;
import com.qihoo.jiasdk.util.LogUtil;

import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraCmdApi {
    /**
     * 判断摄像头是否已完成激活
     *
     * @param ts
     * @return
     */

    public static BindResult adkIfCameraActivated(String ts) {
        BindResult mBindResult = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("ts", ts);
        // Only ts is sent, and whatever BindResult HttpApi parses is returned without an
        // error-code check here.
        mBindResult = HttpApi.getInstance().send(params, "%DEFAULT_DOMAIN%/app/bind", BindResult.class);
        return mBindResult;
    }

    /**
     * 获得摄像头配置信息
     *
     * @param camera
     * @return
     */
    public static CameraSettings getCameraSetting(Camera camera) {
        CameraSettings mCameraSettings = null;
        PushValues mCameraSettingsData = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        params.put("command", "getInfo");
        params.put("key", "getInfo");
        params.put("value", String.valueOf(1));
        // Settings come back wrapped in a PushValues envelope, so the envelope's code is checked
        // before its payload is decoded.
        mCameraSettingsData = HttpApi.getInstance().sendWithPush(params, "%DEFAULT_DOMAIN%/app/command", PushValues.class);
        if (mCameraSettingsData.getErrorCode() == 0) {
            mCameraSettings = mCameraSettingsData.getData(CameraSettings.class);
            // When getData yields null, an empty CameraSettings with code -2 and "Json error!" is
            // returned instead, so a zero code never leads to a null result.
            if (mCameraSettings == null) {
                mCameraSettings = new CameraSettings();
                mCameraSettings.errorCode = -2;
                mCameraSettings.errorMsg = "Json error!";
            } else {
                // Copies the envelope's code (0 on this path) and message onto the decoded
                // settings, so callers read status from one object.
                mCameraSettings.errorCode = mCameraSettingsData.getErrorCode();
                mCameraSettings.errorMsg = mCameraSettingsData.getErrorMsg();
            }
        } else {
            // For any non-zero code a blank CameraSettings carries just that code; errorMsg is not
            // set on this path.
            mCameraSettings = new CameraSettings();
            mCameraSettings.errorCode = mCameraSettingsData.errorCode;
        }
        return mCameraSettings;
    }

    /**
     * 获取摄像头SD卡存储信息
     *
     * @param camera
     */

    public static SDRecordData getSDRecordData(final Camera camera) {
        LogUtil.logDebug("getSDRecordData...");
        SDRecordData mSDRecordData = null;
        PushValues mSDRecordPush = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        // Unlike getInfo, no key or value is sent, only the credentials and the command name.
        params.put("command", "getRecordIndex");
        mSDRecordPush = HttpApi.getInstance().sendWithPush(params, "%DEFAULT_DOMAIN%/app/command", PushValues.class);
        // Same unwrapping as getCameraSetting: code 0 decodes SDRecordData, a null decode becomes
        // -2 with "Json error!", and any other code gives an empty SDRecordData holding only that
        // code.
        if (mSDRecordPush.getErrorCode() == 0) {
            mSDRecordData = mSDRecordPush.getData(SDRecordData.class);
            if (mSDRecordData == null) {
                mSDRecordData = new SDRecordData();
                mSDRecordData.errorCode = -2;
                mSDRecordData.errorMsg = "Json error!";
            } else {
                mSDRecordData.errorCode = mSDRecordPush.getErrorCode();
                mSDRecordData.errorMsg = mSDRecordPush.getErrorMsg();
            }
        } else {
            mSDRecordData = new SDRecordData();
            mSDRecordData.errorCode = mSDRecordPush.errorCode;
        }
        return mSDRecordData;
    }

    /**
     * 获取云录制列表
     *
     * @param camera
     * @param sday
     * @param eday
     * @param count
     * @param page
     * @param sort
     * @return
     */

    public static CloudRecordDayList loadCloudRecordList(Camera camera, String sday, String eday,
                                                         int count, int page, int sort) {
        CloudRecordDayList mCloudRecordDayList = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        params.put("sday", sday);
        params.put("eday", eday);
        // page, count and sort go out as decimal strings, so page 2, count 20 and sort 1 are sent
        // as "2", "20" and "1"; sday and eday are passed as given.
        params.put("page", String.valueOf(page));
        params.put("count", String.valueOf(count));
        params.put("sort", String.valueOf(sort));
        // Uses plain send rather than sendWithPush, and the list is returned without an error-code
        // check.
        mCloudRecordDayList = HttpApi.getInstance()
                .send(params, "%DEFAULT_DOMAIN%/cloud/eventList", CloudRecordDayList.class);
        return mCloudRecordDayList;
    }

    /**
     * Sends a setDevice command whose integer value becomes text, so key "light" with value 1
     * sends value "1"; the Head reply is returned unchecked.
     */
    public static Head setCmd(Camera camera, String camercast_key, int camercast_value) {
        Head mSetDataResult = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        params.put("command", "setDevice");
        params.put("key", camercast_key);
        params.put("value", String.valueOf(camercast_value));
        mSetDataResult = HttpApi.getInstance().sendWithPush(params, "%DEFAULT_DOMAIN%/app/command", Head.class);
        return mSetDataResult;
    }

    /**
     * 发送摄像头安全相关设置指令
     *
     * @param camera
     * @param camercast_key
     * @param camercast_value
     * @return
     */
    public static Head setSecure(Camera camera, String camercast_key, String camercast_value) {
        Head mSetDataResult = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        params.put("command", "secure");
        params.put("key", camercast_key);
        // String.valueOf keeps a string's text unchanged, but a null value is sent as the four
        // letters "null".
        params.put("value", String.valueOf(camercast_value));
        mSetDataResult = HttpApi.getInstance().sendWithPush(params, "%DEFAULT_DOMAIN%/app/command", Head.class);
        return mSetDataResult;
    }

    /**
     * Builds the moving-alarm value as JSON: the caller's toggle, flag 1, points p1 (0.0, 0.0) and
     * p2 (1.0, 1.0), and begin "0" and end "2400" as strings.
     */
    public static Head setMovingAlarm(Camera camera, int toggle) {
        JSONObject jsvalue = new JSONObject();
        try {
            jsvalue.put("toggle", toggle);
            jsvalue.put("flag", 1);
            jsvalue.put("p1x", 0.0);
            jsvalue.put("p1y", 0.0);
            jsvalue.put("p2y", 1.0);
            jsvalue.put("p2x", 1.0);
            jsvalue.put("begin", "0");
            jsvalue.put("end", "2400");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text becomes the value of key "moving" through setSecure; if a put throws, the
        // object filled so far is still sent.
        return CameraCmdApi.setSecure(camera, "moving", jsvalue.toString());
    }
}

/*
 * Static request builders for album events and cloud records: each fills a key-ordered TreeMap,
 * sends it with plain send through the shared HttpApi instance, and returns the parsed Head or
 * index object unchanged. Per-camera calls carry one sn and sn_token, while
 * loadSafeEventListDayIndex merges several cameras into a comma-joined sn list and a JSON map from
 * sn to token. Nothing is kept between calls, and the empty constructor is never needed since
 * every method is static.
 */
package com.qihoo.jiasdk.play;

import android.text.TextUtils;

import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.CloudRecordDayList;
import com.qihoo.jiasdk.entity.Event;
import com.qihoo.jiasdk.entity.Head;
import com.qihoo.jiasdk.entity.SafeEventDaysSnsIndex;
import com.qihoo.jiasdk.entity.SafeEventOneDayOneSnIndex;
import com.qihoo.jiasdk.net.HttpApi;

import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraMasterApi {
    public CameraMasterApi() {
    }

    /**
     * 删除某天的事件
     *
     * @param camera
     * @param date
     * @return
     */
    public static Head deleteOneDayEvent(Camera camera, String date) {
        Head mDeleteResult = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        params.put("date", date);
        // The date is sent as given, and the reply Head is returned without inspecting its code.
        mDeleteResult = HttpApi.getInstance().send(params, "%DEFAULT_DOMAIN%/image/delDateAlbum", Head.class);
        return mDeleteResult;
    }

    public static Head adkIfCameraActivated(String ts) {
        Head mBindResult = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("ts", ts);
        // Same bind request as CameraCmdApi.adkIfCameraActivated, but the reply is parsed as Head
        // rather than BindResult.
        mBindResult = HttpApi.getInstance().send(params, "%DEFAULT_DOMAIN%/app/bind", Head.class);
        return mBindResult;
    }

    public static Head deleteEvents(Camera camera, String date, List<Event> list) {
        Head mDeleteResult = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        params.put("date", date);
        // Joins image keys with "-": keys a, b and c give "a-b-c". A separator is added only once
        // id is non-empty, so an empty list sends an empty id, and a leading empty imgKey adds
        // neither text nor separator.
        String id = "";
        for (Event mEvent : list) {
            if (!TextUtils.isEmpty(id)) {
                id += "-";
            }
            id += mEvent.imgKey;
        }
        params.put("id", id);
        mDeleteResult = HttpApi.getInstance().send(params, "%DEFAULT_DOMAIN%/image/delAlbumImage", Head.class);
        return mDeleteResult;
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
        params.put("page", String.valueOf(page));
        params.put("count", String.valueOf(count));
        params.put("sort", String.valueOf(sort));
        // Builds the same request as CameraCmdApi.loadCloudRecordList and returns the list
        // unchecked.
        mCloudRecordDayList = HttpApi.getInstance()
                .send(params, "%DEFAULT_DOMAIN%/cloud/eventList", CloudRecordDayList.class);
        return mCloudRecordDayList;
    }

    public static SafeEventDaysSnsIndex loadSafeEventListDayIndex(
            List<Camera> cameras, String end_date, int days) {
        SafeEventDaysSnsIndex mSafeEventDayIndex = null;
        TreeMap<String, String> params = new TreeMap<>();
        // Each camera adds its sn to a comma list and an sn-to-token entry to jsonSn; cameras A
        // and B give sn "A,B" and sn_token {"A":tokenA,"B":tokenB}. A repeated sn appears twice in
        // the list but keeps one JSON entry holding the last token.
        String sn = "";
        JSONObject jsonSn = new JSONObject();
        try {
            for (Camera camera : cameras) {
                if (!TextUtils.isEmpty(sn)) {
                    sn += ",";
                }
                sn += camera.getSn();
                jsonSn.put(camera.getSn(), camera.getSnToken());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("sn", sn);
        params.put("sn_token", jsonSn.toString());
        // A null or empty end_date is left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(end_date)) {
            params.put("end_date", end_date);
        }
        params.put("days", String.valueOf(days));
        mSafeEventDayIndex = HttpApi.getInstance().send(params, "%DEFAULT_DOMAIN%/image/album",
                SafeEventDaysSnsIndex.class);
        return mSafeEventDayIndex;
    }

    public static SafeEventOneDayOneSnIndex loadSafeEventListOneDay(
            Camera camera, String date, long timestamp, int count) {
        SafeEventOneDayOneSnIndex mOneDayIndex = null;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("sn", camera.getSn());
        params.put("sn_token", camera.getSnToken());
        params.put("date", date);
        // timestamp and count go out as decimal strings, so count 20 is sent as "20".
        params.put("timestamp", String.valueOf(timestamp));
        params.put("count", String.valueOf(count));
        mOneDayIndex = HttpApi.getInstance().send(params, "%DEFAULT_DOMAIN%/image/dateAlbum",
                SafeEventOneDayOneSnIndex.class);
        return mOneDayIndex;
    }
}

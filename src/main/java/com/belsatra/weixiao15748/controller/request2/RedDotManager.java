package com.belsatra.weixiao15748.controller.request2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ModuleNewEntity;
import com.belsatra.weixiao15748.model.jentity.RedDotEntity;

import org.json.JSONObject;

import java.util.List;

/**
 * Unread "red dot" state per module (applies, spaces, school, classes, leave, numbers, founds).
 * The counts come from the server (Module/check); the last-seen marks are kept per user.
 */
public class RedDotManager extends JsonControllerBase {

    private static RedDotManager instance;
    private RedDotEntity dots = new RedDotEntity();

    public static synchronized RedDotManager getInstance() {
        if (instance == null) {
            instance = new RedDotManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return MainApplication.getContext().getSharedPreferences(
                "red_dot_" + UserSession.getInstance().getUid(), Context.MODE_PRIVATE);
    }

    private long localLast(String module, long mid, long cid) {
        return prefs().getLong(module + "_" + mid + "_" + cid, 0L);
    }

    /** Fetches the counts and tells the tabs to redraw their dots. */
    public void requestRedDots() {
        requestManager.redDots(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String json = response.toString();
                if (isResultSuccess(json)) {
                    RedDotEntity entity = JsonUtils.fromJson(getMessage(json), RedDotEntity.class);
                    if (entity != null) {
                        dots = entity;
                        LocalBroadcastManager.getInstance(MainApplication.getContext())
                                .sendBroadcast(new Intent("ACTION_TAB_NEW"));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /** Sets the launcher icon's badge number. */
    public void setBadgeCount(String count) {
        Context context = MainApplication.getContext();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", Integer.parseInt(count));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        context.sendBroadcast(intent);
    }

    private boolean hasNew(String module, List<ModuleNewEntity> list, long mid, long cid, int type) {
        if (list == null) {
            return false;
        }
        for (ModuleNewEntity e : list) {
            if ((mid < 0 || e.mid == mid) && (cid < 0 || e.cid == cid) && (type < 0 || e.type == type)) {
                e.localLast = localLast(module, e.mid, e.cid);
                if (e.hasNew()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores last as seen (0 means: up to what the server reported). */
    private void mark(String module, List<ModuleNewEntity> list, long mid, long cid, int type, long last) {
        SharedPreferences.Editor editor = prefs().edit();
        boolean found = false;
        if (list != null) {
            for (ModuleNewEntity e : list) {
                if ((mid < 0 || e.mid == mid) && (cid < 0 || e.cid == cid) && (type < 0 || e.type == type)) {
                    editor.putLong(module + "_" + e.mid + "_" + e.cid, last != 0 ? last : e.last);
                    found = true;
                }
            }
        }
        if (!found && mid >= 0 && last != 0) {
            editor.putLong(module + "_" + mid + "_" + Math.max(cid, 0), last);
        }
        editor.apply();
    }

    public boolean hasApplyNewByMid(long cid, long mid) { return hasNew("applies", dots.applies, mid, cid, -1); }
    public boolean hasSchoolNewByMid(long mid) { return hasNew("school", dots.school, mid, -1, -1); }
    public boolean hasLeaveNewByMid(long mid) { return hasNew("leave", dots.leave, mid, -1, -1); }
    public boolean hasClassNew(long mid, long cid) { return hasNew("classes", dots.classes, mid, cid, -1); }
    public boolean hasSpaceNewFor(long mid, long cid) { return hasNew("spaces", dots.spaces, mid, cid, -1); }
    public boolean hasSchoolNew() { return hasNew("school", dots.school, -1, -1, -1); }
    public boolean hasFoundNew() { return hasNew("founds", dots.founds, -1, -1, -1); }
    public boolean hasSpaceNew() { return hasNew("spaces", dots.spaces, -1, -1, -1); }
    public boolean hasLeaveNew() { return hasNew("leave", dots.leave, -1, -1, -1); }
    /** The task entry of the explore tab is found module 36. */
    public boolean hasFoundTaskNew() { return hasNew("founds", dots.founds, 36, -1, -1); }

    public boolean hasNewInClass(long cid, boolean hasSpace) {
        return hasNew("classes", dots.classes, -1, cid, -1) || (hasSpace && hasNew("spaces", dots.spaces, -1, cid, -1));
    }

    public boolean hasAnyNew() {
        return hasNew("applies", dots.applies, -1, -1, -1) || hasSchoolNew() || hasNew("classes", dots.classes, -1, -1, -1)
                || hasSpaceNew() || hasLeaveNew() || hasNew("numbers", dots.numbers, -1, -1, -1) || hasFoundNew();
    }

    public void markApplyLast(long mid, long cid, long last) { mark("applies", dots.applies, mid, cid, -1, last); }
    public void markClassLast(long mid, long cid, long last) { mark("classes", dots.classes, mid, cid, -1, last); }
    public void markSpaceLast(long mid, long cid, long last) { mark("spaces", dots.spaces, mid, cid, -1, last); }
    public void markSpaceRead(long mid, long cid) { mark("spaces", dots.spaces, mid, cid, -1, 0); }
    public void markSchoolRead(long mid, long last) { mark("school", dots.school, mid, -1, -1, last); }
    public void markSchoolByType(long type, long last) { mark("school", dots.school, -1, -1, (int) type, last); }
    public void markLeaveRead(long mid, long last) { mark("leave", dots.leave, mid, -1, -1, last); }
    public void markFoundRead(long mid, long last) { mark("founds", dots.founds, mid, -1, -1, last); }
    public void markNumberRead(long number, long last) { mark("numbers", dots.numbers, number, -1, -1, last); }

    /** Circle messages: the newest one seen, sent back as "last" by the circle lists. */
    public void markTypeRead(long last) {
        if (last != 0) {
            prefs().edit().putLong("circle_last", last).apply();
        }
    }

    public long getLast() {
        return prefs().getLong("circle_last", 0L);
    }
}

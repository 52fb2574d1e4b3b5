/*
 * Issues event-related requests through the inherited requestManager field and turns their JSON
 * replies into entities for a ResultCallback. Each load method pairs a success listener, which
 * caches and parses the reply, with an error listener; every list and detail error listener
 * rebuilds the answer from CacheManager. The list parsers share one rule: the reply must pass
 * isResultSuccess, and its "message" field is itself a JSON string whose "list" field goes through
 * JsonUtils.fromJson with a Gson TypeToken. Join and leave requests produce a ResultEntity and
 * have no cache fallback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.EventCommentEntity;
import com.belsatra.weixiao15748.model.jentity.EventEntity;
import com.belsatra.weixiao15748.model.jentity.EventMemberEntity;
import com.belsatra.weixiao15748.model.jentity.EventPhotoEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class EventController extends JsonControllerBase {

    /**
     * The success listener receives the offset as its save mode, so offset 0 is cached with mode 0
     * and later offsets with mode 1. The error listener computes the page as offset / pageSize.
     */
    public void loadEventList(int offset, int pageSize, int type, ResultCallback callback) {
        requestManager.eventList(offset, pageSize, type,
                new EventListSuccessListener(this, type, offset, callback),
                new CachedEventListErrorListener(this, callback, offset, pageSize, type));
    }

    /**
     * Reads the cached reply for a page and list type, using toCacheKind so it looks under the
     * same kind cacheResponse wrote. Returns null when nothing is cached, when the JSON is
     * malformed, or when parseEventList rejects it.
     */
    ArrayList<EventEntity> getCachedEventList(int page, int type) {
        ArrayList<EventEntity> list = null;
        String json = CacheManager.getInstance().getJsonByType(page, toCacheKind(type));
        if (!StringUtils.isEmpty(json)) {
            try {
                JSONObject jObject = new JSONObject(json.toString());
                list = parseEventList(jObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Returns null when the result flag fails or any field is missing or malformed, because every
     * Exception is caught. Returns an empty list when "list" is empty or "{}", so callers can tell
     * a failure from an empty page.
     */
    ArrayList<EventEntity> parseEventList(JSONObject jObject) {
        try {
            if (isResultSuccess(jObject.toString())) {
                Type listType = new EventListType(this).getType();
                String messageJsonStr = jObject.getString("message");
                JSONObject message = new JSONObject(messageJsonStr);
                String listJsonStr = message.getString("list");
                ArrayList<EventEntity> list;
                // "{}" is handled like an empty string and yields an empty list without reaching
                // JsonUtils.
                if (StringUtils.isEmpty(listJsonStr) || "{}".equals(listJsonStr)) {
                    list = new ArrayList<EventEntity>();
                } else {
                    list = JsonUtils.fromJson(listJsonStr, listType);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Maps a list filter type to the cache kind its responses are stored under.
    private int toCacheKind(int type) {
        // Any unlisted type falls through to kind 0. For example, type 2 maps to kind 16 and type
        // 0 maps to kind 2.
        int cacheKind = 0;
        switch (type) {
            case 1:
                cacheKind = 15;
                break;
            case 2:
                cacheKind = 16;
                break;
            case 3:
                cacheKind = 17;
                break;
            case 0:
                cacheKind = 2;
                break;
            default:
                break;
        }
        return cacheKind;
    }

    /**
     * Stores a list reply under the kind derived from its type, so getCachedEventList finds it
     * again for the same type and page.
     */
    final void cacheResponse(String json, int type, int mode) {
        CacheManager.getInstance().saveJsonByType(json, toCacheKind(type), mode);
    }

    /**
     * EventSuccessListener caches the detail reply per event id, and EventErrorListener replays
     * that cache entry when the request fails.
     */
    public void loadEvent(int id, ResultCallback callback) {
        requestManager.eventDetail(id,
                new EventSuccessListener(this, id, callback),
                new EventErrorListener(this, id, callback));
    }

    /**
     * Unlike the list parsers, the whole "message" string is deserialized as one EventEntity. The
     * result is null when the result flag fails or parsing throws.
     */
    EventEntity parseEvent(JSONObject jObject) {
        try {
            if (isResultSuccess(jObject.toString())) {
                String messageJsonStr = jObject.getString("message");
                return JsonUtils.fromJson(messageJsonStr, EventEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The offset doubles as the success listener's save mode. On failure,
     * EventMemberListErrorListener gets the offset and pageSize so it can locate the cached page.
     */
    public void loadMembers(int eventId, int offset, int pageSize, int filter, ResultCallback callback) {
        requestManager.eventMembers(eventId, offset, pageSize,
                new MemberListSuccessListener(this, offset, eventId, callback),
                new EventMemberListErrorListener(this, offset, pageSize, eventId, callback));
    }

    /**
     * Follows the same steps as parseEventList with the member TypeToken: null on failure, and an
     * empty list for an empty or "{}" list.
     */
    final ArrayList<EventMemberEntity> parseMemberList(JSONObject jObject) {
        try {
            if (isResultSuccess(jObject.toString())) {
                Type listType = new MemberListType(this).getType();
                String messageJsonStr = jObject.getString("message");
                JSONObject message = new JSONObject(messageJsonStr);
                String listJsonStr = message.getString("list");
                ArrayList<EventMemberEntity> list;
                if (StringUtils.isEmpty(listJsonStr) || "{}".equals(listJsonStr)) {
                    list = new ArrayList<EventMemberEntity>();
                } else {
                    list = JsonUtils.fromJson(listJsonStr, listType);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * PhotoListSuccessListener caches photo replies per event, and EventListErrorListener reads
     * that same kind back on failure.
     */
    public void loadPhotos(int eventId, int offset, int pageSize, int filter, ResultCallback callback) {
        requestManager.eventPhotos(eventId, offset, pageSize,
                new PhotoListSuccessListener(this, offset, eventId, callback),
                new EventListErrorListener(this, offset, pageSize, eventId, callback));
    }

    /**
     * Follows the same steps as parseEventList with the photo TypeToken: null on failure, and an
     * empty list for an empty or "{}" list.
     */
    final ArrayList<EventPhotoEntity> parsePhotoList(JSONObject jObject) {
        try {
            if (isResultSuccess(jObject.toString())) {
                Type listType = new PhotoListType(this).getType();
                String messageJsonStr = jObject.getString("message");
                JSONObject message = new JSONObject(messageJsonStr);
                String listJsonStr = message.getString("list");
                ArrayList<EventPhotoEntity> list;
                if (StringUtils.isEmpty(listJsonStr) || "{}".equals(listJsonStr)) {
                    list = new ArrayList<EventPhotoEntity>();
                } else {
                    list = JsonUtils.fromJson(listJsonStr, listType);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * CommentListSuccessListener saves the reply under the comment kind for the event.
     * CommentListErrorListener reads it back at page offset / pageSize.
     */
    public void loadComments(int eventId, int offset, int pageSize, int filter, ResultCallback callback) {
        requestManager.eventComments(eventId, offset, pageSize,
                new CommentListSuccessListener(this, offset, eventId, callback),
                new CommentListErrorListener(this, offset, pageSize, eventId, callback));
    }

    /**
     * Follows the same steps as parseEventList with the comment TypeToken: null on failure, and an
     * empty list for an empty or "{}" list.
     */
    final ArrayList<EventCommentEntity> parseCommentList(JSONObject jObject) {
        try {
            if (isResultSuccess(jObject.toString())) {
                Type listType = new CommentListType(this).getType();
                String messageJsonStr = jObject.getString("message");
                JSONObject message = new JSONObject(messageJsonStr);
                String listJsonStr = message.getString("list");
                ArrayList<EventCommentEntity> list;
                if (StringUtils.isEmpty(listJsonStr) || "{}".equals(listJsonStr)) {
                    list = new ArrayList<EventCommentEntity>();
                } else {
                    list = JsonUtils.fromJson(listJsonStr, listType);
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No cache is involved. The success listener delivers the deserialized ResultEntity and the
     * error listener delivers null.
     */
    public void joinEvent(int eventId, ResultCallback callback) {
        requestManager.joinEvent(eventId,
                new JoinEventSuccessListener(this, callback),
                new JoinEventErrorListener(this, callback));
    }

    /**
     * Sends the request through requestManager.joinEventAlt. The callback gets a ResultEntity on
     * success and null on error.
     */
    public void leaveEvent(int eventId, ResultCallback callback) {
        requestManager.joinEventAlt(eventId,
                new LeaveEventSuccessListener(this, callback),
                new LeaveEventErrorListener(this, callback));
    }
}

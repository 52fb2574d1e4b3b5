/*
 * Per-account store of raw JSON strings, kept in JsonDao rows keyed by a type or key string and
 * optionally narrowed by a detail id. getInstance hands out one shared instance and builds a new
 * one when UserSession's uid differs from the uid seen last. The save methods run under a lock,
 * and each either replaces the rows of a key with one row at index 0 or appends a row one past the
 * current highest index. The get methods read content back by the same key.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.model.dao.JsonDao;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.TJson;

public class CacheManager {

    /**
     * Public and static; getInstance replaces it whenever the account changes.
     */
    public static CacheManager instance;
    private Object lock = new Object();
    /**
     * Holds the uid the current instance was built for; it is compared on every getInstance call.
     */
    private static long lastAccountId;
    private JsonDao store = new JsonDao();

    private static final int MODE_RESET = 0; // 直接覆盖原来同类型的记录
    private static final int MODE_APPEND = 1; // 新增记录

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        // Example: when the uid changes from 5 to 7, lastAccountId 5 no longer matches, so a fresh
        // instance with its own lock and JsonDao is made and 7 is recorded.
        if (instance == null || lastAccountId != UserSession.getInstance().getUid()) {
            lastAccountId = UserSession.getInstance().getUid();
            instance = new CacheManager();
        }
        return instance;
    }

    public String getJsonByType(int type, int id) {
        // The int id becomes a string key, so id 28 reads the same row as getJsonByKey(type,
        // "28").
        return store.getContent(type, id + "");
    }

    public String getJsonByKey(int type, String id) {
        return store.getContent(type, id);
    }

    public String getJsonByTypeAndDetail(int type, int id, long detailId) {
        return store.getContentByDetail(type, id + "", detailId);
    }

    public String getJsonByKeyAndDetail(int type, String id, long detailId) {
        return store.getContentByDetail(type, id, detailId);
    }

    /**
     * Mode values other than MODE_RESET and MODE_APPEND skip both branches, leaving jsonIndex at
     * TJson's default; the return value is whatever store.insert returns.
     */
    public long saveJsonByType(String jsonStr, int type, int mode) {
        synchronized (lock) {
            TJson json = new TJson();
            if (mode == MODE_RESET) {
                // Old rows of this type are deleted before the insert, so the reset starts the
                // index over at 0.
                store.deleteByType(type + "");
                json.jsonIndex = 0;
            } else if (mode == MODE_APPEND) {
                // Example: if the highest stored index for type "3" is 4, the new row gets index
                // 5; holding the lock keeps two appends through this instance from reading the
                // same maximum.
                json.jsonIndex = store.getMaxIndex(type + "") + 1;
            }
            json.json = jsonStr;
            json.jsonType = type + "";
            return store.insert(json);

        }
    }

    /**
     * Works like saveJsonByType, but the caller gives the string key directly, and it also becomes
     * jsonType.
     */
    public long saveJsonByKey(String jsonStr, String id, int mode) {
        synchronized (lock) {
            TJson json = new TJson();
            if (mode == MODE_RESET) {
                store.deleteByType(id);
                json.jsonIndex = 0;
            } else if (mode == MODE_APPEND) {
                json.jsonIndex = store.getMaxIndex(id) + 1;
            }
            json.json = jsonStr;
            json.jsonType = id;
            return store.insert(json);

        }
    }

    public long saveJsonByTypeAndDetail(String jsonStr, int type, int mode, long detailId) {
        synchronized (lock) {
            TJson json = new TJson();
            if (mode == MODE_RESET) {
                // The delete is scoped by both the type string and detailId.
                store.deleteByTypeAndDetail(type + "", detailId);
                json.jsonIndex = 0;
            } else if (mode == MODE_APPEND) {
                json.jsonIndex = store.getMaxIndexByDetail(type + "", detailId) + 1;
            }
            json.json = jsonStr;
            json.jsonType = type + "";
            // The detail id is stored on the row so that the detail-aware getters can find it by
            // the same pair.
            json.jsonDetailId = detailId;
            return store.insert(json);

        }
    }

    public long saveJsonByKeyAndDetail(String jsonStr, String type, int mode, long detailId) {
        synchronized (lock) {
            TJson json = new TJson();
            if (mode == MODE_RESET) {
                store.deleteByTypeAndDetail(type, detailId);
                json.jsonIndex = 0;
            } else if (mode == MODE_APPEND) {
                json.jsonIndex = store.getMaxIndexByDetail(type, detailId) + 1;
            }
            json.json = jsonStr;
            json.jsonType = type;
            json.jsonDetailId = detailId;
            return store.insert(json);
        }
    }


    /**
     * Calls store.deleteAll() and returns that call's int result.
     */
    public int getCount() {
        return store.deleteAll();
    }


    /**
     * Takes the key as a string, matching the jsonType values the save methods write, e.g. "3" for
     * type 3.
     */
    public void clearJsonType(String type) {
        store.deleteByType(type);
    }

}

/*
 * Requests news, news replies, school radio replies, bureau news notices and headlines, and turns
 * raw JSON results into entities. Most request methods wrap the caller's callback in a success
 * listener and an error listener and pass both to requestManager; the deliver methods parse a
 * result string and hand the entity, or null, to notifyCallback. The parse methods share one
 * scheme: null input, a non-success status, or an exception while checking the status gives null,
 * and a successful body that parses to null gives an empty entity. The load methods read cached
 * JSON for a key and page slot and parse it the same way.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.belsatra.weixiao15748.model.jentity.BureauNewsNotifyEntity;
import com.belsatra.weixiao15748.model.jentity.BureauNewsNotifyItemEntity;
import com.belsatra.weixiao15748.model.jentity.HeadlineListEntity;
import com.belsatra.weixiao15748.model.jentity.NewsEntity;
import com.belsatra.weixiao15748.model.jentity.NewsListJEntity;
import com.belsatra.weixiao15748.model.jentity.ReadEntity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class NewsController extends JsonControllerBase {

    // Static entry points used by the response listeners of this package.
    static void deliverNewsListFor(NewsController controller, String result, ResultCallback callback) {
        controller.deliverNewsList(result, callback);
    }

    /**
     * Forwards to deliverBureauNews, which also needs the read records to mark items; the other
     * three entry points forward only the result, plus bureau for single news items.
     */
    static void deliverBureauNewsFor(NewsController controller, String result, ResultCallback callback, ReadRecordManager readRecordManager) {
        controller.deliverBureauNews(result, callback, readRecordManager);
    }

    static void deliverNewsFor(NewsController controller, String bureau, String result, ResultCallback callback) {
        controller.deliverNews(bureau, result, callback);
    }

    static void deliverNewsEntityFor(NewsController controller, String result, ResultCallback callback) {
        controller.deliverNewsEntity(result, callback);
    }

    /**
     * NewsResponseListener hands the callback a NewsEntity or a ResultEntity, depending on the
     * status.
     */
    public void innerLinkModule(String type, String sid, final ResultCallback callback) {
        Listener<JSONObject> successListener = new NewsResponseListener(this, callback);
        ErrorListener errorListener = new NullResultErrorListener(this, callback);
        requestManager.innerLinkModule(type, sid, successListener, errorListener);
    }

    public void newsReply(String type, int page, int size, long sid, final ResultCallback callback) {
        Listener<JSONObject> successListener = new NewsReplyOrResultListener(this, callback);
        ErrorListener errorListener = new FailedResultErrorListener(this, callback);
        requestManager.newsReply(type, page, size, sid, successListener, errorListener);
    }

    public void delNewsReply(String type, long id, long offset, final ResultCallback callback) {
        Listener<JSONObject> successListener = new ResultEntityJsonListener(this, callback);
        ErrorListener errorListener = new ResetErrorListener(this, callback);
        requestManager.delNewsReply(type, id, offset, successListener, errorListener);
    }

    /**
     * requestManager takes bureau before nid, the reverse of this method's parameter order.
     */
    public void postNewsReply(String type, long nid, String bureau, String filter, final ResultCallback callback) {
        Listener<JSONObject> successListener = new NewsReplyItemJsonListener(this, callback);
        ErrorListener errorListener = new DefaultErrorListener(this, callback);
        requestManager.postNewsReply(type, bureau, nid, filter, successListener, errorListener);
    }

    /**
     * Network failures reach the callback as null through NewsErrorListener.
     */
    public void schoolRadioReply(String type, int page, int size, long sid, final ResultCallback callback) {
        Listener<JSONObject> successListener = new NewsReplyEntityOrResultListener(this, callback);
        ErrorListener errorListener = new NewsErrorListener(this, callback);
        requestManager.schoolRadioReply(type, page, size, sid, successListener, errorListener);
    }

    public void delReplySchoolRadio(String type, long id, long offset, final ResultCallback callback) {
        Listener<JSONObject> successListener = new NewsResultEntityListener(this, callback);
        ErrorListener errorListener = new NewsResultEntityErrorListener(this, callback);
        requestManager.delReplySchoolRadio(type, id, offset, successListener, errorListener);
    }

    /**
     * As with postNewsReply, requestManager takes bureau before sid; the callback gets a
     * NewsReplyItemEntity, a ResultEntity or null.
     */
    public void postSchoolRadioReply(String type, long sid, String bureau, String filter, final ResultCallback callback) {
        Listener<JSONObject> successListener = new NewsReplyResponseListener(this, callback);
        ErrorListener errorListener = new NewsReplyErrorListener(this, callback);
        requestManager.postSchoolRadioReply(type, bureau, sid, filter, successListener, errorListener);
    }

    public void fetchNewsListByTag(String bureauId, int page, int size, String tag, String userId, final ResultCallback callback) {
        // The key joins a fixed prefix with bureauId and userId, so "5" and "9" give "22_5_9".
        // loadNewsList builds the identical key from the same values, and the key and page go to
        // both listeners.
        final String key = "22_" + bureauId + "_" + userId;
        Listener<JSONObject> successListener = new CacheSavingJsonListener(this, key, page, callback);
        ErrorListener errorListener = new CacheReadErrorListener(this, page, size, key, callback);
        requestManager.newsListFromSid(bureauId, page, size, tag, successListener, errorListener);
    }

    public void fetchBureauNewsList(String userId, int page, int size, ReadRecordManager readRecordManager, final ResultCallback callback) {
        // Keyed by userId alone, so "9" gives "33_9"; loadBureauNews builds a key of the same
        // shape from its first argument. readRecordManager is handed to both listeners.
        final String key = "33_" + userId;
        Listener<JSONObject> successListener = new CacheSavingJsonWithExtraListener(this, key, page, callback, readRecordManager);
        ErrorListener errorListener = new CacheFallbackWithExtraListener(this, page, size, key, callback, readRecordManager);
        requestManager.bureauNewsListFromSid(userId, page, size, successListener, errorListener);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // 回调处理
    ////////////////////////////////////////////////////////////////////////////////

    private void deliverNewsList(String result, final ResultCallback callback) {
        // The callback receives null when the result is null, has a non-success status or fails to
        // parse, and an empty list when the body parses to null.
        NewsListJEntity entity = parseNewsList(result);
        notifyCallback(callback, entity);
    }

    private void deliverBureauNews(String result, final ResultCallback callback, ReadRecordManager readRecordManager) {
        BureauNewsNotifyEntity entity = parseBureauNews(result);
        // Read marks are applied only to a non-null, non-empty list; the callback is notified
        // either way.
        if (entity != null && entity.list != null && entity.list.size() > 0) {
            markReadItems(entity, readRecordManager);
        }
        notifyCallback(callback, entity);
    }

    ////////////////////////////////////////////////////////////////////////////////
    // 结果解析
    ////////////////////////////////////////////////////////////////////////////////

    private NewsListJEntity parseNewsList(String result) {
        // A null result returns null before anything is logged.
        if (result != null) {
            LogUtils.debug("NewsController", " [ get news list " + result + " ]");

            NewsListJEntity listEntity = null;

            try {
                // A non-success status returns null, and so does an exception thrown while
                // checking it.
                if (!isResultSuccess(result.toString())) {
                    return null;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return listEntity;
            }

            try {
                listEntity = JsonUtils.fromJson(getMessage(result), NewsListJEntity.class);
                // A body that parses to null becomes an empty list, so "no items" comes back as an
                // empty entity while failures come back as null.
                if (listEntity == null) {
                    listEntity = new NewsListJEntity();
                    listEntity.setList(new ArrayList<>());
                }
            }
            catch (Exception ex) {
                // If parsing throws, listEntity stays null and null is returned.
                ex.printStackTrace();
            }

            return listEntity;
        }

        return null;
    }

    /**
     * Same steps and results as parseNewsList, with an empty BureauNewsNotifyItemEntity list as
     * the fallback when the body parses to null.
     */
    private BureauNewsNotifyEntity parseBureauNews(String result) {
        if (result != null) {
            LogUtils.debug("NewsController", " [ get news list " + result + " ]");

            BureauNewsNotifyEntity notifyEntity = null;

            try {
                if (!isResultSuccess(result.toString())) {
                    return null;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return notifyEntity;
            }

            try {
                notifyEntity = JsonUtils.fromJson(getMessage(result), BureauNewsNotifyEntity.class);
                if (notifyEntity == null) {
                    notifyEntity = new BureauNewsNotifyEntity();
                    notifyEntity.list = new ArrayList<BureauNewsNotifyItemEntity>();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return notifyEntity;
        }

        return null;
    }

    ////////////////////////////////////////////////////////////////////////////////
    // 辅助方法
    ////////////////////////////////////////////////////////////////////////////////

    private void markReadItems(BureauNewsNotifyEntity notifyEntity, ReadRecordManager readRecordManager) {
        // Each item costs one getReads call for its mid. The item is marked read when any record
        // has an equal id, for example id 7 checked against records 3 and 7. Nothing here sets
        // isRead back to false.
        for (BureauNewsNotifyItemEntity newsItemEntity : notifyEntity.list) {
            List<ReadEntity> reads = readRecordManager.getReads(newsItemEntity.mid);

            for (ReadEntity readEntity : reads) {
                if (newsItemEntity.id == readEntity.id) {
                    newsItemEntity.isRead = true;
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // 缓存读取
    ////////////////////////////////////////////////////////////////////////////////

    public NewsListJEntity loadNewsList(String bureauId, int page, int size, String userId) {
        // The cache slot is page / size in integer division, so page 40 or 45 with size 20 both
        // read slot 2; a size of 0 throws ArithmeticException.
        String key = "22_" + bureauId + "_" + userId;
        String result = CacheManager.getInstance().getJsonByKey(page / size, key);
        return parseNewsList(result);
    }

    public BureauNewsNotifyEntity loadBureauNews(String bureauId, int page, int size) {
        // Same slot rule as loadNewsList, with a key formed from bureauId in the shape
        // fetchBureauNewsList uses.
        String key = "33_" + bureauId;
        String result = CacheManager.getInstance().getJsonByKey(page / size, key);
        return parseBureauNews(result);
    }

    public void newsDetailFromSid(String userId, int page, int size, String bureau, long timestamp, ResultCallback callback) {
        // userId and timestamp go to both listeners, while requestManager takes bureau and
        // timestamp ahead of page and size.
        Listener<JSONObject> successListener = new TimedCacheSavingJsonListener(this, page, timestamp, userId, callback);
        ErrorListener errorListener = new TimedCacheReadErrorListener(this, timestamp, userId, callback);
        requestManager.newsDetailFromSid(bureau, timestamp, page, size, successListener, errorListener);
    }

    public void newsCount(String userId, long id, ResultCallback callback) {
        Listener<JSONObject> successListener = new StringParsingJsonListener(this, callback);
        ErrorListener errorListener = new ErrorPassthroughListener(this, callback);
        requestManager.newsCount(userId, id, successListener, errorListener);
    }

    public void publishNews(String userId, String bureau, String[] entries, String desId, int mode, ResultCallback callback) {
        // Only an upload listener is passed, with no separate error listener.
        UploadTask.UploadListener successListener = new ResultEntityTaskListener(this, callback);
        requestManager.sendSchoolNews(userId, bureau, entries, desId, mode, successListener);
    }

    private void deliverNews(String bureau, String result, ResultCallback callback) {
        // bureau is used to rewrite the eye marker in the body before parsing; the callback may
        // receive null.
        NewsEntity entity = parseNews(bureau, result);
        notifyCallback(callback, entity);
    }

    private NewsEntity parseNews(String bureau, String result) {
        if (result != null) {
            LogUtils.debug("NewsController", " [ get news list " + result.toString() + " ]");

            NewsEntity entity = null;

            try {
                if (!isResultSuccess(result.toString())) {
                    return null;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return entity;
            }

            try {
                //替换前面的<span><img class=\"company-icon\" src=\"/weixiao/style/img/eye.png\"></span>
                result = getMessage(result);
                // The replacement runs on the extracted message text before JSON parsing, so the
                // bureau text ends up inside the parsed entity's string fields.
                result = replaceEyeSpan(result, bureau);

                entity = JsonUtils.fromJson(result, NewsEntity.class);
                if (entity == null) {
                    // A body that parses to null gives an empty NewsEntity; an exception during
                    // extraction, replacement or parsing leaves entity null.
                    entity = new NewsEntity();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return entity;
        }

        return null;
    }

    // Replaces the text between the eye icon tag and its closing span with the given value.
    public String replaceEyeSpan(String result, String bureau) {
        // The marker and the closing tag are matched in JSON-escaped form, with a backslash before
        // each quote and slash. Only the first marker is handled; an empty bureau, no marker, or
        // no closing tag after it returns result unchanged.
        if (!StringUtils.isEmpty(bureau)) {
            StringBuilder str = new StringBuilder(result);
            int start = result.indexOf("<span><img class=\\\"company-icon\\\" src=\\\"\\/weixiao\\/style\\/img\\/eye.png\\\">");
            if (start >= 0) {
                // For text ending eye.png\">12<\/span> with bureau "34", start moves past the
                // marker to the 1, the closing tag is found 2 characters on, and 12 becomes 34.
                start += "<span><img class=\\\"company-icon\\\" src=\\\"\\/weixiao\\/style\\/img\\/eye.png\\\">".length();
                String substring = result.substring(start);
                // length is counted from start, so start + length is the closing tag's index in
                // result.
                int length = substring.indexOf("<\\/span>");
                if (length >= 0) {
                    str.replace(start, start + length, bureau);
                    result = str.toString();
                }
            }
        }
        return result;
    }

    public void headNewsDetailFromSid(String user, long id, ResultCallback callback) {
        Listener<JSONObject> successListener = new JsonPassthroughListener(this, callback);
        ErrorListener errorListener = new EmptyResultErrorListener(this, callback);
        requestManager.headNewsDetailFromSid(user, id, successListener, errorListener);
    }

    /**
     * Same steps and results as parseNews, but without the eye-marker replacement.
     */
    private NewsEntity parseNewsEntity(String result) {
        if (result != null) {
            LogUtils.debug("NewsController", " [ get news list " + result.toString() + " ]");

            NewsEntity entity = null;

            try {
                if (!isResultSuccess(result.toString())) {
                    return null;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return entity;
            }

            try {
                entity = JsonUtils.fromJson(getMessage(result), NewsEntity.class);
                if (entity == null) {
                    entity = new NewsEntity();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return entity;
        }

        return null;
    }

    private void deliverNewsEntity(String result, final ResultCallback callback) {
        NewsEntity entity = parseNewsEntity(result);
        notifyCallback(callback, entity);
    }

    public HeadlineListEntity loadHeadlines(long userId, int page, int size) {
        // The key follows fetchHeadlines' format and the slot follows loadNewsList's rule, so
        // userId 9 gives "27_9".
        String key = "27_" + userId;
        String result = CacheManager.getInstance().getJsonByKey(page / size, key);
        return parseHeadlines(result);
    }

    /**
     * Unlike the other parse methods it writes no debug log and is public; its handling of null,
     * status and empty entities is the same.
     */
    public HeadlineListEntity parseHeadlines(String result) {
        if (result != null) {
            HeadlineListEntity entity = null;

            try {
                if (!isResultSuccess(result.toString())) {
                    return null;
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return entity;
            }

            try {
                entity = JsonUtils.fromJson(getMessage(result), HeadlineListEntity.class);
                if (entity == null) {
                    entity = new HeadlineListEntity();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            return entity;
        }

        return null;
    }

    public void fetchHeadlines(long userId, int page, int size, ResultCallback callback) {
        // loadHeadlines builds the identical key from the same userId; the key and page go to both
        // listeners.
        final String key = "27_" + userId;
        Listener<JSONObject> successListener = new CacheSavingJsonCommitListener(this, key, page, callback);
        ErrorListener errorListener = new CacheReadErrorCommitListener(this, page, size, key, callback);
        requestManager.headlines(userId, page, size, successListener, errorListener);
    }

    /**
     * Parses and delivers in one step; the callback may receive null or an empty
     * HeadlineListEntity.
     */
    final void deliverHeadlines(String result, ResultCallback callback) {

        HeadlineListEntity headlineListEntity = parseHeadlines(result);

        notifyCallback(callback, headlineListEntity);

    }

}

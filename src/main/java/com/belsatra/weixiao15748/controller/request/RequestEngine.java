package com.belsatra.weixiao15748.controller.request;

import android.text.TextUtils;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.DownloadTask2;
import com.belsatra.weixiao15748.controller.utils.DownloadTask2.DownloadListener;
import com.belsatra.weixiao15748.controller.utils.UploadTask;
import com.belsatra.weixiao15748.controller.utils.UploadTask.UploadListener;
import com.belsatra.weixiao15748.controller.volley.ApiRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

import java.util.HashMap;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONObject;

/**
 * Facade over the app's network calls. Every method posts to the single AppConstants.apiUrl
 * endpoint, so the parameter map built by RequestParams is all that tells the server which
 * operation is meant. Form-style calls go through the shared request queue; multipart uploads and
 * downloads run as their own tasks.
 */
public class RequestEngine {

    /**
     * Default tag for queued requests. A caller that cancels by this value drops every request
     * queued without an explicit tag, and every request queued through addRequest(Request).
     */
    public static final String TAG = "CoreEngine";

    /**
     * One builder is shared by every call and is created once, with the engine.
     */
    private RequestParams apiParams;

    /**
     * Created lazily in getRequestQueue, so it stays null until the first request is queued.
     */
    private RequestQueue requestQueue;

    /**
     * The engine is created the first time this is called, not when RequestEngine is loaded.
     */
    public static RequestEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises this nested class only on its first use, and class
     * initialisation runs once even under concurrent first calls. That gives a single lazily built
     * instance without explicit locking.
     */
    private static class SingletonHolder {
        private static RequestEngine INSTANCE = new RequestEngine();
    }

    /**
     * Private, so the holder's instance is the only one and every caller shares apiParams and the
     * queue.
     */
    private RequestEngine() {
        apiParams = new RequestParams();
    }

    /**
     * Builds the queue on first use from the application context rather than an activity context,
     * so the queue does not hold on to any screen. The null check is not synchronised.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(MainApplication.getContext());
        }
        return requestQueue;
    }

    /**
     * A null or empty tag falls back to TAG. Passing null therefore groups the request with the
     * default ones, so cancelAll(TAG) will cancel it too.
     */
    public <T> void addRequest(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // Only this overload logs the URL. The one-argument overload queues silently.
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue().add(req);
    }

    /**
     * Always uses TAG, so these requests can be cancelled only as part of the default group.
     */
    public <T> void addRequest(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Does nothing if no request has ever been queued. Uploads and downloads started as tasks are
     * never on this queue, so this does not reach them.
     */
    public void cancelAll(Object s) {
        if (requestQueue != null) {
            requestQueue.cancelAll(s);
        }
    }

    /**
     * Multipart calls like this one bypass the queue. They get no tag and no retry policy, and
     * they cannot be cancelled with cancelAll; progress and results arrive through the
     * UploadListener only.
     */
    public void sendSchoolMail(String schoolId, String content, String[] filePaths, int type, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.sendSchoolMail(schoolId, content, filePaths, type);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void splashFromNet(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSplashFromNetParams(), listener,
                errorListener);
        // A 30 000 ms timeout with one retry and a backoff multiplier of 1.0. The same three
        // values are used by nearly every queued call below.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // A null tag here means the default TAG.
        addRequest(request, null);
    }

    /**
     * 区域封禁
     * @param listener
     * @param errorListener
     */
    public void circleBlocks(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleBlocksParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void circleBlock(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleBlockParams(userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void circleUnBlock(String blockId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleUnBlockParams(blockId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void circleTags(long userId, long childId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleTagsParams(userId, childId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void footprints(long userId, int page, int pageSize, long uid, int sex, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFootprintsParams(userId, page, pageSize, uid, sex), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void physicalList(long userId, int page, int pageSize, long childId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPhysicalListParams(userId, page, pageSize, childId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void bodyDetail(long userId, long childId, long bodyId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBodyDetailParams(userId, childId, bodyId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The entity is built before the task starts, so any file paths are read while building it on
     * the calling thread.
     */
    public void addBody(long userId, String id, String height, String weight, String remark, String time, String[] filePaths, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getAddBodyParams(userId, id, height, weight, remark, time, filePaths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void editBody(long userId, long childId, String bodyId, String height, String weight, String remark, String time, String[] filePaths, String selected, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getEditBodyParams(userId, childId, bodyId, height, weight, remark, time, filePaths, selected);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void updateUnreadMsgCount(long userId, long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateUnreadMsgCountParams(userId, groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void unreadMsgCount(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnreadMsgCountParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void checkInGroup(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCheckInGroupParams(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void monitorList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMonitorListParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void allClassMembers(String classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAllClassMembersParams(classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void allTeachers(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAllTeachersParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void cancelApply(long userId, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.cancelApplyParams(userId, id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void homeworkCompletion(long userId, long childId, int page, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.homeworkCompletionParams(userId, childId, page), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void homeworkThumbnails(long userId, long childId, long homeworkId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.homeworkThumbnailsParams(userId, childId, homeworkId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void groupAvatar(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupAvatarParams(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void readGroupMessage(long groupId, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.readGroupMessageParams(groupId, userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setupGroupChat(long groupId, String memberIds, int chatType, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetupGroupChatParams(groupId, memberIds, chatType), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void inviteToGroupChat(long groupId, String userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.inviteToGroupChat(groupId, userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void removeFromGroupChat(long groupId, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.removeFromGroupChat(groupId, userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void groupChatProfile(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupChatProfile(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setGroupName(long groupId, String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setGroupName(groupId, name), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setGroupAlert(long groupId, int flag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setGroupAlert(groupId, flag), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void quitGroup(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.quitGroup(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void addOtherSchoolFavorite(String schoolId, Listener<JSONObject> listener,
                                       ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddOtherSchoolFavorite(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void removeOtherSchoolFavorite(String schoolId, Listener<JSONObject> listener,
                                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveOtherSchoolFavorite(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void otherSchoolNews(String schoolId, int page, Listener<JSONObject> listener,
                                ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOtherSchoolNewsParams(schoolId, page),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void shopTeacher(long childUserId, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getShopTeacherParams(childUserId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void shopOrder(long userId, long childId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getShopOrderParams(userId, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void checkOrder(long orderId, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCheckOrderParams(orderId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void hotTeachers(String schoolId, String keyword, int page, int size,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHotTeachersParams(schoolId, keyword, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void regions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRegionsParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void schools(int regionId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolsParams(regionId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void unreadArticleCount(String schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnreadArticleCountParams(schoolId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void subscriptionList(String schoolId, int page, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscriptionListParams(schoolId, page, dir), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void teacher(long userId, int page, int order, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeacherParams(userId, page, order), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The tag is used only to label the queued request and is not sent to the server. Callers can
     * cancel this request by that tag.
     */
    public void comment(String userId, String wikiId, String content, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCommentParams(userId, wikiId, content), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /***
     * 通讯录接口
     * */
    public void contactsList(String userId, String phoneSign, String userSign, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getContactsListParams(userId, phoneSign, userSign), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * 获取某圈子的微博列表
     *
     * @param circleId
     * @param pos
     * @param num
     * @param errorListener
     */
    public void circleDetail(long circleId, int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleDetailParams(circleId, pos,
                num), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取某班级的班级圈
     *
     * @param classId
     * @param pos
     * @param num
     * @param errorListener
     */
    public void classCircle(String classId, int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassCircleParams(classId, pos,
                num), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取学校圈数据
     *
     * @param pos
     * @param num
     * @param errorListener
     */
    public void schoolCircle(int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolCircleParams(pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 指定用户所属班级、区域、学校微博
     *
     * @param circleId,                      0:学校
     * @param pos
     * @param num
     * @param errorListener
     */
    public void userCircle(long circleId, int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUserCircleParams(circleId, pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 喜欢班级圈
     *
     * @param classId
     * @param errorListener
     */
    public void loveClassCircle(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.loveClassCircleParams(classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void cancelLove(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.cancelLove(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 教讯喜欢
     *
     * @param type
     * @param id
     * @param listener
     * @param errorListener
     */
    public void loveEduinClass(int type, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getloveEduinClassParams(type, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void eduinNewsDetail(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinNewsDetailParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void cancelLoveEduinClass(int type, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCancelLoveEduinClassParams(type, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void sendClassCircleReply(long classCircleId, String userId, String content, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.sendClassCircleReplyParams(classCircleId, userId, content), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void sendSpaceReply(String userId, String schoolId, long classId, long authorId, long circleId, String content, String nullStamp, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.sendSpaceReplyParams(userId, schoolId, classId, authorId, circleId, content, nullStamp), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delSpaceReply(String replyId, String userId, String nullStamp, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSpaceReplyParams(replyId, userId, nullStamp), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delReply(String replyId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delReplyParams(replyId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delClassForum(String classForumId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delClassForumParams(classForumId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delHomeworkReply(String homeworkPostId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delHomeworkReplyParams(homeworkPostId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delCircleMessage(long messageId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delCircleMessageParams(messageId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void clearCircleMessages(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.clearCircleMessagesParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delPost(String classCircleId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delPostParams(classCircleId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void blockPost(String classCircleId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.blockPostParams(classCircleId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setBrowserPrivilege(int flag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setBrowserPrivilegeParams(flag), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setCirclePrivilege(long classId, int flag, String blockedId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setCirclePrivilegeParams(classId, flag, blockedId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void browserPrivilege(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBrowserPrivilegeParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The tag only labels the request for cancellation; it is not part of the parameters.
     */
    public void viewFriendProfile(long userId, String friendId, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getViewFriendProfileParams(userId, friendId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    public void appReport(String phoneVersion, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAppReportParams(phoneVersion), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void systemMessage(int type, int page, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSystemMessageParams(type, page),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The caller's map is sent as built, with no RequestParams step. The map alone must name the
     * operation and carry every field the server expects.
     */
    public void postParams(String type, HashMap<String, String> params,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, params,
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void systemMessageNew(long messageId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSystemMessageNewParams(messageId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void eduSystemMessage(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduSystemMessageParams(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delSystemMessage(long messageId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSystemMessageParams(messageId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delAllSystemMessage(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delAllSystemMessageParams(userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The tag labels the queued request; only userId and childId are sent.
     */
    public void newFriend(String userId, String childId, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewFriendParams(userId, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * The tag labels the queued request; userId and childId go into the parameters.
     */
    public void addFriendWithMessage(long userId, String childId, String tag, Listener<JSONObject> listener,
                                     ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddFriendParams(userId, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * The friendId is not in the parameters; it is used only as the request tag. This lets a
     * screen cancel the pending add for one friend by that id.
     */
    public void addFriend(long userId, String friendId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddFriendParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, friendId);
    }

    /**
     * As with addFriend, the friendId only tags the request. Only userId is passed to the
     * parameter builder.
     */
    public void delFriend(long userId, String friendId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelFriendParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, friendId);
    }

    /**
     * The childId only tags the request. Only userId is passed to the parameter builder.
     */
    public void acceptFriend(long userId, String childId, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAcceptFriendParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, childId);
    }

    public void overturnSchoolList(int page, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnSchoolListParams(page),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void overturnSubjectList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnSubjectListParams(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delSubject(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSubjectParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void overturnClassList(long schoolId, long regionId, long type, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnClassListParams(schoolId, regionId, type),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void overturnClassDetail(long groupId, int type, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnClassDetailParams(groupId, type),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void replyOverturnClass(long groupId, String opinion, String msg,
                                   Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getReplyOverturnClassParams(groupId,
                opinion, msg), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void yearList(long curYear, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getYearListParams(curYear), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void flippedRegions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFlippedRegionsParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void classConfigList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassConfigListParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void tabNames(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTabNamesParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The tag labels the queued request for cancellation and is not passed to the builder.
     */
    public void baiduApiKey(String version, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBaiduApiKeyParams(version), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * The tag labels the queued request for cancellation and is not passed to the builder.
     */
    public void searchUser(String userId, String tag, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSearchUserParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    public void quitSchool(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuitSchoolParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The tag labels the queued request for cancellation; only userName is sent.
     */
    public void resetPasswordCode(String userName, String tag, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getResetPasswordCodeParams(userName),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * The tag labels the queued request for cancellation; phone number, code and password go into
     * the parameters.
     */
    public void resetPassword(String phoneNum, String code, String pw, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getResetPasswordParams(phoneNum, code,
                pw), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * The message calls from here on queue through addRequest(Request). They share the default TAG
     * and are not logged.
     */
    public void msg(long userId, long groupId, int type, long msgId, String content,
                    Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMsgParams(userId, groupId, type, msgId,
                content), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void rec(String uuid, String seqId, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRecParams(uuid, seqId, userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void fetchMsg(String uuid, String seqId, long userId, long groupId, int type, int flag,
                         int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFetchMsgParams(uuid, seqId, userId, groupId, type,
                flag, pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * The message entity is turned into a multipart body and sent as an upload task rather than
     * through the queue.
     */
    public void upload(MessageEntity entity, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity multipartEntity = apiParams.getUploadEntity(entity);
        UploadTask task = new UploadTask(multipartEntity, listener);
        task.execute(url);
    }

    /**
     * An empty or null url returns at once without starting a task, and the listener is never
     * called. Callers that wait on the listener must check the url first.
     */
    public void download(String url, String path, DownloadListener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // The url is the download source, unlike other methods where the url is always
        // AppConstants.apiUrl; path is where the task writes the result.
        DownloadTask2 task = new DownloadTask2(path, listener);
        task.execute(url);
    }

    public void msgUnread(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMsgUnreadParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void readMsg(long msgId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getReadMsgParams(msgId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void forwardMsg(long userId, String msgId, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getForwardMsgParams(userId, msgId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void myFriends(String uuid, String opType, String usersId, String seqId, long userId,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyFriendsParams(uuid, opType,
                usersId, seqId, userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void userProfile(String uuid, String seqId, long userId, String fields,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getProfileParams(uuid, seqId, userId, fields),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void feedback(String uuid, String content, String cType, long userId, String seqId,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFeedbackParams(uuid, content, cType,
                userId, seqId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eduinDetail(int type, long userId, long date, int page, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinDetailParams(type, userId, date, page, num), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eduinReply(int type, long userId, long eduinId, String date, String context, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinReplyParams(type, userId, eduinId, date, context), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delEduinReply(int type, String replyId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelEduinReplyParams(type, replyId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eduinInteraction(String uuid, String seqId, String userId, int page, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinInteractionParams(uuid, seqId, userId, page, num), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void patrolRecordList(long userId, long childId, int recordType, int sex, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.patrolRecordListParams(userId, childId, recordType, sex,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void lectureRecordList(long userId, long childId, int recordType, int sex, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.lectureRecordListParams(userId, childId, recordType, sex,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void supervisoryRecordList(long userId, long childId, int recordType, int sex, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.supervisoryRecordListParams(userId, childId, recordType, sex,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void steeringAttendanceList(long userId, long childId, int recordType, int sex, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.steeringAttendanceListParams(userId, childId, recordType, sex,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void notificationMessageList(long userId, int recordType, int sex, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.notificationMessageListParams(userId, recordType, sex), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delClassPatrol(long userId, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delClassPatrolParams(userId, id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eduinUser(String subscribedTags, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinUserParams(subscribedTags),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delClassVisit(long userId, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delClassVisitParams(userId, id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delSupervise(long userId, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSuperviseParams(userId, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void deleteRecord(long userId, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteRecordParams(userId, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delMessage(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delMessageParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eduinProfile(String uuid, String seqId, String fields, long userId,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinProfileParams(uuid, seqId, fields, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Builds exactly the same parameters as eduinProfile; the two differ only by name.
     */
    public void eduinProfileAlt(String uuid, String seqId, String fields, long userId,
                                Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinProfileParams(uuid, seqId, fields, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eduinPerson(long userId, String fields, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinPersonParams(userId, fields),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eduinCommit(String content, String imgs, String tag, int flag, long userId,
                            int at, String seqId, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinCommitParams(content, imgs,
                tag, flag, userId, at, seqId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void newsList(int page, int dir, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsListParams(page, dir, tag),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void newsListFromSid(String schoolId, int page, int dir, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsListFromSidParams(schoolId, page, dir, tag),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void innerLinkModule(String tag, String userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getInnerLinkModuleParams(tag, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void newsReply(String schoolId, int page, int dir, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsReplyParams(schoolId, page, dir, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void postNewsReply(String schoolId, String userId, long id, String content, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPostNewsReplyParams(schoolId, userId, id, content),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delNewsReply(String schoolId, long id, long newsId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelReplyParams(schoolId, id, newsId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void schoolRadioReply(String uuid, int page, int dir, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolRadioReplyParams(uuid, page, dir, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void postSchoolRadioReply(String uuid, String userId, long id, String content, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPostSchoolRadioReplyParams(uuid, userId, id, content),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delReplySchoolRadio(String uuid, long id, long radioId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelReplySchoolRadioParams(uuid, id, radioId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void newsDetailFromSid(String uuid, long id, int page, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsDetailFromSidParams(uuid, id, page, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void newsCount(String uuid, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsCountParams(uuid, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void newsDetail(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsDetailParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void verifyCode(String verifyCode, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getResetPhoneCode(verifyCode),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void verifyPhoneNumber(String info, String phoneNumber, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.initPhoneNum(info, phoneNumber),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setupProfile(int userRole, int userId, String headPic, String name, int sex,
                             int schoolId, int classId, String resetCode, String className,
                             String schoolName, String lng, String lat, String phoneNumber,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetupProfileParams(userRole, userId,
                headPic, name, sex, schoolId, classId, resetCode, className, schoolName, lng, lat
                , phoneNumber), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * The parameter name hradPicBig is passed on as it stands.
     */
    public void updateProfile(int userRole, String schoolId, String headPic, int userId, int sex,
                              int classId, String classNum, String className, String schoolName,
                              String hradPicBig, String lng, String lat,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateProfileParams(userRole,
                schoolId, headPic, userId, sex, classId, classNum, className, schoolName,
                hradPicBig, lng, lat), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Uses the two-argument overload of getUpdateProfileParams; only the school id and head
     * picture are sent.
     */
    public void updateProfileSimple(String schoolId, String headPic, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateProfileParams(schoolId, headPic),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setupProfileTeacher(int userRole, int userId, int userSex, int mainClassId,
                                    int roleId, String headPic, String headPicBig,
                                    String resetCode, String phoneNumber, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetupProfileTeacherEntity(userRole, userId, userSex, mainClassId, roleId, headPic, headPicBig, resetCode, phoneNumber);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void loginV2(String uuId, String phoneNumber, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLoginParamsV2(uuId, phoneNumber),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void agreeClassMessage(long classId, int agree, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getagreeClassMessageParams(classId, agree),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void checkInCardBind(long cardNum, String cardId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInCardBind(cardNum, cardId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void checkInStatus(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInStatus(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void qrCode(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQRCodeParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void bind(String qrcode, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBindParams(qrcode), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void unbind(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnbindParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void profileByQRCode(String uuid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getProfileByQRCodeParams(uuid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void bindChildren(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBindChildrenParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classMessageList(int page, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassMessageListParams(page),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /***
     * 教师加入班级
     * */
    public void teacherJoinClass(long classId, String proof, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeacherJoinClassParams(classId, proof),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void quitClass(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuitClassParams(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void parentQuitClass(long userId, long childId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getParentQuitClassParams(userId, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * 获取班级信息
     *
     * @param classId
     * @param errorListener
     */
    public void classDetail(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassDetailParams(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void myClassDetail(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyClassDetailParams(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void profile(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getProfileParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void privacy(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPrivacyParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setPrivacy(String phoneNumber, String weixin, int power,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setPrivacyParams(phoneNumber, weixin,
                power), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void register(String num, String pw, String imei, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRegisterParams(num, pw, imei),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void myClassList(long parentId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyClassListParams(parentId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void myClassListBureau(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyClassListBureauParams(userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void parenthoodList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getParenthoodListParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void joinClassList(long userId, String childId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getJoinClassListParams(userId, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setClassAvatar(long classId, long userId,
                               String filePath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetClassAvatarParams(classId, userId, filePath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Only the file path reaches the entity builder; userId is not passed on.
     */
    public void setAvatar(long userId, String filePath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetAvatarParams(filePath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void setClassJoinPerm(long classId, long userId, int flag,
                                 Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetClassJoinPermParams(classId,
                userId, flag), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setClassIntro(long classId, long userId, String introduce,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetClassIntroParams(classId,
                userId, introduce), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * 查班级设置状态-是
     *
     * @param classId
     * @param userId
     * @param listener
     * @param errorListener
     */
    public void classSetting(long classId, long userId, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassSettingParams(classId, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classMembers(long classId, long userId, int flag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassMembersParams(classId, userId, flag),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void teachers(long classId, long userId, Listener<JSONObject> listener,
                         ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeachersParams(classId, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void removeClassMember(long classId, long userId, long childId, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveClassMemberParams(classId,
                userId, childId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setClassMaster(int level, long classId, long userId, long childId,
                               Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetClassMasterParams(level, classId,
                userId, childId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Overload of getAddFriendParams taking an int type and a long childId, unlike the overloads
     * used by addFriend and addFriendWithMessage.
     */
    public void addFriendByType(int type, long childId, Listener<JSONObject> listener,
                                ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddFriendParams(type, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void yeargrade(long schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getYeargradeParams(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void updateEduinProfile(long userId, String headPic, String headPicBig,
                                   String className, String schoolName, String classNum,
                                   Listener<JSONObject> listener,
                                   ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateEduinProfileParams(userId,
                headPic, headPicBig, className, schoolName, classNum), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void updateEduinSingleProfile(long userId, String realName, String nickName,
                                         Listener<JSONObject> listener,
                                         ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateEduinSingleProfileParams(
                userId, realName, nickName), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setEduinAvatar(long userId, String filePath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetEduinAvatarParams(userId, filePath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void unansweredQuestions(long userId, int did, int type, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnansweredQuestionsParams(userId,
                did, type), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void question(long did, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuestionParams(did), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void answer(long userId, long qid, long duty, String answer,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAnswerParams(userId, qid, duty,
                answer), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void courses(long userId, long tid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCoursesParams(userId, tid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void subscribe(long userId, long cid, String classIds, String tid, String schoolId,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscribeParams(userId, cid, classIds,
                tid, schoolId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void invertedSchool(long flag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getInvertedSchoolParams(flag),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventList(int type, int page, int pageSize, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEventListParams(type, page, pageSize),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventDetail(int eventId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEventDetailParams(eventId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventMembers(int eventId, int page, int pageSize, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEventMembersParams(eventId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventPhotos(int eventId, int page, int pageSize, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEventPhotosParams(eventId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventComments(int eventId, int page, int pageSize, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEventCommentsParams(eventId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void joinEvent(int eventId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getJoinEventParams(eventId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Leaves the event: the counterpart of joinEvent (Event/quit).
     */
    public void joinEventAlt(int eventId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuitEventParams(eventId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void forums(String tag, String type, int page, int order, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getForumsParams(tag, type, page, order),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classNews(String classId, int page, int dir, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassNewsParams(classId, page, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classThread(String type, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassThreadParams(type), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classThreads(String classId, int page, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassThreadsParams(classId, page, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void forumsDetail(long id, String typeName, int page, int dir, int type, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getForumsDetailParams(id, typeName,
                page, dir, type), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void replyForums(String postContent, String type, long tId, String postUserId,
                            String childId, String photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyForumsParams(postContent, type, tId, postUserId, childId, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void classNewsDetail(long newsId, long classId, int type, int page, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassNewsDetailParams(newsId, classId, type, page, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classThreadDetail(long threadId, long classId, int page, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassThreadDetailParams(threadId, classId, page, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void replyClassNews(String postContent, String postUserId, long tId, String userId,
                               String type, String photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyClassNewsParams(postContent, postUserId, tId, userId, type, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void replyClassThread(String postContent, String classId, long tId, String userId,
                                 String type, String photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyClassThreadParams(postContent, classId, tId, userId, type, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void tasks(int type, long userId, int page, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTasksParams(type, userId, page, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void taskDetail(long taskId, int page, int dir, long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTaskDetailParams(taskId, page, dir, classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void replyTask(String postContent, String classId, long tId, String userId,
                          String type, String photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyTaskParams(postContent, classId, tId, userId, type, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendForums(String classIds, String isTopic, String content, String[] photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendForumsParams(classIds, isTopic, content, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendClassThread(String postQuestion, String classId, String questionType,
                                String isTopPost, String[] photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendClassThreadParams(postQuestion, classId, questionType, isTopPost,
                photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendClassNews(String postContent, String postUserId,
                              String schoolId, String updateClassId, String[] photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendClassNewsParams(postContent, postUserId,
                schoolId, updateClassId, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * This call alone waits 60 000 ms and never retries. A timed-out password change is therefore
     * not sent a second time, at the cost of a longer wait.
     */
    public void setPassword(String schoolId, String newspw, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetPasswordParams(schoolId, newspw),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0F));
        addRequest(request);
    }

    public void sendHomework(long userId, String postContent, String questionType, String isTopPost,
                             String classId, String[] classTypes, String[] photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        // The string concatenation turns the long into its decimal text, for example 1024 becomes
        // "1024", because the builder takes string ids.
        MultipartEntity entity = apiParams.getSendHomeworkParams("" + userId, postContent, questionType, isTopPost,
                classId, classTypes, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void editHomework(long userId, long homeworkId, String postContent, String questionType, String isTopPost,
                             String classId, String[] classTypes, String[] photos, String rightDel, String rightDown, UploadListener listener) {
        String url = AppConstants.apiUrl;
        // Both ids are passed on as decimal strings; for example, 7 and 305 become "7" and "305".
        MultipartEntity entity = apiParams.getEditHomeworkParams("" + userId, "" + homeworkId, postContent, questionType, isTopPost,
                classId, classTypes, photos, rightDel, rightDown);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendHomeworkAnswer(long homeworkId, long userId, String[] photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        // The homework id and user id are converted to decimal strings in the same way before
        // building the entity.
        MultipartEntity entity = apiParams.getSendHomeworkAnswerParams("" + homeworkId, "" + userId, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * The tag here goes into the request parameters, not onto the request. The request itself is
     * queued under the default TAG.
     */
    public void delTask(String id, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelTaskParams(id, tag), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delForum(long tId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delForumParams(tId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classTable(String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassTableParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void bind2Server(String node, String openId, int schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBind2ServerParams(node, openId, schoolId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void unbind2Server(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnbind2ServerParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Queued with a null tag, which falls back to TAG, the same as addRequest(Request).
     */
    public void searchSchoolStyle(int page, int pageSize, String key, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSearchSchoolStyleParams(page, pageSize, key), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void schoolRadio(String userId, String classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolRadioParams(userId, classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void instantSchoolStyle(String schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getInstantSchoolStyleParams(schoolId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void threadHistory(long userId, long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getThreadHistoryParams(userId, classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void threadAllHistory(long userId, long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getThreadAllHistoryParams(userId, classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void newsHistory(long userId, int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsHistoryParams(userId, page, pageSize), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setClassBG(String photo, String access_token, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.setClassBGParams(photo, access_token);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void setUserBG(String photo, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.setUserBGParams(photo);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void updateStatus(String text, String[] photos, int circleId, String shareUrl, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getUpdateStatusParams(text, photos, circleId, shareUrl);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void updateStatusShareUrl(String postContent, String postUserId, int postType
            , String photos, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateStatusShareUrlParams(postContent, postUserId, postType, photos),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void circleMessages(int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleMessagesParams(pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void loveTimeLine(long tid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLoveTimeLineParams(tid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * 查区域内的圈子
     *
     * @param listener
     * @param errorListener
     */
    public void cirCleName(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCirCleNameParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * 获取历史广播列表
     *
     * @param schoolId
     * @param page
     * @param num
     * @param listener
     * @param errorListener
     */
    public void schoolRadioHistory(String schoolId, int page, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolRadioHistoryParams(schoolId,
                page, num), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void wikiMain(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiMainParams(userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void wikiItems(int pos, int num, String ageLevel, String wikiType, String
            subjectType, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiItemsParams(pos, num,
                ageLevel, wikiType, subjectType, tag), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void subscribedWiki(int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscribedWikiParams(pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void subscribedTeachers(int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscribedTeachersParams(pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void favoriteWiki(int pos, int num, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFavoriteWikiParams(pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void publishedWiki(int pos, int num, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPublishedWikiParams(pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void wikiItem(String wikiId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiItemParams(wikiId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void reviewWiki(String wikiId, int type, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getReviewWikiParams(wikiId, type),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void addFavoriteWiki(String wikiId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddFavoriteWikiParams(wikiId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delFavoriteWiki(String wikiId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelFavoriteWikiParams(wikiId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The page number is passed as a string, not an int.
     */
    public void wikiItemComments(int wikiId, String pageNo, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiItemCommentsParams(wikiId,
                pageNo), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void myWikiHome(long appUserId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyWikiHomeParams(appUserId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delWikiComment(long commentId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelWikiCommentParams(commentId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void delForumReply(long homeworkPostId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelForumReply(homeworkPostId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取校收藏
     *
     * @param listener
     * @param errorListener
     */
    public void favoriteSchool(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFavoriteSchool(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 获取校列表
     *
     * */
    public void otherSchools(String uuid, int regionId, int pageNo, int orderBy,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOtherSchools(uuid, regionId, pageNo, orderBy), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void instanceSearch(String keyword, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.instanceSearch(keyword), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void allRegions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRegions(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void articleList(int pageNo, int flag, long schoolId, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getArticleList(pageNo, flag, schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void viewArticle(int opt, int pubId, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getViewArticle(opt, pubId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 订阅信息
     *
     * @param listener
     * @param errorListener
     */
    public void subscritionProfile(long userId, Listener<JSONObject> listener,
                                   ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscritionProfile(userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void checkIsAllowedLogin(String uuid, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkIsAllowedLogin(uuid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 部门列表
     *
     * @param listener
     * @param errorListener
     */
    public void bureauDepartmentsList(Listener<JSONObject> listener,
                                      ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBureauDepartmentsList(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 获取下属学校*/
    public void subordinate(Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubordinate(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 与学校关联的人员
     */
    public void bureauMember(long schoolId, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBureauMember(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 下属学校人员
     */
    public void subordinateMember(long schoolId, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubordinateMember(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 接收消息模块列表
     */
    public void modules(Listener<JSONObject> listener,
                        ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getModules(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 我所属的学校
     */
    public void subordinateSchools(Listener<JSONObject> listener,
                                   ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubordinateSchools(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void schoolType(Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolType(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void parseQRCode(String qrCode, String tag, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.parseQRCode(qrCode, tag, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void qrCode(long cardNumber, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQRCode(cardNumber, tag),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void userKey(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUserKey(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void titles(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTitles(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setTitle(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setTitle(id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void allCourses(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCourses(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setCourse(String ids, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setCourse(ids), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void credits(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCredits(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void myCredit(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyCredit(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void resetPhoneCode(String number, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getResetPhoneCode(number), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void initPhoneNum(String number, String code, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.initPhoneNum(number, code), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void updateStudentUserProfile(String classIds, int grade, long userId, String name,
                                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.updateStudentUserProfile(classIds, grade, userId, name),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void checkChangeRole(int grade, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkChangeRole(grade), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void bindStudentId(int grade, int kaId, String phoneNumber, int schoolId,
                              long parentUserId, long studentUserId, String studentUserName,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.bindStudentId(grade, kaId, phoneNumber,
                schoolId, parentUserId, studentUserId, studentUserName), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void homeChooseClass(long userId, long grade, long classId,
                                Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.HomeChooseClassParams(userId, grade, classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void updateParentUserProfile(String parentName, int parentSex, long parentUserId, String parentHeadPic,
                                        Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.updateParentUserProfile(parentName, parentSex, parentUserId, parentHeadPic),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void resetPhoneNum(String phoneNum, String code, String newPwd,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.resetPhoneNum(phoneNum, code, newPwd),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void sendSchoolNews(String postContent, String postUser, String[] photos, String schoolId, int type, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.sendSchoolNews(postContent, postUser, photos, schoolId, type);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void contactGroupsForBureau(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getContactGroupsForBureau(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void groupMembersForBureau(long groupId, int page, int pageSize,
                                      Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupMembersForBureau(groupId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void classTypes(long schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassTypes(schoolId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setClassName(long childId, String className, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setClassName(childId, className),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setClassYear(long classId, String year, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setClassYear(classId, year), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setClassType(long classId, int typeId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setClassType(classId, typeId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void classes(String classTypes, int schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClasses(classTypes, schoolId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void spaceStatus(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSpaceStatus(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void spaceStatusNew(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSpaceStatusNew(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void growthModules(String key, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGrowthModules(key), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void scoresDetail(String key, long childId, long scoreId, int pos, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getScoresDetail(key, childId, scoreId, pos, dir), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void totalScoreList(String key, int pos, int dir, long childId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTotalScoreList(key, pos, dir, childId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void singleScoreList(String key, long childId, int pos, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSingleScoreList(key, childId, pos, dir), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void scoreChart(String key, long childId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getScoreChart(key, childId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void chartSiftList(String key, Listener<JSONObject> listener, ErrorListener
            errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getChartSiftList(key), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 激活空间
     *
     * @param listener
     * @param errorListener
     */
    public void activateSpace(String key, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.activateSpace(key), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取学校二维码
     *
     * @param listener
     * @param errorListener
     */
    public void schoolQRCode(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolQRCode(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取红点状态
     *
     * @param listener
     * @param errorListener
     */
    public void redDots(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRedDots(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 生长主页
     *
     * @param listener
     * @param errorListener
     */
    public void bodyMain(long schoolId, Listener<JSONObject> listener, ErrorListener
            errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBodyMain(schoolId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 体测记录列表
     *
     * @param listener
     * @param errorListener
     */
    public void bodyList(long schoolId, int page, int num, long childId,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBodyList(schoolId, page, num, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 体测记录图形
     *
     * @param listener
     * @param errorListener
     */
    public void bodyChart(long childId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBodyChart(childId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 体测对比图形
     *
     * @param listener
     * @param errorListener
     */
    public void bodyCompareChart(long childId, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBodyCompareChart(childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 体测记录详情
     *
     * @param listener
     * @param errorListener
     */
    public void physicalDetail(long schoolId, long childId, long bodyId,
                               Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPhysicalDetail(schoolId, childId,
                bodyId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 班级空间获取
     *
     * @param listener
     * @param errorListener
     */
    public void classSpace(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassSpace(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取广告
     *
     * @param listener
     * @param errorListener
     */
    public void advertisement(long schoolId, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        // The only queued calls without an explicit retry policy are this one and downloadFile, so
        // they use whatever default ApiRequest carries.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAdvertisement(schoolId),
                listener, errorListener);
        // With no setRetryPolicy call, the timeout and retry count here are the request's
        // defaults, not the 30 000 ms and one retry used elsewhere.
        addRequest(request, null);
    }

    /**
     * 获取区域圈或学校圈中所有条目
     *
     * @param circleId
     * @param pos
     * @param num
     * @param listener
     * @param errorListener
     */
    public void circle(long circleId, int pos, int num, Listener<JSONObject> listener,
                       ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircle(circleId, pos, num),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取某班级的班级圈
     *
     * @param classId
     * @param circleId
     * @param listener
     * @param errorListener
     */
    public void circleClass(long classId, long circleId, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleClass(classId, circleId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 发布微博、转发或评论的接口
     */
    public void updatePhotos(long postUserId, String content, String[] photos, long replyTo,
                             String shareUrl, String shareContent, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.updatePhotos(postUserId, content, photos, replyTo, shareUrl, shareContent);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 发布微博、转发或评论的接口-需新类型
     */
    public void updateCircle(String judge, long postUserId, int circleId, String content,
                             String[] photos, String type, String title, String address, String url,
                             String endTime, UploadListener listener) {
        // Endpoint address, kept apart from the url parameter above.
        String endpoint = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.updateCircle(judge, postUserId, circleId, content, photos, type, title, address, url, endTime);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(endpoint);
    }

    /**
     * 获取个人信息(生长空间->我的圈子)
     *
     * @param listener
     * @param errorListener
     */
    public void growthSpaceProfile(long userId, Listener<JSONObject> listener,
                                   ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGrowthSpaceProfile(userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 添加足迹
     *
     * @param listener
     * @param errorListener
     */
    public void addToFootprint(long flag, long userId, long frendId, Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.addToFootprint(flag, userId, frendId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 删除足迹
     *
     * @param listener
     * @param errorListener
     */
    public void removeFromFootprint(long currentId, long currentfrendId,
                                    Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.removeFromFootprint(currentId,
                currentfrendId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 作业完成
     *
     * @param listener
     * @param errorListener
     */
    public void homeworkContent(long childuserId, long preId, int page, int num,
                                long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHomeworkContent(childuserId,
                preId, page, num, classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setHomeworkRight(long userId, long classId, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setHomeworkRight(userId, classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * @param circleId
     * @param listener
     * @param errorListener
     */
    public void guideText(long circleId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGuideText(circleId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 作业完成回复
     */
    public void homeworkReply(String content, String photos, long tId, String userId,
                              String childId, int type, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getHomeworkReplyParams(content, photos, tId, userId, childId, type);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 作业点记
     */
    public void sendTask(String postUserId, String postContent, String subject, String replyTo,
                         String classId, String[] photos, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendTaskParams(postUserId, postContent, subject, replyTo, classId, photos);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /***
     * 文件查询(是否存在)
     *
     *  */
    public void checkFileIfExist(long userId, String spaceId, String type,
                                 String fileUrl, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkFileIfExist(userId, spaceId,
                type, fileUrl, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 获取文件列表
     * */
    public void fileList(long userId, int page, int pageSize, int type, int sort,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFileList(userId, page, pageSize,
                type, sort), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 删除文件
     * */
    public void removeFile(long userId, long fileId, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.removeFile(userId, fileId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 文件下载
     * */
    public void downloadFile(long userId, long fileId, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        // No retry policy is set, so a slow response follows the request's default timeout.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.downloadFile(userId, fileId), listener,
                errorListener);
        addRequest(request, null);
    }

    /***
     * 分享文件
     *
     *  */
    public void shareFile(long fileId, long userId, String name, String userIds,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.shareFile(fileId, userId, name, userIds),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 可分享文件列表
     * */
    public void shareFileList(long userId, long classId, long fileId,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.shareFileList(userId, classId, fileId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 新请假接口
     * */
    public void leaveDetail(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLeaveDetail(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看请假统计
     */
    public void leaveStats(long userId, long selectedClassId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLeaveStats(userId, selectedClassId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void leaveListOptions(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.leaveListOptions(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void leaves(long userId, int page, int pageSize, long classId,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.leaves(userId, page, pageSize, classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void myLeaves(long instance, int page, int pageSize,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.myLeaves(instance, page, pageSize),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看某人请假接口
     */
    public void someoneLeaves(long userId, long childId, int page, int pageSize, long classId, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.someoneLeaves(userId, childId, page,
                pageSize, classId, id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }


    /**
     * One person's car pooling applications within start..end, paged like someoneLeaves.
     */
    public void updateCarPooling(long classId, long someone, int page, int pageSize, long start, long end, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.someoneStatsDetails("CarPooling", classId, someone, page,
                pageSize, start, end), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * One person's repair applications within start..end, paged like someoneLeaves.
     */
    public void fetchRepairRange(long classId, long someone, int page, int pageSize, long start, long end, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.someoneStatsDetails("RepairItems", classId, someone, page,
                pageSize, start, end), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void redirectLeave(long id, long userId, String msg, long outUserId,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.redirect(id, userId, msg, outUserId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拒绝审批的人接口
     *
     * @param
     * @param userId
     * @param errorListener
     */
    public void rejectLeave(long id, long userId, String msg, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.reject(id, userId, msg), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Note the argument order: the builder takes (id, userId) in the same order as this method.
     */
    public void leaveAgree(long id, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLeaveAgreeParams(id, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The builder takes userId first and sourceId second, the reverse of this method's order. Keep
     * the swap if either signature changes.
     */
    public void revocation(long sourceId, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRevocationParams(userId, sourceId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看抄送人
     */
    public void viewCarbon(long id, long userId, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.viewCarbon(id, userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    public void carPoolingCarbon(long id, long postUserId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingCarbon(id, postUserId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void repairItemsCarbon(long id, long postUserId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsCarbon(id, postUserId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Here request is a field of the leave form and url is a form field too, so the queued object
     * is apiRequest and the server address is endpoint.
     */
    public void leaveApply(String request, String leaveType, String fromTime, String fromDate,
                           String toDate, int type, String url, long userId,
                           String mailIds, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String endpoint = AppConstants.apiUrl;
        ApiRequest apiRequest = new ApiRequest(endpoint, apiParams.getLeaveApplyParams(request, leaveType, fromTime, fromDate, toDate, type, url, userId, mailIds),
                listener, errorListener);
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(apiRequest, null);
    }

    /**
     * Same naming as leaveApply. The form's request and url travel as parameters, and apiRequest
     * and endpoint are the queued call and the server address.
     */
    public void leaveAgain(long id, String request, String leaveType, String fromDate,
                           String fromTime, String toDate, int type, String url, long userId,
                           String mailIds, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String endpoint = AppConstants.apiUrl;
        ApiRequest apiRequest = new ApiRequest(endpoint, apiParams.getLeaveAgainParams(id, request, leaveType, fromDate, fromTime, toDate, type, url, userId, mailIds),
                listener, errorListener);
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(apiRequest, null);
    }

    public void setLeaveStatisticalDetail(long sourceId, long userId, long selectedClassId, int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setLeaveStatisticalDetail(sourceId, userId, selectedClassId,
                page, pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setLeaveStatisticalDetailNew(long sourceId, long classId, long userId, int status,
                                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setLeaveStatisticalDetailNew(sourceId,
                classId, userId, status), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 销假接口
     *
     * @param id
     * @param request1
     * @param leaveType
     * @param fromDate
     * @param fromTime
     * @param toDate
     * @param type
     * @param listener
     * @param errorListener
     */
    public void destroyOrAddLeave(long id, String request1, String leaveType, String fromDate,
                                  String fromTime, String toDate, int type,
                                  Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDestroyOrAddLeaveParams(id, request1,
                leaveType, fromDate, fromTime, toDate, type), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 检查上传
     */
    public void sendCheckLesson(String userId, String locationDesc, String locationGPS,
                                String postContent, String replyTo, String subject,
                                String weather, String address, String classTime, String mathClass,
                                String[] photos, String[] docIds, String[] schoolClasses,
                                String bannerUrl, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendCheckLessonParams(userId, locationDesc, locationGPS, postContent, replyTo,
                subject, weather, address, classTime, mathClass, photos, docIds, schoolClasses, bannerUrl);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendListenLesson(String userId, String className, String schoolId,
                                 String section, String topic, String teacherName, String title,
                                 String remark, String replyTo, String[] classTypes,
                                 String[] photos, String[] comments, String voice,
                                 String[] scoreItems, String[] scores, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendListenLessonParams(userId, className,
                schoolId, section, topic, teacherName, title, remark, replyTo, classTypes,
                photos, comments, voice, scoreItems, scores);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 检查上传
     */
    public void superviseUpload(String entId, String correctAnswer, String deadline, String paper,
                                String points, String subject, String topic, String topicPic,
                                String[] range, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSuperviseParams(entId, correctAnswer, deadline,
                paper, points, subject, topic, topicPic, range);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * checkon
     */
    public void checkon(String userId, String checkNum, String watermarkBps, String watermarkPic
            , String[] checkResult, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getCheckonParams(userId, checkNum, watermarkBps,
                watermarkPic, checkResult);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendEduinMessage(String messageContent, String userId, String[] imgs,
                                 UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendEduinMessageParams(messageContent, userId, imgs);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void checkRecord(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkRecord(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void findRecord(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.findRecord(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 切换孩子
     */
    public void changeChild(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.changeChild(classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 删除绑定
     */
    public void deleteBinding(long classId, long frendId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteBinding(classId, frendId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * checkName
     */
    public void checkName(String name, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkName(name, userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    //通讯录列表
    public void contacts(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getContacts(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    //教育局通讯录列表
    public void contactsBureau(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getContactsBureau(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 教育局群聊列表
     */
    public void groupChatListBureau(Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupChatListBureau(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setupGroupContacts(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetupGroupContacts(userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void saveAddressBook(long userId, long recUserId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.saveAddressBook(userId, recUserId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void deleteAddressBook(long userId, long recUserId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteAddressBook(userId, recUserId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void specialActivity(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSpecialActivityParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void headlines(long userId, int page, int dir, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHeadlinesParams(userId, page, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void headNewsDetailFromSid(String opType, long id, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHeadNewsDetailFromSidParams(opType,
                id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void checkInTeachersList(long classId, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInTeachersList(classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void checkInStudentsList(long classId, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInStudentsList(classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void cardNumber(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCardNumber(classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void pushNotification(long flag, long itemId, int changeType,
                                 Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.pushNotification(flag, itemId, changeType),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void changeCard(long instanceId, String newCardNumber, String currentCardNumber,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.changeCard(instanceId, newCardNumber,
                currentCardNumber), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 老师查看某班级考勤情况
     */
    public void teacherCheckInRecord(long classId, long date, String cardId,
                                     Listener<JSONObject> listener,
                                     ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeacherCheckInRecordParams(classId,
                date, cardId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /**
     * 添加考勤记录
     */
    public void addNote(long code, long classId, String date, Listener<JSONObject> listener,
                        ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.addNoteParams(code, classId, date),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /***
     * 删除考勤账号
     */
    public void deleteNote(long code, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteNoteParams(code, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    public void carApply(String shouldStartDate, String shouldEndDate, String startPos, String endPos,
                         String joinCount, String mailIds, long userId, String postContent,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCarApplyParams(shouldStartDate,
                shouldEndDate, startPos, endPos, joinCount, mailIds, userId, postContent),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void sendRepairItems(String problemType, String position, String maintainDate, String
            content, String mediaId, String[] photos, long userId, String mailIds, UploadListener
                                        listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendRepairItemsParams(problemType, position,
                maintainDate, content, mediaId, photos, userId, mailIds);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 用车申请
     */
    public void carApplyDetail(long id, Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCarApplyDetailParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取报修详情
     */
    public void repairApplyDetail(long id, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRepairApplyDetailParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 用车申请
     */
    public void carApplyAgree(long id, long userId, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCarApplyAgreeParams(id, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修
     */
    public void repairApplyOk(long id, long userId, String opinion,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRepairApplyOkParams(id, userId,
                opinion), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修
     */
    public void repairApplyAccept(long id, long userId, String opinion,
                                  Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRepairApplyAcceptParams(id, userId,
                opinion), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 删除用车申请
     */
    public void removeCarApply(long userId, long id, Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveCarApplyParams(id, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 删除报修
     */
    public void removeRepairApply(long userId, long id, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveRepairApplyParams(id, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看某人所有拼车列表
     */
    public void carPoolingStats(long userId, long totalClass, int pos, int dir,
                                Listener<JSONObject> listener, ErrorListener
                                        errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingStats(userId, totalClass, pos, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拼车选项列表
     */
    public void carPoolingOptions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingOptions(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拼车列表
     */
    public void carPooling(long userId, int pos, int dir, long totalClass,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPooling(userId, pos, dir, totalClass),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 我的拼车列表
     */
    public void myCarPooling(long userId, int pos, int dir, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.myCarPooling(userId, pos, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 转交拼车
     */
    public void carPoolingRedirect(long userId, String mailIds, long applyId,
                                   Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingRedirect(userId, mailIds,
                applyId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拒绝拼车
     */
    public void carPoolingReject(long userId, String msg, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingReject(userId, msg),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看个人所有报修列表
     */
    public void repairItemsStats(long userId, long totalClass, int pos, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsStats(userId, totalClass,
                pos, dir), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取报修选项列表
     */
    public void repairItemsOptions(long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsOptions(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修列表
     */
    public void repairItems(long userId, int pos, int dir, long totalClass, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItems(userId, pos, dir, totalClass),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修列表
     */
    public void myRepairItems(long userId, int pos, int dir, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.myRepairItems(userId, pos, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 转交审核
     *
     * @param outUserId
     * @param listener
     * @param errorListener
     */
    public void repairItemsRedirect(long applyId, long userId, String msg, long outUserId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsRedirect(applyId, userId,
                msg, outUserId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void repairItemsRedirectAtAccept(long applyId, long userId, String msg, long
            outUserId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsRedirectAtAccept(applyId,
                userId, msg, outUserId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拒绝审核
     *
     * @param listener
     * @param errorListener
     */
    public void repairItemsReject(long applyId, long userId, String msg, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsReject(applyId, userId,
                msg), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 摄像头设置
     */
    public void cameraDetail(long id, String type, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.cameraDetail(id, type), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 修改
     *
     * @param id
     * @param cameraName
     * @param readType
     * @param passWord
     * @param listener
     * @param errorListener
     */
    public void updateCamera(long id, String cameraName, int readType, String passWord, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.updateCamera(id, cameraName, readType,
                passWord), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 摄像头列表
     */
    public void cameraList(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCameraList(id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void snToken(String userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSnToken(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void sendDocumentApprovalApply(String mailIds, String title, String[] fileId,
                                          long instance, String content, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.sendDocumentApprovalApply(mailIds, title, fileId,
                instance, content);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void documentApprovalOptions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.DocumentApprovalOptions(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void documentApprovalList(int pos, int dir, long totalClass,
                                     Listener<JSONObject> listener, ErrorListener
                                             errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.documentApprovalListParams(pos, dir,
                totalClass), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 我的公文审批列表
     *
     * @param pos
     * @param dir
     * @param listener
     * @param errorListener
     */
    public void mydocumentApprovalPooling(int pos, int dir, Listener<JSONObject> listener,
                                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.mydocumentApprovalPooling(pos, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void documentApprovalDetail(long id, Listener<JSONObject> listener,
                                       ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDocumentApprovalDetailParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void documentAgree(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDocumentAgreeParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }
    /*
     * 公文审批
     * */

    public void removeDocumentApply(long id, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveDocumentApplyParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void documentApprovalRedirect(long applyId, String msg, long userId,
                                         Listener<JSONObject> listener,
                                         ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.documentApprovalRedirect(
                applyId, msg, userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void documentApprovalReject(long applyId, String msg, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.documentApprovalReject(
                applyId, msg), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void documentApprovalCarbon(long docId,
                                       Listener<JSONObject> listener,
                                       ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.documentApprovalCarbon(docId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取邮件列表
     *
     * @param box           0:发件箱；1：已收件箱
     * @param page          页数下标，初始为1，之后每次请求传上次返回的page
     * @param dir           方向，1向前，0向后，第一次传0
     * @param listener
     * @param errorListener
     */
    public void mailList(int box, int page, int dir, Listener<JSONObject> listener,
                         ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMailList(box, page, dir),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }


    /**
     * 邮件详情
     *
     * @param mailId
     * @param listener
     * @param errorListener
     */
    public void schoolMasterMailDetail(long mailId, Listener<JSONObject> listener,
                                       ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolMasterMailDetailParams(mailId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 邮箱详情界面的回复
     *
     * @param msg
     * @param mailId
     * @param listener
     * @param errorListener
     */
    public void schoolMasterMailReply(String msg, String mailId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // This reply is queued under the default TAG through the one-argument overload, unlike the
        // other mail calls, which pass a null tag.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolMasterMailReplyParams(msg,
                mailId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void delMail(long id, String flag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelMailParams(id, flag), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /**
     * The page is a long here, where the other paged calls use int.
     */
    public void eduDepartmentDetail(long instanceId, long page, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduDepartmentDetailParams(instanceId, page),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * The parent user id is an int here, where other user ids are long.
     */
    public void examinMessage(int page, int dir, int parentUserid,
                              Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getExaminMessageParams(page, dir,
                parentUserid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 部门新闻表
     */
    public void bureauNewsListFromSid(String schoolId, int page, int dir,
                                      Listener<JSONObject> listener,
                                      ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBureauNewsListFromSidParams
                (schoolId, page, dir), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

}

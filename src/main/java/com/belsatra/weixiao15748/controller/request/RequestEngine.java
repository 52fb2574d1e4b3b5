/*
 * Every server call in the app goes through this class. Each call either becomes a Volley request
 * on one shared queue or becomes a multipart upload task, and all of them target the single
 * endpoint AppConstants.apiUrl. A queued method asks the shared RequestParams object for its
 * parameter set and wraps it with the caller's success and error listeners in an ApiRequest. It
 * then sets a retry policy and passes the request to addRequest, which tags it and adds it to the
 * RequestQueue that getRequestQueue builds on first use. Upload methods instead give a
 * MultipartEntity and an UploadListener to a new UploadTask started with the endpoint, and
 * download gives a URL and a path to a ProgressDownloadTask, so cancelAll never reaches those
 * tasks. The engine is one process-wide instance reached through getInstance, and the tags set in
 * addRequest are the only handle cancelAll can use.
 */
package com.belsatra.weixiao15748.controller.request;

import android.text.TextUtils;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.controller.utils.ProgressDownloadTask;
import com.belsatra.weixiao15748.controller.utils.ProgressDownloadTask.DownloadListener;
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
 * Apart from the queue it builds on demand, the engine keeps no state between calls. Each API
 * method reads only its arguments, apiParams and the endpoint constant, so methods can be called
 * in any order. A queued call returns once its request is added, and the answer arrives later
 * through the listeners.
 */
public class RequestEngine {

    /**
     * Fallback Volley tag. addRequest(req, null), addRequest(req, "") and addRequest(req) all tag
     * with this constant, so cancelAll(TAG) drops every queued request whose caller did not pick
     * its own tag.
     */
    public static final String TAG = "CoreEngine";

    /**
     * Created once in the constructor and shared by every method. It is where each call's form
     * fields or multipart entity are assembled, and this class only forwards arguments to it
     * without checking or converting them.
     */
    private RequestParams apiParams;

    /**
     * Stays null until getRequestQueue first runs. cancelAll reads this field directly instead of
     * calling getRequestQueue, so cancelling before any request was ever added does not create a
     * queue.
     */
    private RequestQueue requestQueue;

    /**
     * Returns the single engine. The holder class below is initialised, and the engine
     * constructed, only on the first call, and the JVM runs that class initialisation once even if
     * several threads call here together.
     */
    public static RequestEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Lazy-holder idiom: nesting the instance in its own class delays construction until
     * getInstance touches the holder, without locking on every call.
     */
    private static class SingletonHolder {
        /**
         * Assigned during the holder's class initialisation and by nothing else, so every
         * getInstance call sees the same object.
         */
        private static RequestEngine INSTANCE = new RequestEngine();
    }

    /**
     * Private, so getInstance is the only way to get an engine. Only apiParams is set here; the
     * queue is left for getRequestQueue to create when the first request or an explicit queue
     * lookup needs it.
     */
    private RequestEngine() {
        apiParams = new RequestParams();
    }

    /**
     * Creates the Volley queue on the first call and returns that same queue on every later call.
     * Volley.newRequestQueue also starts the queue's dispatcher threads, so requests added
     * afterwards are sent without a separate start call, and listeners are called on the main
     * thread.
     */
    public RequestQueue getRequestQueue() {
        // The queue is built from MainApplication.getContext() rather than from any caller's
        // context, so no screen's context is kept alive by the queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(MainApplication.getContext());
        }
        return requestQueue;
    }

    /**
     * Tags the request so cancelAll can find it, then queues it. TextUtils.isEmpty is true for
     * both null and "", so for example addRequest(req, null) and addRequest(req, "") tag with
     * "CoreEngine", while addRequest(req, "profile") tags with "profile".
     */
    public <T> void addRequest(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // Writes the target URL to Volley's debug log before queueing. The one-argument overload
        // below skips this log line.
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        // Goes through getRequestQueue rather than the field, so the first request ever added also
        // creates the queue.
        getRequestQueue().add(req);
    }

    /**
     * Always tags with TAG and queues without the debug log. For cancellation the result is the
     * same as addRequest(req, null); only the URL log line differs.
     */
    public <T> void addRequest(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Cancels every queued or in-flight Volley request tagged s, so none of their listeners fire
     * afterwards. Volley matches tags by reference and throws IllegalArgumentException for a null
     * tag, so pass the very object given to addRequest, such as TAG. Uploads and downloads run as
     * separate tasks outside the queue and are not affected.
     */
    public void cancelAll(Object s) {
        // Nothing can be pending before the first request, so a null queue means there is nothing
        // to cancel, and building one here would serve no purpose.
        if (requestQueue != null) {
            requestQueue.cancelAll(s);
        }
    }

    /**
     * Sends the mail as a multipart upload instead of a queued request. apiParams packs title,
     * content, the image path array and status into one entity, and a new UploadTask reports
     * progress and result through listener. It has no Volley retry policy and no tag, so cancelAll
     * cannot stop it.
     */
    public void sendSchoolMail(String title, String content, String[] image, int status, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.sendSchoolMail(title, content, image, status);
        UploadTask task = new UploadTask(entity, listener);
        // The endpoint reaches the task only through execute, as in every upload method here. Each
        // call builds a new task, so two calls are two independent uploads with their own
        // callbacks.
        task.execute(url);
    }

    /**
     * Fetches splash data. getSplashFromNetParams takes no arguments, so this request carries no
     * caller-specific fields; the listener receives the parsed JSONObject and errorListener
     * receives any network or timeout failure.
     */
    public void splashFromNet(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSplashFromNetParams(), listener,
                errorListener);
        // 30000 ms initial timeout, one retry, backoff multiplier 1.0. Before retrying, Volley
        // adds timeout × multiplier to the timeout, so the first attempt waits 30 s and the retry
        // 60 s; a dead connection reaches errorListener after about 90 s. The queued methods below
        // repeat these values except where noted.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // A null tag makes addRequest fall back to TAG and log the URL. This request therefore
        // cannot be cancelled apart from all other TAG requests.
        addRequest(request, null);
    }

    /**
     * 区域封禁
     * @param listener
     * @param errorListener
     */
    public void circleBlocks(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Takes no caller data: getCircleBlocksParams alone decides the fields, and the whole list
        // comes back in one JSONObject to listener.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleBlocksParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Blocks one friend given as a long id. The unblock call below takes its friends as a String
     * instead, so the two methods are not symmetric in their parameter types.
     */
    public void circleBlock(long friend, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleBlockParams(friend), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * friends is forwarded as text without parsing or validation in this method, so an empty or
     * malformed string is handed to getCircleUnBlockParams as it is.
     */
    public void circleUnBlock(String friends, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleUnBlockParams(friends), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cid and number are forwarded unchanged to getCircleTagsParams; this method gives neither one
     * any meaning of its own.
     */
    public void circleTags(long cid, long number, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleTagsParams(cid, number), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Paged query. The engine keeps no cursor, so the caller asks for the next page by calling
     * again with page + 1 and the same cid, number and tagFlag; for example pages 1, 2 and 3 with
     * pageSize 20 cover items 1 to 60 if the server counts from 1.
     */
    public void footprints(long cid, int page, int pageSize, long number, int tagFlag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFootprintsParams(cid, page, pageSize, number, tagFlag), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Same paging pattern as footprints, minus tagFlag. Each page is an independent request, and
     * two pages requested quickly may answer out of order, since both go through one queue with
     * several network threads.
     */
    public void physicalList(long cid, int page, int pageSize, long number, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPhysicalListParams(cid, page, pageSize, number), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * time is a long passed on as given; no conversion between seconds and milliseconds happens
     * here, so the caller must already use the unit getBodyDetailParams expects.
     */
    public void bodyDetail(long cid, long pid, long time, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBodyDetailParams(cid, pid, time), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Uploads a new body record as multipart data: measurements arrive as Strings and pic as an
     * array of local paths, and getAddBodyParams turns them into one entity. The result comes
     * through the UploadListener, not a JSONObject listener.
     */
    public void addBody(long cid, String id, String height, String left, String right, String note, String[] pic, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getAddBodyParams(cid, id, height, left, right, note, pic);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Like addBody, but aimed at an existing record through pid and bodyId. delete is forwarded as
     * a String, so how removed pictures are listed is decided entirely by getEditBodyParams.
     */
    public void editBody(long cid, long pid, String bodyId, String height, String left, String right, String note, String[] pic, String delete, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getEditBodyParams(cid, pid, bodyId, height, left, right, note, pic, delete);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Marks messages from friend as read up to last. Both ids are longs forwarded unchanged, and
     * the server's answer alone tells whether the count changed.
     */
    public void updateUnreadMsgCount(long friend, long last, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateUnreadMsgCountParams(friend, last), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Asks for unread counts without any caller data. It pairs with updateUnreadMsgCount above:
     * polling this after an update shows the new state only once the update's response has
     * arrived.
     */
    public void unreadMsgCount(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnreadMsgCountParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Checks membership in groupId; the id is forwarded as a long, and the yes or no answer is
     * read from the returned JSONObject by the caller.
     */
    public void checkInGroup(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCheckInGroupParams(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless list request; every field comes from getMonitorListParams.
     */
    public void monitorList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMonitorListParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * classId is a String here, while many class calls below take a long. Callers holding a
     * numeric id must convert it first, for example String.valueOf(1024L) gives "1024".
     */
    public void allClassMembers(String classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAllClassMembersParams(classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless list of teachers. Compare teachers(schoolId, userId) further down, which uses
     * a different builder and takes ids.
     */
    public void allTeachers(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAllTeachersParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Forwards the pair cid and id in that order to cancelApplyParams; swapping them would compile
     * without complaint, since both are longs.
     */
    public void cancelApply(long cid, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.cancelApplyParams(cid, id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * state is an int forwarded unchanged with the homework id hid and childId; no range check is
     * made here.
     */
    public void homeworkCompletion(long hid, long childId, int state, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.homeworkCompletionParams(hid, childId, state), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * number joins hid and childId as a third long. All three share a type, so the argument order
     * shown is the only guard against mixing them up.
     */
    public void homeworkThumbnails(long hid, long childId, long number, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.homeworkThumbnailsParams(hid, childId, number), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * One group id in, one avatar answer out through listener.
     */
    public void groupAvatar(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupAvatarParams(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * groupId and last go to readGroupMessageParams; last is a long marker passed through without
     * comparison to any stored value.
     */
    public void readGroupMessage(long groupId, long last, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.readGroupMessageParams(groupId, last), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * memberIds is one String holding every invited member, so joining several ids into that text
     * is the caller's job; chatType is an int handed on unchanged.
     */
    public void setupGroupChat(long cid, String memberIds, int chatType, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetupGroupChatParams(cid, memberIds, chatType), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * members is a String like memberIds above; inviteToGroupChat on apiParams builds the fields
     * directly from it.
     */
    public void inviteToGroupChat(long groupId, String members, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.inviteToGroupChat(groupId, members), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Removes a single member, so its id is a long rather than a joined String as in the invite
     * call.
     */
    public void removeFromGroupChat(long groupId, long member, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.removeFromGroupChat(groupId, member), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Reads a group's profile for groupId; pairs with the setGroupName and setGroupAlert writers
     * below.
     */
    public void groupChatProfile(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupChatProfile(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * name is forwarded as given; an empty name is not rejected here.
     */
    public void setGroupName(long groupId, String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setGroupName(groupId, name), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * alert is an int switch value handed on unchanged; only getting the updated state back from
     * groupChatProfile confirms the change.
     */
    public void setGroupAlert(long groupId, int alert, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setGroupAlert(groupId, alert), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Leaves groupId. Like every queued call it may be retried once after a timeout, so the server
     * may see the same quit twice.
     */
    public void quitGroup(long groupId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.quitGroup(groupId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * schoolId is a String and the call is tagged TAG; it pairs with removeOtherSchoolFavorite,
     * which sends the same id through a different builder.
     */
    public void addOtherSchoolFavorite(String schoolId, Listener<JSONObject> listener,
                                       ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddOtherSchoolFavorite(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Mirror of addOtherSchoolFavorite; both requests can be in flight at once, and nothing here
     * orders their responses.
     */
    public void removeOtherSchoolFavorite(String schoolId, Listener<JSONObject> listener,
                                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveOtherSchoolFavorite(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * otherschool is a String id and special an int forwarded with it to getOtherSchoolNewsParams.
     */
    public void otherSchoolNews(String otherschool, int special, Listener<JSONObject> listener,
                                ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOtherSchoolNewsParams(otherschool, special),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Looks up one teacher by tid; the answer shape is defined by the server, not by this method.
     */
    public void shopTeacher(long tid, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getShopTeacherParams(tid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Places an order for teacher tid on behalf of childId. The automatic retry can resend it
     * after a 30-second timeout, and checkOrder below queries by the orderId the server returns.
     */
    public void shopOrder(long tid, long childId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getShopOrderParams(tid, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Queries one order by orderId, typically the id taken from a shopOrder response.
     */
    public void checkOrder(long orderId, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCheckOrderParams(orderId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * wid and keyword are Strings and page and size ints, all forwarded; an empty keyword is
     * passed through as it is.
     */
    public void hotTeachers(String wid, String keyword, int page, int size,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHotTeachersParams(wid, keyword, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless region list; schools(regionId) below takes an id from this kind of list, and
     * the two calls have no ordering enforced here.
     */
    public void regions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRegionsParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * regionId is an int, unlike most ids here, which are longs.
     */
    public void schools(int regionId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolsParams(regionId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * lasts is a single String covering every subscription, so encoding several markers into it is
     * left to the caller.
     */
    public void unreadArticleCount(String lasts, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnreadArticleCountParams(lasts), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Combines the same lasts String with paging; each page is a separate request.
     */
    public void subscriptionList(String lasts, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscriptionListParams(lasts, page, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Paged list for one teacher tid; page and size are ints forwarded unchanged.
     */
    public void teacher(long tid, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeacherParams(tid, page, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Posts a comment. Unlike most calls, the caller's tag becomes the Volley tag, so that screen
     * can cancel just this request with cancelAll(tag) using the same object; a null or empty tag
     * falls back to TAG. The tag is not sent as a form field.
     */
    public void comment(String message, String wikiId, String pid, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCommentParams(message, wikiId, pid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /***
     * 通讯录接口
     * */
    public void contactsList(String op, String sid, String cid, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        // op, sid and cid are Strings forwarded to getContactsListParams. This is one of the few
        // calls that lets the caller choose the Volley tag.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getContactsListParams(op, sid, cid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // Uses the caller's tag, so cancelAll with that same object drops a pending contacts load
        // without touching other requests.
        addRequest(request, tag);
    }

    /**
     * 获取某圈子的微博列表
     *
     * @param tid
     * @param page
     * @param size
     * @param errorListener
     */
    public void circleDetail(long tid, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // tid, page and size are forwarded unchanged; each page is its own request and the engine
        // keeps no record of which pages were fetched.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleDetailParams(tid, page,
                size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取某班级的班级圈
     *
     * @param classId
     * @param page
     * @param size
     * @param errorListener
     */
    public void classCircle(String classId, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // classId is a String here; classSpace and circleClass further down take the class id as a
        // long.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassCircleParams(classId, page,
                size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取学校圈数据
     *
     * @param page
     * @param size
     * @param errorListener
     */
    public void schoolCircle(int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Only paging is passed; which school is meant is left to getSchoolCircleParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolCircleParams(page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 指定用户所属班级、区域、学校微博
     *
     * @param userId,                      0:学校
     * @param page
     * @param size
     * @param errorListener
     */
    public void userCircle(long userId, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // userId selects whose circle is listed, with the special value documented above passed
        // through unchanged; no check on it happens in this method.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUserCircleParams(userId, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 喜欢班级圈
     *
     * @param tid
     * @param errorListener
     */
    public void loveClassCircle(long tid, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Likes the entry tid; cancelLove below is the undo call and uses its own builder.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.loveClassCircleParams(tid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void cancelLove(long tid, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Undo of loveClassCircle for the same tid; sending both quickly leaves the final state to
        // whichever the server processes last.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.cancelLove(tid), listener,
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
        // type and id together identify the item being liked; cancelLoveEduinClass takes the same
        // pair in the same order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getloveEduinClassParams(type, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Fetches one item by id; unlike eduinDetail further down, no paging is involved.
     */
    public void eduinNewsDetail(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinNewsDetailParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Undo of loveEduinClass; type and id must match the pair sent when liking.
     */
    public void cancelLoveEduinClass(int type, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCancelLoveEduinClassParams(type, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * pid is a String and tid a long. Both are forwarded with the message text, and an empty
     * message is not rejected here.
     */
    public void sendClassCircleReply(long tid, String pid, String message, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.sendClassCircleReplyParams(tid, pid, message), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * ac and op are forwarded as action fields together with the ids and message, so this single
     * method can serve several reply kinds depending on what the caller passes.
     */
    public void sendSpaceReply(String ac, String op, long classId, long number, long circleId, String pid, String message, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.sendSpaceReplyParams(ac, op, classId, number, circleId, pid, message), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * ac, op and pid are forwarded; the same ac and op style as sendSpaceReply selects the kind of
     * deletion.
     */
    public void delSpaceReply(String ac, String op, String pid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSpaceReplyParams(ac, op, pid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * replyId is a String; compare delNewsReply further down, which uses getDelReplyParams with
     * numeric ids.
     */
    public void delReply(String replyId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delReplyParams(replyId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Deletes a class forum post given as a String pid.
     */
    public void delClassForum(String pid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delClassForumParams(pid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * homeworkPostId is a String here, while delForumReply near the end takes a long under the
     * same parameter name and uses a different builder.
     */
    public void delHomeworkReply(String homeworkPostId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delHomeworkReplyParams(homeworkPostId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Deletes one circle message by its long id; clearCircleMessages below clears by a marker
     * instead.
     */
    public void delCircleMessage(long messageId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delCircleMessageParams(messageId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * last is forwarded as a long boundary for the clear; the exact rule for which messages go is
     * decided by the server.
     */
    public void clearCircleMessages(long last, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.clearCircleMessagesParams(last), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * tid is a String for both this and blockPost below, while loveClassCircle and cancelLove take
     * tid as a long.
     */
    public void delPost(String tid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delPostParams(tid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Blocks the post tid; the call has the same shape as delPost, and only the builder differs.
     */
    public void blockPost(String tid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.blockPostParams(tid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * privilege is an int forwarded without a range check; browserPrivilege below reads the stored
     * value back.
     */
    public void setBrowserPrivilege(int privilege, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setBrowserPrivilegeParams(privilege), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Sets a per-entry privilege, with cids forwarded as one String; whatever list it holds must
     * already be joined by the caller.
     */
    public void setCirclePrivilege(long tid, int privilege, String cids, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setCirclePrivilegeParams(tid, privilege, cids), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless read of the setting written by setBrowserPrivilege.
     */
    public void browserPrivilege(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBrowserPrivilegeParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The caller's tag becomes the Volley tag; fuid and school go into the parameters, while the
     * tag never does.
     */
    public void viewFriendProfile(long fuid, String school, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getViewFriendProfileParams(fuid, school), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // A null or empty tag falls back to TAG inside addRequest, so passing no tag is allowed.
        addRequest(request, tag);
    }

    /**
     * data is one String sent as the report body; building or encoding it is the caller's job.
     */
    public void appReport(String data, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAppReportParams(data), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * type and size are ints forwarded unchanged; there is no page argument, so only the size of
     * the batch is chosen here.
     */
    public void systemMessage(int type, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSystemMessageParams(type, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Sends a caller-built map directly: unlike every other queued method, no RequestParams
     * builder is used, so params must already contain every field the server needs. The map is
     * handed to ApiRequest as given.
     */
    public void postParams(String type, HashMap<String, String> params,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, params,
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * last is a long marker for newer system messages, passed on without comparison to any stored
     * value.
     */
    public void systemMessageNew(long last, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSystemMessageNewParams(last),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless; all fields come from getEduSystemMessageParams.
     */
    public void eduSystemMessage(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduSystemMessageParams(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Deletes one system message by id; delAllSystemMessage below deletes by a marker instead.
     */
    public void delSystemMessage(long messageId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSystemMessageParams(messageId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * last bounds the bulk delete; as with clearCircleMessages, this method only forwards it.
     */
    public void delAllSystemMessage(long last, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delAllSystemMessageParams(last),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * userId and childId are Strings forwarded to the builder, and the separate tag argument
     * becomes the Volley tag, so the caller can cancel this lookup alone.
     */
    public void newFriend(String userId, String childId, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewFriendParams(userId, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * Unlike addFriend below, this passes userId as a long and childId as a String to
     * getAddFriendParams, reaching a different overload than the single-long call.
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
     * friendId is used only as the Volley tag, never as a form field; only fuid reaches
     * getAddFriendParams. A screen can cancel the pending add with cancelAll on that same friendId
     * object.
     */
    public void addFriend(long fuid, String friendId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddFriendParams(fuid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // Tagging by friendId lets several add requests be pending at once and be cancelled
        // individually.
        addRequest(request, friendId);
    }

    /**
     * As in addFriend, friendId only tags the request while userId is the id sent to the server.
     */
    public void delFriend(long userId, String friendId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelFriendParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // The tag is the caller's friendId object; if the caller passes null, addRequest falls
        // back to TAG.
        addRequest(request, friendId);
    }

    /**
     * childId serves only as the Volley tag; userId alone goes into getAcceptFriendParams.
     */
    public void acceptFriend(long userId, String childId, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAcceptFriendParams(userId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // Tagging by childId groups this acceptance with other requests sharing that tag object,
        // so they can be cancelled together.
        addRequest(request, childId);
    }

    /**
     * region is an int forwarded to getOverturnSchoolListParams.
     */
    public void overturnSchoolList(int region, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnSchoolListParams(region),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless subject list; delSubject below removes one entry by its long id.
     */
    public void overturnSubjectList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnSubjectListParams(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Deletes subject id; no local list is touched here, so callers refresh it themselves.
     */
    public void delSubject(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSubjectParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Three longs in the order schoolId, grade, course; since all share a type, the compiler will
     * not catch a swapped pair.
     */
    public void overturnClassList(long schoolId, long grade, long course, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnClassListParams(schoolId, grade, course),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * vid selects the class and page the page of detail; this call has no size argument.
     */
    public void overturnClassDetail(long vid, int page, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOverturnClassDetailParams(vid, page),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Replies under tid, with pid as a String and msg as text, all forwarded unchanged.
     */
    public void replyOverturnClass(long tid, String pid, String msg,
                                   Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getReplyOverturnClassParams(tid,
                pid, msg), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * schoolid is a long; the lower-case spelling is only the parameter's name.
     */
    public void yearList(long schoolid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getYearListParams(schoolid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless region list used by the flipped-class screens; compare regions() and
     * allRegions(), which use other builders.
     */
    public void flippedRegions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFlippedRegionsParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless; all fields come from getClassConfigListParams.
     */
    public void classConfigList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassConfigListParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless request for tab labels; applying the returned names is up to the caller.
     */
    public void tabNames(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTabNamesParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * sid goes into the parameters and tag tags the request, so a pending key lookup can be
     * cancelled without affecting other calls.
     */
    public void baiduApiKey(String sid, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBaiduApiKeyParams(sid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * key is the search text and tag the Volley tag; a caller can cancel a stale search with
     * cancelAll(tag) before sending a newer one.
     */
    public void searchUser(String key, String tag, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSearchUserParams(key), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * Parameterless; which school is left is not part of the request's arguments.
     */
    public void quitSchool(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuitSchoolParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Asks for a reset code for userName. The caller's tag allows cancelling it, and the automatic
     * retry may cause the server to receive the request twice.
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
     * Completes the reset with mobile, code and the new password pw; all three are forwarded, and
     * the tag is used only for cancellation.
     */
    public void resetPassword(String mobile, String code, String pw, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getResetPasswordParams(mobile, code,
                pw), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, tag);
    }

    /**
     * Sends one chat message. From here on many methods use the one-argument addRequest: the
     * request is tagged TAG as usual, but no debug log of the URL is written.
     */
    public void msg(long userId, long fuid, int type, long msgId, String message,
                    Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMsgParams(userId, fuid, type, msgId,
                message), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        // One-argument addRequest: tagged TAG, with no URL debug log line.
        addRequest(request);
    }

    /**
     * ac and op choose the action and msgid the message; all are forwarded unchanged.
     */
    public void rec(String ac, String op, long msgid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRecParams(ac, op, msgid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * last is an int here while most markers in this class are longs; page and pageSize page the
     * fetched history.
     */
    public void fetchMsg(String ac, String op, long userId, long fuid, int last, int page,
                         int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFetchMsgParams(ac, op, userId, fuid, last,
                page, pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Uploads a chat attachment: getUploadEntity builds the multipart entity from the
     * MessageEntity, and results go to the UploadListener, outside the Volley queue.
     */
    public void upload(MessageEntity entity, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity multipartEntity = apiParams.getUploadEntity(entity);
        UploadTask task = new UploadTask(multipartEntity, listener);
        // Starts the upload; it cannot be cancelled through cancelAll because it never enters the
        // queue.
        task.execute(url);
    }

    /**
     * Downloads url into path through a ProgressDownloadTask, which reports through the
     * DownloadListener. Unlike the other methods, the address comes from the caller, not
     * AppConstants.apiUrl.
     */
    public void download(String url, String path, DownloadListener listener) {
        // A null or empty url returns at once without calling the listener, so a caller waiting
        // for completion gets no callback in that case.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A new task per call, so several downloads can run side by side, each with its own
        // listener.
        ProgressDownloadTask task = new ProgressDownloadTask(path, listener);
        task.execute(url);
    }

    /**
     * Parameterless unread-message query; readMsg below marks messages read up to a marker.
     */
    public void msgUnread(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMsgUnreadParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * last is the read marker; it is forwarded unchanged.
     */
    public void readMsg(long last, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getReadMsgParams(last), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * mid is the message to forward and receiver a String, so any list of receivers must already
     * be joined by the caller.
     */
    public void forwardMsg(long mid, String receiver, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getForwardMsgParams(mid, receiver),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * ac and opType choose the action; usersId, cid and userId are forwarded in that order to
     * getMyFriendsParams.
     */
    public void myFriends(String ac, String opType, String usersId, String cid, long userId,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyFriendsParams(ac, opType,
                usersId, cid, userId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Calls the four-argument getProfileParams overload; profile() further down uses the
     * parameterless overload of the same name.
     */
    public void userProfile(String ac, String op, long userId, String sid,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getProfileParams(ac, op, userId, sid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Forwards ac, op, sid, userId and seqId unchanged; seqId is a String even though userId is a
     * long.
     */
    public void feedback(String ac, String op, String sid, long userId, String seqId,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFeedbackParams(ac, op, sid,
                userId, seqId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * type, userId, cid, page and size are forwarded; the engine keeps no page state between
     * calls.
     */
    public void eduinDetail(int type, long userId, long cid, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinDetailParams(type, userId, cid, page, size), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * pid and cid are longs but mid is a String, and all are forwarded with the message text.
     */
    public void eduinReply(int type, long pid, long cid, String mid, String message, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinReplyParams(type, pid, cid, mid, message), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * type and the String mid identify the reply to delete, matching the pair used when posting
     * it.
     */
    public void delEduinReply(int type, String mid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelEduinReplyParams(type, mid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * userId is a String in this call although eduinDetail takes it as a long.
     */
    public void eduinInteraction(String ac, String op, String userId, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinInteractionParams(ac, op, userId, page, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Paged records between startTime and endTime, both longs forwarded without checking that
     * start precedes end.
     */
    public void patrolRecordList(long userId, long childId, int page, int size, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.patrolRecordListParams(userId, childId, page, size,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same argument order and paging as patrolRecordList, with a different builder.
     */
    public void lectureRecordList(long userId, long childId, int page, int size, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.lectureRecordListParams(userId, childId, page, size,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same pattern again; the three record lists and steeringAttendanceList differ only in the
     * builder called.
     */
    public void supervisoryRecordList(long userId, long childId, int page, int size, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.supervisoryRecordListParams(userId, childId, page, size,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same argument list as the record lists above: userId, childId, page, size, startTime,
     * endTime.
     */
    public void steeringAttendanceList(long userId, long childId, int page, int size, long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.steeringAttendanceListParams(userId, childId, page, size,
                startTime, endTime), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * cid plus paging; the messages come back in one JSONObject per page.
     */
    public void notificationMessageList(long cid, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.notificationMessageListParams(cid, page, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Deletes patrol record id within class cid.
     */
    public void delClassPatrol(long cid, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delClassPatrolParams(cid, id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * subscribedTags is one String carrying all tags; joining them is the caller's task.
     */
    public void eduinUser(String subscribedTags, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinUserParams(subscribedTags),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Deletes visit record id in class cid; same shape as delClassPatrol.
     */
    public void delClassVisit(long cid, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delClassVisitParams(cid, id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same shape as the other delete calls, with a different builder.
     */
    public void delSupervise(long cid, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delSuperviseParams(cid, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Deletes record id in cid; argument order is cid first, then id.
     */
    public void deleteRecord(long cid, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteRecordParams(cid, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Deletes by cid alone; there is no separate message id argument.
     */
    public void delMessage(long cid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delMessageParams(cid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * ac, op, sid and userId are forwarded to getEduinProfileParams.
     */
    public void eduinProfile(String ac, String op, String sid, long userId,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinProfileParams(ac, op, sid, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Builds exactly the same request as eduinProfile: same builder, same arguments, same tag and
     * retry policy.
     */
    public void eduinProfileAlt(String ac, String op, String sid, long userId,
                                Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinProfileParams(ac, op, sid, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * userId is a long and schoolId a String, forwarded to getEduinPersonParams.
     */
    public void eduinPerson(long userId, String schoolId, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinPersonParams(userId, schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * aid and rid are ints while userId is a long; all are forwarded with the message in the order
     * shown.
     */
    public void eduinCommit(String ac, String op, String sid, int aid, long userId,
                            int rid, String message, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduinCommitParams(ac, op,
                sid, aid, userId, rid, message), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Parameter order is page, arraySize, op here but op, page, arraySize in newsListFromSid
     * below; the builders follow the same orders.
     */
    public void newsList(int page, int arraySize, String op, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsListParams(page, arraySize, op),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * smid is a String added to the paging fields of newsList.
     */
    public void newsListFromSid(String op, int page, int arraySize, String smid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsListFromSidParams(op, page, arraySize, smid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * op and moduleId are Strings forwarded to getInnerLinkModuleParams.
     */
    public void innerLinkModule(String op, String moduleId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getInnerLinkModuleParams(op, moduleId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * type is a String, and page and pageSize page the replies to news id.
     */
    public void newsReply(String type, int page, int pageSize, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsReplyParams(type, page, pageSize, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * cId is a String while id is a long; message is forwarded as given.
     */
    public void postNewsReply(String op, String cId, long id, String message, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPostNewsReplyParams(op, cId, id, message),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Uses getDelReplyParams with op, id and cId, which is a different builder from delReplyParams
     * used by delReply.
     */
    public void delNewsReply(String op, long id, long cId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelReplyParams(op, id, cId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same shape as newsReply, with a school-radio builder.
     */
    public void schoolRadioReply(String type, int page, int pageSize, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolRadioReplyParams(type, page, pageSize, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same shape as postNewsReply, with a school-radio builder.
     */
    public void postSchoolRadioReply(String op, String cId, long id, String message, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPostSchoolRadioReplyParams(op, cId, id, message),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same shape as delNewsReply, with a school-radio builder.
     */
    public void delReplySchoolRadio(String op, long id, long cId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelReplySchoolRadioParams(op, id, cId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * history and webview are ints forwarded unchanged with op and id.
     */
    public void newsDetailFromSid(String op, long id, int history, int webview, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsDetailFromSidParams(op, id, history, webview),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * op and newsId go to getNewsCountParams.
     */
    public void newsCount(String op, long newsId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsCountParams(op, newsId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Single long id; compare newsDetailFromSid above, which adds op and flags.
     */
    public void newsDetail(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsDetailParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Uses the same builder as resetPhoneCode further down; the only difference is that this call
     * uses the one-argument addRequest, so it writes no URL log line. Both are tagged TAG.
     */
    public void verifyCode(String newMobile, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getResetPhoneCode(newMobile),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Same builder and arguments as initPhoneNum further down; only the addRequest overload
     * differs.
     */
    public void verifyPhoneNumber(String mobile, String code, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.initPhoneNum(mobile, code),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * userId and the birth fields are ints, not longs, so a userId above Integer.MAX_VALUE cannot
     * be passed. All fields are forwarded in the order shown.
     */
    public void setupProfile(int userRole, int userId, String blood, String name, int birthyear,
                             int birthmonth, int birthday, String birthprovince, String birthcity,
                             String resideprovince, String residecity, String spacenote, String studentid,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetupProfileParams(userRole, userId,
                blood, name, birthyear, birthmonth, birthday, birthprovince, birthcity, resideprovince, residecity, spacenote
                , studentid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Calls the many-argument getUpdateProfileParams overload; updateProfileSimple below reaches a
     * two-String overload of the same name.
     */
    public void updateProfile(int userRole, String blood, String name, int birthyear, int birthmonth,
                              int birthday, String birthprovince, String birthcity, String resideprovince,
                              String hradPicBig, String spacenote, String studentid,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateProfileParams(userRole,
                blood, name, birthyear, birthmonth, birthday, birthprovince, birthcity, resideprovince,
                hradPicBig, spacenote, studentid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Updates one field, with key naming the field and value its new text, through the
     * two-argument overload.
     */
    public void updateProfileSimple(String key, String value, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateProfileParams(key, value),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * A profile with an id file goes as a multipart upload: idFilePath is packed into the entity
     * by getSetupProfileTeacherEntity, and results go to the UploadListener.
     */
    public void setupProfileTeacher(int userRole, int sex, int birthYear, int birthMonth,
                                    int birthDay, String realName, String idNumber,
                                    String description, String idFilePath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetupProfileTeacherEntity(userRole, sex, birthYear, birthMonth, birthDay, realName, idNumber, description, idFilePath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * mobile and password are forwarded to getLoginParamsV2. With the shared retry policy, a login
     * that times out is sent a second time.
     */
    public void loginV2(String mobile, String password, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLoginParamsV2(mobile, password),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * appId is a long and i an int; both are forwarded to getagreeClassMessageParams.
     */
    public void agreeClassMessage(long appId, int i, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getagreeClassMessageParams(appId, i),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * cid and the String cardId are forwarded to checkInCardBind on apiParams.
     */
    public void checkInCardBind(long cid, String cardId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInCardBind(cid, cardId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Parameterless status query for check-in.
     */
    public void checkInStatus(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInStatus(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Parameterless overload; qrCode(uid, school, …) further down uses getQRCode with arguments.
     */
    public void qrCode(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQRCodeParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * qrcode is the scanned text, forwarded as given.
     */
    public void bind(String qrcode, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBindParams(qrcode), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Removes the binding id, typically one listed by bindChildren below.
     */
    public void unbind(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnbindParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * code is a String forwarded to getProfileByQRCodeParams.
     */
    public void profileByQRCode(String code, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getProfileByQRCodeParams(code),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Parameterless list of bindings.
     */
    public void bindChildren(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBindChildrenParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Only page is sent; the page size is decided by getClassMessageListParams.
     */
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
    public void teacherJoinClass(long classId, String reason, Listener<JSONObject> listener, ErrorListener errorListener) {
        // classId and the reason text are forwarded.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeacherJoinClassParams(classId, reason),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Leaves classId; parentQuitClass below adds the child's id.
     */
    public void quitClass(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuitClassParams(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Order is childrenId then classId; both are longs, so a swap would compile.
     */
    public void parentQuitClass(long childrenId, long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getParentQuitClassParams(childrenId, classId),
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
        // classId as a long; myClassDetail below uses a different builder.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassDetailParams(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void myClassDetail(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Same argument as classDetail, with getMyClassDetailParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyClassDetailParams(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void profile(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Parameterless overload of getProfileParams; userProfile above uses the four-argument
        // overload.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getProfileParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void privacy(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Parameterless read of privacy settings; setPrivacy below writes them.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPrivacyParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setPrivacy(String type, String subtype, int isFriend,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setPrivacyParams(type, subtype,
                isFriend), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void register(String token, String pw, String userName, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        // Forwards token, pw and userName in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRegisterParams(token, pw, userName),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void myClassList(long parentId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // parentId selects whose classes are listed; myClassListBureau uses the same id with its
        // own builder.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyClassListParams(parentId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void myClassListBureau(long parentId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Same argument as myClassList, with getMyClassListBureauParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyClassListBureauParams(parentId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void parenthoodList(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Parameterless list.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getParenthoodListParams(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void joinClassList(long userId, String yAndG, Listener<JSONObject> listener, ErrorListener errorListener) {
        // yAndG is a String forwarded with userId.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getJoinClassListParams(userId, yAndG),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Uploads the class avatar file at filePath together with classId and userId as multipart
     * data, outside the queue.
     */
    public void setClassAvatar(long classId, long userId,
                               String filePath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetClassAvatarParams(classId, userId, filePath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * getSetAvatarParams receives only filePath.
     */
    public void setAvatar(long userId, String filePath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetAvatarParams(filePath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * perm is an int forwarded with classId and userId.
     */
    public void setClassJoinPerm(long classId, long userId, int perm,
                                 Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetClassJoinPermParams(classId,
                userId, perm), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * note is the intro text, forwarded as given.
     */
    public void setClassIntro(long classId, long userId, String note,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetClassIntroParams(classId,
                userId, note), listener, errorListener);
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
        // classId and userId are forwarded to getClassSettingParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassSettingParams(classId, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classMembers(long classId, long userId, int role, Listener<JSONObject> listener, ErrorListener errorListener) {
        // role is an int filter forwarded with the class and user ids.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassMembersParams(classId, userId, role),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void teachers(long schoolId, long userId, Listener<JSONObject> listener,
                         ErrorListener errorListener) {
        // schoolId and userId are forwarded; compare allTeachers(), which takes no ids.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeachersParams(schoolId, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void removeClassMember(long classId, long userId, long rid, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        // rid is the member to remove; classId and userId come first, and all three are longs.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveClassMemberParams(classId,
                userId, rid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void setClassMaster(int type, long classId, long userId, long oUid,
                               Listener<JSONObject> listener, ErrorListener errorListener) {
        // type is an int and oUid the other user; all are forwarded in the order shown.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetClassMasterParams(type, classId,
                userId, oUid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Reaches the (int, long) overload of getAddFriendParams; addFriend and addFriendWithMessage
     * reach other overloads, so changing an argument's type here could select a different builder.
     */
    public void addFriendByType(int type, long childId, Listener<JSONObject> listener,
                                ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddFriendParams(type, childId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * uid is forwarded to getYeargradeParams.
     */
    public void yeargrade(long uid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getYeargradeParams(uid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void updateEduinProfile(long userId, String tel, String email,
                                   String job, String company, String duty,
                                   Listener<JSONObject> listener,
                                   ErrorListener errorListener) {
        // Sends tel, email, job, company and duty together; updateEduinSingleProfile below changes
        // one field.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateEduinProfileParams(userId,
                tel, email, job, company, duty), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void updateEduinSingleProfile(long userId, String key, String value,
                                         Listener<JSONObject> listener,
                                         ErrorListener errorListener) {
        // key names the field and value its text, forwarded with userId.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateEduinSingleProfileParams(
                userId, key, value), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Multipart upload of the avatar at filePath for userId.
     */
    public void setEduinAvatar(long userId, String filePath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSetEduinAvatarParams(userId, filePath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Paged list for userId.
     */
    public void unansweredQuestions(long userId, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnansweredQuestionsParams(userId,
                page, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * rid picks the question; answer below posts a reply to it.
     */
    public void question(long rid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuestionParams(rid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void answer(long userId, long aid, long rid, String message,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        // aid and rid together with userId locate the answer; message is forwarded as given.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAnswerParams(userId, aid, rid,
                message), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void courses(long schoolId, long grade, Listener<JSONObject> listener, ErrorListener errorListener) {
        // schoolId and grade are forwarded; grade is a long here.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCoursesParams(schoolId, grade), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void subscribe(long userId, long grade, String course, String mobile, String reason,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        // course, mobile and reason are Strings forwarded with userId and grade.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscribeParams(userId, grade, course,
                mobile, reason), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void invertedSchool(long schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // schoolId is forwarded to getInvertedSchoolParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getInvertedSchoolParams(schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventList(int type, int size, int pageSize, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        // The second argument is named size and the third pageSize, and both are forwarded in that
        // order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEventListParams(type, size, pageSize),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventDetail(int eventId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // eventId is an int throughout the event calls.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEventDetailParams(eventId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventMembers(int eventId, int page, int pageSize, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        // Pages members of eventId.
        ApiRequest request = new ApiRequest(url, apiParams.getEventMembersParams(eventId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventPhotos(int eventId, int page, int pageSize, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        // Same paging shape as eventMembers.
        ApiRequest request = new ApiRequest(url, apiParams.getEventPhotosParams(eventId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void eventComments(int eventId, int page, int pageSize, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        // Same paging shape as eventMembers.
        ApiRequest request = new ApiRequest(url, apiParams.getEventCommentsParams(eventId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void joinEvent(int eventId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        // Joins eventId; the counterpart is described on joinEventAlt below.
        ApiRequest request = new ApiRequest(url, apiParams.getJoinEventParams(eventId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Leaves the event: the counterpart of joinEvent (Event/quit).
     */
    public void joinEventAlt(int eventId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Uses getQuitEventParams, so despite the method's name the request built here is the quit
        // request.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQuitEventParams(eventId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void forums(String sessionId, String subView, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // sessionId and subView are Strings forwarded with paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getForumsParams(sessionId, subView, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classNews(String classId, int page, int size, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        // classId is a String here, as in classThread and classThreads below.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassNewsParams(classId, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classThread(String classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Single classId, no paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassThreadParams(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classThreads(String classId, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Paged version of the thread list.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassThreadsParams(classId, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void forumsDetail(long id, String classId, int page, int size, int last, Listener<JSONObject> listener, ErrorListener errorListener) {
        // id picks the forum thread, and last is an int forwarded alongside page and size.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getForumsDetailParams(id, classId,
                page, size, last), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void replyForums(String message, String pId, long tId, String postUserId,
                            String amrPath, String pngPath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyForumsParams(message, pId, tId, postUserId, amrPath, pngPath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void classNewsDetail(long threadId, long classId, int type, int size, int last, Listener<JSONObject> listener, ErrorListener errorListener) {
        // type, size and last are ints forwarded with the thread and class ids.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassNewsDetailParams(threadId, classId, type, size, last),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void classThreadDetail(long threadId, long classId, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Paged detail of threadId in classId.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassThreadDetailParams(threadId, classId, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    public void replyClassNews(String message, String postUserId, long tId, String cid,
                               String amrpath, String pngpath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyClassNewsParams(message, postUserId, tId, cid, amrpath, pngpath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void replyClassThread(String message, String pId, long tId, String userId,
                                 String amrPath, String pngPath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyClassThreadParams(message, pId, tId, userId, amrPath, pngPath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * type and cid with paging are forwarded to getTasksParams.
     */
    public void tasks(int type, long cid, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTasksParams(type, cid, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Argument order is taskId, page, size, classId, and the builder receives them in that order.
     */
    public void taskDetail(long taskId, int page, int size, long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTaskDetailParams(taskId, page, size, classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Multipart reply to a task with optional audio and image paths.
     */
    public void replyTask(String message, String pid, long tId, String cid,
                          String amrpath, String pngpath, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getReplyTaskParams(message, pid, tId, cid, amrpath, pngpath);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * pngpaths is an array, so several images go in one entity.
     */
    public void sendForums(String subject, String message, String amrpath, String[] pngpaths, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendForumsParams(subject, message, amrpath, pngpaths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Same as sendForums plus a class id cid.
     */
    public void sendClassThread(String subject, String message, String cid,
                                String amrpath, String[] pngpaths, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendClassThreadParams(subject, message, cid, amrpath,
                pngpaths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Same as sendForums plus schoolId.
     */
    public void sendClassNews(String subject, String message,
                              String schoolId, String amrpath, String[] pngpaths, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendClassNewsParams(subject, message,
                schoolId, amrpath, pngpaths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * oldpassword and newpassword are forwarded to getSetPasswordParams.
     */
    public void setPassword(String oldpassword, String newpassword, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetPasswordParams(oldpassword, newpassword),
                listener, errorListener);
        // 60000 ms timeout and zero retries: a slow password change gets one 60-second attempt and
        // is never resent by Volley, unlike the 30 s attempt plus one retry used elsewhere.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0F));
        addRequest(request);
    }

    /**
     * Uploads a homework with question and answer image arrays in one multipart entity.
     */
    public void sendHomework(long userId, String title, String times, String question,
                             String answer, String[] questionPaths, String[] answerPaths, UploadListener listener) {
        String url = AppConstants.apiUrl;
        // Concatenating with "" turns the long into its decimal text, for example 1024L becomes
        // "1024" and -5L becomes "-5".
        MultipartEntity entity = apiParams.getSendHomeworkParams("" + userId, title, times, question,
                answer, questionPaths, answerPaths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Like sendHomework but for an existing homeworkId; pqngs and pangs are forwarded as Strings.
     */
    public void editHomework(long userId, long homeworkId, String title, String times, String question,
                             String answer, String[] questionPaths, String[] answerPaths, String pqngs, String pangs, UploadListener listener) {
        String url = AppConstants.apiUrl;
        // Both ids become decimal text through "" + value before reaching the builder.
        MultipartEntity entity = apiParams.getEditHomeworkParams("" + userId, "" + homeworkId, title, times, question,
                answer, questionPaths, answerPaths, pqngs, pangs);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * homeworkId and userId become Strings the same way before being packed with pngpaths.
     */
    public void sendHomeworkAnswer(long homeworkId, long userId, String[] pngpaths, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendHomeworkAnswerParams("" + homeworkId, "" + userId, pngpaths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * tag here is a form value for getDelTaskParams, not a Volley tag. The request itself is
     * tagged TAG by the one-argument addRequest, so cancelAll(tag) will not find it.
     */
    public void delTask(String id, String tag, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelTaskParams(id, tag), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * tId is a long; compare delPost, which takes a String tid.
     */
    public void delForum(long tId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.delForumParams(tId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * id is a String forwarded to getClassTableParams.
     */
    public void classTable(String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassTableParams(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * userId and channelId are Strings and deviceType an int; unbind2Server below takes no
     * arguments.
     */
    public void bind2Server(String userId, String channelId, int deviceType, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBind2ServerParams(userId, channelId, deviceType), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Parameterless counterpart of bind2Server.
     */
    public void unbind2Server(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUnbind2ServerParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * key is the search text; page and pageSize page the results.
     */
    public void searchSchoolStyle(int page, int pageSize, String key, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSearchSchoolStyleParams(page, pageSize, key), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * nid and classId are Strings forwarded unchanged.
     */
    public void schoolRadio(String nid, String classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolRadioParams(nid, classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * keyword is forwarded for a quick search without paging.
     */
    public void instantSchoolStyle(String keyword, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getInstantSchoolStyleParams(keyword), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cid and tid are forwarded; threadAllHistory below uses userId and threadId.
     */
    public void threadHistory(long cid, long tid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getThreadHistoryParams(cid, tid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * userId and threadId are forwarded to getThreadAllHistoryParams.
     */
    public void threadAllHistory(long userId, long threadId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getThreadAllHistoryParams(userId, threadId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * nid with paging.
     */
    public void newsHistory(long nid, int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getNewsHistoryParams(nid, page, pageSize), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Multipart upload of the background image at path for classId.
     */
    public void setClassBG(String classId, String path, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.setClassBGParams(classId, path);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Same as setClassBG but without a class, so only path is sent.
     */
    public void setUserBG(String path, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.setUserBGParams(path);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * imageUrl is an array of image paths packed with message, privilege and cids into a multipart
     * entity.
     */
    public void updateStatus(String message, String[] imageUrl, int privilege, String cids, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getUpdateStatusParams(message, imageUrl, privilege, cids);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Shares a link instead of images, so no file is sent and the call goes through the queue
     * rather than as an upload.
     */
    public void updateStatusShareUrl(String message, String shareUrl, int privilege
            , String cids, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUpdateStatusShareUrlParams(message, shareUrl, privilege, cids),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Paged list of circle messages.
     */
    public void circleMessages(int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleMessagesParams(page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * Likes the timeline item tid.
     */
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
        // Parameterless; all fields come from getCirCleNameParams.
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
     * @param size
     * @param listener
     * @param errorListener
     */
    public void schoolRadioHistory(String schoolId, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // schoolId is a String and is paged with page and size.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolRadioHistoryParams(schoolId,
                page, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * timestamp is a long forwarded unchanged; no unit conversion happens here.
     */
    public void wikiMain(long timestamp, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiMainParams(timestamp), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cate, term, grade and keyword are Strings forwarded with paging; an empty keyword is passed
     * as it is.
     */
    public void wikiItems(int page, int size, String cate, String term, String
            grade, String keyword, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiItemsParams(page, size,
                cate, term, grade, keyword), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Paged list.
     */
    public void subscribedWiki(int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscribedWikiParams(page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Paged list.
     */
    public void subscribedTeachers(int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscribedTeachersParams(page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Paged list.
     */
    public void favoriteWiki(int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFavoriteWikiParams(page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Paged list.
     */
    public void publishedWiki(int page, int size, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPublishedWikiParams(page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * itemId is a String; reviewWiki and the favourite calls take the same kind of id.
     */
    public void wikiItem(String itemId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiItemParams(itemId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * review is an int forwarded with wikiId.
     */
    public void reviewWiki(String wikiId, int review, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getReviewWikiParams(wikiId, review),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Adds wikiId to favourites; delFavoriteWiki below removes it.
     */
    public void addFavoriteWiki(String wikiId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAddFavoriteWikiParams(wikiId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Undo of addFavoriteWiki.
     */
    public void delFavoriteWiki(String wikiId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelFavoriteWikiParams(wikiId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Argument order is page then kid; there is no size argument.
     */
    public void wikiItemComments(int page, String kid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getWikiItemCommentsParams(page,
                kid), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * timestamp is forwarded as with wikiMain.
     */
    public void myWikiHome(long timestamp, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyWikiHomeParams(timestamp),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * pid is a long here.
     */
    public void delWikiComment(long pid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelWikiCommentParams(pid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * homeworkPostId is a long here, unlike delHomeworkReply, which takes a String under the same
     * parameter name.
     */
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
        // Parameterless; favorites are added and removed by the other-school favorite calls near
        // the top.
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
    public void otherSchools(String keyword, int page, int size, int city,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        // city is an int forwarded with keyword and paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getOtherSchools(keyword, page, size, city), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void instanceSearch(String keyword, Listener<JSONObject> listener, ErrorListener errorListener) {
        // keyword only, without paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.instanceSearch(keyword), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void allRegions(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Parameterless; uses getRegions, a different builder from regions() and flippedRegions().
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRegions(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void articleList(int pageNo, int size, long number, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        // pageNo, size and number are forwarded in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getArticleList(pageNo, size, number),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void viewArticle(int aid, int width, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        // aid and width are ints forwarded unchanged.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getViewArticle(aid, width), listener,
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
    public void subscritionProfile(long number, Listener<JSONObject> listener,
                                   ErrorListener errorListener) {
        // number is a long forwarded to getSubscritionProfile.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubscritionProfile(number),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void checkIsAllowedLogin(String clientId, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        // clientId is a String forwarded unchanged.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkIsAllowedLogin(clientId), listener,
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
        // Parameterless list.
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
        // Parameterless list.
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
        // schoolId is forwarded to getBureauMember.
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
        // schoolId is forwarded to getSubordinateMember.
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
        // Parameterless list.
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
        // Parameterless list.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSubordinateSchools(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless list of school types.
     */
    public void schoolType(Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolType(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * qrCode, sign and timestamp are forwarded; no signing or time check happens in this method.
     */
    public void parseQRCode(String qrCode, String sign, long timestamp, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.parseQRCode(qrCode, sign, timestamp),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * The two-argument overload of qrCode, using getQRCode with uid and school.
     */
    public void qrCode(long uid, String school, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getQRCode(uid, school),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless request.
     */
    public void userKey(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getUserKey(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless list; setTitle below picks one by id.
     */
    public void titles(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTitles(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * id is forwarded to setTitle on apiParams.
     */
    public void setTitle(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setTitle(id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless list; setCourse below takes a JSON text.
     */
    public void allCourses(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCourses(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * coursesJson is a String already holding JSON; this method does not parse or check it.
     */
    public void setCourse(String coursesJson, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setCourse(coursesJson), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless request.
     */
    public void credits(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCredits(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless request.
     */
    public void myCredit(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMyCredit(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Same builder as verifyCode; this call uses the two-argument addRequest with a null tag, so
     * it also writes the URL debug log. Both are tagged TAG.
     */
    public void resetPhoneCode(String newMobile, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getResetPhoneCode(newMobile), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Same builder and arguments as verifyPhoneNumber; only the addRequest overload differs.
     */
    public void initPhoneNum(String mobile, String code, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.initPhoneNum(mobile, code), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * classIds is a String; gender is an int and cid a long, forwarded with stuId.
     */
    public void updateStudentUserProfile(String classIds, int gender, long cid, String stuId,
                                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.updateStudentUserProfile(classIds, gender, cid, stuId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * op is an int forwarded to checkChangeRole on apiParams.
     */
    public void checkChangeRole(int op, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkChangeRole(op), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Forwards seven values in the order op, relation, name, gender, cid, newClassID, stuId; cid
     * and newClassID are both longs, so their order is unchecked.
     */
    public void bindStudentId(int op, int relation, String name, int gender,
                              long cid, long newClassID, String stuId,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.bindStudentId(op, relation, name,
                gender, cid, newClassID, stuId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cid, sid and classId are all longs, forwarded to HomeChooseClassParams in that order.
     */
    public void homeChooseClass(long cid, long sid, long classId,
                                Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.HomeChooseClassParams(cid, sid, classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * parentName and relation are forwarded with cid and stuId.
     */
    public void updateParentUserProfile(String parentName, int relation, long cid, String stuId,
                                        Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.updateParentUserProfile(parentName, relation, cid, stuId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * mobile, password and newPwd are forwarded in that order.
     */
    public void resetPhoneNum(String mobile, String password, String newPwd,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.resetPhoneNum(mobile, password, newPwd),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * imageyPathList and iscomment are packed with subject, message and name into a multipart
     * entity.
     */
    public void sendSchoolNews(String subject, String message, String[] imageyPathList, String name, int iscomment, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.sendSchoolNews(subject, message, imageyPathList, name, iscomment);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Parameterless list.
     */
    public void contactGroupsForBureau(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getContactGroupsForBureau(),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * groupId with page and pageSize.
     */
    public void groupMembersForBureau(long groupId, int page, int pageSize,
                                      Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupMembersForBureau(groupId, page,
                pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * schoolId is forwarded to getClassTypes.
     */
    public void classTypes(long schoolId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClassTypes(schoolId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * childId and className are forwarded to setClassName on apiParams.
     */
    public void setClassName(long childId, String className, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setClassName(childId, className),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * year is a String forwarded with classId.
     */
    public void setClassYear(long classId, String year, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setClassYear(classId, year), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * typeId is an int forwarded with classId.
     */
    public void setClassType(long classId, int typeId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setClassType(classId, typeId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * year is a String and classtype an int.
     */
    public void classes(String year, int classtype, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getClasses(year, classtype), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cid is forwarded to getSpaceStatus; spaceStatusNew below uses another builder with the same
     * argument.
     */
    public void spaceStatus(long cid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSpaceStatus(cid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Same argument as spaceStatus, with getSpaceStatusNew.
     */
    public void spaceStatusNew(long cid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSpaceStatusNew(cid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cid is a String here, while spaceStatus takes it as a long.
     */
    public void growthModules(String cid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGrowthModules(cid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cid is a String, and examid and number are longs, forwarded with paging.
     */
    public void scoresDetail(String cid, long examid, long number, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getScoresDetail(cid, examid, number, page, size), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Order is cid, page, size, number, and the builder receives the same order.
     */
    public void totalScoreList(String cid, int page, int size, long number, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTotalScoreList(cid, page, size, number), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * course is a long forwarded with cid and paging.
     */
    public void singleScoreList(String cid, long course, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSingleScoreList(cid, course, page, size), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * cid and course are forwarded to getScoreChart.
     */
    public void scoreChart(String cid, long course, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getScoreChart(cid, course), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void chartSiftList(String cid, Listener<JSONObject> listener, ErrorListener
            errorListener) {
        // cid is forwarded to getChartSiftList.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getChartSiftList(cid), listener,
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
    public void activateSpace(String cid, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        // cid is a String forwarded to activateSpace on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.activateSpace(cid), listener,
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
        // Parameterless request.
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
        // Parameterless request.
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
        // schoolId is forwarded to getBodyMain.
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
    public void bodyList(long classId, int page, int size, long serviceId,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        // classId, page, size and serviceId are forwarded in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBodyList(classId, page, size, serviceId),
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
        // childId is forwarded to getBodyChart.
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
        // childId is forwarded to getBodyCompareChart.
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
    public void physicalDetail(long classId, long physicalId, long serviceId,
                               Listener<JSONObject> listener, ErrorListener errorListener) {
        // classId, physicalId and serviceId are longs forwarded in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getPhysicalDetail(classId, physicalId,
                serviceId), listener, errorListener);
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
        // classId as a long.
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
        // schoolId is forwarded to getAdvertisement.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getAdvertisement(schoolId),
                listener, errorListener);
        // No retry policy is set here, so the request keeps whatever policy it received at
        // construction, not the 30-second policy its neighbours set.
        addRequest(request, null);
    }

    /**
     * 获取区域圈或学校圈中所有条目
     *
     * @param circleId
     * @param page
     * @param size
     * @param listener
     * @param errorListener
     */
    public void circle(long circleId, int page, int size, Listener<JSONObject> listener,
                       ErrorListener errorListener) {
        // circleId with paging; circleClass below uses classId and sid.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircle(circleId, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取某班级的班级圈
     *
     * @param classId
     * @param sid
     * @param listener
     * @param errorListener
     */
    public void circleClass(long classId, long sid, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        // classId and sid are forwarded to getCircleClass.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCircleClass(classId, sid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 发布微博、转发或评论的接口
     */
    public void updatePhotos(long classId, String content, String[] paths, long albumId,
                             String soundPath, String path, UploadListener listener) {
        // paths, albumId, soundPath and path are packed with classId and content into a multipart
        // entity.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.updatePhotos(classId, content, paths, albumId, soundPath, path);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 发布微博、转发或评论的接口-需新类型
     */
    public void updateCircle(String ac, long cid, int privilege, String message,
                             String[] imageyPathList, String cids, String shareUrl, String address, String url,
                             String endTime, UploadListener listener) {
        // The parameter named url is a form field passed to updateCircle on apiParams, so the
        // server address is held in endpoint here.
        String endpoint = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.updateCircle(ac, cid, privilege, message, imageyPathList, cids, shareUrl, address, url, endTime);
        UploadTask task = new UploadTask(entity, listener);
        // The task receives endpoint, not the url parameter.
        task.execute(endpoint);
    }

    /**
     * 获取个人信息(生长空间->我的圈子)
     *
     * @param listener
     * @param errorListener
     */
    public void growthSpaceProfile(long classId, Listener<JSONObject> listener,
                                   ErrorListener errorListener) {
        // classId is forwarded to getGrowthSpaceProfile.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGrowthSpaceProfile(classId),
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
    public void addToFootprint(long classId, long phone, long topicId, Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        // classId, phone and topicId are longs forwarded in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.addToFootprint(classId, phone, topicId),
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
    public void removeFromFootprint(long classId, long pathId,
                                    Listener<JSONObject> listener, ErrorListener errorListener) {
        // classId and pathId are forwarded to removeFromFootprint on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.removeFromFootprint(classId,
                pathId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 作业完成
     *
     * @param listener
     * @param errorListener
     */
    public void homeworkContent(long taskId, long storeId, int page, int num,
                                long totalNum, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Order is taskId, storeId, page, num, totalNum; totalNum is a long.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHomeworkContent(taskId,
                storeId, page, num, totalNum), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void setHomeworkRight(long taskId, long storeId, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        // taskId and storeId are forwarded to setHomeworkRight on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setHomeworkRight(taskId, storeId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * @param taskId
     * @param listener
     * @param errorListener
     */
    public void guideText(long taskId, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        // taskId is forwarded to getGuideText.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGuideText(taskId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 作业完成回复
     */
    public void homeworkReply(String message, String pid, long tId, String classId,
                              String soundPath, int operation, UploadListener listener) {
        // operation is an int packed with the reply fields and the optional soundPath.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getHomeworkReplyParams(message, pid, tId, classId, soundPath, operation);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 作业点记
     */
    public void sendTask(String title, String postContent, String subject, String endTime,
                         String soundPath, String[] paths, UploadListener listener) {
        // title, postContent, subject, endTime, soundPath and paths go into one multipart entity.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendTaskParams(title, postContent, subject, endTime, soundPath, paths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /***
     * 文件查询(是否存在)
     *
     *  */
    public void checkFileIfExist(long classId, String md5, String sha1,
                                 String name, int scope, Listener<JSONObject> listener, ErrorListener errorListener) {
        // md5 and sha1 are digests the caller computed; they are forwarded with name and scope,
        // and no hashing happens here.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkFileIfExist(classId, md5,
                sha1, name, scope), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 获取文件列表
     * */
    public void fileList(long classId, int scope, int pageSize, int type, int count,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        // Order is classId, scope, pageSize, type, count, and the builder receives the same order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getFileList(classId, scope, pageSize,
                type, count), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 删除文件
     * */
    public void removeFile(long classId, long fileId, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        // classId and fileId are forwarded to removeFile on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.removeFile(classId, fileId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 文件下载
     * */
    public void downloadFile(long classId, long fileId, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        // Despite the name, this queues an ordinary request for file information; the actual byte
        // transfer would go through download().
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.downloadFile(classId, fileId), listener,
                errorListener);
        // No retry policy is set, so the request keeps the policy it received at construction.
        addRequest(request, null);
    }

    /***
     * 分享文件
     *
     *  */
    public void shareFile(long classId, long fid, String cid, String contactIds,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        // cid and contactIds are Strings forwarded with classId and fid.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.shareFile(classId, fid, cid, contactIds),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 可分享文件列表
     * */
    public void shareFileList(long userId, long fid, long excludeId,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        // userId, fid and excludeId are all longs forwarded in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.shareFileList(userId, fid, excludeId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /***
     * 新请假接口
     * */
    public void leaveDetail(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        // id is forwarded to getLeaveDetail.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLeaveDetail(id), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看请假统计
     */
    public void leaveStats(long startTime, long endTime, Listener<JSONObject> listener, ErrorListener errorListener) {
        // startTime and endTime are forwarded without checking that start precedes end.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLeaveStats(startTime, endTime),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * classId is forwarded to leaveListOptions on apiParams.
     */
    public void leaveListOptions(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.leaveListOptions(classId), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * status is a long filter forwarded with userId and paging.
     */
    public void leaves(long userId, int page, int pageSize, long status,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.leaves(userId, page, pageSize, status),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * classId with paging.
     */
    public void myLeaves(long classId, int page, int pageSize,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.myLeaves(classId, page, pageSize),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看某人请假接口
     */
    public void someoneLeaves(long userId, long someone, int page, int pageSize, long start, long end, Listener<JSONObject> listener, ErrorListener errorListener) {
        // userId and someone are longs, followed by paging and the range start..end.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.someoneLeaves(userId, someone, page,
                pageSize, start, end), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }


    /**
     * One person's car pooling applications within start..end, paged like someoneLeaves.
     */
    public void updateCarPooling(long classId, long someone, int page, int pageSize, long start, long end, Listener<JSONObject> listener, ErrorListener errorListener) {
        // The literal first argument is the only difference from fetchRepairRange; both forward
        // the remaining arguments to someoneStatsDetails in the same order.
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
        // Passes "RepairItems" where updateCarPooling passes "CarPooling"; everything else is the
        // same.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.someoneStatsDetails("RepairItems", classId, someone, page,
                pageSize, start, end), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * id, mid, sms and audit are forwarded to redirect on apiParams.
     */
    public void redirectLeave(long id, long mid, String sms, long audit,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.redirect(id, mid, sms, audit),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拒绝审批的人接口
     *
     * @param
     * @param mid
     * @param errorListener
     */
    public void rejectLeave(long id, long mid, String sms, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        // Three values are forwarded: id, mid and sms.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.reject(id, mid, sms), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * id and userId are forwarded to getLeaveAgreeParams.
     */
    public void leaveAgree(long id, long userId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getLeaveAgreeParams(id, userId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * getRevocationParams takes userId before sourceId, the reverse of this method's own parameter
     * order.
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
    public void viewCarbon(long id, long mid, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        // id and mid are forwarded to viewCarbon on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.viewCarbon(id, mid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /**
     * Same shape as viewCarbon, with the car pooling builder.
     */
    public void carPoolingCarbon(long id, long mid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingCarbon(id, mid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Same shape as viewCarbon, with the repair builder.
     */
    public void repairItemsCarbon(long id, long mid, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsCarbon(id, mid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Here request is a field of the leave form and url is a form field too, so the queued object
     * is apiRequest and the server address is endpoint.
     */
    public void leaveApply(String request, String end, String day, String hour,
                           String minute, int type, String url, long receiver,
                           String cc, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        // receiver is a long and cc a String; both are forwarded with the other form fields in the
        // order shown.
        String endpoint = AppConstants.apiUrl;
        ApiRequest apiRequest = new ApiRequest(endpoint, apiParams.getLeaveApplyParams(request, end, day, hour, minute, type, url, receiver, cc),
                listener, errorListener);
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(apiRequest, null);
    }

    /**
     * Same naming as leaveApply. The form's request and url travel as parameters, and apiRequest
     * and endpoint are the queued call and the server address.
     */
    public void leaveAgain(long id, String request, String leaveType, String day,
                           String hour, String minute, int way, String url, long audit,
                           String carbons, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        // audit is a long and carbons a String, forwarded after the id and form fields.
        String endpoint = AppConstants.apiUrl;
        ApiRequest apiRequest = new ApiRequest(endpoint, apiParams.getLeaveAgainParams(id, request, leaveType, day, hour, minute, way, url, audit, carbons),
                listener, errorListener);
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(apiRequest, null);
    }

    /**
     * classId with begin, ended and paging.
     */
    public void setLeaveStatisticalDetail(long classId, long begin, long ended, int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setLeaveStatisticalDetail(classId, begin, ended,
                page, pageSize), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * type is an int forwarded after sourceId and the range.
     */
    public void setLeaveStatisticalDetailNew(long sourceId, long begin, long ended, int type,
                                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.setLeaveStatisticalDetailNew(sourceId,
                begin, ended, type), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 销假接口
     *
     * @param id
     * @param request1
     * @param sms
     * @param day
     * @param hour
     * @param minutes
     * @param code
     * @param listener
     * @param errorListener
     */
    public void destroyOrAddLeave(long id, String request1, String sms, String day,
                                  String hour, String minutes, int code,
                                  Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        // The parameter cannot be named request, because a local variable of that name is declared
        // here and Java forbids it.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDestroyOrAddLeaveParams(id, request1,
                sms, day, hour, minutes, code), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 检查上传
     */
    public void sendCheckLesson(String userId, String className, String classTeacher,
                                String courseName, String courseNumber, String roomOrder,
                                String roomAtmosphere, String roomTechnology, String roomSleeper, String roomSituation,
                                String[] paths, String[] sounds, String[] screenShots,
                                String studentNumber, UploadListener listener) {
        // Fourteen arguments, including three path arrays for images, sounds and screenshots, are
        // packed into one multipart entity.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendCheckLessonParams(userId, className, classTeacher, courseName, courseNumber,
                roomOrder, roomAtmosphere, roomTechnology, roomSleeper, roomSituation, paths, sounds, screenShots, studentNumber);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendListenLesson(String classTime, String className, String classTeacher,
                                 String courseName, String courseNumber, String teachingEffect, String roomParticipant,
                                 String courseNote, String roomSituation, String[] paths,
                                 String[] sounds, String[] screenShots, String studentNumber,
                                 String[] teacherPng, String[] journalPng, UploadListener listener) {
        // Like sendCheckLesson, with teacherPng and journalPng arrays added.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendListenLessonParams(classTime, className,
                classTeacher, courseName, courseNumber, teachingEffect, roomParticipant, courseNote, roomSituation, paths,
                sounds, screenShots, studentNumber, teacherPng, journalPng);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 检查上传
     */
    public void superviseUpload(String addTime, String name, String title, String content,
                                String process, String jobResult, String problem, String suggest,
                                String[] paths, UploadListener listener) {
        // paths is the only file array, packed with the text fields.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSuperviseParams(addTime, name, title,
                content, process, jobResult, problem, suggest, paths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * checkon
     */
    public void checkon(String title, String name, String content, String location
            , String[] paths, UploadListener listener) {
        // location is a String forwarded with the paths.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getCheckonParams(title, name, content,
                location, paths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    public void sendEduinMessage(String title, String content, String[] pngpaths,
                                 UploadListener listener) {
        // pngpaths is an array of image paths packed with title and content.
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendEduinMessageParams(title, content, pngpaths);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Parameterless request.
     */
    public void checkRecord(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkRecord(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless request.
     */
    public void findRecord(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.findRecord(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 切换孩子
     */
    public void changeChild(long childNumberId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // childNumberId is forwarded to changeChild on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.changeChild(childNumberId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 删除绑定
     */
    public void deleteBinding(long classId, long frendId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // classId and frendId are forwarded to deleteBinding on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteBinding(classId, frendId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * checkName
     */
    public void checkName(String code, long mCurrentClassId, Listener<JSONObject> listener, ErrorListener errorListener) {
        // code and mCurrentClassId are forwarded to checkName on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkName(code, mCurrentClassId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    //通讯录列表
    public void contacts(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Parameterless list.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getContacts(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    //教育局通讯录列表
    public void contactsBureau(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Parameterless list.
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
        // Parameterless list.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getGroupChatListBureau(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * classId is forwarded to getSetupGroupContacts.
     */
    public void setupGroupContacts(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSetupGroupContacts(classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * gid and classId are forwarded; deleteAddressBook below takes the same pair.
     */
    public void saveAddressBook(long gid, long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.saveAddressBook(gid, classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Undo of saveAddressBook, with the same gid and classId order.
     */
    public void deleteAddressBook(long gid, long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteAddressBook(gid, classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * Parameterless request.
     */
    public void specialActivity(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSpecialActivityParams(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * begin and end are ints forwarded with userId.
     */
    public void headlines(long userId, int begin, int end, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHeadlinesParams(userId, begin, end),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * sid and id are forwarded; this call uses the one-argument addRequest.
     */
    public void headNewsDetailFromSid(String sid, long id, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getHeadNewsDetailFromSidParams(sid,
                id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * classId is forwarded to checkInTeachersList on apiParams.
     */
    public void checkInTeachersList(long classId, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInTeachersList(classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * classId is forwarded to checkInStudentsList on apiParams.
     */
    public void checkInStudentsList(long classId, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.checkInStudentsList(classId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * classId is forwarded to getCardNumber.
     */
    public void cardNumber(long classId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCardNumber(classId), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * config is an int forwarded with classId and uid.
     */
    public void pushNotification(long classId, long uid, int config,
                                 Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.pushNotification(classId, uid, config),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * oldNumber and newNumber are Strings forwarded with classId.
     */
    public void changeCard(long classId, String oldNumber, String newNumber,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.changeCard(classId, oldNumber,
                newNumber), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 老师查看某班级考勤情况
     */
    public void teacherCheckInRecord(long classId, long uid, String month,
                                     Listener<JSONObject> listener,
                                     ErrorListener errorListener) {
        // month is a String forwarded with classId and uid.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getTeacherCheckInRecordParams(classId,
                uid, month), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /**
     * 添加考勤记录
     */
    public void addNote(long code, long classId, String note, Listener<JSONObject> listener,
                        ErrorListener errorListener) {
        // code is a long here, forwarded with classId and note.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.addNoteParams(code, classId, note),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /***
     * 删除考勤账号
     */
    public void deleteNote(long classId, long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        // classId and id are forwarded to deleteNoteParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.deleteNoteParams(classId, id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /**
     * Eight form values go to getCarApplyParams in the order shown; carQuantity is text.
     */
    public void carApply(String dest, String start, String end, String carCategory,
                         String carQuantity, String sms, long auditId, String head,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCarApplyParams(dest,
                start, end, carCategory, carQuantity, sms, auditId, head),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * paths are images packed into a multipart entity with the repair fields and mAuditorId.
     */
    public void sendRepairItems(String problemType, String position, String info, String
            times, String phone, String[] paths, long mAuditorId, String head, UploadListener
                                        listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.getSendRepairItemsParams(problemType, position,
                info, times, phone, paths, mAuditorId, head);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * 用车申请
     */
    public void carApplyDetail(long id, Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        // id is forwarded to getCarApplyDetailParams.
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
        // id is forwarded to getRepairApplyDetailParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRepairApplyDetailParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 用车申请
     */
    public void carApplyAgree(long id, long carApplyId, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        // id and carApplyId are forwarded in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCarApplyAgreeParams(id, carApplyId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修
     */
    public void repairApplyOk(long id, long repairApplyId, String note,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        // note is forwarded with id and repairApplyId.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRepairApplyOkParams(id, repairApplyId,
                note), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修
     */
    public void repairApplyAccept(long id, long repairApplyId, String note,
                                  Listener<JSONObject> listener, ErrorListener errorListener) {
        // Same arguments as repairApplyOk, with getRepairApplyAcceptParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRepairApplyAcceptParams(id, repairApplyId,
                note), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 删除用车申请
     */
    public void removeCarApply(long schoolId, long id, Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        // getRemoveCarApplyParams takes id before schoolId, the reverse of this method's parameter
        // order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveCarApplyParams(id, schoolId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 删除报修
     */
    public void removeRepairApply(long cid, long id, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        // getRemoveRepairApplyParams takes id before cid, the reverse of this method's parameter
        // order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveRepairApplyParams(id, cid),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看某人所有拼车列表
     */
    public void carPoolingStats(long from, long totalClass, int page, int size,
                                Listener<JSONObject> listener, ErrorListener
                                        errorListener) {
        // from and totalClass are longs forwarded with paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingStats(from, totalClass, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拼车选项列表
     */
    public void carPoolingOptions(Listener<JSONObject> listener, ErrorListener errorListener) {
        // Parameterless options list.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingOptions(), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拼车列表
     */
    public void carPooling(long schoolId, int page, int size, long option,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        // option is a long filter forwarded with schoolId and paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPooling(schoolId, page, size, option),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 我的拼车列表
     */
    public void myCarPooling(long schoolId, int page, int size, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        // schoolId with paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.myCarPooling(schoolId, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 转交拼车
     */
    public void carPoolingRedirect(long userId, String note, long next,
                                   Listener<JSONObject> listener, ErrorListener errorListener) {
        // next is a long forwarded with userId and note.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingRedirect(userId, note,
                next), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拒绝拼车
     */
    public void carPoolingReject(long userId, String note, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        // userId and note are forwarded to carPoolingReject on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.carPoolingReject(userId, note),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 查看个人所有报修列表
     */
    public void repairItemsStats(long from, long totalClass, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Same shape as carPoolingStats, with the repair builder.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsStats(from, totalClass,
                page, size), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 获取报修选项列表
     */
    public void repairItemsOptions(long cid, Listener<JSONObject> listener, ErrorListener errorListener) {
        // cid is forwarded to repairItemsOptions on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsOptions(cid), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修列表
     */
    public void repairItems(long cid, int page, int size, long option, Listener<JSONObject> listener, ErrorListener errorListener) {
        // option is a long filter forwarded with cid and paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItems(cid, page, size, option),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 报修列表
     */
    public void myRepairItems(long cid, int page, int size, Listener<JSONObject> listener, ErrorListener errorListener) {
        // cid with paging.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.myRepairItems(cid, page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 转交审核
     *
     * @param next
     * @param listener
     * @param errorListener
     */
    public void repairItemsRedirect(long cid, long userId, String note, long next, Listener<JSONObject> listener, ErrorListener errorListener) {
        // cid, userId, note and next are forwarded in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsRedirect(cid, userId,
                note, next), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    public void repairItemsRedirectAtAccept(long cid, long userId, String note, long
            next, Listener<JSONObject> listener, ErrorListener errorListener) {
        // Same arguments as repairItemsRedirect, with a different builder.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsRedirectAtAccept(cid,
                userId, note, next), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 拒绝审核
     *
     * @param listener
     * @param errorListener
     */
    public void repairItemsReject(long cid, long userId, String note, Listener<JSONObject> listener, ErrorListener errorListener) {
        // cid, userId and note are forwarded to repairItemsReject on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.repairItemsReject(cid, userId,
                note), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 摄像头设置
     */
    public void cameraDetail(long id, String snumber, Listener<JSONObject> listener, ErrorListener errorListener) {
        // snumber is a String forwarded with id.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.cameraDetail(id, snumber), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 修改
     *
     * @param id
     * @param number
     * @param status
     * @param name
     * @param listener
     * @param errorListener
     */
    public void updateCamera(long id, String number, int status, String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        // status is an int forwarded with id, number and name.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.updateCamera(id, number, status,
                name), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 摄像头列表
     */
    public void cameraList(long id, Listener<JSONObject> listener, ErrorListener errorListener) {
        // id is forwarded to getCameraList.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getCameraList(id), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * sn is forwarded to getSnToken.
     */
    public void snToken(String sn, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSnToken(sn), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * documentImageUrls is an array of image paths packed with mailIds, note, auditor and carbons.
     */
    public void sendDocumentApprovalApply(String mailIds, String note, String[] documentImageUrls,
                                          long auditor, String carbons, UploadListener listener) {
        String url = AppConstants.apiUrl;
        MultipartEntity entity = apiParams.sendDocumentApprovalApply(mailIds, note, documentImageUrls,
                auditor, carbons);
        UploadTask task = new UploadTask(entity, listener);
        task.execute(url);
    }

    /**
     * Parameterless options list.
     */
    public void documentApprovalOptions(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.DocumentApprovalOptions(), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * page, size and option are forwarded in that order.
     */
    public void documentApprovalList(int page, int size, long option,
                                     Listener<JSONObject> listener, ErrorListener
                                             errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.documentApprovalListParams(page, size,
                option), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 我的公文审批列表
     *
     * @param page
     * @param size
     * @param listener
     * @param errorListener
     */
    public void mydocumentApprovalPooling(int page, int size, Listener<JSONObject> listener,
                                          ErrorListener errorListener) {
        // page and size are forwarded to mydocumentApprovalPooling on apiParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.mydocumentApprovalPooling(page, size),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * id is forwarded to getDocumentApprovalDetailParams.
     */
    public void documentApprovalDetail(long id, Listener<JSONObject> listener,
                                       ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDocumentApprovalDetailParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * id is forwarded to getDocumentAgreeParams.
     */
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
        // id is forwarded to getRemoveDocumentApplyParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getRemoveDocumentApplyParams(id),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * applyId, note and next are forwarded in that order.
     */
    public void documentApprovalRedirect(long applyId, String note, long next,
                                         Listener<JSONObject> listener,
                                         ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.documentApprovalRedirect(
                applyId, note, next), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * applyId and note are forwarded to documentApprovalReject on apiParams.
     */
    public void documentApprovalReject(long applyId, String note, Listener<JSONObject>
            listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.documentApprovalReject(
                applyId, note), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * docId is forwarded to documentApprovalCarbon on apiParams.
     */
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
     * @param size          页数下标，初始为1，之后每次请求传上次返回的page
     * @param flag           方向，1向前，0向后，第一次传0
     * @param listener
     * @param errorListener
     */
    public void mailList(int box, int size, int flag, Listener<JSONObject> listener,
                         ErrorListener errorListener) {
        // box, size and flag are forwarded to getMailList in that order.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getMailList(box, size, flag),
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
        // mailId is forwarded to getSchoolMasterMailDetailParams.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolMasterMailDetailParams(mailId),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 邮箱详情界面的回复
     *
     * @param id
     * @param content
     * @param listener
     * @param errorListener
     */
    public void schoolMasterMailReply(String id, String content, Listener<JSONObject> listener, ErrorListener errorListener) {
        // id is a String here while the detail call takes a long; this call uses the one-argument
        // addRequest.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getSchoolMasterMailReplyParams(id,
                content), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * note is forwarded with id to getDelMailParams.
     */
    public void delMail(long id, String note, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getDelMailParams(id, note), listener,
                errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);

    }

    /**
     * page is a long here, forwarded with bureauId.
     */
    public void eduDepartmentDetail(long bureauId, long page, Listener<JSONObject> listener,
                                    ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getEduDepartmentDetailParams(bureauId, page),
                listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

    /**
     * read is an int filter forwarded with page and size.
     */
    public void examinMessage(int page, int size, int read,
                              Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getExaminMessageParams(page, size,
                read), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request, null);
    }

    /**
     * 部门新闻表
     */
    public void bureauNewsListFromSid(String schoolId, int page, int dir,
                                      Listener<JSONObject> listener,
                                      ErrorListener errorListener) {
        // dir is an int forwarded with schoolId and page; this call uses the one-argument
        // addRequest.
        String url = AppConstants.apiUrl;
        ApiRequest request = new ApiRequest(url, apiParams.getBureauNewsListFromSidParams
                (schoolId, page, dir), listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        addRequest(request);
    }

}

package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Builds the request parameters for each server call. Every builder sets "ac" (the module), "v"
 * (the version) and "op" (the action), plus "sid", "app" and "uid". Map builders return a fresh
 * HashMap each time, so the order of the put calls never reaches the caller.
 */
public class RequestParams {

    /**
     * 发送邮件
     * @param title
     * @param content
     * @param image
     * @param status
     * @return
     */
    public MultipartEntity sendSchoolMail(String title, String content, String[] image, int status) {
        // The uid is read once, before any part is added, so every part of this entity carries the
        // same user even if the session changes meanwhile.
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpe = new MultipartEntity();
        // If any part fails to build, no further parts are added. The entity built up to that
        // point is still returned, not null.
        try {
            mpe.addPart("sid", new StringBody(AppConstants.sid, Charset.forName("UTF-8")));
            mpe.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            mpe.addPart("ac", new StringBody("Email", Charset.forName("UTF-8")));
            mpe.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
            mpe.addPart("op", new StringBody("apply", Charset.forName("UTF-8")));
            mpe.addPart("uid", new StringBody("" + uid, Charset.forName("UTF-8")));
            mpe.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
            mpe.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
            mpe.addPart("status", new StringBody("" + status, Charset.forName("UTF-8")));
            // A null image array sends the mail without attachments. An empty array has the same
            // effect.
            if (image != null) {
                // Each path becomes its own part named by its index: "png0", "png1" and so on.
                // Three paths give parts png0 to png2, in the order they appear in the array.
                for (int i = 0; i < image.length; i++) {
                    File file = new File(image[i]);
                    // Every file is declared as image/png, whatever its real format. Paths are not
                    // checked here, so a missing file shows up only when the entity is written.
                    FileBody bin = new FileBody(file, "image/png");
                    mpe.addPart("png" + i, bin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mpe;
    }

    /**
     * The "os" value is fixed at "1" for every splash request built here.
     */
    public Map<String, String> getSplashFromNetParams(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Splash");
        params.put("v", "2");
        params.put("op", "fetch");
        params.put("os", "1");
        // The uid is read from the session at call time. A builder called before login carries
        // whatever uid the session then holds.
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The "number" value is sent as the decimal form of the long as given, with no range check.
     */
    public Map<String, String> getCircleTagsParams(long cid, long number) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "tags");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("cid", "" + cid);
        params.put("number", "" + number);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * 获取屏蔽动态用户列表
     */
    public Map<String, String> getCircleBlocksParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "blocks");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * 屏蔽某个用户的动态
     */
    public Map<String, String> getCircleBlockParams(long friend) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "block");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("friend", "" + friend);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * 取消屏蔽某个用户的动态
     */
    public Map<String, String> getCircleUnBlockParams(String friends) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "unblock");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("friends", friends);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The "op" value depends on the current role. Teachers get "teacher" and everyone else gets
     * "streams". The role is read on each call, so a role switch takes effect on the next request
     * built.
     */
    public Map<String, String> getFootprintsParams(long cid, int page, int size, long number, int tagFlag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingPath");
        params.put("v", "3");
        // The role is checked when the map is built, not when the request is sent.
        if(SessionHelper.isTeacherRole()) {
            params.put("op", "teacher");
        } else {
            params.put("op", "streams");
        }
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("cid", "" + cid);
        params.put("page", "" + page);
        params.put("size", "" + size);
        params.put("number", "" + number);
        params.put("tag", "" + tagFlag);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * "page" and "size" are sent as given; no defaults or bounds are applied here.
     */
    public Map<String, String> getPhysicalListParams(long cid, int page, int size, long number) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "scores");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("cid", "" + cid);
        params.put("page", "" + page);
        params.put("size", "" + size);
        params.put("number", "" + number);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The value of "time" is sent under the key "number".
     */
    public Map<String, String> getBodyDetailParams(long cid, long pid, long time) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "condition");
        params.put("cid", cid + " ");
        params.put("pid", pid + " ");
        params.put("number", "" + time);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Builds the multipart form for adding a physical-condition record. The measurement values are
     * sent as the caller's strings, with no parsing or validation.
     */
    public MultipartEntity getAddBodyParams(long cid, String height, String weight,String left,String right,String note, String[] pic) {
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpe = new MultipartEntity();
        try {
            mpe.addPart("sid", new StringBody(AppConstants.sid, Charset.forName("UTF-8")));
            mpe.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            mpe.addPart("ac", new StringBody("Physical", Charset.forName("UTF-8")));
            mpe.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            mpe.addPart("op", new StringBody("addCondition", Charset.forName("UTF-8")));
            mpe.addPart("uid", new StringBody("" + uid, Charset.forName("UTF-8")));
            mpe.addPart("cid", new StringBody("" + cid, Charset.forName("UTF-8")));
            mpe.addPart("height", new StringBody(height, Charset.forName("UTF-8")));
            mpe.addPart("weight", new StringBody(weight, Charset.forName("UTF-8")));
            mpe.addPart("left", new StringBody(left, Charset.forName("UTF-8")));
            mpe.addPart("right", new StringBody(right, Charset.forName("UTF-8")));
            mpe.addPart("note", new StringBody(note, Charset.forName("UTF-8")));
            // A null pic array adds the record without images. Images use the same "png" + index
            // naming as the mail upload.
            if (pic != null) {
                for (int i = 0; i < pic.length; i++) {
                    File file = new File(pic[i]);
                    FileBody bin = new FileBody(file, "image/png");
                    mpe.addPart("png" + i, bin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mpe;
    }

    /**
     * Differs from the add form by "op" = "editCondition", a "pid" naming the record to edit, and
     * a "delete" value that is passed through unchanged.
     */
    public MultipartEntity getEditBodyParams(long cid, long pid, String height, String weight, String left, String right, String note, String[] pic, String delete) {
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpe = new MultipartEntity();
        try {
            mpe.addPart("sid", new StringBody(AppConstants.sid, Charset.forName("UTF-8")));
            mpe.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            mpe.addPart("ac", new StringBody("Physical", Charset.forName("UTF-8")));
            mpe.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            mpe.addPart("op", new StringBody("editCondition", Charset.forName("UTF-8")));
            mpe.addPart("uid", new StringBody("" + uid, Charset.forName("UTF-8")));
            mpe.addPart("cid", new StringBody("" + cid, Charset.forName("UTF-8")));
            mpe.addPart("pid", new StringBody("" + pid, Charset.forName("UTF-8")));
            mpe.addPart("height", new StringBody(height, Charset.forName("UTF-8")));
            mpe.addPart("weight", new StringBody(weight, Charset.forName("UTF-8")));
            mpe.addPart("left", new StringBody(left, Charset.forName("UTF-8")));
            mpe.addPart("right", new StringBody(right, Charset.forName("UTF-8")));
            mpe.addPart("note", new StringBody(note, Charset.forName("UTF-8")));
            mpe.addPart("delete", new StringBody(delete, Charset.forName("UTF-8")));
            // New images are numbered from png0 on each call, independent of any images already
            // stored on the record.
            if (pic != null) {
                for (int i = 0; i < pic.length; i++) {
                    File file = new File(pic[i]);
                    FileBody bin = new FileBody(file, "image/png");
                    mpe.addPart("png" + i, bin);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mpe;
    }

    /**
     * The "last" value is sent as given, next to the friend whose unread count is being updated.
     */
    public Map<String, String> getUpdateUnreadMsgCountParams(long friend, long last) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Message");
        params.put("v", "1");
        params.put("op", "update");
        params.put("friend", friend + " ");
        params.put("last", "" + last);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getUnreadMsgCountParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Message");
        params.put("v", "1");
        params.put("op", "count");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getMonitorListParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Monitor");
        params.put("v", "2");
        params.put("op", "select");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The current user is sent twice, as "uid" and as "member". The check is always made for the
     * caller's own membership in group gid.
     */
    public Map<String, String> getCheckInGroupParams(long gid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "check");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("gid", "" + gid);
        params.put("member", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Here cid is taken as a string and placed in the map unchanged, unlike the long cid of the
     * other builders.
     */
    public Map<String, String> getAllClassMembersParams(String cid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getClassMembers");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("cid", cid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The school-wide teacher list is requested with a fixed "cid" of "0".
     */
    public Map<String, String> getAllTeachersParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getSchoolTeachers");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.sid);
        params.put("cid", "0");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> cancelApplyParams(long cid, long aid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "cancelApply");
        params.put("sid", AppConstants.sid);
        params.put("aid", "" + aid);
        params.put("cid", "" + cid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The homework id is sent under the key "tid".
     */
    public Map<String, String> homeworkCompletionParams(long hid, long cid, int state) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "HomeworkTeacher");
        params.put("op", "students");
        params.put("sid", AppConstants.sid);
        params.put("cid", "" + cid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("tid", "" + hid);
        params.put("app", AppInfo.getAppId());
        params.put("state", state + "");
        return params;
    }

    /**
     * The homework id again goes under "tid". "number" is passed through as given.
     */
    public Map<String, String> homeworkThumbnailsParams(long hid, long cid, long number) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "HomeworkTeacher");
        params.put("op", "viewFinished");
        params.put("sid", AppConstants.sid);
        params.put("cid", "" + cid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("tid", "" + hid);
        params.put("app", AppInfo.getAppId());
        params.put("number", "" + number);
        return params;
    }

    public Map<String, String> getGroupAvatarParams(long gid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getGroupAvatar");
        params.put("gid","" + gid);
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * "last" is sent with the group id when group messages are marked as read.
     */
    public Map<String, String> readGroupMessageParams(long gid, long last) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "read");
        params.put("gid", "" + gid);
        params.put("last", "" + last);
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The value of "members" is passed through as one string. The caller builds its format.
     */
    public Map<String, String> getSetupGroupChatParams(long cid, String members, int type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "setup");
        params.put("type", "" + type);
        params.put("cid", "" + cid);
        params.put("members", members);
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Takes the same single-string "members" value as group setup, for group gid.
     */
    public Map<String, String> inviteToGroupChat(long gid, String members){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "invite");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("members", members);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Removes exactly one member per call, by id.
     */
    public Map<String, String> removeFromGroupChat(long gid, long member){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "remove");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("member", "" + member);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getGroupChatProfile(long gid){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getGroupProfile");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The new name is sent under "groupName" without trimming or length checks. A null name is
     * stored as null.
     */
    public Map<String, String> setGroupName(long gid, String name) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "setGroupName");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("groupName", name);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The value of "alert" is sent as the int's decimal form. No set of allowed values is enforced
     * here.
     */
    public Map<String, String> setGroupAlert(long gid, int alert){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "setGroupAlert");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("alert", "" + alert);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> quitGroup(long gid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "leave");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The value of "lasts" is a caller-built string sent together with the page and size values.
     */
    public Map<String, String> getSubscriptionListParams(String lasts, int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "SchoolSubscription");
        params.put("v", "2");
        params.put("op", "numbers");
        params.put("page", "" + page);
        params.put("size", "" + size);
        params.put("lasts", lasts);
        params.put("sid",AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Uses the same "lasts" string as the subscription list, so both calls should receive it in
     * the same form.
     */
    public Map<String, String> getUnreadArticleCountParams(String lasts) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "SchoolSubscription");
        params.put("v", "2");
        params.put("op", "unreadArticleCount");
        params.put("lasts", lasts);
        params.put("sid",AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The region id comes from the caller, as a plain int.
     */
    public Map<String, String> getSchoolsParams(int rid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Wiki");
        params.put("v", "2");
        params.put("op", "schools");
        params.put("rid", "" + rid);
        params.put("sid",AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getRegionsParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Wiki");
        params.put("v", "2");
        params.put("op", "regions");
        params.put("sid",AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Adding and removing a favourite differ only in "op". Both send the school identifier string
     * unchanged.
     */
    public Map<String, String> getAddOtherSchoolFavorite(String school) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "OtherSchool");
        params.put("v", "2");
        params.put("op", "add");
        params.put("sid",AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("school", school);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getRemoveOtherSchoolFavorite(String school) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "OtherSchool");
        params.put("v", "2");
        params.put("op", "remove");
        params.put("sid",AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("school", school);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The school passed in goes under the key "other". "special" is sent as its decimal form.
     */
    public Map<String, String> getOtherSchoolNewsParams(String otherschool, int special) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Module");
        params.put("v", "3");
        params.put("op", "otherSchoolModules");
        // "app" is put twice in this map. A HashMap keeps one entry per key, so only the later
        // put's value is sent.
        params.put("app", AppInfo.getAppId());
        params.put("sid",AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("other", otherschool);
        params.put("special", "" + special);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getShopTeacherParams(long tid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "WikiShop");
        params.put("v", "2");
        params.put("op", "item");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("tid", "" + tid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Places an order for item iid from teacher tid. Both ids are sent as decimals.
     */
    public Map<String, String> getShopOrderParams(long tid, long iid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "WikiShop");
        params.put("v", "2");
        params.put("op", "order");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("iid", "" + iid);
        params.put("tid", "" + tid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Checks the order with id oid.
     */
    public Map<String, String> getCheckOrderParams(long oid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "WikiShop");
        params.put("v", "2");
        params.put("op", "check");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("oid", "" + oid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * 根据学校获取热门老师列表
     * @param wid
     * @param keyword
     * @param page
     * @param size
     * @return
     */
    public Map<String, String> getHotTeachersParams(String wid, String keyword, int page, int size) {
        // The school id wid is sent under the key "school". "keyword" is passed through unchanged
        // and may be null.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Wiki");
        params.put("v", "2");
        params.put("op", "teachers");
        params.put("sid", AppConstants.sid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("keyword", keyword);
        params.put("school", wid);
        // String.valueOf and "" + concatenation give the same decimal text for ints, so these keys
        // are formatted like those of the other builders.
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("app", AppInfo.getAppId());
        return params;
    }

}

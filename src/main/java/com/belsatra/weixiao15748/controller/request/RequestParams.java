/*
 * Builds the request parameters for the app's server calls. Each public method returns either a
 * new map of text fields or, when files go up, a new multipart entity, and the caller hands it to
 * the HTTP layer. Nearly every request names its server action with "ac" and "op", usually adds a
 * "v" version, and sends "sid" from AppConstants.serverAppId, "app" from AppInfo.getAppId() and
 * "uid" read from the UserSession singleton at the moment of the call. The class has no fields, so
 * its methods can be called in any order and each result reflects the session state of that
 * moment. Some choices also read shared state elsewhere: the role checks in SessionHelper,
 * RedDotManager's last value, AccountManager's stored notification times and the static tab index
 * of CheckInActivity.
 */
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
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import java.io.UnsupportedEncodingException;
import com.belsatra.weixiao15748.controller.utils.AppVersion;
import org.apache.http.protocol.HTTP;
import android.text.TextUtils;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;
import com.belsatra.weixiao15748.view.customview.PathUtils;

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
        // Builds the Email/apply upload at version 3. The uid is read once here and reused for the
        // uid part. Each path in image becomes a part named png plus its array index, so two paths
        // give png0 and png1, declared as image/png whatever the file really holds. A null array
        // sends text parts only. Any exception while adding parts is printed and the entity built
        // up to that point is still returned, so the caller cannot tell from the return value
        // whether every part went in.
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpe = new MultipartEntity();
        try {
            // Each text part is a StringBody with an explicit UTF-8 charset, which lets non-ASCII
            // title and content text be encoded in the multipart body. The same pattern is used by
            // every multipart builder in this class except getSetAvatarParams.
            mpe.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            mpe.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            mpe.addPart("ac", new StringBody("Email", Charset.forName("UTF-8")));
            mpe.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
            mpe.addPart("op", new StringBody("apply", Charset.forName("UTF-8")));
            mpe.addPart("uid", new StringBody("" + uid, Charset.forName("UTF-8")));
            mpe.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
            mpe.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
            // The int status becomes text by concatenation with an empty string, so a status of 2
            // travels as "2".
            mpe.addPart("status", new StringBody("" + status, Charset.forName("UTF-8")));
            if (image != null) {
                for (int i = 0; i < image.length; i++) {
                    // new File only wraps the path text and does not open or check the file at
                    // this point.
                    File file = new File(image[i]);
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
     * Splash/fetch at version 2 with os fixed to "1". All values are fixed or come from shared
     * state, so every call in the same session produces an equal map.
     */
    public Map<String, String> getSplashFromNetParams(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Splash");
        params.put("v", "2");
        params.put("op", "fetch");
        params.put("os", "1");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Circle/tags at version 3 for class cid. Both long arguments are formatted with an
     * empty-string prefix, so cid 12 and number 3 go out as "12" and "3".
     */
    public Map<String, String> getCircleTagsParams(long cid, long number) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "tags");
        params.put("sid", AppConstants.serverAppId);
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
        // Circle/blocks lists the blocked users. Only fixed fields and the session uid go out,
        // with no paging fields, so one call returns whatever the server sends for the whole list.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "blocks");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * 屏蔽某个用户的动态
     */
    public Map<String, String> getCircleBlockParams(long friend) {
        // Circle/block for one user: friend is a single long id formatted as text. The matching
        // unblock call below takes its ids as a String instead.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "block");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("friend", "" + friend);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * 取消屏蔽某个用户的动态
     */
    public Map<String, String> getCircleUnBlockParams(String friends) {
        // friends is stored exactly as given. A null friends is kept in the map as a null value,
        // since HashMap accepts null values, so the caller decides how such an entry is sent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "unblock");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("friends", friends);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GrowingPath at version 3. SessionHelper.isTeacherRole() is read at call time and picks op
     * teacher or streams, so the same arguments reach different server operations for a teacher
     * and for anyone else. tagFlag travels under the key tag.
     */
    public Map<String, String> getFootprintsParams(long cid, int page, int size, long number, int tagFlag) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingPath");
        params.put("v", "3");
        if(SessionHelper.isTeacherRole()) {
            params.put("op", "teacher");
        } else {
            params.put("op", "streams");
        }
        params.put("sid", AppConstants.serverAppId);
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
     * Physical/scores at version 2, paged with page and size for class cid; number is a long
     * passed through as text.
     */
    public Map<String, String> getPhysicalListParams(long cid, int page, int size, long number) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "scores");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("cid", "" + cid);
        params.put("page", "" + page);
        params.put("size", "" + size);
        params.put("number", "" + number);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Physical/condition at version 2. The time argument is not sent under its own name: it goes
     * out in the number field, while pid names the record.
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
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Physical/addCondition at version 2 for class cid. The five text values are passed through
     * unchecked. Pictures become png0, png1 and so on in array order, and a null array adds none.
     * An exception is printed and the partial entity returned.
     */
    public MultipartEntity getAddBodyParams(long cid, String height, String weight,String left,String right,String note, String[] pic) {
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpe = new MultipartEntity();
        try {
            mpe.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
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
     * Same layout as getAddBodyParams with op editCondition plus pid and delete. delete is one
     * text part sent as given, and new pictures again start at png0 regardless of pictures already
     * stored for the record.
     */
    public MultipartEntity getEditBodyParams(long cid, long pid, String height, String weight, String left, String right, String note, String[] pic, String delete) {
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpe = new MultipartEntity();
        try {
            mpe.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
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
     * Message/update at version 1. friend and last are both longs formatted as text; uid is the
     * session user.
     */
    public Map<String, String> getUpdateUnreadMsgCountParams(long friend, long last) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Message");
        params.put("v", "1");
        params.put("op", "update");
        params.put("friend", friend + " ");
        params.put("last", "" + last);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Message/count at version 1, asking for the unread count with only fixed fields and the
     * session uid.
     */
    public Map<String, String> getUnreadMsgCountParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Message");
        params.put("v", "1");
        params.put("op", "count");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Monitor/select at version 2 with no arguments; the result depends only on the session uid.
     */
    public Map<String, String> getMonitorListParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Monitor");
        params.put("v", "2");
        params.put("op", "select");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/check at version 2 for group gid. The member field is filled with the session uid,
     * the same value as uid, so this check always concerns the current user.
     */
    public Map<String, String> getCheckInGroupParams(long gid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "check");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.serverAppId);
        params.put("gid", "" + gid);
        params.put("member", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/getClassMembers at version 2. cid arrives as a String and is stored as given,
     * unlike most builders that format a long.
     */
    public Map<String, String> getAllClassMembersParams(String cid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getClassMembers");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/getSchoolTeachers with cid fixed to "0", so no class is selected and only the
     * session uid narrows the request.
     */
    public Map<String, String> getAllTeachersParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getSchoolTeachers");
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "0");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Class/cancelApply at version 2; aid names the application and cid the class, both formatted
     * from longs.
     */
    public Map<String, String> cancelApplyParams(long cid, long aid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "cancelApply");
        params.put("sid", AppConstants.serverAppId);
        params.put("aid", "" + aid);
        params.put("cid", "" + cid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * HomeworkTeacher/students at version 3. The hid argument is sent under the key tid, and state
     * is appended as text, so state 1 travels as "1".
     */
    public Map<String, String> homeworkCompletionParams(long hid, long cid, int state) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "HomeworkTeacher");
        params.put("op", "students");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "" + cid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("tid", "" + hid);
        params.put("app", AppInfo.getAppId());
        params.put("state", state + "");
        return params;
    }

    /**
     * HomeworkTeacher/viewFinished at version 3. As in homeworkCompletionParams, hid goes out as
     * tid; number is a long formatted as text.
     */
    public Map<String, String> homeworkThumbnailsParams(long hid, long cid, long number) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "HomeworkTeacher");
        params.put("op", "viewFinished");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "" + cid);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("tid", "" + hid);
        params.put("app", AppInfo.getAppId());
        params.put("number", "" + number);
        return params;
    }

    /**
     * GroupChat/getGroupAvatar at version 2 for group gid.
     */
    public Map<String, String> getGroupAvatarParams(long gid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getGroupAvatar");
        params.put("gid","" + gid);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/read at version 2: gid and last formatted from longs, with the session uid as
     * reader.
     */
    public Map<String, String> readGroupMessageParams(long gid, long last) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "read");
        params.put("gid", "" + gid);
        params.put("last", "" + last);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/setup at version 2. members is one String stored as given; type and cid are
     * formatted as text.
     */
    public Map<String, String> getSetupGroupChatParams(long cid, String members, int type) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "setup");
        params.put("type", "" + type);
        params.put("cid", "" + cid);
        params.put("members", members);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/invite at version 2; members is passed through unchanged, so its format is
     * whatever the caller built.
     */
    public Map<String, String> inviteToGroupChat(long gid, String members){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "invite");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("members", members);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/remove at version 2: a single member id, formatted from a long, removed from group
     * gid.
     */
    public Map<String, String> removeFromGroupChat(long gid, long member){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "remove");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("member", "" + member);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/getGroupProfile at version 2 for group gid.
     */
    public Map<String, String> getGroupChatProfile(long gid){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "getGroupProfile");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/setGroupName at version 2; the name goes out as groupName exactly as given.
     */
    public Map<String, String> setGroupName(long gid, String name) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "setGroupName");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("groupName", name);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/setGroupAlert at version 2; alert is an int turned into text.
     */
    public Map<String, String> setGroupAlert(long gid, int alert){
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "setGroupAlert");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("alert", "" + alert);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * GroupChat/leave at version 2 removes the session user from group gid; no member field is
     * needed because uid already names the user.
     */
    public Map<String, String> quitGroup(long gid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "GroupChat");
        params.put("v", "2");
        params.put("op", "leave");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("gid", "" + gid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * SchoolSubscription/numbers at version 2, paged with page and size. lasts is a String passed
     * through as given.
     */
    public Map<String, String> getSubscriptionListParams(String lasts, int page, int size) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "SchoolSubscription");
        params.put("v", "2");
        params.put("op", "numbers");
        params.put("page", "" + page);
        params.put("size", "" + size);
        params.put("lasts", lasts);
        params.put("sid",AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * SchoolSubscription/unreadArticleCount at version 2 with the same lasts text as the list
     * call.
     */
    public Map<String, String> getUnreadArticleCountParams(String lasts) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "SchoolSubscription");
        params.put("v", "2");
        params.put("op", "unreadArticleCount");
        params.put("lasts", lasts);
        params.put("sid",AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Wiki/schools at version 2 for region rid, an int formatted as text.
     */
    public Map<String, String> getSchoolsParams(int rid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Wiki");
        params.put("v", "2");
        params.put("op", "schools");
        params.put("rid", "" + rid);
        params.put("sid",AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Wiki/regions at version 2 with no arguments.
     */
    public Map<String, String> getRegionsParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Wiki");
        params.put("v", "2");
        params.put("op", "regions");
        params.put("sid",AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * OtherSchool/add at version 2; school is a String id stored as given.
     */
    public Map<String, String> getAddOtherSchoolFavorite(String school) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "OtherSchool");
        params.put("v", "2");
        params.put("op", "add");
        params.put("sid",AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("school", school);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * OtherSchool/remove at version 2, the counterpart of getAddOtherSchoolFavorite with the same
     * fields.
     */
    public Map<String, String> getRemoveOtherSchoolFavorite(String school) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "OtherSchool");
        params.put("v", "2");
        params.put("op", "remove");
        params.put("sid",AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("school", school);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * Module/otherSchoolModules at version 3. The school argument travels as other and special as
     * text. app is put twice; the second put replaces the first with the same value, so the map
     * holds a single app entry.
     */
    public Map<String, String> getOtherSchoolNewsParams(String otherschool, int special) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Module");
        params.put("v", "3");
        params.put("op", "otherSchoolModules");
        params.put("app", AppInfo.getAppId());
        params.put("sid",AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("other", otherschool);
        params.put("special", "" + special);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * WikiShop/item at version 2 for teacher tid.
     */
    public Map<String, String> getShopTeacherParams(long tid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "WikiShop");
        params.put("v", "2");
        params.put("op", "item");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("tid", "" + tid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * WikiShop/order at version 2 carrying both the item iid and the teacher tid.
     */
    public Map<String, String> getShopOrderParams(long tid, long iid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "WikiShop");
        params.put("v", "2");
        params.put("op", "order");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("iid", "" + iid);
        params.put("tid", "" + tid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * WikiShop/check at version 2 for order oid.
     */
    public Map<String, String> getCheckOrderParams(long oid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "WikiShop");
        params.put("v", "2");
        params.put("op", "check");
        params.put("sid", AppConstants.serverAppId);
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
        // Wiki/teachers at version 2. The wid argument is sent under the key school; page and size
        // go through String.valueOf.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Wiki");
        params.put("v", "2");
        params.put("op", "teachers");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", "" + UserSession.getInstance().getUid());
        params.put("keyword", keyword);
        params.put("school", wid);
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("app", AppInfo.getAppId());
        return params;
    }

	//获取老师信息
	public Map<String, String> getTeacherParams(long tid, int page, int size) {
		// Wiki/teacher at version 2, paged, for teacher tid.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Wiki");
		params.put("v", "2");
		params.put("op", "teacher");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("app", AppInfo.getAppId());

		return params;
	}

 	//获取学者列表
	public Map<String, String> getWikiListParams(String op, String sid, String uid, int page, int size) {
		// Unlike most builders, ac is lowercase wiki, there is no v field, and both sid and uid
		// come from the caller instead of AppConstants and UserSession; op also comes from the
		// caller.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		params.put("op", op);
		params.put("sid", sid);
		params.put("uid", uid);
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//关注学者
	public Map<String, String> getWikiFollowParams(String op, String uid, String subuid) {
		// Lowercase wiki action with op, uid and subuid from the caller; only sid and app are
		// filled in here.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		params.put("op", op);
		params.put("uid", uid);
		params.put("subuid", subuid);
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//获取我关注学者列表
	public Map<String, String> getWikiFollowListParams(String op, String sid, String uid) {
		// Lowercase wiki action with op, sid and uid all from the caller and no paging fields.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		params.put("op", op);
		params.put("sid", sid);
		params.put("uid", uid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//取消关注学者
	public Map<String, String> getCancelFollowParams(String op, String sid, String uid, String subuid) {
		// Lowercase wiki action; subuid names the followed user and all ids come from the caller.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		params.put("op", op);
		params.put("sid", sid);
		params.put("uid", uid);
		params.put("subuid", subuid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//获取学者 详情
	public Map<String, String> getWikiEntityParams(String op, String sid, String uid, String tid) {
		// Lowercase wiki action for one entry tid, with every id passed in as text.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		params.put("op", op);
		params.put("sid", sid);
		params.put("uid", uid);
		params.put("tid", tid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//搜索学者
	public Map<String, String> getSearchWikiParams(String op, String sid, String cid, String uid, String keyword) {
		// Lowercase wiki action with cid and keyword from the caller; a null keyword is stored as
		// a null value.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		params.put("op", op);
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("uid", uid);
		params.put("keyword", keyword);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//学者评论
	public Map<String, String> getCommentParams(String message, String kid, String pid) {
		// MyWiki/commentWiki at version 2. kid and pid are Strings stored as given, and pid is
		// always present even when empty.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MyWiki");
		params.put("v", "2");
		params.put("op", "commentWiki");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("message", message);
		params.put("kid", kid);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//获取校内通讯录
	public Map<String, String> getContactsListParams(String op, String sid,String cid) {
		// Friend action with op, sid and cid from the caller and no version field; uid is the
		// session user.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", op);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//喜欢班级空间帖子
	public Map<String, String> loveClassCircleParams(long tid) {
		// Circle/love at version 2 for post tid.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "love");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//取消喜欢班级空间帖子
	public Map<String, String> cancelLove(long tid) {
		// Circle/hate at version 2, the counterpart of loveClassCircleParams with the same fields.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "hate");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//教育局通知详情
	public Map<String, String> getEduinNewsDetailParams(long fid) {
		// InspectorMessage/messageView at version 3. width is the session screen width, sent so
		// the server can size content for the device.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "InspectorMessage");
		params.put("v", "3");
		params.put("op", "messageView");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("fid", fid+"");
		params.put("width", UserSession.getInstance().getScreenWidth()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//喜欢巡课/听课/督导记录
	public Map<String, String> getloveEduinClassParams(int type, long tid) {
		// Inspector at version 3. type 1 picks loveClassPatrolHistory, type 2
		// loveClassVisitHistory, and any other value, including 0 or 3, picks
		// loveSuperviseHistory.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		params.put("v", "3");
		if(type == 1){
			params.put("op", "loveClassPatrolHistory");
		}else if(type == 2){
			params.put("op", "loveClassVisitHistory");
		}else{
			params.put("op", "loveSuperviseHistory");
		}
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//取消喜欢巡课/听课/督导记录
	public Map<String, String> getCancelLoveEduinClassParams(int type, long tid) {
		// Same type mapping as getloveEduinClassParams with the hate operations: 1 patrol, 2
		// visit, anything else supervise.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		params.put("v", "3");
		if(type == 1){
			params.put("op", "hateClassPatrolHistory");
		}else if(type == 2){
			params.put("op", "hateClassVisitHistory");
		}else{
			params.put("op", "hateSuperviseHistory");
		}
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**发表班级空间回复
	 */
	public Map<String, String> sendClassCircleReplyParams(long tid, String pid, String message) {
		// Circle/comment at version 2 on post tid. pid is added only when StringUtils.isEmpty
		// reports it non-empty, so an empty or null pid leaves the key out instead of sending an
		// empty value.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "comment");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("message", message);
		if(!StringUtils.isEmpty(pid))
			params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**发表回复
	 */
	public Map<String, String> sendSpaceReplyParams(String ac,String op,long cid,long number,long rid, String pid, String message) {
		// ac and op come from the caller while v is fixed at 2. rid, cid and number are formatted
		// from longs; pid follows the same optional rule as sendClassCircleReplyParams.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("v", "2");
		params.put("op", op);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("rid", rid+"");
		params.put("cid", cid+"");
		params.put("number", number+"");
		params.put("message", message);
		if(!StringUtils.isEmpty(pid))
			params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 *删除回复 */
	public Map<String, String> delSpaceReplyParams(String ac,String op, String pid) {
		// ac and op come from the caller; when pid is empty the map has no pid key at all.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("v", "2");
		params.put("op", op);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		if(!StringUtils.isEmpty(pid))
			params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**删除回复
	 */
	public Map<String, String> delReplyParams(String pid) {
		// Circle/removeComment at version 2; unlike delSpaceReplyParams, pid is always put, null
		// included.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "removeComment");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//删除班级论坛回复
	public Map<String, String> delClassForumParams(String pid) {
		// ClassThread/deletePost at version 1 for reply pid.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "ClassThread");
		params.put("v", "1");
		params.put("op", "deletePost");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//删除作业回复
	public Map<String, String> delHomeworkReplyParams(String pid) {
		// Homework/deletePost at version 1, the same fields as delClassForumParams under a
		// different ac.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Homework");
		params.put("v", "1");
		params.put("op", "deletePost");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 删除班级空间的消息
	 */
	public Map<String, String> delCircleMessageParams(long mid) {
		// Circle/deleteMessage at version 2 for message mid.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "deleteMessage");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("mid", mid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 清理班级空间的消息
	 */
	public Map<String, String> clearCircleMessagesParams(long last) {
		// Circle/clearMessages at version 2; last is a long formatted as text.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "clearMessages");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("last", last+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 删除帖子
	 */
	public Map<String, String> delPostParams(String tid) {
		// Circle/removePost at version 2; tid arrives as a String here, unlike
		// loveClassCircleParams which takes a long.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "removePost");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 设置屏蔽帖子
	 */
	public Map<String, String> blockPostParams(String tid) {
		// Circle/block at version 2 with a tid, where getCircleBlockParams sends Circle/block at
		// version 3 with a friend field instead.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "block");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	/**
	 * 设置空间权限信息
	 */
	public Map<String, String> setBrowserPrivilegeParams(int privilege) {
		// Circle/setBrowserPrivilege at version 2; privilege is an int turned into text.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "setBrowserPrivilege");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("privilege", privilege + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	/**
	 * 设置空间屏蔽信息
	 */
	public Map<String, String> setCirclePrivilegeParams(long tid,int privilege, String cids) {
		// Circle/setCirclePrivilege at version 2 for post tid; cids is one String stored as given.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "setCirclePrivilege");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("privilege", privilege+"");
		params.put("cids", cids);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	/**
	 * 获取空间权限信息
	 */
	public Map<String, String> getBrowserPrivilegeParams() {
		// Circle/getBrowserPrivilege at version 2, reading the value that
		// setBrowserPrivilegeParams writes.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "getBrowserPrivilege");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 班级空间详情
	 */
	public Map<String, String> getCircleDetailParams(long tid, int page, int size) {
		// Circle/view at version 3 for post tid, paged with page and size.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "3");
		params.put("op", "view");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("page", page+"");
		params.put("size", size+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 班级空间列表
	 */
	public Map<String, String> getClassCircleParams(String cid, int page, int size) {
		// Circle/classroom at version 2. last is read from the RedDotManager singleton at call
		// time, so two calls with equal arguments can differ once that value changes.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "classroom");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid);
		params.put("page", page+"");
		params.put("size", size+"");
		params.put("last", RedDotManager.getInstance().getLast() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//校园空间列表
	public Map<String, String> getSchoolCircleParams(int page, int size) {
		// Circle/threads at version 2, paged, with the same RedDotManager last value as
		// getClassCircleParams.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "threads");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page+"");
		params.put("size", size+"");
		params.put("last", RedDotManager.getInstance().getLast() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//个人空间列表
	public Map<String, String> getUserCircleParams(long userId, int page, int size) {
		// Circle at version 3. The session uid is read once into currentUid and used both for the
		// comparison below and for the uid field, so both see the same value.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "3");
		long currentUid = UserSession.getInstance().getUid();
		//我的
		if (userId == currentUid) {
			params.put("op", "mine");
		} else {
			//他人的
			params.put("op", "other");
			params.put("other", userId+"");
		}
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", currentUid+"");
		params.put("page", page+"");
		params.put("size", size+"");
		// mistakes is fixed to "1", and last again comes from RedDotManager.
		params.put("mistakes", "1");
		params.put("last", RedDotManager.getInstance().getLast() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//查看添加好友列表
	public Map<String, String> getNewFriendParams(String sid, String cid) {
		// Friend/requests with no version field; sid and cid come from the caller.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "requests");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 查看好友资料
	 */
	public Map<String, String> getViewFriendProfileParams(long fuid, String school) {
		// Friend/viewFriendProfile; fuid is the profile owner and school a String stored as given.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "viewFriendProfile");
		params.put("sid", AppConstants.serverAppId);
		params.put("school", school);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("fuid", fuid+"");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 上传日志
	 */
	public Map<String, String> getAppReportParams(String data) {
		// AppReport/log at version 2; data is one String stored unchanged.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "AppReport");
		params.put("v", "2");
		params.put("op", "log");
		params.put("data", data);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//获取系统消息
	public Map<String, String> getSystemMessageParams(int page,int size) {
		// MessageCenter/inbox at version 2, paged with page and size.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "inbox");
		params.put("page", page+"");
		params.put("size", size+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//检查系统消息
	public Map<String, String> getSystemMessageNewParams(long last) {
		// MessageCenter/checkNewMessage at version 2; last is a long formatted as text.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "checkNewMessage");
		params.put("last", last+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}

	//获取教育局/学校系统消息
	public Map<String, String> getEduSystemMessageParams() {
		// Message/notifications at version 3. The only input beyond session fields is the
		// timestamps text built below from AccountManager.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "notifications");
		// 消息类型 11、12、13 各自的时间戳
		String jubaoTime = "11:" + AccountManager.getInstance().getNotifyTime(11);
		String noticeTime = "12:" + AccountManager.getInstance().getNotifyTime(12);
		String praiseTime = "13:" + AccountManager.getInstance().getNotifyTime(13);
		String timestamps = jubaoTime + "," + noticeTime + "," + praiseTime;

		params.put("timestamps", timestamps);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	/**
	 * 删除系统消息
	 */
	public Map<String, String> delSystemMessageParams(long mid) {
		// MessageCenter/delete at version 2 for message mid.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "delete");
		params.put("mid", mid+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 删除所有系统消息
	 */
	public Map<String, String> delAllSystemMessageParams(long last) {
		// MessageCenter/clear at version 2; last is sent as text.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "clear");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("last", last+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}	

	/**
	 * 获取添加好友接口
	 */
	public Map<String, String> getAddFriendParams(long fuid, String note) {
		// Friend/add with gid fixed to "0" and a note; there is no version field.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "add");
		params.put("gid", "0");
		params.put("note", note);
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("fuid", fuid+"");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Overload without a note: the note key is left out entirely rather than sent empty.
	 */
	public Map<String, String> getAddFriendParams(long fuid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "add");
		params.put("gid", "0");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("fuid", fuid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 获取删除好友接口
	 */
	public Map<String, String> getDelFriendParams(long fuid) {
		// Friend/del for user fuid; no version field.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "del");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("fuid", fuid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 接受好友邀请
	 */
	public Map<String, String> getAcceptFriendParams(long fuid) {
		// Friend/accept for user fuid, with the same fields as getDelFriendParams.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "accept");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("fuid", fuid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//翻转课堂选择学校
	public Map<String, String> getOverturnSchoolListParams(int region) {
		// FlippedClassroom/schools at version 2 for region, an int turned into text.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "schools");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("region", region+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//翻转课堂选择学科
	public Map<String, String> getOverturnSubjectListParams() {
		// FlippedClassroom/myCourses at version 2 with no arguments.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "myCourses");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//删除学科
	public Map<String, String> delSubjectParams(long rid) {
		// FlippedClassroom/unsubscribe at version 2; rid is formatted from a long.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "unsubscribe");
		params.put("rid", rid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//翻转课堂课程列表
	public Map<String, String> getOverturnClassListParams(long school,long grade,long course) {
		// FlippedClassroom/videos at version 2; school, grade and course are all longs formatted
		// as text.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "videos");
		params.put("sid", AppConstants.serverAppId);
		params.put("school", school+"");
		params.put("grade", grade+"");
		params.put("course", course+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}

	public Map<String, String> getOverturnClassDetailParams(long vid, int page) {
		// FlippedClassroom/view at version 2 for video vid. The page size is not an argument: it
		// is read from the string resource R.string.size through the application context, so
		// changing that resource changes every request that uses it.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "view");
		params.put("sid", AppConstants.serverAppId);
		params.put("vid", vid + "");
		params.put("page", page + "");
		params.put("size", MainApplication.getContext().getString(R.string.size));
		// width is the session screen width, read at call time.
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * FlippedClassroom/comment at version 2; pid is always put as given, even when null or empty.
	 */
	public Map<String, String> getReplyOverturnClassParams(long tid, String pid, String message) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "comment");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid + "");
		params.put("pid", pid);
		params.put("message", message);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * FlippedClassroom/grades at version 2; schoolid goes out as school.
	 */
	public Map<String, String> getYearListParams(long schoolid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "grades");
		params.put("school", schoolid + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * FlippedClassroom/regions at version 2 with no arguments.
	 */
	public Map<String, String> getFlippedRegionsParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "regions");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Module/schoolModules at version 3 with no arguments.
	 */
	public Map<String, String> getClassConfigListParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Module");
		params.put("op", "schoolModules");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Configuration/tabs at version 2 with no arguments.
	 */
	public Map<String, String> getTabNamesParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "2");
		params.put("ac", "Configuration");
		params.put("op", "tabs");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * PushService/getKey with no version field and appcert fixed to "0"; sid comes from the caller
	 * rather than AppConstants.
	 */
	public Map<String, String> getBaiduApiKeyParams(String sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("op", "getKey");
		params.put("sid", sid);
		params.put("ac", "PushService");
		params.put("appcert", "0");
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * Friend/findByMobileOrName. Besides uid, the session cid is read and sent as cid; key is
	 * stored as given.
	 */
	public Map<String, String> getSearchUserParams(String key) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("key", key);
		params.put("op", "findByMobileOrName");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("cid", UserSession.getInstance().getCid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Profile/quit at version 2, acting on the session uid.
	 */
	public Map<String, String> getQuitSchoolParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Profile");
		params.put("v", "2");
		params.put("op", "quit");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Password/forget. uid is still filled from the session even though the user may not be signed
	 * in; mobile is stored as given.
	 */
	public Map<String, String> getResetPasswordCodeParams(String mobile) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("op", "forget");
		params.put("mobile", mobile);
		params.put("ac", "Password");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * Password/resetting with mobile, code and password stored as given.
	 */
	public Map<String, String> getResetPasswordParams(String mobile, String code, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("op", "resetting");
		params.put("mobile", mobile);
		params.put("code", code);
		params.put("password", password);
		params.put("ac", "Password");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * 获取发送消息的参数
	 */
	public Map<String, String> getMsgParams(long uid, long fuid, int type, long msgid, String message) {

		// Message/send2 at version 1. uid comes from the argument, not the session, and file is
		// fixed to an empty string because no upload happens here.
		Map<String, String> params = new HashMap<String, String>();

		params.put("ac", "Message");
		params.put("v", "1");
		params.put("op", "send2");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", String.valueOf(uid));
		params.put("fuid", String.valueOf(fuid));
		params.put("type", String.valueOf(type));
		params.put("msgid", String.valueOf(msgid));
		params.put("message", message);
		params.put("file", "");
		params.put("app", AppInfo.getAppId());

		return params;
	}

	/**
	 * 获取两个用户之间的消息列表的参数
	 */
	public Map<String, String> getFetchMsgParams(String ac, String op, long uid, long fuid, int last, int page, int size) {

		// ac and op come from the caller and there is no version field; last, page and size are
		// ints turned into text with String.valueOf.
		Map<String, String> params = new HashMap<String, String>();

		params.put("ac", ac);
		params.put("op", op);
		params.put("uid", String.valueOf(uid));
		params.put("fuid", String.valueOf(fuid));
		params.put("last", String.valueOf(last));
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * ac and op from the caller with msgid formatted from a long; uid is the session user.
	 */
	public Map<String, String> getRecParams(String ac, String op, long msgid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("msgid", String.valueOf(msgid));
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 上传消息类型的Entity
	 */
	public MultipartEntity getUploadEntity(MessageEntity messageEntity) {
		// Message/send at version 3. Fields come from the message entity rather than the session,
		// so uid is the entity's own uid.
		MultipartEntity reqEntity = new MultipartEntity();
		try {
			reqEntity.addPart("ac", new StringBody("Message", Charset.forName("UTF-8")));
			reqEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			reqEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			reqEntity.addPart("op", new StringBody("send", Charset.forName("UTF-8")));
			reqEntity.addPart("uid", new StringBody(String.valueOf(messageEntity.uid), Charset.forName("UTF-8")));
			
			// friend defaults to the bare friend id. When the entity's sid is non-empty it becomes
			// sid, colon, friend: sid "s1" and friend 42 give "s1:42".
			String friend = String.valueOf(messageEntity.friend);
			if (!StringUtils.isEmpty(messageEntity.sid)) {
				friend = messageEntity.sid + ":" + messageEntity.friend;
			}
			
			reqEntity.addPart("friend", new StringBody(friend, Charset.forName("UTF-8")));
			reqEntity.addPart("gid", new StringBody(String.valueOf(messageEntity.gid), Charset.forName("UTF-8")));
			reqEntity.addPart("type", new StringBody(String.valueOf(messageEntity.type), Charset.forName("UTF-8")));
			reqEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			reqEntity.addPart("msgid", new StringBody(String.valueOf(messageEntity.msgid), Charset.forName("UTF-8")));
			// String.valueOf on a null message yields the text "null", so a missing message is
			// still sent as a part.
			reqEntity.addPart("message", new StringBody(String.valueOf(messageEntity.message), Charset.forName("UTF-8")));
			reqEntity.addPart("cid", new StringBody(String.valueOf(messageEntity.cid), Charset.forName("UTF-8")));
			// auid is added only when target is non-empty.
			if (!StringUtils.isEmpty(messageEntity.target)) {
				reqEntity.addPart("auid", new StringBody(String.valueOf(messageEntity.target), Charset.forName("UTF-8")));
			}
					
			FileBody fb = null;
			File file = null;
			// type 2: audio, type 1: image
			if (messageEntity.type == 2) {
				file = new File(messageEntity.path);
				int duration = AudioPlayer.getDurationSeconds(messageEntity.path);
				reqEntity.addPart("size", new StringBody(String.valueOf(duration), Charset.forName("UTF-8")));
				fb = new FileBody(file, "audio/*");
			} else if (messageEntity.type == 1) {
				file = new File(messageEntity.path);
				fb = new FileBody(file, "image/png");
			}
			if (fb != null) {
				reqEntity.addPart("file", fb);
			}
		} catch (UnsupportedEncodingException e) {
			System.out.println(e.getMessage());
		}
		return reqEntity;
	}

	/**
	 * 生成教师身份实体
	 */
	public MultipartEntity getSetupProfileTeacherEntity(int role, int sex, int birthYear, int birthMonth, int birthDay, String realName, String idNumber,
		String description, String idFilePath) {

		// Apply/teacher at version 2. Optional text fields are skipped when null and optional
		// numbers when -1, so callers pass those values to mean not provided.
		MultipartEntity reqEntity = new MultipartEntity();
		try {
			reqEntity.addPart("ac", new StringBody("Apply", Charset.forName("UTF-8")));
			reqEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			reqEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
			reqEntity.addPart("op", new StringBody("teacher", Charset.forName("UTF-8")));
			reqEntity.addPart("uid", new StringBody(UserSession.getInstance().getUid() + "", Charset.forName("UTF-8")));
			reqEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			if (realName != null) {
				reqEntity.addPart("realname", new StringBody(realName, Charset.forName("UTF-8")));
			}
			if (idNumber != null) {
				reqEntity.addPart("idnumber", new StringBody(idNumber, Charset.forName("UTF-8")));
			}
			if (description != null) {
				reqEntity.addPart("description", new StringBody(description, Charset.forName("UTF-8")));
			}
			// role is always sent, even when -1, unlike the optional numbers below.
			reqEntity.addPart("role", new StringBody(role + "", Charset.forName("UTF-8")));
			// -1 means not set: sex -1 with birthYear 1990 sends birthyear but no sex.
			if (sex != -1) {
				reqEntity.addPart("sex", new StringBody(sex + "", Charset.forName("UTF-8")));
			}
			if (birthYear != -1) {
				reqEntity.addPart("birthyear", new StringBody(birthYear + "", Charset.forName("UTF-8")));
			}
			if (birthMonth != -1) {
				reqEntity.addPart("birthmonth", new StringBody(birthMonth + "", Charset.forName("UTF-8")));
			}
			if (birthDay != -1) {
				reqEntity.addPart("birthday", new StringBody(birthDay + "", Charset.forName("UTF-8")));
			}

			FileBody fb = null;
			File file = null;
			boolean hasFile = false;
			// The id file is attached only for a non-empty path; hasFile and fb are set together,
			// so the check below passes exactly when a path was given.
			if (!StringUtils.isEmpty(idFilePath)) {
				file = new File(idFilePath);
				fb = new FileBody(file, "image/png");
				hasFile = true;
			}

			if (hasFile && fb != null) {
				reqEntity.addPart("idfile", fb);
			}
		} catch (UnsupportedEncodingException e) {
			System.out.println(e.getMessage());
		}
		return reqEntity;
	}

	/**
	 * 获取未读消息参数
	 */
	public Map<String, String> getMsgUnreadParams() {
		// Message/messagesWithLastID at version 3 with no arguments.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "messagesWithLastID");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Message/read at version 3; last is a long formatted as text.
	 */
	public Map<String, String> getReadMsgParams(long last) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "read");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("last", last + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 转发消息
	 */
	public Map<String, String> getForwardMsgParams(long mid, String receiver) {
		// Message/forward with no version field; receiver is one String sent under receivers.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("op", "forward");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("mid", mid + "");
		params.put("receivers", receiver);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取我的好友参数
	 */
	public Map<String, String> getMyFriendsParams(String ac, String op, String sid, String cid, long uid) {
		// ac, op, sid and cid come from the caller and uid from the argument, so this map does not
		// read the session.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("uid", String.valueOf(uid));
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * ac and op from the caller. sid falls back to AppConstants.serverAppId when the argument is
	 * empty, so null and "" both select the app's own sid.
	 */
	public Map<String, String> getProfileParams(String ac, String op, long uid, String sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("uid", String.valueOf(uid));
		if (StringUtils.isEmpty(sid)) {
			params.put("sid", AppConstants.serverAppId);
		} else {
			params.put("sid", sid);
		}
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * ac, op and sid from the caller; content is sent under message.
	 */
	public Map<String, String> getFeedbackParams(String ac, String op, String sid, long uid, String content) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("sid", sid);
		params.put("uid", String.valueOf(uid));
		params.put("message", content);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Inspector at version 3. type picks the view and the id key: 1 gives classPatrolView with
	 * pid, 2 classVisitView with vid, 3 superviseView with pid.
	 */
	public Map<String, String> getEduinDetailParams(int type, long id, long cid, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		params.put("v", "3");
		if (type == 1) {
			params.put("op", "classPatrolView");
			params.put("pid", id + "");
		} else if (type == 2) {
			params.put("op", "classVisitView");
			params.put("vid", id + "");
		} else if (type == 3) {
			params.put("op", "superviseView");
			params.put("pid", id + "");
		} else {
			// Any other type replaces the ac put above with Attendance and uses op getRecordDetail
			// with id, so the map holds one ac entry.
			params.put("ac", "Attendance");
			params.put("op", "getRecordDetail");
			params.put("id", id + "");
		}
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Inspector comment at version 3. type 1 is patrol, 2 is visit, any other value is supervise.
	 */
	public Map<String, String> getEduinReplyParams(int type, long pid, long cid, String mid, String message) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		if (type == 1) {
			params.put("op", "addClassPatrolComment");
		} else if (type == 2) {
			params.put("op", "addClassVisitComment");
		} else {
			params.put("op", "addSuperviseComment");
		}
		
		params.put("v", "3");
		// The pid argument is sent under tid; mid is added only when non-empty.
		params.put("tid", pid + "");
		if (!StringUtils.isEmpty(mid)) {
			params.put("mid", mid);
		}
		params.put("message", message);
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Inspector comment deletion at version 3 with the same type mapping as getEduinReplyParams;
	 * mid is always put, null included.
	 */
	public Map<String, String> getDelEduinReplyParams(int type, String mid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		if (type == 1) {
			params.put("op", "delClassPatrolComment");
		} else if (type == 2) {
			params.put("op", "delClassVisitComment");
		} else {
			params.put("op", "delSuperviseComment");
		}
		
		params.put("v", "3");
		params.put("mid", mid);
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * ac, op and sid from the caller, paged; uid is the session user.
	 */
	public Map<String, String> getEduinInteractionParams(String ac, String op, String sid, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("sid", sid);
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * InspectorUser/userListGroupBySchool at version 3; sid comes from the caller.
	 */
	public Map<String, String> getEduinUserParams(String sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "InspectorUser");
		params.put("op", "userListGroupBySchool");
		params.put("sid", sid);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * Inspector/classPatrolList at version 3. The uid argument goes out as fuid, while uid is the
	 * session user; startTime and endTime are longs turned into text.
	 */
	public Map<String, String> patrolRecordListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "classPatrolList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	/**
	 * Inspector/classVisitList at version 3 with the same fields as patrolRecordListParams.
	 */
	public Map<String, String> lectureRecordListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "classVisitList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	/**
	 * Inspector/superviseList at version 3 with the same fields as patrolRecordListParams.
	 */
	public Map<String, String> supervisoryRecordListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "superviseList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	/**
	 * Attendance/getRecordList at version 3 with the same fields as the three Inspector lists
	 * above.
	 */
	public Map<String, String> steeringAttendanceListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Attendance");
		params.put("op", "getRecordList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	/**
	 * InspectorMessage/messageList at version 3, paged, for class cid.
	 */
	public Map<String, String> notificationMessageListParams(long cid, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "InspectorMessage");
		params.put("op", "messageList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}
	
	/**
	 * Inspector/delClassPatrol at version 3; the record id goes out as tid.
	 */
	public Map<String, String> delClassPatrolParams(long cid, long tid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "delClassPatrol");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("tid", tid + "");
		return params;
	}
	
	/**
	 * Inspector/delClassVisit at version 3; vid is sent under the key tid.
	 */
	public Map<String, String> delClassVisitParams(long cid, long vid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "delClassVisit");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("tid", vid + "");
		return params;
	}
	
	/**
	 * Inspector/delSupervise at version 3. The parameter named sid is sent under tid, while the
	 * sid key keeps AppConstants.serverAppId.
	 */
	public Map<String, String> delSuperviseParams(long cid, long sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "delSupervise");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("tid", sid + "");
		return params;
	}
	
	/**
	 * Attendance/deleteRecord at version 3; the parameter named sid is sent under id.
	 */
	public Map<String, String> deleteRecordParams(long cid, long sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Attendance");
		params.put("op", "deleteRecord");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", sid + "");
		return params;
	}

    /**
     * 删除督导消息
     * @param cid 消息ID
     */
    public Map<String, String> delMessageParams(long cid) {
        // InspectorMessage/delMessage at version 3; the argument is sent under cid.
        Map<String, String> params = new HashMap<String, String>();

        params.put("v", "3");
        params.put("ac", "InspectorMessage");
        params.put("op", "delMessage");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * ac, op and sid from the caller; uid is the userId argument, and width is the session screen
     * width.
     */
    public Map<String, String> getEduinProfileParams(String ac, String op, String sid, long userId) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", ac);
        params.put("op", op);
        params.put("sid", sid);
        params.put("width", UserSession.getInstance().getScreenWidth() + "");
        params.put("uid", String.valueOf(userId));
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * InspectorUser/userView at version 3. userId is sent twice, as fid and as uid, and schoolId
     * goes out as school_id.
     */
    public Map<String, String> getEduinPersonParams(long userId, String schoolId) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "InspectorUser");
        params.put("op", "userView");
        params.put("v", "3");
        params.put("fid", userId + "");
        params.put("school_id", schoolId);
        params.put("sid", AppConstants.serverAppId);
        params.put("width", UserSession.getInstance().getScreenWidth() + "");
        params.put("uid", String.valueOf(userId));
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * ac, op and sid from the caller; aid and rid are ints and userId is sent as uid.
     */
    public Map<String, String> getEduinCommitParams(String ac, String op, String sid, int aid, long userId, int rid, String message) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", ac);
        params.put("op", op);
        params.put("sid", sid);
        params.put("aid", String.valueOf(aid));
        params.put("uid", String.valueOf(userId));
        params.put("rid", String.valueOf(rid));
        params.put("message", message);
        params.put("app", AppInfo.getAppId());

        return params;
    }

   /**
	* 手机注册接口
	* @param token		激活码
	* @param password	密码
	* @param userName	用户名
	*/
    public Map<String, String> getRegisterParams(String token, String password, String userName) {
        // Register/register at version 2. token is sent as code and userName as mobile; device,
        // version and token are fixed texts.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Register");
        params.put("v", "2");
        params.put("op", "register");
        params.put("sid", AppConstants.serverAppId);
        params.put("code", token);
        params.put("password", password);
        params.put("mobile", userName);
        params.put("device", "3");
        params.put("version", "3");
        params.put("token", "1");
        params.put("app", AppInfo.getAppId());
        params.put("uid", UserSession.getInstance().getUid() + "");

        return params;
    }

    /*
     * 获取个人详情 my
     */
    public Map<String, String> getProfileParams() {
        // Profile/view at version 2 for the session user.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "view");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /*
     * *隐私查询接口
     */
    public Map<String, String> getPrivacyParams() {
        // Profile/viewPrivacy at version 2 for the session user.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "viewPrivacy");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /*
     * * 更新隐私权限
     * @param type  字符串 表示隐私名称
     * @param subtype 隐私子类型名称
     * @param isFriend 公开或好友
     * * */
    public Map<String, String> setPrivacyParams(String type, String subtype, int isFriend) {
        // Profile/setPrivacy at version 2; isFriend is sent under friend as text, and type and
        // subtype are stored as given.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setPrivacy");
        params.put("type", type);
        params.put("friend", isFriend + "");
        params.put("subtype", subtype);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /*
     * 用户自主更新主页 my
     */
    public Map<String, String> getUpdateProfileParams(int sex, String blood, String name,
    		int birthyear, int birthmonth, int birthday, String birthprovince, String birthcity, String resideprovince, String residecity,
    		String spacenote, String studentid) {
        // Profile/update at version 2. Each optional field is skipped when its int is -1 or its
        // String is null, so only the supplied fields change: sex -1 with name "A" sends name but
        // no sex.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "update");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("sid", AppConstants.serverAppId);
        if (sex != -1) {
            params.put("sex", sex + "");
        }
        if (blood != null) {
            params.put("blood", blood);
        }
        if (name != null) {
            params.put("name", name);
        }
        if (birthyear != -1) {
            params.put("birthyear", birthyear + "");
        }
        if (birthmonth != -1) {
            params.put("birthmonth", birthmonth + "");
        }
        if (birthday != -1) {
            params.put("birthday", birthday + "");
        }
        if (birthprovince != null) {
            params.put("birthprovince", birthprovince);
        }
        if (birthcity != null) {
            params.put("birthcity", birthcity);
        }
        if (resideprovince != null) {
            params.put("resideprovince", resideprovince);
        }
        if (residecity != null) {
            params.put("residecity", residecity);
        }
        if (spacenote != null) {
            params.put("spacenote", spacenote);
        }
        if (studentid != null) {
            params.put("studentid", studentid);
        }
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * 用户自主更新主页，只更新一个字段
     * @param key	字段名
     * @param value	字段值
     */
    public Map<String, String> getUpdateProfileParams(String key, String value) {
        // Profile/update at version 2 for a single field. The key is put after uid and sid and
        // before app, so a key of uid or sid replaces those values, while a key of app is replaced
        // by the later app put.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "update");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("sid", AppConstants.serverAppId);
        params.put(key, value);
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * 完善空间资料接口
     * 值为 -1 或 null 的参数不提交
     */
    public Map<String, String> getSetupProfileParams(int role, int sex, String blood, String name,
    		int birthyear, int birthmonth, int birthday, String birthprovince, String birthcity, String resideprovince, String residecity,
    		String spacenote, String studentid) {
        // Profile/setup at version 2 with the same -1 and null rules as the update builder, plus
        // an optional role skipped when -1.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setup");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("sid", AppConstants.serverAppId);
        if (role != -1) {
            params.put("role", role + "");
        }
        if (sex != -1) {
            params.put("sex", sex + "");
        }
        if (blood != null) {
            params.put("blood", blood);
        }
        if (name != null) {
            params.put("name", name);
        }
        if (birthyear != -1) {
            params.put("birthyear", birthyear + "");
        }
        if (birthmonth != -1) {
            params.put("birthmonth", birthmonth + "");
        }
        if (birthday != -1) {
            params.put("birthday", birthday + "");
        }
        if (birthprovince != null) {
            params.put("birthprovince", birthprovince);
        }
        if (birthcity != null) {
            params.put("birthcity", birthcity);
        }
        if (resideprovince != null) {
            params.put("resideprovince", resideprovince);
        }
        if (residecity != null) {
            params.put("residecity", residecity);
        }
        if (spacenote != null) {
            params.put("spacenote", spacenote);
        }
        if (studentid != null) {
            params.put("studentid", studentid);
        }
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /*
     * 用户登录接口 my
     */
    public Map<String, String> getLoginParamsV2(String mobile, String password) {
        // Login/unique at version 2. mobile is sent as username; appid is fixed to "3", while code
        // and version come from AppVersion's package version code and name.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Login");
        params.put("v", "2");
        params.put("op", "unique");
        params.put("sid", AppConstants.serverAppId);
        params.put("username", mobile);
        params.put("password", password);
        params.put("appid", "3");
        params.put("code", AppVersion.getPackageVersionCode() + "");
        params.put("version", AppVersion.getPackageVersionName());
        params.put("app", AppInfo.getAppId());
        params.put("uid", UserSession.getInstance().getUid() + "");

        return params;
    }

    /**
     * 老师发送班级申请
     * @param classId		班级ID
     * @param reason		申请理由
     */
    public Map<String, String> getTeacherJoinClassParams(long classId, String reason) {
        // Class/join at version 2; reason is added only when not null, so an empty reason is still
        // sent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "join");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("cid", classId + "");
        if(reason != null){
        	params.put("reason", reason);
        }
        params.put("app", AppInfo.getAppId());

        return params;
	}

    /**
     * 退班
     * @param classId		班级ID
     */
	public Map<String, String> getQuitClassParams(long classId) {
		// Class/quit at version 2 for class classId.
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "quit");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("cid", classId + "");
        params.put("app", AppInfo.getAppId());

        return params;
	}
	
	/**
	 * 家长退出班级
	 * @param childrenId	家长和孩子一一对应id
	 * @param classId		班级id
	 */
	public Map<String, String> getParentQuitClassParams(long childrenId, long classId) {
		// StudentIdBind/exitClass at version 4; childrenId is sent as childNumberId.
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "StudentIdBind");
        params.put("v", "4");
        params.put("op", "exitClass");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("cid", classId + "");
        params.put("childNumberId", childrenId + "");
        params.put("app", AppInfo.getAppId());

        return params;
	}

	/**
	 * 班级详情
	 * @param classId		班级ID
	 */
	public Map<String, String> getClassDetailParams(long classId) {
		// Class/classDetail at version 2.
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "classDetail");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("cid", classId + "");
        params.put("app", AppInfo.getAppId());

        return params;
	}

	/**
	 * 我的班级详情
	 * @param classId		班级ID
	 */
	public Map<String, String> getMyClassDetailParams(long classId) {
		// Class/profile at version 2 with announcements fixed to "1". app is put twice with the
		// same value, so the map holds one app entry.
		Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "profile");
        params.put("app", AppInfo.getAppId());
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("cid", classId + "");
        params.put("announcements", "1");
        params.put("app", AppInfo.getAppId());

        return params;
	}

    /**
     * Parenthood/pair at version 2; code is stored as given.
     */
    public Map<String, String> getBindParams(String code) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Parenthood");
        params.put("v", "2");
        params.put("op", "pair");
        params.put("code", code);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * Parenthood/remove at version 2; the parentId argument is sent under the key child.
     */
    public Map<String, String> getUnbindParams(long parentId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Parenthood");
        params.put("v", "2");
        params.put("op", "remove");
        params.put("child", parentId + "");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * 查询绑定的家长或孩子，grade 为 0 时查家长
     */
    public Map<String, String> getBindChildrenParams() {
        // Parenthood at version 2. The session grade is read at call time: grade 0 selects op
        // parent, any other grade selects op children.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Parenthood");
        params.put("v", "2");
        if(UserSession.getInstance().getGrade() == 0) {
            params.put("op", "parent");
        } else {
            params.put("op", "children");
        }
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * 查询我的绑定关系	老师
     */
    public Map<String, String> getParenthoodListParams() {
		// UserProfile/getParentHoods at version 2 for the session user.
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "UserProfile");
        params.put("v", "2");
        params.put("op", "getParentHoods");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }
    /**
     * 对于家长版的学校列表
     */
    public Map<String, String> getMyClassListBureauParams(long parentId) {
		// Class/getMyClass at version 2. uid comes from the argument instead of the session, so
		// callers can ask on behalf of another user id.
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getMyClass");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", parentId + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }
    /**
     * 获取我的班级列表
     * @param parentId	用户ID
     */
    public Map<String, String> getMyClassListParams(long parentId) {
		// Builds the same map as getMyClassListBureauParams, with uid taken from the argument.
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getMyClass");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", parentId + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

	/**
	 * 老师班级管理-审核列表请求参数
	 * @param pageNum	页码
	 */
	public Map<String, String> getClassMessageListParams(int pageNum) {
		// Class/classApply at version 2; page comes from the argument and size from the
		// R.string.size resource.
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "classApply");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("page", pageNum + "");
        params.put("size", MainApplication.getContext().getString(R.string.size));
        params.put("app", AppInfo.getAppId());
        return params;
	}

	/**
	 * 同意班级申请接口参数
	 */
	public Map<String, String> getagreeClassMessageParams(long appId, int i) {
		// Class/audit at version 2; the int i is sent as agree and appId as text.
		Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "audit");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("appId", appId + "");
        params.put("agree", i + "");
        params.put("app", AppInfo.getAppId());
        return params;
	}

    /**
     * 绑定卡号
     * @param cid 班级ID
     * @param cardId 卡号
     */
    public Map<String, String> checkInCardBind(long cid, String cardId) {
        // Checkin/bindCard2Number at version 3. Besides cid and card, grade and the student number
        // are read from the session at call time.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Checkin");
        params.put("v", "3");
        params.put("op", "bindCard2Number");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("card", cardId);
        params.put("grade", UserSession.getInstance().getGrade() + "");
        params.put("number", UserSession.getInstance().getStudentNumber() + "");

        params.put("app", AppInfo.getAppId());

        return params;
    }
    
    /**
     * 获取当前用户是否成功绑定
     */
    public Map<String, String> checkInStatus() {
        // Checkin/CheckInStatus at version 3 with cid fixed to "0", plus session grade and student
        // number.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Checkin");
        params.put("v", "3");
        params.put("op", "CheckInStatus");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", 0 + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("grade", UserSession.getInstance().getGrade() + "");
        params.put("number", UserSession.getInstance().getStudentNumber() + "");
        
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * 获取绑定二维码
     */
    public Map<String, String> getQRCodeParams() {
        // Parenthood/code at version 2 with no arguments.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Parenthood");
        params.put("v", "2");
        params.put("op", "code");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * 由二维码获取二维码所属人的信息
     * @param code	二维码内容
     */
    public Map<String, String> getProfileByQRCodeParams(String code) {
        // Friend/viewByCode at version 1; code is stored as given.
        Map<String, String> params = new HashMap<String, String>();

        params.put("ac", "Friend");
        params.put("v", "1");
        params.put("op", "viewByCode");
        params.put("code", code);
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());

        return params;
    }

    /**
     * 新闻
     * **/
    public Map<String,String> getNewsListParams(int pageNum,int arraySize,String op){
    	// News/newsList at version 2. The op argument is sent under smid, while the real op is
    	// fixed to newsList.
    	Map<String,String> params = new HashMap<String,String>();
    	
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "newsList");
    	params.put("sid", AppConstants.serverAppId);
    	params.put("smid", op);
    	params.put("page", pageNum + "");
    	params.put("size", arraySize + "");
    	params.put("app", AppInfo.getAppId());
    	params.put("uid", UserSession.getInstance().getUid() + "");
    	return params;
    }
    
    /** 获得新闻详情
     * @param newsId 要求新闻详情的id**/
    public Map<String,String> getNewsDetailParams(long newsId){
    	// News/viewDetail at version 2 for newsId, with the session screen width.
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "viewDetail");
    	params.put("sid", AppConstants.serverAppId);
    	params.put("newsid", newsId + "");//新闻id
    	params.put("width", UserSession.getInstance().getScreenWidth() + "");
    	params.put("app", AppInfo.getAppId());
    	params.put("uid", UserSession.getInstance().getUid()+"");
    	return params;
    }
    /**
     * News/getCommentCount at version 2. The op argument is sent as sid, replacing
     * AppConstants.serverAppId for this request.
     */
    public Map<String,String> getNewsCountParams(String op,long newsId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "getCommentCount");
    	params.put("sid", op);
    	params.put("newsid", newsId + "");
    	params.put("app", AppInfo.getAppId());
    	params.put("uid", UserSession.getInstance().getUid()+"");
    	return params;
    }
    
    /**
     * News/viewDetail at version 2 with sid taken from op; history and webview are ints turned
     * into text.
     */
    public Map<String,String> getNewsDetailFromSidParams(String op,long newsId,int history,int webview){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "viewDetail");
    	params.put("sid", op);
    	params.put("newsid", newsId + "");//新闻id
    	params.put("uid", UserSession.getInstance().getUid()+"");
    	params.put("history", history+"");
    	params.put("webview", webview+"");
    	params.put("width", UserSession.getInstance().getScreenWidth() + "");
    	params.put("app", AppInfo.getAppId());
    	return params;
    }
    
    //新闻评论列表
    public Map<String,String> getNewsReplyParams(String type,int pageNum,int pageSize,long newsId){
    	// News/comments at version 2. The String named type is used as sid, and newsId is sent as
    	// nid.
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "comments");
    	params.put("sid", type);
    	params.put("uid", UserSession.getInstance().getUid()+"");
    	params.put("nid", newsId + "");//新闻id
    	params.put("page", pageNum+"");
    	params.put("size", pageSize+"");
    	params.put("app", AppInfo.getAppId());
    	return params;
    }
    
    //发表评论回复建议
    public Map<String,String> getPostNewsReplyParams(String op,String cId,long nId,String message){
    	// News/post at version 2 with sid taken from op; message and nid always go out.
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "post");
    	params.put("sid", op);
    	params.put("message", message);
    	params.put("uid", UserSession.getInstance().getUid()+"");	
    	params.put("nid", nId + "");//nid
    	// cid is added only when cId is not empty by StringUtils.isEmpty. Without it the message
    	// is posted as a new comment; with it the message is posted as a reply to that comment.
    	if(!StringUtils.isEmpty(cId))
    		params.put("cid", cId + "");//cid 如果是回复评论，需要传此值
    	params.put("app", AppInfo.getAppId());
    	return params;
    }
    
    //删除评论回复
    public Map<String,String> getDelReplyParams(String op,long nId,long cId){
    	// News/delete at version 2 with sid taken from op; both nId and cId are formatted from
    	// longs.
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "delete");
    	params.put("sid", op);
    	params.put("uid", UserSession.getInstance().getUid()+"");	
    	params.put("nid", nId + "");//nid
    	params.put("cid", cId + "");//cid
    	params.put("app", AppInfo.getAppId());
    	return params;
    }
    

    /**
     * News/innerLinkModule at version 2 with sid from op; moduleId is sent as module, and width is
     * the session screen width.
     */
    public Map<String,String> getInnerLinkModuleParams(String op,String moduleId){
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "innerLinkModule");
    	params.put("sid", op);
    	params.put("uid", UserSession.getInstance().getUid()+"");
    	params.put("module", moduleId);
    	params.put("width", UserSession.getInstance().getScreenWidth() + "");
    	params.put("app", AppInfo.getAppId());
    	return params;
    }
    
    
    
    /**
     * 新闻
     * **/
    public Map<String,String> getNewsListFromSidParams(String op,int pageNum,int arraySize,String smid){
    	// News/newsList at version 2 like getNewsListParams, but sid comes from op and smid is its
    	// own argument.
    	Map<String,String> params = new HashMap<String,String>();
    	
    	params.put("ac", "News");
    	params.put("v", "2");
    	params.put("op", "newsList");
    	params.put("sid", op);
    	params.put("smid", smid);
    	params.put("page", pageNum + "");
    	params.put("size", arraySize + "");
    	params.put("app", AppInfo.getAppId());
    	params.put("uid", UserSession.getInstance().getUid() + "");
    	return params;
    }
    
    //校讯通评论列表
    public Map<String,String> getSchoolRadioReplyParams(String type,int pageNum,int pageSize,long newsId){
    	// SchoolRadio/comments at version 2; type is used as sid, as in getNewsReplyParams.
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "SchoolRadio");
    	params.put("v", "2");
    	params.put("op", "comments");
    	params.put("sid", type);
    	params.put("uid", UserSession.getInstance().getUid()+"");
    	params.put("nid", newsId + "");//新闻id
    	params.put("page", pageNum+"");
    	params.put("size", pageSize+"");
    	params.put("app", AppInfo.getAppId());
    	return params;
    }
    
    //校讯通发表评论回复建议
    public Map<String,String> getPostSchoolRadioReplyParams(String op,String cId,long nId,String message){
    	// SchoolRadio/post at version 2, laid out like getPostNewsReplyParams: cid is added only
    	// when cId is non-empty.
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "SchoolRadio");
    	params.put("v", "2");
    	params.put("op", "post");
    	params.put("sid", op);
    	params.put("message", message);
    	params.put("uid", UserSession.getInstance().getUid()+"");	
    	params.put("nid", nId + "");//nid
    	if(!StringUtils.isEmpty(cId))
      	  params.put("cid", cId + "");//cid 如果是回复评论，需要传此值
    	params.put("app", AppInfo.getAppId());
    	return params;
    }
    
    //校讯通删除评论回复
    public Map<String,String> getDelReplySchoolRadioParams(String op,long nId,long cId){
    	// SchoolRadio/delete at version 2 with sid from op and both ids formatted from longs.
    	Map<String,String> params = new HashMap<String,String>();
    	params.put("ac", "SchoolRadio");
    	params.put("v", "2");
    	params.put("op", "delete");
    	params.put("sid", op);
    	params.put("uid", UserSession.getInstance().getUid()+"");	
    	params.put("nid", nId + "");//nid
    	params.put("cid", cId + "");//cid
    	params.put("app", AppInfo.getAppId());
    	return params;
    }

	/**
	 * 获取加入的班级列表
	 */
	public Map<String, String> getJoinClassListParams(long uid, String yAndG) {
		// Class/getAllClass at version 2; uid comes from the argument and yAndG is sent as
		// yeargrade.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac","Class");
		params.put("v", "2");
		params.put("op", "getAllClass");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("yeargrade", yAndG);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public MultipartEntity getSetClassAvatarParams(long cid, long uid, String path) {
		// Class/setClassAvatar at version 2 using the HTTP.UTF_8 constant as charset name. Only
		// UnsupportedEncodingException is caught, so a null path makes new File throw
		// NullPointerException to the caller.
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("ac", new StringBody("Class", Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("v", new StringBody("2", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("setClassAvatar", Charset.forName(HTTP.UTF_8)));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("cid", new StringBody(String.valueOf(cid), Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody(String.valueOf(uid), Charset.forName(HTTP.UTF_8)));
			File file = new File(path);
			FileBody bin = new FileBody(file, "image/png");
			entity.addPart("avatar", bin);
		} catch (UnsupportedEncodingException e1) {
			System.out.println(e1.getMessage());
		}
		return entity;
	}

	/**
	 * 设置班级是否允许加入
	 */
	public Map<String, String> getSetClassJoinPermParams(long cid, long uid, int perm) {
		// Class/setClassJoinPerm at version 2; uid comes from the argument and perm is an int
		// turned into text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "setClassJoinPerm");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("perm", "" + perm);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 设置班级介绍
	 */
	public Map<String, String> getSetClassIntroParams(long cid, long uid, String note) {
		// Class/setClassNote at version 2; note is stored as given.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "setClassNote");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("note", note);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取班级设置
	 */
	public Map<String, String> getClassSettingParams(long cid, long uid) {
		// Class/getClassSetting at version 2 with cid and uid from the arguments.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "getClassSetting");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取班级成员列表
	 */
	public Map<String, String> getClassMembersParams(long cid, long uid, int role) {
		// Class/members at version 2; role is an int turned into text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "members");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("role", role + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获得老师列表
	 */
	public Map<String, String> getTeachersParams(long schoolId, long uid) {
		// School/teachers at version 2. schoolId is sent as cid, and page and size are fixed to
		// "0" and "10000" rather than taken from the caller.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "School");
		params.put("v", "2");
		params.put("op", "teachers");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", uid + "");
		params.put("page", "0");
		params.put("size", "10000");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 删除班级成员
	 */
	public Map<String, String> getRemoveClassMemberParams(long cid, long uid, long rid) {
		// Class/remove at version 2; rid is formatted from a long.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "remove");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("rid", rid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 设置班主任
	 */
	public Map<String, String> getSetClassMasterParams(int type, long cid, long uid, long oUid) {
		// School/classAdmin at version 2; type, cid, uid and oUid are all turned into text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "School");
		params.put("v", "2");
		params.put("op", "classAdmin");
		params.put("type", type + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("oUid", oUid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 设置加好友权限
	 */
	public Map<String, String> getAddFriendParams(int authority, long uid) {
		// Shares its name with the two Friend/add overloads above but builds
		// Profile/setFriendAuthority; a call with an int and a long, such as (1, 7L), resolves to
		// this one.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Profile");
		params.put("v", "2");
		params.put("op", "setFriendAuthority");
		params.put("authority", authority + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获得年级数据接口
	 */
	public Map<String, String> getYeargradeParams(long uid) {
		// Class/getYeargrade at version 2; uid comes from the argument.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "getYeargrade");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 修改教育督察员个人信息接口
	 * @param uid	用户ID
	 * @param tel	电话
	 * @param email	邮箱
	 * @param job	工作
	 * @param company	单位
	 * @param duty	职务
	 */
	public Map<String, String> getUpdateEduinProfileParams(long uid, String tel, String email, String job, String company, String duty) {
		// SchoolInspector/updateProfile at version 2 with all five fields always present; a null
		// argument is stored as a null value.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "SchoolInspector");
		params.put("v", "2");
		params.put("op", "updateProfile");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("tel", tel);
		params.put("email", email);
		params.put("job", job);
		params.put("company", company);
		params.put("duty", duty);
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 修改教育督察员个人信息接口
	 * key = {"tel，email, job, company, duty"};
	 */
	public Map<String, String> getUpdateEduinSingleProfileParams(long uid, String key, String value) {
		// SchoolInspector/updateProfile for one field. key is put after uid and sid and before
		// app, so key sid replaces the server id while key app is replaced by the later put.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "SchoolInspector");
		params.put("v", "2");
		params.put("op", "updateProfile");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put(key, value);
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 设置教育督察员头像
	 */
	public MultipartEntity getSetEduinAvatarParams(long uid, String path) {
		// SchoolInspector/updateProfile at version 2 for the photo. One empty StringBody is
		// created once and added under four field names.
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("ac", new StringBody("SchoolInspector", Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("v", new StringBody("2", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("updateProfile", Charset.forName(HTTP.UTF_8)));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody(String.valueOf(uid), Charset.forName(HTTP.UTF_8)));
			StringBody param = new StringBody("", Charset.forName(HTTP.UTF_8));
			entity.addPart("email", param);
			entity.addPart("job", param);
			entity.addPart("company", param);
			entity.addPart("duty", param);
			File file = new File(path);
			FileBody bin = new FileBody(file, "image/png");
			// The photo part is named photo, not avatar as in the other avatar uploads.
			entity.addPart("photo", bin);
		} catch (UnsupportedEncodingException e1) {
			System.out.println(e1.getMessage());
		}
		return entity;
	}
	
	/**
	 * 获取未回答的问题列表
	 * 
	 * @param uid - 用户ID
	 * @param page - 页码
	 * @param size - 每页数量
	 */
	public Map<String, String> getUnansweredQuestionsParams(long uid, int page, int size) {
		// SchoolInspector/unansweredQuestions at version 2, paged, with uid from the argument.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "SchoolInspector");
		params.put("v", "2");
		params.put("op", "unansweredQuestions");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 获取提问详细信息
	 * 
	 * @param rid - 提问ID
	 */
	public Map<String, String> getQuestionParams(long rid) {
		// Eduinspector/view with no version field; rid is formatted from a long.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Eduinspector");
		params.put("op", "view");
		params.put("rid", rid + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}
	
	/**
	 * 回复
	 * 
	 * @param uid - 用户ID
	 * @param aid - 问题的响应ID
	 * @param rid - 问题ID
	 * @param message - 回答的消息
	 */
	public Map<String, String> getAnswerParams(long uid, long aid, long rid, String message) {
		// SchoolInspector/answer at version 2 with aid, rid and message from the arguments.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "SchoolInspector");
		params.put("v", "2");
		params.put("op", "answer");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("aid", aid + "");
		params.put("rid", rid + "");
		params.put("message", message);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 翻转课堂课程列表
	 */
	public Map<String, String> getCoursesParams(long schoolId, long grade) {
		// FlippedClassroom/courses at version 2; schoolId is sent as school.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "courses");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("school", schoolId + "");
		params.put("grade", grade + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * FlippedClassroom/subscribe at version 2. course, mobile and reason are Strings stored as
	 * given.
	 */
	public Map<String, String> getSubscribeParams(long schoolId, long grade, String course, String mobile, String reason) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "subscribe");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("school", schoolId + "");
		params.put("grade", grade + "");
		params.put("course", course);
		params.put("mobile", mobile);
		params.put("reason", reason);
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 获取学校资料
	 * 
	 * @param schoolId - 学校ID
	 */
	public Map<String, String> getInvertedSchoolParams(long schoolId) {
		// School/profile at version 2. sid is the schoolId argument, not AppConstants.serverAppId.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "School");
		params.put("v", "2");
		params.put("op", "profile");
		params.put("sid", schoolId + "");
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * 活动列表
	 * 
	 * @param page
	 * @param size
	 * @param type - 0 全部, 1 进行中, 2 已结束, 3 我的
	 */
	public Map<String, String> getEventListParams(int page, int size, int type) {
		// Event/events at version 2, paged. type 0 gives all, 1 going, 2 over, 3 mine.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "events");
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		// Any other type leaves the type key out altogether.
		if (type == 0) {
			params.put("type", "all");
		} else if (type == 1) {
			params.put("type", "going");
		} else if (type == 2) {
			params.put("type", "over");
		} else if (type == 3) {
			params.put("type", "mine");
		}
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 活动细节
	 * 
	 * @param eventId - 活动ID
	 */
	public Map<String, String> getEventDetailParams(int eventId) {
		// Event/event at version 2; eventId is sent as eid and width is the session screen width.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "event");
		params.put("eid", eventId + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Event/members at version 2, paged, for eid.
	 */
	public Map<String, String> getEventMembersParams(int eventId, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "members");
		params.put("eid", eventId + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Event/gallery at version 2, paged, for eid.
	 */
	public Map<String, String> getEventPhotosParams(int eventId, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "gallery");
		params.put("eid", eventId + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Event/comments at version 2, paged, for eid.
	 */
	public Map<String, String> getEventCommentsParams(int eventId, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "comments");
		params.put("eid", eventId + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Event/enroll at version 2. Here the event id is sent under id, not eid as in the detail and
	 * list calls.
	 */
	public Map<String, String> getJoinEventParams(int eventId) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "enroll");
		params.put("uid", uid + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("id", eventId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * Event/quit at version 2, using id for the event like getJoinEventParams.
	 */
	public Map<String, String> getQuitEventParams(int eventId) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "quit");
		params.put("uid", uid + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("id", eventId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 园内讨论列表接口
	 * 
	 * @param sessionId
	 * @param subView
	 * @param page
	 * @param size
	 */
	public Map<String, String> getForumsParams(String sessionId, String subView, int page, int size) {
		// SchoolThread/threads with no version field. sid is the sessionId argument, and subview
		// is added only when non-empty.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "SchoolThread");
		params.put("op", "threads");
		params.put("sid", sessionId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		if (!StringUtils.isEmpty(subView)) {
			params.put("subview", subView);
		}
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取班级新鲜事
	 */
	public Map<String, String> getClassNewsParams(String classId, int page, int size) {
		// ClassThread/threads, paged, for class classId given as a String.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ClassThread");
		params.put("op", "threads");
		params.put("cid", classId);
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * ClassThread/last at version 1 for class classId.
	 */
	public Map<String, String> getClassThreadParams(String classId) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ClassThread");
		params.put("v", "1");
		params.put("op", "last");
		params.put("cid", classId);
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * ClassForumThread/threads at version 1, paged.
	 */
	public Map<String, String> getClassThreadsParams(String classId, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ClassForumThread");
		params.put("op", "threads");
		params.put("v", "1");
		params.put("cid", classId);
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 讨论详情
	 * 
	 * @param tid
	 * @param classId
	 * @param page
	 * @param size
	 * @param last
	 */
	public Map<String, String> getForumsDetailParams(long tid, String classId, int page, int size, int last) {
		// SchoolThread/view for thread tid. The classId argument is sent as sid, and last is an
		// int turned into text.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "SchoolThread");
		params.put("op", "view");
		params.put("tid", tid + "");
		params.put("sid", classId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("last", last + "");
		params.put("uid", uid + "");
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public MultipartEntity getReplyForumsParams(String message, String pId, long tId, String sid, String amrPath, String pngPath) {
		// SchoolThread/comment. The user name comes from the session, and the argument named sid
		// is sent as cid. Optional parts: pid when non-empty, png0 when pngPath is non-empty and
		// amr0 when amrPath is non-empty, so at most one image and one audio file go up.
		String userName = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("ac", new StringBody("SchoolThread", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("comment", Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody("" + uid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("cid", new StringBody(sid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("username", new StringBody(userName, Charset.forName(HTTP.UTF_8)));
			entity.addPart("message", new StringBody(message, Charset.forName(HTTP.UTF_8)));
			entity.addPart("tid", new StringBody("" + tId, Charset.forName(HTTP.UTF_8)));
			if (!StringUtils.isEmpty(pId)) {
				entity.addPart("pid", new StringBody(pId, Charset.forName(HTTP.UTF_8)));
			}
			if(!StringUtils.isEmpty(pngPath)) {
				File file = new File(pngPath);
				FileBody bin = new FileBody(file, "image/png");
				entity.addPart("png0", bin);
			}
			if (!StringUtils.isEmpty(amrPath)) {
				File amrFile = new File(amrPath);
				FileBody amrBody = new FileBody(amrFile, "audio/*");
				entity.addPart("amr0", amrBody);
			}
		} catch (Exception e) {
			// Returning from the catch gives the same entity as the normal path, holding the parts
			// added before the failure.
			return entity;
		}
		return entity;
	}

	/**
	 * ClassThread/view with paging; last is an int, and width comes from the session screen width.
	 */
	public Map<String, String> getClassNewsDetailParams(long threadId, long classId, int page, int size, int last) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ClassThread");
		params.put("op", "view");
		params.put("tid", threadId + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("last", last + "");
		params.put("uid", uid + "");
		params.put("cid", classId + "");
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}

	/**
	 * ClassForumThread/view at version 1, paged, with the session screen width.
	 */
	public Map<String, String> getClassThreadDetailParams(long threadId, long classId, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ClassForumThread");
		params.put("v", "1");
		params.put("op", "view");
		params.put("tid", threadId + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("cid", classId + "");
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}

	public MultipartEntity getReplyClassThreadParams(String message, String pId, long tId, String sid, String amrPath, String pngPath) {
		// ClassForumThread/comment at version 1 with the same optional pid, png0 and amr0 parts as
		// getReplyForumsParams.
		String userName = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();

		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("ac", new StringBody("ClassForumThread", Charset.forName(HTTP.UTF_8)));
			entity.addPart("v", new StringBody("1", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("comment", Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody("" + uid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("cid", new StringBody(sid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("username", new StringBody(userName, Charset.forName(HTTP.UTF_8)));
			entity.addPart("message", new StringBody(message, Charset.forName(HTTP.UTF_8)));
			entity.addPart("tid", new StringBody("" + tId, Charset.forName(HTTP.UTF_8)));
			if (!StringUtils.isEmpty(pId)) {
				entity.addPart("pid", new StringBody(pId, Charset.forName(HTTP.UTF_8)));
			}
			if(!StringUtils.isEmpty(pngPath)) {
				File file = new File(pngPath);
				FileBody bin = new FileBody(file, "image/png");
				entity.addPart("png0", bin);
			}
			if (!StringUtils.isEmpty(amrPath)) {
				File amrFile = new File(amrPath);
				FileBody amrBody = new FileBody(amrFile, "audio/*");
				entity.addPart("amr0", amrBody);
			}
		} catch (Exception e) {
			return entity;
		}
		return entity;
	}

	// 给班级新闻回复(附件)
	public MultipartEntity getReplyClassNewsParams(String message, String pid, long tid, String cid, String amrpath, String pngpath) {
		// ClassThread/comment with the same part layout as getReplyForumsParams. The catch is
		// empty, so a failure returns the parts added up to that point without any trace.
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("ClassThread", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("comment", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(tid + "", Charset.forName("UTF-8")));
			if (!StringUtils.isEmpty(pid)) {
				mpEntity.addPart("pid", new StringBody(pid, Charset.forName("UTF-8")));
			}
			if (!StringUtils.isEmpty(pngpath)) {
				File file = new File(pngpath);
				FileBody fbody = new FileBody(file, "image/png");
				mpEntity.addPart("png0", fbody);
			}
			if (!StringUtils.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 获取最新或历史作业
	 *
	 * @param cid
	 *            班级id
	 * @param page
	 *            页数
	 * @param size
	 *            一页条数
	 * @return
	 */
	public Map<String, String> getTasksParams(int type, long cid, int page, int size) {
		// The role decides the action. Students always get Homework/items; anyone else gets
		// HomeworkTeacher, where type 0 asks for mine and type 1 for items.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("v", "3");
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("cid", cid + "");
		if (SessionHelper.isStudentRole()) {
			params.put("ac", "Homework");
			params.put("op", "items");
		} else {
			params.put("ac", "HomeworkTeacher");
			// Only types 0 and 1 set an op for the teacher branch; any other type leaves op out of
			// the map.
			if (type == 0) {
				params.put("op", "mine");
			} else if (type == 1) {
				params.put("op", "items");
			}
		}
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 进入作业详细页面
	 *
	 * @param tid
	 *            作业id
	 * @param page
	 *            回复的页数
	 * @param size
	 *            一页条数
	 * @return
	 */
	public Map<String, String> getTaskDetailParams(long tid, int page, int size, long cid) {
		// Homework/view with paging and the session screen width.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		// A cid of 0 is replaced by the session cid, so cid 0 means use the current class.
		if (cid == 0) cid = UserSession.getInstance().getCid();
		params.put("ac", "Homework");
		params.put("op", "view");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("cid", cid + "");
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 老师回复学生上传的作业(附件)
	 *
	 * @param message
	 * @param pid
	 * @param tid
	 * @param amrpath
	 * @param pngpath
	 * @return
	 */
	public MultipartEntity getReplyTaskParams(String message, String pid, long tid, String cid, String amrpath, String pngpath) {
		// Homework/comment with the same optional pid, png0 and amr0 parts as the forum reply
		// builders.
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("comment", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(tid + "", Charset.forName("UTF-8")));
			if (!StringUtils.isEmpty(pid)) {
				mpEntity.addPart("pid", new StringBody(pid, Charset.forName("UTF-8")));
			}
			if (!StringUtils.isEmpty(pngpath)) {
				File file = new File(pngpath);
				FileBody fbody = new FileBody(file, "image/png");
				mpEntity.addPart("png0", fbody);
			}
			if (!StringUtils.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 设置头像
	 *
	 * @param filepath
	 *            图片文件位置
	 * @return
	 */
	public MultipartEntity getSetAvatarParams(String filepath) {
		// Avatar/upload at version 2. The avatar file part is added before the try, so it is
		// present even if a later text part fails.
		MultipartEntity mpEntity = new MultipartEntity();
		File file = new File(filepath);
		FileBody fbody = new FileBody(file, "image/png");
		mpEntity.addPart("avatar", fbody);
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			// These four parts use the single-argument StringBody constructor, without the UTF-8
			// charset given to the sid and app parts; their values are plain ASCII text.
			mpEntity.addPart("ac", new StringBody("Avatar"));
			mpEntity.addPart("v", new StringBody("2"));
			mpEntity.addPart("op", new StringBody("upload"));
			mpEntity.addPart("uid", new StringBody(UserSession.getInstance().getUid() + ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return mpEntity;
	}

	/**
	 * 发表话题(可以传多张图文件)
	 *
	 * @param subject
	 * @param message
	 * @param amrpath
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendForumsParams(String subject, String message, String amrpath, String[] pngpaths) {
		// SchoolThread/post with subject, message and the session user name. Images become png0,
		// png1 and so on, and one optional audio file goes up as amr0.
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("SchoolThread", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
			if (!StringUtils.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 发表消息(可以传多张图文件)
	 *
	 * @param title
	 * @param content
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendEduinMessageParams(String title, String content, String[] pngpaths) {
		// InspectorMessage/addMessage at version 3 with title, content and images as png0, png1
		// and so on; no audio part is added.
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("InspectorMessage", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("addMessage", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			mpEntity.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 发表话题(可以传多张图文件、或者音频文件)
	 *
	 * @param subject
	 * @param message
	 * @param cid
	 * @param amrpath
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendClassThreadParams(String subject, String message, String cid, String amrpath, String[] pngpaths) {
		// ClassForumThread/post at version 1 for class cid, with numbered png parts and an
		// optional amr0 audio part.
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("ClassForumThread", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("1", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
			// 发音频
			if (!StringUtils.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 发表话题(可以传多张图文件)
	 *
	 * @param subject
	 * @param message
	 * @param cid
	 * @param amrpath
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendClassNewsParams(String subject, String message, String cid, String amrpath, String[] pngpaths) {
		// ClassThread/post with the same part layout as getSendClassThreadParams, without the
		// version part.
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("ClassThread", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
			if (!StringUtils.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 设置密码
	 *
	 * @param oldpassword
	 *            旧密码
	 * @param newpassword
	 *            新密码
	 * @return
	 */
	public Map<String, String> getSetPasswordParams(String oldpassword, String newpassword) {
		// Password/change at version 1. The user name comes from the session and both passwords
		// are stored as given.
		Map<String, String> params = new HashMap<String, String>();
		String username = UserSession.getInstance().getUserName();
		params.put("ac", "Password");
		params.put("v", "1");
		params.put("op", "change");
		params.put("oldPassword", oldpassword);
		params.put("newPassword", newpassword);
		params.put("username", username);
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * 老师上传作业
	 *
	 * @param cid
	 *            班级id
	 * @param title
	 *            标题
	 * @param times
	 * @param question
	 *            题目
	 * @param answer
	 *            答案
	 * @param questionPaths
	 *            题目图片路径
	 * @param answerPaths
	 *            答案图片路径
	 * @return
	 */
	public MultipartEntity getSendHomeworkParams(String cid, String title, String times, String question, String answer, String[] questionPaths, String[] answerPaths) {
		// HomeworkTeacher/upload at version 3. Question images use the prefix qng and answer
		// images ang, each counting from 0, so two question and one answer picture give qng0, qng1
		// and ang0.
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("HomeworkTeacher", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("upload", Charset.forName("UTF-8")));
			mpEntity.addPart("times", new StringBody(times, Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			mpEntity.addPart("question", new StringBody(question, Charset.forName("UTF-8")));
			mpEntity.addPart("answer", new StringBody(answer, Charset.forName("UTF-8")));
			// 发题目图片
			if (questionPaths != null) {
				for (int i = 0; i < questionPaths.length; i++) {
					File file = new File(questionPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("qng" + i, fbody);
				}
			}
			// 发答案图片
			if (answerPaths != null) {
				for (int i = 0; i < answerPaths.length; i++) {
					File file = new File(answerPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("ang" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * HomeworkTeacher/edit at version 3 for taskId, with the same qng and ang numbering as the
	 * upload; pqngs and pangs go out as _qngs and _angs text parts.
	 */
	public MultipartEntity getEditHomeworkParams(String taskId, String cid, String title, String times, String question, String answer, String[] questionPaths, String[] answerPaths, String pqngs, String pangs) {
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("HomeworkTeacher", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("edit", Charset.forName("UTF-8")));
			mpEntity.addPart("times", new StringBody(times, Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(taskId, Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			mpEntity.addPart("question", new StringBody(question, Charset.forName("UTF-8")));
			mpEntity.addPart("answer", new StringBody(answer, Charset.forName("UTF-8")));
			mpEntity.addPart("_qngs", new StringBody(pqngs, Charset.forName("UTF-8")));
			mpEntity.addPart("_angs", new StringBody(pangs, Charset.forName("UTF-8")));
			// 发题目图片
			if (questionPaths != null) {
				for (int i = 0; i < questionPaths.length; i++) {
					File file = new File(questionPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("qng" + i, fbody);
				}
			}
			// 发答案图片
			if (answerPaths != null) {
				for (int i = 0; i < answerPaths.length; i++) {
					File file = new File(answerPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("ang" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 学生上传作业
	 *
	 * @param cid
	 *            班级id
	 * @param tid
	 *            作业id
	 * @param pngpaths
	 *            (需要上传的图片的路径)
	 * @return
	 */
	public MultipartEntity getSendHomeworkAnswerParams(String cid, String tid, String[] pngpaths) {
		// Homework/upload at version 3 for class cid and homework tid, with images numbered png0
		// upward.
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("upload", Charset.forName("UTF-8")));
			mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(tid, Charset.forName("UTF-8")));
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 删除作业
	 *
	 * @param cid
	 *            班级id
	 * @param tid
	 *            作业id
	 * @return
	 */
	public Map<String, String> getDelTaskParams(String cid, String tid) {
		// Homework/delete at version 1; tid is stored as given.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid);
		params.put("uid", uid + "");
		params.put("op", "delete");
		params.put("v", "1");
		params.put("ac", "Homework");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 删除家校帖
	 *
	 * @return
	 */
	public Map<String, String> delForumParams(long tid) {
		// SchoolThread/delete at version 1 for thread tid.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("v", "1");
		params.put("ac", "SchoolThread");
		params.put("op", "delete");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid + "");
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取课程表功能
	 *
	 * @param classid
	 * @return
	 */
	public Map<String, String> getClassTableParams(String classid) {
		// Class/classtable at version 2 with term fixed to "1"; classid is stored as given.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "2");
		params.put("ac", "Class");
		params.put("op", "classtable");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("classid", classid);
		params.put("term", "1");
		params.put("year", "2013");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 绑定推送相关信息到服务器
	 */
	public Map<String, String> getBind2ServerParams(String userId, String channelId, int deviceType) {
		Map<String, String> params = new HashMap<String, String>();
		// PushService/bind. The session cid is read into schoolId before the role check so it can
		// be replaced by 0 below.
		long uid = UserSession.getInstance().getUid();
		long schoolId = UserSession.getInstance().getCid();
		/** 若是有多重角色，绑定推送的时候cid传0 */
		long cid = SessionHelper.hasMultipleRoles() ? 0 : schoolId;
		int type = UserSession.getInstance().getUserType();
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		// The userId argument is the push client id, sent as client_id, and is separate from the
		// session uid.
		params.put("client_id", userId);
		params.put("channel_id", channelId);
		params.put("device_type", deviceType + "");
		params.put("type", type + "");
		params.put("appcert", "0");
		params.put("ac", "PushService");
		params.put("op", "bind");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 从服务器删除绑定的推送信息
	 */
	public Map<String, String> getUnbind2ServerParams() {
		Map<String, String> params = new HashMap<String, String>();
		// PushService/unbind. cid is the text returned by getBindCid, not the current session cid.
		long uid = UserSession.getInstance().getUid();
		String cid = UserSession.getInstance().getBindCid();
		params.put("ac", "PushService");
		params.put("op", "unbind");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("cid", cid);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 搜索学校功能
	 *
	 * @param page
	 * @param size
	 * @param key
	 * @return
	 */
	public Map<String, String> getSearchSchoolStyleParams(int page, int size, String key) {
		// OtherSchool/search at version 2, paged; key is sent as keyword.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "OtherSchool");
		params.put("v", "2");
		params.put("op", "search");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("keyword", key);
		params.put("app", AppInfo.getAppId());
		return params;
	}


	/**
	 * 学校广播 接口
	 *
	 * @return
	 */

	public Map<String, String> getSchoolRadioParams(String nid, String sid) {
		Map<String, String> params = new HashMap<String, String>();
		// SchoolRadio/play at version 2. nid is added only when non-empty.
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "SchoolRadio");
		params.put("v", "2");
		params.put("op", "play");
		// The sid here comes from the caller, not from AppConstants.serverAppId as in every other request in
		// this class.
		params.put("sid", sid);
		params.put("uid", uid + "");
		if (!StringUtils.isEmpty(nid)) {
			params.put("nid", nid);
		}
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 学校直通车功能
	 *
	 * @param keyword
	 *            学校名称
	 * @return
	 */
	public Map<String, String> getInstantSchoolStyleParams(String keyword) {
		// OtherSchool/instant at version 2; keyword is stored as given.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "OtherSchool");
		params.put("v", "2");
		params.put("op", "instant");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("keyword", keyword);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取历史内容列表
	 *
	 * @param cid
	 * @param tid
	 * @return
	 */
	public Map<String, String> getThreadHistoryParams(long cid, long tid) {
		// ThreadHistory/viewList at version 2 for class cid and thread tid.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ThreadHistory");
		params.put("v", "2");
		params.put("op", "viewList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("tid", tid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

    /**
     * 班级帖子历史参数
     */
    public Map<String, String> getThreadAllHistoryParams(long classId, long threadId) {
        // ThreadHistory/listByClass at version 2, with the same fields as getThreadHistoryParams
        // under a different op.
        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUid();

        map.put("ac", "ThreadHistory");
        map.put("v", "2");
        map.put("op", "listByClass");
        map.put("sid", AppConstants.serverAppId);
        map.put("cid", classId + "");
        map.put("uid", userId + "");
        map.put("tid", threadId + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 新闻资讯参数
     *
     * @param nid
     * @param page 页码
     * @param size 页大小
     */
    public Map<String, String> getNewsHistoryParams(long nid, int page, int size) {
        // News/history at version 2, paged; the fully qualified UserSession name refers to the
        // same imported class.
        Map<String, String> map = new HashMap<String, String>();

        map.put("v", "2");
        map.put("ac", "News");
        map.put("op", "history");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("nid", nid + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     *
     * @param message
     * @param shareUrl
     * @param privilege
     *            圈子权限
     */
    public Map<String, String> getUpdateStatusShareUrlParams(String message, String shareUrl, int privilege, String cids) {
        // Circle/post at version 2 without files. cids is added only when not null, so an empty
        // String is still sent.
        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUid();

        map.put("ac", "Circle");
        map.put("v", "2");
        map.put("op", "post");
        map.put("sid", AppConstants.serverAppId);
        map.put("message", message);
        map.put("shareUrl", shareUrl);
        map.put("privilege", privilege + "");
        if (cids != null) {
            map.put("cids", cids);
        }
        map.put("uid", userId + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 修改班级背景
     * @param classId
     * @param path 图片路径
     */
    public MultipartEntity setClassBGParams(String classId, String path) {
        // Circle/setClassBackground at version 2 for classId. The image goes up as png0 only when
        // path is non-empty, so an empty path sends the text parts alone.
        long userId = UserSession.getInstance().getUid();

        MultipartEntity multipartEntity = new MultipartEntity();
        try {
            multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            multipartEntity.addPart("ac", new StringBody("Circle", Charset.forName("UTF-8")));
            multipartEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            multipartEntity.addPart("op", new StringBody("setClassBackground", Charset.forName("UTF-8")));
            multipartEntity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
            multipartEntity.addPart("cid", new StringBody(classId, Charset.forName("UTF-8")));

            if (!StringUtils.isEmpty(path)) {
                File file = new File(path);
                FileBody png = new FileBody(file, "image/png");
                multipartEntity.addPart("png0", png);
            }
        } catch (Exception e) {

        }

        return multipartEntity;
    }

    /**
     * 修改用户背景
     * @param path 图片路径
     */
    public MultipartEntity setUserBGParams(String path) {
        // Circle/setUserBackground at version 2 with cid fixed to "0" and the same optional png0
        // image.
        long userId = UserSession.getInstance().getUid();

        MultipartEntity multipartEntity = new MultipartEntity();
        try {
            multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            multipartEntity.addPart("ac", new StringBody("Circle", Charset.forName("UTF-8")));
            multipartEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            multipartEntity.addPart("op", new StringBody("setUserBackground", Charset.forName("UTF-8")));
            multipartEntity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
            multipartEntity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));

            if (!StringUtils.isEmpty(path)) {
                File file = new File(path);
                FileBody png = new FileBody(file, "image/png");
                multipartEntity.addPart("png0", png);
            }
        } catch (Exception e) {

        }

        return multipartEntity;
    }

    /**
     *
     * @param message
     * @param imageUrl
     * @param privilege
     *            圈子权限
     */
    public MultipartEntity getUpdateStatusParams(String message, String[] imageUrl, int privilege, String cids) {
        // Circle/post at version 2 with images. cids is sent only when not null, and images are
        // numbered png0 upward in array order.
        long userId = UserSession.getInstance().getUid();

        MultipartEntity multipartEntity = new MultipartEntity();
        try {
            multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            multipartEntity.addPart("ac", new StringBody("Circle", Charset.forName("UTF-8")));
            multipartEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            multipartEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
            multipartEntity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
            multipartEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
            multipartEntity.addPart("privilege", new StringBody(privilege + "", Charset.forName("UTF-8")));
            if (cids != null) {
                multipartEntity.addPart("cids", new StringBody(cids, Charset.forName("UTF-8")));
            }
            if (imageUrl != null) {
                for (int i = 0; i < imageUrl.length; i++) {
                    File file = new File(imageUrl[i]);
                    FileBody png = new FileBody(file, "image/png");
                    multipartEntity.addPart("png" + i, png);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return multipartEntity;
    }

    /**
     * 圈子消息列表
     *
     * @param page
     */
    public Map<String, String> getCircleMessagesParams(int page, int size) {

        // Circle/messages at version 2, paged.
        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUid();

        map.put("ac", "Circle");
        map.put("v", "2");
        map.put("op", "messages");
        map.put("sid", AppConstants.serverAppId);
        map.put("page", page + "");
        map.put("uid", userId + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 点赞时间线
     *
     * @param threadId
     */
    public Map<String, String> getLoveTimeLineParams(long threadId) {

        // Circle/loveTimeline at version 2 for thread threadId, sent as tid.
        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUid();

        map.put("ac", "Circle");
        map.put("v", "2");
        map.put("op", "loveTimeline");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", userId + "");
        map.put("tid", threadId + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获取圈子名称配置
     */
    public Map<String, String> getCirCleNameParams() {

        // Configuration/found at version 2 with no arguments.
        Map<String, String> map = new HashMap<String, String>();
        long userId = UserSession.getInstance().getUid();

        map.put("ac", "Configuration");
        map.put("v", "2");
        map.put("op", "found");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", userId + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获取校园广播历史
     *
     * @param sid
     * @param page
     * @param size
     */
    public Map<String, String> getSchoolRadioHistoryParams(String sid, int page, int size) {
        // SchoolRadio/history at version 2, paged; sid comes from the argument.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "SchoolRadio");
        map.put("v", "2");
        map.put("op", "history");
        map.put("sid", sid);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 百科首页数据
     * @param timestamp 时间戳
     */
    public Map<String, String> getWikiMainParams(long timestamp) {
        // Wiki/home at version 2; timestamp is sent as last.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "home");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("last", timestamp + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 百科项目列表
     */
    public Map<String, String> getWikiItemsParams(int page, int size,String cate, String term, String grade, String keyword) {
        // Wiki/wikiItems at version 2, paged. cate goes out as category and term as course; null
        // filters are stored as null values.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "wikiItems");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("category", cate);
        map.put("course", term);
        map.put("grade", grade);
        map.put("keyword", keyword);
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 订阅的百科列表
     */
    public Map<String, String> getSubscribedWikiParams(int page, int size) {
        // MyWiki/subscribedWiki at version 2, paged.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "subscribedWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 订阅的老师列表
     */
    public Map<String, String> getSubscribedTeachersParams(int page, int size) {
        // MyWiki/subscribedTeachers at version 2, paged.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "subscribedTeachers");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 收藏的百科列表
     */
    public Map<String, String> getFavoriteWikiParams(int page, int size) {
        // MyWiki/favoriteWiki at version 2, paged.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "favoriteWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 我发布的百科列表
     */
    public Map<String, String> getPublishedWikiParams(int page, int size) {
        // MyWiki/publishedWiki at version 2, paged.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "publishedWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获得百科项目详情
     * @param itemId
     */
    public Map<String, String> getWikiItemParams(String itemId) {
        // Wiki/wikiItem at version 2; itemId is sent as kid, with the session screen width.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "wikiItem");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("kid", itemId);
        map.put("width", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getScreenWidth() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 用户点评一个百科项目
     * @param kid 项目id
     * @param review 点评
     */
    public Map<String, String> getReviewWikiParams(String kid, int review) {
        // MyWiki/reviewWiki at version 2; review is an int turned into text.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "reviewWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("kid", kid);
        map.put("review", review + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 收藏一个wiki项目
     * @param kid 项目id
     */
    public Map<String, String> getAddFavoriteWikiParams(String kid) {
        // MyWiki/addFavoriteWiki at version 2 for entry kid.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "addFavoriteWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("kid", kid);
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 取消收藏一个wiki项目
     * @param kid 项目id
     */
    public Map<String, String> getDelFavoriteWikiParams(String kid) {
        // MyWiki/delFavoriteWiki at version 2, the counterpart of getAddFavoriteWikiParams.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "delFavoriteWiki");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("kid", kid);
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获取百科项目的评论
     * @param page 页码
     * @param kid 项目id
     */
    public Map<String, String> getWikiItemCommentsParams(int page, String kid) {
        // Wiki/wikiItemComments at version 2. page comes from the caller but size from the
        // R.string.size resource.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Wiki");
        map.put("v", "2");
        map.put("op", "wikiItemComments");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("kid", kid);
        map.put("page", page + "");
        map.put("size", MainApplication.getContext().getString(R.string.size));
        map.put("app", AppInfo.getAppId());

        return map;
    }


    /**
     * 我的百科主页
     *
     * @param timestamp
     *            时间戳
     */
    public Map<String, String> getMyWikiHomeParams(long timestamp) {
        // MyWiki/home at version 2; timestamp is sent as last.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "home");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("last", timestamp + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 删除我的评论
     *
     * @param pid
     *            评论id
     */
    public Map<String, String> getDelWikiCommentParams(long pid) {
        // MyWiki/deleteWikiComment at version 2; pid is formatted from a long.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "MyWiki");
        map.put("v", "2");
        map.put("op", "deleteWikiComment");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("pid", pid + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 删除论坛评论
     *
     * @param pid
     *            帖子id
     */
    public Map<String, String> getDelForumReply(long pid) {
        // SchoolThread/deletePost at version 1 for reply pid.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "SchoolThread");
        map.put("v", "1");
        map.put("op", "deletePost");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("pid", pid + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 收藏的学校
     */
    public Map<String, String> getFavoriteSchool() {
        // OtherSchool/favorites at version 2 with no arguments.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "favorites");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 搜索其他学校
     */
    public Map<String, String> getOtherSchools(String keyword, int page, int size, int city) {
        // OtherSchool/search at version 2 with a city filter, an int turned into text, in addition
        // to keyword and paging.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "search");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("keyword", keyword);
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("city", city + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 即时搜索
     */
    public Map<String, String> instanceSearch(String keyword) {
        // OtherSchool/instance at version 2, a different op from getInstantSchoolStyleParams's
        // instant.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "instance");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("keyword", keyword);
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 学校所在地
     */
    public Map<String, String> getRegions() {
        // OtherSchool/regions at version 2 with no arguments.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "OtherSchool");
        map.put("v", "2");
        map.put("op", "regions");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 文章列表
     */
    public Map<String, String> getArticleList(int page, int size, long number) {
        // SchoolSubscription/articles at version 2, paged, for account number.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "SchoolSubscription");
        map.put("v", "2");
        map.put("op", "articles");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("number", number + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 查看文章
     */
    public Map<String, String> getViewArticle(int aid, int width) {
        // SchoolSubscription/viewArticle at version 2. width comes from the argument here instead
        // of the session screen width.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "SchoolSubscription");
        map.put("v", "2");
        map.put("op", "viewArticle");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("aid", aid + "");
        map.put("width", width + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 查看订阅号资料
     */
    public Map<String, String> getSubscritionProfile(long number) {
        // SchoolSubscription/profile at version 2 for account number.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "SchoolSubscription");
        map.put("v", "2");
        map.put("op", "profile");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("number", number + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 校验是否允许登录
     */
    public Map<String, String> checkIsAllowedLogin(String clientId) {
        // PushService/check at version 1; clientId is sent as client_id.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "PushService");
        map.put("v", "1");
        map.put("op", "check");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("client_id", clientId);
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 可管理的部门
     */
    public Map<String, String> getBureauDepartmentsList() {
        // Lowercase bureau/departments at version 2 with no arguments.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "bureau");
        map.put("v", "2");
        map.put("op", "departments");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 下属单位
     */
    public Map<String, String> getSubordinate() {
        // Lowercase bureau/subordinate at version 2 with no arguments.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "bureau");
        map.put("v", "2");
        map.put("op", "subordinate");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 教育局部门成员列表
     */
    public Map<String, String> getBureauMember(long cid) {
        // Friend/department at version 1 for department cid.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "Friend");
        map.put("v", "1");
        map.put("op", "department");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("cid", cid + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获取下属单位成员列表
     */
    public Map<String, String> getSubordinateMember(long cid) {
        // Friend/subordinate at version 1 for unit cid.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "Friend");
        map.put("v", "1");
        map.put("op", "subordinate");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("cid", cid + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 应用圈
     */
    public Map<String, String> getModules() {
        // Module/foundModules at version 3 with device fixed to "3". app is put twice with the
        // same value, leaving one entry.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Module");
        map.put("v", "3");
        map.put("op", "foundModules");
        map.put("app", AppInfo.getAppId());
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("device", "3");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 管辖的所有学校
     */
    public Map<String, String> getSubordinateSchools() {
        // Bureau/schools at version 2 with capital B, unlike the lowercase bureau calls above.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Bureau");
        map.put("v", "2");
        map.put("op", "schools");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 请求学校类型
     */
    public Map<String, String> getSchoolType() {
        // School/check at version 2 with no arguments.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "School");
        map.put("v", "2");
        map.put("op", "check");
        map.put("sid", AppConstants.serverAppId);
        map.put("app", AppInfo.getAppId());
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");

        return map;
    }

    /**
     * 扫描二维码解析
     */
    public Map<String, String> parseQRCode(String code, String sign, long timestamp) {
        // QRCode/parse at version 2; code and sign are stored as given and timestamp is turned
        // into text.
        Map<String, String> map = new HashMap<>();

        map.put("ac", "QRCode");
        map.put("v", "2");
        map.put("op", "parse");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("code", code);
        map.put("sign", sign);
        map.put("timestamp", "" + timestamp);
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获取联系人二维码
     */
    public Map<String, String> getQRCode(long uid, String school) {
        // QRCode/contact at version 2. The uid argument is sent as contact, while uid is the
        // session user.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "QRCode");
        map.put("v", "2");
        map.put("op", "contact");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("contact", uid + "");
        map.put("school", school);
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获取用户令牌
     */
    public Map<String, String> getUserKey() {
        // Login/token at version 2 for the session user.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Login");
        map.put("v", "2");
        map.put("op", "token");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 获取头衔列表
     */
    public Map<String, String> getTitles() {
        // Profile/getTitles at version 2 with no arguments.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Profile");
        map.put("v", "2");
        map.put("op", "getTitles");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    /**
     * 设置头衔
     */
    public Map<String, String> setTitle(long titleId) {
        // Profile/setTitle at version 2; titleId is sent as title.
        Map<String, String> map = new HashMap<String, String>();

        map.put("ac", "Profile");
        map.put("v", "2");
        map.put("op", "setTitle");
        map.put("sid", AppConstants.serverAppId);
        map.put("uid", com.belsatra.weixiao15748.model.dao.UserSession.getInstance().getUid() + "");
        map.put("title", titleId + "");
        map.put("app", AppInfo.getAppId());

        return map;
    }

    public Map<String, String> getCourses() {
        // Profile/getCourses at version 2 for the session user.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "getCourses");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> setCourse(String coursesJson) {
        // Profile/setCourses at version 2. coursesJson is one String sent as courses without being
        // parsed here.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setCourses");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("courses", coursesJson);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getCredits() {
        // Reward/rewards at version 2 with no arguments.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Reward");
        params.put("v", "2");
        params.put("op", "rewards");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getMyCredit() {
        // Reward/credit at version 2 with no arguments.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Reward");
        params.put("v", "2");
        params.put("op", "credit");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getResetPhoneCode(String newMobile) {
        // Profile/requestVerifyCode at version 2; newMobile is sent as mobile.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "requestVerifyCode");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("mobile", newMobile);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> initPhoneNum(String mobile, String code) {
        // Profile/setMobile at version 2 with mobile and code as given.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setMobile");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> updateStudentUserProfile(String name, int gender, long cid, String stuId) {
        // UserProfile/student at version 2. gender is sent as sex; the student id is normalised
        // below before being sent as number.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "UserProfile");
        params.put("v", "2");
        params.put("op", "student");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("sex", gender + "");
        params.put("name", name);
        // A null or empty stuId becomes "", so number is always present and never a null value.
        stuId = StringUtils.isEmpty(stuId) ? "" : stuId;
        params.put("number", stuId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> checkChangeRole(int op) {
        // StudentIdBind/checkChangeRole at version 4. The int op is sent as userType, and cid is
        // fixed to "0".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "StudentIdBind");
        params.put("v", "4");
        params.put("op","checkChangeRole");
        params.put("userType",op+"");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", "0");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> bindStudentId(int op,  int relation, String name, int gender, long cid, long newClassID, String stuId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "StudentIdBind");
        params.put("v", "4");

        // Both an empty stuId and the text "0" count as having no student number.
        if (StringUtils.isEmpty(stuId) || "0".equals(stuId)) {
            // 无学号绑定
            if (op == 0) {
                params.put("op", "studentJoinHasNoId");
            } else {
                params.put("op", "parentJoinHasNoId");
            }
        } else {
            if (op == 0) {
                params.put("op", "student");
            } else {
                params.put("op", "parent");
            }
        }

        params.put("sid", AppConstants.serverAppId);
        // joinClassId carries newClassID while cid keeps the cid argument; relation is sent as
        // parent. number is stuId as given, so null stays a null value here.
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("joinClassId", newClassID+"");
        params.put("cid", cid + "");
        params.put("sex", gender + "");
        params.put("name", name);
        params.put("parent", relation+"");
        params.put("number", stuId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> HomeChooseClassParams(long cid, long sid,long newClassID) {
        // Class/immigrate at version 3. The argument named sid is sent as number, and newClassID
        // under its own name.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Class");
        params.put("op", "immigrate");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("number", sid+"");
        params.put("newClassID", newClassID + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> updateParentUserProfile(String name,int relation,  long cid, String stuId) {
        // UserProfile/parent at version 2. relation is sent as parent, and stuId follows the same
        // null-to-empty rule as updateStudentUserProfile.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "UserProfile");
        params.put("v", "2");
        params.put("op", "parent");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("parent", relation+"");
        params.put("name", name);
        stuId = StringUtils.isEmpty(stuId) ? "" : stuId;
        params.put("number", stuId);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> resetPhoneNum(String mobile, String password, String code) {
        // Profile/resetMobile at version 2 with mobile, password and code as given.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "resetMobile");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public MultipartEntity sendSchoolNews(String subject, String message, String[] imageyPathList, String name, int iscomment) {
        // News/postNews at version 2 with type fixed to "1". iscomment is an int turned into text,
        // and images become png0 upward; the empty catch returns the parts added so far.
        MultipartEntity entity = new MultipartEntity();
        try {
            entity.addPart("ac", new StringBody("News", Charset.forName("UTF-8")));
            entity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            entity.addPart("op", new StringBody("postNews", Charset.forName("UTF-8")));
            entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            final long uid = UserSession.getInstance().getUid();
            entity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
            entity.addPart("type", new StringBody("1", Charset.forName("UTF-8")));
            entity.addPart("name", new StringBody(name, Charset.forName("UTF-8")));
            entity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
            entity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
            entity.addPart("iscomment", new StringBody(iscomment + "", Charset.forName("UTF-8")));

            if (imageyPathList != null) {
                for (int j = 0; j < imageyPathList.length; j++) {
                    File imageymage = new File(imageyPathList[j]);
                    FileBody imageyBody = new FileBody(imageymage, "image/png");
                    entity.addPart("png" + j, imageyBody);
                }
            }
        } catch (Exception e) {
        }

        return entity;
    }

    public Map<String, String> getContactGroupsForBureau() {
        // Contact/groups at version 2 with no arguments.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        params.put("op", "groups");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getGroupMembersForBureau(long gid, int page, int size) {
        // Contact/members at version 2, paged, for group gid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        params.put("op", "members");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("gid", gid + "");
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getClassTypes(long cid) {
        // Class/getClassTypes at version 2 for class cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getClassTypes");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> setClassName(long cid, String name) {
        // Class/setClassName at version 2; name is stored as given.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "setClassName");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("name", name);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> setClassYear(long cid, String year) {
        // Class/setYeargrade at version 2; year is a String sent under year.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "setYeargrade");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("year", year);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> setClassType(long cid, int type) {
        // Class/setClassType at version 2; the int type is sent under the key key.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "setClassType");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("key", type + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getClasses(String year, int classtype) {
        // Class/getClasses at version 2; year is sent as yeargrade and classtype as text.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getClasses");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("yeargrade", year);
        params.put("classtype", classtype + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getSpaceStatus(long cid) {
        // GrowingSpace/bills at version 2 for class cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "bills");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getSpaceStatusNew(long cid) {
        // GrowingSpace/items at version 2 with the same fields as getSpaceStatus.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "items");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getGrowthModules(String cid) {
        // GrowingSpace/mine at version 2; cid is a String stored as given.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "mine");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getScoresDetail(String cid, long examid, long number, int page, int size) {
        // GrowingSpace/exam at version 2, paged. examid is sent as exam and number formatted from
        // a long.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "exam");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("exam", examid + "");
        params.put("number", number + "");
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getTotalScoreList(String cid, int page, int size, long number) {
        // GrowingSpace/exams at version 2, paged, with number formatted from a long.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "exams");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("number", number + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getSingleScoreList(String cid, long course, int page, int size) {
        // GrowingSpace/course at version 2, paged, for course.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "course");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("course", course + "");
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getScoreChart(String cid, long course) {
        // GrowingSpace/scoreCharts at version 2 for course.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "scoreCharts");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("course", course + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getChartSiftList(String cid) {
        // GrowingSpace/courses at version 2 for class cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "courses");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> activateSpace(String cid) {
        // GrowingSpace/trial at version 2 for class cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "trial");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getSchoolQRCode() {
        // School/Profile at version 2 with op written with a capital P, unlike the lowercase
        // profile op of getInvertedSchoolParams.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "School");
        params.put("v", "2");
        params.put("op", "Profile");
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        return params;
    }

    public Map<String, String> getRedDots() {
        // Module/check at version 3 with no arguments.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ac", "Module");
        map.put("v", "3");
        map.put("op", "check");
        map.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        map.put("uid",uid + "");
        map.put("app", AppInfo.getAppId());
        return map;
    }

    public Map<String, String> getBodyMain(long cid) {
        // Physical/index at version 2 for class cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "index");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getBodyList(long classId, int page, int size, long serviceId) {
        // Physical/conditions at version 2, paged; serviceId is sent as number.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "conditions");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", classId + "");
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("number", serviceId + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getBodyChart(long cid) {
        // Physical/conditionTendencyChart at version 2 for class cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "conditionTendencyChart");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getBodyCompareChart(long cid) {
        // Physical/conditionCompareChart at version 2 for class cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "conditionCompareChart");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getPhysicalDetail(long classId, long physicalId, long serviceId) {
        // Physical/score at version 2. physicalId is sent as pid and serviceId as number.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "score");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", classId + "");
        params.put("pid", physicalId + "");
        params.put("number", serviceId + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getClassSpace(long classId) {
        // GrowingSpace/students at version 2 for class classId.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "students");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", classId + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getAdvertisement(long cid) {
        // Ad/mine at version 3 for cid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Ad");
        params.put("op", "mine");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getCircle(long cid, int page, int size) {
        // Circle/timeline at version 3, paged, with mistakes fixed to "1" and last read from
        // RedDotManager at call time.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Circle");
        params.put("v", "3");
        params.put("op", "timeline");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("mistakes", "1");
        params.put("last", RedDotManager.getInstance().getLast() + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getCircleClass(long cid, long sid) {
        // Circle/classes at version 3. The argument named sid is sent as exclude.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Circle");
        params.put("op", "classes");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        params.put("exclude", sid+"");
        return params;
    }

    public MultipartEntity updateCircle(String ac, long cid, int privilege, String message, String[] imageyPathList,
            String cids, String shareUrl, String tags, String videoPath, String type) {
        // Post at version 3 with ac chosen by the caller. cids and shareUrl are added only when
        // TextUtils reports them non-empty, while tags and type are always added.
        long uid = UserSession.getInstance().getUid();
        MultipartEntity entity = new MultipartEntity();
        try {
            entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
            entity.addPart("ac", new StringBody(ac, Charset.forName("UTF-8")));
            entity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
            entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            entity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
            entity.addPart("cid", new StringBody(cid + "", Charset.forName("UTF-8")));
            entity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
            entity.addPart("privilege", new StringBody(privilege + "", Charset.forName("UTF-8")));
            if (!TextUtils.isEmpty(cids)) {
                entity.addPart("cids", new StringBody(cids, Charset.forName("UTF-8")));
            }
            if (!TextUtils.isEmpty(shareUrl)) {
                entity.addPart("shareUrl", new StringBody(shareUrl, Charset.forName("UTF-8")));
            }
            entity.addPart("tags", new StringBody(tags, Charset.forName("UTF-8")));
            entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
            if (imageyPathList != null) {
                for (int j = 0; j < imageyPathList.length; j++) {
                    File imageymage = new File(imageyPathList[j]);
                    FileBody imageyBody = new FileBody(imageymage, "image/png");
                    entity.addPart("png" + j, imageyBody);
                }
            }
            // The video goes up as mp0 through the FileBody constructor without a MIME type, so
            // the library's default type is used; only a null videoPath skips it.
            if (videoPath != null) {
                File videoFile = new File(videoPath);
                entity.addPart("mp0", new FileBody(videoFile));
            }
            entity.addPart("type", new StringBody(type, Charset.forName("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

	public MultipartEntity updatePhotos(long classId, String content, String[] paths, long albumId, String soundPath,
										String path) {
		// Kindergarten/addClassTopic at version 3. content is sent as title and albumId as aid;
		// images become png0 upward.
		long userId = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Kindergarten", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addClassTopic", Charset.forName("UTF-8")));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));

			entity.addPart("cid", new StringBody(classId + "", Charset.forName("UTF-8")));
			entity.addPart("title", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("aid", new StringBody(albumId + "", Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			// The sound file goes up as mp0 without a MIME type, and only when soundPath is not
			// null.
			if (soundPath != null) {
				File file = new File(soundPath);
				FileBody bin = new FileBody(file);
				entity.addPart("mp0", bin);
			}
			// The argument named path is sent as the text part type.
			entity.addPart("type", new StringBody(path, Charset.forName("UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

	public Map<String, String> getGrowthSpaceProfile(long classId) {

		// GrowingPath/module at version 3; the session is fetched once and reused for uid.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingPath");
		params.put("v", "3");
		params.put("op", "module");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", session.getUid() + "");
		params.put("cid", classId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> addToFootprint(long classId, long phone, long topicId) {

		// GrowingPath/import at version 3. phone is sent as number and topicId as circle.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingPath");
		params.put("v", "3");
		params.put("op", "import");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("number", phone + "");
		params.put("circle", topicId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> removeFromFootprint(long classId, long pathId) {

		// GrowingPath/cancel at version 3; pathId is sent as path.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingPath");
		params.put("v", "3");
		params.put("op", "cancel");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("path", pathId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> getHomeworkContent(long taskId, long storeId, int pageSize, int pageNum, long totalNum) {
		// Version 3 view whose ac depends on the role at call time: a teacher gets HomeworkTeacher
		// and anyone else Homework.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		if (SessionHelper.isTeacherRole()) {
			params.put("ac", "HomeworkTeacher");
		} else {
			params.put("ac", "Homework");
		}
		params.put("v", "3");
		params.put("op", "view");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		// taskId is sent as cid and storeId as tid; pageNum, pageSize and totalNum become page,
		// size and last.
		params.put("cid", taskId + "");
		params.put("tid", storeId + "");
		params.put("size", pageSize + "");
		params.put("page", pageNum + "");
		params.put("last", totalNum + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> setHomeworkRight(long taskId, long storeId) {
		// Homework/shot at version 3 with the same cid and tid mapping as getHomeworkContent.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Homework");
		params.put("v", "3");
		params.put("op", "shot");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", taskId + "");
		params.put("tid", storeId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> getGuideText(long taskId) {
		// GrowingSpace/trialNote at version 2; taskId is sent as cid.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingSpace");
		params.put("v", "2");
		params.put("op", "trialNote");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", taskId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public MultipartEntity getHomeworkReplyParams(String message, String pid, long tid, String classId, String soundPath,
												  int operation) {

		// Homework at version 3. operation 0 selects comment and 1 comment4online; any other value
		// adds no op part.
		UserSession session = UserSession.getInstance();
		long userId = session.getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			if (operation == 0) {
				entity.addPart("op", new StringBody("comment", Charset.forName("UTF-8")));
			} else if (operation == 1) {
				entity.addPart("op", new StringBody("comment4online", Charset.forName("UTF-8")));
			}
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody(classId, Charset.forName("UTF-8")));
			entity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			entity.addPart("tid", new StringBody(tid + "", Charset.forName("UTF-8")));
			// pid and the amr0 audio part are added only for non-empty values; the empty catch
			// returns the parts added so far.
			if (!StringUtils.isEmpty(pid)) {
				entity.addPart("pid", new StringBody(pid, Charset.forName("UTF-8")));
			}
			if (!StringUtils.isEmpty(soundPath)) {
				File file = new File(soundPath);
				FileBody bin = new FileBody(file, "audio/*");
				entity.addPart("amr0", bin);
			}
		} catch (Exception e) {
		}

		return entity;
	}

	public MultipartEntity getSendTaskParams(String title, String content, String classId, String endTime,
											 String soundPath, String[] paths) {
		// Homework/post with endTime sent as time and the session user name. Images become png0
		// upward, and an optional audio file becomes amr0.
		UserSession session = UserSession.getInstance();
		String username = session.getUserName();
		long userId = session.getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			entity.addPart("time", new StringBody(endTime, Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody(classId, Charset.forName("UTF-8")));
			entity.addPart("subject", new StringBody(title, Charset.forName("UTF-8")));
			entity.addPart("message", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			if (!StringUtils.isEmpty(soundPath)) {
				File file = new File(soundPath);
				FileBody bin = new FileBody(file, "audio/*");
				entity.addPart("amr0", bin);
			}
		} catch (Exception e) {
		}

		return entity;
	}

	public Map<String, String> checkFileIfExist(long classId, String md5, String sha1, String name, int scope) {
		// Version 3 check for class classId. md5, sha1 and name are concatenated with an empty
		// string, so a null turns into the text "null" rather than a missing value.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "check");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("md5", md5 + "");
		params.put("sha1", sha1 + "");
		params.put("name", name + "");
		params.put("scope", scope + "");
		// tag id is the sid for scope 0 and the class id for scope 1
		String tagId = "";
		if (scope == 0) {
			tagId = AppConstants.serverAppId;
		} else if (scope == 1) {
			tagId = classId + "";
		}
		params.put("tagid", tagId + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}


	public Map<String, String> getFileList(long classId, int scope, int type, int page, int count) {
		// Version 3 files list, paged with count sent as size; tagid follows the same scope rule
		// as checkFileIfExist.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "files");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("scope", scope + "");
		// tag id is the sid for scope 0 and the class id for scope 1
		String tagId = "";
		if (scope == 0) {
			tagId = AppConstants.serverAppId;
		} else if (scope == 1) {
			tagId = classId + "";
		}
		params.put("tagid", tagId + "");
		params.put("type", type + "");
		params.put("page", page + "");
		params.put("size", count + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> removeFile(long classId, long id) {
		// Version 3 remove for file id, sent as fid.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "remove");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", id + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> downloadFile(long classId, long id) {
		// Version 3 download for file id, sent as fid.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "download");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", id + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> shareFileList(long classId, long fid, long excludeId) {
		// Version 3 shareClasses for file fid; excludeId is sent as exclude.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "shareClasses");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", fid + "");
		params.put("app", AppInfo.getAppId());
		params.put("exclude", excludeId + "");
		return params;
	}

	public Map<String, String> shareFile(long classId, long fid, String cid, String contactIds) {
		// Version 3 share for file fid. The String cid is sent as cids and contactIds as sids.
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "share");
		params.put("uid", session.getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", fid + "");
		params.put("app", AppInfo.getAppId());
		params.put("cids", cid);
		params.put("sids", contactIds);
		return params;
	}

	public MultipartEntity getSendCheckLessonParams(String classTime, String className, String classTeacher,
													String courseName, String courseNumber, String roomOrder, String roomAtmosphere,
													String roomTechnology, String roomSleeper, String roomSituation, String[] paths, String[] sounds,
													String[] screenShots, String studentNumber) {
		// Inspector/addClassPatrol2 at version 3 with cid fixed to "0". The ten text fields are
		// stored under snake-case keys as given.
		long userId = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Inspector", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addClassPatrol2", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("class_time", new StringBody(classTime, Charset.forName("UTF-8")));
			entity.addPart("class_name", new StringBody(className, Charset.forName("UTF-8")));
			entity.addPart("class_teacher", new StringBody(classTeacher, Charset.forName("UTF-8")));
			entity.addPart("course_name", new StringBody(courseName, Charset.forName("UTF-8")));
			entity.addPart("course_number", new StringBody(courseNumber, Charset.forName("UTF-8")));
			entity.addPart("room_order", new StringBody(roomOrder, Charset.forName("UTF-8")));
			entity.addPart("room_atmosphere", new StringBody(roomAtmosphere, Charset.forName("UTF-8")));
			entity.addPart("room_technology", new StringBody(roomTechnology, Charset.forName("UTF-8")));
			entity.addPart("student_number", new StringBody(studentNumber, Charset.forName("UTF-8")));
			entity.addPart("room_sleeper", new StringBody(roomSleeper, Charset.forName("UTF-8")));
			entity.addPart("room_situation", new StringBody(roomSituation, Charset.forName("UTF-8")));
			// Files use three numbered prefixes: images png, sounds mp without a MIME type, and
			// screenshots thumb, each counting from 0 independently.
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			if (sounds != null) {
				for (int i = 0; i < sounds.length; i++) {
					File file = new File(sounds[i]);
					FileBody bin = new FileBody(file);
					entity.addPart("mp" + i, bin);
				}
			}
			if (screenShots != null) {
				for (int i = 0; i < screenShots.length; i++) {
					File file = new File(screenShots[i]);
					FileBody bin = new FileBody(file, "image/png");
					entity.addPart("thumb" + i, bin);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}


	public MultipartEntity getSendListenLessonParams(String classTime, String className, String classTeacher,
													 String courseName, String courseNumber, String teachingEffect, String roomParticipant,
													 String courseNote, String roomSituation, String[] paths, String[] sounds, String[] screenShots,
													 String studentNumber, String[] teacherPng, String[] journalPng) {
		// Inspector/addClassVisit2 at version 3 with cid "0" and the same text handling as the
		// patrol upload.
		long userId = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Inspector", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addClassVisit2", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("class_time", new StringBody(classTime, Charset.forName("UTF-8")));
			entity.addPart("class_name", new StringBody(className, Charset.forName("UTF-8")));
			entity.addPart("class_teacher", new StringBody(classTeacher, Charset.forName("UTF-8")));
			entity.addPart("course_name", new StringBody(courseName, Charset.forName("UTF-8")));
			entity.addPart("course_number", new StringBody(courseNumber, Charset.forName("UTF-8")));
			entity.addPart("teaching_effect", new StringBody(teachingEffect, Charset.forName("UTF-8")));
			entity.addPart("room_participant", new StringBody(roomParticipant, Charset.forName("UTF-8")));
			entity.addPart("course_note", new StringBody(courseNote, Charset.forName("UTF-8")));
			entity.addPart("room_situation", new StringBody(roomSituation, Charset.forName("UTF-8")));
			entity.addPart("student_number", new StringBody(studentNumber, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			// Teacher images use t_png and journal images j_png, each numbered from 0 alongside
			// the png, mp and thumb series.
			if (teacherPng != null) {
				for (int i = 0; i < teacherPng.length; i++) {
					File file = new File(teacherPng[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("t_png" + i, fileBody);
				}
			}
			if (journalPng != null) {
				for (int i = 0; i < journalPng.length; i++) {
					File file = new File(journalPng[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("j_png" + i, fileBody);
				}
			}
			if (sounds != null) {
				for (int i = 0; i < sounds.length; i++) {
					File file = new File(sounds[i]);
					FileBody bin = new FileBody(file);
					entity.addPart("mp" + i, bin);
				}
			}
			if (screenShots != null) {
				for (int i = 0; i < screenShots.length; i++) {
					File file = new File(screenShots[i]);
					FileBody bin = new FileBody(file, "image/png");
					entity.addPart("thumb" + i, bin);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}


	public MultipartEntity getSuperviseParams(String addTime, String name, String title, String content,
											  String process, String jobResult, String problem, String suggest, String[] paths) {
		// Inspector/addSupervise at version 3 with cid "0"; the eight text fields use snake-case
		// keys and images are numbered png0 upward.
		long userId = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Inspector", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addSupervise", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("add_time", new StringBody(addTime, Charset.forName("UTF-8")));
			entity.addPart("name", new StringBody(name, Charset.forName("UTF-8")));
			entity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			entity.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("process", new StringBody(process, Charset.forName("UTF-8")));
			entity.addPart("job_result", new StringBody(jobResult, Charset.forName("UTF-8")));
			entity.addPart("problem", new StringBody(problem, Charset.forName("UTF-8")));
			entity.addPart("suggest", new StringBody(suggest, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}

	public MultipartEntity getCheckonParams(String title, String name, String content, String location, String[] paths) {
		// Attendance/addRecord at version 3 with cid "0"; images become png0 upward and the empty
		// catch returns the parts added so far.
		long userId = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppId(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Attendance", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addRecord", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			entity.addPart("name", new StringBody(name, Charset.forName("UTF-8")));
			entity.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("location", new StringBody(location, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}

	public Map<String, String> getLeaveApplyParams(String start, String end,
												   String day, String hour, String minute, int type,
												   String content, long receiver, String cc) {
		// AskLeave/save at version 3. content is sent as note, receiver as audit and cc as
		// carbons.
		long userId = UserSession.getInstance().getUid();
		Map<String, String> params = new HashMap<>();
		params.put("v", "3");
		params.put("ac", "AskLeave");
		params.put("op", "save");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", userId + "");
		params.put("app", AppInfo.getAppId());
		params.put("start", start);
		params.put("end", end);
		// day, hour and minute are already Strings; concatenating an empty string turns a null
		// into the text "null".
		params.put("day", day + "");
		params.put("hour", hour + "");
		params.put("minute", minute + "");
		params.put("type", type + "");
		params.put("note", content);
		params.put("audit", receiver + "");
		params.put("carbons", cc);
		return params;
	}

	public Map<String, String> getLeaveDetail(long id) {
		// AskLeave/viewLeave at version 3 with level fixed to "1"; id is sent as lid.
		long userId = UserSession.getInstance().getUid();
		Map<String, String> params = new HashMap<>();
		params.put("v", "3");
		params.put("ac", "AskLeave");
		params.put("op", "viewLeave");
		params.put("sid", AppConstants.serverAppId);
		params.put("lid", id + "");
		params.put("uid", userId + "");
		params.put("app", AppInfo.getAppId());
		params.put("level", "1");
		return params;
	}

    public Map<String,String> getLeaveStats(long startTime,long endTime)
    {
        // AskLeave/stats at version 3 with cid "0"; startTime and endTime are sent as start and
        // end.
        Map<String,String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "stats");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "0");
        params.put("start", ""+startTime);
        params.put("end", ""+endTime);
        params.put("uid", ""+UserSession.getInstance().getUid());
        params.put("app", AppInfo.getAppId());
        return  params;
    }

    public Map<String,String> leaveListOptions(final long classId)
    {
        // AskLeave/leaveListOptions at version 3 for class classId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "leaveListOptions");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        return  params;
    }

    public Map<String,String> leaves(final long classId,int page,int size,long status)
    {
        // AskLeave/leaves at version 3, paged, with status sent as option and level fixed to "1".
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "leaves");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        params.put("page", page+"");
        params.put("size", size+"");
        params.put("option", status+"");
        params.put("level", "1");
        return  params;
    }

    public Map<String,String> myLeaves(final long classId,int page,int size)
    {
        // AskLeave/mine at version 3, paged, with level "1".
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "mine");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        params.put("page", page+"");
        params.put("size", size+"");
        params.put("level", "1");

        return params;
    }
    public Map<String,String> someoneLeaves(final long classId,final long someone,int page,int size,long start,long end)
    {
        // AskLeave/statsDetailList at version 3. someone is sent as other, and start and end frame
        // the period.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "statsDetailList");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("other", someone+"");
        params.put("page", page+"");
        params.put("size", size+"");
        params.put("start", start+"");
        params.put("end", end+"");

        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * The per-person list of the statistics of another module (ac), with the fields of someoneLeaves.
     */
    public Map<String,String> someoneStatsDetails(String ac, long classId, long someone, int page, int size, long start, long end)
    {
        // The map is first built by someoneLeaves and only ac is replaced, so op statsDetailList
        // and version 3 are kept: someoneStatsDetails("X", 1, 2, 0, 20, s, e) sends ac X with
        // every other field of someoneLeaves.
        Map<String, String> params = someoneLeaves(classId, someone, page, size, start, end);
        params.put("ac", ac);
        return params;
    }

    public Map<String,String> getLeaveAgreeParams(final long classId, long mid){
        // AskLeave/accept at version 3; mid is sent as lid.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "accept");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("lid", mid+"");
        return params;
    }

    public Map<String,String> getRevocationParams(final long mid,final long classId) {

        // AskLeave/withdraw at version 3; note the argument order is mid first, then classId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "withdraw");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("lid", mid+"");
        return params;
    }


    public Map<String,String> redirect(final long classId,final long mid,String sms,long audit) {

        // AskLeave/redirect at version 3. sms is sent as note and audit names the next reviewer
        // id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "redirect");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("lid", mid+"");
        params.put("note", sms);
        params.put("audit", audit+"");
        return params;
    }

    public Map<String, String> reject(final long classId, final long mid, String sms) {

        // AskLeave/reject at version 3 with sms sent as note.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "reject");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("lid", mid+"");
        params.put("note", sms);
        return params;
    }


    public Map<String, String> viewCarbon(final long classId, final long mid) {

        // AskLeave/viewCarbon at version 3 for leave mid.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "viewCarbon");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("lid", mid+"");
        return params;
    }


    public Map<String, String> carPoolingCarbon(final long classId, final long mid) {

        // CarPooling/carbons at version 3; mid is sent as id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "CarPooling");
        params.put("op", "carbons");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("id", mid+"");
        return params;
    }


    public Map<String, String> repairItemsCarbon(final long classId, final long mid) {

        // RepairItems/carbons at version 3, the same layout as carPoolingCarbon.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "RepairItems");
        params.put("op", "carbons");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("id", mid+"");
        return params;
    }




    public Map<String, String> getLeaveAgainParams(final long mid,String start_time,String end_time ,String day,String hour,String minute,int way,String sms,long audit,String carbons) {

        // AskLeave/reapply at version 3 with cid "0". way is sent as type, sms as note; the time
        // strings are stored as given.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "reapply");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "0");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("lid", mid+"");
        params.put("note", sms);
        params.put("audit", audit+"");
        params.put("carbons", carbons);

        params.put("start", start_time);
        params.put("end", end_time);
        params.put("day", day);
        params.put("hour", hour);
        params.put("minute", minute);
        params.put("type", way+"");
        return params;
    }

    public Map<String, String> setLeaveStatisticalDetail(final long classId,final long begin,final long ended
            ,int page,int size)
    {
        // AskLeave/statsList at version 3, paged; begin and ended become start and end.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "statsList");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("start", begin+"");
        params.put("end", ended+"");
        params.put("page", page+"");
        params.put("size", size+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }



    public Map<String, String> setLeaveStatisticalDetailNew(final long classId,final long begin,final long ended
            ,int type)
    {
        // AskLeave/statsNewList at version 3 with type as text and no paging fields.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        params.put("op", "statsNewList");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        params.put("start", begin+"");
        params.put("end", ended+"");
        params.put("type", "" + type);
        return params;
    }

    //销假或者延期
    public Map<String, String> getDestroyOrAddLeaveParams(final long mid,final String end_time ,final String sms,final
                                                          String day,final String hour,
                                                          final String minutes,final int code) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "AskLeave");
        // code 1 selects back and any other value increase.
        if (code == 1) {
            params.put("op", "back");
        } else {
            params.put("op", "increase");
        }
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "0");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());

        params.put("lid", mid+"");
        // end, day, hour and minute get an empty string appended, so a null argument becomes the
        // text "null".
        params.put("end", end_time+"");
        params.put("note", sms);
        params.put("day", day+"");
        params.put("hour", hour+"");
        params.put("minute", minutes+"");

        return  params;
    }

    public Map<String, String> checkRecord() {
        // StudentIdBind/checkRecord at version 4, with no cid field unlike the other StudentIdBind
        // calls.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "4");
        params.put("ac", "StudentIdBind");
        params.put("op", "checkRecord");

        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> findRecord() {
        // StudentIdBind/findRecord at version 4 with cid "0".
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "4");
        params.put("ac", "StudentIdBind");
        params.put("op", "findRecord");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "0");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> changeChild( long childNumberId) {
        // StudentIdBind/changeChild at version 4 with cid "0" and childNumberId from the argument.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "4");
        params.put("ac", "StudentIdBind");
        params.put("op", "changeChild");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "0");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("childNumberId", childNumberId+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> deleteBinding(long classId, long id) {
        // StudentIdBind/delRecord at version 4; id is sent as childNumberId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "4");
        params.put("ac", "StudentIdBind");
        params.put("op", "delRecord");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("childNumberId", id+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> checkName(final String code,long mCurrentClassId) {
        // StudentIdBind/checkName at version 4. mCurrentClassId is sent twice, as cid and
        // joinClassId, and code is sent as name.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "4");
        params.put("ac", "StudentIdBind");
        params.put("op", "checkName");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("cid", mCurrentClassId + "");
        params.put("name", code);
        params.put("joinClassId", mCurrentClassId + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> getContacts() {

        // Contact/contacts at version 2 with no arguments.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        params.put("op", "contacts");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;

    }

    public Map<String, String> getContactsBureau() {

        // Contact/bureau at version 2 with no arguments.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        params.put("op", "bureau");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;

    }

    public Map<String, String> getGroupChatListBureau() {

        // Contact/chatGroupContacts at version 2 with cid fixed to "0".
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        params.put("op", "chatGroupContacts");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", "0");
        params.put("app", AppInfo.getAppId());
        return params;

    }

    // classId 为 0 取管理分组联系人，大于 0 取该班级联系人，小于 0 取全部分组联系人
    public Map<String, String> getSetupGroupContacts(long classId) {

        // Only the positive branch adds cid; for 0 and negative values the map has no cid key.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        if (classId == 0) {
            params.put("op", "groupManageContacts");
        } else if (classId > 0) {
            params.put("op", "groupClassContacts");
            params.put("cid", classId + "");
        } else {
            params.put("op", "groupContacts");
        }
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getAppId());
        return params;

    }

    public Map<String, String> saveAddressBook(long gid, long classId) {

        // Contact/saveGroup at version 2 for group gid and class classId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "2");
        params.put("ac", "Contact");
        params.put("op", "saveGroup");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("gid", gid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String, String> deleteAddressBook(long gid, long classId) {

        // Contact/removeGroup at version 2, the counterpart of saveAddressBook.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "2");
        params.put("ac", "Contact");
        params.put("op", "removeGroup");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("gid", gid + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String,String> getSpecialActivityParams()
    {
        // SpecialActivity/fetch at version 3 with no arguments.
        Map<String, String> params = new HashMap<String, String>();

        params.put("v", "3");
        params.put("ac", "SpecialActivity");
        params.put("op", "fetch");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String,String> getHeadlinesParams(long sid, int begin, int end)
    {
        // News/news4edu at version 2. sid is sent as school, begin as page and end as size.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "News");
        params.put("v", "2");
        params.put("op", "news4edu");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("sid", AppConstants.serverAppId);
        params.put("school", sid+"");
        params.put("page", begin+"");
        params.put("size", end+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String,String> getHeadNewsDetailFromSidParams(String sid, long newsId)
    {
        // News/viewDetail at version 2 with sid from the argument and the session screen width.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ac", "News");
        params.put("v", "2");
        params.put("op", "viewDetail");
        params.put("sid", sid);
        params.put("newsid", newsId + "");
        params.put("width", UserSession.getInstance().getScreenWidth() + "");
        params.put("app", AppInfo.getAppId());
        params.put("uid", UserSession.getInstance().getUid() + "");
        return params;
    }

    public Map<String,String> checkInTeachersList(long classId) {
        // Checkin/teachers at version 3 for class classId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "teachers");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String,String> checkInStudentsList(long classId) {
        // Checkin/students at version 3 for class classId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "students");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String,String> getCardNumber(long classId) {
        // Checkin/card at version 3; number is the session student number read at call time.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "card");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());
        params.put("number", UserSession.getInstance().getStudentNumber() + "");
        return params;
    }

    public Map<String,String> pushNotification(long classId, long uid, int config) {
        // Checkin/notificationConfig at version 3. The uid argument is sent as number, not uid,
        // and config is turned into text.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "notificationConfig");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());
        params.put("number", uid + "");
        params.put("config", config + "");
        return params;
    }

    public Map<String,String> changeCard(long classId, String oldNumber, String newNumber) {
        // Checkin/changeCard at version 3; oldNumber and newNumber become oldCard and newCard.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "changeCard");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("oldCard", oldNumber);
        params.put("newCard", newNumber);
        return params;
    }

    public Map<String,String> getTeacherCheckInRecordParams(long classId, long uid, String month) {
        // Checkin at version 3. The op and the key for uid depend on the static
        // CheckInActivity.tabIndex read at call time: tab 1 sends teacher with teacherRecords, any
        // other tab student with studentRecords.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        if(CheckInActivity.tabIndex == 1) {
            params.put("teacher", uid + "");
            params.put("op", "teacherRecords");
        }else{
            params.put("student", uid + "");
            params.put("op", "studentRecords");
        }
        params.put("month", month + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public Map<String,String> addNoteParams(long classId,long id,String note)
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "addNote");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("id", id + "");
        params.put("note", note);
        params.put("app", AppInfo.getAppId());
        return params;
    }
    public Map<String,String> deleteNoteParams(long classId,long id)
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "delNote");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("id", id + "");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    public MultipartEntity getSendRepairItemsParams(String repair_name, String repair_address,
                                                    String info, String times, String phone, String[] paths, long mAuditorId, String head) {
        // RepairItems/apply at version 3 with cid "0". The UTF-8 charset is looked up once and
        // reused; times is sent as priority, phone as mobile, mAuditorId as audit and head as
        // carbons.
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpEntity = new MultipartEntity();
        try{
            Charset charset = Charset.forName("UTF-8");

            mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, charset));
            mpEntity.addPart("app", new StringBody(AppInfo.getAppId(), charset));
            mpEntity.addPart("v", new StringBody("3", charset));
            mpEntity.addPart("ac", new StringBody("RepairItems", charset));
            mpEntity.addPart("op", new StringBody("apply", charset));
            mpEntity.addPart("uid", new StringBody("" + uid,charset));
            mpEntity.addPart("cid", new StringBody("0", charset));

            mpEntity.addPart("name", new StringBody(repair_name, charset));
            mpEntity.addPart("address", new StringBody(repair_address, charset));
            mpEntity.addPart("note", new StringBody(info, charset));
            mpEntity.addPart("priority", new StringBody(times, charset));
            mpEntity.addPart("mobile", new StringBody(phone, charset));
            mpEntity.addPart("audit", new StringBody(mAuditorId+"",charset));
            mpEntity.addPart("carbons", new StringBody(head, charset));
            // Images become png0 upward; the empty catch returns the parts added so far.
            if(paths != null) {
                for(int i = 0; i < paths.length; i++) {
                    File file = new File(paths[i]);
                    FileBody fileBody = new FileBody(file,"image/png");
                    mpEntity.addPart("png"+i, fileBody);
                }
            }
        }catch(Exception ex){
        }
        return mpEntity;
    }

    public Map<String, String> getCarApplyParams(String dest, String start, String end, String carCategory, String carQuantity, String sms, long auditId, String head) {

        // CarPooling/apply at version 3. sms is sent as note, auditId as audits, plural, and head
        // as carbons.
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "CarPooling");
        params.put("op", "apply");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());
        params.put("note", sms);
        params.put("dest", dest + "");
        params.put("start", start);
        params.put("end", end);
        params.put("car_category", carCategory + "");
        params.put("car_quantity", carQuantity + "");
        params.put("audits", auditId + "");
        params.put("carbons", head);
        return params;
    }

	/**
	 * 获取拼车申请详情的参数
	 * 
	 * @param carApplyId
	 * @return
	 */
	public Map<String, String> getCarApplyDetailParams(long carApplyId) {
		// CarPooling/view at version 3; carApplyId is sent as id.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("id", carApplyId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * 获取维修申请详情
	 * 
	 * @return
	 */
	public Map<String, String> getRepairApplyDetailParams(long repairApplyId) {
		// RepairItems/view at version 3; repairApplyId is sent as id.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("id", repairApplyId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}


	/**
	 * 获取同意拼车申请的参数
	 * 
	 * @param carApplyId
	 * @return
	 */
	public Map<String, String> getCarApplyAgreeParams(long schoolId, long carApplyId) {
		// CarPooling/accept at version 3; schoolId is sent as cid.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "accept");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", carApplyId + "");

		return params;
	}

	/**
	 * 获取同意维修申请的参数（1）
	 * 
	 * @return
	 */
	public Map<String, String> getRepairApplyOkParams(long schoolId,long repairApplyId,String note) {
		// RepairItems/accept at version 3 with note as given.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "accept");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", repairApplyId + "");
		params.put("note", note);
		return params;
	}

	/**
	 * 获取接受维修申请的参数(2)
	 * 
	 * @return
	 */
	public Map<String, String> getRepairApplyAcceptParams(long schoolId,long repairApplyId,String note) {
		// RepairItems/accepting at version 3, the same fields as getRepairApplyOkParams with a
		// different op.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "accepting");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", repairApplyId + "");
		params.put("note", note);
		return params;
	}


	/**
	 * 删除拼车申请的参数
	 * 
	 * @param carApplyId
	 * @return
	 */
	public Map<String, String> getRemoveCarApplyParams(long carApplyId,
			long schoolId) {
		// CarPooling/withdraw at version 3; schoolId is sent as cid.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "withdraw");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", carApplyId + "");

		return params;
	}
	
	/**
	 * 删除报修申请的参数
	 * 
	 * @param repairApplyId cid
	 * @return
	 */
	public Map<String, String> getRemoveRepairApplyParams(long repairApplyId ,long cid) { 
		// RepairItems/withdraw at version 3 with cid from the argument.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "withdraw");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", repairApplyId + "");
		return params;
	}

	/**
	 * 获取拼车统计
	 * 
	 * @param from
	 *            统计该时间戳之后的
	 * @param to
	 *            统计该时间戳之前的
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> carPoolingStats(long from, long to, int page,
			int size) {
		// CarPooling/statistics at version 3 with cid "0"; from and to bound the period and are
		// sent as text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "statistics");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0 + "");
		params.put("uid", UserSession.getInstance().getUid() + "");

		params.put("from", from + "");
		params.put("to", to + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}

	/**
	 * 获取拼车选项
	 */
	public Map<String, String> carPoolingOptions() {
		// CarPooling/listOptions at version 3 with cid "0".
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "listOptions");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0 + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * 获取拼车列表
	 * 
	 * @param option
	 *            拼车选项
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> carPooling(long schoolId, int page, int size,
			long option) {
		// CarPooling/lists at version 3, paged, with option as text and schoolId as cid.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "lists");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("option", option + "");
		return params;
	}

	/**
	 * 获取我的拼车列表
	 * 
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> myCarPooling(long schoolId, int page, int size) {
		// CarPooling/mine at version 3, paged.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "mine");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", schoolId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}

	/**
	 * 转发拼车，转发人申请转发时
	 * 
	 * @param id
	 *            拼车id
	 * @param note
	 *            用户备注
	 * @param next
	 *            目标管理员id
	 */
	public Map<String, String> carPoolingRedirect(long id, String note,
			long next) {
		// CarPooling/redirect at version 3 with cid "0"; next is the target administrator id, sent
		// as text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "redirect");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("id", id + "");
		params.put("note", note);
		params.put("next", next + "");
		return params;
	}

	/**
	 * 转发拼车，目标管理员拒绝
	 * 
	 * @param id
	 *            拼车id
	 * @param note
	 *            用户备注
	 */
	public Map<String, String> carPoolingReject(long id, String note) {
		// CarPooling/reject at version 3 with cid "0"; note is stored as given.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "CarPooling");
		params.put("op", "reject");
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("id", id + "");
		params.put("note", note);
		return params;
	}

	// =====================维修模块开始。
	/**
	 * 获取维修统计
	 * 
	 * @param from
	 *            统计该时间戳之后的
	 * @param to
	 *            统计该时间戳之前的
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> repairItemsStats(long from, long to, int page,
			int size) {
		// RepairItems/statistics at version 3 with cid "0" and the same from, to and paging fields
		// as carPoolingStats.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "statistics");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("from", from + "");
		params.put("to", to + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}

	/**
	 * 获取维修选项
	 *
	 */
	public Map<String, String> repairItemsOptions(long cid) {
		// RepairItems/listOptions at version 3; cid comes from the argument, unlike
		// carPoolingOptions.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "listOptions");
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}


	/**
	 * 获取维修列表
	 * 
	 * @param option
	 *            维修选项
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> repairItems(long cid, int page, int size,
			long option) {
		// RepairItems/lists at version 3, paged, with option as text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "lists");
        params.put("app", AppInfo.getAppId());
        params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("option", option + "");
		return params;
	}

	/**
	 * 获取我的维修列表
	 * 
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> myRepairItems(long cid, int page, int size) {
		// RepairItems/mine at version 3, paged.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "mine");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("page", page+"");
		params.put("size", size+"");
		return params;
	}

	/**
	 * 延迟提交维修
	 * @param cid
	 * @param id
	 * @param note
	 * @param next
	 * @return
	 */
	public Map<String, String> repairItemsRedirect(long cid,long id,String note, long next) {
		// RepairItems/redirect at version 3; next is the target id.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "redirect");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("id", id+"");
		params.put("note", note);
		params.put("next", next+"");
		return params;
	}
	
	/**
	 * 延迟提交维修(接受申请时)
	 * @param cid
	 * @param id
	 * @param note
	 * @param next
	 * @return
	 */
	public Map<String, String> repairItemsRedirectAtAccept(long cid,long id,String note, long next) {
		// RepairItems/acceptredirect at version 3 with the same fields as repairItemsRedirect.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "acceptredirect");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("id", id+"");
		params.put("note", note);
		params.put("next", next+"");
		return params;
	}
	

	/**
	 * 拒绝提交维修
	 * 
	 * @param id
	 *            维修id
	 * @param note
	 *            用户备注
	 */
	public Map<String, String> repairItemsReject(long cid, long id, String note) {
		// RepairItems/reject at version 3 with note as given.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "RepairItems");
		params.put("op", "reject");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("id", id+"");
		params.put("note", note);
		return params;
	}
	
	
	// ====================公共模块开始，摄像头
	public Map<String, String> cameraDetail(long sid, String snumber) {
		// Camera/view at version 3. The argument named sid is sent as cid and snumber as camera.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("cid", sid + "");
		params.put("camera", snumber);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> updateCamera(long sid, String number, int status, String name) {
		// Camera/update at version 3; status is turned into text and name is sent as settings.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "update");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("cid", sid + "");
		params.put("camera", number);
		params.put("status", status+"");
		params.put("settings", name);
		params.put("app", AppInfo.getAppId());
		return params;
	}

	public Map<String, String> getCameraList(long sid) {
		// Camera/lists at version 3; the sid argument is sent as cid.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "lists");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("cid", sid + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}


	public Map<String, String> getSnToken(String sn) {
		// Camera/token at version 3; sn is stored as given.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Camera");
		params.put("op", "token");

		params.put("sn", sn);
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	// ====================审批模块开始
	public MultipartEntity sendDocumentApprovalApply(String title, String note, String[] documentImageUrls, long auditor, String carbons) {
		// Document/apply at version 3 with cid "0". auditor is sent as audit and carbons as given.
		long uid = UserSession.getInstance().getUid();
		MultipartEntity multipartEntity = new MultipartEntity();
		try {
			multipartEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            multipartEntity.addPart("app", new StringBody(AppInfo.getAppId(),Charset.forName("UTF-8")));
			multipartEntity.addPart("v", new StringBody("3",Charset.forName("UTF-8")));
			multipartEntity.addPart("ac", new StringBody("Document",Charset.forName("UTF-8")));
			multipartEntity.addPart("op", new StringBody("apply",Charset.forName("UTF-8")));
			multipartEntity.addPart("uid", new StringBody(uid + "",Charset.forName("UTF-8")));
			multipartEntity.addPart("cid", new StringBody("0",Charset.forName("UTF-8")));
			
			multipartEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			multipartEntity.addPart("note", new StringBody(note, Charset.forName("UTF-8")));
			multipartEntity.addPart("audit", new StringBody(auditor + "", Charset.forName("UTF-8")));
			multipartEntity.addPart("carbons", new StringBody(carbons, Charset.forName("UTF-8")));
			if (documentImageUrls != null) {
				for (int i = 0; i < documentImageUrls.length; i++) {
					File file = new File(documentImageUrls[i]);
					FileBody fileBody = new FileBody(file,"image/png");
					multipartEntity.addPart("png" + i, fileBody);

					// 添加对应图片的名字
					String fileName = PathUtils.getFileName(documentImageUrls[i]);
					StringBody name = new StringBody(fileName, Charset.forName("UTF-8"));
					multipartEntity.addPart("name" + i, name);
				}
			}
		} catch (Exception e) {
		}
		return multipartEntity;
	}
	
	/**
	 * 获取文件审批选项
	 *
	 */
	public Map<String, String> DocumentApprovalOptions() {
		// Document/listOptions at version 3 with cid "0".
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "listOptions");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		return params;
	}
	
	/**
	 * 获取文件审批列表
	 * 
	 * @param option
	 *            文件审批选项
	 * @param page
	 *            页数
	 * @param size
	 *            每页大小
	 */
	public Map<String, String> documentApprovalListParams(int page, int size,
			long option) {
		// Document/lists at version 3, paged, with option as text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "lists");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid() + ""); 
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("option", option + "");
		return params;
	}
	
	/**
	 * 获取自己的文件审批列表
	 * @param page
	 * @param size
	 * @return
	 */
	public Map<String, String> mydocumentApprovalPooling(int page,int size) {
		// Document/mine at version 3, paged.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "mine");

		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}
	
	/**
	 * 获取文件审批申请详情的参数
	 * 
	 * @param documentApprovalId
	 * @return
	 */
	public Map<String, String> getDocumentApprovalDetailParams(
			long documentApprovalId) {
		// Document/view at version 3; documentApprovalId is sent as id.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "view");

		params.put("sid", AppConstants.serverAppId);
		params.put("id", documentApprovalId + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 文件审批批准
	 * 
	 */
	public Map<String, String> getDocumentAgreeParams(long documentId) {
		// Document/accept at version 3 with note fixed to an empty string.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "accept");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", documentId + "");
		params.put("note", "");
		return params;
	}
	
	/**
	 * 删除文件申请的参数
	 * 
	 * @param documentId
	 * @return
	 */
	public Map<String, String> getRemoveDocumentApplyParams(long documentId) {
		// Document/withdraw at version 3 for documentId.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "withdraw");

		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("id", documentId + "");

		return params;
	}
	
	/**
	 * 延迟批文件审批
	 * 
	 */
	public Map<String, String> documentApprovalRedirect(long id,String note, long next) {
		// Document/redirect at version 3 with cid "0"; next is the target id.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "redirect");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("id", id+"");
		params.put("note", note);
		params.put("next", next+"");
		return params;
	}
	
	/**
	 * 拒绝文件审批
	 * 
	 * @param id
	 *            文件审批id
	 * @param note
	 *            用户备注
	 */
	public Map<String, String> documentApprovalReject(long id, String note) {
		// Document/reject at version 3 with note as given.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "reject");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("id", id+"");
		params.put("note", note);
		return params;
	}
	
	/**
	 * 获取抄送人
	 * 
	 * @return
	 */
	public Map<String, String> documentApprovalCarbon(long documentId) {
		// Document/carbons at version 3 for documentId.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Document");
		params.put("op", "carbons");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("app", AppInfo.getAppId());
		params.put("id", documentId+"");
		return params;
	}
	
	
	//获取邮件收发列表
	public Map<String, String> getMailList(int page, int size, int flag) {
		// Email/lists at version 3, paged; flag is sent as option.
		Map<String, String> map = new HashMap<String, String>();
		map.put("v", "3");
		map.put("ac", "Email");
		map.put("op", "lists");
		
		map.put("app", AppInfo.getAppId());
		map.put("sid", AppConstants.serverAppId);
		map.put("cid", "0");
		map.put("uid", UserSession.getInstance().getUid()+"");
		map.put("page", page+"");
		map.put("size", size+"");
		map.put("option", flag+"");
		return map;
	}
	
	
	/**
	 * 获取收发邮件详情
	 * @param id
	 * @return
	 */
	public Map<String, String> getSchoolMasterMailDetailParams(long id) {
		// Email/view at version 3 for mail id.
		Map<String, String> params = new HashMap<String, String>();		
		params.put("v", "3");
		params.put("ac", "Email");
		params.put("op", "view");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", 0+"");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("app", AppInfo.getAppId());
		params.put("id", id+"");
		return params;
	}
	
	/**
	 * 获取收发邮件回复参数
	 * @return
	 */
	public Map<String, String> getSchoolMasterMailReplyParams(String id,String content) {
		// Email/reply at version 3. id is already a String and gets an empty string appended, so
		// null becomes "null"; content is stored as given.
		Map<String, String> params = new HashMap<String, String>();		
		params.put("v", "3");
		params.put("ac", "Email");		
		params.put("op", "reply");
		
		params.put("app", AppInfo.getAppId());
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", "0");
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("id", id+"");
		params.put("content", content);

		return params;
	}
	
	/**
	 * 获取删除邮件的参数
	 */
	public Map<String, String> getDelMailParams(long id,String note) {
		// Email/delete at version 3. note gets an empty string appended, so a null note becomes
		// the text "null".
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Email");
		params.put("v", "3");
		params.put("op", "delete");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid()+"");
		params.put("id", id+"");
		params.put("note", note+"");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	

	/**
	 * 获取教育局详情
	 * @param bureauId
	 * @param eid
	 */
	public Map<String, String> getEduDepartmentDetailParams(long bureauId,long eid) {
		// Bureau/department at version 2. bureauId is sent as cid and eid as uid, so the session
		// uid is not used here.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Bureau");
		params.put("v", "2");
		params.put("op", "department");
		
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", bureauId+"");
		params.put("uid", eid+"");
		params.put("app", AppInfo.getAppId());
		
		return params;
	}


	/**
	 * 获取审核消息的参数
	 * @param page
	 * @param size
	 * @param read
	 * @return
	 */
	public Map<String, String> getExaminMessageParams(int page, int size,int read) {
		// Message/audits at version 3, paged; read is sent as audit.
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Message");
		params.put("op", "audits");

		params.put("sid", AppConstants.serverAppId);
		params.put("uid",UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppId());
		params.put("page", page+"");
		params.put("size", size+"");
		params.put("audit", read+"");
		return params;
	}


	/**
	 * 通过学校的sid获取该学校所属教育局的数据
	 * @param searchSid
	 * @param bpage
	 * @param bsize
	 * @return
	 */
	public Map<String, String> getBureauNewsListFromSidParams(String searchSid, int bpage, int bsize) {
		// Message/threads at version 3, paged. sid is the searchSid argument, and bpage and bsize
		// become page and size.
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "threads");
		
		params.put("sid", searchSid);
		params.put("page", bpage+"");
		params.put("size", bsize+"");
		params.put("app", AppInfo.getAppId());
		params.put("uid", UserSession.getInstance().getUid()+"");
		return params;
	}
}

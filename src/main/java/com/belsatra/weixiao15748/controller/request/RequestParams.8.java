package com.belsatra.weixiao15748.controller.request;

import android.text.TextUtils;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

// Builds request parameter maps and multipart bodies for the server API.
public class RequestParams {
    /**
     * Every map in this class carries "ac", "v", "op", "sid", "uid" and "app". Insertion order
     * does not matter because a HashMap does not keep it.
     */
    public Map<String, String> getCourses() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "getCourses");
        params.put("sid", AppConstants.serverAppId);
        // The uid is read from the session when the map is built. A map built before login or
        // before a user switch keeps the old value.
        final long uid = UserSession.getInstance().getUid();
        // Appending "" turns the long into its decimal text, for example 1024 becomes "1024".
        params.put("uid", uid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> setCourse(String coursesJson) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setCourses");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        // coursesJson is forwarded as one string value; it is not parsed or validated here.
        params.put("courses", coursesJson);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getCredits() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Reward");
        params.put("v", "2");
        params.put("op", "rewards");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getMyCredit() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Reward");
        params.put("v", "2");
        params.put("op", "credit");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getResetPhoneCode(String newMobile) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "requestVerifyCode");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        // The new mobile number is sent with the current uid so the code is requested for this
        // account.
        params.put("mobile", newMobile);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> initPhoneNum(String mobile, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "setMobile");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * gender is sent under "sex" as its decimal text.
     */
    public Map<String, String> updateStudentUserProfile(String name, int gender, long cid, String stuId) {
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
        // Replaces a null or empty number with "" so the "number" key is always present with a
        // non-null value.
        stuId = StringUtils2.isEmpty(stuId) ? "" : stuId;
        params.put("number", stuId);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> checkChangeRole(int op) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "StudentIdBind");
        params.put("v", "4");
        params.put("op","checkChangeRole");
        // The int role is sent as its decimal text, for example 2 becomes "2".
        params.put("userType",op+"");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        // The class id is fixed at "0" because this check is made for the user, not for a class.
        params.put("cid", "0");
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * Builds the StudentIdBind request. The "op" name comes from two inputs: whether a student
     * number is given and whether op is 0. For example, stuId "0" with op 1 gives
     * "parentJoinHasNoId", and stuId "123" with op 0 gives "student".
     */
    public Map<String, String> bindStudentId(int op,  int relation, String name, int gender, long cid, long newClassID, String stuId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "StudentIdBind");
        params.put("v", "4");

        // An empty or "0" student number selects the "...HasNoId" ops, so a numeric 0 from a form
        // is treated the same as no number at all.
        if (StringUtils2.isEmpty(stuId) || "0".equals(stuId)) {
            // 无学号绑定
            if (op == 0) {
                params.put("op", "studentJoinHasNoId");
            } else {
                params.put("op", "parentJoinHasNoId");
            }
        } else {
            // op 0 means a student binding; any other value, not just 1, is treated as a parent
            // binding.
            if (op == 0) {
                params.put("op", "student");
            } else {
                params.put("op", "parent");
            }
        }

        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        // The target class goes under "joinClassId", while "cid" keeps the class the user is
        // currently in.
        params.put("joinClassId", newClassID+"");
        params.put("cid", cid + "");
        params.put("sex", gender + "");
        params.put("name", name);
        params.put("parent", relation+"");
        // stuId is sent as passed, unlike the profile updates, so a null here puts a null value
        // into the map.
        params.put("number", stuId);
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * The "sid" key always carries the server app id; the sid parameter is sent as the student
     * "number" instead.
     */
    public Map<String, String> HomeChooseClassParams(long cid, long sid,long newClassID) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Class");
        params.put("op", "immigrate");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        // The caller's sid lands here, not under "sid", which is already taken by the app id.
        params.put("number", sid+"");
        params.put("newClassID", newClassID + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * The relation int is sent as "parent", in place of the "sex" sent by the student variant.
     */
    public Map<String, String> updateParentUserProfile(String name,int relation,  long cid, String stuId) {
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
        // Same rule as the student profile: a missing number is sent as "".
        stuId = StringUtils2.isEmpty(stuId) ? "" : stuId;
        params.put("number", stuId);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> resetPhoneNum(String mobile, String password, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Profile");
        params.put("v", "2");
        params.put("op", "resetMobile");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("mobile", mobile);
        // The password travels as a plain form value in the returned map, next to the new mobile
        // number and its code.
        params.put("password", password);
        params.put("code", code);
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * Builds the multipart body for a school news post. "type" is always "1". iscomment is sent as
     * its decimal text. Image parts follow the same png0, png1, ... naming by array index.
     */
    public MultipartEntity sendSchoolNews(String subject, String message, String[] imageyPathList, String name, int iscomment) {
        MultipartEntity entity = new MultipartEntity();
        try {
            // Each text part is encoded as UTF-8, so non-ASCII subjects and messages keep their
            // characters.
            entity.addPart("ac", new StringBody("News", Charset.forName("UTF-8")));
            entity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
            entity.addPart("op", new StringBody("postNews", Charset.forName("UTF-8")));
            entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
            entity.addPart("app", new StringBody(AppInfo.getApp(), Charset.forName("UTF-8")));
            final long uid = UserSession.getInstance().getUid();
            entity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
            entity.addPart("type", new StringBody("1", Charset.forName("UTF-8")));
            entity.addPart("name", new StringBody(name, Charset.forName("UTF-8")));
            entity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
            entity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
            entity.addPart("iscomment", new StringBody(iscomment + "", Charset.forName("UTF-8")));

            // A null image list skips attachments; the text parts are still added.
            if (imageyPathList != null) {
                for (int j = 0; j < imageyPathList.length; j++) {
                    // Only a File reference is made from the path here; the path string is used as
                    // given.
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
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        params.put("op", "groups");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getGroupMembersForBureau(long gid, int page, int size) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Contact");
        params.put("v", "2");
        params.put("op", "members");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("gid", gid + "");
        // Page and size are sent as given; this method does not check or adjust them.
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getClassTypes(long cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getClassTypes");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> setClassName(long cid, String name) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "setClassName");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("name", name);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> setClassYear(long cid, String year) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "setYeargrade");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        // The year string is passed through unchanged.
        params.put("year", year);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> setClassType(long cid, int type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "setClassType");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        // The class type is sent under the key "key", not "type".
        params.put("key", type + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getClasses(String year, int classtype) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Class");
        params.put("v", "2");
        params.put("op", "getClasses");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        // The year filter is sent as "yeargrade" here, while setClassYear sends it as "year".
        params.put("yeargrade", year);
        params.put("classtype", classtype + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getSpaceStatus(long cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "bills");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * Same keys as getSpaceStatus; only "op" differs ("items" instead of "bills").
     */
    public Map<String, String> getSpaceStatusNew(long cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "items");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getGrowthModules(String cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "mine");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        // cid is already a String here and is put in as given, with no conversion.
        params.put("cid", cid);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getScoresDetail(String cid, long examid, long number, int page, int size) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "exam");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        // The exam id goes under "exam" and the student number under "number", both as decimal
        // text.
        params.put("exam", examid + "");
        params.put("number", number + "");
        params.put("page", page + "");
        params.put("size", size + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getTotalScoreList(String cid, int page, int size, long number) {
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
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getSingleScoreList(String cid, long course, int page, int size) {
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
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getScoreChart(String cid, long course) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "scoreCharts");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("course", course + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getChartSiftList(String cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "courses");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> activateSpace(String cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "trial");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid);
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getSchoolQRCode() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "School");
        params.put("v", "2");
        params.put("op", "Profile");
        // The "sid" key here always holds the server app id, not a caller value.
        params.put("sid", AppConstants.serverAppId);
        params.put("app", AppInfo.getApp());
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        return params;
    }

    public Map<String, String> getRedDots() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ac", "Module");
        // Module checks use version "3", while most other calls in this class use "2".
        map.put("v", "3");
        map.put("op", "check");
        map.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        map.put("uid",uid + "");
        map.put("app", AppInfo.getApp());
        return map;
    }

    public Map<String, String> getBodyMain(long cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "index");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getBodyList(long classId, int page, int size, long serviceId) {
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
        // serviceId is sent as the student "number".
        params.put("number", serviceId + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getBodyChart(long cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "conditionTendencyChart");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * Same keys as getBodyChart; only the "op" chart name differs.
     */
    public Map<String, String> getBodyCompareChart(long cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "conditionCompareChart");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", cid + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getPhysicalDetail(long classId, long physicalId, long serviceId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "Physical");
        params.put("v", "2");
        params.put("op", "score");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", classId + "");
        // The physical record id goes under "pid", and serviceId goes under "number" as in
        // getBodyList.
        params.put("pid", physicalId + "");
        params.put("number", serviceId + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getClassSpace(long classId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ac", "GrowingSpace");
        params.put("v", "2");
        params.put("op", "students");
        params.put("sid", AppConstants.serverAppId);
        final long uid = UserSession.getInstance().getUid();
        params.put("uid", uid + "");
        params.put("cid", classId + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getAdvertisement(long cid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Building the map in a different key order has no effect, since the map is a HashMap.
        params.put("v", "3");
        params.put("ac", "Ad");
        params.put("op", "mine");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getApp());
        return params;
    }

    /**
     * Pages the class timeline with the page and size given by the caller.
     */
    public Map<String, String> getCircle(long cid, int page, int size) {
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
        // Sent as the constant "1" on every timeline request.
        params.put("mistakes", "1");
        // "last" is read from RedDotManager each time the map is built, so two calls can send
        // different values if it changes in between.
        params.put("last", RedDotManager.getInstance().getLast() + "");
        params.put("app", AppInfo.getApp());
        return params;
    }

    public Map<String, String> getCircleClass(long cid, long sid) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Circle");
        params.put("op", "classes");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", cid+"");
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getApp());
        // The caller's sid goes to "exclude"; the "sid" key still holds the server app id.
        params.put("exclude", sid+"");
        return params;
    }

    /**
     * Builds the multipart body for a post. The caller chooses the "ac" value. Text parts are
     * UTF-8 encoded. Optional parts are left out, not sent empty.
     */
    public MultipartEntity updateCircle(String ac, long cid, int privilege, String message, String[] imageyPathList,
            String cids, String shareUrl, String tags, String videoPath, String type) {
        // The uid is read once, before the entity is built, and used for the "uid" part.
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
            // cids is sent only when non-null and non-empty; the server sees no "cids" part
            // otherwise.
            if (!TextUtils.isEmpty(cids)) {
                entity.addPart("cids", new StringBody(cids, Charset.forName("UTF-8")));
            }
            // shareUrl follows the same rule: it is omitted when null or empty.
            if (!TextUtils.isEmpty(shareUrl)) {
                entity.addPart("shareUrl", new StringBody(shareUrl, Charset.forName("UTF-8")));
            }
            // tags is always added, unlike cids and shareUrl.
            entity.addPart("tags", new StringBody(tags, Charset.forName("UTF-8")));
            entity.addPart("app", new StringBody(AppInfo.getApp(), Charset.forName("UTF-8")));
            // Each path becomes a part named by its index, so three paths give png0, png1 and png2
            // in array order. A null array adds no image parts, and an empty array adds none
            // either.
            if (imageyPathList != null) {
                for (int j = 0; j < imageyPathList.length; j++) {
                    File imageymage = new File(imageyPathList[j]);
                    FileBody imageyBody = new FileBody(imageymage, "image/png");
                    entity.addPart("png" + j, imageyBody);
                }
            }
            // At most one video is attached, always under "mp0". Unlike the images, it is given no
            // explicit content type.
            if (videoPath != null) {
                File videoFile = new File(videoPath);
                entity.addPart("mp0", new FileBody(videoFile));
            }
            // "type" is added after the file parts, so it is the last part in the body.
            entity.addPart("type", new StringBody(type, Charset.forName("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }
}

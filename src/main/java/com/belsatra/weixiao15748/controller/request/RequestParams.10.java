package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

import com.belsatra.weixiao15748.model.dao.UserSession;

/**
 * Builds request parameter maps for the server API. Each request names a module with "ac", an
 * action with "op" and an API version with "v", plus the school id "sid", the app id "app" and the
 * current user's "uid" read from UserSession at call time. Maps are new on every call, so callers
 * may add or change entries freely.
 */
public class RequestParams {

    /**
     * cid is fixed to "0" here, so the stats cover the user's leaves across all classes; start and
     * end are sent as the raw longs passed in.
     */
    public Map<String,String> getLeaveStats(long startTime,long endTime)
    {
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

    /**
     * status is sent under the key "option", not "status"; level is always "1".
     */
    public Map<String,String> leaves(final long classId,int page,int size,long status)
    {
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
    /**
     * Lists leave records of another user, given as "other", within start..end, while "uid" stays
     * the current user.
     */
    public Map<String,String> someoneLeaves(final long classId,final long someone,int page,int size,long start,long end)
    {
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
     * mid is the leave id and is sent as "lid".
     */
    public Map<String,String> getLeaveAgreeParams(final long classId, long mid){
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

    /**
     * Note the argument order is (mid, classId), the reverse of the neighbouring methods; swapping
     * them sends the class id as the leave id.
     */
    public Map<String,String> getRevocationParams(final long mid,final long classId) {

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


    /**
     * Forwards a leave to another auditor; audit is that auditor's id and sms the accompanying
     * note.
     */
    public Map<String,String> redirect(final long classId,final long mid,String sms,long audit) {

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


    /**
     * Carbon lists use "lid" for leaves but "id" for car pooling and repair items below.
     */
    public Map<String, String> viewCarbon(final long classId, final long mid) {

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




    /**
     * Re-applies a withdrawn or rejected leave; cid is fixed to "0" and way is sent as "type". The
     * time fields are strings and are forwarded unchanged, so callers format them.
     */
    public Map<String, String> getLeaveAgainParams(final long mid,String start_time,String end_time ,String day,String hour,String minute,int way,String sms,long audit,String carbons) {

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

    /**
     * begin and ended are the range bounds sent as "start" and "end".
     */
    public Map<String, String> setLeaveStatisticalDetail(final long classId,final long begin,final long ended
            ,int page,int size)
    {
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



    /**
     * Unlike the paged statsList call, this one takes a type and no page or size.
     */
    public Map<String, String> setLeaveStatisticalDetailNew(final long classId,final long begin,final long ended
            ,int type)
    {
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
        // code 1 ends the leave early (op back); every other value, including 0 or negative,
        // extends it (op increase).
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
        // Appending "" turns a null end_time, day, hour or minute into the text "null" rather than
        // omitting the key; note is put as given and may stay null.
        params.put("end", end_time+"");
        params.put("note", sms);
        params.put("day", day+"");
        params.put("hour", hour+"");
        params.put("minute", minutes+"");

        return  params;
    }

    /**
     * StudentIdBind calls use API version 4 while leave and check-in calls use 3; checkRecord
     * sends no cid.
     */
    public Map<String, String> checkRecord() {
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

    /**
     * The class id is sent twice, as cid and as joinClassId; code is the name being checked.
     */
    public Map<String, String> checkName(final String code,long mCurrentClassId) {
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

    /**
     * Contact calls use API version 2; the whole-school contact lists send no cid.
     */
    public Map<String, String> getContacts() {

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
        Map<String, String> params = new HashMap<String, String>();

        params.put("v", "3");
        params.put("ac", "SpecialActivity");
        params.put("op", "fetch");
        params.put("sid", AppConstants.serverAppId);
        params.put("uid", UserSession.getInstance().getUid()+"");
        params.put("app", AppInfo.getAppId());
        return params;
    }

    /**
     * begin and end are sent as page and size, not as a range; sid here is the school sent as
     * "school", while "sid" stays the app's server id.
     */
    public Map<String,String> getHeadlinesParams(long sid, int begin, int end)
    {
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

    /**
     * Here the caller's sid replaces AppConstants.serverAppId, so a detail from another school's
     * feed can be fetched; width tells the server the screen width for rendering.
     */
    public Map<String,String> getHeadNewsDetailFromSidParams(String sid, long newsId)
    {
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

    /**
     * number is the current user's number from the session, not an argument.
     */
    public Map<String,String> getCardNumber(long classId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("op", "card");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        params.put("uid", UserSession.getInstance().getUid() + "");
        params.put("app", AppInfo.getAppId());
        params.put("number", UserSession.getInstance().getUserNumber() + "");
        return params;
    }

    /**
     * uid here is the target person, sent as "number"; the sender stays the session uid.
     */
    public Map<String,String> pushNotification(long classId, long uid, int config) {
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

    /**
     * This map has no "app" key, unlike its neighbours.
     */
    public Map<String,String> changeCard(long classId, String oldNumber, String newNumber) {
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
        Map<String, String> params = new HashMap<String, String>();
        params.put("v", "3");
        params.put("ac", "Checkin");
        params.put("sid", AppConstants.serverAppId);
        params.put("cid", classId + "");
        // The op and the key for uid depend on the static CheckInActivity.tabIndex at call time: 1
        // sends "teacher" with op teacherRecords, any other value sends "student" with op
        // studentRecords. Build these params only after the tab index is set.
        if(CheckInActivity.tabIndex == 1) {
            params.put("teacher", uid + "");
            params.put("op", "teacherRecords");
        }else{
            params.put("student", uid + "");
            params.put("op", "studentRecords");
        }
        // month is passed through as given; a null month becomes the text "null".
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

    /**
     * Sent as multipart because image files may be attached; times is sent as "priority", phone as
     * "mobile" and head as the carbon-copy list.
     */
    public MultipartEntity getSendRepairItemsParams(String repair_name, String repair_address,
                                                    String info, String times, String phone, String[] paths, long mAuditorId, String head) {
        long uid = UserSession.getInstance().getUid();
        MultipartEntity mpEntity = new MultipartEntity();
        try{
            Charset charset = Charset.forName("UTF-8");

            mpEntity.addPart("sid", new StringBody(AppConstants.serverAppId, charset));
            // Every part is a UTF-8 StringBody, so Chinese names, addresses and notes reach the
            // server intact; the default charset of StringBody would not carry them.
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
            // A null paths array sends the request with no images; each file is sent as "png0",
            // "png1", … by array index, so three paths give png0, png1 and png2.
            if(paths != null) {
                for(int i = 0; i < paths.length; i++) {
                    File file = new File(paths[i]);
                    // Every attachment is labelled image/png whatever its real format, and the
                    // File is not checked for existence here.
                    FileBody fileBody = new FileBody(file,"image/png");
                    mpEntity.addPart("png"+i, fileBody);
                }
            }
        }catch(Exception ex){
        }
        return mpEntity;
    }

    /**
     * The auditor goes under "audits" here, plural, unlike "audit" in the repair and leave
     * requests; no cid is sent.
     */
    public Map<String, String> getCarApplyParams(String dest, String start, String end, String carCategory, String carQuantity, String sms, long auditId, String head) {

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

}

package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.protocol.HTTP;

/**
 * Builds the request parameters for server calls. Every builder returns a fresh map or entity, so
 * callers may add to or change the result without affecting later requests.
 */
public class RequestParams {

	/**
	 * 获取加入的班级列表
	 */
	public Map<String, String> getJoinClassListParams(long uid, String yAndG) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac","Class");
		params.put("v", "2");
		params.put("op", "getAllClass");
		params.put("sid", AppConstants.serverAppId);
		// Numbers are turned into decimal strings by concatenation. For example, uid 1001 is sent
		// as "1001".
		params.put("uid", uid + "");
		params.put("yeargrade", yAndG);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public MultipartEntity getSetClassAvatarParams(long cid, long uid, String path) {
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("ac", new StringBody("Class", Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("v", new StringBody("2", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("setClassAvatar", Charset.forName(HTTP.UTF_8)));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("cid", new StringBody(String.valueOf(cid), Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody(String.valueOf(uid), Charset.forName(HTTP.UTF_8)));
			// The avatar is always labelled image/png, whatever format the file at path actually
			// has.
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
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "setClassJoinPerm");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("perm", "" + perm);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 设置班级介绍
	 */
	public Map<String, String> getSetClassIntroParams(long cid, long uid, String note) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "setClassNote");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		// A null note is stored as a null map value. How it is then encoded depends on the caller
		// that sends the map.
		params.put("note", note);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获取班级设置
	 */
	public Map<String, String> getClassSettingParams(long cid, long uid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "getClassSetting");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获取班级成员列表
	 */
	public Map<String, String> getClassMembersParams(long cid, long uid, int role) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "members");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("role", role + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获得老师列表
	 */
	public Map<String, String> getTeachersParams(long schoolId, long uid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "School");
		params.put("v", "2");
		params.put("op", "teachers");
		params.put("sid", AppConstants.serverAppId);
		// The school id travels in the "cid" key. Page 0 with size 10000 asks for all teachers in
		// a single page.
		params.put("cid", schoolId + "");
		params.put("uid", uid + "");
		params.put("page", "0");
		params.put("size", "10000");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 删除班级成员
	 */
	public Map<String, String> getRemoveClassMemberParams(long cid, long uid, long rid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "remove");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("rid", rid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 设置班主任
	 */
	public Map<String, String> getSetClassMasterParams(int type, long cid, long uid, long oUid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "School");
		params.put("v", "2");
		params.put("op", "classAdmin");
		// The type is forwarded unchanged as a number. The shown code does not give its meaning.
		params.put("type", type + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("oUid", oUid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 设置加好友权限
	 */
	public Map<String, String> getAddFriendParams(int authority, long uid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Profile");
		params.put("v", "2");
		params.put("op", "setFriendAuthority");
		params.put("authority", authority + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获得年级数据接口
	 */
	public Map<String, String> getYeargradeParams(long uid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Class");
		params.put("v", "2");
		params.put("op", "getYeargrade");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppName());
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
		params.put("app", AppInfo.getAppName());
		return params;
	}
	
	/**
	 * 修改教育督察员个人信息接口
	 * key = {"tel，email, job, company, duty"};
	 */
	public Map<String, String> getUpdateEduinSingleProfileParams(long uid, String key, String value) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "SchoolInspector");
		params.put("v", "2");
		params.put("op", "updateProfile");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		// The caller-supplied key is written as a raw parameter name. A key equal to "ac", "v",
		// "op", "sid" or "uid" is overwritten by the put calls that follow or precede it,
		// depending on order; "app" is written afterwards and always wins.
		params.put(key, value);
		params.put("app", AppInfo.getAppName());
		return params;
	}
	
	/**
	 * 设置教育督察员头像
	 */
	public MultipartEntity getSetEduinAvatarParams(long uid, String path) {
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("ac", new StringBody("SchoolInspector", Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("v", new StringBody("2", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("updateProfile", Charset.forName(HTTP.UTF_8)));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody(String.valueOf(uid), Charset.forName(HTTP.UTF_8)));
			// A single empty StringBody is shared by the email, job, company and duty parts. Each
			// of those fields is therefore sent as an empty string along with the photo.
			StringBody param = new StringBody("", Charset.forName(HTTP.UTF_8));
			entity.addPart("email", param);
			entity.addPart("job", param);
			entity.addPart("company", param);
			entity.addPart("duty", param);
			// The file is wrapped without checking that it exists. A bad path surfaces later, when
			// the entity is written, not here.
			File file = new File(path);
			FileBody bin = new FileBody(file, "image/png");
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
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "SchoolInspector");
		params.put("v", "2");
		params.put("op", "unansweredQuestions");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}
	
	/**
	 * 获取提问详细信息
	 * 
	 * @param rid - 提问ID
	 */
	public Map<String, String> getQuestionParams(long rid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Eduinspector");
		params.put("op", "view");
		params.put("rid", rid + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		// The uid is read from the current session instead of a parameter. This request also omits
		// the "v" key that most others send.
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
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "SchoolInspector");
		params.put("v", "2");
		params.put("op", "answer");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("aid", aid + "");
		params.put("rid", rid + "");
		params.put("message", message);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 翻转课堂课程列表
	 */
	public Map<String, String> getCoursesParams(long schoolId, long grade) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "courses");
		params.put("sid", AppConstants.serverAppId);
		// The uid is taken from the session at call time, so the result follows whichever user is
		// logged in at that moment.
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("school", schoolId + "");
		params.put("grade", grade + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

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
		params.put("app", AppInfo.getAppName());
		return params;
	}
	
	/**
	 * 获取学校资料
	 * 
	 * @param schoolId - 学校ID
	 */
	public Map<String, String> getInvertedSchoolParams(long schoolId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "School");
		params.put("v", "2");
		params.put("op", "profile");
		// The school id is sent as "sid" in place of the server app id that other School calls
		// use. For example, schoolId 12 gives sid=12.
		params.put("sid", schoolId + "");
		params.put("app", AppInfo.getAppName());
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
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "events");
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		// Maps the numeric filter to the server's keyword: 0 gives all, 1 going, 2 over, 3 mine.
		// Any other value sends no type key at all.
		if (type == 0) {
			params.put("type", "all");
		} else if (type == 1) {
			params.put("type", "going");
		} else if (type == 2) {
			params.put("type", "over");
		} else if (type == 3) {
			params.put("type", "mine");
		}
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 活动细节
	 * 
	 * @param eventId - 活动ID
	 */
	public Map<String, String> getEventDetailParams(int eventId) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "event");
		params.put("eid", eventId + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		// The screen width is sent so that the server can size its content. The value is read from
		// the session when the map is built.
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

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
		params.put("app", AppInfo.getAppName());
		return params;
	}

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
		params.put("app", AppInfo.getAppName());
		return params;
	}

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
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getJoinEventParams(int eventId) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "enroll");
		params.put("uid", uid + "");
		params.put("sid", AppConstants.serverAppId);
		// The enroll and quit calls send the event id as "id", whereas the other Event calls use
		// "eid".
		params.put("id", eventId + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getQuitEventParams(int eventId) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "Event");
		params.put("v", "2");
		params.put("op", "quit");
		params.put("uid", uid + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("id", eventId + "");
		params.put("app", AppInfo.getAppName());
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
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "SchoolThread");
		params.put("op", "threads");
		// Here "sid" comes from the caller, not from AppConstants.serverAppId. Passing the server
		// app id by mistake would query a different scope.
		params.put("sid", sessionId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		// The subview key is omitted entirely when subView is null or empty, so it is not sent as
		// an empty value.
		if (!StringUtils2.isEmpty(subView)) {
			params.put("subview", subView);
		}
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获取班级新鲜事
	 */
	public Map<String, String> getClassNewsParams(String classId, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ClassThread");
		params.put("op", "threads");
		params.put("cid", classId);
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getClassThreadParams(String classId) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ClassThread");
		// Class thread calls send v=1, while most other endpoints send v=2. The class news list
		// and detail calls send no version at all.
		params.put("v", "1");
		params.put("op", "last");
		params.put("cid", classId);
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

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
		params.put("app", AppInfo.getAppName());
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
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "SchoolThread");
		params.put("op", "view");
		params.put("tid", tid + "");
		// The classId argument is sent as "sid", not as "cid". A value in the form expected by the
		// "sid" key must therefore be passed here.
		params.put("sid", classId);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("last", last + "");
		params.put("uid", uid + "");
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * Unlike the class-thread reply, no "v" part is added here, and the thread's "sid" argument
	 * travels as "cid". The sid part always carries AppConstants.serverAppId.
	 */
	public MultipartEntity getReplyForumsParams(String message, String pId, long tId, String sid, String amrPath, String pngPath) {
		String userName = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("ac", new StringBody("SchoolThread", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("comment", Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody("" + uid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("cid", new StringBody(sid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("username", new StringBody(userName, Charset.forName(HTTP.UTF_8)));
			entity.addPart("message", new StringBody(message, Charset.forName(HTTP.UTF_8)));
			entity.addPart("tid", new StringBody("" + tId, Charset.forName(HTTP.UTF_8)));
			// The pid part is added only for a non-empty pId. An empty or null pId leaves it out
			// of the request.
			if (!StringUtils2.isEmpty(pId)) {
				entity.addPart("pid", new StringBody(pId, Charset.forName(HTTP.UTF_8)));
			}
			if(!StringUtils2.isEmpty(pngPath)) {
				File file = new File(pngPath);
				FileBody bin = new FileBody(file, "image/png");
				entity.addPart("png0", bin);
			}
			if (!StringUtils2.isEmpty(amrPath)) {
				File file2 = new File(amrPath);
				FileBody bin2 = new FileBody(file2, "audio/*");
				entity.addPart("amr0", bin2);
			}
		} catch (Exception e) {
			return entity;
		}
		return entity;
	}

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
		// Both the class id as "cid" and the app id as "sid" are sent. Here classId is a long,
		// whereas the list calls take it as a String.
		params.put("cid", classId + "");
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppName());

		return params;
	}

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
		params.put("app", AppInfo.getAppName());

		return params;
	}

	public MultipartEntity getReplyClassThreadParams(String message, String pId, long tId, String sid, String amrPath, String pngPath) {
		// The user name and uid are read from the session once, when the entity is built. A later
		// change of session does not alter an entity that has already been built.
		String userName = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity entity = new MultipartEntity();

		// Any exception thrown while adding parts is caught, and the entity built so far is still
		// returned. Fields added after the failing part, such as the attachments, are then absent
		// from the request.
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName(HTTP.UTF_8)));
			entity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName(HTTP.UTF_8)));
			entity.addPart("ac", new StringBody("ClassForumThread", Charset.forName(HTTP.UTF_8)));
			entity.addPart("v", new StringBody("1", Charset.forName(HTTP.UTF_8)));
			entity.addPart("op", new StringBody("comment", Charset.forName(HTTP.UTF_8)));
			entity.addPart("uid", new StringBody("" + uid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("cid", new StringBody(sid, Charset.forName(HTTP.UTF_8)));
			entity.addPart("username", new StringBody(userName, Charset.forName(HTTP.UTF_8)));
			entity.addPart("message", new StringBody(message, Charset.forName(HTTP.UTF_8)));
			entity.addPart("tid", new StringBody("" + tId, Charset.forName(HTTP.UTF_8)));
			// A pid is sent only when pId is non-empty. Without it the comment goes to the thread
			// itself rather than to a post.
			if (!StringUtils2.isEmpty(pId)) {
				entity.addPart("pid", new StringBody(pId, Charset.forName(HTTP.UTF_8)));
			}
			// The image and the voice clip are each optional and independent. When present, each
			// is sent under a fixed part name with index 0, so at most one file of each kind goes
			// with a comment.
			if(!StringUtils2.isEmpty(pngPath)) {
				File file = new File(pngPath);
				FileBody bin = new FileBody(file, "image/png");
				entity.addPart("png0", bin);
			}
			if (!StringUtils2.isEmpty(amrPath)) {
				File file2 = new File(amrPath);
				FileBody bin2 = new FileBody(file2, "audio/*");
				entity.addPart("amr0", bin2);
			}
		} catch (Exception e) {
			return entity;
		}
		return entity;
	}

}

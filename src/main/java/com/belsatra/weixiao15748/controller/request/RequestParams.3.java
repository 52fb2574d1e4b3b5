package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.media.AudioPlayer;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Builds the request parameters for each server call. Every method returns a new map or multipart
 * entity, so callers may change the result freely. "ac" and "op" choose the server action and "v"
 * its version. Numbers are sent as decimal strings. A later put under the same key replaces the
 * earlier value, which getEduinDetailParams relies on.
 */
public class RequestParams {

	public Map<String, String> getOverturnClassDetailParams(long vid, int page) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "view");
		params.put("sid", AppConstants.serverAppId);
		params.put("vid", vid + "");
		params.put("page", page + "");
		// "size" comes from the R.string.size resource, not from a caller, and "width" is the
		// current screen width taken from the session.
		params.put("size", MainApplication.getContext().getString(R.string.size));
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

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
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getYearListParams(long schoolid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "grades");
		params.put("school", schoolid + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getFlippedRegionsParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "regions");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getClassConfigListParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Module");
		params.put("op", "schoolModules");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getTabNamesParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "2");
		params.put("ac", "Configuration");
		params.put("op", "tabs");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getBaiduApiKeyParams(String sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("op", "getKey");
		params.put("sid", sid);
		params.put("ac", "PushService");
		// sid here is taken from the caller instead of AppConstants.serverAppId, and "appcert" is
		// fixed at "0".
		params.put("appcert", "0");
		params.put("app", AppInfo.getAppName());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	public Map<String, String> getSearchUserParams(String key) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("key", key);
		params.put("op", "findByMobileOrName");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("cid", UserSession.getInstance().getCid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getQuitSchoolParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Profile");
		params.put("v", "2");
		params.put("op", "quit");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getResetPasswordCodeParams(String mobile) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("op", "forget");
		params.put("mobile", mobile);
		params.put("ac", "Password");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	public Map<String, String> getResetPasswordParams(String mobile, String code, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("op", "resetting");
		params.put("mobile", mobile);
		params.put("code", code);
		params.put("password", password);
		params.put("ac", "Password");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * 获取发送消息的参数
	 */
	public Map<String, String> getMsgParams(long uid, long fuid, int type, long msgid, String message) {

		// Both uid and fuid come from the arguments, not the session. "file" is sent as an empty
		// string, since this form carries no attachment.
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
		params.put("app", AppInfo.getAppName());

		return params;
	}

	/**
	 * 获取两个用户之间的消息列表的参数
	 */
	public Map<String, String> getFetchMsgParams(String ac, String op, long uid, long fuid, int last, int page, int size) {

		// ac and op come from the caller, and no "v" is sent. uid is the argument, not the session
		// user.
		Map<String, String> params = new HashMap<String, String>();

		params.put("ac", ac);
		params.put("op", op);
		params.put("uid", String.valueOf(uid));
		params.put("fuid", String.valueOf(fuid));
		params.put("last", String.valueOf(last));
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getRecParams(String ac, String op, long msgid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("msgid", String.valueOf(msgid));
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 上传消息类型的Entity
	 */
	public MultipartEntity getUploadEntity(MessageEntity messageEntity) {
		// Every text part is UTF-8, so names and messages in any script keep their characters. If
		// the charset is refused, the catch below only prints the error, and the caller gets an
		// entity holding just the parts added before that point.
		MultipartEntity reqEntity = new MultipartEntity();
		try {
			reqEntity.addPart("ac", new StringBody("Message", Charset.forName("UTF-8")));
			reqEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			reqEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			reqEntity.addPart("op", new StringBody("send", Charset.forName("UTF-8")));
			reqEntity.addPart("uid", new StringBody(String.valueOf(messageEntity.uid), Charset.forName("UTF-8")));
			
			// "friend" is the bare friend id unless the message carries its own sid, in which case
			// it is sent as sid:friend. For example, sid "12" and friend 34 give "12:34". The
			// request's own "sid" part still carries AppConstants.serverAppId.
			String friend = String.valueOf(messageEntity.friend);
			if (!StringUtils2.isEmpty(messageEntity.sid)) {
				friend = messageEntity.sid + ":" + messageEntity.friend;
			}
			
			reqEntity.addPart("friend", new StringBody(friend, Charset.forName("UTF-8")));
			reqEntity.addPart("gid", new StringBody(String.valueOf(messageEntity.gid), Charset.forName("UTF-8")));
			reqEntity.addPart("type", new StringBody(String.valueOf(messageEntity.type), Charset.forName("UTF-8")));
			reqEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			reqEntity.addPart("msgid", new StringBody(String.valueOf(messageEntity.msgid), Charset.forName("UTF-8")));
			// String.valueOf turns a null message into the text "null" instead of failing, so a
			// null message is sent as that word.
			reqEntity.addPart("message", new StringBody(String.valueOf(messageEntity.message), Charset.forName("UTF-8")));
			reqEntity.addPart("cid", new StringBody(String.valueOf(messageEntity.cid), Charset.forName("UTF-8")));
			// "auid" is sent only when target is non-empty. Otherwise the part is left out
			// entirely instead of being sent blank.
			if (!StringUtils2.isEmpty(messageEntity.target)) {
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

		MultipartEntity reqEntity = new MultipartEntity();
		try {
			reqEntity.addPart("ac", new StringBody("Apply", Charset.forName("UTF-8")));
			reqEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			reqEntity.addPart("v", new StringBody("2", Charset.forName("UTF-8")));
			reqEntity.addPart("op", new StringBody("teacher", Charset.forName("UTF-8")));
			reqEntity.addPart("uid", new StringBody(UserSession.getInstance().getUid() + "", Charset.forName("UTF-8")));
			reqEntity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			// Null strings are left out of the request instead of being sent empty. An empty but
			// non-null string is still sent.
			if (realName != null) {
				reqEntity.addPart("realname", new StringBody(realName, Charset.forName("UTF-8")));
			}
			if (idNumber != null) {
				reqEntity.addPart("idnumber", new StringBody(idNumber, Charset.forName("UTF-8")));
			}
			if (description != null) {
				reqEntity.addPart("description", new StringBody(description, Charset.forName("UTF-8")));
			}
			reqEntity.addPart("role", new StringBody(role + "", Charset.forName("UTF-8")));
			// -1 means "not given" for sex and each birth field. Such a field is omitted, while 0
			// or any other value is sent as it is.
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
			// "idfile" is attached only when idFilePath is non-empty, so a teacher application can
			// go without an ID image.
			if (!StringUtils2.isEmpty(idFilePath)) {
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
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "messagesWithLastID");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * last is sent as a decimal string for the "read" op.
	 */
	public Map<String, String> getReadMsgParams(long last) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "read");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("last", last + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 转发消息
	 */
	public Map<String, String> getForwardMsgParams(long mid, String receiver) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("op", "forward");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("mid", mid + "");
		params.put("receivers", receiver);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获取我的好友参数
	 */
	public Map<String, String> getMyFriendsParams(String ac, String op, String sid, String cid, long uid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("uid", String.valueOf(uid));
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * An empty or null sid falls back to the server app id. Only a non-empty sid is sent as given.
	 */
	public Map<String, String> getProfileParams(String ac, String op, long uid, String sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("uid", String.valueOf(uid));
		if (StringUtils2.isEmpty(sid)) {
			params.put("sid", AppConstants.serverAppId);
		} else {
			params.put("sid", sid);
		}
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * sid is sent unchanged even when empty, unlike getProfileParams, which falls back to the
	 * server app id.
	 */
	public Map<String, String> getFeedbackParams(String ac, String op, String sid, long uid, String content) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("sid", sid);
		params.put("uid", String.valueOf(uid));
		params.put("message", content);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getEduinDetailParams(int type, long id, long cid, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		params.put("v", "3");
		// type picks the record kind and the name of its id key. Types 1 and 3 send the id as
		// "pid", type 2 as "vid". Any other type is an attendance record: it overwrites "ac" with
		// Attendance and sends the id as "id".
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
			params.put("ac", "Attendance");
			params.put("op", "getRecordDetail");
			params.put("id", id + "");
		}
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getEduinReplyParams(int type, long pid, long cid, String mid, String message) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		// Only types 1 and 2 are matched. Every other value, including 0 and negatives, is treated
		// as a supervision comment.
		if (type == 1) {
			params.put("op", "addClassPatrolComment");
		} else if (type == 2) {
			params.put("op", "addClassVisitComment");
		} else {
			params.put("op", "addSuperviseComment");
		}
		
		params.put("v", "3");
		// The record id goes under "tid" even though the argument is named pid.
		params.put("tid", pid + "");
		// "mid" is added only when non-empty. Without it the comment is posted without a mid.
		if (!StringUtils2.isEmpty(mid)) {
			params.put("mid", mid);
		}
		params.put("message", message);
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	public Map<String, String> getDelEduinReplyParams(int type, String mid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		// As with the reply, any type other than 1 or 2 deletes a supervision comment.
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
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * sid comes from the caller, while uid is always the session user.
	 */
	public Map<String, String> getEduinInteractionParams(String ac, String op, String sid, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("op", op);
		params.put("sid", sid);
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("app", AppInfo.getAppName());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	public Map<String, String> getEduinUserParams(String sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "InspectorUser");
		params.put("op", "userListGroupBySchool");
		params.put("sid", sid);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}
	
	public Map<String, String> patrolRecordListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "classPatrolList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		// The uid argument is the user whose records are listed and is sent as "fuid". "uid" is
		// always the signed-in session user. startTime and endTime are passed through unchanged,
		// with no check that start precedes end.
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	public Map<String, String> lectureRecordListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "classVisitList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		// Same split as the patrol list: the argument goes out as "fuid", and "uid" is the session
		// user.
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	public Map<String, String> supervisoryRecordListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "superviseList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		// Same split: the argument is sent as "fuid", the session user as "uid".
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	public Map<String, String> steeringAttendanceListParams(long uid, long cid, int page, int size, long startTime, long endTime) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Attendance");
		params.put("op", "getRecordList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		// Same split: the argument is sent as "fuid", the session user as "uid".
		params.put("fuid", uid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("startTime", startTime + "");
		params.put("endTime", endTime + "");
		return params;
	}
	
	public Map<String, String> notificationMessageListParams(long cid, int page, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "InspectorMessage");
		params.put("op", "messageList");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("page", page + "");
		params.put("size", size + "");
		return params;
	}
	
	public Map<String, String> delClassPatrolParams(long cid, long tid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "delClassPatrol");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("tid", tid + "");
		return params;
	}
	
	public Map<String, String> delClassVisitParams(long cid, long vid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "delClassVisit");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		// The visit id is sent under "tid", the key the server reads for every Inspector delete
		// here.
		params.put("tid", vid + "");
		return params;
	}
	
	public Map<String, String> delSuperviseParams(long cid, long sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Inspector");
		params.put("op", "delSupervise");
		// "sid" is the server app id. The method's own sid argument is the supervision record id
		// and goes out as "tid" below.
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("tid", sid + "");
		return params;
	}
	
	public Map<String, String> deleteRecordParams(long cid, long sid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "3");
		params.put("ac", "Attendance");
		params.put("op", "deleteRecord");
		// The sid argument is the attendance record id and is sent as "id". The "sid" key holds
		// the server app id.
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid + "");
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("app", AppInfo.getAppName());
		params.put("id", sid + "");
		return params;
	}
}

package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import java.util.HashMap;
import java.util.Map;

/**
 * This class builds the parameter maps for server requests. Each call returns a fresh HashMap that
 * the caller owns. "ac" and "op" select the action, and "app" always comes from
 * AppInfo.getAppId(). Most methods read "uid" from the UserSession singleton at call time, so the
 * map reflects whoever is logged in when it is built.
 */
public class RequestParams {

	//获取老师信息
	public Map<String, String> getTeacherParams(long tid, int page, int size) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Wiki");
		params.put("v", "2");
		params.put("op", "teacher");
		params.put("sid", AppConstants.serverAppId);
		// Numeric ids are turned into strings by concatenation, so a long like 42 becomes "42".
		params.put("tid", tid+"");
		// The user id is read from the session when the map is built, not when the request is
		// sent.
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("page", String.valueOf(page));
		params.put("size", String.valueOf(size));
		params.put("app", AppInfo.getAppId());

		return params;
	}

 	//获取学者列表
	public Map<String, String> getWikiListParams(String op, String sid, String uid, int page, int size) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		// The caller supplies op and it is stored without checks. Because HashMap accepts null
		// values, a null op ends up in the map as a null value.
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
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "wiki");
		params.put("op", op);
		params.put("uid", uid);
		params.put("subuid", subuid);
		// Here sid always comes from AppConstants, not from a parameter, unlike
		// getCancelFollowParams.
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//获取我关注学者列表
	public Map<String, String> getWikiFollowListParams(String op, String sid, String uid) {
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
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MyWiki");
		params.put("v", "2");
		params.put("op", "commentWiki");
		params.put("sid", AppConstants.serverAppId);
		// The commenting user is always the session user, not a caller-supplied id.
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("message", message);
		params.put("kid", kid);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//获取校内通讯录
	public Map<String, String> getContactsListParams(String op, String sid,String cid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		// The caller chooses op, while uid comes from the session.
		params.put("op", op);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//喜欢班级空间帖子
	public Map<String, String> loveClassCircleParams(long tid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "love");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//取消喜欢班级空间帖子
	public Map<String, String> cancelLove(long tid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "hate");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//教育局通知详情
	public Map<String, String> getEduinNewsDetailParams(long fid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "InspectorMessage");
		params.put("v", "3");
		params.put("op", "messageView");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("fid", fid+"");
		// "width" is the screen width from the session, read when the map is built.
		params.put("width", UserSession.getInstance().getScreenWidth()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//喜欢巡课/听课/督导记录
	public Map<String, String> getloveEduinClassParams(int type, long tid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		params.put("v", "3");
		// Only 1 and 2 pick a specific op. Every other value, including 0 and negatives, falls
		// through to the supervise-history op, so an unknown type is never rejected.
		if(type == 1){
			params.put("op", "loveClassPatrolHistory");
		}else if(type == 2){
			params.put("op", "loveClassVisitHistory");
		}else{
			params.put("op", "loveSuperviseHistory");
		}
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//取消喜欢巡课/听课/督导记录
	public Map<String, String> getCancelLoveEduinClassParams(int type, long tid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Inspector");
		params.put("v", "3");
		// This mirrors the type mapping in getloveEduinClassParams, so the two methods must change
		// together. Here too any type other than 1 or 2 gives the supervise-history op.
		if(type == 1){
			params.put("op", "hateClassPatrolHistory");
		}else if(type == 2){
			params.put("op", "hateClassVisitHistory");
		}else{
			params.put("op", "hateSuperviseHistory");
		}
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**发表班级空间回复
	 */
	public Map<String, String> sendClassCircleReplyParams(long tid, String pid, String message) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "comment");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid+"");
		params.put("message", message);
		// The "pid" key is sent only when pid is non-empty. A null or empty pid leaves the key
		// out, so the server sees a top-level comment rather than a reply to a post.
		if(!StringUtils2.isEmpty(pid))
			params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**发表回复
	 */
	public Map<String, String> sendSpaceReplyParams(String ac,String op,long cid,long number,long rid, String pid, String message) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("v", "2");
		params.put("op", op);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("rid", rid+"");
		params.put("cid", cid+"");
		params.put("number", number+"");
		params.put("message", message);
		// As in the class circle reply, a null or empty pid leaves "pid" out of the request
		// entirely.
		if(!StringUtils2.isEmpty(pid))
			params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 *删除回复 */
	public Map<String, String> delSpaceReplyParams(String ac,String op, String pid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", ac);
		params.put("v", "2");
		params.put("op", op);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		// With an empty pid this request carries no "pid" at all, so it names no reply to delete.
		if(!StringUtils2.isEmpty(pid))
			params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**删除回复
	 */
	public Map<String, String> delReplyParams(String pid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "removeComment");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//删除班级论坛回复
	public Map<String, String> delClassForumParams(String pid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "ClassThread");
		params.put("v", "1");
		params.put("op", "deletePost");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//删除作业回复
	public Map<String, String> delHomeworkReplyParams(String pid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Homework");
		params.put("v", "1");
		params.put("op", "deletePost");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("pid", pid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 删除班级空间的消息
	 */
	public Map<String, String> delCircleMessageParams(long mid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "deleteMessage");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("mid", mid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 清理班级空间的消息
	 */
	public Map<String, String> clearCircleMessagesParams(long last) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "clearMessages");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		// "last" is passed through as a string, for example 1700 becomes "1700".
		params.put("last", last+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 删除帖子
	 */
	public Map<String, String> delPostParams(String tid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "removePost");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 设置屏蔽帖子
	 */
	public Map<String, String> blockPostParams(String tid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "block");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("tid", tid);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	/**
	 * 设置空间权限信息
	 */
	public Map<String, String> setBrowserPrivilegeParams(int privilege) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "setBrowserPrivilege");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		// The privilege int is sent as its decimal string, for example 2 becomes "2".
		params.put("privilege", privilege + "");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	/**
	 * 设置空间屏蔽信息
	 */
	public Map<String, String> setCirclePrivilegeParams(long tid,int privilege, String cids) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "setCirclePrivilege");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("privilege", privilege+"");
		// cids is sent exactly as the caller gives it, with no joining or checks done here.
		params.put("cids", cids);
		params.put("tid", tid+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	/**
	 * 获取空间权限信息
	 */
	public Map<String, String> getBrowserPrivilegeParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "getBrowserPrivilege");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 班级空间详情
	 */
	public Map<String, String> getCircleDetailParams(long tid, int page, int size) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "3");
		params.put("op", "view");
		params.put("uid", UserSession.getInstance().getUserId()+"");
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
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "classroom");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", cid);
		params.put("page", page+"");
		params.put("size", size+"");
		// "last" comes from RedDotManager's local marker at the moment the params are built, so
		// building them early can send a stale value.
		params.put("last", RedDotManager.getInstance().getLocalLast() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//校园空间列表
	public Map<String, String> getSchoolCircleParams(int page, int size) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "2");
		params.put("op", "threads");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("page", page+"");
		params.put("size", size+"");
		// This uses the same local marker from RedDotManager as the class circle list.
		params.put("last", RedDotManager.getInstance().getLocalLast() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//个人空间列表
	public Map<String, String> getUserCircleParams(long userId, int page, int size) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Circle");
		params.put("v", "3");
		long currentUid = UserSession.getInstance().getUserId();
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
		// "mistakes" is always sent as "1" for this op, and callers cannot change it.
		params.put("mistakes", "1");
		// This shares the RedDotManager local marker with the other circle lists.
		params.put("last", RedDotManager.getInstance().getLocalLast() + "");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//查看添加好友列表
	public Map<String, String> getNewFriendParams(String sid, String cid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "requests");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", sid);
		params.put("cid", cid);
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 查看好友资料
	 */
	public Map<String, String> getViewFriendProfileParams(long fuid, String school) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "viewFriendProfile");
		params.put("sid", AppConstants.serverAppId);
		params.put("school", school);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("fuid", fuid+"");
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 上传日志
	 */
	public Map<String, String> getAppReportParams(String data) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "AppReport");
		params.put("v", "2");
		params.put("op", "log");
		// The data string is sent unchanged in the request parameters.
		params.put("data", data);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//获取系统消息
	public Map<String, String> getSystemMessageParams(int page,int size) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "inbox");
		params.put("page", page+"");
		params.put("size", size+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//检查系统消息
	public Map<String, String> getSystemMessageNewParams(long last) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "checkNewMessage");
		// The caller's last value is sent as given. A 0 becomes "0".
		params.put("last", last+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}

	//获取教育局/学校系统消息
	public Map<String, String> getEduSystemMessageParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Message");
		params.put("v", "3");
		params.put("op", "notifications");
		// 消息类型 11、12、13 各自的时间戳
		String jubaoTime = "11:" + AccountManager.getInstance().getTimestamp(11);
		String noticeTime = "12:" + AccountManager.getInstance().getTimestamp(12);
		String praiseTime = "13:" + AccountManager.getInstance().getTimestamp(13);
		String timestamps = jubaoTime + "," + noticeTime + "," + praiseTime;

		params.put("timestamps", timestamps);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	/**
	 * 删除系统消息
	 */
	public Map<String, String> delSystemMessageParams(long mid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "delete");
		params.put("mid", mid+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 删除所有系统消息
	 */
	public Map<String, String> delAllSystemMessageParams(long last) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "MessageCenter");
		params.put("v", "2");
		params.put("op", "clear");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("sid", AppConstants.serverAppId);
		// "last" is sent unchanged, so a caller-supplied 0 goes to the server as "0".
		params.put("last", last+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}	

	/**
	 * 获取添加好友接口
	 */
	public Map<String, String> getAddFriendParams(long fuid, String note) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "add");
		// "gid" is always "0" in both add-friend overloads.
		params.put("gid", "0");
		// A null note is stored as a null value.
		params.put("note", note);
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("fuid", fuid+"");
		params.put("app", AppInfo.getAppId());
		return params;
	}

	/**
	 * This is the same as the other overload but with no "note" key.
	 */
	public Map<String, String> getAddFriendParams(long fuid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "add");
		params.put("gid", "0");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("fuid", fuid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());
		return params;
	}
	
	/**
	 * 获取删除好友接口
	 */
	public Map<String, String> getDelFriendParams(long fuid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "del");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("fuid", fuid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	/**
	 * 接受好友邀请
	 */
	public Map<String, String> getAcceptFriendParams(long fuid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "Friend");
		params.put("op", "accept");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("fuid", fuid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//翻转课堂选择学校
	public Map<String, String> getOverturnSchoolListParams(int region) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "schools");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		// The region int is sent as its decimal string.
		params.put("region", region+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//翻转课堂选择学科
	public Map<String, String> getOverturnSubjectListParams() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "myCourses");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//删除学科
	public Map<String, String> delSubjectParams(long rid) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "unsubscribe");
		params.put("rid", rid+"");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}
	
	//翻转课堂课程列表
	public Map<String, String> getOverturnClassListParams(long school,long grade,long course) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("ac", "FlippedClassroom");
		params.put("v", "2");
		params.put("op", "videos");
		params.put("sid", AppConstants.serverAppId);
		// school, grade and course are sent as decimal strings. A 0 is sent as "0", not left out.
		params.put("school", school+"");
		params.put("grade", grade+"");
		params.put("course", course+"");
		params.put("uid", UserSession.getInstance().getUserId()+"");
		params.put("app", AppInfo.getAppId());

		return params;
	}


}

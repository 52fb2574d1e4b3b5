package com.belsatra.weixiao15748.model.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.belsatra.weixiao15748.MainApplication;

/**
 * Per-account preferences: login token, notification switch and per-type times, the last people
 * and drafts used in the forms, and the tab badges.
 */
public class AccountManager {
	private static AccountManager instance;
	private final SharedPreferences prefs;
	private final SharedPreferences.Editor editor;

	private AccountManager() {
		prefs = MainApplication.getContext().getSharedPreferences("account", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}

	public static synchronized AccountManager getInstance() {
		if (instance == null) {
			instance = new AccountManager();
		}
		return instance;
	}

	private void put(String key, Object value) {
		if (value instanceof Long) editor.putLong(key, (Long) value);
		else if (value instanceof Integer) editor.putInt(key, (Integer) value);
		else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
		else editor.putString(key, (String) value);
		editor.apply();
	}

	private String str(String key) {
		return prefs.getString(key, "");
	}

	/** Writes the stored values to disk now. */
	public void save() {
		editor.commit();
	}

	// login token
	public String getToken() { return str("token"); }
	public void setToken(String token) { put("token", token); }

	// the app value loaded at the splash, and what the server tells about the school
	public String getApp() { return str("app"); }
	public void setApp(String app) { put("app", app); }
	// the five bottom tabs keep these names until the server sends its own
	public String getTabTitles() { return prefs.getString("tabTitles", "消息,通讯录,教育局,工作,我"); }
	public String getRoleNames() { return str("roleNames"); }
	public String getClassInfo() { return str("classInfo"); }
	public String getAccountInfo() { return str("accountInfo"); }
	public void setUserRole(String role) { put("tabTitles", role); }
	public void saveTeacherApply(String apply) { put("roleNames", apply); }
	public void setJobFlag(boolean flag) { put("jobFlag", flag); }
	public void setSubjectFlag(boolean flag) { put("subjectFlag", flag); }

	// notifications: one switch, one time per message type
	public boolean isNotificationEnabled() { return prefs.getBoolean("notificationEnabled", true); }
	public void setNotificationBarRemind(boolean enabled) { put("notificationEnabled", enabled); }
	public long getNotifyTime(long type) { return prefs.getLong("notifyTime_" + type, 0L); }
	public void setNotifyTime(long type, long time) { put("notifyTime_" + type, time); }
	public void saveLast(long last) { put("last", last); }
	public long getLastEventId() { return prefs.getLong("lastEventId", 0L); }
	public void setLastEventId(long id) { put("lastEventId", id); }

	// people last chosen: car pool, leave, repair, document
	public long getApproverUid() { return prefs.getLong("approverUid", 0L); }
	public void setApproverUid(long uid) { put("approverUid", uid); }
	public String getApproverName() { return str("approverName"); }
	public void setApproverName(String name) { put("approverName", name); }
	public String getSavedMembers() { return str("savedMembers"); }
	public void setSavedMembers(String json) { put("savedMembers", json); }
	public long getAuditorId() { return prefs.getLong("auditorId", 0L); }
	public void setAuditorId(long uid) { put("auditorId", uid); }
	public String getAuditorName() { return str("auditorName"); }
	public void setAuditorName(String name) { put("auditorName", name); }
	public String getCarbonCopyJson() { return str("carbonCopyJson"); }
	public void setCarbonCopyJson(String json) { put("carbonCopyJson", json); }
	public long getRepairReceiverId() { return prefs.getLong("repairReceiverId", 0L); }
	public void setRepairReceiverId(long uid) { put("repairReceiverId", uid); }
	public String getRepairReceiverName() { return str("repairReceiverName"); }
	public void setRepairReceiverName(String name) { put("repairReceiverName", name); }
	public String getRepairNotifyMembers() { return str("repairNotifyMembers"); }
	public void setRepairNotifyMembers(String json) { put("repairNotifyMembers", json); }
	public String getRepairPhone() { return str("repairPhone"); }
	public void setLastPhone(String phone) { put("repairPhone", phone); }
	public long getDocumentApproverUid() { return prefs.getLong("documentApproverUid", 0L); }
	public void setDocumentApproverUid(long uid) { put("documentApproverUid", uid); }
	public String getDocumentApproverName() { return str("documentApproverName"); }
	public void setDocumentApproverName(String name) { put("documentApproverName", name); }
	public String getDocumentNotifyMembers() { return str("documentNotifyMembers"); }
	public void setDocumentNotifyMembers(String json) { put("documentNotifyMembers", json); }
	public String getCheckInSelectedDate() { return str("checkInSelectedDate"); }
	public void setCheckInSelectedDate(String date) { put("checkInSelectedDate", date); }

	// drafts
	public String getHomeworkTitle() { return str("homeworkTitle"); }
	public void saveHomeworkTitle(String title) { put("homeworkTitle", title); }
	public String getLastTitle() { return str("taskTitle"); }
	public void saveTaskTitle(String title) { put("taskTitle", title); }

	// tab badges and counts
	public boolean hasNewContacts() { return prefs.getBoolean("foundNew", false); }
	public void setFoundNew(boolean isNew) { put("foundNew", isNew); }
	public void setHasNewFriend(boolean isNew) { put("friendNew", isNew); }
	public boolean hasNewBureau() { return prefs.getBoolean("bureauNew", false); }
	public void setHasNewBureau(boolean isNew) { put("bureauNew", isNew); }
	public boolean hasNewWork() { return prefs.getBoolean("workNew", false); }
	public void setHasNewRedDot(boolean isNew) { put("workNew", isNew); }
	public boolean hasNewMe() { return prefs.getBoolean("featureMeTabNew", false); }
	public void setFeatureMeTabNew(boolean isNew) { put("featureMeTabNew", isNew); }
	public void setMeTabNew(boolean isNew) { put("meTabNew", isNew); }
	public void setClassNew(boolean isNew) { put("classNew", isNew); }
	public void setHasNewModule(boolean isNew) { put("moduleNew", isNew); }
	public boolean hasNewApply() { return prefs.getBoolean("applyNew", false); }
	public boolean hasNewApplyResult() { return prefs.getBoolean("applyResultNew", false); }
	public boolean hasPendingRequests() { return prefs.getBoolean("pendingRequests", false); }
	public boolean hasPendingApprovals() { return prefs.getBoolean("pendingApprovals", false); }
	public int getUnreadMessageCount() { return prefs.getInt("unreadMessageCount", 0); }
	public void setUnreadMessageCount(int count) { put("unreadMessageCount", count); }
	public int getNoticeCount() { return prefs.getInt("noticeCount", 0); }
	public void setNoticeCount(int count) { put("noticeCount", count); }
}

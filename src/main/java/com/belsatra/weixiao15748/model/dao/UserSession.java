package com.belsatra.weixiao15748.model.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.belsatra.weixiao15748.MainApplication;

/**
 * The signed-in user (ids, school, role, profile), device metrics and one-shot UI flags, kept in
 * SharedPreferences across starts. A uid of 0 means logged out.
 */
public class UserSession {
	private static UserSession instance;
	private final SharedPreferences prefs;

	private UserSession() {
		prefs = MainApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
	}

	public static synchronized UserSession getInstance() {
		if (instance == null) {
			instance = new UserSession();
		}
		return instance;
	}

	private void put(String key, Object value) {
		SharedPreferences.Editor editor = prefs.edit();
		if (value instanceof Long) editor.putLong(key, (Long) value);
		else if (value instanceof Integer) editor.putInt(key, (Integer) value);
		else if (value instanceof Float) editor.putFloat(key, (Float) value);
		else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
		else editor.putString(key, (String) value);
		editor.apply();
	}

	private String str(String key) {
		return prefs.getString(key, "");
	}

	// identity
	public long getUid() { return prefs.getLong("uid", 0L); }
	public void setUid(long uid) { put("uid", uid); }
	public long getCid() { return prefs.getLong("cid", 0L); }
	public void setCid(long cid) { put("cid", cid); }
	public long getStudentNumberId() { return prefs.getLong("studentNumberId", 0L); }
	public void setStudentNumberId(long id) { put("studentNumberId", id); }
	public String getClassId() { return str("classId"); }
	public void setClassId(String classId) { put("classId", classId); }
	public String getClassName() { return str("className"); }
	public void setClassName(String className) { put("className", className); }
	public int getClasses() { return prefs.getInt("classes", 0); }
	public void setClasses(int classes) { put("classes", classes); }
	public void setClassCount(int count) { put("classCount", count); }
	public void setRoleId(int roleId) { put("roleId", roleId); }
	public void setRoleName(String roleName) { put("roleName", roleName); }

	// role and school
	public int getUserType() { return prefs.getInt("userType", -1); }
	public void setUserType(int userType) { put("userType", userType); }
	public int getGrade() { return prefs.getInt("grade", 0); }
	public void setGrade(int grade) { put("grade", grade); }
	public int getChecked() { return prefs.getInt("checked", 0); }
	public void setChecked(int checked) { put("checked", checked); }
	public int getAuthority() { return prefs.getInt("authority", 0); }
	public void setAuthority(int authority) { put("authority", authority); }
	public String getSchoolType() { return str("schoolType"); }
	public void setSchoolType(String schoolType) { put("schoolType", schoolType); }
	public int getAddFriendType() { return getAuthority(); }
	public void setAddFriendType(int type) { setAuthority(type); }

	// profile
	public String getUserName() { return str("userName"); }
	public void setUserName(String userName) { put("userName", userName); }
	public String getRealName() { return str("realName"); }
	public void setRealName(String realName) { put("realName", realName); }
	public String getAvatar() { return str("avatar"); }
	public void setAvatar(String avatar) { put("avatar", avatar); }
	public String getPhone() { return str("phone"); }
	public void setPhone(String phone) { put("phone", phone); }
	public String getTitle() { return str("title"); }
	public String getSchoolJob() { return str("schoolJob"); }
	public void setSchoolJob(String job) { put("schoolJob", job); }
	public String getSchoolCourse() { return str("schoolCourse"); }
	public void setSchoolCourse(String course) { put("schoolCourse", course); }
	public String getStudentNumber() { return str("studentNumber"); }
	public void setStudentNumber(String number) { put("studentNumber", number); }
	public String getStudentName() { return str("studentName"); }
	public void setStudentName(String name) { put("studentName", name); }
	public String getStudentId() { return str("studentId"); }
	public void setStudentId(String studentId) { put("studentId", studentId); }
	public String getEmail() { return str("email"); }
	public void setEmail(String email) { put("email", email); }
	public String getQq() { return str("qq"); }
	public void setQq(String qq) { put("qq", qq); }
	public String getMsn() { return str("msn"); }
	public void setMsn(String msn) { put("msn", msn); }
	public String getBlood() { return str("blood"); }
	public void setBlood(String blood) { put("blood", blood); }
	public String getReason() { return str("reason"); }
	public void setReason(String reason) { put("reason", reason); }
	public String getWhatsUp() { return str("whatsUp"); }
	public void setWhatsUp(String whatsUp) { put("whatsUp", whatsUp); }
	public String getStartYear() { return str("startYear"); }
	// birth place is sheng/shi, residence is sheng_address/shi_address (AccountEntity)
	public String getSheng() { return str("birthProvince"); }
	public void setBirthProvince(String province) { put("birthProvince", province); }
	public String getShi() { return str("birthCity"); }
	public void setBirthCity(String city) { put("birthCity", city); }
	public String getQu() { return str("birthDistrict"); }
	public String getShengAddress() { return str("resideProvince"); }
	public void setResideProvince(String province) { put("resideProvince", province); }
	public String getShiAddress() { return str("resideCity"); }
	public void setResideCity(String city) { put("resideCity", city); }
	public String getQuAddress() { return str("resideDistrict"); }
	public int getSex() { return prefs.getInt("sex", 0); }
	public void setSex(int sex) { put("sex", sex); }
	public int getBirthYear() { return prefs.getInt("birthYear", 0); }
	public void setBirthYear(int year) { put("birthYear", year); }
	public int getBirthMonth() { return prefs.getInt("birthMonth", 0); }
	public void setBirthMonth(int month) { put("birthMonth", month); }
	public int getBirthDay() { return prefs.getInt("birthDay", 0); }
	public void setBirthDay(int day) { put("birthDay", day); }
	public String getCircleName() { return str("circleName"); }
	public void setFoundName(String name) { put("foundName", name); }
	public void setClassModuleName(String name) { put("classModuleName", name); }
	public String getOtherDeviceLoginDescription() { return str("logoutReason"); }
	public void setLogoutReason(String reason) { put("logoutReason", reason); }

	// credits
	public int getVipBalance() { return prefs.getInt("vipBalance", 0); }
	public int getCredit() { return prefs.getInt("credit", 0); }
	public void setCredit(int credit) { put("credit", credit); }
	public boolean hasNewCredit() { return prefs.getBoolean("creditNew", false); }
	public void setCreditNew(boolean creditNew) { put("creditNew", creditNew); }

	// api key and push binding
	public String getToken() { return str("token"); }
	public void setToken(String token) { put("token", token); }
	public void setBindState(boolean bound) { put("bindState", bound); }
	public String getPushUserId() { return str("pushUserId"); }
	public String getPushChannelId() { return str("pushChannelId"); }
	public String getBindCid() { return str("bindCid"); }

	/** Keeps the push binding; the cid bound with it is the one unbinding sends later. */
	public void saveBindInfo(String appId, String userId, String channelId, String requestId) {
		put("pushAppId", appId);
		put("pushUserId", userId);
		put("pushChannelId", channelId);
		put("pushRequestId", requestId);
		put("bindCid", String.valueOf(getCid()));
	}

	public void setLastNotificationText(String text) { put("lastNotificationText", text); }

	// device metrics: those the splash recorded, else the display's own
	public int getScreenWidth() { return prefs.getInt("screenWidth", display().widthPixels); }
	public void setScreenWidth(int width) { put("screenWidth", width); }
	public int getScreenHeight() { return prefs.getInt("screenHeight", display().heightPixels); }
	public void setScreenHeight(int height) { put("screenHeight", height); }
	public float getDensity() { return prefs.getFloat("density", display().density); }
	public void setDensity(float density) { put("density", density); }
	public float getXdpi() { return prefs.getFloat("xdpi", display().xdpi); }
	public void setXdpi(float xdpi) { put("xdpi", xdpi); }
	private static DisplayMetrics display() { return MainApplication.getContext().getResources().getDisplayMetrics(); }
	public int getContentWidth() { return prefs.getInt("contentWidth", 0); }
	public void setContentWidth(int width) { put("contentWidth", width); }

	// stats, feedback, cache
	public boolean isLaunchReportPending() { return prefs.getBoolean("launchReportPending", true); }
	public void setLaunchReportPending(boolean pending) { put("launchReportPending", pending); }
	public void setLastReportTime(long time) { put("lastReportTime", time); }
	public long getFeedbackDefaultTime() { return prefs.getLong("feedbackDefaultTime", -1L); }
	public void setFeedbackDefaultTime(long time) { put("feedbackDefaultTime", time); }
	public void setFeedbackUnread(boolean unread) { put("feedbackUnread", unread); }
	public String getCacheInfo() { return str("cacheInfo"); }
	public void setCacheInfo(String info) { put("cacheInfo", info); }
	public void setClearCachePending(boolean pending) { put("clearCachePending", pending); }
	public boolean isUpdateAvailable() { return prefs.getBoolean("updateAvailable", false); }

	// one-shot UI flags
	public boolean isShowGuide() { return prefs.getBoolean("showGuide", true); }
	public void setShowGuide(boolean show) { put("showGuide", show); }
	public boolean isShowPhotos() { return prefs.getBoolean("showPhotos", true); }
	public void setShowPhotos(boolean show) { put("showPhotos", show); }
	public boolean isShowFeaturePhotos() { return prefs.getBoolean("showFeaturePhotos", true); }
	public void setShowFeaturePhotos(boolean show) { put("showFeaturePhotos", show); }
	public boolean isMaskingHidden() { return prefs.getBoolean("maskingHidden", false); }
	public void setTipShown(boolean shown) { put("maskingHidden", shown); }
	public boolean isShowDocumentApprovalMask() { return prefs.getBoolean("showDocumentApprovalMask", true); }
	public void setMaskShown(boolean show) { put("showDocumentApprovalMask", show); }
	public void setShowMask(boolean show) { put("showRepairMask", show); }
	public void setBannerShown(boolean show) { put("showRepairBanner", show); }
	public void setShowClassMask(boolean show) { put("showClassMask", show); }
	public void setShowCarPoolingTip(boolean show) { put("showCarPoolingTip", show); }
	public void setShowCarPoolingApplyTip(boolean show) { put("showCarPoolingApplyTip", show); }
	public void setShowLeaveTips(boolean show) { put("showLeaveTips", show); }
	public void setShowLeaveApplyTips(boolean show) { put("showLeaveApplyTips", show); }
	public boolean shouldShowTip() { return prefs.getBoolean("showBodyTip", true); }
	public void setShowBodyTip(boolean show) { put("showBodyTip", show); }
	public boolean shouldShowScoreTip() { return prefs.getBoolean("showScoreTip", true); }
	public void setShowScoreTip(boolean show) { put("showScoreTip", show); }
	public boolean isWikiMaskingShown() { return prefs.getBoolean("wikiMaskingShown", false); }
	public void setWikiMaskingShown(boolean shown) { put("wikiMaskingShown", shown); }
	public void saveWikiSubscribedLast(long last) { put("wikiSubscribedLast", last); }
	public void setContactUsShown(boolean show) { put("showContactUs", show); }
	public void setNoticeSeenA(boolean isNew) { put("noticeNewA", isNew); }
	public void setNoticeSeenB(boolean isNew) { put("noticeNewB", isNew); }
	public void setNoticeSeenC(boolean isNew) { put("noticeNewC", isNew); }
	public void setNoticeSeenD(boolean isNew) { put("noticeNewD", isNew); }
	public boolean hasNewFoundNotice() { return prefs.getBoolean("noticeNewD", false); }
	public boolean hasNewAlbumTip() { return prefs.getBoolean("newAlbumTip", false); }
	public boolean hasNewLeaveTip() { return prefs.getBoolean("newLeaveTip", false); }
	public boolean hasNewRadioTip() { return prefs.getBoolean("newRadioTip", false); }
	public boolean hasNewCheckInTip() { return prefs.getBoolean("newCheckInTip", false); }
	public boolean hasPendingNotice() { return prefs.getBoolean("pendingNotice", false); }
	public boolean hasPendingAlbum() { return prefs.getBoolean("pendingAlbum", false); }
	public boolean hasPendingComment() { return prefs.getBoolean("pendingComment", false); }
	public boolean hasPendingInvite() { return prefs.getBoolean("pendingInvite", false); }
}

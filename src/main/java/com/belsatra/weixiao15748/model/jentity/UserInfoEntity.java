/*
 * Builds a request identity from the current session, the app version and the account token when
 * the object is created, and getJson serializes it.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.dao.AccountManager;

public class UserInfoEntity {
	/**
	 * Falls back to "0" when no server app id is set.
	 */
	public String sid = AppConstants.serverAppId == null ? "0" : AppConstants.serverAppId;
	public String uid = "" + UserSession.getInstance().getUid();
	public String device_type = "3";
	public String version_code = "" + AppInfo.getVersionCode();
	public String current_code = AppInfo.getVersionName();
	public String grade = "" + UserSession.getInstance().getGrade();
	public String student_number_id = UserSession.getInstance().getStudentNumberId() + "";
	/**
	 * Random six-digit string; for example 0.5 gives 100000 × 5.5 = 550000, and the full range is
	 * 100000 to 999999.
	 */
	public String love = ((int) (100000 * (1 + Math.random() * 9))) + "";
	/**
	 * Field initializers run in declaration order, so sid and love are already set when this line
	 * hashes them.
	 */
	public String key = StringUtils.md5Half(UserSession.getInstance().getUid() + sid + love + AccountManager.getInstance().getToken());

	public UserInfoEntity() {}

	/**
	 * Serializes every field as captured at construction, so later session changes are not
	 * reflected.
	 */
	public String getJson() {
		return JsonUtils.toJson(this);
	}

}

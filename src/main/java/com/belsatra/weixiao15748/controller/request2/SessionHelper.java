/*
 * Static helpers over the UserSession singleton for role checks, profile syncing, logout and
 * screen navigation. Server profiles come in through saveFullProfile, which copies present fields
 * into the session and broadcasts teacher_apply_result, while buildAccountEntity copies session
 * fields back out. Logout paths run finishAllActivities, then clearSession, then open the splash
 * screen, and clearSession reuses saveFullProfile with an empty entity to wipe the profile.
 * Navigation picks the main tabs or the join flow from isUserTypeValid, and the image helpers give
 * each NetworkImageView its placeholder and loader.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ImageView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.AccountEntity;
import com.belsatra.weixiao15748.model.jentity.FullProfileEntity;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.MainTabActivity;
import com.belsatra.weixiao15748.view.activity.SplashScreenActivity;
import com.belsatra.weixiao15748.view.activity.login.ChooseUserTypeActivity;
import com.belsatra.weixiao15748.view.activity.login.TeacherJoinActivity;

import java.util.List;

// User type codes: 7 teacher, 6 parent, 0 student, 9 and 2 administrators.
public class SessionHelper {
	
	/**
	 * A uid of 0 means nobody is logged in; clearSession writes 0, so this is false right after
	 * any logout.
	 */
	public static boolean isLoggedIn() {
		return UserSession.getInstance().getUid() != 0L;
	}
	
	/**
	 * Both administrator types count as teacher roles here, so hasPermission and
	 * getPowerDeniedMessage treat administrators like teachers.
	 */
	public static boolean isTeacherRole() {
		return (UserSession.getInstance().getUserType() == 7)
				|| (UserSession.getInstance().getUserType() == 9)
				|| (UserSession.getInstance().getUserType() == 2);
	}
	
	/**
	 * Each call builds a new AccountEntity from the current session values, so later session
	 * changes do not reach an entity already returned.
	 */
	public static AccountEntity buildAccountEntity() {
		AccountEntity user = new AccountEntity();
		UserSession session = UserSession.getInstance();
		user.userName = session.getUserName();
		user.realName = session.getRealName();
		user._class = session.getClassName();
		user.cid = session.getCid();
		user.sex = session.getSex();
		user.birthyear = session.getBirthYear();
		user.birthmonth = session.getBirthMonth();
		user.birthday = session.getBirthDay();
		user.start_year = session.getStartYear();
		user.studentId = session.getStudentId();
		user.whatsUp = session.getWhatsUp();
		user.uid = session.getUid();
		user.sheng = session.getSheng();
		user.shi = session.getShi();
		user.qu = session.getQu();
		user.sheng_address = session.getShengAddress();
		user.shi_address = session.getShiAddress();
		user.qu_address = session.getQuAddress();
		user.blood = session.getBlood();
		user.userType = session.getUserType();
		user.tel = session.getPhone();
		user.email = session.getEmail();
		user.qq = session.getQq();
		user.msn = session.getMsn();
		user.title = session.getTitle();
		user.checked = session.getChecked();
		user.reason = session.getReason();
		user.authority = session.getAuthority();
		user.school_job = session.getSchoolJob();
		user.school_course = session.getSchoolCourse();
		user.student_number_id = session.getStudentNumberId();
		user.student_number = session.getStudentNumber();
		user.student_name = session.getStudentName();
		return user;
	}
	
	/**
	 * With overwriteAll false a field is written only when present: non-empty for username, name,
	 * avatar and student number; non-zero for sex and birth date parts; positive for authority and
	 * student number id; zero or more for the role's cid, id, checked and classes; non-null
	 * otherwise. For example sex 0 keeps the stored sex, while cid 0 is written and cid -1
	 * skipped. getProfile() and getRole() are dereferenced, so neither may be null.
	 */
	public static void saveFullProfile(FullProfileEntity entity, boolean overwriteAll) {
		UserSession session = UserSession.getInstance();
		
		// With overwriteAll true every check below passes, so null, empty and zero values replace
		// stored ones; clearSession relies on this to reset the profile.
		if (overwriteAll || !StringUtils.isEmpty(entity.getProfile().getUsername())) {
			session.setUserName(entity.getProfile().getUsername());
		}
		if (overwriteAll || !StringUtils.isEmpty(entity.getProfile().getName())) {
			session.setRealName(entity.getProfile().getName());
		}
		if (overwriteAll || entity.getProfile().getSex() != 0) {
			session.setSex(entity.getProfile().getSex());
		}
		if (overwriteAll || entity.getProfile().getBirthyear() != 0) {
			session.setBirthYear(entity.getProfile().getBirthyear());
		}
		if (overwriteAll || entity.getProfile().getBirthmonth() != 0) {
			session.setBirthMonth(entity.getProfile().getBirthmonth());
		}
		if (overwriteAll || entity.getProfile().getBirthday() != 0) {
			session.setBirthDay(entity.getProfile().getBirthday());
		}
		if (overwriteAll || entity.getProfile().getStudentid() != null) {
			session.setStudentId(entity.getProfile().getStudentid());
		}
		if (overwriteAll || entity.getProfile().getSpacenote() != null) {
			session.setWhatsUp(entity.getProfile().getSpacenote());
		}
		if (overwriteAll || entity.getProfile().getBirthprovince() != null) {
			session.setBirthProvince(entity.getProfile().getBirthprovince());
		}
		if (overwriteAll || entity.getProfile().getBirthcity() != null) {
			session.setBirthCity(entity.getProfile().getBirthcity());
		}
		if (overwriteAll || entity.getProfile().getResideprovince() != null) {
			session.setResideProvince(entity.getProfile().getResideprovince());
		}
		if (overwriteAll || entity.getProfile().getResidecity() != null) {
			session.setResideCity(entity.getProfile().getResidecity());
		}
		if (overwriteAll || entity.getProfile().getBlood() != null) {
			session.setBlood(entity.getProfile().getBlood());
		}
		if (overwriteAll || entity.getProfile().getMobile() != null) {
			session.setPhone(entity.getProfile().getMobile());
		}
		if (overwriteAll || entity.getProfile().getEmail() != null) {
			session.setEmail(entity.getProfile().getEmail());
		}
		if (overwriteAll || entity.getProfile().getQq() != null) {
			session.setQq(entity.getProfile().getQq());
		}
		if (overwriteAll || entity.getProfile().getMsn() != null) {
			session.setMsn(entity.getProfile().getMsn());
		}
		if (overwriteAll || entity.getProfile().getAuthority() > 0) {
			session.setAuthority(entity.getProfile().getAuthority());
		}
		if (overwriteAll || entity.getRole().getCid() >= 0L) {
			session.setCid(entity.getRole().getCid());
		}
		if (overwriteAll || entity.getRole().getId() >= 0) {
			session.setRoleId(entity.getRole().getId());
		}
		if (overwriteAll || entity.getRole().getName() != null) {
			session.setRoleName(entity.getRole().getName());
		}
		if (overwriteAll || entity.getRole().getReason() != null) {
			session.setReason(entity.getRole().getReason());
		}
		if (overwriteAll || entity.getRole().getChecked() >= 0) {
			session.setChecked(entity.getRole().getChecked());
		}
		if (overwriteAll || entity.getRole().getClasses() >= 0) {
			session.setClasses(entity.getRole().getClasses());
		}
		if (overwriteAll || entity.getRole().getClassname() != null) {
			session.setClassName(entity.getRole().getClassname());
		}
		if (overwriteAll || !StringUtils.isEmpty(entity.getProfile().getQq())) {
			session.setQq(entity.getProfile().getQq());
		}
		if (overwriteAll || !StringUtils.isEmpty(entity.getProfile().getAvatar())) {
			session.setAvatar(entity.getProfile().getAvatar());
		}
		if (overwriteAll || entity.getProfile().getSchool_job() != null) {
			session.setSchoolJob(entity.getProfile().getSchool_job());
		}
		if (overwriteAll || entity.getProfile().getSchool_course() != null) {
			session.setSchoolCourse(entity.getProfile().getSchool_course());
		}
		if (overwriteAll || entity.getProfile().getStudentNumberId() > 0L) {
			session.setStudentNumberId(entity.getProfile().getStudentNumberId());
		}
		if (overwriteAll || !StringUtils.isEmpty(entity.getProfile().getStudentNumber())) {
			session.setStudentNumber(entity.getProfile().getStudentNumber());
		}
		if (overwriteAll || entity.getProfile().getStudentName() != null) {
			session.setStudentName(entity.getProfile().getStudentName());
		}
		
		// Sent after every save, including the reset done by clearSession, so receivers cannot
		// assume a real profile arrived.
		Intent intent = new Intent("teacher_apply_result");
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}
	
	/**
	 * Valid means one of the five known user types plus a non-empty real name; type 7 with an
	 * empty name is invalid.
	 */
	public static boolean isUserTypeValid() {
		final int userType = UserSession.getInstance().getUserType();
		return (userType == 6 || userType == 0 || userType == 7 || userType == 9 || userType == 2)
				&& !StringUtils.isEmpty(UserSession.getInstance().getRealName());
	}
	
	/**
	 * Push delivery is stopped and unbound first, then uid goes to 0, then every profile field is
	 * overwritten from an empty FullProfileEntity, and shown notifications are cancelled last.
	 */
	public static void clearSession() {
		PushMessageDispatcher.getInstance().stopPush();
		PushMessageDispatcher.getInstance().unbindServer();
		UserSession.getInstance().setUid(0L);
		saveFullProfile(new FullProfileEntity(), true);
		AppNotificationManager.getInstance().cancelAll();
	}
	
	/**
	 * Only receivers registered for FINISH_ALL on the application's local manager react, and the
	 * send does not wait for them to close.
	 */
	public static void finishAllActivities() {
		final Intent intent = new Intent("FINISH_ALL");
		MainApplication.getLocalBroadcastManager().sendBroadcast(intent);
	}
	
	/**
	 * Closes open screens, wipes the session, then opens the splash screen with action
	 * ACTION_RE_LOGIN. NEW_TASK is needed because the start comes from the application context,
	 * not an Activity; CLEAR_TOP clears activities above an existing splash instance.
	 */
	public static void reLogin() {
		finishAllActivities();
		clearSession();
		
		final Intent intent = new Intent(MainApplication.getContext(), SplashScreenActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setAction("ACTION_RE_LOGIN");
		MainApplication.getContext().startActivity(intent);
	}
	
	/**
	 * The foreground check runs before the FINISH_ALL broadcast and the session wipe, so it sees
	 * the app as the user left it. The splash intent is started only if the app was in front; the
	 * reason is stored in the session either way.
	 */
	public static void forceLogout(String reason) {
		final Context context = MainApplication.getContext();
		final boolean inForeground = isAppInForeground(context);
		finishAllActivities();
		clearSession();
		
		final Intent intent = buildOtherDevicesLoginIntent(context);
		UserSession.getInstance().setLogoutReason(reason);
		if (inForeground) {
			context.startActivity(intent);
		}
	}
	
	/**
	 * Looks only at the most recent running task: true when both its top and base activities
	 * belong to this package, false when the list is empty or another app's activity is on top.
	 */
	public static boolean isAppInForeground(Context context) {
		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
		
		final String packageName = context.getPackageName();
        boolean isTaskTopActivity = !taskList.isEmpty() && taskList.get(0).topActivity.getPackageName().equals(packageName);
        boolean isTaskBaseActivity = isTaskTopActivity && taskList.get(0).baseActivity.getPackageName().equals(packageName);
        return isTaskTopActivity && isTaskBaseActivity;
	}
	
	/**
	 * Differs from the reLogin intent only in its action, ACTION_OTHER_DEVICES_LOGIN.
	 */
	public static Intent buildOtherDevicesLoginIntent(Context context) {
		final Intent intent = new Intent(context, SplashScreenActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setAction("ACTION_OTHER_DEVICES_LOGIN");
		return intent;
	}
	
	/**
	 * Uses the session's avatar URL but the news placeholder and the full image loader, not the
	 * thumbnail loader the avatar helpers use.
	 */
	public static void loadSchoolNewsImage(NetworkImageView imageView) {
		final String url = UserSession.getInstance().getAvatar();
		imageView.setDefaultImageResId(R.drawable.img_school_news);
		imageView.setErrorImageResId(R.drawable.img_school_news);
		imageView.setImageUrl(url, MainApplication.getImageLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	/**
	 * The same drawable is shown while loading and on error; images go through the thumbnail
	 * loader.
	 */
	public static void loadCurrentUserAvatar(NetworkImageView imageView) {
		final String url = UserSession.getInstance().getAvatar();
		imageView.setDefaultImageResId(R.drawable.icon_avatar_big);
		imageView.setErrorImageResId(R.drawable.icon_avatar_big);
		imageView.setImageUrl(url, MainApplication.getThumbnailLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	/**
	 * Like loadCurrentUserAvatar, but for any URL.
	 */
	public static void loadAvatar(NetworkImageView imageView, String url) {
		imageView.setDefaultImageResId(R.drawable.icon_avatar_big);
		imageView.setErrorImageResId(R.drawable.icon_avatar_big);
		imageView.setImageUrl(url, MainApplication.getThumbnailLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * Like loadSchoolNewsImage, but for any URL.
	 */
	public static void loadNewsImage(NetworkImageView imageView, String url) {
		imageView.setDefaultImageResId(R.drawable.img_school_news);
		imageView.setErrorImageResId(R.drawable.img_school_news);
		imageView.setImageUrl(url, MainApplication.getImageLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	public static void loadClickableAvatar(NetworkImageView imageView, String url, long uid) {
		loadClickableAvatarWithTarget(imageView, url, uid, AppConstants.serverAppId);
	}
	
	/**
	 * A uid above 0 makes the avatar open that user's profile through UserProfileClickListener for
	 * targetApp; 0 or below sets the listener to null, removing one left by an earlier call on the
	 * same view.
	 */
	public static void loadClickableAvatarWithTarget(NetworkImageView imageView, String url, long uid, String targetApp) {
		imageView.setDefaultImageResId(R.drawable.icon_avatar_big);
		imageView.setErrorImageResId(R.drawable.icon_avatar_big);
		imageView.setImageUrl(url, MainApplication.getThumbnailLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (uid > 0L) {
			imageView.setOnClickListener(new UserProfileClickListener(uid, targetApp));
		} else {
			imageView.setOnClickListener(null);
		}
	}

	public static void loadSchoolAvatar(NetworkImageView imageView, String url) {
		imageView.setDefaultImageResId(R.drawable.icon_school_avatar);
		imageView.setErrorImageResId(R.drawable.icon_school_avatar);
		imageView.setImageUrl(url, MainApplication.getImageLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	public static void loadClassAvatar(NetworkImageView imageView, String url) {
		imageView.setDefaultImageResId(R.drawable.icon_class_avatar_defalt);
		imageView.setErrorImageResId(R.drawable.icon_class_avatar_defalt);
		imageView.setImageUrl(url, MainApplication.getImageLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	public static void loadGroupAvatar(NetworkImageView imageView, String url) {
		// The suffix is appended with "&", so url should already carry a query string: "?id=5"
		// becomes "?id=5&q=gc".
		final String photo = url + "&q=gc";
		imageView.setDefaultImageResId(R.drawable.icon_avatar_group);
		imageView.setErrorImageResId(R.drawable.icon_avatar_group);
		imageView.setImageUrl(photo, MainApplication.getImageLoader(), null);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	/**
	 * Builds "realName|suffix", where the suffix is the school job if set, else the title if set,
	 * else a user-type string; any type other than 7, 6, 9 or 2, 0 included, gets the student
	 * string. Example: name Li, no job, no title, type 6 gives "Li|" plus the parent string.
	 */
	public static String getUserDisplayLabel() {
		final String job = UserSession.getInstance().getSchoolJob();
		final String appellation = UserSession.getInstance().getTitle();
		String label = UserSession.getInstance().getRealName() + "|";
		if (!StringUtils.isEmpty(job)) {
			label += job;
		} else if (StringUtils.isEmpty(appellation)) {
			final int userType = UserSession.getInstance().getUserType();
			final Context context = MainApplication.getContext();
			if (userType == 7) {
				label += context.getString(R.string.user_type_teacher);
			} else if (userType == 6) {
				label += context.getString(R.string.user_type_parent);
			} else if (userType == 9 || userType == 2) {
				label += context.getString(R.string.user_type_admin);
			} else {
				label += context.getString(R.string.user_type_student);
			}
		} else {
			label += appellation;
		}
		return label;
	}
	
	/**
	 * Same suffix choice as getUserDisplayLabel, without the name and separator.
	 */
	public static String getUserDisplayText() {
		final String job = UserSession.getInstance().getSchoolJob();
		final String appellation = UserSession.getInstance().getTitle();
		String label = "";
		if (!StringUtils.isEmpty(job)) {
			label += job;
		} else if (StringUtils.isEmpty(appellation)) {
			final int userType = UserSession.getInstance().getUserType();
			final Context context = MainApplication.getContext();
			if (userType == 7) {
				label += context.getString(R.string.user_type_teacher);
			} else if (userType == 6) {
				label += context.getString(R.string.user_type_parent);
			} else if (userType == 9 || userType == 2) {
				label += context.getString(R.string.user_type_admin);
			} else {
				label += context.getString(R.string.user_type_student);
			}
		} else {
			label += appellation;
		}
		return label;
	}
	
	/**
	 * Teacher-like roles need checked equal to 1; all other types need authority above 0. A
	 * teacher with authority 5 but checked 0 is denied.
	 */
	public static boolean hasPermission() {
		return (isTeacherRole() && UserSession.getInstance().getChecked() == 1) || (!isTeacherRole() && UserSession.getInstance().getAuthority() > 0);
	}
	
	/**
	 * Teacher-like roles get the teacher text; others get a fixed message about not having joined
	 * a department when ClassManager's feature flag is on, else the student text.
	 */
	public static String getPowerDeniedMessage() {
		if (isTeacherRole()) {
			return MainApplication.getContext().getString(R.string.power_message_teacher);
		} else {
			if (ClassManager.getInstance().isFeatureEnabled()) {
				return "你还未加入任何部门无法使用此功能";
			} else {
				return MainApplication.getContext().getString(R.string.power_message_student);
			}
		}
	}
	
	public static boolean isBureauRole() {
		return UserSession.getInstance().getUserType() == 9;
	}
	
	public static boolean isSchoolAdminRole() {
		return UserSession.getInstance().getUserType() == 2;
	}
	
	public static boolean isParentOrStudent() {
		return (UserSession.getInstance().getUserType() == 6) || (UserSession.getInstance().getUserType() == 0);
	}
	
	public static boolean isParentRole() {
		return UserSession.getInstance().getUserType() == 6;
	}
	
	/**
	 * True once per user: the messages of the old chat and group tables are moved into the
	 * message store the first time only.
	 */
	public static boolean needsMigration() {
		// The flag key includes the uid, e.g. uid 42 uses "done_42", and is set before returning
		// true, so only the first call for that uid returns true whatever the caller does next.
		SharedPreferences prefs = MainApplication.getContext().getSharedPreferences("message_migration", Context.MODE_PRIVATE);
		String key = "done_" + UserSession.getInstance().getUid();
		if (prefs.getBoolean(key, false)) {
			return false;
		}
		prefs.edit().putBoolean(key, true).apply();
		return true;
	}

	/** A parent of several children in several classes has more than one role. */
	public static boolean hasMultipleRoles() {
		// classes is the role value saveFullProfile stores; 1 or less means a single role.
		return UserSession.getInstance().getClasses() > 1;
	}

	public static boolean isStudentRole() {
		return UserSession.getInstance().getUserType() == 0;
	}
	
	
	/**
	 * Finishes open screens first, then picks BureauMainTabActivity when ClassManager's feature
	 * flag is on, else MainTabActivity. No NEW_TASK flag is set, so context needs to be an
	 * Activity.
	 */
	public static void startMainTabActivity(Context context, boolean needCheckLogin) {
		finishAllActivities();
		
		final Intent intent;
		if (ClassManager.getInstance().isFeatureEnabled()) {
			intent = new Intent(context, BureauMainTabActivity.class);
		} else {
			intent = new Intent(context, MainTabActivity.class);
		}
		intent.putExtra("ACTION_NEED_CHECK_LOGIN", needCheckLogin);
		context.startActivity(intent);
	}
	
	/**
	 * requestCode travels only as the "type" extra; startActivity returns no result.
	 */
	public static void startChooseUserTypeActivity(Context context, int requestCode) {
		final Intent intent = new Intent(context, ChooseUserTypeActivity.class);
		intent.putExtra("type", requestCode);
		context.startActivity(intent);
	}
	
	/**
	 * Teacher-like types open TeacherJoinActivity with check set to true; every other type goes to
	 * the chooser with type 101.
	 */
	public static void startTeacherJoinActivity(Context context) {
		final int userType = UserSession.getInstance().getUserType();
		if (userType == 7 || userType == 9 || userType == 2) {
			final Intent intent = new Intent(context, TeacherJoinActivity.class);
			intent.putExtra("check", true);
			context.startActivity(intent);
		} else {
			startChooseUserTypeActivity(context, 101);
		}
	}
	
	/**
	 * For example type 6 with no real name fails isUserTypeValid and reaches the chooser with type
	 * 101.
	 */
	public static void startMainOrJoinActivity(Context context, boolean needCheckLogin) {
		if (isUserTypeValid()) {
			startMainTabActivity(context, needCheckLogin);
		} else {
			startTeacherJoinActivity(context);
		}
	}
}

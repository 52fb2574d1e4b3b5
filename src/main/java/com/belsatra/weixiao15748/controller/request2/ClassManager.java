package com.belsatra.weixiao15748.controller.request2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.classes.StudentJoinClassActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

/**
 * Facade over requestManager. Each method pairs a success listener with an error listener, and both
 * report through notifyCallback. The callback therefore receives a parsed entity, a ResultEntity,
 * or null.
 */
public class ClassManager extends JsonControllerBase {
	private static ClassManager instance = null;

	/**
	 * Creates the shared instance on the first call. Every later call returns that same object.
	 */
	public static ClassManager getInstance(){
		if(null == instance){
			instance = new ClassManager();
		}
		return instance;
	}

	public void startJoinClassActivity(final Activity activity,final Intent intent,final int requestCode) {
		intent.setClass(activity, StudentJoinClassActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * The loading dialog is shown before the request. JoinClassCallback dismisses it when the
	 * result arrives and then picks the screen to open.
	 */
	public void showJoinClassDialog(final Activity activity,final Intent intent,final int requestCode) {
		final Dialog dialog = DialogHelper.createLoadingDialog(activity);
		dialog.show();
		// The callback keeps the activity, intent and requestCode so the chosen screen can be
		// started for result once the list is back.
		ClassManager.getInstance().checkRecord(new JoinClassCallback(this, dialog, intent, activity, requestCode));
	}

	/**
	 * Query the user's college information
	 * 
	 * @param callback
	 */
	public void checkRecord(final ResultCallback callback) {
		// A successful response is parsed into LoginCheckRecordEntity. JoinClassCallback branches
		// on that exact type.
		requestManager.checkRecord(new LoginCheckResponseListener(this,callback), new ErrorNullNotify(this,callback));
	}

	/**
	 * Check school SMS
	 * 
	 * @param phone
	 * @param callback
	 */
	public void verifyCode(final String phone, final ResultCallback callback) {
		requestManager.verifyCode(phone, new ResultEntitySink(this,callback), new VerifyCodeErrorListener(this,callback));
	}

	/**
	 * Set the deadline and password School
	 * 
	 * @param password
	 * @param tempid
	 * @param callback
	 */
	public void verifyPhoneNumber(final String password, final String tempid, final ResultCallback callback) {
		requestManager.verifyPhoneNumber(password, tempid, new ResultDirectResponseHandler(this,callback), new SimpleErrorHandler(this,callback));
	}

	/**
	 * Student School
	 * 
	 * @param sid
	 * @param cid
	 * @param studentName
	 * @param studentNo
	 * @param throughMode
	 * @param throughTime
	 * @param phone
	 * @param callback
	 */
	public void setupProfile(final int sid, final int cid, final String tempid, final String password, final int throughMode, final int throughTime, final int cType, final String userId, final String account, final String studentName, final String studentNo,
			final String compStudentNo, final String phone, final ResultCallback callback) {
		requestManager.setupProfile(sid, cid, tempid, password, throughMode, throughTime, cType, userId, account, studentName, studentNo, compStudentNo, phone, new ResultPlainResponseHandler(this,callback), new SetupProfileErrorHandler(this,callback));
	}

	/**
	 * Instructor Registration
	 * 
	 * @param throughMode
	 * @param account
	 * @param password
	 * @param sid
	 * @param cid
	 * @param cType
	 * @param name
	 * @param teacherNo
	 * @param phone
	 * @param callback
	 */
	public void updateProfile(final int throughMode, final String account, final String password, final int sid, final int cid, final int cType, final String name,
			final String teacherNo, final String companyNo, final String position, final String subject, final String phone, final ResultCallback callback) {
		requestManager.updateProfile(throughMode, account, password, sid, cid, cType, name, teacherNo, companyNo,position, subject, phone, new UpdateProfileResponseListener(this,callback), new UpdateProfileErrorListener(this,callback));
	}

	/**
	 * Modify the user's personal information
	 * 
	 * @param conf_action
	 *            (name/sex/birthday/email/phone/qq/location)
	 * @param conf_value
	 *            according to different constraints and volatility
	 */
	public void updateProfileField(final String conf_action, final String conf_value, final ResultCallback callback) {
		requestManager.updateProfileSimple(conf_action, conf_value, new ProfileUpdateListener(this,conf_action, conf_value,callback), new ProfileUpdateErrorListener(this,callback));
	}

	/**
	 * Create a class
	 * 
	 * @param schoolId
	 * @param schoolType
	 * @param classType
	 * @param year
	 * @param userId
	 * @param phone
	 * @param className
	 * @param user_name
	 * @param spacenote
	 * @param callback
	 */
	public void setupProfileTeacher(final int schoolId, final int schoolType, final int classType, final int year, final int userId, final String phone, final String className,
			final String user_name, final String spacenote, final ResultCallback callback) {
		// This request runs as an upload task, so a single listener covers every outcome. A
		// cancelled task reports null.
		requestManager.setupProfileTeacher(schoolId, schoolType, classType, year, userId, phone, className, user_name, spacenote, new TaskResultCallback(this,callback));
	}

	/**
	 * Register
	 * 
	 * @param areacode
	 * @param phone
	 * @param psw
	 * @param callback
	 */
	public void registerAccount(final String areacode, final String phone, final String psw, final ResultCallback callback) {
		requestManager.register(areacode, phone, psw, new RegisterResponseListener(this,callback), new RegisterErrorListener(this,callback));
	}

	/**
	 * Login
	 * 
	 * @param account
	 * @param password
	 * @param callback
	 */
	public void loginWithPassword(final String account, final String password, final ResultCallback callback) {
		requestManager.loginV2(account, password, new LoginResponseListener(this,callback), new LoginErrorListener(this,callback));
	}

	/**
	 * Query the user's basic personal information
	 * 
	 * @param callback
	 */
	public void loadLoginCheckRecord(final ResultCallback callback) {
		// A uid of zero or less means no user is logged in. The profile request is not sent and
		// the callback is never called; the user is sent to log in again instead.
		if(UserSession.getInstance().getUid() <= 0L){
			SessionHelper.reLogin();
		}else{
			// On success the returned profile is also saved to the session before the callback
			// runs.
			requestManager.profile(new FullProfileResponseListener(this,callback), new LoginCheckErrorListener(this,callback));
		}
	}

	/**
	 * Query the user's basic personal information
	 * 
	 * @param callback
	 */
	public void loadPrivacy(final ResultCallback callback) {
		requestManager.privacy(new UserProfileListResponseListener(this,callback), new ErrorPassthroughNull(this,callback));
	}

	/**
	 * Student associations school administrator
	 * 
	 * @param studentNo
	 * @param companyNo
	 * @param flag
	 * @param callback
	 */
	public void setPrivacy(final String studentNo, final String companyNo, final int flag, final ResultCallback callback) {
		requestManager.setPrivacy(studentNo, companyNo, flag, new ResultEntityResponse(this,callback), new ErrorCallbackNull(this,callback));
	}

	/**
	 * Students active attribute class
	 * 
	 * @param schoolId
	 * @param code
	 * @param callback
	 */
	public void setAvatar(final long schoolId, final String code, final ResultCallback callback) {
		// One callback object handles both the success and the failure of this request.
		requestManager.setAvatar(schoolId, code, new ProgressStringCallback(this,callback));
	}

	/**
	 * Query class details
	 * 
	 * @param classId
	 * @param callback
	 */
	public void setTitle(final long classId, final ResultCallback callback) {
		requestManager.setTitle(classId, new NullableResultResponse(this,callback), new ErrorNullDispatch(this,callback));
	}

	/**
	 * modifyPassword
	 * 
	 * @param callback
	 */
	public void modifyPassword(final String oldPassword, final String newPassword, final ResultCallback callback) {
		requestManager.setPassword(oldPassword, newPassword, new ResultEntityRelay(this,callback), new ErrorResultNull(this,callback));
	}

	/**
	 * Get the education level provinces initialization information
	 */
	public void schoolType() {
		// No caller callback is involved. The result is handled by SchoolTypeResponse, and errors
		// are dropped.
		requestManager.schoolType(new SchoolTypeResponse(this), new ErrorIgnore(this));
	}

	/**
	 * Get the school's basic information
	 * 
	 * @param callback
	 */
	public void userKey(final ResultCallback callback) {
		// Errors here are not reported to the callback, so the caller gets no call on failure.
		requestManager.userKey(new ResultEntityNotify(this,callback), new ErrorIgnoreQuiet(this));
	}

	/**
	 * Query the current user's role information
	 * 
	 * @param callback
	 */
	public void loadTitles(final ResultCallback callback) {
		requestManager.titles(new TitleListResponse(this,callback), new ErrorNullSignal(this,callback));
	}

	/**
	 * Removes the binding of a student number id (删除绑定)
	 * 
	 * @param inid
	 * @param stid
	 * @param callback
	 */
	public void deleteBinding(final long inid, final long stid, final ResultCallback callback) {
		requestManager.deleteBinding(inid, stid, new ResultCheckedResponseHandler(this,callback), new CheckedErrorHandler(this,callback));
	}

	/**
	 * Query the user's role in the school, such as director, parents, teachers, information, the
	 * 
	 * @param callback
	 */
	public void allCourses(final ResultCallback callback) {
		requestManager.allCourses(new SubjectListResponse(this,callback), new ErrorNullRelay(this,callback));
	}

	/**
	 * Query the user's classes within the school
	 * 
	 * @param callback
	 */
	public void findRecord(final ResultCallback callback) {
		requestManager.findRecord(new LoginRecordResponseHandler(this,callback), new LoginRecordErrorHandler(this,callback));
	}

	/**
	 * Paragraph time query the number of classes students signed
	 * 
	 * @param inid
	 * @param stid
	 * @param date
	 * @param callback
	 */
	public void homeChooseClass(final long inid, final long stid, final long date, final ResultCallback callback) {
		requestManager.homeChooseClass(inid, stid, date, new ResultResponseHandler(this,callback), new ResultErrorHandler(this,callback));
	}

	/**
	 * Gets a list of students database
	 * 
	 * @param callback
	 */
	public void checkChangeRole(final int clsid, final ResultCallback callback) {
		requestManager.checkChangeRole(clsid, new CheckChangeRoleListener(this,callback), new CheckChangeRoleErrorListener(this,callback));
	}

	/**
	 * Modify class information
	 * 
	 * @param classId
	 * @param className
	 * @param callback
	 */
	public void bindStudentId(final int classId, final int opid, final String className, final int editTimes, final long startDate,
			final long endDate,final String duration,
			final ResultCallback callback) {
		requestManager.bindStudentId(classId, opid, className, editTimes, startDate, endDate,duration, new BindStudentIdListener(this,callback), new PlainErrorHandler(this,callback));
	}

	/**
	 * 验证被代理人密码
	 * 
	 * @param proxypsw
	 * @param clsId
	 * @param schId
	 * @param accessid
	 * @param callback
	 */
	public void updateStudentUserProfile(final String proxypsw, final int clsId, final long schId, final String accessid,final ResultCallback callback) {
		requestManager.updateStudentUserProfile(proxypsw, clsId, schId, accessid, new UpdateStudentProfileListener(this,callback), new UpdateStudentProfileErrorListener(this,callback));
	}

	/**
	 * 验证被代理人密码
	 * 
	 * @param proxypsw
	 * @param clsId
	 * @param schId
	 * @param accessid
	 * @param callback
	 */
	public void updateParentUserProfile(final String proxypsw, final int clsId, final long schId, final String accessid,final ResultCallback callback) {
		requestManager.updateParentUserProfile(proxypsw, clsId, schId, accessid, new BindResponseHandler(this,callback), new BindErrorHandler(this,callback));
	}

	/**
	 * 重新设置密码
	 * 
	 * @param proxypsw
	 * @param callback
	 */
	public void checkIsAllowedLogin(final String proxypsw, final ResultCallback callback) {
		requestManager.checkIsAllowedLogin(proxypsw, new SchoolTypeOrResultResponse(this,callback), new ErrorNullReply(this,callback));
	}

	/**
	 * Query the user's school under level and age level
	 * 
	 * @param callback
	 */
	public void changeChild(final long schid, final ResultCallback callback) {
		requestManager.changeChild(schid, new ResultNullableResponseHandler(this,callback), new NullableErrorHandler(this,callback));
	}

	/**
	 * 修改手机号
	 * 
	 * @param account
	 * @param proxypsw
	 * @param verifycode
	 * @param callback
	 */
	public void changePhone(final String account, final String proxypsw, final String verifycode, final ResultCallback callback) {
		requestManager.resetPhoneNum(account, proxypsw, verifycode, new ResetPhoneNumListener(this,callback), new ResetPhoneNumErrorListener(this,callback));
	}

	/**
	 * 验证手机号
	 * 
	 * @param proxypsw
	 * @param callback
	 */
	public void setCourse(final String proxypsw, final ResultCallback callback) {
		requestManager.setCourse(proxypsw, new NullableResultRelay(this,callback), new ErrorNullSink(this,callback));
	}

	/**
	 * 获取验证码
	 * 
	 * @param proxypsw
	 * @param callback
	 */
	public void resetPhoneCode(final String proxypsw, final ResultCallback callback) {
		requestManager.resetPhoneCode(proxypsw, new NullableResultNotify(this,callback), new ResetPhoneCodeErrorListener(this,callback));
	}

	/**
	 * 验证验证码
	 * 
	 * @param proxypsw
	 * @param callback
	 */
	public void initPhoneNum(final String account,final String proxypsw, final ResultCallback callback) {
		requestManager.initPhoneNum(account,proxypsw, new InitPhoneNumListener(this,callback), new InitPhoneNumErrorListener(this,callback));
	}

	/**
	 * 查询学校学生信息
	 * 
	 * @param accesssid
	 * @param companyid
	 * @param callback
	 */
	public void checkName(final String accesssid, final long companyid,final ResultCallback callback) {
		requestManager.checkName(accesssid, companyid, new LoginNameResponseHandler(this,callback), new LoginNameErrorHandler(this,callback));
	}
	
	/**
	 * 判断是否为正式的大学/高中/中职/初中/小学用户
	 * @return —— true: 是  false: 不是
	 */
	public boolean isFormalSchoolType(){
		// Only the five formal school levels return true. Kindergarten, training, other and bureau
		// all return false.
		String schoolType = UserSession.getInstance().getSchoolType();
		return schoolType.equals(UNIVERSITY_TYPE) | schoolType.equals(SENIOR_TYPE) | schoolType.equals(TECHNICAL_TYPE) | schoolType.equals(JUNIOR_TYPE) | schoolType.equals(PRIMARY_TYPE);
	}
	
	/**
	 * 判断该功能是否开启
	 * @return —— true: 是  false: 不是
	 */
	public boolean isFeatureEnabled() {
		// Returns a global constant, so the result is the same for every user.
		return AppConstants.enableFlag;
	}
	
	/**
	 * 判断是否为用户,包括了正式的大学/高中/中职/初中/小学/幼儿园/教育机构
	 * @return —— true: 是  false: 不是
	 */
	public boolean isAnySchoolType() {
		String schoolType = UserSession.getInstance().getSchoolType();
		// Same as isFormalSchoolType plus kindergarten and training. Other and bureau still return
		// false.
		return schoolType.equals(UNIVERSITY_TYPE) | schoolType.equals(SENIOR_TYPE) | schoolType.equals(TECHNICAL_TYPE) | schoolType.equals(JUNIOR_TYPE) | schoolType.equals(PRIMARY_TYPE) | schoolType.equals(KINDERGARTEN_TYPE) | schoolType.equals(TRAINING_TYPE);
	}
	
	/**
	 * The session's school type must equal these strings exactly, because equals is case
	 * sensitive.
	 */
	public static final String UNIVERSITY_TYPE = "university"; /* 大学 */
	public static final String SENIOR_TYPE = "senior"; /* 高中 */
	public static final String TECHNICAL_TYPE = "technical"; /* 中职 */
	public static final String JUNIOR_TYPE = "junior"; /* 初中 */
	public static final String PRIMARY_TYPE = "primary"; /* 小学 */
	public static final String KINDERGARTEN_TYPE = "kindergarten"; /*幼儿园*/
	public static final String TRAINING_TYPE = "training"; /*教育机构*/
	public static final String OTHER_TYPE = "other"; /*other*/
	public static final String BUREAU_TYPE = "bureau"; /*教育局*/
}

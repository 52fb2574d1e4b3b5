/*
 * Sends each education-inspection action to one request call and pairs it with listeners built
 * from this controller and the caller's callback. The actions cover news, likes, class detail,
 * comments, the patrol, lecture, supervisory and attendance record lists and their deletes,
 * notifications, inspector profiles, questions and answers, uploads and personnel. Most calls go
 * through the inherited requestManager, and a few go to RequestEngine.getInstance() directly. Each
 * listener keeps this controller as its owner so it can call owner helpers such as getMessage and
 * notifyCallback to parse a response and hand the result to the callback. Upload, send and publish
 * calls pass one task listener that covers both outcomes instead of a success and error pair.
 */
package com.belsatra.weixiao15748.controller.eduin;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.request2.JsonControllerBase;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduinWebViewEntity;

import java.util.List;

/**
 * Callers reach this class only through getInstance, because the constructor is private, so they
 * all share one controller.
 */
public class EduinController extends JsonControllerBase {

	protected static final String TAG = "EduinController";

	/**
	 * Stays null until the first getInstance call and then holds that one controller for as long
	 * as the class is loaded.
	 */
	private static EduinController instance;

	/**
	 * Has package visibility, so other classes in this package can reach it. getEduinWebViews
	 * returns this same list reference.
	 */
	List<EduinWebViewEntity> eduinWebViews;

	/**
	 * The null check builds the controller once, and every later call returns that same object.
	 */
	public static EduinController getInstance() {

		if(null == instance){
			instance = new EduinController();
		}

		return instance;
	}

	private EduinController(){ }

	public List<EduinWebViewEntity> getEduinWebViews() {
		return eduinWebViews;
	}

	/**
	 * Goes to the RequestEngine singleton directly rather than the inherited requestManager. The
	 * response is parsed by EduinNewsOrResultResponse.
	 */
	public void loadNewsDetail(long appId, ResultCallback callback) {
		RequestEngine.getInstance().eduinNewsDetail(appId, new EduinNewsOrResultResponse(this, callback), new EduinNewsDetailErrorListener(this, callback));
	}

	/**
	 * Success goes to StatsResultSuccessListener and failure to EduinEmptyErrorListener, both
	 * bound to the same callback.
	 */
	public void addLove(int appType, long classId, ResultCallback callback) {
		RequestEngine.getInstance().loveEduinClass(appType, classId, new StatsResultSuccessListener(this, callback), new EduinEmptyErrorListener(this, callback));
	}

	public void cancelLove(int appType, long classId, ResultCallback callback) {
		RequestEngine.getInstance().cancelLoveEduinClass(appType, classId, new EduinPlainResultResponse(this, callback), new EduinErrorNotifier(this, callback));
	}

	/**
	 * The page and size values pass straight through to the request, so the caller chooses which
	 * page to fetch.
	 */
	public void getClassDetail(int type, long id, long cid, int page, int size, ResultCallback callback) {
		requestManager.eduinDetail(type, id, cid, page, size, new EduinClassDetailResponse(this, callback), new EduinQuietFailureListener(this, callback));
	}

	public void addComment(int type, long pid, long cid, String mid, String message, ResultCallback callback) {
		requestManager.eduinReply(type, pid, cid, mid, message, new SpaceReplySuccessListener(this, callback), new EduinReplyErrorListener(this, callback));
	}

	public void deleteComment(int type, String mid, ResultCallback callback) {
		requestManager.delEduinReply(type, mid, new DeleteEduinReplySuccessListener(this, callback), new DeleteEduinReplyErrorListener(this, callback));
	}

	/**
	 * The module and action are the fixed strings "Eduinspector" and "interractions", sent
	 * unchanged. The source is AppConstants.serverAppId, read on every call.
	 */
	public void getInspectorsAndQuestions(int appId, int page, ResultCallback callback) {
		String source = AppConstants.serverAppId;
		requestManager.eduinInteraction("Eduinspector", "interractions", source, appId, page, new EduinQuestionSuccessListener(this, callback), new EduinInteractionErrorListener(this, callback));
	}

	/**
	 * The page, size and startTime/endTime range go through unchanged, so the caller sets the
	 * paging and time window. The three record-list methods below follow the same shape.
	 */
	public void getPatrolRecords(long uid, long cid, int page, int size, long startTime, long endTime, ResultCallback callback) {
		requestManager.patrolRecordList(uid, cid, page, size, startTime, endTime, new PatrolRecordSuccessListener(this, callback), new PatrolRecordErrorListener(this, callback));
	}

	public void getLectureRecords(long uid, long cid, int page, int size, long startTime, long endTime, ResultCallback callback) {
		requestManager.lectureRecordList(uid, cid, page, size, startTime, endTime, new LectureRecordSuccessListener(this, callback), new LectureRecordErrorListener(this, callback));
	}

	public void getSupervisoryRecords(long uid, long cid, int page, int size, long startTime, long endTime, ResultCallback callback) {
		requestManager.supervisoryRecordList(uid, cid, page, size, startTime, endTime, new SupervisoryRecordSuccessListener(this, callback), new SupervisoryRecordErrorListener(this, callback));
	}

	public void getSteeringAttendanceRecords(long uid, long cid, int page, int size, long startTime, long endTime, ResultCallback callback) {
		requestManager.steeringAttendanceList(uid, cid, page, size, startTime, endTime, new SteeringAttendanceSuccessListener(this, callback), new SteeringAttendanceErrorListener(this, callback));
	}

	public void loadNotificationRecords(long cid, int page, int size, ResultCallback callback) {
		requestManager.notificationMessageList(cid, page, size, new NotificationMessageSuccessListener(this, callback), new NotificationMessageErrorListener(this, callback));
	}

	public void deleteCheckLessonRecord(long cid, long id, ResultCallback callback) {
		requestManager.delClassPatrol(cid, id, new DeleteClassPatrolSuccessListener(this, callback), new DeleteClassPatrolErrorListener(this, callback));
	}

	public void deleteListenLessonRecord(long cid, long id, ResultCallback callback) {
		requestManager.delClassVisit(cid, id, new DeleteClassVisitSuccessListener(this, callback), new DeleteClassVisitErrorListener(this, callback));
	}

	public void deleteSuperviseRecord(long cid, long id, ResultCallback callback) {
		requestManager.delSupervise(cid, id, new DeleteSuperviseSuccessListener(this, callback), new DeleteSuperviseErrorListener(this, callback));
	}

	/**
	 * Unlike the other deletes, this one uses ResultSuccessListener, which maps the whole response
	 * onto a ResultEntity.
	 */
	public void deleteCheckonRecord(long cid, long id, ResultCallback callback) {
		requestManager.deleteRecord(cid, id, new ResultSuccessListener(this, callback), new ErrorListener(this, callback));
	}

	public void deleteMessage(long cid, ResultCallback callback) {
		requestManager.delMessage(cid, new DeleteMessageSuccessListener(this, callback), new DeleteMessageErrorListener(this, callback));
	}

	public void getInspectorProfile(int appId, ResultCallback callback) {
		String source = AppConstants.serverAppId;
		requestManager.eduinProfile("Eduinspector", "profile", source, appId, new EduinProfileSuccessListener(this, callback), new EduinProfileErrorListener(this, callback));
	}

	public void updateProfile(long uid, String tel, String email, String job, String company, String duty, ResultCallback callback) {
		requestManager.updateEduinProfile(uid, tel, email, job, company, duty, new UpdateEduinProfileSuccessListener(this, callback), new EduinNullErrorListener(this, callback));
	}

	public void updateInspectorField(long uid, String key, String value, ResultCallback callback) {
		requestManager.updateEduinSingleProfile(uid, key, value, new EduinResultJsonListener(this, callback), new EduinNoopErrorListener(this, callback));
	}

	/**
	 * One task listener gets both success and failure, so there is no separate error listener
	 * here.
	 */
	public void uploadAvatar(long uid, String filePath, ResultCallback callback) {
		requestManager.setEduinAvatar(uid, filePath, new EduinStringTaskResultListener(this, callback));
	}

	/**
	 * Sends the fixed module "Eduinspector" and action "information". The caller's type string
	 * chooses what is listed.
	 */
	public void loadMoreModels(long appId, String type, ResultCallback callback) {
		requestManager.eduinProfileAlt("Eduinspector", "information", type, appId, new EduinInformationListResponse(this, callback), new EduinDefaultErrorListener(this, callback));
	}

	public void getSchoolInspectors(long classId, String date, ResultCallback callback) {
		requestManager.eduinPerson(classId, date, new EduinInspectorsResponse(this, callback), new EduinFailureListener(this, callback));
	}

	/**
	 * Reads the uid from UserSession when the call is made, so the question is filed under whoever
	 * is signed in at that moment. The action string "interraction" here differs from the
	 * "interractions" used for listing.
	 */
	public void commitQuestion(int appType, int qid, String content, ResultCallback callback) {
		String source = AppConstants.serverAppId;
		long uid = UserSession.getInstance().getUid();
		requestManager.eduinCommit("Eduinspector", "interraction", source, appType, uid, qid, content, new EduinCommitResponse(this, callback), new EduinSilentErrorListener(this, callback));
	}

	/**
	 * The answering user is also taken from UserSession at call time, not from a parameter.
	 */
	public void submitAnswer(long classId, long appId, String text, ResultCallback callback) {
		long uid = UserSession.getInstance().getUid();
		requestManager.answer(uid, classId, appId, text, new EduinResultResponse(this, callback), new EduinQuietErrorListener(this, callback));
	}

	public void getAnswerQuestions(long appId, int page, int perpage, ResultCallback callback) {
		requestManager.unansweredQuestions(appId, page, perpage, new EduinInteractionListResponse(this, callback), new EduinVoidErrorHandler(this, callback));
	}

	public void loadQuestionByReply(long appId, ResultCallback callback) {
		requestManager.question(appId, new EduinQuestionResponse(this, callback), new EduinErrorSink(this, callback));
	}

	/**
	 * All the form fields and the image, attendance and other URL arrays go to the request in the
	 * same order they arrive. One task handler reports the result.
	 */
	public void sendCheckLesson(String type, String startdates, String enddates, String need_reminder, String ninespects, String syllabuss, String courseids, String courses, String classtimes, String othercourse, String[] imageUrls, String[] attendanceUrls, String[] otherUrls, String remark, ResultCallback callback) {
		requestManager.sendCheckLesson(type, startdates, enddates, need_reminder, ninespects, syllabuss, courseids, courses, classtimes, othercourse, imageUrls, attendanceUrls, otherUrls, remark, new EduinStringTaskHandler(this, callback));
	}

	/**
	 * Same as sendCheckLesson except there is no othercourse field, and the signupcourses and
	 * signupclasstimes arrays are added after remark.
	 */
	public void sendListenLesson(String type, String startdates, String enddates, String need_reminder, String ninespects, String syllabuss, String courseids, String courses, String classtimes, String[] imageUrls, String[] attendanceUrls, String[] otherUrls, String remark, String[] signupcourses, String[] signupclasstimes, ResultCallback callback) {
		requestManager.sendListenLesson(type, startdates, enddates, need_reminder, ninespects, syllabuss, courseids, courses, classtimes, imageUrls, attendanceUrls, otherUrls, remark, signupcourses, signupclasstimes, new EduinStringTaskNotifier(this, callback));
	}

	/**
	 * Here remark comes before courseids, and courses is an array.
	 */
	public void sendSuperviseRecord(String type, String startdates, String enddates, String need_reminder, String ninespects, String syllabuss, String remark, String courseids, String[] courses, ResultCallback callback) {
		requestManager.superviseUpload(type, startdates, enddates, need_reminder, ninespects, syllabuss, remark, courseids, courses, new EduinStringTaskCallback(this, callback));
	}

	public void sendCheckon(String lists, String inspectorId, String ninspectorId, String classId, String[] userIds, ResultCallback callback) {
		requestManager.checkon(lists, inspectorId, ninspectorId, classId, userIds, new EduinStringTaskReceiver(this, callback));
	}

	/**
	 * Goes to RequestEngine directly and passes the server app id as the source. It shares
	 * EduinErrorNotifier with cancelLove.
	 */
	public void loadPersonnelList(ResultCallback callback) {
		String source = AppConstants.serverAppId;
		RequestEngine.getInstance().eduinUser(source, new EduinContactListResponse(this, callback), new EduinErrorNotifier(this, callback));
	}

	public void publishMessage(String type, String token, String[] ids, ResultCallback callback) {
		requestManager.sendEduinMessage(type, token, ids, new EduinStringResultListener(this, callback));
	}

	/**
	 * Alias of getInspectorsAndQuestions, and the three methods below also only forward their
	 * arguments. Changing a target changes both names.
	 */
	public void loadQuestionList(int appId, int page, ResultCallback callback) {
		getInspectorsAndQuestions(appId, page, callback);
	}

	public void loadEduinProfile(int appId, ResultCallback callback) {
		getInspectorProfile(appId, callback);
	}

	public void updateDutyField(long id, String field, String value, ResultCallback callback) {
		updateInspectorField(id, field, value, callback);
	}

	public void uploadInspectorAvatar(long id, String path, ResultCallback callback) {
		uploadAvatar(id, path, callback);
	}
}

/*
 * Entry point for the campus-service calls. Each public method pairs a success listener with an
 * error listener, both bound to this controller and the caller's ResultCallback, and passes its
 * arguments with that pair to the inherited requestManager. The listeners later parse the JSON
 * reply with JsonUtils, using the controller's getMessage and isResultSuccess where they need
 * them. They report back through its notifyCallback. Except in checkInTeachersList, each method's
 * error listener passes null to the callback.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public class CampusServiceController extends JsonControllerBase
{
	/**
	 * Single shared instance, built on the first getInstance call and reused afterwards; every
	 * listener created below keeps it as its owner.
	 */
	private static CampusServiceController instance = null;

	public static CampusServiceController getInstance()
	{
		if (instance == null) {
			instance = new CampusServiceController();
		}
		return instance;
	}

	public void changeCard(final long schoolId, final String stamp, final String title,
							final ResultCallback callback)
	{
		// A null reply gives null; otherwise the whole body, status fields included, becomes a
		// ResultEntity, with no success-flag check.
		Response.Listener<JSONObject> onSuccess = new ServiceResultSuccessHandler(this, callback);
		Response.ErrorListener onError = new ServiceResultLenientErrorHandler(this, callback);
		requestManager.changeCard(schoolId, stamp, title, onSuccess, onError);
	}

	public void cardNumber(final long serviceId, final ResultCallback callback)
	{
		// The success listener tests isResultSuccess, so the callback may receive either a
		// CheckInTeacherManageEntity or a ResultEntity describing the failure.
		Response.Listener<JSONObject> onSuccess = new CheckInTeacherManageSuccessHandler(this, callback);
		Response.ErrorListener onError = new CheckInTeacherManageErrorHandler(this, callback);
		requestManager.cardNumber(serviceId, onSuccess, onError);
	}

	public void pushNotification(final long first, final long second, final int count, final ResultCallback callback)
	{
		// The whole reply is parsed as a ResultEntity without a null or success-flag check, as
		// also happens for checkInCardBind, addNote and deleteNote.
		Response.Listener<JSONObject> onSuccess = new PushNotificationHandler(this, callback);
		Response.ErrorListener onError = new PushNotificationErrorHandler(this, callback);
		requestManager.pushNotification(first, second, count, onSuccess, onError);
	}

	public void checkInTeachersList(final long deviceId, final ResultCallback callback)
	{
		Response.Listener<JSONObject> onSuccess = new CheckInTeachersListener(this, callback);
		Response.ErrorListener onError = new CheckInErrorListener(this, callback);
		requestManager.checkInTeachersList(deviceId, onSuccess, onError);
	}

	public void checkInStudentsList(final long schoolId, final ResultCallback callback)
	{
		// Errors deliver null to the callback.
		Response.Listener<JSONObject> onSuccess = new CheckInTeachersFallbackListener(this, callback);
		Response.ErrorListener onError = new ServiceResultErrorHandler(this, callback);
		requestManager.checkInStudentsList(schoolId, onSuccess, onError);
	}

	public void checkInCardBind(final long id, final String query, final ResultCallback callback)
	{
		Response.Listener<JSONObject> onSuccess = new ServiceResultNoNullHandler(this, callback);
		Response.ErrorListener onError = new ServiceResultNoNullErrorHandler(this, callback);
		requestManager.checkInCardBind(id, query, onSuccess, onError);
	}

	public void checkInStatus(final ResultCallback callback)
	{
		// Here and in teacherCheckInRecord, the entity is parsed from the getMessage part of the
		// reply without a success-flag check.
		Response.Listener<JSONObject> onSuccess = new CheckInStatusSuccessHandler(this, callback);
		Response.ErrorListener onError = new CheckInStatusErrorHandler(this, callback);
		requestManager.checkInStatus(onSuccess, onError);
	}

	public void teacherCheckInRecord(final long a, final long b, final String note,
							  final ResultCallback callback)
	{
		Response.Listener<JSONObject> onSuccess = new CheckInCalendarDetailSuccessHandler(this, callback);
		Response.ErrorListener onError = new CheckInCalendarDetailErrorHandler(this, callback);
		requestManager.teacherCheckInRecord(a, b, note, onSuccess, onError);
	}

	public void addNote(final long a, final long b, final String note,
							   final ResultCallback callback)
	{
		Response.Listener<JSONObject> onSuccess = new ServiceResultCheckedHandler(this, callback);
		Response.ErrorListener onError = new ServiceResultCheckedErrorHandler(this, callback);
		requestManager.addNote(a, b, note, onSuccess, onError);
	}

	public void deleteNote(final long schoolId, final long userId, final ResultCallback callback)
	{
		Response.Listener<JSONObject> onSuccess = new ServiceResultLenientHandler(this, callback);
		Response.ErrorListener onError = new ServiceResultFailureHandler(this, callback);
		requestManager.deleteNote(schoolId, userId, onSuccess, onError);
	}
}

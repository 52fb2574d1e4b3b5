/*
 * Shared entry point for this package's school, subject, class, reply, grade, course, region and
 * subscription requests. Each public method wraps the caller's ResultCallback in a new success
 * listener and error listener, passes them with its arguments to the matching call on
 * requestManager, inherited from JsonControllerBase, and returns at once. The result arrives
 * later, when a listener calls back into this controller's notifyCallback. Reporters such as
 * GradeListReporter deliver a parsed list, a ResultEntity when the server reports failure, or
 * null.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.android.volley.Response;

import org.json.JSONObject;

public class OverturnController extends JsonControllerBase {
    protected static final String TAG = "ApiKeyController";

    private static OverturnController instance;

    /**
     * Lazily creates the controller on the first call and returns that same instance on every
     * later call.
     */
    public static OverturnController getInstance() {
        if (instance == null) {
            instance = new OverturnController();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain a controller.
     */
    private OverturnController() {
    }

    /**
     * orderBy goes to overturnSchoolList unchanged; OverturnListReporter parses a reply into
     * OverturnSchoolEntity items and SubmitErrorReporter reports a failure as null.
     */
    public void getOverturnSchools(int orderBy, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new OverturnListReporter(this, callback);
        Response.ErrorListener errorListener = new SubmitErrorReporter(this, callback);
        requestManager.overturnSchoolList(orderBy, responseListener, errorListener);
    }

    public void overturnSubjectList(ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new OverturnSubjectListListener(this, callback);
        Response.ErrorListener errorListener = new OverturnSubjectErrorListener(this, callback);
        requestManager.overturnSubjectList(responseListener, errorListener);
    }

    public void delSubject(long tid, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new OverturnResultListener(this, callback);
        Response.ErrorListener errorListener = new OverturnResultErrorListener(this, callback);
        requestManager.delSubject(tid, responseListener, errorListener);
    }

    /**
     * tid, num and page are forwarded unchanged in that order; no range checking is done here.
     */
    public void overturnClassList(long tid, long num, long page, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new OverturnClassListListener(this, callback);
        Response.ErrorListener errorListener = new OverturnClassDetailErrorListener(this, callback);
        requestManager.overturnClassList(tid, num, page, responseListener, errorListener);
    }

    /**
     * On failure this request's error listener delivers null.
     */
    public void overturnClassDetail(long subjectid, int page, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new OverturnClassDetailListener(this, callback);
        Response.ErrorListener errorListener = new OverturnDetailReporter(this, callback);
        requestManager.overturnClassDetail(subjectid, page, responseListener, errorListener);
    }

    /**
     * replyid is forwarded as the given string; ReplyReporter parses a successful reply's message
     * into a ReplyResultEntity, and a failed request reaches the callback as null.
     */
    public void postReply(long tid, String message, String replyid, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new ReplyReporter(this, callback);
        Response.ErrorListener errorListener = new ReplyErrorReporter(this, callback);
        requestManager.replyOverturnClass(tid, message, replyid, responseListener, errorListener);
    }

    /**
     * The class id is sent through requestManager.yearList; GradeListReporter turns the reply into
     * GradeEntity items.
     */
    public void getGradesOfClass(long classid, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new GradeListReporter(this, callback);
        Response.ErrorListener errorListener = new GradeErrorReporter(this, callback);
        requestManager.yearList(classid, responseListener, errorListener);
    }

    public void getCourses(long schoolid, long classid, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new CourseListReporter(this, callback);
        Response.ErrorListener errorListener = new CourseErrorReporter(this, callback);
        requestManager.courses(schoolid, classid, responseListener, errorListener);
    }

    public void getInvertedDistricts(ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new InvertedDistrictReporter(this, callback);
        Response.ErrorListener errorListener = new InvertedErrorReporter(this, callback);
        requestManager.flippedRegions(responseListener, errorListener);
    }

    /**
     * All submission fields are forwarded as given, with no checks here; SubmitResultReporter
     * delivers the whole reply as a ResultEntity whether or not the server accepted it.
     */
    public void subscribe(long tid, long classid, String reason, String des, String images, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new SubmitResultReporter(this, callback);
        Response.ErrorListener errorListener = new OverturnClassErrorListener(this, callback);
        requestManager.subscribe(tid, classid, reason, des, images, responseListener, errorListener);
    }

    public void invertedSchool(long schoolid, ResultCallback callback) {
        Response.Listener<JSONObject> responseListener = new OverturnSchoolListener(this, callback);
        Response.ErrorListener errorListener = new OverturnSchoolErrorListener(this, callback);
        requestManager.invertedSchool(schoolid, responseListener, errorListener);
    }
}

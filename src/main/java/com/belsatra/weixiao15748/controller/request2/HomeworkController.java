package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

/**
 * Lazily created singleton for homework, notice, teacher, student, class and grade requests;
 * getInstance is not synchronized.
 */
public class HomeworkController extends JsonControllerBase {

	private static HomeworkController instance;

	public static HomeworkController getInstance() {
		if (instance == null) {
			instance = new HomeworkController();
		}
		return instance;
	}

	/**
	 * Each request pairs a response listener with the error listener that reports its failure to
	 * the same callback.
	 */
	public void bureauDepartmentsList(ResultCallback callback) {
		requestManager.bureauDepartmentsList(new ListOrResultResponseListener(this, callback), new BureauDepartmentsErrorListener(this, callback));
	}

	public void subordinate(ResultCallback callback) {
		requestManager.subordinate(new SubordinateListResponseListener(this, callback), new ServiceErrorHandler(this, callback));
	}

	public void bureauMember(long userId, ResultCallback callback) {
		requestManager.bureauMember(userId, new ResultOrListListener(this, callback), new WikiLoadFailureHandler(this, callback));
	}

	public void subordinateMember(long classId, ResultCallback callback) {
		requestManager.subordinateMember(classId, new ContactPersonListListener(this, callback), new ContactPersonListErrorListener(this, callback));
	}
	public void subordinateSchools(ResultCallback callback) {
		requestManager.subordinateSchools(new SubordinateSchoolListener(this, callback), new SubordinateSchoolErrorListener(this, callback));
	}
	public void contactGroupsForBureau(ResultCallback callback) {
		requestManager.contactGroupsForBureau(new ListOrResultJsonListener(this, callback), new ControllerErrorListener(this, callback));
	}

	/**
	 * page and orderType are passed through unchanged; their valid ranges are set by the server.
	 */
	public void groupMembersForBureau(long id, int page, int orderType, ResultCallback callback) {
		requestManager.groupMembersForBureau(id, page, orderType, new WikiListJsonListener(this, callback), new OverturnHandlerErrorListener(this, callback));
	}
}

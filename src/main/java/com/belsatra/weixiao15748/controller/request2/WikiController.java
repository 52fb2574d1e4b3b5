/*
 * Single entry point for wiki, teacher, school, region and order requests. Each public method
 * forwards its arguments to one RequestEngine call, together with a fresh pair of listener objects
 * built from this controller and the caller's callback. The listeners shown parse replies with
 * JsonUtils and report through notifyCallback, while the error listeners shown report null. The
 * controller keeps no per-request state: it holds the lazily created singleton, a RequestEngine
 * reference, and two tag names that clearTags uses for cancelling.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

public class WikiController extends JsonControllerBase {
	protected static final String logTag = "WikiCoreController";

    /**
     * Set on the first getInstance call and reused afterwards; the private constructor makes
     * getInstance the only way to create it.
     */
    public static WikiController instance;
    /**
     * Both tag names are passed to cancelAll by clearTags.
     */
    public static final String tagWikiList = "tag_wiki_list";
	public static final String tagWikiFollow = "tag_wiki_follow";

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static WikiController getInstance() {
        if (instance == null) {
            instance = new WikiController();
        }
        return instance;
    }

	private WikiController() {
	}

    /**
     * Captured once when the singleton is built. Some methods use this field, while others call
     * RequestEngine.getInstance() again for each request.
     */
    private RequestEngine requestEngine = RequestEngine.getInstance();

    /**
     * Success yields a WikiCheckOrderEntity or a ResultEntity from WikiCheckOrderHandler, and a
     * network error yields null from WikiCheckOrderFailureHandler.
     */
    public void loadCheckOrder(long id, ResultCallback listener) {
        RequestEngine.getInstance().checkOrder(id, new WikiCheckOrderHandler(this, listener), new WikiCheckOrderFailureHandler(this, listener));
    }

    public void shopOrder(long classId, long teacherId, ResultCallback listener) {
        RequestEngine.getInstance().shopOrder(classId, teacherId, new WikiShopOrderActivityListener(this, listener), new ResultEntityNullableErrorListener(this, listener));
    }

    public void shopTeacher(long teacherId, ResultCallback listener) {
        RequestEngine.getInstance().shopTeacher(teacherId, new WikiShopTeacherListener(this, listener), new WikiShopTeacherErrorListener(this, listener));
    }

    public void schools(int type, ResultCallback listener) {
        RequestEngine.getInstance().schools(type, new WikiSchoolListJsonListener(this, listener), new WikiSchoolListErrorListener(this, listener));
    }

    /**
     * Network errors reach the callback as null through WikiFailureHandler.
     */
    public void regions(ResultCallback listener) {
        RequestEngine.getInstance().regions(new WikiProvinceListJsonListener(this, listener), new WikiFailureHandler(this, listener));
	}

    /**
     * The same teacher-list request as loadSchoolTeachers, with the name sent as the keyword and
     * no school.
     */
    public void searchTeachers(String name, int pageindex, int pageSize, ResultCallback listener) {
        // Calls hotTeachers with the name in the second position. loadSchoolTeachers and
        // loadTeacherPage use the same call, so the three differ only in these two string
        // arguments and in their handlers.
        RequestEngine.getInstance().hotTeachers("", name, pageindex, pageSize, new WikiTeacherListHandler(this, listener), new WikiTeacherListFailureHandler(this, listener));
    }

    /**
     * Sends the school id with an empty keyword, the reverse of searchTeachers.
     */
    public void loadSchoolTeachers(String schoolId, int pageindex, int pageSize, ResultCallback listener) {
        RequestEngine.getInstance().hotTeachers(schoolId, "", pageindex, pageSize, new WikiSchoolTeacherHandler(this, listener), new WikiSchoolTeacherFailureHandler(this, listener));
    }

    /**
     * Both string arguments are empty, so loadTeacherPage(1, 20, cb) becomes hotTeachers("", "",
     * 1, 20, ...) and only paging varies.
     */
    public void loadTeacherPage(int pageindex, int pageSize, ResultCallback listener) {
        RequestEngine.getInstance().hotTeachers("", "", pageindex, pageSize,
                new WikiTeacherPageHandler(this, listener), new WikiTeacherPageFailureHandler(this, listener));
    }

    /**
     * Success yields a WikiTeacherSpaceEntity, not a teacher list, even though paging arguments
     * are passed as for the list calls.
     */
    public void loadTeacherSpace(long id, int pageindex, int pageSize, ResultCallback listener) {
        RequestEngine.getInstance().teacher(id, pageindex, pageSize,
                new WikiTeacherSpaceHandler(this, listener), new WikiTeacherSpaceFailureHandler(this, listener));
    }

    /**
     * Asks the stored requestEngine to cancel requests under each of the two tag names, list
     * first, then follow.
     */
    public void clearTags() {
		requestEngine.cancelAll(tagWikiList);
		requestEngine.cancelAll(tagWikiFollow);
	}

    public void commentWiki(String wid, String state, String reason, ResultCallback listener) {
        // RequestEngine.comment takes reason before wid and state, plus a fourth argument passed
        // as null. Keep this order if the parameters change: all three are Strings, so a swap
        // would still compile.
        requestEngine.comment(reason, wid, state, null, new WikiAllResultHandler(this, listener), new WikiSaveFailureHandler(this, listener));
    }

    public void delWikiComment(long wid, ResultCallback listener) {
        // Both outcomes are plain: a ResultEntity for any reply, and null for a network error.
        RequestEngine.getInstance().delWikiComment(wid, new WikiOverviewHandler(this, listener), new WikiOverviewFailureHandler(this, listener));
    }


    public void wikiMain(long wid, ResultCallback listener) {
        // Success yields a WikiMainEntity, and WikiMainHandler falls back to a ResultEntity when
        // the success test fails.
        requestEngine.wikiMain(wid, new WikiMainHandler(this, listener), new WikiMainFailureHandler(this, listener));
    }

    public void wikiItems(int objecttype, int objectId, String reason, String nickname, String tel, String openid, ResultCallback listener) {
        // All six request values are forwarded in the order received.
        this.requestEngine.wikiItems(objecttype, objectId, reason, nickname, tel, openid,
                new WikiClassListHandler(this, listener),
                new WikiClassListFailureHandler(this, listener));
    }

    public void subscribedWiki(int pageIndex, int pageSize, ResultCallback listener) {
        this.requestEngine.subscribedWiki(pageIndex, pageSize,
                new WikiClassPageHandler(this, listener),
                new WikiClassPageFailureHandler(this, listener));
    }

    public void subscribedTeachers(int wikiId, int pageSize, ResultCallback listener) {
        // Success goes through WikiTeacherSummaryHandler, producing a WikiTeacherListEntity or a
        // ResultEntity.
        this.requestEngine.subscribedTeachers(wikiId, pageSize,
                new WikiTeacherSummaryHandler(this, listener),
                new WikiShopOrderActivityErrorListener(this, listener));
    }

    public void favoriteWiki(int pageIndex, int pageSize, ResultCallback listener) {
        this.requestEngine.favoriteWiki(pageIndex, pageSize,
                new WikiClassListListener(this, listener),
                new WikiClassListErrorListener(this, listener));
    }

    public void publishedWiki(int wid, int ratingScale, ResultCallback listener) {
        this.requestEngine.publishedWiki(wid, ratingScale,
                new WikiClassListCallbackListener(this, listener),
                new WikiClassListCallbackErrorListener(this, listener));
    }

    public void wikiItem(String wikiName, ResultCallback listener) {
        requestEngine.wikiItem(wikiName,
                new WikiClassDetailListener(this, listener),
                new WikiClassDetailErrorListener(this, listener));
    }

    public void reviewWiki(String wikiId, int status, ResultCallback listener) {
        this.requestEngine.reviewWiki(wikiId, status,
                new ResultEntityListener(this, listener),
                new ResultEntityErrorListener(this, listener));
    }

    public void addFavoriteWiki(String objectId, ResultCallback listener) {
        requestEngine.addFavoriteWiki(objectId,
                new ResultEntityNullableListener(this, listener),
                new ResultEntityDefaultErrorListener(this, listener));
    }

    public void delFavoriteWiki(String objectType, ResultCallback listener) {
        requestEngine.delFavoriteWiki(objectType,
                new DeleteFavoriteWikiListener(this, listener),
                new DeleteFavoriteWikiErrorListener(this, listener));
    }

    public void wikiItemComments(int wid, String recordId, ResultCallback listener) {
        this.requestEngine.wikiItemComments(wid, recordId,
                new WikiItemCommentListListener(this, listener),
                new WikiItemCommentErrorListener(this, listener));
    }


	public void myWikiHome(long wid, ResultCallback listener) {
        requestEngine.myWikiHome(wid,
                     new MyWikiHomeListener(this, listener),
                     new MyWikiHomeErrorListener(this, listener));
	}

}

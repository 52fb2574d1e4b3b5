package com.belsatra.weixiao15748.controller.request2;

import android.content.Context;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.model.jentity.CircleEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

/**
 * Circle endpoints: each call pairs a success listener with an error listener, and both report to
 * the same callback, so the caller always gets exactly one notification per request.
 */
public class CircleApi extends JsonControllerBase {
	public void loadBlocks(ResultCallback Callback) {
		RequestEngine.getInstance().circleBlocks(new CircleBlocksListener(this, Callback), new CircleRequestErrorListener(this, Callback));
	}

	public void getCircleByIdWithCallback(long circleId, ResultCallback Callback) {
		RequestEngine.getInstance().circleBlock(circleId, new SimpleResultCallback(this, Callback), new CircleBlockErrorCallback(this, Callback));
	}

	public void getCircleByCode(String code, ResultCallback Callback) {
		RequestEngine.getInstance().circleUnBlock(code, new CircleResultEntityListener(this, Callback), new ListErrorListener(this, Callback));
	}

	public void getCircleTags(long start, long limit, ResultCallback Callback) {
		RequestEngine.getInstance().circleTags(start, limit, new CircleTagsListener(this, Callback), new TagsErrorListener(this, Callback));
	}

	public void getCircleByType(int type, ResultCallback Callback) {
		RequestEngine.getInstance().setBrowserPrivilege(type, new ReportingResultListener(this, Callback), new CircleErrorListener(this, Callback));
	}

	public void getCircleByKey(long maxKey, int refreshType, String showType, ResultCallback Callback) {
		RequestEngine.getInstance().setCirclePrivilege(maxKey, refreshType, showType, new CircleReportListener(this, Callback), new CircleReportErrorListener(this, Callback));
	}

	public void getBrowserPrivilege(ResultCallback Callback) {
		RequestEngine.getInstance().browserPrivilege(new BrowserPrivilegeListener(this, Callback), new BrowserPrivilegeErrorListener(this, Callback));
	}

	public void getCircleByTwoStrings(String string1, String string2, ResultCallback Callback) {
		// Goes through requestManager with a single upload listener, so there is no separate error
		// listener here.
		this.requestManager.setClassBG(string1, string2, new TaskResultListener(this, Callback));
	}

	public void getCircleByCodeAlt(String code, ResultCallback Callback) {
		this.requestManager.setUserBG(code, new TaskResultRetryListener(this, Callback));
	}

	public void getCircleInfo(long circleId, ResultCallback Callback) {
		RequestEngine.getInstance().delCircleMessage(circleId, new ResultListener(this, Callback), new GenericErrorListener(this, Callback));
	}

	public void getCircleTopicsPage(long start, ResultCallback Callback) {
		RequestEngine.getInstance().clearCircleMessages(start, new TopicsPageListener(this, Callback), new ErrorNullCallback(this, Callback));
	}

	public void getCircleByName(String circleName, ResultCallback Callback) {
		RequestEngine.getInstance().delReply(circleName, new KeyResultCallback(this, Callback), new ReplyErrorCallback(this, Callback));
	}

	public void getCircleByTitle(String title, ResultCallback Callback) {
		RequestEngine.getInstance().delPost(title, new ReplyResultCallback(this, Callback), new ItemErrorCallback(this, Callback));
	}

	public void getCircleByKeyword(String keyword, ResultCallback Callback) {
		RequestEngine.getInstance().blockPost(keyword, new ItemResultCallback(this, Callback), new FootprintErrorCallback(this, Callback));
	}

	public void getCircleByNames(long circleId, String names, String addressType, ResultCallback Callback) {
		RequestEngine.getInstance().sendClassCircleReply(circleId, names, addressType, new CircleReplyResultCallback(this, Callback), new CircleMessageErrorCallback(this, Callback));
	}

	public void getCircleByTypeAndPage(long circleId, int pageType, int page, ResultCallback Callback) {
		// Both listeners get pageType and circleId; the error side also gets page, which lets it
		// fall back to a cached page.
		RequestEngine.getInstance().circleDetail(circleId, pageType, page, new CircleItemResultCallback(this, pageType, circleId, Callback), new CachedItemCallback(this, pageType, page, circleId, Callback));
	}

	/**
	 * Uses the network when it is available and a cached page otherwise. type must be a decimal
	 * integer string, or Integer.valueOf throws NumberFormatException before any request is made.
	 */
	public void getCircleFromCacheOrNetwork(Context context, String type, int page, int pageSize, ResultCallback Callback) {
		int adjustedType = Integer.valueOf(type).intValue();
		if (NetworkUtils.isNetworkAvailable(context)) {
			RequestEngine.getInstance().classCircle(type, page, pageSize, new CacheStoreCallback(this, adjustedType, page, Callback), new ListErrorCallback(this, Callback));
			return;
		}
		// offline: fall back to the cached page
		String json = CacheManager.getInstance().getJsonByType(page / pageSize, adjustedType + 20000);
		// No cached page means the callback gets null, the same as a network failure.
		if (StringUtils2.isEmpty(json)) {
			notifyCallback(Callback, null);
		} else {
			try {
				parseCircleResponse(new JSONObject(json), Callback);
			} catch (Exception e) {
				// Cached text that is not valid JSON is reported as null instead of letting the
				// exception escape.
				notifyCallback(Callback, null);
			}
		}
	}

	/**
	 * On success only the message part of the response is parsed as a CircleEntity; on failure the
	 * full body is parsed as a ResultEntity.
	 */
	void parseCircleResponse(JSONObject response, ResultCallback Callback) {
		if (response != null) {
			if (isResultSuccess(response.toString())) {
				notifyCallback(Callback, (CircleEntity) JsonUtils.fromJson(getMessage(response.toString()), CircleEntity.class));
				return;
			}
			notifyCallback(Callback, (ResultEntity) JsonUtils.fromJson(response.toString(), ResultEntity.class));
			return;
		}
		notifyCallback(Callback, null);
	}

	public void getCircleListByPage(int page, int pageSize, ResultCallback Callback) {
		// The error listener gets page and pageSize so it can serve a cached page when the request
		// fails.
		RequestEngine.getInstance().schoolCircle(page, pageSize, new CacheStoreResultCallback(this, page, Callback), new CachedJsonCallback(this, page, pageSize, Callback));
	}

	/**
	 * Does the same as parseCircleResponse.
	 */
	void parseCircleResponseAlt(JSONObject response, ResultCallback Callback) {
		if (response != null) {
			if (isResultSuccess(response.toString())) {
				notifyCallback(Callback, (CircleEntity) JsonUtils.fromJson(getMessage(response.toString()), CircleEntity.class));
				return;
			}
			notifyCallback(Callback, (ResultEntity) JsonUtils.fromJson(response.toString(), ResultEntity.class));
			return;
		}
		notifyCallback(Callback, null);
	}

	public void getCircleStatus(long circleId, int contentType, int page, ResultCallback Callback) {
		RequestEngine.getInstance().userCircle(circleId, contentType, page, new FootprintResultCallback(this, contentType, circleId, Callback), new CachedFootprintCallback(this, contentType, page, circleId, Callback));
	}

	public void getCircleMembers(long circleId, ResultCallback Callback) {
		RequestEngine.getInstance().loveClassCircle(circleId, new OptionalResultCallback(this, Callback), new PlainErrorCallback(this, Callback));
	}

	public void getCircleNotices(long circleId, ResultCallback Callback) {
		RequestEngine.getInstance().cancelLove(circleId, new OptionalParseCallback(this, Callback), new CancelLoveErrorCallback(this, Callback));
	}

	public void getCircleBatch(String url, String[] filePaths, int timeout, String name, ResultCallback Callback) {
		this.requestManager.updateStatus(url, filePaths, timeout, name, new StringResultTaskCallback(this, Callback));
	}

	public void getCircleBatchAlt(String paramJson, String circleIds, int delay, String method, ResultCallback Callback) {
		this.requestManager.updateStatusShareUrl(paramJson, circleIds, delay, method, new PlainResultCallback(this, Callback), new CirclePostErrorCallback(this, Callback));
	}

	public void getCircleListAlt(int type, int pageSize, ResultCallback Callback) {
		RequestEngine.getInstance().circleMessages(type, pageSize, new CircleMessageListCallback(this, Callback), new CircleMessagesErrorCallback(this, Callback));
	}

	public void getCircleFollowers(long circleId, ResultCallback Callback) {
		RequestEngine.getInstance().loveTimeLine(circleId, new CircleLoveListListener(this, Callback), new CircleLoveErrorListener(this, Callback));
	}

	public void loadAdData(long circleId, ResultCallback Callback) {
		RequestEngine.getInstance().advertisement(circleId, new CircleAdListener(this, Callback), new CircleAdErrorListener(this, Callback));
	}

	public void loadCircles(long circleId, int times, int count, ResultCallback Callback) {
		// The error listener keeps times, count and circleId so it can answer from the cache.
		RequestEngine.getInstance().circle(circleId, times, count, new CachedResponseListener(this, circleId, times, Callback), new CacheFallbackErrorListener(this, times, count, circleId, Callback));
	}

	public void getCircleStudentOrTeacher(boolean isStudent, long circleId, int type, String uid, String[] grayMetas, String selector, String searchSrc, String SearchDest, String topicId, String format, ResultCallback Callback) {
		// The role name sent depends only on isStudent.
		String role = isStudent ? "CircleStudent" : "CircleTeacher";
		this.requestManager.updateCircle(role, circleId, type, uid, grayMetas, selector, searchSrc, SearchDest, topicId, format, new AsyncResultCallback(this, Callback));
	}

	public void getCircleRelation(long circleId, long name, long i, ResultCallback Callback) {
		RequestEngine.getInstance().addToFootprint(circleId, name, i, new ResultEntityResponseListener(this, Callback), new AddToFootprintErrorListener(this, Callback));
	}

	public void getCircleRelationAlt(long circleId, long imageId, ResultCallback Callback) {
		RequestEngine.getInstance().removeFromFootprint(circleId, imageId, new ResultEntityResponseListener(this, Callback), new ResultErrorFallback(this, Callback));
	}

	public void getCircleMembersByString(String title, ResultCallback Callback) {
		getCircleByTitle(title, Callback);
	}

	public void getCircleNoticesByString(String keyword, ResultCallback Callback) {
		getCircleByKeyword(keyword, Callback);
	}

	public void saveBlocks(String code, ResultCallback Callback) {
		getCircleByCode(code, Callback);
	}
}

/*
 * Client entry point for class-circle and school-circle requests. Most public methods forward
 * their arguments to the RequestEngine singleton, or to the inherited requestManager, and attach
 * helper listeners, each built with this instance and the caller's ResultCallback. The listeners
 * parse replies with JsonUtils and report back through the inherited notifyCallback,
 * isResultSuccess and getMessage. The callback therefore receives a result entity, a ResultEntity
 * for a rejected reply, or null. The background, status and circle-update calls on requestManager
 * take one listener instead of a success/error pair.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.content.Context;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.CircleEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import org.json.JSONObject;

public class CircleApi extends JsonControllerBase {
	public void loadBlocks(ResultCallback callback) {
		RequestEngine.getInstance().circleBlocks(new CircleBlocksListener(this, callback), new CircleRequestErrorListener(this, callback));
	}

	public void circleBlock(long circleId, ResultCallback callback) {
		RequestEngine.getInstance().circleBlock(circleId, new SimpleResultCallback(this, callback), new CircleBlockErrorCallback(this, callback));
	}

	public void circleUnBlock(String code, ResultCallback callback) {
		RequestEngine.getInstance().circleUnBlock(code, new CircleResultEntityListener(this, callback), new ListErrorListener(this, callback));
	}

	public void getCircleTags(long start, long limit, ResultCallback callback) {
		RequestEngine.getInstance().circleTags(start, limit, new CircleTagsListener(this, callback), new TagsErrorListener(this, callback));
	}

	public void setBrowserPrivilege(int type, ResultCallback callback) {
		RequestEngine.getInstance().setBrowserPrivilege(type, new ReportingResultListener(this, callback), new CircleErrorListener(this, callback));
	}

	/**
	 * CircleReportListener records a statistics event for every reply, accepted or not, before
	 * parsing it as ResultEntity.
	 */
	public void setCirclePrivilege(long classId, int flag, String blockedId, ResultCallback callback) {
		RequestEngine.getInstance().setCirclePrivilege(classId, flag, blockedId, new CircleReportListener(this, callback), new CircleReportErrorListener(this, callback));
	}

	public void getBrowserPrivilege(ResultCallback callback) {
		RequestEngine.getInstance().browserPrivilege(new BrowserPrivilegeListener(this, callback), new BrowserPrivilegeErrorListener(this, callback));
	}

	/**
	 * The upload result comes back as a raw string to TaskResultListener, which parses it as
	 * ResultEntity. No separate error listener is given.
	 */
	public void setClassBG(String photo, String accessToken, ResultCallback callback) {
		this.requestManager.setClassBG(photo, accessToken, new TaskResultListener(this, callback));
	}

	public void setUserBG(String code, ResultCallback callback) {
		this.requestManager.setUserBG(code, new TaskResultRetryListener(this, callback));
	}

	public void delCircleMessage(long circleId, ResultCallback callback) {
		RequestEngine.getInstance().delCircleMessage(circleId, new ResultListener(this, callback), new GenericErrorListener(this, callback));
	}

	/**
	 * The reply is read by TopicsPageListener, which parses the whole body as ResultEntity.
	 */
	public void clearCircleMessages(long start, ResultCallback callback) {
		RequestEngine.getInstance().clearCircleMessages(start, new TopicsPageListener(this, callback), new ErrorNullCallback(this, callback));
	}

	public void delReply(String replyId, ResultCallback callback) {
		RequestEngine.getInstance().delReply(replyId, new KeyResultCallback(this, callback), new ReplyErrorCallback(this, callback));
	}

	public void delPost(String classCircleId, ResultCallback callback) {
		RequestEngine.getInstance().delPost(classCircleId, new ReplyResultCallback(this, callback), new ItemErrorCallback(this, callback));
	}

	public void blockPost(String classCircleId, ResultCallback callback) {
		RequestEngine.getInstance().blockPost(classCircleId, new ItemResultCallback(this, callback), new FootprintErrorCallback(this, callback));
	}

	public void sendClassCircleReply(long classCircleId, String userId, String content, ResultCallback callback) {
		RequestEngine.getInstance().sendClassCircleReply(classCircleId, userId, content, new CircleReplyResultCallback(this, callback), new CircleMessageErrorCallback(this, callback));
	}

	public void circleDetail(long circleId, int pageType, int page, ResultCallback callback) {
		// Both listeners receive pageType and circleId, and the error listener also receives the
		// page, so the failure path has the paging context.
		RequestEngine.getInstance().circleDetail(circleId, pageType, page, new CircleItemResultCallback(this, pageType, circleId, callback), new CachedItemCallback(this, pageType, page, circleId, callback));
	}

	/**
	 * type must be a decimal integer string. Integer.valueOf runs before the network check and
	 * throws NumberFormatException otherwise, on both the online and offline paths.
	 */
	public void getCircleFromCacheOrNetwork(Context context, String type, int page, int pageSize, ResultCallback callback) {
		int adjustedType = Integer.valueOf(type).intValue();
		if (NetworkUtils.isNetworkAvailable(context)) {
			RequestEngine.getInstance().classCircle(type, page, pageSize, new CacheStoreCallback(this, adjustedType, page, callback), new ListErrorCallback(this, callback));
			return;
		}
		// offline: fall back to the cached page
		String json = CacheManager.getInstance().getJsonByType(page / pageSize, adjustedType + 20000);
		// The cache lookup above reads slot page / pageSize (integer division) under key
		// adjustedType + 20000. For example, page 40, pageSize 20 and type "3" read slot 2 of key
		// 20003. A pageSize of 0 throws ArithmeticException there. An empty or missing entry gives
		// the callback null.
		if (StringUtils.isEmpty(json)) {
			notifyCallback(callback, null);
		} else {
			// Any exception in this try, whether from malformed cached JSON or thrown while the
			// callback runs, ends with notifyCallback(callback, null).
			try {
				parseCircleResponse(new JSONObject(json), callback);
			} catch (Exception e) {
				notifyCallback(callback, null);
			}
		}
	}

	/**
	 * Three outcomes: a null response gives null; a body that isResultSuccess accepts is cut down
	 * by getMessage and parsed as CircleEntity; anything else is parsed whole as ResultEntity.
	 * Package-private so listeners in this package can call it.
	 */
	void parseCircleResponse(JSONObject response, ResultCallback callback) {
		if (response != null) {
			if (isResultSuccess(response.toString())) {
				notifyCallback(callback, JsonUtils.fromJson(getMessage(response.toString()), CircleEntity.class));
				return;
			}
			notifyCallback(callback, JsonUtils.fromJson(response.toString(), ResultEntity.class));
			return;
		}
		notifyCallback(callback, null);
	}

	/**
	 * The success listener gets the page, and the error listener gets both page and pageSize.
	 * These are the two values the offline path of getCircleFromCacheOrNetwork uses to pick a
	 * cache slot.
	 */
	public void getCircleListByPage(int page, int pageSize, ResultCallback callback) {
		RequestEngine.getInstance().schoolCircle(page, pageSize, new CacheStoreResultCallback(this, page, callback), new CachedJsonCallback(this, page, pageSize, callback));
	}

	/**
	 * Takes exactly the steps of parseCircleResponse: null for null, CircleEntity from getMessage
	 * on success, otherwise the whole body as ResultEntity.
	 */
	void parseCircleResponseAlt(JSONObject response, ResultCallback callback) {
		if (response != null) {
			if (isResultSuccess(response.toString())) {
				notifyCallback(callback, JsonUtils.fromJson(getMessage(response.toString()), CircleEntity.class));
				return;
			}
			notifyCallback(callback, JsonUtils.fromJson(response.toString(), ResultEntity.class));
			return;
		}
		notifyCallback(callback, null);
	}

	/**
	 * As in circleDetail, contentType and circleId go to both listeners, and the page goes to the
	 * error listener as well.
	 */
	public void userCircle(long circleId, int contentType, int page, ResultCallback callback) {
		RequestEngine.getInstance().userCircle(circleId, contentType, page, new FootprintResultCallback(this, contentType, circleId, callback), new CachedFootprintCallback(this, contentType, page, circleId, callback));
	}

	public void loveClassCircle(long circleId, ResultCallback callback) {
		RequestEngine.getInstance().loveClassCircle(circleId, new OptionalResultCallback(this, callback), new PlainErrorCallback(this, callback));
	}

	public void cancelLove(long circleId, ResultCallback callback) {
		RequestEngine.getInstance().cancelLove(circleId, new OptionalParseCallback(this, callback), new CancelLoveErrorCallback(this, callback));
	}

	public void updateStatus(String url, String[] filePaths, int timeout, String name, ResultCallback callback) {
		this.requestManager.updateStatus(url, filePaths, timeout, name, new StringResultTaskCallback(this, callback));
	}

	public void updateStatusShareUrl(String paramJson, String circleIds, int delay, String method, ResultCallback callback) {
		this.requestManager.updateStatusShareUrl(paramJson, circleIds, delay, method, new PlainResultCallback(this, callback), new CirclePostErrorCallback(this, callback));
	}

	public void circleMessages(int type, int pageSize, ResultCallback callback) {
		RequestEngine.getInstance().circleMessages(type, pageSize, new CircleMessageListCallback(this, callback), new CircleMessagesErrorCallback(this, callback));
	}

	public void loveTimeLine(long circleId, ResultCallback callback) {
		RequestEngine.getInstance().loveTimeLine(circleId, new CircleLoveListListener(this, callback), new CircleLoveErrorListener(this, callback));
	}

	public void loadAdData(long circleId, ResultCallback callback) {
		RequestEngine.getInstance().advertisement(circleId, new CircleAdListener(this, callback), new CircleAdErrorListener(this, callback));
	}

	/**
	 * The success listener receives circleId and times; the error listener receives times, count
	 * and circleId.
	 */
	public void loadCircles(long circleId, int times, int count, ResultCallback callback) {
		RequestEngine.getInstance().circle(circleId, times, count, new CachedResponseListener(this, circleId, times, callback), new CacheFallbackErrorListener(this, times, count, circleId, callback));
	}

	public void updateCircle(boolean isStudent, long circleId, int type, String uid, String[] grayMetas, String selector, String searchSrc, String searchDest, String topicId, String format, ResultCallback callback) {
		// The role string is the first argument to requestManager.updateCircle: CircleStudent when
		// isStudent is true, CircleTeacher otherwise.
		String role = isStudent ? "CircleStudent" : "CircleTeacher";
		this.requestManager.updateCircle(role, circleId, type, uid, grayMetas, selector, searchSrc, searchDest, topicId, format, new AsyncResultCallback(this, callback));
	}

	public void addToFootprint(long circleId, long name, long i, ResultCallback callback) {
		RequestEngine.getInstance().addToFootprint(circleId, name, i, new ResultEntityResponseListener(this, callback), new AddToFootprintErrorListener(this, callback));
	}

	public void removeFromFootprint(long circleId, long imageId, ResultCallback callback) {
		RequestEngine.getInstance().removeFromFootprint(circleId, imageId, new ResultEntityResponseListener(this, callback), new ResultErrorFallback(this, callback));
	}

	/**
	 * Alias for delPost: same request, same listeners.
	 */
	public void deleteCirclePost(String classCircleId, ResultCallback callback) {
		delPost(classCircleId, callback);
	}

	public void blockCirclePost(String classCircleId, ResultCallback callback) {
		blockPost(classCircleId, callback);
	}

	/**
	 * Delegates to circleUnBlock with the same code, so saving blocks sends the unblock request.
	 */
	public void saveBlocks(String code, ResultCallback callback) {
		circleUnBlock(code, callback);
	}
}

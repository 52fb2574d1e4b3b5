/*
 * Starts the forum, class-news, task and homework requests. Each public method passes its
 * arguments to requestManager, or to RequestEngine for delForumReply, together with listener
 * objects that hold this controller and the caller's ResultCallback. Those listeners report back
 * through notifyCallback, and in listeners such as ForumsDetailListener null stands for failure.
 * The package-private helpers parseForums, parseForumsReplyList and getForumsType are shared with
 * the listeners, which call them when a response arrives. The class declares no fields of its own.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ForumsEntity;
import com.belsatra.weixiao15748.model.jentity.ForumsReplyListEntity;

import org.json.JSONObject;

public class ForumsController extends JsonControllerBase {

	/**
	 * ForumsDetailListener caches the raw response under getForumsType(networkAddress) and parses
	 * it with parseForums before calling back.
	 */
	public void getForums(String forumsId, String networkAddress, int type, int channel,
			ResultCallback callback) {

		requestManager.forums(forumsId, networkAddress, type, channel, new ForumsDetailListener(this,
				networkAddress, type, callback), new ForumsCacheFallbackListener(this, networkAddress,
				type, channel, callback));
	}

	/**
	 * Returns a parsed ForumsEntity for a success result with a non-empty message, or an empty
	 * ForumsEntity when the message is empty. Returns null when the result is not a success or
	 * anything throws, such as getString on a missing message key.
	 */
	ForumsEntity parseForums(JSONObject response) {
		try {
			if (this.isResultSuccess(response.toString())) {
				String message = response.getString("message");
				if (!StringUtils.isEmpty(message)) {
					return JsonUtils.fromJson(message, ForumsEntity.class);
				} else {
					return new ForumsEntity();
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	// 按来源取缓存类型
	final int getForumsType(String networkAddress) {

		// Maps the request's source to a cache type: null gives 4, "me" gives 18 and any other
		// string gives 19. ForumsDetailListener passes the result on to CacheManager.
		if (networkAddress == null) {
			return 4;
		} else {
			if ("me".equals(networkAddress)) {
				return 18;
			} else {
				return 19;
			}
		}

	}

	public void forumsDetail(long forumsId, String orderValue, int valueOrder, int type,
			int channel, ResultCallback callback) {

		// Both listeners receive valueOrder, not orderValue, along with forumsId.
		requestManager.forumsDetail(forumsId, orderValue, valueOrder, type, channel, new ForumsReplyListCacheResponse(
				this, valueOrder, forumsId, callback), new ForumsReplyCacheFallbackListener(this, valueOrder, type,
				forumsId, callback));
	}

	/**
	 * Same three outcomes as parseForums, but for reply lists: a parsed entity, an empty
	 * ForumsReplyListEntity when the message is empty, or null on a failed result or an exception.
	 */
	ForumsReplyListEntity parseForumsReplyList(JSONObject response) {
		try {
			if (this.isResultSuccess(response.toString())) {
				String message = response.getString("message");
				if (!StringUtils.isEmpty(message)) {
					return JsonUtils.fromJson(message, ForumsReplyListEntity.class);
				} else {
					return new ForumsReplyListEntity();
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public void replyForums(String forumsId, String value, long forumsDetailId, String content, String image,
			String description, ResultCallback callback) {

		// ReplyLookupStringListener is the only listener passed, so any failure has to come back
		// through it.
		requestManager.replyForums(forumsId, value, forumsDetailId, content, image, description, new ReplyLookupStringListener(this, callback));
	}

	public void classThreads(String forumsId, int type, int channel, ResultCallback callback) {
		requestManager.classThreads(forumsId, type, channel, new ClassForumsResponseListener(this, callback), new ClassNullErrorListener(this, callback));
	}

	public void classThreadDetail(long uid, long forumsDetailId, int channel, int type,
			ResultCallback callback) {

		requestManager.classThreadDetail(uid, forumsDetailId, channel, type, new ForumsDetailResponseListener(this, channel,
				uid, callback), new ReplyNullErrorListener(this, callback));
	}

	public void replyClassNews(String forumsId, String value, long forumsDetailId, String content,
			String image, String description, ResultCallback callback) {

		// ForumsReplyListener is an upload listener with no separate error side; a null result
		// string is its failure signal.
		requestManager.replyClassNews(forumsId, value, forumsDetailId, content, image, description, new ForumsReplyListener(this, callback));
	}

	public void classNews(String forums, int mode, int channel, ResultCallback callback) {
		// ClassForumsListener and ClassForumsErrorListener both report null when there is no
		// usable response, so the callback sees one failure signal.
		requestManager.classNews(forums, mode, channel, new ClassForumsListener(this, callback), new ClassForumsErrorListener(this, callback));
	}

	public void classThread(String forums, ResultCallback callback) {
		// ForumsListSuccessListener passes a parsed ForumsListEntity only when the result code is
		// a success. Otherwise it reports null, as the error listener does.
		requestManager.classThread(forums, new ForumsListSuccessListener(this, callback), new ForumsListErrorListener( this, callback));
	}

	public void classNewsDetail(long uid, long forumsDetailId, int channel, int type, int mode,
			ResultCallback callback) {

		// ForumsDetailSuccessListener stores channel as its type and uid as its forumId. Its cache
		// entry under type 20 is therefore keyed by the channel slot and uid.
		requestManager.classNewsDetail(uid, forumsDetailId, channel, type, mode, new ForumsDetailSuccessListener(this,
				channel, uid, callback), new ForumsDetailErrorListener(this, callback));
	}

	public void replyClassThread(String forumsId, String value, long forumsDetailId, String content,
			String image, String description, ResultCallback callback) {

		requestManager.replyClassThread(forumsId, value, forumsDetailId, content, image, description, new ForumsReplyCallback(this, callback));
	}

	public void tasks(int networkAddress, long forumsId, int channel, int type,
			ResultCallback callback) {
		// Reduces channel to a flag: 0 stays 0, and any other value, such as 3 or -1, becomes 1.
		// The flag goes to the response listener, not into the request.
		int userField = channel == 0 ? 0 : 1;

		requestManager.tasks(networkAddress, forumsId, channel, type, new TaskDetailResponse(this, networkAddress, userField, callback), new ReplyErrorListener(this, callback));
	}

	public void taskDetail(long forumsId, int channel, int type, long replyId, ResultCallback callback) {

		requestManager.taskDetail(forumsId, channel, type, replyId, new ForumsReplyListResponse(this, channel, forumsId, callback), new TaskErrorListener(this, callback));
	}

	public void replyTask(String forumsId, String value, long forumsDetailId, String content,
			String image, String description, ResultCallback callback) {

		requestManager.replyTask(forumsId, value, forumsDetailId, content, image, description, new ForumsReplyDetailCallback(this, callback));
	}

	/**
	 * Two overloads share this name. This one takes a single remote path plus local paths; the
	 * next one adds sourcekey and files.
	 */
	public void sendThread(String uid, String version, String path, String[] localPath,
			ResultCallback callback) {

		requestManager.sendForums(uid, version, path, localPath, new ResultUploadCallback(this, callback));
	}

	public void sendThread(String uid, String version, String sourcekey, String files,
										String[] path, ResultCallback callback) {

		requestManager.sendClassThread(uid, version, sourcekey, files, path, new ResultFallbackCallback(this, callback));
	}


	public void sendClassNews(String uid, String version, String sourcekey, String files, String[] path,
										  ResultCallback callback) {

		requestManager.sendClassNews(uid, version, sourcekey, files, path, new ResultPlainCallback(this, callback));
	}

	public void sendHomework(long userFlag, String forumsId, String value, String content, String image,
			String[] path, String[] files, ResultCallback listener) {
		requestManager.sendHomework(userFlag, forumsId, value, content, image, path, files, new EditPhotosCallback(
				this, listener));
	}

	public void editHomework(long uid, long FORUMS_DETAIL_ID, String userFlag, String forumsDetailId,
			String content, String image, String[] path, String[] files, String imgShare, String thumbnail,
			ResultCallback listener) {
		requestManager.editHomework(uid, FORUMS_DETAIL_ID, userFlag, forumsDetailId, content, image, path, files,
				imgShare, thumbnail, new EditPhotosFallbackCallback(this, listener));
	}

	public void sendHomeworkAnswer(long uid, long forumsDetailId, String[] forums, ResultCallback listener) {
		requestManager.sendHomeworkAnswer(uid, forumsDetailId, forums, new EditPhotosOrderedCallback(this, listener));
	}

	public void delTask(String value, String forumsId , ResultCallback listener) {
		requestManager.delTask(value, forumsId, new DeleteTaskResponseListener(this, listener),new ThreadErrorListener(this, listener));
	}


	public void delForum(long minTaskGuid, ResultCallback listener) {
		requestManager.delForum(minTaskGuid, new DeleteForumResponseHandler(this, listener), new FavoriteErrorListener(this, listener));
	}

	public void threadHistory(long uid, long forumsDetailId, ResultCallback listener) {
		requestManager.threadHistory(uid, forumsDetailId, new ClassThreadListResponse(this, listener), new BrowseErrorListener(this, listener));
	}


	public void threadAllHistory(long uid, long forumsDetailId, ResultCallback listener) {
		requestManager.threadAllHistory(uid, forumsDetailId, new BrowseRecordAllResponse(this, listener), new BrowseAllErrorListener(this, listener));
	}

	public void newsHistory(long minTaskGuid, int viewType, int pageSize, ResultCallback listener) {
		requestManager.newsHistory(minTaskGuid, viewType, pageSize, new BrowseNewsRecordResponse(this, listener), new BrowseNewsErrorListener(this, listener));
	}


	public void delForumReply(long detailId, ResultCallback listener) {
		// Unlike the other methods, this one goes through RequestEngine.getInstance() rather than
		// the inherited requestManager.
		RequestEngine.getInstance().delForumReply(detailId, new ResultJsonResponse(this, listener), new ForumsNullErrorListener( this, listener));
	}

	public void homeworkContent(long uid, long topicId, int page, int pageSize, long updateTime,
			ResultCallback listener) {
		requestManager.homeworkContent(uid, topicId, page, pageSize, updateTime, new ForumsHomeworkContentListener(
				this, listener), new HomeworkNullErrorListener(this, listener));
	}

	public void setHomeworkRight(long minTaskGuid, long uid, ResultCallback listener) {
		requestManager.setHomeworkRight(minTaskGuid, uid, new HomeworkRightResponseListener(this, listener), new ResultNullErrorListener(this, listener));
	}


	public void homeworkReply(String family, String uid, long minTaskGuid, String image, String username, int page,
			ResultCallback listener) {
		requestManager.homeworkReply(family, uid, minTaskGuid, image, username, page, new ForumsReplyStringListener(
				this, listener));
	}
	public void sendTask(String schoolId, String version, String sourcekey, String path, String files, String[] localPath,
			ResultCallback listener) {
		requestManager.sendTask(schoolId, version, sourcekey, path, files, localPath, new ResultStringListener(
				this, listener));
	}

	public void deleteThread(long minTaskGuid, ResultCallback listener) {
		// Deleting a thread is the same request as delForum, with the same listeners.
		delForum(minTaskGuid, listener);
	}
}

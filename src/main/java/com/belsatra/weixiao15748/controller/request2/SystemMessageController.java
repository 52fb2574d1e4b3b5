/*
 * Fronts the system-message features. It reads cached list pages, starts RequestEngine requests
 * for the list, new-message checks, single and bulk deletion and generic posts, and maps a message
 * to the Intent for its detail screen. Each request gets a success and an error listener that hold
 * this controller and the caller's callback and report through notifyCallback from
 * JsonControllerBase. List data uses cache keys of "34_" plus a server app id;
 * MessageListSuccessListener writes them, and both this class and CachedMessageListErrorListener
 * read them.
 */
package com.belsatra.weixiao15748.controller.request2;

import android.app.Activity;
import android.content.Intent;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;
import com.belsatra.weixiao15748.model.jentity.SystemMessageListEntity;
import com.belsatra.weixiao15748.view.activity.classes.ClassForumDetailActivity;
import com.belsatra.weixiao15748.view.activity.classes.ClassMasterActivity;
import com.belsatra.weixiao15748.view.activity.classes.HomeworkContentActivity;
import com.belsatra.weixiao15748.view.activity.eduin.EduinQuestionAnswerActivity;
import com.belsatra.weixiao15748.view.activity.eduin.EduinQuestionDetailActivity;
import com.belsatra.weixiao15748.view.activity.forums.ForumsDetailActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.BodyDetailActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.PhysicalDetailActivity;
import com.belsatra.weixiao15748.view.activity.growthspace.TotalScoreDetailActivity;
import com.belsatra.weixiao15748.view.activity.mail.MailDelMessageActivity;
import com.belsatra.weixiao15748.view.activity.me.SystemExaminMessageDetailActivity;
import com.belsatra.weixiao15748.view.activity.me.SystemMessageDetailActivity;
import com.belsatra.weixiao15748.view.activity.news.NewsReplyActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemMessageController extends JsonControllerBase {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static SystemMessageController instance;
	
	public static SystemMessageController getInstance() {
		if (instance == null) {
			instance = new SystemMessageController();
		}
		return instance;
	}

	/**
	 * Reads a cached page with no network call. The slot is pagecnt / pagenow by integer division,
	 * so pagecnt 0 with pagenow 10 reads slot 0, and a pagenow of 0 throws ArithmeticException. It
	 * returns the same data fetchMessageList stored only when sid equals the server app id.
	 */
	public SystemMessageListEntity getMessageList(String sid, int pagecnt, int pagenow) {
		String cacheKey = "34_" + sid;
		String jsonString = CacheManager.getInstance().getJsonByKey(pagecnt / pagenow, cacheKey);
		return parseMessageList(jsonString);
	}

	/**
	 * Null input gives null. A reply that isResultSuccess rejects, or that makes the check throw,
	 * also gives null. An exception while extracting or parsing the message payload is printed and
	 * yields null.
	 */
	private SystemMessageListEntity parseMessageList(String jsonString) {
		if (jsonString != null) {
			LogUtils.d("NewsController", " [ get news list " + jsonString + " ]");

			try {
				if (!isResultSuccess(jsonString.toString())) {
					return null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			SystemMessageListEntity result = null;
			try {
				String messageList = this.getMessage(jsonString);
				result =  JsonUtils.fromJson(messageList, SystemMessageListEntity.class);
				// A successful reply whose payload parses to null becomes an empty entity with an
				// empty list, so callers can iterate it without a null check.
				if (result == null) {
					result = new SystemMessageListEntity();
					result.list = new ArrayList<>();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return result;
		} else {
			return null;
		}
	}

	/**
	 * The page index doubles as requestType for MessageListSuccessListener, so page 0 is cached in
	 * slot 0 and other pages in slot 1. On failure, CachedMessageListErrorListener replays slot
	 * index / size from the same key.
	 */
	public void fetchMessageList(int index, int size, ResultCallback callback) {
		String cacheKey = "34_" + AppConstants.serverAppId;
		RequestEngine.getInstance().systemMessage(index, size,
				new MessageListSuccessListener(this, cacheKey, index, callback),
				new CachedMessageListErrorListener(this, index, size, cacheKey, callback));
	}

	/**
	 * Returns null whenever no branch matches, including unknown commands or sources, so callers
	 * must check before starting an activity. When proc_flag is positive, only "open" messages
	 * from apply_teacher or apply_class get a screen, the examine detail screen.
	 */
	public Intent createDetailIntent(Activity activity, SystemMessageEntity entity) {
		Intent intent = null;
		if (entity.proc_flag > 0) {
			if ("open".equals(entity.action_command)) {
				if ("apply_teacher".equals(entity.action_source) || "apply_class".equals(entity.action_source)) {
					intent = new Intent(activity, SystemExaminMessageDetailActivity.class);
					intent.putExtra("title", "详情");
					intent.putExtra("entity", entity);
				}
			}
		} else {
			if ("none".equals(entity.action_command)) {
				// no detail page
			} else if ("open".equals(entity.action_command)) {
				if ("apply_teacher_result".equals(entity.action_source)) {
					intent = new Intent(activity, SystemExaminMessageDetailActivity.class);
					intent.putExtra("title", "详情");
					intent.putExtra("entity", entity);
				} else if ("apply_class_result".equals(entity.action_source)) {
					intent = new Intent(activity, SystemExaminMessageDetailActivity.class);
					intent.putExtra("title", "详情");
					intent.putExtra("entity", entity);
				} else {
					intent = new Intent(activity, SystemMessageDetailActivity.class);
					intent.putExtra("entity", entity);
				}
			} else if ("webview".equals(entity.action_command)) {
				// webview passes the stored URL unchanged and uses the message subject as the
				// title.
				intent = new Intent(activity,  WebViewActivity.class);
				intent.putExtra("title", entity.subject);
				intent.putExtra("url", entity.action_message.url);
			} else if ("html5".equals(entity.action_command)) {
				// html5 is handled only for school_spec_act, whose URL gets "&" plus
				// AppConstants.buildCommonQuery() appended, with type 10 and the right button
				// hidden.
				if ("school_spec_act".equals(entity.action_source)) {
					intent = new Intent(activity, WebViewActivity.class);
					intent.putExtra("type", 10);
					intent.putExtra("title", entity.subject);
					intent.putExtra("hideRightButton", true);
					intent.putExtra("url", entity.action_message.url + "&" + AppConstants.buildCommonQuery());
				}
			} else if ("forward".equals(entity.action_command)) {
				if ("school_thread_reply".equals(entity.action_source)) {
					intent = new Intent(activity, ForumsDetailActivity.class);
					intent.putExtra("title", entity.action_message.title);
					intent.putExtra("forumsId", entity.action_message.tid);
					intent.putExtra("sid", AppConstants.serverAppId);
				} else if ("class_homework_reply".equals(entity.action_source)) {
					intent = new Intent(activity, ClassForumDetailActivity.class);
					intent.putExtra("title", entity.action_message.title);
					intent.putExtra("forumsId", entity.action_message.tid);
					intent.putExtra("sid", AppConstants.serverAppId);
					intent.putExtra("type", 2);
				} else if ("class_hw_ry_new".equals(entity.action_source)) {
					intent = new Intent(activity, HomeworkContentActivity.class);
					intent.putExtra("title", entity.action_message.title);
					intent.putExtra("cid", entity.action_message.cid);
					intent.putExtra("tid", entity.action_message.tid);
					intent.putExtra("space", entity.action_message.space);
					intent.putExtra("type", 1);
				} else if ("class_hw_ry_new_ol".equals(entity.action_source)) {
					intent = new Intent(activity, HomeworkContentActivity.class);
					intent.putExtra("title", entity.action_message.title);
					intent.putExtra("cid", entity.action_message.cid);
					intent.putExtra("tid", entity.action_message.tid);
					intent.putExtra("space", entity.action_message.space);
					intent.putExtra("type", 2);
				} else if ("class_thread_reply".equals(entity.action_source)) {
					intent = new Intent(activity, ClassForumDetailActivity.class);
					intent.putExtra("title", entity.action_message.title);
					intent.putExtra("forumsId", entity.action_message.tid);
					intent.putExtra("sid", AppConstants.serverAppId);
					intent.putExtra("cid", entity.action_message.cid);
					intent.putExtra("type", 0);
				} else if ("class_forum_reply".equals(entity.action_source)) {
					intent = new Intent(activity, ClassForumDetailActivity.class);
					intent.putExtra("title", entity.action_message.title);
					intent.putExtra("forumsId", entity.action_message.tid);
					intent.putExtra("sid", AppConstants.serverAppId);
					intent.putExtra("cid", entity.action_message.cid);
					intent.putExtra("type", 3);
				} else if ("school_news_reply".equals(entity.action_source)) {
					intent = new Intent(activity, NewsReplyActivity.class);
					intent.putExtra("nid", entity.action_message.tid);
					intent.putExtra("sid", AppConstants.serverAppId);
				} else if ("school_wiki_reply".equals(entity.action_source)) {
					// no detail page
				} else if ("inspector_question".equals(entity.action_source)) {
					intent = new Intent(activity, EduinQuestionAnswerActivity.class);
					intent.putExtra("rid", entity.action_message.rid);
				} else if ("inspector_answer".equals(entity.action_source)) {
					intent = new Intent(activity, EduinQuestionDetailActivity.class);
					intent.putExtra("rid", entity.action_message.rid);
				} else if ("admin_class_charge".equals(entity.action_source)) {
					intent = new Intent(activity, ClassMasterActivity.class);
					intent.putExtra("cid", entity.action_message.cid);
				} else if ("ss_exm_sco_msg".equals(entity.action_source)) {
					intent = new Intent(activity, TotalScoreDetailActivity.class);
					intent.putExtra("cid", entity.action_message.cid);
					intent.putExtra("examID", entity.action_message.tid);
					intent.putExtra("number", entity.action_message.number);
				} else if ("ss_phy_con_msg".equals(entity.action_source)) {
					intent = new Intent(activity, BodyDetailActivity.class);
					intent.putExtra("cid", entity.action_message.cid);
					intent.putExtra("pid", entity.action_message.tid);
					intent.putExtra("number", entity.action_message.number);
				} else if ("ss_phy_rep_msg".equals(entity.action_source)) {
					intent = new Intent(activity, PhysicalDetailActivity.class);
					intent.putExtra("cid", entity.action_message.cid);
					intent.putExtra("pid", entity.action_message.tid);
					intent.putExtra("number", entity.action_message.number);
				} else if ("school_radio_reply".equals(entity.action_source)) {
					intent = new Intent(activity, NewsReplyActivity.class);
					intent.putExtra("nid", entity.action_message.tid);
					intent.putExtra("sid", AppConstants.serverAppId);
					intent.putExtra("type", 1);
				} else if ("email".equals(entity.action_source)) {
					// An email message without action_message gets no screen, so null is returned.
					if (entity.action_message != null) {
						intent = new Intent(activity, MailDelMessageActivity.class);
						intent.putExtra("entity", entity);
					}
				}
			}
		}

		return intent;
	}

	/**
	 * Posts the form fields in body to url; the callback gets the whole reply as a ResultEntity,
	 * or null on any request error.
	 */
	public void requestResult(String url, HashMap<String, String> body, ResultCallback callback) {
		RequestEngine.getInstance().postParams(url, body,
				new ResultSuccessListener(this, callback),
				new ResultErrorListener(this, callback));
	}

	/**
	 * Sends dateline to RequestEngine.systemMessageNew. The callback gets a SystemMessageNewEntity
	 * parsed from the reply's message payload, or null if the request fails.
	 */
	public void getNewMessage(long dateline, ResultCallback callback) {
		RequestEngine.getInstance().systemMessageNew(dateline,
				new NewMessageSuccessListener(this, callback),
				new NewMessageErrorListener(this, callback));
	}

	/**
	 * Deletes through RequestEngine.delSystemMessage with dateline; the reply arrives as a
	 * ResultEntity, or as null on error.
	 */
	public void delSystemMessage(long dateline, ResultCallback callback) {
		RequestEngine.getInstance().delSystemMessage(dateline,
				new DeleteSuccessListener(this, callback),
				new DeleteErrorListener(this, callback));
	}

	/**
	 * Bulk delete with dateline. ClearSuccessListener turns the reply into a ResultEntity, and
	 * errors go to MessageListErrorListener, which reports null.
	 */
	public void delAllSystemMessage(long dateline, ResultCallback callback) {
		RequestEngine.getInstance().delAllSystemMessage(dateline,
				new ClearSuccessListener(this, callback),
				new MessageListErrorListener(this, callback));
	}
}

/*
 * Keeps the user's feedback conversation with ADMIN_UID. Every message is stored in FeedbackDao
 * first and then broadcast to registered listeners through the inherited handler. sendMessage
 * stores outgoing text, then sends it with requestManager; the send listeners later rewrite its
 * status and broadcast the same entity again. handleFeedbackJson stores each incoming reply once
 * per server id. loadFeedbackList rebuilds the history with a default greeting and time-label
 * rows.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.model.dao.FeedbackDao;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;
import com.belsatra.weixiao15748.model.jentity.JFeedback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.json.JSONObject;

public class FeedbackController extends JsonControllerBase {

	public static final short STATUS_UNKNOWN = -1;
	public static final short STATUS_SENDING = 0;
	public static final short STATUS_SENT = 1;
	public static final short STATUS_FAILED = 2;
	public static final short STATUS_RECEIVED = 3;
	public static final short STATUS_READ = 4;
	public static final short STATUS_TIP = 5;

	public static final int NO_ID = -1;
	public static final int ZERO_TYPE = 0;
	/**
	 * Fixed id for the admin side of the conversation. It is fromId on incoming replies and on the
	 * greeting, and toId on outgoing messages.
	 */
	public static final long ADMIN_UID = 123456L;

	private static FeedbackController instance;
	/**
	 * Created on the first addListener call, so it stays null until someone subscribes.
	 */
	private Vector<FeedbackListener> listeners;

	private FeedbackDao feedbackDao = new FeedbackDao();

	public static FeedbackController getInstance() {
		if (instance == null) {
			instance = new FeedbackController();
		}
		return instance;
	}

	private FeedbackController() {
	}

	public interface FeedbackListener {
		public void onFeedback(FeedbackEntity entity);
	}

	// 解析收到的意见反馈, 失败时返回null
	private JFeedback parseFeedback(JSONObject message) {
		// Any parse failure is swallowed and yields null, which saveFeedback treats as nothing to
		// store.
		JFeedback entity = null;
		try {
			entity = JsonUtils.fromJson(message.toString(), JFeedback.class);
		} catch (Exception e) {
		}

		return entity;
	}

	public void handleFeedbackJson(JSONObject message) {
		if (message != null) {
			saveFeedback(parseFeedback(message));
		}
	}

	// 保存收到的意见反馈
	private void saveFeedback(JFeedback jFeedback) {
		if (jFeedback == null) {
			return;
		}

		// A reply whose server id is already in the database is dropped, so the same push
		// delivered twice is stored only once.
		if (hasFeedback(jFeedback.getId())) {
			// 服务器id校验避免重复
			return;
		}

		long myUid = UserSession.getInstance().getUid();
		FeedbackEntity entity = new FeedbackEntity();
		entity.myUid = myUid;
		entity.message = jFeedback.getDescription();
		entity.createTime = System.currentTimeMillis();
		entity.updateTime = System.currentTimeMillis();
		entity.toId = myUid;
		entity.fromId = ADMIN_UID;
		entity.type = ZERO_TYPE;
		entity.serverId = jFeedback.getId();

		// 当前在意见反馈界面则直接标记为已读
		if (canShowFeedbackActivity()) {
			entity.status = STATUS_READ;
		} else {
			entity.status = STATUS_SENDING;
			// The session's unread flag is set only by replies that arrive while the feedback
			// screen is not on top.
			UserSession.getInstance().setFeedbackUnread(true);
		}

		entity.id = insertEntity(entity);
		notifyListeners(entity);
		notifyMessage(entity.message);
	}

	private void notifyMessage(String message) {
	}

	public void cancelPending() {
		AppNotificationManager.getInstance().cancelCurrent();
	}

	// 发送用户反馈消息
	public void sendMessage(String message) {
		// The message is stored with STATUS_SENT before any network call, so it shows in the list
		// at once. The send listeners later overwrite that status on this same entity object.
		long myUid = UserSession.getInstance().getUid();

		// 立即存储发送意见
		FeedbackEntity entity = new FeedbackEntity();
		entity.myUid = myUid;
		entity.createTime = System.currentTimeMillis();
		entity.updateTime = System.currentTimeMillis();
		entity.toId = ADMIN_UID;
		entity.fromId = myUid;
		entity.type = ZERO_TYPE;
		entity.status = STATUS_SENT;
		entity.message = message;
		entity.id = insertEntity(entity);
		notifyListeners(entity);

		// 再发送至服务端
		sendToServer(entity, myUid);
	}

	public void sendToServer(final FeedbackEntity entity, long myUid) {
		// Both listeners hold the entity, including the id set by insertEntity, and call
		// updateEntity and notifyListeners when the request ends.
		requestManager.feedback("Feedback", "admin", AppConstants.serverAppId, myUid, entity.message,
				new FeedbackSendSuccessListener(this, entity), new FeedbackSendErrorListener(this, entity));
	}

	private boolean canShowFeedbackActivity() {
		return AppInfo.isPackageOnTop(MainApplication.getContext().getPackageName())
				&& AppInfo.isActivityOnTop("com.belsatra.weixiao15748.view.activity.other.FeedbackActivity");
	}

	public List<FeedbackEntity> loadFeedbackList() {
		long uid = UserSession.getInstance().getUid();
		List<FeedbackEntity> localHistory = feedbackDao.findByUuid(uid);
		FeedbackEntity entity = new FeedbackEntity();
		entity.message = MainApplication.getContext().getString(R.string.feedback_default_send);
		entity.toId = uid;
		entity.fromId = ADMIN_UID;
		entity.type = ZERO_TYPE;
		// The greeting's time is saved in the session on the first load, where -1 means unset, and
		// is reused afterwards. Its place and time label therefore stay the same across loads.
		long createTime = UserSession.getInstance().getFeedbackDefaultTime();
		if (createTime == -1) {
			createTime = System.currentTimeMillis();
			UserSession.getInstance().setFeedbackDefaultTime(createTime);
		}
		entity.createTime = createTime;
		entity.updateTime = createTime;
		localHistory.add(0, entity);
		localHistory = attachTimeLabels(localHistory);
		return localHistory;
	}

	private List<FeedbackEntity> attachTimeLabels(List<FeedbackEntity> localHistory) {
		List<FeedbackEntity> entities = new ArrayList<FeedbackEntity>();

		FeedbackEntity prev = null;
		for (FeedbackEntity message : localHistory) {
			addTimeSeparator(message, prev, entities);
			entities.add(message);
			prev = message;
		}
		return entities;
	}

	public void addTimeSeparator(FeedbackEntity message, FeedbackEntity prev, List<FeedbackEntity> entities) {
		// Worked example: prev is at 10:00:00 and message is at 10:01:30. The gap is 90,000 ms,
		// within 2 * 60 * 1000 = 120,000, so no label is added. At 10:02:01 the gap is 121,000 ms
		// and a label is added. A null prev always passes the gap test.
		Date date = new Date(message.updateTime);

		// Only the label format depends on the day: the time alone for today, a yesterday prefix
		// for yesterday, and year-month-day for earlier dates. When none of the three checks
		// match, nothing is added.
		if (DateUtils.isToday(date)) {
			if (prev == null || (message.updateTime - prev.updateTime) > 2 * 60 * 1000) {
				entities.add(createTimeEntity("HH:mm", message.updateTime));
			}
		} else if (DateUtils.isYesterday(date)) {
			if (prev == null || (message.updateTime - prev.updateTime) > 2 * 60 * 1000) {
				entities.add(createTimeEntity("昨天 HH:mm", message.updateTime));
			}
		} else if (DateUtils.isEarlier(date)) {
			if (prev == null || (message.updateTime - prev.updateTime) > 2 * 60 * 1000) {
				entities.add(createTimeEntity("yy年MM月dd日 HH:mm", message.updateTime));
			}
		}
	}

	private FeedbackEntity createTimeEntity(String formate, long time) {
		SimpleDateFormat format = new SimpleDateFormat(formate, Locale.getDefault());
		FeedbackEntity entity = new FeedbackEntity();
		// Type -1 marks a time-label row, apart from real messages, which use ZERO_TYPE. The label
		// text lives in formateTime.
		entity.type = -1;
		entity.status = STATUS_READ;
		entity.formateTime = format.format(new Date(time));
		entity.createTime = time;
		return entity;
	}

	public boolean hasFeedback(long id) {
		return feedbackDao.findByServerId(id) != null;
	}

	public long insertEntity(FeedbackEntity entity) {
		return feedbackDao.insert(entity);
	}

	public int updateEntity(FeedbackEntity entity) {
		return feedbackDao.update(entity);
	}

	public void addListener(FeedbackListener listener) {
		if (listeners == null) {
			listeners = new Vector<FeedbackListener>();
		}
		listeners.addElement(listener);
	}

	public void removeListener(FeedbackListener listener) {
		if (listeners != null) {
			listeners.remove(listener);
		}
	}

	public void notifyListeners(FeedbackEntity feedbackEntity) {
		if (listeners != null) {
			// Each listener gets its own FeedbackNotifyRunnable posted to the handler, so
			// onFeedback runs on the handler's thread, not the caller's.
			for (int i = 0; i < listeners.size(); i++) {
				FeedbackListener listener = (FeedbackListener) listeners.elementAt(i);
				handler.post(new FeedbackNotifyRunnable(this, listener, feedbackEntity));
			}
		}
	}

}

/*
 * Builds usage reports as pipe-separated strings, stores them in the local report table, and posts
 * them to a log server in form-encoded groups. report() writes one row per event when the
 * is_report flag is set; upload(), run on its own thread by UploadTask, reads up to 40 rows, posts
 * them ten at a time, deletes the rows the server accepted and repeats while rows remain.
 * reportOnLaunch resets the repeating alarm and, when the launch flag is pending, records the 1001
 * event and starts an upload. Cookies from the server are kept in a static store and sent with
 * later posts.
 */
package com.belsatra.weixiao15748.stats;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlarmScheduler;
import com.belsatra.weixiao15748.controller.request2.JsonControllerBase;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;

public class StatisticsManager extends JsonControllerBase {
	private static final String TAG = "UsageReportManager";
	private static StatisticsManager INSTANCE;
	private static final int BATCH_SIZE = 10;
	private static CookieStore cookieStore;
	/**
	 * Read once from resources when the class loads; when false, both report and upload return
	 * without doing anything.
	 */
	public static final boolean ENABLED = 
			MainApplication.getContext().getResources().getBoolean(R.bool.is_report);
	public static final String REPORT_ACTION = "REPORT_ACTION";
	/**
	 * The log server addresses (live and test). Runs and tests point them elsewhere, by setting
	 * them or, before the app starts (its launch report uploads at once), by the system
	 * properties stats.reportUrl and stats.reportTestUrl.
	 */
	public static String reportUrl = System.getProperty("stats.reportUrl", "http://203.0.113.28:8092/log/");
	public static String reportTestUrl = System.getProperty("stats.reportTestUrl", "http://203.0.113.28:8082/log/");
	
	public static StatisticsManager getInstance() {
		if (INSTANCE == null) {
			synchronized (StatisticsManager.class) {
				if (INSTANCE == null) {
					INSTANCE = new StatisticsManager();
				}
			}
		}
		return INSTANCE;
	}
	
	public void reportOnLaunch() {
		AlarmScheduler.getInstance().cancelAlarm(StatisticsManager.REPORT_ACTION);
		AlarmScheduler.getInstance().setInexactRepeatingAlarm(StatisticsManager.REPORT_ACTION, 
				0, AlarmScheduler.getInstance().REPEAT_INTERVAL);
		if(UserSession.getInstance().isLaunchReportPending()) {
			// The flag is cleared before the record is written, so a second call in the same
			// launch does not record 1001 again.
			UserSession.getInstance().setLaunchReportPending(false);
			getInstance().report(ActionCodes.CODE_1001);
			getInstance().startUploadThread();
		}
	}

	public void report(int eventCode) {
		report(eventCode, "");
	}
	
	public void report(int eventCode, String opData) {
		if (!ENABLED)
			return;

		ReportRecord record = new ReportRecord();

		StringBuffer sb = new StringBuffer();
		// Whole seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000".
		String eventTime = System.currentTimeMillis() / 1000 + "";
		long userID = UserSession.getInstance().getUid();
		String appVersion = AppInfo.getVersionName();
		long appVersionCode = AppInfo.getVersionCode();
		String deviceInfo = AppInfo.getBrand() + " " + AppInfo.getModel();
		String schoolId = AppConstants.serverAppId;
		String userName = UserSession.getInstance().getUserName();
		// Field order is code, seconds, server app id, uid, version name, the literal 3, version
		// code, brand and model, user name, the server app id again (schoolId holds the same
		// value), then opData.
		sb.append(eventCode).append('|').append(eventTime).append('|')
				.append(AppConstants.serverAppId).append('|').append(userID)
				.append('|').append(appVersion).append('|')
				.append(3).append('|').append(appVersionCode).append('|')
				.append(deviceInfo).append('|').append(userName).append('|')
				.append(schoolId).append('|').append(opData);
		// For 1001 the OS release, SDK level and network type follow opData directly, with '|'
		// only between those three; with the default empty opData the tail reads
		// "...|<schoolId>|<release>|<sdk>|<network>".
		if(eventCode == ActionCodes.CODE_1001) {
			sb.append(AppInfo.getOsRelease()).append('|')
			.append(AppInfo.getSdkInt()).append('|')
			.append(AppInfo.getNetworkType());
		}
		record.content = sb.toString();
		// The row is only stored here; nothing is sent until upload() runs.
		new ReportDao().insert(record);
		LogUtils.log(TAG, record.content);
	}

	public void startUploadThread() {
		// Each call starts a new thread; because upload() is synchronized, concurrent threads send
		// one after another rather than at the same time.
		new Thread(new UploadTask(this), "reportThread").start();
	}

	final synchronized void upload() {
		if (!ENABLED) {
			return;
		}

		String url = AppConstants.isTestServer ? reportTestUrl : reportUrl;

		ReportDao dao = new ReportDao();
		ArrayList<ReportRecord> recordList;
		// At most 40 rows (BATCH_SIZE * 4) are read per pass.
		recordList = dao.queryTop(BATCH_SIZE * 4);
		if (recordList.isEmpty()) {
			return;
		}

		int uploadNum = 0;
		if (!recordList.isEmpty()) {
			uploadNum += uploadBatch(recordList, url, dao);
		}

		// Recurses only when the whole batch was accepted and rows remain, so a failed post ends
		// the pass; e.g. 95 stored rows take three passes of 40, 40 and 15.
		if (uploadNum == recordList.size() && dao.count() > 0) {
			upload();
		}

		// The last report time is stored only when something was sent and the table ended up
		// empty.
		if (uploadNum > 0 && dao.count() == 0) {
			long now = System.currentTimeMillis();
			UserSession.getInstance().setLastReportTime(now);
		}
	}

	private int uploadBatch(ArrayList<ReportRecord> batch, String url, ReportDao dao) {
		int uploadNum = uploadInBatches(batch, url);
		// Deletes only the first uploadNum rows, those sent before the first failed post; rows
		// from a failed group stay for a later pass.
		dao.deleteByIds(batch.subList(0, Math.min(uploadNum, batch.size())));
		return uploadNum;
	}
	
	private ArrayList<NameValuePair> toPairs(ArrayList<ReportRecord> batch, int batchSize) {
		ArrayList<NameValuePair> paramList = new ArrayList<NameValuePair>();
		for (ReportRecord record : batch) {
			if (record != null) {
				paramList.add(toPair(record, batchSize));
			}
		}
		return paramList;
	}

	private NameValuePair toPair(ReportRecord record, int batchSize) {
		// Every record becomes a parameter named d, so one post carries one repeated d field per
		// record.
		return new BasicNameValuePair("d", record.content);
	}

	private int uploadInBatches(ArrayList<ReportRecord> batch, String url) {
		ArrayList<ReportRecord> miniBatch = null;
		int batchSize = 0;
		int uploadNum = 0;
		// len is capped at 40, so any record past the 40th in batch is not sent in this call.
		int len = Math.min(batch.size(), BATCH_SIZE * 4);
		// Fewer than ten records go out in a single post; e.g. 7 records give one post that counts
		// as 7 sent or 0.
		if(len < BATCH_SIZE) {
			if(postLogs(toPairs(batch, len), url)) {
				uploadNum += len;
			}
		} else {
			miniBatch = new ArrayList<ReportRecord>(BATCH_SIZE);
			for(int i = 0; i < len; i++) {
				batchSize++;
				miniBatch.add(batch.get(i));
				// Each full group of ten is posted; the first failed group stops the loop and
				// returns the count sent so far, e.g. 30 if the fourth group fails.
				if((batchSize >= BATCH_SIZE)) {
					if(!postLogs(toPairs(miniBatch, batchSize), url)) {
						return uploadNum;
					}
					miniBatch.clear();
					uploadNum += batchSize;
					batchSize = 0;
				}
			}
			
			// Records left after the last full group, e.g. 5 of 25, go out in one final post.
			len = miniBatch.size();
			if(len > 0) {
				if(postLogs(toPairs(miniBatch, len), url)) {
					uploadNum += len;
				}
			}
		}
		
		return uploadNum;
	}

	private boolean postLogs(ArrayList<NameValuePair> paramList, String url) {
		boolean ret = false;
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			if (cookieStore != null) {
				httpClient.setCookieStore(cookieStore);
			}
			HttpPost httpPost = new HttpPost(url);
			if (paramList != null) {
				httpPost.setEntity(new UrlEncodedFormEntity(paramList, HTTP.UTF_8));
			}
			// 30-second limits both for connecting and for waiting on response data.
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
			HttpResponse response = httpClient.execute(httpPost);
			// Only HTTP 200 counts as accepted; any other status, or an exception, makes the post
			// return false.
			ret = response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;
			// Cookies from this response replace the shared store used by the next post.
			cookieStore = httpClient.getCookieStore();
		} catch (Exception e) {
			return ret;
		} finally {
			// A new client is built for every post, so its connection manager is shut down each
			// time.
			if(httpClient != null && httpClient.getConnectionManager() != null)
				httpClient.getConnectionManager().shutdown();
		}
		return ret;
	}
}

/*
 * Singleton that builds diagnostic lines and appends them to log.txt in the FileManager log
 * directory. Each public entry point wraps its data in a Runnable and hands it to TaskExecutor,
 * and the task then calls the static appendToLogFile. recordEntry keeps partial session entries in
 * pendingLogs until LogEntry.addStep reports them complete. recordNetworkEvent and the message
 * methods write at once.
 */
package com.qihoo.jiasdk.log;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.qihoo.jiasdk.executor.TaskExecutor;
import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public final class LogReporter {
	private static LogReporter instance = new LogReporter();
	public static int STATUS_INIT = 1;
	public static int STATUS_CONNECTING = 2;
	public static int STATUS_CONNECTED = 3;
	public static int STATUS_FAILED = 4;
	public static int STATUS_TIMEOUT = 5;
	public static int STATUS_CLOSED = 6;
	public static int STATUS_UNKNOWN = 7;
	public static int STEP_START = 1;
	public static int STEP_UPDATE = 2;
	public static int STEP_END = 3;
	public static int STEP_ABORT = 4;
	public static int STEP_RETRY = 5;
	/**
	 * The STAGE constants reuse step values: STAGE_START is 1 and STAGE_END is 3. Only STAGE_DONE
	 * has its own value, 6.
	 */
	public static int STAGE_START = STEP_START;
	public static int STAGE_END = STEP_END;
	public static int STAGE_DONE = 6;
	public static int TYPE_HTTP = 1;
	public static int TYPE_PUSH = 2;
	public static int TYPE_ERROR = 3;

	/**
	 * Keyed by session id joined with stream type as a string, for example "s1" with type 2 gives
	 * "s12". An entry stays here from its start step until addStep returns true.
	 */
	public HashMap<String, LogEntry> pendingLogs = new HashMap<String, LogEntry>();

	public static LogReporter getInstance() {
		return instance;
	}

	private LogReporter() {

	}

	/**
	 * Builds the header line that is written once when log.txt is created. The line is a
	 * timestamp, then type=0, then the device id, then every collected key=value pair. Pairs are
	 * separated by tabs and the line ends with CRLF. The pairs come out of a HashMap, so their
	 * order is not fixed.
	 */
	@SuppressLint("SimpleDateFormat")
	private static StringBuffer buildDeviceInfo(Context context) {
		Map<String, String> deviceLogInfo = new HashMap<String, String>();
		deviceLogInfo.put("androidVersionCode", "" + Build.VERSION.SDK_INT);

		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (packageInfo != null) {
				String versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
				String versionCode = packageInfo.versionCode + "";
				deviceLogInfo.put("versionName", versionName);
				deviceLogInfo.put("versionCode", versionCode);

			}
		} catch (PackageManager.NameNotFoundException e) {

		}
		// Reads every declared field of Build through reflection with a null target. Any field
		// that throws, such as one whose value is null, is skipped.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceLogInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {

			}
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		deviceLogInfo.put("maxMemory", String.valueOf(Runtime.getRuntime().maxMemory()));
		deviceLogInfo.put("LargeMemoryClass", String.valueOf(am.getLargeMemoryClass()));
		deviceLogInfo.put("MemoryClass", String.valueOf(am.getMemoryClass()));

		deviceLogInfo.put("DisplayMetrics", context.getResources().getDisplayMetrics().toString());

		StringBuffer sb = new StringBuffer();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		String time = formatter.format(System.currentTimeMillis());
		sb.append(time + "\ttype=0\t");
		TelephonyManager tm = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
		sb.append("imei=" + tm.getDeviceId() + "\t");

		for (Map.Entry<String, String> entry : deviceLogInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\t");
		}
		sb.append("\r\n");
		return sb;
	}

	// Appends to log.txt; a new file starts with the device info, and content is only written with enough free space
	static void appendToLogFile(String content) {
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File logDir = FileManager.getInstance().getLogDir();
				File logFile = new File(logDir, "log.txt");
				if (!logFile.exists()) {
					logFile.createNewFile();
					FileOutputStream fos = new FileOutputStream(logFile, true);
					StringBuffer sb = buildDeviceInfo(AppContext.context);
					fos.write(sb.toString().getBytes("utf-8"));
					fos.close();
				}
				// Stays -1 if storage is no longer mounted by the second check, and -1 never
				// passes the size test below.
				long freeSpace = -1l;
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					File externalDir = Environment.getExternalStorageDirectory();
					StatFs stat = new StatFs(externalDir.getPath());
					long blockSize = stat.getBlockSize();

					freeSpace = stat.getAvailableBlocks() * blockSize;

				}
				// Integer division by 1027 must be above 10, so at least 11 × 1027 = 11297 free
				// bytes are needed before content is appended.
				if (freeSpace / (1024 + 3) > 10) {
					FileOutputStream fos = new FileOutputStream(logFile, true);
					fos.write(content.getBytes("utf-8"));
					fos.close();
				}
			}

		} catch (Exception e) {
			// Any I/O or storage failure is only printed, and the line is dropped without reaching
			// the caller.
			e.printStackTrace();
		}
	}

	public final void logException(Exception e) {

		StringWriter sw = new StringWriter();
		// Writes the full stack trace into a string so it can be logged as one message.
		e.printStackTrace(new PrintWriter(sw));
		logMessage(sw.toString());
	}

	public final void logMessage(String msg) {

		// Returns at once; the timestamped write runs later on the executor.
		TaskExecutor.submit(new WriteTimestampedLogTask(this, msg));
	}

	public final void report(String sn, String taskid, int type, int code, int subCode, String msg) {
		// Example: type 1, code 200 gives "type=1 sn=A taskid=T code=200 subCode=0 msg=ok".
		logMessage("type=" + type + " sn=" + sn + " taskid=" + taskid + " code=" + code + " subCode=" + subCode + " msg=" + msg);
	}

	public final void recordEntry(String sn, String sessionId, int mstreamType, int status) {
		try {
			LogEntry logEntry = null;
			// An unknown key only starts a new entry on STEP_START; any other status for an
			// unknown session is ignored.
			if (pendingLogs.containsKey(sessionId + mstreamType)) {
				logEntry = pendingLogs.get(sessionId + mstreamType);
			} else if (status == STEP_START) {
				logEntry = new LogEntry();

				logEntry.setSessionId(sessionId);
				logEntry.setSn(sn);
				logEntry.setStreamType(mstreamType);
				pendingLogs.put(sessionId + mstreamType, logEntry);
			} else {
				return;
			}
			if (logEntry != null) {
				// The step time is in milliseconds from the monotonic nanoTime clock, so it does
				// not follow wall-clock changes.
				boolean canLog = logEntry.addStep(status, System.nanoTime() / 1000 / 1000);
				if (canLog) {
					TaskExecutor.submit(new WriteLogTask(this, logEntry));
					// The entry is removed after its write is queued, so a later STEP_START with
					// the same key begins a new entry.
					pendingLogs.remove(sessionId + mstreamType);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void recordNetworkEvent(String sn, String sessionId, int mstreamType, int status, int networkType,
			String gatewaySSID) {
		// Network events skip pendingLogs. Each call builds a full entry and queues it to be
		// written as an event line.
		LogEntry logEntry = new LogEntry();
		logEntry.setSessionId(sessionId);
		logEntry.setSn(sn);
		logEntry.setStreamType(mstreamType);
		logEntry.setStatus(status);
		logEntry.setNetworkType(networkType);
		logEntry.setGatewaySsid(gatewaySSID);
		TaskExecutor.submit(new WriteEventLogTask(this, logEntry));
	}
}

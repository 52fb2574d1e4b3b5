package com.qihoo.jiasdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.CryptoUtil;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.CameraRecordPlayer;
import com.qihoo.jiasdk.play.PlayerCallback;
import com.qihoo.jiasdk.service.MessageService;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.voicebarcode.Sender;

import java.io.File;

/**
 * Holds SDK-wide static state. init reads appId and appSdkKey from the manifest meta-data, and
 * loginSDK stores a UserToken and restarts push, which it does only after a successful init. The
 * two player factories keep at most one live or playback channel alive at a time. createWav
 * encrypts the Wi-Fi credentials into a payload that Sender writes as an audio file. Getters
 * report missing values through the QihooCallback error codes 10001 to 10003.
 */
public class Qihoo360Camera {

	/**
	 * 初始化开关
	 */
	private static boolean initialized;
	/**
	 * appId
	 */
	private static String appId;
	/**
	 * appSdkKey
	 */
	private static String appSdkKey;

	/**
	 * app的Context
	 */
	public static Context context;

	/**
	 * 用户登陆开关
	 */
	private static boolean logined;

	/**
	 * callback
	 */
	private static QihooCallback qihooCallback;

	/**
	 * CameraPlayer
	 */
	private static CameraPlayer cameraPlayer;

	/**
	 * CameraRecordPlayer
	 */
	private static CameraRecordPlayer cameraRecordPlayer;

	/**
	 * token
	 */
	private static UserToken userToken;

	/**
	 * 船舰视频通道
	 */
	public static CameraPlayer createCameraPlayer(Camera camera,
			PlayerCallback callback) {
		// Any existing live player and playback player are stopped and destroyed first, so a new
		// channel never runs alongside an old one.
		if (cameraPlayer != null) {
			cameraPlayer.mRealTimeManager.stop();
			cameraPlayer.onDestroy();
		}
		if (cameraRecordPlayer != null) {
			cameraRecordPlayer.mRecordManager.stop();
			cameraRecordPlayer.onDestroy();
		}
		cameraPlayer = new CameraPlayer(camera, callback);
		cameraPlayer.setTalkMode(1);
		return cameraPlayer;
	}

	/**
	 * 船舰回放通道
	 */
	public static CameraRecordPlayer createCameraRecordPlayer(Camera camera,
			PlayerCallback callback) {
		// This does the same teardown as createCameraPlayer, so a live channel and a playback
		// channel are never open together.
		if (cameraPlayer != null) {
			cameraPlayer.mRealTimeManager.stop();
			cameraPlayer.onDestroy();
		}
		if (cameraRecordPlayer != null) {
			cameraRecordPlayer.mRecordManager.stop();
			cameraRecordPlayer.onDestroy();
		}
		cameraRecordPlayer = new CameraRecordPlayer(camera, callback);
		return cameraRecordPlayer;
	}

	/**
	 * Holds the result of the last createWav call: 0 on success, -1 when the directory is missing,
	 * -2 when encryption throws, and otherwise Sender's own error code.
	 */
	private static int createWavError = 0;

	/**
	 * 创建wav文件
	 * @param sdCard 传入的文件名对某一个SDCard目录
	 * @param fileName 要生成的文件名称
	 * @param ssid wifi的ssid
	 * @param pass wifi的密码
	 * @return 返回生成随机时间TS
	 */
	public static String createWav(String sdCard, final String fileName,
			String ssid, String pass) {
		File cacheFile = new File(sdCard);
		String createTs = null;
		// If the directory is missing, no file is written and the method returns null.
		if (cacheFile.exists()) {
			File file = new File(cacheFile, fileName);
			if (file.exists()) {
				// An older file with the same name is removed before Sender writes the new one.
				file.delete();
			}
			// Keeps the last 8 decimal digits of the clock, and leading zeros are lost in the
			// string. For example, 1700000012345 % 100000000 becomes "12345".
			createTs = String.valueOf(System.currentTimeMillis() % 100000000L);
			String text = "WIFI:S:" + ssid + ";" + "P:" + pass + ";" + "TS:"
					+ createTs + ";" + "Q:" + appId + ";;";
			String data = null;
			try {
				data = CryptoUtil.encryptBase64("CHANGE_ME_KEY_16", text);
			} catch (Exception e) {
				e.printStackTrace();
				createWavError = -2;
				LogUtil.logError("createWav error:-2");
				return null;
			}
			boolean created = Sender
					.createWav(data, file.getAbsolutePath());
			if (created) {
				createWavError = 0;
			} else {
				createWavError = Sender.getErrorCode();
				// Returning null on any failure means the caller must read getCreateWavError to
				// learn why.
				createTs  = null;
			}
		} else {
			createWavError = -1;
		}
		return createTs;
	}

	/**
	 * 一般用在退出app下调用
	 */
	public static void destroy() {
		// Only the init state is cleared here; logined, userToken, push and any players are left
		// as they are.
		initialized = false;
		appId = null;
		appSdkKey = null;
		qihooCallback = null;
		context = null;
		AppContext.context = null;
	}

	/**
	 * 获取appSdkKey
	 */
	public static String getAppKey() {
		// 判断appSdkKey是否为空
		if (TextUtils.isEmpty(appSdkKey)) {
			// The callback is told about a missing key, but the empty or null value is still
			// returned.
			if (getQihooCallback() != null) {
				getQihooCallback().onErrorMsg(10003,
						"appSdkKey is null");
			}
			LogUtil.logDebug("appSdkKey is null");
		}
		return appSdkKey;
	}

	/**
	 * 获取appid
	 */
	public static String getAppid() {
		if (TextUtils.isEmpty(appId)) {
			if (getQihooCallback() != null) {
				getQihooCallback().onErrorMsg(10003,
						"appid is null");
			}
			LogUtil.logDebug("appid is null");
		}
		return appId;
	}

	public static int getCreateWavError() {
		return createWavError;
	}

	public static QihooCallback getQihooCallback() {
		return qihooCallback;
	}

	/**
	 * 获取sdk的版本号
	 */
	public static String getSDKVersion() {
		return "3.1.0";
	}

	/**
	 * 获取UserToken
	 */
	public static UserToken getUserToken() {
		if (userToken == null) {
			if (getQihooCallback() != null) {
				getQihooCallback().onErrorMsg(10002,
						"token is null");
			}
			LogUtil.logDebug("UserToken is null");
			// A fresh empty token is returned, so callers never receive null from this getter.
			return new UserToken();
		}
		return userToken;
	}

	/**
	 * 初始化sdk，此动作是做基础设置，并不是登陆。
	 */
	public static boolean init(Context context, QihooCallback qihooCallback) {
		Qihoo360Camera.context = context;
		AppContext.context = context;
		// If the meta-data lookup throws, the error is logged and appId and appSdkKey keep their
		// earlier values.
		try {
			appId = Qihoo360Camera.context
					.getPackageManager()
					.getApplicationInfo(Qihoo360Camera.context.getPackageName(),
							PackageManager.GET_META_DATA).metaData
					.getString("appId");
			appSdkKey = Qihoo360Camera.context
					.getPackageManager()
					.getApplicationInfo(Qihoo360Camera.context.getPackageName(),
							PackageManager.GET_META_DATA).metaData
					.getString("appSdkKey");
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logException(e);
		}
		Qihoo360Camera.qihooCallback = qihooCallback;
		if (!TextUtils.isEmpty(Qihoo360Camera.appId)
				&& !TextUtils.isEmpty(appSdkKey)) {
			// initialized is only ever set to true here and is reset only by destroy, so a later
			// init with missing keys still returns true after an earlier successful one.
			initialized = true;
		}
		// Statistics setup runs even when the keys are missing.
		QHStatAgent.init(context);
		QHStatAgent.setChannel(context, appId);
		QHStatAgent.setTags(context, getSDKVersion());
		return initialized;
	}

	public static boolean isLogined() {
		return logined;
	}

	/**
	 * SDK登陆，此动作是用户登陆
	 */
	public static boolean loginSDK(UserToken userToken) {
		// The token is stored even when its check fails.
		Qihoo360Camera.userToken = userToken;

		Qihoo360Camera.logined = userToken.check();
		if (!logined) {
			if (getQihooCallback() != null) {
				getQihooCallback().onErrorMsg(10001,
						"token信息不全");
			}
		}
		boolean flag = false;
		if (initialized && logined) {
			// Push is stopped before it is started, so a previous session's push is replaced
			// rather than duplicated.
			MessageService.stopPush();
			MessageService.startPush(Qihoo360Camera.userToken.getUsid(),
					Qihoo360Camera.context);
			flag = true;
		}
		return flag;
	}

	public static void logoutSDK() {
		logined = false;
		// After logout, getUserToken reports error 10002 and returns an empty token.
		userToken = null;
		MessageService.stopPush();
	}

	public static void setFileLog(boolean flag) {
		LogUtil.setFileLog(flag);
	}

	public static void setQihooCallback(QihooCallback qihooCallback) {
		Qihoo360Camera.qihooCallback = qihooCallback;
	}
}

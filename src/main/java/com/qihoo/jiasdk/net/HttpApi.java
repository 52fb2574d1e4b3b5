/*
 * Lazily created singleton that signs request parameters and sends them through one
 * JsonHttpClient, either as a plain POST or as a POST whose result arrives by push. doRequest
 * assigns or reuses a taskid, adds account and SDK fields, and computes an MD5 signature over the
 * sorted non-empty pairs plus the app key before dispatching. Exceptions are turned by
 * buildErrorHead into a response object with an error code. Non-zero codes are reported to the log
 * reporter and the global callback.
 */
package com.qihoo.jiasdk.net;

import android.text.TextUtils;

import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.netcrypto.Md5Util;
import com.qihoo.jiasdk.entity.Head;
import com.qihoo.jiasdk.log.LogReporter;
import com.qihoo.jiasdk.service.MessageService;

import java.net.ConnectException;
import java.util.TreeMap;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

public final class HttpApi {
	private static HttpApi instance;
	private JsonHttpClient httpClient;

	public static HttpApi getInstance() {
		if (instance == null)
			instance = new HttpApi();
		return instance;
	}

	/**
	 * Construction fails with a RuntimeException if the client, including its certificate loading,
	 * cannot be built.
	 */
	private HttpApi() {
		try {
			httpClient = new JsonHttpClient("com.qihoo.camerasdk");
			LogUtil.log("HttpApi create succ !" + httpClient.toString());

        } catch(Exception e) {
			e.printStackTrace();
            throw new RuntimeException("Http init failed！");
        }
	}

	/**
	 * 执行网络请求，参数签名后发送，完了包装结果返回
	 */
	private <T extends Head> T doRequest(
			TreeMap<String, String> params,
			String url,
			Class<? extends T> responseClass,
			boolean isAsync) {
		T result = null;
		try {
			String taskid = null;
			// A caller-supplied taskid is kept so push replies and log entries can be matched to
			// it. Otherwise a random UUID is used, because postAndWaitPush keys its pending map by
			// this value.
			if (!params.containsKey("taskid")) {
				taskid = UUID.randomUUID().toString();
				params.put("taskid", taskid);
			} else {
				taskid = params.get("taskid");
			}
			// With no network the request is not sent, and the result carries code -12 and the
			// taskid.
			if (!AppContext.isNetworkAvailable(AppContext.context)){
				result = responseClass.newInstance();
				result.taskid = taskid;
				result.setErrorCode(-12);
				result.setErrorMsg("网络不可用,请尝试开启手机网络");
			}else {
				params.put("app_id",Qihoo360Camera.getAppid());
				params.put("uid", Qihoo360Camera.getUserToken().getUid());
				params.put("usid",Qihoo360Camera.getUserToken().getUsid());
				String sdk_v = "3.1.0";
				params.put("sdk_v",sdk_v);
				params.put("from","cam_sdk_android");
				String s = "";
				StringBuilder stringBuilder=new StringBuilder();
				// TreeMap iterates in key order, so the signed string is stable. Pairs with an
				// empty key or value are left out of it, yet they are still sent. Example: {a=1,
				// b=, c=3} gives a=1&c=3, then the app key is appended with no separator before
				// hashing. taskid is part of the input, and sig is added only afterwards.
				for(String p : params.keySet())
					if(!TextUtils.isEmpty(p) && !TextUtils.isEmpty(params.get(p)))
						stringBuilder.append(p).append("=").append(params.get(p)).append("&");

				s=stringBuilder.toString();
				if(s.endsWith("&"))
					s = s.substring(0,s.length()-1);

				s = s + Qihoo360Camera.getAppKey();
				String sig = Md5Util.md5(s);
				params.put("sig",sig);
				String sn = null;
				if(params.containsKey("sn"))
					sn = params.get("sn");
				if (isAsync)
					result = httpClient.postAndWaitPush(url, params, responseClass);
				else
					result = httpClient.post(url,  params, responseClass);
				if (result.getErrorCode() != 0){
					LogReporter.getInstance().report( sn, taskid, LogReporter.TYPE_ERROR, result.getErrorCode(), 0,null);
					Qihoo360Camera.getQihooCallback().onErrorMsg(result.getErrorCode(), "");
				}
				// The taskid is set on the returned object, overwriting whatever was parsed.
				result.taskid = taskid;
			}
        } catch (Exception e) {
			e.printStackTrace();
			result = buildErrorHead(e, responseClass);
		}
		return result;
	}

	/**
	 * 包装错误结果
	 */
	private static <T extends Head> T buildErrorHead(Exception e, Class<? extends T> responseClass) {
		T result = null;
		try {
			result = responseClass.newInstance();
			// Exception types map to codes: JSON -2, null pointer -7, refused connection -11, TLS
			// handshake -8. Any other exception leaves the code at the new instance's default.
			if (e instanceof JSONException) {
				result.setErrorCode(-2);
			} else if (e instanceof NullPointerException) {
				result.setErrorCode(-7);
			} else if (e instanceof ConnectException) {
				result.setErrorCode(-11);
			} else if (e instanceof SSLHandshakeException) {
				result.setErrorCode(-8);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// If responseClass cannot be instantiated, the caller receives null.
			result = null;
		}
		return result;
	}

	public final <T extends Head> T send(TreeMap<String, String> params, String url, Class<? extends T> responseClass) {
		return doRequest(params, url, responseClass, false);
	}

    /**
     * 发送Push异步请求
     */
	public final <T extends Head> T sendWithPush(TreeMap<String, String> params, String url, Class<? extends T> responseClass) {
		// The push client is started first when it is not ready and a user is logged in, since the
		// reply to this request is expected by push.
		if(!MessageService.isPushClientReady() && Qihoo360Camera.context != null && Qihoo360Camera.isLogined()){
			MessageService.startPush(Qihoo360Camera.getUserToken().getUsid(),Qihoo360Camera.context);
		}
		return doRequest(params, url, responseClass, true);
	}
    
}

/*
 * HTTP layer that posts form-encoded parameters over HTTPS to a templated URL and turns each
 * response into a Head subclass parsed from JSON. The constructor builds an Apache client whose
 * only scheme is https on port 443, backed by TrustedSSLSocketFactory and one bundled certificate.
 * post wraps parseResponse(buildPost(...)) between start and end log entries. postAndWaitPush also
 * parks a placeholder in the static pendingResponses map under the request's taskid, sends the
 * POST, then waits for deliverPush to replace it. deliverPush must run on another thread for that
 * wait to end early, and a null taskid on the stored object means nothing has been delivered yet.
 */
package com.qihoo.jiasdk.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;

import com.qihoo.jiasdk.util.AppContext;
import com.qihoo.jiasdk.util.JsonUtil;
import com.qihoo.jiasdk.util.LogUtil;
import com.qihoo.jiasdk.entity.Head;
import com.qihoo.jiasdk.log.LogReporter;
import com.qihoo.jiasdk.service.MessageService;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLException;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHttpClient {
	protected String userAgent;
	protected DefaultHttpClient httpClient;
	/*
	 * 异步推送回调
	 */
	private static ConcurrentHashMap<String, Head> pendingResponses;
	static {
		// The map is shared by every instance and keyed by taskid. A key exists only while
		// postAndWaitPush is handling that request, and deliverPush stores into it only if the key
		// is already present.
		pendingResponses = new ConcurrentHashMap<String, Head>();
	}
	/**
	 * This makes buildPost always emit https URLs, matching the single scheme registered in the
	 * constructor.
	 */
	private final boolean useHttps = true;

	public JsonHttpClient(String ua) {

		try {
		userAgent = ua;
		KeyStore trustStore = null;


		// The bundled certificate becomes the sole entry of an empty in-memory key store, so chain
		// validation in the socket factory uses only it as a trust anchor.
		InputStream myCert = AppContext.context.getAssets().open("wildcard.jia.360.cn_bundle.crt");

		Certificate ca = null;

		CertificateFactory cf = CertificateFactory.getInstance("X.509");

		ca = cf.generateCertificate(myCert);
		trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
		// load(null, null) initializes an empty store; setCertificateEntry throws on a store that
		// was never loaded.
		trustStore.load(null, null);
		trustStore.setCertificateEntry("ca", ca);

		SchemeRegistry schemeRegistry=new SchemeRegistry();

		SSLSocketFactory sf=new TrustedSSLSocketFactory(trustStore);

		// Only https is registered, so an http URL has no scheme to connect with.
		schemeRegistry.register(new Scheme("https", sf, 443));

		HttpParams params=new BasicHttpParams();
		// Connect and read timeouts are 30 seconds. Redirects are not followed, so a 301 reaches
		// parseResponse as an error status.
		HttpConnectionParams.setStaleCheckingEnabled(params, false);
		HttpConnectionParams.setConnectionTimeout(params, 30000);
		HttpConnectionParams.setSoTimeout(params, 30000);
		HttpConnectionParams.setSocketBufferSize(params, 8192);

		HttpClientParams.setRedirecting(params, false);

		ClientConnectionManager manager=new ThreadSafeClientConnManager(params,schemeRegistry);

		httpClient=new DefaultHttpClient(manager,params);
		}catch (Throwable e){
			// rethrow lets checked exceptions leave the constructor unwrapped without being
			// declared.
			throw rethrow(e);
		}
		
	}


	/**
	 * 执行网络请求,把结果包装成相应的结果对象返回
	 */
	private <T extends Head> T parseResponse(HttpRequestBase httpRequest, Class<? extends T> responseClass) {
		// Status stays -1 if runRequest throws before a status line exists, so the error object
		// then records status -1.
		int httpErrorCode = -1;
		int httpStatusCode = -1;
		T result = null;
		try {
			if(httpRequest.containsHeader("Cookie")){
				LogUtil.log("content the Cookie");
			}else{
				LogUtil.log("dont content the Cookie");
			}
			HttpResponse httpResponse = runRequest(httpRequest);
			httpStatusCode = httpResponse.getStatusLine().getStatusCode();
			// Only 200 is parsed. The listed cases fall through to default, so every other status
			// becomes error -1 carrying its status code.
			switch (httpStatusCode) {
				case 200:// OK
				{
					String contentBody = EntityUtils.toString(httpResponse.getEntity());
					LogUtil.log("response:" + httpRequest.getURI().toString() + "   "+contentBody);
					JSONObject responseJson = new JSONObject(contentBody);
					// statusCode 200 is put into the JSON before Gson maps it, overriding any
					// statusCode the server sent.
					responseJson.put("statusCode", 200);
					result = JsonUtil.gson.fromJson(responseJson.toString(), responseClass);
				}
				break;
				case 206:
				case 405:
				case 401:
				case 301:
				case 500:
				case 403:
				case 404:
				default:
					// The body is consumed so the connection manager can release the pooled
					// connection.
					httpResponse.getEntity().consumeContent();
					result = responseClass.newInstance();
					result.setStatusCode(httpStatusCode);
					result.setErrorCode(-1);
					result.setErrorMsg("Http请求异常");
					LogUtil.log("response:" + httpRequest.getURI().toString() + "  statusCode " + httpStatusCode);
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				result = responseClass.newInstance();
			} catch (Throwable ex) {
				throw rethrow(ex);
			}
			result.setStatusCode(httpStatusCode);
			// Order matters: SSLException and UnsupportedEncodingException are IOException
			// subclasses, so they are tested before the IOException branch. Exceptions matching no
			// branch leave the code at -1.
			if (e instanceof JSONException) {
				httpErrorCode = -2;
			} else if (e instanceof UnsupportedEncodingException) {
				httpErrorCode = -3;
			} else if (e instanceof SSLException) {
				httpErrorCode = -8;
			} else if (e instanceof IOException) {
				httpErrorCode = -4;
			} else if(e instanceof IllegalStateException) {
                // An IllegalStateException is classified by network. It gets -9 on a connected
                // mobile network with a non-empty system default proxy host, and -10 otherwise.
                ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                boolean isMobile = false;
                boolean isWap = false;
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    isMobile = activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
                }

                if (isMobile) {
                    String proxyHost = Proxy.getDefaultHost();
                    if (!TextUtils.isEmpty(proxyHost)) {
                        isWap = true;
                    }
                }

                if (isWap)
                    httpErrorCode = -9;
                else
                    httpErrorCode = -10;
            }
			// Every caught exception gets the same message and is passed to the reporter.
			result.setErrorCode(httpErrorCode);
			result.setErrorMsg("当前网络较差，请稍后重试");
			LogReporter.getInstance().logException(e);
		}

		return result;
	}

	private HttpResponse runRequest(HttpRequestBase request) throws IOException {
		try {
			return httpClient.execute(request);
		} catch (IOException e) {
			// Aborting releases the connection held by the failed request before the exception
			// reaches parseResponse.
			request.abort();
			throw e;
		}
	}

	private HttpPost buildPost(String methodName, Map<String, String> params) {

        if(methodName.startsWith("https://"))
            methodName = methodName.substring(8,methodName.length());
        else if(methodName.startsWith("http://"))
            methodName = methodName.substring(7,methodName.length());

        if (useHttps){
            methodName = "https://"+(methodName.replace("%DEFAULT_DOMAIN%",ApiConfig.host));
        }else{
            methodName = "http://"+(methodName.replace("%DEFAULT_DOMAIN%",ApiConfig.host));
        }

        HttpPost post = new HttpPost(methodName);
		post.addHeader("User-Agent", userAgent);

		LogUtil.log("http Request: url=" + methodName + "  params=" + params.toString());
		try {
            // Every parameter, including empty values and sig, is form-encoded as UTF-8.
            List<NameValuePair> listParams = new ArrayList<NameValuePair>();
            for (String key : params.keySet()) {
                listParams.add(new BasicNameValuePair(key,params.get(key)));
            }
            final UrlEncodedFormEntity entity = new UrlEncodedFormEntity(listParams, "UTF-8");
            entity.setContentType("application/x-www-form-urlencoded");
            post.setEntity(entity);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
		return post;
	}

    /**
     * 推送到达时调用，用于接收耗时请求异步推送
     */
	public static void deliverPush(Head response) {
		// A push with no taskid, or one whose taskid has no waiting entry (already finished or
		// timed out), is dropped.
		String taskid = response.taskid;
		if(TextUtils.isEmpty(taskid))
		{
			LogUtil.log("push.taskid is null");
			return;
		}

		if(pendingResponses.containsKey(taskid)){
			LogUtil.log(taskid+"开始put..");
			// Replacing the placeholder with the pushed object, whose taskid is non-null, is what
			// ends the wait in postAndWaitPush.
			pendingResponses.put(taskid, response);
			LogUtil.log(taskid+"put进去了..");
		}
		else {
			LogUtil.log(taskid+"过期推送...");
		}
	}

    /**
     * 发送请求，加入统计信息
     */
	public final <T extends Head> T post(final String methodName, final Map<String, String> params, final Class<? extends T> responseClass) {


		// taskid and sn, when present, key the start and end timing entries around the request.
		String taskid = params.get("taskid");
		String sn = null;
		if(params.containsKey("sn"))
			sn = params.get("sn");

		LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_HTTP, LogReporter.STAGE_START);
		T res = parseResponse(buildPost(methodName, params), responseClass);
		LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_HTTP, LogReporter.STAGE_END);
		return res;
	}

    /**
     * 发送异步请求
     */
	public final <T extends Head> T postAndWaitPush(String methodName, Map<String, String> params, Class<? extends T> responseClass) throws IllegalAccessException, InstantiationException {

		// The placeholder is registered before the POST is sent, so a push arriving during the
		// request is stored rather than dropped as expired.
		T pushPreResponse = responseClass.newInstance();
		Head response = null;
		String taskid = params.get("taskid");
		pendingResponses.put(taskid, pushPreResponse);

		String sn = null;
		if(params.containsKey("sn"))
			sn = params.get("sn");

		LogReporter.getInstance().logMessage("type=" + 2 + " taskid=" + taskid + " Message service is running？" + MessageService.isPushClientReady());
		LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_PUSH, LogReporter.STAGE_START);
		T tmpRes = post(methodName, params, responseClass);
		LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_PUSH, LogReporter.STAGE_END);
		// If the POST failed, a push that already arrived still wins and is returned with status
		// 200. Otherwise the HTTP error result is returned.
		if (tmpRes.getErrorCode() != 0) {
			//请求阶段失败
			if (pendingResponses.get(taskid).taskid == null) {
				/*推送未到达，返回请求错误*/
				LogUtil.log(taskid+"请求失败   ErrorCode "+tmpRes.getErrorCode());
				pendingResponses.remove(taskid);
				LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_PUSH, LogReporter.STAGE_DONE);
				response = tmpRes;
			} else {
				/*推送已到达，丢弃http请求错误原因，使用推送*/
				LogUtil.log(taskid+"推送已经到达 ");
				response = pendingResponses.get(taskid);
				response.setStatusCode(HttpURLConnection.HTTP_OK);
				pendingResponses.remove(taskid);
				LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_PUSH, LogReporter.STAGE_DONE);
			}
		} else {

			//等待推送到达
			LogUtil.log(taskid+"请求成功...等推送  ");
			long starttime = System.currentTimeMillis();
			// The current thread spins, with no sleep, for up to 30 seconds until deliverPush
			// replaces the placeholder.
			while (pendingResponses.get(taskid).taskid == null && (System.currentTimeMillis() - starttime < 30000L)) {
			}

			if (pendingResponses.get(taskid).taskid != null) {
				LogUtil.log(taskid+"推送到达 ");
				response = pendingResponses.get(taskid);
				response.setStatusCode(HttpURLConnection.HTTP_OK);
				pendingResponses.remove(taskid);
				LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_PUSH, LogReporter.STAGE_DONE);
			} else {
				LogUtil.log(taskid+"等推送超时 ");
				/*等待超时仍未收到推送，返回超时结果*/
				response = responseClass.newInstance();
				response.setStatusCode(HttpURLConnection.HTTP_CLIENT_TIMEOUT);
				pendingResponses.remove(taskid);
				response.setErrorCode(-14);
				response.setErrorMsg("等待异步推送超时");
				LogReporter.getInstance().recordEntry(sn, taskid, LogReporter.TYPE_PUSH, LogReporter.STAGE_DONE);
			}
		}
		// The pushed Head is returned as T through an unchecked cast.
		return (T) response;
	}

	/**
	 * Because the cast to T is erased, any Throwable, checked or not, is thrown unchanged. The
	 * RuntimeException return type only lets callers write throw rethrow(e).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

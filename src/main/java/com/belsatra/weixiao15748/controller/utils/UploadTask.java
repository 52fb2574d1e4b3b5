/*
 * Runs a multipart HTTP POST off the main thread and reports back through an optional
 * UploadListener. Callers build the task with the entity and listener, then call execute with the
 * target URL as the first argument. doInBackground delegates to uploadInBackground, and the
 * returned body string or null reaches listener.onResult on the main thread through onPostExecute.
 * onStart fires before the request, progress values pass straight through to onProgress, and a
 * cancelled task reports an empty string through onResult.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class UploadTask extends AsyncTask<String, Integer, String> {
	/**
	 * 进度回调接口
	 *
	 */
	public interface UploadListener {

		/**
		 * 任务开始
		 */
		public void onStart();


		/**
		 * 任务结束
		 */
		public void onResult(String result);

		/**
		 * 进度
		 */
		public void onProgress(Integer... values);

		/**
		 * 取消任务
		 */
		public void onCancel();
	}

	/**
	 * May be null; every callback checks it first, so the task also runs with no listener.
	 */
	private final UploadListener listener;
	private MultipartEntity entity;

	@Override
	protected String doInBackground(String... params) {
		return uploadInBackground(params);
	}

	/**
	 * 更新进度
	 */
	@Override
	protected void onProgressUpdate(Integer... values) {
		notifyProgress(values);
	}

	@Override
	protected void onPostExecute(String result) {
		notifyResult(result);
	}

	public UploadTask(MultipartEntity entity, UploadListener listener) {
		this.entity= entity;
		this.listener= listener;
	}

	protected String uploadInBackground(String... params) {
		//请求后解析结果
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpResponse response;
		HttpPost httpPost;
		String result= null;
		try {
			// The URL is the first execute argument; calling execute with no arguments throws
			// here, the catch logs it, and the result stays null.
			httpPost = new HttpPost(params[0].toString());
			// Because gzip is requested, readResponseBody checks the Content-Encoding header
			// before reading.
			httpPost.addHeader("Accept-Encoding", "gzip");
			httpPost.addHeader("enctype", "multipart/form-data;");
			if (entity != null) {
				httpPost.setEntity(entity);
			}
			// Both values are milliseconds, so 120000 allows two minutes to connect and two
			// minutes of socket silence.
			httpClient.getParams().setParameter("http.connection.timeout", 120000);// 设置超时
			httpClient.getParams().setParameter("http.socket.timeout", 120000);// 设置超时
			response = httpClient.execute(httpPost);// 执行请求，返回HttpResponse对象
			int statusCode = response.getStatusLine().getStatusCode();
			// Only status 200 reads the body; any other status leaves the result null.
			if (statusCode == HttpStatus.SC_OK) {
				result= this.readResponseBody(response);
			} else {
				result= null;
			}
			LogUtils.d("upload", "upload image" + result.toString());
		} catch (Exception e) {
			LogUtils.e("upload", e.toString());
		} finally {
			// Shutting down the connection manager in finally releases the per-call client's
			// connections whether the request finished or threw.
			if (httpClient != null && httpClient.getConnectionManager() != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (null != listener) {
			listener.onStart();
		}
	}

	protected void notifyProgress(Integer... values) {
		super.onProgressUpdate(values);
		if (null != listener) {
			listener.onProgress(values);
		}
	}

	protected void notifyResult(String result) {
		if (null != listener) {
			listener.onResult(result);
		}
	}

	/**
	 * A cancelled task skips onPostExecute, so the listener learns of the end only here; the empty
	 * string distinguishes it from the null of a failed request.
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (null != listener) {
			listener.onResult("");
		}
	}

	/**
	 * 从response中读取结果
	 */
	private String readResponseBody(HttpResponse response) {
		String result = null;
		HttpEntity entity = response.getEntity();
		Header header = entity.getContentEncoding();
		try {
			InputStream is = null;
			// The body is decompressed only when the server labels it gzip, compared
			// case-insensitively. Any read or decode failure is logged and yields null.
			if (header != null
					&& header.getValue()
					.equalsIgnoreCase("gzip")) {
				is = new GZIPInputStream(entity.getContent());
			} else {
				is = entity.getContent();
			}
			byte[] data = this.readStreamBytes(is);
			result = new String(data, "UTF-8");
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		}
		return result;
	}

	/**
	 * Copies the stream in 1024-byte chunks until read returns -1, then closes it. The whole body
	 * is kept in memory before it is returned.
	 */
	public byte[] readStreamBytes(InputStream inStream) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		inStream.close();

		return outStream.toByteArray();
	}
}

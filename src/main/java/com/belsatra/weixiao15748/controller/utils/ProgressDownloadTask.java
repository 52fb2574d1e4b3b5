/*
 * Downloads the first given URL into a fixed file path on AsyncTask's worker thread. It relays
 * start, percentage progress, the final result and cancellation to an optional listener on the UI
 * thread. The result is null on success or after cancellation, a status line for any non-200
 * response, or the exception text on failure.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressLint("Wakelock")
public class ProgressDownloadTask extends AsyncTask<String, Integer, String> {

	public interface DownloadListener {
		public void onStart();
		public void onResult(String result);
		public void onProgress(Integer... progress);
		public void onCancel();
	}
	
	
	/**
	 * May be null, and every callback checks it before use.
	 */
	private final DownloadListener listener;
	private final String filePath;

	public ProgressDownloadTask(String filePath, DownloadListener listener) {
		this.listener = listener;
		this.filePath = filePath;
	}

	@Override
	protected String doInBackground(String... sUrl) {
		InputStream input = null;
		OutputStream output = null;
		HttpURLConnection connection = null;
		try {
			URL url = new URL(sUrl[0]);
			connection = (HttpURLConnection) url.openConnection();
			connection.connect();

			// expect HTTP 200 OK, so we don't mistakenly save error report
			// instead of the file
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();

			// this will be useful to display download percentage
			// might be -1: server did not report the length
			int fileLength = connection.getContentLength();

			// download the file
			input = connection.getInputStream();
			// FileOutputStream replaces any existing file at this path.
			output = new FileOutputStream(this.filePath);

			byte data[] = new byte[4096];
			long total = 0;
			int count;
			while ((count = input.read(data)) != -1) {
				// allow canceling
				if (isCancelled())
					return null;
				// total is a long, so total * 100 cannot overflow int on large files. For example,
				// 2,048 of 4,096 bytes reports 50.
				total += count;
				// publishing the progress....
				if (fileLength > 0) // only if total length is known
					publishProgress((int) (total * 100 / fileLength));
				output.write(data, 0, count);
			}
		} catch (Exception e) {
			// Any failure, including a malformed URL, becomes the result string instead of
			// propagating.
			return e.toString();
		} finally {
			try {
				if (output != null)
					output.close();
				if (input != null)
					input.close();
			} catch (IOException ignored) {
			}

			if (connection != null)
				connection.disconnect();
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (listener != null) {
			listener.onStart();
		}
	}

	@Override
	protected void onPostExecute(String result) {
		this.dispatchResult(result);
	}
	
	@Override
	protected void onProgressUpdate(Integer... progress) {
		this.dispatchProgress(progress);
	}

	protected void dispatchProgress(Integer... progress) {
		super.onProgressUpdate(progress);
		if (listener != null) {
			listener.onProgress(progress);
		}
	}

	protected void dispatchResult(String res) {
		if (listener != null) {
			listener.onResult(res);
		}
	}

	/**
	 * AsyncTask runs this instead of onPostExecute after a cancel, so a cancelled download reports
	 * onCancel and never onResult.
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
		if (listener != null) {
			listener.onCancel();
		}
	}
}

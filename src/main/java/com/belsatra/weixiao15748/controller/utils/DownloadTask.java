package com.belsatra.weixiao15748.controller.utils;

import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class DownloadTask extends AsyncTask<String, Integer, String> {

	/**
	 * A static set of target paths shared by all instances. A second task for a path already in
	 * the set gets a null callback.
	 */
	private static ArrayList<String> activeDownloads = new ArrayList<String>();
	private String filePath;
	private ResultCallback callback;

	public DownloadTask(String filePath, ResultCallback callback) {
		if (!activeDownloads.contains(filePath)) {
			activeDownloads.add(filePath);
			this.callback = callback;
			this.filePath = filePath;
		} else
			this.callback = null;
	}

	@Override
	protected String doInBackground(String... sUrl) {
		// Duplicate tasks return a non-null marker without any I/O, so onDownloadFinished ignores
		// them.
		if (callback == null) {
			return "downloading";
		}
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
				return "Server returned HTTP " + connection.getResponseCode()
						+ " " + connection.getResponseMessage();

			// this will be useful to display download percentage
			// might be -1: server did not report the length
			int fileLength = connection.getContentLength();

			// download the file
			input = connection.getInputStream();
			output = new FileOutputStream(this.filePath);

			byte data[] = new byte[4096];
			long total = 0;
			int count;
			while ((count = input.read(data)) != -1) {
				// allow canceling
				if (isCancelled())
					return null;
				total += count;
				// publishing the progress....
				if (fileLength > 0) // only if total length is known
					publishProgress((int) (total * 100 / fileLength));
				output.write(data, 0, count);
			}
		} catch (Exception e) {
			// On any exception the partially written file is removed.
			FileUtils.deleteFile(this.filePath);
			return null;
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
	protected void onPostExecute(String result) {
		this.onDownloadFinished(result);
	}

	@Override
	protected void onCancelled(String result) {
		if (callback != null) {
			FileUtils.deleteFile(this.filePath);
			activeDownloads.remove(this.filePath);
		}
	}

	protected void onDownloadFinished(String res) {
		// Acts only for the task that owns the path. It releases the path so a later task for the
		// same file can start.
		if (callback != null) {
			activeDownloads.remove(this.filePath);
			callback.onCallback(res);
		}
	}
}

/*
 * Downloads the file and reports only through messages to activity.handler, using the codes that
 * FileDetailsFileProgressHandler switches on. Each read of up to 1024 bytes is written to
 * localFilePath and followed by a MESSAGE_PROGRESS percentage in arg1. End of stream sends
 * MESSAGE_SAVED, and any exception sends MESSAGE_PROGRESS with arg1 set to -100.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.os.Message;

import com.belsatra.weixiao15748.controller.utils.LogUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the url to activity.localFilePath off the main thread and reports to activity.handler.
 */
class FileDownloadTask implements Runnable{

	/**
	 * These are the Message.what values that FileDetailsFileProgressHandler matches in its switch.
	 */
	final static int MESSAGE_PROGRESS = 108;
	final static int MESSAGE_SAVED = 109;
	
	FileDetailsFileActivity activity;
	String url;
	
	FileDownloadTask(FileDetailsFileActivity activity, String url) {
		
		this.activity = activity;
		this.url = url;
		
	}

	@Override
	public void run() {

		try {
			
			URL url = new URL(this.url);
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.connect();
			
			// getContentLength returns -1 when the server sends no length.
			int contentLength = connection.getContentLength();

			InputStream input = connection.getInputStream();
			
			FileOutputStream output;
			
			try{
				// If localFilePath cannot be opened, the failure code is sent and the run ends
				// before any byte is read.
				output = new FileOutputStream(activity.localFilePath);
			} catch (Exception e) {
				LogUtils.d("Exception", e.toString());
				
				Message.obtain(activity.handler, FileDownloadTask.MESSAGE_PROGRESS, -100, -1).sendToTarget();
				return;
			}

			byte data[] = new byte[1024];
			int total = 0;
			
		    while (true) {
		    	int count = input.read(data);
		    	total += count;
		    	
		        // Percentage example: 512000 bytes read of a 1024000-byte body gives 0.5 * 100 =
		        // 50, cast to an int.
		        Message.obtain(activity.handler, FileDownloadTask.MESSAGE_PROGRESS, (int) ((float) total / contentLength * 100f), -1).sendToTarget();

		        // read returns -1 at end of stream, so the final pass sends one more progress
		        // message before MESSAGE_SAVED.
		        if (count <= 0) {
		        	// MESSAGE_SAVED carries the path as obj and leaves arg1 at 0.
		        	Message.obtain(activity.handler, FileDownloadTask.MESSAGE_SAVED, activity.localFilePath).sendToTarget();

		        	output.close();
		        	input.close();
		        	return;
		        }

		        output.write(data, 0, count);
		        
		    }
			
		} catch (Exception e) {
			
			LogUtils.d("Exception", e.toString());
			
			Message.obtain(activity.handler, FileDownloadTask.MESSAGE_PROGRESS, -100, -1).sendToTarget();
			
		}
		
	}
	
}

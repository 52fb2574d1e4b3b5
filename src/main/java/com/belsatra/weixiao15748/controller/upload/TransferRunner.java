package com.belsatra.weixiao15748.controller.upload;

import android.os.Handler;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Starts the transfers that CloudFileManager's queues pick: an upload goes (again) through
 * FileController; a download copies entity.url to entity.path on a worker thread, reporting
 * progress to the entity's callback and MSG_COMPLETE/MSG_ERROR to the download queue. The
 * entity's task is only a cancel flag, which the download checks between reads.
 */
class TransferRunner {
	private final Handler downloadHandler;

	private TransferRunner(Handler downloadHandler) {
		this.downloadHandler = downloadHandler;
	}

	/** The upload queue needs no handler here: UploadResultCallback reports uploads. */
	static TransferRunner create(Handler uploadHandler, Handler downloadHandler) {
		return new TransferRunner(downloadHandler);
	}

	void startQueuedTask(FileEntity entity) {
		FileController.getInstance().uploadFile(entity.cid, entity.path, entity.name, entity.scope,
				new UploadResultCallback(CloudFileManager.getInstance(), entity));
	}

	void startWaitingTask(final FileEntity entity) {
		final OSSAsyncTask task = new OSSAsyncTask();
		entity.task = task;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(entity.url).openConnection();
					entity.totalSize = connection.getContentLength();
					InputStream in = connection.getInputStream();
					FileOutputStream out = new FileOutputStream(entity.path);
					byte[] buffer = new byte[8192];
					long start = System.currentTimeMillis();
					int n;
					entity.currentSize = 0;
					while (!task.isCanceled() && (n = in.read(buffer)) > 0) {
						out.write(buffer, 0, n);
						entity.currentSize += n;
						entity.lastTime = System.currentTimeMillis();
						entity.velocity = entity.currentSize / Math.max(1, entity.lastTime - start); // bytes/ms, about k/s as shown
						entity.progress = entity.totalSize > 0 ? (int) (100 * entity.currentSize / entity.totalSize) : 0;
						downloadHandler.post(new Runnable() {
							@Override
							public void run() {
								if (entity.callback != null) {
									entity.callback.onUpdate();
								}
							}
						});
					}
					out.close();
					in.close();
					if (!task.isCanceled()) {
						downloadHandler.obtainMessage(CloudFileManager.MSG_COMPLETE, entity).sendToTarget();
					}
				} catch (Exception e) {
					if (!task.isCanceled()) {
						downloadHandler.obtainMessage(CloudFileManager.MSG_ERROR, entity).sendToTarget();
					}
				}
			}
		}).start();
	}
}

package com.belsatra.weixiao15748.controller.upload;

import android.os.Handler;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Starts the transfers that CloudFileManager's queues pick, on OSS (CloudFileManager's settings):
 * an upload sends entity.path to entity.object through AsyncMultiPartUpload, which reports to the
 * upload queue; a download copies entity.bucket/entity.object to entity.path on a worker thread,
 * reporting progress to the entity's callback and MSG_COMPLETE/MSG_ERROR to the download queue.
 * The download's task is only a cancel flag, which it checks between reads.
 */
class TransferRunner {
	private final Handler uploadHandler;
	private final Handler downloadHandler;

	private TransferRunner(Handler uploadHandler, Handler downloadHandler) {
		this.uploadHandler = uploadHandler;
		this.downloadHandler = downloadHandler;
	}

	static TransferRunner create(Handler uploadHandler, Handler downloadHandler) {
		return new TransferRunner(uploadHandler, downloadHandler);
	}

	private static OSS client() {
		return new OSSClient(CloudFileManager.context, CloudFileManager.ossEndpoint,
				new OSSAuthCredentialsProvider(CloudFileManager.ossAuthUrl));
	}

	void startUpload(FileEntity entity) {
		AsyncMultiPartUpload uploader = new AsyncMultiPartUpload(client(), CloudFileManager.ossBucket, 256 * 1024);
		uploader.entity = entity;
		uploader.handler = uploadHandler;
		entity.task = uploader.upload(entity.object, entity.path);
	}

	void startDownload(final FileEntity entity) {
		final OSSAsyncTask task = new OSSAsyncTask();
		entity.task = task;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					GetObjectResult result = client().getObject(new GetObjectRequest(entity.bucket, entity.object));
					entity.totalSize = result.getContentLength();
					InputStream in = result.getObjectContent();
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

/*
 * Starts one OSS upload of a local file to an object key in the bucket given at construction,
 * split into parts of partSize. upload builds an UploadRequest, attaches a ProgressCallback and a
 * CompletionCallback that both read this object's entity and handler, and hands the UploadTask to
 * a new thread.
 */
package com.belsatra.weixiao15748.controller.upload;

import android.os.Handler;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.belsatra.weixiao15748.model.jentity.FileEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 异步上传OSS对象，上传任务在新线程中启动。
 */
public class AsyncMultiPartUpload {
    Map<String, String> metadata;

    private OSS client;

    String bucket;

    int              partSize;

    /** The queued file this uploader sends and the upload queue that hears how it ended. */
    FileEntity entity;
    Handler handler;

    public AsyncMultiPartUpload(OSS client, String bucket, int partSize) {
        this.metadata = new ConcurrentHashMap<String, String>();
        this.client = client;
        this.bucket = bucket;
        this.partSize = partSize;
    }

    public UploadTask upload(String object, String localfile) {
        // Key and path are fresh String copies, shared by the request and the runnable.
        final String key = new String(object);
        final String file = new String(localfile);

        UploadRequest request = new UploadRequest(bucket, key, file, partSize);
        request.setProgressCallback(new ProgressCallback(this));

        UploadTask task = new UploadTask(client, request, new CompletionCallback(this));

        Log.d("AsyncMultiPartUpload", "Begin");
        Log.d("Object", object);
        Log.d("LocalFile", localfile);

        // The task is returned while the upload may still be running on that thread.
        Thread thread = new Thread(new UploadRunnable(this, file, key, task));
        thread.start();

        return task;
    }
}

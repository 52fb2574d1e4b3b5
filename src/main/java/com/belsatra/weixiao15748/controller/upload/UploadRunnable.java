package com.belsatra.weixiao15748.controller.upload;

import android.util.Log;

/** The upload thread's body: runs the task for one file. */
class UploadRunnable implements Runnable {
    final AsyncMultiPartUpload uploader;
    final String file;
    final String key;
    final UploadTask task;

    UploadRunnable(AsyncMultiPartUpload uploader, String file, String key, UploadTask task) {
        this.uploader = uploader;
        this.file = file;
        this.key = key;
        this.task = task;
    }

    @Override
    public void run() {
        Log.d("AsyncMultiPartUpload", "Upload " + file + " -> " + uploader.bucket + "/" + key);
        task.run();
    }
}

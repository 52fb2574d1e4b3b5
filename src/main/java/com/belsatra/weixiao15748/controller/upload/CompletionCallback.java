/*
 * Turns the OSS SDK's final outcome for an UploadTask into a message on the upload queue. After
 * logging, a failure posts MSG_ERROR and a success posts MSG_COMPLETE, each carrying the
 * uploader's entity to the uploader's handler, which then updates state and starts the next
 * upload.
 */
package com.belsatra.weixiao15748.controller.upload;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;

// 请求完成回调。
class CompletionCallback implements OSSCompletedCallback {
    /**
     * entity and handler are read when the result arrives, not at construction, so they must be
     * set on the uploader before the upload ends.
     */
    final AsyncMultiPartUpload uploader;

    CompletionCallback(AsyncMultiPartUpload uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException,
                          ServiceException serviceException) {
        // The cast expects the UploadRequest that AsyncMultiPartUpload builds; MSG_ERROR goes out
        // whichever exception is set.
        UploadRequest req = (UploadRequest) request;
        logFailure(req, clientException, serviceException);
        uploader.handler.obtainMessage(CloudFileManager.MSG_ERROR, uploader.entity).sendToTarget();
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        UploadRequest req = (UploadRequest) request;
        UploadResult res = (UploadResult) result;

        logSuccess(req, res);
        uploader.handler.obtainMessage(CloudFileManager.MSG_COMPLETE, uploader.entity).sendToTarget();
    }

    // 上传成功。
    public void logSuccess(UploadRequest request, UploadResult result) {
        Log.d("PutObject", "UploadSuccess");
        Log.d("ETag", result.getETag());
        Log.d("RequestId", result.getRequestId());
    }

    // 请求失败。
    public void logFailure(UploadRequest request, ClientException clientException,
                           ServiceException serviceException) {
        // Either exception may be null, so each is checked and logged on its own.
        if (clientException != null) {
            // 本地异常如网络异常等
            clientException.printStackTrace();
            clientException.toString();
        }

        if (serviceException != null) {
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
            serviceException.toString();
        }
    }
}

package com.belsatra.weixiao15748.controller.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;

/**
 * Runs one multipart upload on the calling thread and reports the outcome to the callback; it is
 * the queued file's task, so cancel marks it.
 */
public class UploadTask extends OSSAsyncTask<CompleteMultipartUploadResult> {
    private final OSS client;
    private final UploadRequest request;
    private final CompletionCallback callback;

    UploadTask(OSS client, UploadRequest request, CompletionCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    void run() {
        try {
            CompleteMultipartUploadResult done = client.multipartUpload(request);
            UploadResult result = new UploadResult();
            result.setETag(done.getETag());
            result.setRequestId(done.getRequestId());
            callback.onSuccess(request, result);
        } catch (ClientException e) {
            callback.onFailure(request, e, null);
        } catch (ServiceException e) {
            callback.onFailure(request, null, e);
        }
    }
}

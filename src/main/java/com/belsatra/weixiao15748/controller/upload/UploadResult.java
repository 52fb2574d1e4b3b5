package com.belsatra.weixiao15748.controller.upload;

import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;

/** The result of an UploadRequest, as CompletionCallback receives it. */
class UploadResult extends CompleteMultipartUploadResult {
}

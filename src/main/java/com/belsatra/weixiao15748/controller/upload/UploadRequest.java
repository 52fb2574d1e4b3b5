package com.belsatra.weixiao15748.controller.upload;

import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

/** A multipart upload of one local file to bucket/key in parts of partSize bytes. */
class UploadRequest extends MultipartUploadRequest<UploadRequest> {

    UploadRequest(String bucket, String key, String file, int partSize) {
        super(bucket, key, file);
        setPartSize(partSize);
    }
}

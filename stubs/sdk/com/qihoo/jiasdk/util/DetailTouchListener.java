// Stand-in for the camera SDK's media-scan completion listener used by FileManager.scanMediaFile.
package com.qihoo.jiasdk.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class DetailTouchListener implements MediaScannerConnection.OnScanCompletedListener {
    final FileManager owner;

    DetailTouchListener(FileManager owner) {
        this.owner = owner;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        LogUtil.logDebug("scan completed:" + path);
    }
}

/*
 * Forwards a knowledge library web view's load progress to the fragment's progress handler as
 * messages.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {

    final KnowledgeLibraryFragment fragment;

    ProgressChromeClient(KnowledgeLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Zero progress is dropped; any other value travels in arg1, so 45 percent arrives as arg1
        // 45.
        if (newProgress > 0) {
            Handler handler = fragment.progressHandler;
            handler.sendMessage(handler.obtainMessage(KnowledgeLibraryFragment.PROGRESS_WHAT, newProgress, 0, null));
        }
    }

}

/*
 * Download-finished callback for voice clips in ReplyAdapter. Whatever the result, it refreshes
 * the adapter so that rows are rebound and find the downloaded file.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ReplyRefreshCallback implements ResultCallback {

    final ReplyAdapter adapter;

    ReplyRefreshCallback(final ReplyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCallback(final Object response) {
        // The response is ignored, and the refresh makes bindVoice check the file on disk again.
        adapter.notifyDataSetChanged();
    }

}

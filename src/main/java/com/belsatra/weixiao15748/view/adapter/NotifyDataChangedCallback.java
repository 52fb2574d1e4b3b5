/*
 * Result callback that ignores its argument and makes the given reply adapter redraw, so its rows
 * bind again with current data.
 */
package com.belsatra.weixiao15748.view.adapter;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class NotifyDataChangedCallback implements ResultCallback {
    final ReplyListAdapter adapter;

    NotifyDataChangedCallback(ReplyListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCallback(Object object) {
        adapter.notifyDataSetChanged();
    }
}

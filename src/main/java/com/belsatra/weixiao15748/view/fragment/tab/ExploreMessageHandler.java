/*
 * Runs the default Handler dispatch for any message, then redraws the module list and rebroadcasts
 * the red-dot state. ExploreFragment's receiver sends it for circle-message and explore-tab
 * broadcasts.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.os.Handler;
import android.os.Message;

class ExploreMessageHandler extends Handler {

    final ExploreFragment fragment;

    ExploreMessageHandler(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);

        fragment.adapter.notifyDataSetChanged();
        fragment.broadcastTabChanged();
    }
}

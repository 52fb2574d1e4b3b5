/*
 * Runs fragment refreshes posted to the handler: REFRESH_WHAT redraws the menu and resends the tab
 * badge broadcast.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.os.Handler;
import android.os.Message;

class MeHandler extends Handler {

    final MeFragment fragment;
    
    MeHandler(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            case MeFragment.REFRESH_WHAT:
                fragment.menuAdapter.notifyDataSetChanged();
                fragment.sendTabUpdateBroadcast();
                break;
        }
        // Other codes do nothing, as the base handleMessage is empty.
        super.handleMessage(msg);
    }

}

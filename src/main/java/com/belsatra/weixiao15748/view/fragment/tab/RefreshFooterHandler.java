/*
 * Handler that asks an explore fragment to refresh its footer after the normal dispatch of every
 * message, whatever its what code.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.os.Handler;
import android.os.Message;

class RefreshFooterHandler extends Handler  {

    final ExploreFragment fragment;

    RefreshFooterHandler(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        fragment.refreshFooter();
    }
}

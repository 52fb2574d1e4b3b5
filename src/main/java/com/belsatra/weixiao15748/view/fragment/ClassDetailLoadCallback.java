/*
 * Receives the result of the class detail request. It first hides the loading layout and ends
 * pull-to-refresh. A ResultEntity shows the server's message, a MyClassDetailEntity is stored and
 * displayed, and null shows a network error toast.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.MyClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class ClassDetailLoadCallback implements ResultCallback {
    final ClassDetailFragment fragment;

    ClassDetailLoadCallback(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Object object) {
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.finishRefresh();
        if (object != null) {
            // A non-null object of any other type does nothing beyond clearing the loading state
            // above.
            if (object instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity) object).getMessage());
            } else if (object instanceof MyClassDetailEntity) {
                // Stored on the fragment before the calls below, so saveClassName and later click
                // handlers read the new detail.
                this.fragment.classDetail = (MyClassDetailEntity) object;
                this.fragment.saveClassName();
                this.fragment.bindDetail(this.fragment.classDetail);
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}

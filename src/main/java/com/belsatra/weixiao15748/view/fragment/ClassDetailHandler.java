/*
 * Turns fragment messages into reloads: MSG_REFRESH reloads with the loading layout shown, while
 * MSG_HIDE_LOADING reloads and then hides that layout.
 */
package com.belsatra.weixiao15748.view.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ClassDetailHandler extends Handler {

    final ClassDetailFragment fragment;

    ClassDetailHandler(ClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (msg.what) {
            // 重新请求数据刷新界面
            case ClassDetailFragment.MSG_REFRESH:
                fragment.reloadData(false);
                break;
            case ClassDetailFragment.MSG_HIDE_LOADING:
                fragment.reloadData(false);
                fragment.loadingLayout.setVisibility(View.GONE);// 隐藏加载视图
                break;
            default:
                break;
        }
        // Default dispatch still runs afterwards, so message callbacks and handleMessage see every
        // message too.
        super.dispatchMessage(msg);
    }

}

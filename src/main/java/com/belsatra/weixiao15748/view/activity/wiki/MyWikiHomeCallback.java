/*
 * Handles the reply to a request for the user's own wiki summary and updates the owning
 * WikiMainActivity. A null reply shows the network/server error toast, and a ResultEntity shows
 * its message. Any other object is cast to MyWikiHomeEntity. Its subscribed count is stored in
 * classCount, which later clicks forward, and it controls whether the new-item icon is shown.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.MyWikiHomeEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

//获取我的知盘信息回调
class MyWikiHomeCallback implements ResultCallback {

    final WikiMainActivity owner;

    MyWikiHomeCallback(WikiMainActivity main) {
        this.owner = main;
    }

    @Override
    public void onCallback(Object o) {
        if (o != null) {
            if (o instanceof ResultEntity) {
                ResultEntity info = (ResultEntity) o;
                ToastUtils.showShortCustomText(info.getMessage());
            } else {
                MyWikiHomeEntity entity = (MyWikiHomeEntity) o;
                owner.classCount = entity.subscribedWikiCount;
                // Only a positive count shows the icon. For example, 3 makes it VISIBLE, while 0
                // sets it to GONE so it takes no layout space.
                if (owner.classCount > 0) {
                    owner.setIconNewVisible(View.VISIBLE);
                } else {
                    owner.setIconNewVisible(View.GONE);
                }
            }
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
        }
    }
}

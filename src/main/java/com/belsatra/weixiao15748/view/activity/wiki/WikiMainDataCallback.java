/*
 * Fills WikiMainActivity with the main wiki screen data when the request returns. It always hides
 * the loading layout and shows the right title-bar button first. A null reply or a ResultEntity
 * turns into a tip message. A WikiMainEntity is stored on the owner, and its two counts are copied
 * into classCount and teacherCount for later clicks to forward. Its class items and teachers are
 * each rendered into a plain layout.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiMainEntity;
import com.belsatra.weixiao15748.view.adapter.WikiClassAdapter;
import com.belsatra.weixiao15748.view.adapter.WikiTeacherAdapter;

//获取数据回调
class WikiMainDataCallback implements ResultCallback {

    final WikiMainActivity owner;

    WikiMainDataCallback(WikiMainActivity main) {
        this.owner = main;
    }

    @Override
    public void onCallback(Object o) {
        owner.loadingLayout.setVisibility(View.GONE);
        owner.setRightTitleBarBtnVisable(View.VISIBLE);
        if (o != null) {
            if (o instanceof ResultEntity) {
                ResultEntity info = (ResultEntity) o;
                owner.showTipsView(info.getMessage());
            } else {
                owner.hideTipsView();

                owner.mainEntity = (WikiMainEntity) o;
                owner.classCount = owner.mainEntity.subscribedWikiCount;
                owner.teacherCount = owner.mainEntity.subscriberCount;

                if (owner.classCount > 0) {
                    owner.setIconNewVisible(View.VISIBLE);
                } else {
                    owner.setIconNewVisible(View.GONE);
                }

                // The adapters only serve as row factories here. Each row is built with no
                // recycled view and no parent and added to a non-list layout, so every row exists
                // at once.
                WikiClassAdapter adapter = new WikiClassAdapter(owner.appContext, owner.mainEntity.items.list);
                // Clearing first keeps a repeated reply from appending a second copy of the rows.
                // The teachers layout below follows the same rule.
                owner.classesLayout.removeAllViews();
                int count = adapter.getCount();
                for (int i = 0; i < count; i++) {
                    owner.classesLayout.addView(adapter.getView(i, null, null));
                }

                WikiTeacherAdapter teacherAdapter = new WikiTeacherAdapter(owner.appContext, owner.mainEntity.teachers);
                owner.teachersLayout.removeAllViews();
                count = teacherAdapter.getCount();
                for (int i = 0; i < count; i++) {
                    owner.teachersLayout.addView(teacherAdapter.getView(i, null, null));
                }
            }
        } else {
            owner.showTipsView(owner.getString(R.string.network_or_server_error));
        }
    }
}

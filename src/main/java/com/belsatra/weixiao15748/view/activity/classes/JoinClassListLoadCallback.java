/*
 * Applies the class-list load result to the join-class screen: it settles the title-bar button,
 * then shows a server message, an empty tip, or the classes in the list adapter.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.JoinClassAdapter;

import java.util.List;

class JoinClassListLoadCallback implements ResultCallback {

    final JoinClassListActivity activity;

    /**
     * type decides the button rule and which empty tip is shown; refresh decides whether a new
     * adapter replaces the old one.
     */
    final int type;
    final boolean refresh;

    JoinClassListLoadCallback(JoinClassListActivity activity, int type, boolean refresh) {
        this.activity = activity;
        this.type = type;
        this.refresh = refresh;
    }

    @Override
    public void onCallback(Object entity) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        // Together the three checks leave the right button visible only when type is 0 and the
        // feature is off; type 0 with the feature on ends GONE through the later check.
        if (type == 0) {
            if (!ClassManager.getInstance().isFeatureEnabled()) {
                this.activity.setRightTitleBarBtnVisable(View.VISIBLE);
            }
        } else {
            this.activity.setRightTitleBarBtnVisable(View.GONE);
        }
        if (ClassManager.getInstance().isFeatureEnabled()) {
            this.activity.setRightTitleBarBtnVisable(View.GONE);
        }

        if (entity != null) {
            if (entity instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity) entity).getMessage());
            } else {
                this.activity.classes = (List) entity;
                // An empty list only shows a tip for the type; an adapter already set keeps its
                // old rows.
                if (this.activity.classes.size() == 0) {
                    if (type == 0) {
                        this.activity.showTipsView("无相关班级");
                    } else {
                        this.activity.showTipsView("无毕业班级");
                    }
                } else {
                    // A refresh always builds a new adapter with the current class id; otherwise
                    // an existing adapter is reused and given the new list.
                    if (refresh) {
                        this.activity.classAdapter = new JoinClassAdapter(this.activity.classes, this.activity.context, this.activity.type);
                        this.activity.classAdapter.setClassId(this.activity.cid);
                        this.activity.classListView.setAdapter(this.activity.classAdapter);
                    } else {
                        if (this.activity.classAdapter == null) {
                            this.activity.classAdapter = new JoinClassAdapter(this.activity.classes, this.activity.context, this.activity.type);
                            this.activity.classAdapter.setClassId(this.activity.cid);
                            this.activity.classListView.setAdapter(this.activity.classAdapter);
                        } else {
                            this.activity.classAdapter.setEntities(this.activity.classes);
                            this.activity.classAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else {
            // A null result shows the error both as a toast and in the tips view.
            ToastUtils.showCustomRes(R.string.network_or_server_error);
            this.activity.showTipsView(this.activity.getResources().getString(R.string.network_or_server_error));
        }
    }

}

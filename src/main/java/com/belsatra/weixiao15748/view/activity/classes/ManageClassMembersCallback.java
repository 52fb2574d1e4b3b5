/*
 * Applies the loaded member list to the member screen after hiding the loading layout: a
 * ResultEntity shows the server message, null shows the network error, and a list is stored on the
 * activity.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.ClassMemberAdapter;

import java.util.List;

class ManageClassMembersCallback implements ResultCallback {

    final ManageClassMembersActivity activity;

    ManageClassMembersCallback(ManageClassMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object entity) {
        this.activity.loadingLayout.setVisibility(View.GONE);
        if (entity != null) {
            if (entity instanceof ResultEntity) {
                ToastUtils.showShortCustomText(((ResultEntity) entity).getMessage());
            } else {
                this.activity.members = (List) entity;

                // With the filter shown, the right button appears and the list goes into the
                // adapter, which is created once and then updated. With the filter hidden, the
                // role is forced to 1 with its name and refreshMemberList builds the view instead,
                // so the adapter is not touched here.
                if (!this.activity.hideFilter) {
                    this.activity.rightButton.setVisibility(View.VISIBLE);
                    if (this.activity.memberAdapter == null) {
                        this.activity.memberAdapter = new ClassMemberAdapter(this.activity.members, this.activity.cid, this.activity.type, this.activity.context, this.activity.isMaster);
                        this.activity.memberListView.setAdapter(this.activity.memberAdapter);
                    } else {
                        this.activity.memberAdapter.setMembers(this.activity.members);
                        this.activity.memberAdapter.notifyDataSetChanged();
                    }
                } else {
                    this.activity.role = 1;
                    this.activity.roleName = "老师";
                    this.activity.refreshMemberList();
                }

            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }

}

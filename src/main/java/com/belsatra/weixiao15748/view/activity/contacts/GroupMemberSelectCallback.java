/*
 * Removes a tapped member from the general group setup screen's selection, but only when it is a
 * ClassMemberEntity with enable set. Other results are ignored.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class GroupMemberSelectCallback implements ResultCallback {

    final SetupGroupActivity activity;

    GroupMemberSelectCallback(SetupGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {

        if (result instanceof ClassMemberEntity) {
            ClassMemberEntity entity = (ClassMemberEntity) result;
            if (entity.enable) {
                // The adapter is updated and refreshed first. The activity then drops the member
                // from its own selection and updates the title bar, so the list, the selection and
                // the title match.
                activity.memberAdapter.removeMember((ClassMemberEntity) result);
                activity.memberAdapter.notifyDataSetChanged();
                activity.removeMember((ClassMemberEntity) result);
                activity.updateTitleBar();
            }
        }
    }

};

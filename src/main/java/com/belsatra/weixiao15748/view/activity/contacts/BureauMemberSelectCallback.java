/*
 * Reacts when a member is tapped in the bureau setup screen's member adapter. Only a
 * ClassMemberEntity whose enable flag is set is dropped from the selection.
 */
package com.belsatra.weixiao15748.view.activity.contacts;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

class BureauMemberSelectCallback implements ResultCallback {

    final SetupBureauGroupActivity activity;

    BureauMemberSelectCallback(SetupBureauGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // Other result types, null, and members with enable false are ignored, and nothing
        // changes.
        if (result instanceof ClassMemberEntity) {
            ClassMemberEntity entity = (ClassMemberEntity) result;
            if (entity.enable) {
                // The member is removed from the adapter and the adapter is refreshed. The
                // activity then drops it from its own selection and updates the title bar, so the
                // view and the title stay in step.
                activity.memberAdapter.removeMember(entity);
                activity.memberAdapter.notifyDataSetChanged();
                activity.removeMember(entity);
                activity.updateTitleBar();
            }
        }
    }
}

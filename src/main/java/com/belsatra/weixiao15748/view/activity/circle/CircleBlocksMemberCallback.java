/*
 * Switches the member adapter into remove mode and redraws when the delivered entity has iconType
 * 2; iconType 0 and every other value change nothing.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;

class CircleBlocksMemberCallback implements ResultCallback {
    final CircleBlocksActivity activity;

    CircleBlocksMemberCallback(CircleBlocksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        // Callers must pass a GroupChatMemberEntity, because the unchecked cast has no fallback
        // for other types.
        GroupChatMemberEntity memberEntity = (GroupChatMemberEntity) object;
        if (memberEntity.iconType != 0) {
            if (memberEntity.iconType == 2) {
                activity.memberAdapter.setRemoveMode(true);
                activity.memberAdapter.notifyDataSetChanged();
            }
        }
    }
}

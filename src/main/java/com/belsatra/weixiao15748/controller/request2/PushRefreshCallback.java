/*
 * When SocialController.contacts, started by PushMessageDispatcher.initListeners, invokes it, this
 * syncs chat messages; the object passed in is ignored.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class PushRefreshCallback implements ResultCallback {
    final PushMessageDispatcher owner;

    PushRefreshCallback(PushMessageDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void onCallback(Object obj) {
        ChatMessageController.getInstance().syncMessages();
    }

}

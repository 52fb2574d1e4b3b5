/*
 * Relays a result, from whatever thread the callback fires on, into the fragment's messageHandler
 * as message 0 carrying the result as obj.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;

class ResultForwardCallback implements ResultCallback {

    final ContactsFragment fragment;

    ResultForwardCallback(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallback(Object result) {
        fragment.messageHandler.sendMessage(fragment.messageHandler.obtainMessage(0, result));
    }
}

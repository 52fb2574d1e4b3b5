/*
 * Routes every message's obj to the fragment's onContactsLoaded. Overriding dispatchMessage skips
 * the usual Runnable and handleMessage dispatch, so a message's what and callback are ignored.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.os.Handler;
import android.os.Message;

class ContactsMessageHandler extends Handler {

    final ContactsFragment fragment;

    ContactsMessageHandler(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        fragment.onContactsLoaded(msg.obj);
    }
}

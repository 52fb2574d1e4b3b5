/*
 * Runnable that parses the message field of its key, a response JSON string, into a list of
 * ContactsPersonEntity and passes the list to the callback via the owner, without touching
 * CacheManager.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

class ContactsCacheParseRunnable implements Runnable {
    final SocialController owner;
    final String key;
    final ResultCallback callback;

    ContactsCacheParseRunnable(SocialController owner, String key, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        Type listType = new ContactsCacheParseTypeToken(this).getType();
        // getMessage returns an empty string when key is empty or has no message.
        ArrayList<ContactsPersonEntity> data = JsonUtils.fromJson(this.owner.getMessage(key), listType);
        this.owner.notifyCallback(this.callback, data);
    }
}

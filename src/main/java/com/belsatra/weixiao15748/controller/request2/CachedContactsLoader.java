/*
 * Runnable that saves its key through CacheManager.saveJsonByType with 29 and 0, then parses the
 * message field of that same key into a contact list and hands the list to the callback via the
 * owner.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

class CachedContactsLoader implements Runnable {
    final SocialController owner;
    final String key;
    final ResultCallback callback;

    CachedContactsLoader(SocialController owner, String key, ResultCallback callback) {
        this.owner = owner;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        CacheManager.getInstance().saveJsonByType(key, 29, 0);
        Type listType = new CachedContactsTypeToken(this).getType();
        // key must be a full response JSON string; getMessage returns an empty string otherwise.
        ArrayList<ContactsPersonEntity> data = JsonUtils.fromJson(this.owner.getMessage(key), listType);
        this.owner.notifyCallback(this.callback, data);
    }
}

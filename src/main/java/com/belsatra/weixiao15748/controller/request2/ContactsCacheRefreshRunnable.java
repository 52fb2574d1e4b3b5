/*
 * Runnable that first passes its key to CacheManager.saveJsonByType with 30 and 0 when refresh is
 * set. In either case it then parses the key's message field into a contact list and hands the
 * list to the callback via the owner.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;

class ContactsCacheRefreshRunnable implements Runnable {
    final SocialController owner;
    final boolean refresh;
    final String key;
    final ResultCallback callback;

    ContactsCacheRefreshRunnable(SocialController owner, boolean refresh, String key, ResultCallback callback) {
        this.owner = owner;
        this.refresh = refresh;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With refresh false, the key is only parsed and nothing is saved.
        if (this.refresh) {
            CacheManager.getInstance().saveJsonByType(key, 30, 0);
        }
        Type listType = new ContactsCacheTypeToken(this).getType();
        ArrayList<ContactsPersonEntity> data = JsonUtils.fromJson(this.owner.getMessage(key), listType);
        this.owner.notifyCallback(this.callback, data);
    }
}

/*
 * Captures ArrayList<ShareEntity> as a Gson TypeToken so ShareListListener can parse the message
 * array directly into an ArrayList of ShareEntity.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ShareEntity;

import java.util.ArrayList;

class ShareListTypeToken extends TypeToken<ArrayList<ShareEntity>> {
    final ShareListListener owner;

    ShareListTypeToken(ShareListListener owner) {
        this.owner = owner;
    }
}

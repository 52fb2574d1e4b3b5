/*
 * Gson TypeToken that captures List<NewFriendEntity>, letting NewFriendsListListener deserialize
 * the message array into typed NewFriendEntity elements.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.NewFriendEntity;

import java.util.List;

class NewFriendsListTypeToken extends TypeToken<List<NewFriendEntity>> {
    final NewFriendsListListener owner;

    NewFriendsListTypeToken(NewFriendsListListener owner) {
        this.owner = owner;
    }
}

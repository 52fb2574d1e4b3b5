/*
 * Subclassing TypeToken lets getType return List<UserProfileListEntity>, which Gson needs to build
 * typed lists from the privacy reply.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.UserProfileListEntity;

import java.util.List;

class UserProfileListTypeToken extends TypeToken<List<UserProfileListEntity>> {
    final UserProfileListResponseListener controller;

    UserProfileListTypeToken(UserProfileListResponseListener controller) {
        this.controller = controller;
    }
}

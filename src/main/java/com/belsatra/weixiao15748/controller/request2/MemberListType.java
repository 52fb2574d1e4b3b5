/*
 * Captures ArrayList<EventMemberEntity> as a Gson TypeToken, so parseMemberList can deserialize a
 * JSON array into member entities.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.EventMemberEntity;

import java.util.ArrayList;

class MemberListType extends TypeToken<ArrayList<EventMemberEntity>> {
    final EventController controller;

    MemberListType(EventController aController) {
        controller = aController;
    }
}

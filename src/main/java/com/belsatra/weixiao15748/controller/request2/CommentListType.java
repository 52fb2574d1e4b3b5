/*
 * Captures ArrayList<EventCommentEntity> as a Gson TypeToken, so parseCommentList can deserialize
 * a JSON array into comment entities.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.EventCommentEntity;

import java.util.ArrayList;

class CommentListType extends TypeToken<ArrayList<EventCommentEntity>> {
    final EventController controller;

    CommentListType(EventController aController) {
        controller = aController;
    }
}

/*
 * Captures ArrayList<EventEntity> as a Gson TypeToken, so parseEventList can deserialize a JSON
 * array into event entities.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.EventEntity;

import java.util.ArrayList;

class EventListType extends TypeToken<ArrayList<EventEntity>> {
    final EventController controller;

    EventListType(EventController aController) {
        controller = aController;
    }
}

/*
 * Captures ArrayList<EventPhotoEntity> as a Gson TypeToken, so parsePhotoList can deserialize a
 * JSON array into photo entities.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.EventPhotoEntity;

import java.util.ArrayList;

class PhotoListType extends TypeToken<ArrayList<EventPhotoEntity>> {
    final EventController controller;

    PhotoListType(EventController aController) {
        controller = aController;
    }
}

/*
 * Gson TypeToken subclass that captures ArrayList<TitleEntity>, so its full generic type is
 * available at runtime.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.TitleEntity;

import java.util.ArrayList;

class TitleListType extends TypeToken<ArrayList<TitleEntity>> {

    TitleListType() {
    }
}

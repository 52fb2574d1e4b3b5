/*
 * Gson TypeToken subclass that captures ArrayList<SubjectEntity>, so its full generic type is
 * available at runtime.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.SubjectEntity;

import java.util.ArrayList;

class SubjectListType extends TypeToken<ArrayList<SubjectEntity>> {

    SubjectListType() {
    }
}

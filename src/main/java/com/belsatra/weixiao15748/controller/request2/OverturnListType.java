/*
 * Gson type token capturing List<OverturnSchoolEntity> for OverturnListReporter's message parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.OverturnSchoolEntity;

import java.util.List;

class OverturnListType extends TypeToken<List<OverturnSchoolEntity>> {
}

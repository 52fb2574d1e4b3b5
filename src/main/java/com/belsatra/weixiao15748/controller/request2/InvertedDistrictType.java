/*
 * Gson type token capturing List<InvertedDistrictEntity> for InvertedDistrictReporter's message
 * parsing.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.InvertedDistrictEntity;

import java.util.List;

class InvertedDistrictType extends TypeToken<List<InvertedDistrictEntity>> {
}

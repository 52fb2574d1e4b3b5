/*
 * Gson type token capturing ArrayList<OtherSchoolEntity> so parsing yields that list type.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;

import java.util.ArrayList;

class NewsListType extends TypeToken<ArrayList<OtherSchoolEntity>> {
}

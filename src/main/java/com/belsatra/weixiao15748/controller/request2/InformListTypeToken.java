/*
 * Gson type token that captures ArrayList<LeaveSeeInformThePeopleEntity> as a concrete generic
 * type, so OptionsListResponseListener can parse the message list.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;

import java.util.ArrayList;

class InformListTypeToken extends TypeToken<ArrayList<LeaveSeeInformThePeopleEntity>> {
  final OptionsListResponseListener parent;

  InformListTypeToken(OptionsListResponseListener p) {
    super ();
    parent = p;
  }

}

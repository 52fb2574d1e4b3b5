/*
 * Gson type token capturing ArrayList<LeaveOptionsEntity>, so OptionsResponseListener can parse
 * the message list despite generic type erasure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.LeaveOptionsEntity;

import java.util.ArrayList;

class OptionsTypeToken extends TypeToken<ArrayList<LeaveOptionsEntity>> {
  final OptionsResponseListener parent;

  OptionsTypeToken(OptionsResponseListener p) {
    super ();
    parent = p;
  }

}

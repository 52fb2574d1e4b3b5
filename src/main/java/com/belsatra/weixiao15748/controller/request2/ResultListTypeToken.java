/*
 * Gson type token that carries the generic type ArrayList<LeaveSeeInformThePeopleEntity>;
 * ResultListListener reads it through getType to decode a JSON array, and the owner field is only
 * stored.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.LeaveSeeInformThePeopleEntity;

import java.util.ArrayList;

class ResultListTypeToken extends TypeToken<ArrayList<LeaveSeeInformThePeopleEntity>>  {
    final ResultListListener owner;

    ResultListTypeToken(ResultListListener resultlistlistener) {
    
        owner = resultlistlistener;
    }
}

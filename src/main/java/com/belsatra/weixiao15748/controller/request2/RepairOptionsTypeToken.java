package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.RepairItemsOptionsEntity;

import java.util.ArrayList;

// Captures the generic list type used to parse the repair options JSON.
class RepairOptionsTypeToken extends TypeToken<ArrayList<RepairItemsOptionsEntity>> {

    final RepairOptionsResponseHandler owner;

    RepairOptionsTypeToken(RepairOptionsResponseHandler owner) {
        super();
        this.owner = owner;
    }

}

/*
 * Subclasses Gson's TypeToken so that getType() returns List<OverturnClassEntity> with its element
 * type intact, which the class-list listener needs for deserialization.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.OverturnClassEntity;

import java.util.List;

/**
 * Class: OverturnClassTypeToken
 * Description:解析多个班级列表的反序列化的辅助类
 */
class OverturnClassTypeToken extends TypeToken<List<OverturnClassEntity>> {
    final OverturnClassListListener listener;

    OverturnClassTypeToken(OverturnClassListListener listener) {
        this.listener = listener;
    }
}

/*
 * Subclasses Gson's TypeToken so that getType() yields List<OverturnSubjectEntity> with its
 * element type kept, which the subject list listener needs for deserialization.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.OverturnSubjectEntity;

import java.util.List;

/**
 * Class: OverturnSubjectTypeToken
 * Description:解析多个科目列表的反序列化的辅助类
 */
class OverturnSubjectTypeToken extends TypeToken<List<OverturnSubjectEntity>> {
    final OverturnSubjectListListener listener;

    OverturnSubjectTypeToken(OverturnSubjectListListener listener) {
        this.listener = listener;
    }
}

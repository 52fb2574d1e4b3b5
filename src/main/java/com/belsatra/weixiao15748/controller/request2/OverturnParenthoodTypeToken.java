/*
 * Fixes the generic type List<ParenthoodEntity> by subclassing Gson's TypeToken, so the parenthood
 * list listener can deserialize elements as ParenthoodEntity despite erasure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ParenthoodEntity;

import java.util.List;

/**
 * Description:用于解析ParenthoodList反序列化的辅助类
 */
class OverturnParenthoodTypeToken extends TypeToken<List<ParenthoodEntity>> {
    final OverturnParenthoodListListener listener;

    OverturnParenthoodTypeToken(OverturnParenthoodListListener listener) {
        this.listener = listener;
    }
}

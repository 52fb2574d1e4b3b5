/*
 * Gson type token for List<ChartEntity>, letting getType report the element type that a plain List
 * class literal would lose to erasure.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.ChartEntity;

import java.util.List;

class ChartListTypeToken extends TypeToken<List<ChartEntity>> {

	final ChartListOrResultResponseListener parent;

	ChartListTypeToken(ChartListOrResultResponseListener parent) {
		this.parent = parent;
	}
}

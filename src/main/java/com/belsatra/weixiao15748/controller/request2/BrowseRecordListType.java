/*
 * Gson type token for ArrayList<BrowseRecordEntity>; subclassing TypeToken keeps the element type
 * past erasure so getType can return it.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.google.gson.reflect.TypeToken;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;

import java.util.ArrayList;

class BrowseRecordListType extends TypeToken<ArrayList<BrowseRecordEntity>> {
	final ClassThreadListResponse owner;

	BrowseRecordListType(ClassThreadListResponse owner) {
		super();
		this.owner = owner;
	}
}

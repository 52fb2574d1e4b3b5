package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * Teacher header plus a list of the teacher's items for sale.
 */
public class WikiShopTeacherEntity {

	public WikiShopTeacherTopEntity teacher;
	public ArrayList<WikiShopTeacherItemEntity> items;

	public WikiShopTeacherEntity() {

	}
}

package com.belsatra.weixiao15748.model.jentity;

/**
 * Sale item with a title and with price and discount held as strings.
 */
public class WikiShopTeacherItemEntity {

	public long iid;
	public String title;
	public String price;
	public String discount;
	public WikiShopTeacherItemEntity() {
	}
}

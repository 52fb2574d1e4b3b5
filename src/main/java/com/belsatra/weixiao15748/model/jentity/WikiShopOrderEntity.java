package com.belsatra.weixiao15748.model.jentity;

/**
 * Shop order whose price is held as a String, with int pay_status and boolean status.
 */
public class WikiShopOrderEntity {

	public long oid;
	public String note;
	public String price;
	public int pay_status;
	public boolean status;
	public String item;
	public WikiShopOrderEntity() {

	}
}

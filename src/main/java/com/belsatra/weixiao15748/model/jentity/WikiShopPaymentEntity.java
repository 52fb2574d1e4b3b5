package com.belsatra.weixiao15748.model.jentity;

/**
 * Payment method with a key, a url and a choose flag.
 */
public class WikiShopPaymentEntity {

	public long pid;
	public String name;
	public String key;
	public String url;
	public boolean choose;
	public WikiShopPaymentEntity() {
	}
}

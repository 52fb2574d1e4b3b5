package com.belsatra.weixiao15748.model.jentity;

/**
 * Wraps a single shop order returned by an order check.
 */
public class WikiCheckOrderEntity {

	public WikiShopOrderEntity order;

	public WikiCheckOrderEntity() {

	}

}

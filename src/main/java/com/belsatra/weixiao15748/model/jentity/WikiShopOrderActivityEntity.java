package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * Order paired with its list of payment method choices.
 */
public class WikiShopOrderActivityEntity {

	public WikiShopOrderEntity order;
	public ArrayList<WikiShopPaymentEntity> payment;
	public WikiShopOrderActivityEntity() {

	}

}

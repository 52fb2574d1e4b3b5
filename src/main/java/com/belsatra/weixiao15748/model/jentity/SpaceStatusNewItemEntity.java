/*
 * One option that can be selected, with title, month and url, and with amount and discount kept as
 * strings.
 */
package com.belsatra.weixiao15748.model.jentity;

public class SpaceStatusNewItemEntity {
	public boolean selected;
	public String title;
	public String month;
	public String url;
	public String amount;
	public String discount;
}

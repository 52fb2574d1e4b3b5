/*
 * Wraps a list of SpecialActivityDetailEntity under the message field.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class SpecialActivityEntity {

	public ArrayList<SpecialActivityDetailEntity> message;
}

/*
 * Wraps ContactPersonEntity items under a message field.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class EduinContactListEntity {
	public ArrayList<ContactPersonEntity> message;

}

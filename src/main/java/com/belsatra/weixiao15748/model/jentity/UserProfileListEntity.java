/*
 * Serializable titled, typed group of UserProfileFieldEntity items.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class UserProfileListEntity implements Serializable {

	public String title;
	public String type;
	public ArrayList<UserProfileFieldEntity> fields;

}

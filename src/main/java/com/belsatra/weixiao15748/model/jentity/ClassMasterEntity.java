/*
 * One entry of the class master list: grade, avatar, name and uid.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class ClassMasterEntity implements Serializable {
	public int grade;
	public String avatar;
	public String name;
	public long uid;
}

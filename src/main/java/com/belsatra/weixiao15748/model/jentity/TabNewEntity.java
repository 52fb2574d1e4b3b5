/*
 * Serializable pair linking a tab id with a flag for new content.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class TabNewEntity implements Serializable {

	public int id;
	public boolean hasNew;

	public TabNewEntity(int tab, boolean has) {
		id = tab;
		hasNew = has;
	}

}

/*
 * Holds the list of monitoring points returned together.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class MonitorListEntity {
	public ArrayList<MonitorEntity> list;
}

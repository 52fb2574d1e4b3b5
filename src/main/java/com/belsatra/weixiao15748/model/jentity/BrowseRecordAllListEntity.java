/*
 * Carries two browse-record lists, viewed and nooop, together. It is Serializable for passing
 * whole.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class BrowseRecordAllListEntity implements Serializable {
	public ArrayList<BrowseRecordEntity> viewed;
	public ArrayList<BrowseRecordEntity> nooop;
}

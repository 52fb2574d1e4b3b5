/*
 * Forum thread list plus the current user's thread and post counts, both defaulting to 0.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ForumsEntity {
	public ArrayList<ForumsListEntity> list;
	public int mythreads = 0;
	public int myposts = 0;
}

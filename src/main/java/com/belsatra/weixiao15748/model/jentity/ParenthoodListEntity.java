/*
 * Tree node holding an id, a name and a message list of children of the same type; it is
 * Serializable, so writing one node writes its whole subtree.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class ParenthoodListEntity implements Serializable {
	
	public int id;
	public String name;
	public ArrayList<ParenthoodListEntity> message;

}

/*
 * A region node with an id and a name whose list holds child regions of the same type, forming a
 * tree.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.List;

public class InvertedDistrictEntity implements Serializable{

	public int id;		//id
	public String name;	//地区名称
	public List<InvertedDistrictEntity> list;

}

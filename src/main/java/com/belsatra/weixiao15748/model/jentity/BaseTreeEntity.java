/*
 * Base state for tree nodes: expanded and selected start false, selectable and
 * selectionModeEnabled start true, and level starts at 0.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 树形结构基类
 */

public class BaseTreeEntity  implements Serializable{
	/** 是否展开*/
	public boolean expanded = false;
	/** 是否选中*/
	public boolean selected = false;

	public boolean selectable = true;
	
	public boolean selectionModeEnabled = true;

	public Object parent;
	
	public int level = 0;

	public boolean showTop = false;
}

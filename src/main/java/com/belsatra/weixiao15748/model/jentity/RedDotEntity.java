/*
 * Groups the update lists for each module, one ModuleNewEntity list per field.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

/**
 * 模块更新数量
 *
 */
public class RedDotEntity {


	/**
	 * A list that was never assigned stays null, so readers must check each one before use.
	 */
	public ArrayList<ModuleNewEntity> applies;//互助
	public ArrayList<ModuleNewEntity> spaces;//空间
	public ArrayList<ModuleNewEntity> school;//学校
	public ArrayList<ModuleNewEntity> classes;//班级
	public ArrayList<ModuleNewEntity> leave;
	public ArrayList<ModuleNewEntity> numbers;//号码本
	public ArrayList<ModuleNewEntity> founds;

}

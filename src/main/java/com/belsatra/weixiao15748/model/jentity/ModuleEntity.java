/*
 * One module on the message home page, with display text, icon, link url and new-item markers. The
 * full constructor sets every field except url, badge and html.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 消息首页，各个模块
 */
public class ModuleEntity implements Serializable {
	public long id; // 模块id
	public String name; // 模块名
	public String note; // 模块的说明
	public String icon; // 模块的图标
	public String url; // 跳转url
	public int type;
	public int haveNew;
	public int badge;
	public String html;

	public ModuleEntity() {
		super();
	}

	public ModuleEntity(String name, String note, String icon, int type, int haveNew, long id) {
		super();
		this.name = name;
		this.note = note;
		this.icon = icon;
		this.type = type;
		this.haveNew = haveNew;
		this.id = id;
	}

	/**
	 * Two modules are equal when type, name, note and icon match. id, url, haveNew, badge and html
	 * are not compared.
	 */
	@Override
	public boolean equals(Object o) {
		ModuleEntity e = (ModuleEntity) o;
		return e != null && e.type == this.type && e.name.equals(this.name) && e.note.equals(this.note) && e.icon.equals(this.icon);
	}

}

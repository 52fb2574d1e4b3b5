/*
 * Minimal class reference holding a cid and a name; the only constructor takes both, so neither
 * can be omitted at creation.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * classid 的model
 */
public class ClassEntity implements Serializable {
	public long cid;
	public String name;

	public ClassEntity(long cid, String name) {
		this.cid = cid;
		this.name = name;
	}
}

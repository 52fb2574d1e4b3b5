package com.belsatra.weixiao15748.model.jentity;

/**
 * The user's role in the school: class id and name, verification state and class count.
 */
public class RoleEntity {
	private int id;
	private long cid;
	private String name;
	private String reason;
	private int checked;
	private int classes;
	private String classname;

	public int getId() { return id; }
	public long getCid() { return cid; }
	public String getName() { return name; }
	public String getReason() { return reason; }
	public int getChecked() { return checked; }
	public int getClasses() { return classes; }
	public String getClassname() { return classname; }
}

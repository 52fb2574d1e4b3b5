/*
 * An event with title, detail, poster, start and end times, id, type, location, digest, member
 * count, stick value, pictures and status and joined flags. E_TYPE_CLASS and E_TYPE_LEAGUE are the
 * two event type strings defined on it.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class EventEntity {

	public String title;
	public String detail;
	public String poster;
	public long starttime;
	public long endtime;
	public int eventid;
	public String mtagtype;
	public String location;
	public String digest;
	public String membernum;
	/**
	 * Starts as a fixed date string rather than null.
	 */
	public String time = "2013.10.01";
    public static final String E_TYPE_CLASS="class";
    public static final String E_TYPE_LEAGUE="league";
	public int stick;

	/**
	 * Both flags start false until set.
	 */
	public boolean status = false;
	public boolean joined = false;
	public ArrayList<String> pics;

}

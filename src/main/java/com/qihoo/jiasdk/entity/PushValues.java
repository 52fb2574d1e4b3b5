/*
 * Push message payload that keeps its data member as a raw Gson JsonElement. Callers choose when
 * reading whether to take it as a typed object or as JSON text.
 */
package com.qihoo.jiasdk.entity;

import com.google.gson.JsonElement;
import com.qihoo.jiasdk.util.JsonUtil;

public class PushValues extends Head {
	
	private static final long serialVersionUID = 1L;
	public String key;
	public String sn;
	public String command;
	public int type;
	public long eventtime;
	public String title;
	private JsonElement data;

	public String snap_url;
	public String thumb_url;
	
	public String sqid;
	
	public String imgKey;
	
	public Camera ipcInfo;

	public int isOwner;

	public <T> T getData(Class<T> clz) {
		if (data == null) {
			return null;
		}
		// Writes the element back out as JSON text and parses that text through JsonUtil into the
		// requested class.
		return JsonUtil.fromJson(clz, data.toString());
	}

	/**
	 * Like the typed overload, returns null when no data was received.
	 */
	public String getData() {
		if (data == null) {
			return null;
		}
		return data.toString();
	}
	
	public String content;
}

package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An information article of the education bureau with its pictures.
 */
public class EduinWebViewEntity implements Serializable {
	private String title;
	private String message;
	public ArrayList<String> pics;

	public String getTitle() { return title; }
	public String getMessage() { return message; }
}

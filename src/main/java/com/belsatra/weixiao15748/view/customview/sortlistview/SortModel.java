/*
 * Plain holder pairing a display name with its sortLetters string; both start null and are reached
 * only through getters and setters.
 */
package com.belsatra.weixiao15748.view.customview.sortlistview;

public class SortModel {
	private String name;
	private String sortLetters;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSortLetters() {
		return sortLetters;
	}
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

}

/*
 * One stored report: its table row id and the pipe-separated text built by report().
 */
package com.belsatra.weixiao15748.stats;

public class ReportRecord {
	public long id;
	public String content;
}

/*
 * Holds two url strings named library and online for a task.
 */
package com.belsatra.weixiao15748.model.jentity;

public class TaskUrlEntity {

	public String library;
	public String online;


	public TaskUrlEntity() {
	}
}

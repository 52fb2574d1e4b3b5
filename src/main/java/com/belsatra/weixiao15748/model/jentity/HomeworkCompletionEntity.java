/*
 * A named count linked to a thread id and a post id.
 */
package com.belsatra.weixiao15748.model.jentity;

public class HomeworkCompletionEntity {
	public String name;
	public long number;
	public long tid;
	public long pid;
}

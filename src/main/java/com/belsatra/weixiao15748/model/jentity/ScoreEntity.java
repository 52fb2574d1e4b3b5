/*
 * One subject score, Serializable so it can be passed whole.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 成绩
 *
 */
public class ScoreEntity implements Serializable {
	public long id;//成绩表id
	public String name;//科目
	public String score;//成绩
	
}

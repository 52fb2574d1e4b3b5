/*
 * One teacher's row in the check-in record list: name, number, uid and avatar, the first and last
 * check-in as CheckInTeachersTimeEntity, a count and a card value.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 老师签到记录页面ListView对应的数据实体
 */
public class CheckInTeachersEntity implements Serializable{
	public String name;
	public long number;
	public long uid;
	public String avatar;
	public CheckInTeachersTimeEntity first;
	public CheckInTeachersTimeEntity last;
	public int count;
	public int card;
}

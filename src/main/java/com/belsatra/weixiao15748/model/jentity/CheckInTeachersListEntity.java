/*
 * Wraps the list of CheckInTeachersEntity rows under a single message field; the wrapper and its
 * rows are Serializable.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 老师签到记录列表
 */
public class CheckInTeachersListEntity implements Serializable {
	public ArrayList<CheckInTeachersEntity> message;
}

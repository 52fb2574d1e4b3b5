/*
 * One exam result: a profile, per-course scores, class-level and school-level statistics, and a
 * comment page.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamEntity implements Serializable {
	public ExamProfileEntity profile;
	public ArrayList<ScoreEntity> courses;
	public ExamDataEntity clazz;
	public ExamDataEntity school;
	public SpaceReplyListEntity comments;
}

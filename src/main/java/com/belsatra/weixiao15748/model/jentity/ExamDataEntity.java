/*
 * Max, average and rank for one scope; ExamEntity holds one for the class and one for the school.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

public class ExamDataEntity implements Serializable {
	public String max;
	public String avg;
	public ExamRankEntity rank;
}

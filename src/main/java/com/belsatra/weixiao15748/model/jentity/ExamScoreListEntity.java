/*
 * One page of ExamEntity results with paging fields and a GrowthRoleEntity rule.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class ExamScoreListEntity {
	public int size;
	public int page;
	public int last;
	public int count;
	public boolean hasNext;
	public GrowthRoleEntity rule;
	public ArrayList<ExamEntity> list;
}

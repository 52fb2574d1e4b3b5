package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

public class EduinQuestionListEntity {
	private List<EduinQuestionEntity> list;

	public List<EduinQuestionEntity> getList() { return list; }
}

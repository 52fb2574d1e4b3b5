package com.belsatra.weixiao15748.model.jentity;

import java.util.List;

public class ClassMessageListEntity {
	public List<ClassMessageEntity> list;
}

package com.belsatra.weixiao15748.model.jentity;

/**
 * 联盟详情申请加入信息查询
 */

public class ApplyEntity {
	/** 申请ID */
	public long id;
	/** 申请standbyRole权限显示标签 */
	public String tagname;
	/** 联盟ID */
	public long cid;
}

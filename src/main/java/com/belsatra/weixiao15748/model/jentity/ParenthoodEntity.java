package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * 家长服务对象
 */
public class ParenthoodEntity implements Serializable {
	/**
	 * Parent–child relation entry; note holds the relation.
	 */
	public long uid;
	public long parent; // 家长id
	public long child; // 孩子
	public String name; // 家长名称
	public String avatar; // 家长头像
	public String title; // 家长和孩子描述
	public String note; // 注释，这里是关系
}

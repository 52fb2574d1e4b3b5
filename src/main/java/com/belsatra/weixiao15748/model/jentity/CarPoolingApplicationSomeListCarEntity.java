/*
 * Vehicle part of one carpooling application list item, identified by its own id.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 拼车申请的车辆信息
 */

public class CarPoolingApplicationSomeListCarEntity {
    public long id;
	/**申请车的类型*/
    public String category;
	/**申请车的座位数量*/
    public int quantity;
}

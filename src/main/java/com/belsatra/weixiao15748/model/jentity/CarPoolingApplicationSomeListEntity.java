/*
 * One carpooling application as shown in a list: title, destination, note, submit time, applicant
 * uid, start and end values, type, id, and its car and state objects.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 拼车申请列表项
 */

public class CarPoolingApplicationSomeListEntity {
    public long sid;
    public String title;
	/**申请拼车目的地*/
    public String dest;
	/**申请拼车内容*/
    public String note;
	/**拼车的提交日期*/
    public long dateline;
    public long uid;
    public long start;
    public long end;
	/**拼车的种类*/
    public int type;
    public long id;
    public CarPoolingApplicationSomeListCarEntity car;
    public CarPoolingApplicationSomeListStateEntity state;
}

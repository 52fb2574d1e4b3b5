package com.belsatra.weixiao15748.model.jentity;

/**
 * 职教云签到数据
 */
public class CheckInRecordEntity {
}

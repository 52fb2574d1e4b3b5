/*
 * Newest system message state: a count and a last value.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 系统消息最新状态
 *
 */
public class SystemMessageNewEntity {
	
    public int count;
    public long last;
}

/*
 * A single circle message with its ids, subject, sender avatar and uid, text and timestamp.
 */
package com.belsatra.weixiao15748.model.jentity;

public class CircleMessageEntity {
    public long mid;
    public long tid;
    public String subject;
    public String avatar;
    public long dateline;
    public String message;
    public long uid;
}

/*
 * Detail view that combines a thread, its video and its reply list.
 */
package com.belsatra.weixiao15748.model.jentity;

public class OverturnClassDetailEntity {
    public ThreadEntity thread; // 纯帖子的东西，用tid来调用
    public VideoEntity video; // 根据cid调用
    public ReplyListEntity posts; // 根据tid调用
}

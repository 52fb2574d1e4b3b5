package com.belsatra.weixiao15748.model.jentity;

/**
 * 微百科首页 数据
 *
 */
public class MyWikiHomeEntity {

    /**
     * Counts shown on the wiki home page.
     */
    public int subscribedWikiCount;   // 订阅数
    public int subscriberCount;  // 粉丝数

}

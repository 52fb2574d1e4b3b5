/*
 * A news list item that exposes its fields through getters and adds derived flags. It counts as
 * pinned when stick is nonzero and as having new replies when iscomment is nonzero. It counts as
 * featured when digest is non-empty and is not the literal text "null". getTime turns updatetime
 * from seconds into milliseconds before formatting.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;

public class NewsJEntity {

    private long newsid; // 新闻id
    private int stick; // 新闻置顶,
    private String digest; // 新闻精华,
    private String title; // 新闻标题,
    private String smessage; // 新闻简介,
    private String pic; // 列表的新闻，第一张图片
    private int count; // 新闻图片数量,
    private long updatetime; // 新闻更新时间,
    /**
     * The view count is kept as a String, not a number.
     */
    private String viewnum; // 新闻浏览数,
    private int iscomment; // 0 是否新闻有新评论，的小点点，1有
    /**
     * These three are public fields with no accessors, unlike the private fields above them.
     */
    public String schoolName;
    public String name;
    public int schoolCount;

    public boolean isTop() {
        return stick != 0;
    }

    public boolean isReply() {
        return iscomment != 0;
    }

    /**
     * For example, a digest of "null" or "" gives false, and any other text gives true.
     */
    public boolean isJing() {
        return !StringUtils.isEmpty(digest) && !"null".equals(digest);
    }

    /**
     * For example, an updatetime of 1000 seconds is passed to DateUtils.formatTime as 1000000
     * milliseconds.
     */
    public String getTime() {
        return DateUtils.formatTime(updatetime * 1000);
    }

    // getter * setter
    public long getNewsid() {
        return newsid;
    }

    public void setNewsid(long newsid) {
        this.newsid = newsid;
    }

    public int getStick() {
        return stick;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmessage() {
        return smessage;
    }

    public void setSmessage(String smessage) {
        this.smessage = smessage;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public String getViewnum() {
        return viewnum;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

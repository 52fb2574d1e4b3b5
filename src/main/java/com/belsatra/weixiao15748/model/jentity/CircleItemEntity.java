/*
 * One post in a circle feed, with author, text, share data, pictures, likes, comments, tags and
 * optional teaching-example or mistakes payloads. blockEntity turns a loaded post into a blocked
 * placeholder in place, and isBlock reports that state afterwards. Display state such as seeMore
 * and lineCount sits on the same object as the server data, so resetting a post means resetting
 * both.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleItemEntity implements Serializable {

    public long id;
    public String cids;
    public long uid;
    public String name;
    public String avatar;
    public String message;
    public String title;
    public String url;
    public String shareContent;
    public String shareUrl;
    public String shareSnapshot;
    public String note;
    public long dateline;
    public int privilege;
    public boolean seeMore = false;//是否显示全文
    public GrowthPath growpath;//是否是收集的教学实例
    /**
     * Starts at 0 and is set to 1 by blockEntity.
     */
    public int lineCount = 0;

    public int like;
    public CircleReplyListEntity comments;
    public ArrayList<BrowseRecordEntity> loves;
    public ArrayList<CirclePicEntity> pics;
    public boolean loved;

    public ArrayList<CircleTagsItemEntity> tags;

    public boolean blocked;//是否被屏蔽

    public ArrayList<ClassEntity> classes; //虚拟圈

    public String pic;

    public Mistakes mistakes; //错题本/质检评价的 Mistakes

    public int position;


    /**
     * Non-static inner class, so each instance needs an enclosing CircleItemEntity.
     */
    public class GrowthPath implements Serializable {
        public long id;
        public int type;
        public boolean save;
    }

    /**
     * Also non-static; blockEntity drops it by setting the mistakes field to null.
     */
    public class Mistakes implements Serializable {
        public String subject;
        public String title;
        public String level;
        public String url;//点击后的链接
        public String image;
    }

    /**
     * Returns the flag that blockEntity sets to true.
     */
    public boolean isBlock() {
        return blocked;
    }

    /**
     * Strips the post down to a blocked placeholder: comments are emptied and their paging reset,
     * likes and pictures cleared, the text replaced by desc, and the share link and mistakes
     * payload dropped. comments, loves and pics must be non-null, since only comments.list is
     * null-checked; a null one throws NullPointerException.
     */
    public void blockEntity(String desc) {
        if (null != comments.list) {
            comments.list.clear();
        }
        comments.size = 0;
        comments.count = 0;
        comments.hasNext = false;
        comments.page = 0;
        // One line suits the short replacement text, and seeMore is turned off to match.
        lineCount = 1;
        seeMore = false;
        loves.clear();
        loved = true;
        like = 0;
        pics.clear();
        message = desc;
        shareUrl = null;
        blocked = true;
        mistakes = null;
    }
}

/*
 * Holds one cached JSON payload with its title, a detail id, an index and a type string. The
 * integer constants name each kind of list or detail screen. Those screen constants run from 0 to
 * 34 with no gaps, so the two base values at 10000 and 20000 stay clear of them and of each other
 * for up to 10000 steps. Every field is public and has no default, so a new instance starts with
 * nulls and zeros until the caller fills it.
 */
package com.belsatra.weixiao15748.model.jentity;

public class TJson {

    /**
     * Raw JSON text, kept as a plain String; this class never parses it.
     */
    public String json;
    public String title;
    /**
     * Declared long, so the detail id can exceed the int range.
     */
    public long jsonDetailId;
    /**
     * Index as an int, which sits on the same scale as the int constants below.
     */
    public int jsonIndex;
    /**
     * Held as a String, unlike the int TYPE_ constants declared in this class.
     */
    public String jsonType;

    // 新闻列表
    public static final int TYPE_NEWS_LIST = 0;

    // 新闻详情
    public static final int TYPE_NEWS_DETAIL = 1;

    // 活动列表
    public static final int TYPE_EVENT_LIST = 2;
    // 活动详情
    public static final int TYPE_EVENT_DETAIL = 3;

    // 帖子列表
    public static final int TYPE_THREAD_LIST = 4;
    // 帖子详情
    public static final int TYPE_THREAD_DETAIL = 5;

    // 今日任务列表
    public static final int TYPE_TASK_LIST_TODAY = 6;
    // 任务详情
    public static final int TYPE_TASK_DETAIL = 7;

    // 课表
    public static final int TYPE_CLASS_TABLE = 8;

    // 活动成员
    public static final int TYPE_EVENT_MEMBER = 9;

    // 活动相册
    public static final int TYPE_EVENT_PHOTO = 10;

    // 活动帖子列表
    public static final int TYPE_EVENT_THREAD = 11;

    // 我发出的任务列表
    public static final int TYPE_TASK_LIST_MY_SEND = 12;

    // 我回复的任务列表
    public static final int TYPE_TASK_LIST_MY_REPLY = 13;

    // 往期任务列表
    public static final int TYPE_TASK_LIST_AGO = 14;

    // 正在进行的活动列表
    public static final int TYPE_EVENT_LIST_GOING = 15;
    // 已结束的活动列表
    public static final int TYPE_EVENT_LIST_OVER = 16;

    // 首页活动列表
    public static final int TYPE_EVENT_LIST_MAIN = 17;

    // 首页帖子列表
    public static final int TYPE_THREAD_LIST_ME = 18;

    // 我的回复帖子列表
    public static final int TYPE_THREAD_LIST_REPLY = 19;

    // 家长帖子详情
    public static final int TYPE_CLASS_THREAD_DETAIL = 20;

    // 帖子热门列表
    public static final int TYPE_CLASS_LIST = 21;

    //学校圈
    public static final int TYPE_SCHOOL_CIRCLE = 22;

    //圈子详情
    public static final int TYPE_CIRCLE_DETAIL = 23;

    //圈子成员
    public static final int TYPE_CIRCLE_USER = 24;

    //发现模块
    public static final int TYPE_EXPLORE_MODULE = 25;

    //下属学校列表
    public static final int TYPE_SUBORDINATE_SCHOOL = 26;

    //头条
    public static final int TYPE_HEADLINE_LIST = 27;

    //成长空间
    public static final int TYPE_GROWTH_SPACE_PROFILE = 28;

    //通讯录列表
    public static final int TYPE_CONTACTS = 29;
    //工作圈联系人
    public static final int TYPE_CONTACTS_EDU = 30;
    //工作圈联系人班级列表
    public static final int TYPE_EDU_CLASS_LIST = 31;
    //工作圈联系人班级弹出列表
    public static final int TYPE_EDU_CLASS_POP_LIST = 32;
    //工作圈消息通知
    public static final int TYPE_BUREAU_NEWS_NOTIFY = 33;
    //系统消息
    public static final int TYPE_SYSTEM_MESSAGE = 34;

    //添加一个用于获取只存一条json的list索引的基本值 为10000
    public static final int TYPE_CLASS_Detail = 10000;

    //添加一个用于获取只存一条json的list索引的基本值 为20000
    public static final int TYPE_CLASS_CIRCLE = 20000;
}

package com.belsatra.weixiao15748.model.jentity;

/**
 * Shared lesson; status -1 means removed.
 */
public class OverturnClassEntity {
    public long id; // 帖子ID
    public long thread_id; // 帖子ID
    public long sid; // 小学ID
    public long grade_id;
    public long subject_id; // 科目ID
    public String course; // 帖子分享的课程名称
    public String name; // 帖子分享课程的名称，长讯的标题
    public String pic; // 课程对应的封面，长讯的封面
    public String teacher_name; // 教师姓名
    public long status; // 0审核中，1审核通过，2精品，-1审核失败（已移除）
    public long create_time; // 创建时间
    public long update_time; // 更新时间
    public String subject; // 科目
    public String video_time; // 分享课程视频的时间
    public int video_size; // 分享课程视频大小
}

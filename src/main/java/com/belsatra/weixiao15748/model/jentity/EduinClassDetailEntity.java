/*
 * Detail of one class record: class time, names, course data, several room_* assessment texts, job
 * and teaching results, picture lists, videos, like counts and a comment page. Pictures come in
 * three separate lists, j_pictures, t_pictures and pictures, all of PicEntity, so code that shows
 * every picture must read all three. Every field is public and set directly.
 */
package com.belsatra.weixiao15748.model.jentity;

import java.util.ArrayList;

public class EduinClassDetailEntity {
    public long class_time;
    public String content;
    /**
     * Reuses SpaceReplyListEntity, the same comment type ExamEntity holds.
     */
    public SpaceReplyListEntity comments;
    public long dateline;
    public String name;
    /**
     * loves is a count and loved an int, not a boolean as in CircleItemEntity.
     */
    public int loves;
    public int loved;
    public String suggest;
    public long id;
    public String location;
    public ArrayList<PicEntity> j_pictures;
    public ArrayList<PicEntity> t_pictures;
    public String class_name;
    public String job_result;
    public String process;
    public String problem;
    public ArrayList<VideoEntity> videos;
    public String all_situation;
    public String class_teacher;
    public String course_name;
    public String course_number;
    public String student_number;
    public String course_note;
    public String teaching_effect;
    public String room_order;
    public String room_participant;
    public String room_attendance;
    public String room_sleeper;
    public String room_technology;
    public String room_atmosphere;
    public String room_situation;
    public ArrayList<PicEntity> pictures;
    public String title;

    /**
     * Non-static inner class holding a video URL and its thumbnail, tied to an enclosing
     * EduinClassDetailEntity.
     */
    public class VideoEntity {
        public String url;
        public String thumb;
    }
}

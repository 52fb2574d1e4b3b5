/*
 * Video record holding ids, status, timestamps, teacher name, duration text and size, all read as
 * public fields.
 */
package com.belsatra.weixiao15748.model.jentity;

public class VideoEntity {

	public long id;
	public String name;
	public long grade_id;
	public long subject_id;
	public long status;
	public long update_time;
	public long create_time;
	public String teacher_name;
	public String video_time;
	public long video_size;
	public long subscribe;
	public long sid;
	public long thread_id;

}

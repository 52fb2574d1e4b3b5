package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.File;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * Builds request parameters for server calls. Every request carries "ac" (module), "op" (action),
 * "v", "sid", "uid" and "app". The Map methods return a new HashMap each call, so key order is not
 * kept. The user id is read from UserSession each time a method runs, not when the object is
 * built.
 */
public class RequestParams {

	/**
	 * Builds the multipart body for posting a class topic. Image files go in as "png0", "png1" and
	 * so on, in array order, and the sound file goes in as "mp0". The last argument is sent under
	 * the key "type", not "path".
	 */
	public MultipartEntity updatePhotos(long classId, String content, String[] paths, long albumId, String soundPath,
										String path) {
		long userId = UserSession.getInstance().getUserId();
		MultipartEntity entity = new MultipartEntity();
		// Any exception here is caught and printed, and the entity built so far is still returned.
		// A failure partway through can therefore send a request with only some of its parts.
		try {
			// Every text part is encoded as UTF-8, so non-ASCII text such as titles and messages
			// is not garbled.
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Kindergarten", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addClassTopic", Charset.forName("UTF-8")));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));

			entity.addPart("cid", new StringBody(classId + "", Charset.forName("UTF-8")));
			entity.addPart("title", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("aid", new StringBody(albumId + "", Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppKey(), Charset.forName("UTF-8")));
			// A null image array means no image parts. An empty array also adds none. The server
			// tells images apart only by the index suffix, so with three paths the keys are png0,
			// png1 and png2.
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					// Every image is labelled image/png, whatever the file's real format.
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			// Unlike the homework methods, this only checks for null. An empty sound path still
			// adds an "mp0" part.
			if (soundPath != null) {
				File file = new File(soundPath);
				// No content type is given here, so FileBody falls back to the library default.
				FileBody bin = new FileBody(file);
				entity.addPart("mp0", bin);
			}
			entity.addPart("type", new StringBody(path, Charset.forName("UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return entity;
	}

	/**
	 * Parameters for loading the growth-path module of a class.
	 */
	public Map<String, String> getGrowthSpaceProfile(long classId) {

		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingPath");
		params.put("v", "3");
		params.put("op", "module");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", session.getUserId() + "");
		params.put("cid", classId + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	/**
	 * The phone argument is sent under the key "number" and the topic id under "circle".
	 */
	public Map<String, String> addToFootprint(long classId, long phone, long topicId) {

		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingPath");
		params.put("v", "3");
		params.put("op", "import");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("number", phone + "");
		params.put("circle", topicId + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	/**
	 * Parameters that cancel a growth-path entry, found by its path id.
	 */
	public Map<String, String> removeFromFootprint(long classId, long pathId) {

		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingPath");
		params.put("v", "3");
		params.put("op", "cancel");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("path", pathId + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	/**
	 * Parameters for viewing homework. The module depends on the current role: teachers call
	 * "HomeworkTeacher" and everyone else calls "Homework". Paging is sent as "size" (page size),
	 * "page" (page number) and "last" (total count). taskId goes under "cid" and storeId under
	 * "tid".
	 */
	public Map<String, String> getHomeworkContent(long taskId, long storeId, int pageSize, int pageNum, long totalNum) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		if (SessionHelper.isTeacherRole()) {
			params.put("ac", "HomeworkTeacher");
		} else {
			params.put("ac", "Homework");
		}
		params.put("v", "3");
		params.put("op", "view");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", taskId + "");
		params.put("tid", storeId + "");
		params.put("size", pageSize + "");
		params.put("page", pageNum + "");
		params.put("last", totalNum + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	/**
	 * Sends the "shot" action for a homework item, using the same cid/tid pairing as
	 * getHomeworkContent. This one always uses the "Homework" module, whatever the role.
	 */
	public Map<String, String> setHomeworkRight(long taskId, long storeId) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Homework");
		params.put("v", "3");
		params.put("op", "shot");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", taskId + "");
		params.put("tid", storeId + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	/**
	 * This request uses protocol version "2", unlike the "3" used elsewhere in this class.
	 */
	public Map<String, String> getGuideText(long taskId) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "GrowingSpace");
		params.put("v", "2");
		params.put("op", "trialNote");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", taskId + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	/**
	 * Builds the body for a homework reply. classId is passed in as a string and sent as-is under
	 * "cid".
	 */
	public MultipartEntity getHomeworkReplyParams(String message, String pid, long tid, String classId, String soundPath,
												  int operation) {

		UserSession session = UserSession.getInstance();
		long userId = session.getUserId();
		MultipartEntity entity = new MultipartEntity();
		// Exceptions are swallowed with no logging, and the partly built entity is returned.
		try {
			entity.addPart("app", new StringBody(AppInfo.getAppKey(), Charset.forName("UTF-8")));
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			// An operation of 0 sends "comment" and 1 sends "comment4online". Any other value adds
			// no "op" part at all.
			if (operation == 0) {
				entity.addPart("op", new StringBody("comment", Charset.forName("UTF-8")));
			} else if (operation == 1) {
				entity.addPart("op", new StringBody("comment4online", Charset.forName("UTF-8")));
			}
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody(classId, Charset.forName("UTF-8")));
			entity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			entity.addPart("tid", new StringBody(tid + "", Charset.forName("UTF-8")));
			// "pid" is sent only when it is non-empty, so leaving it out posts a top-level reply.
			if (!StringUtils2.isEmpty(pid)) {
				entity.addPart("pid", new StringBody(pid, Charset.forName("UTF-8")));
			}
			if (!StringUtils2.isEmpty(soundPath)) {
				File file = new File(soundPath);
				FileBody bin = new FileBody(file, "audio/*");
				entity.addPart("amr0", bin);
			}
		} catch (Exception e) {
		}

		return entity;
	}

	/**
	 * Builds the body for posting homework. "time" carries endTime, and the session's user name is
	 * sent as well as the user id.
	 */
	public MultipartEntity getSendTaskParams(String title, String content, String classId, String endTime,
											 String soundPath, String[] paths) {
		UserSession session = UserSession.getInstance();
		String username = session.getUserName();
		long userId = session.getUserId();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppKey(), Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			entity.addPart("time", new StringBody(endTime, Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody(classId, Charset.forName("UTF-8")));
			entity.addPart("subject", new StringBody(title, Charset.forName("UTF-8")));
			entity.addPart("message", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// Images are sent as png0..pngN, all labelled image/png.
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			if (!StringUtils2.isEmpty(soundPath)) {
				File file = new File(soundPath);
				FileBody bin = new FileBody(file, "audio/*");
				entity.addPart("amr0", bin);
			}
		} catch (Exception e) {
		}

		return entity;
	}

	/**
	 * Parameters that ask the file store whether a file with this md5/sha1 already exists. The "+
	 * \"\"" turns a null hash or name into the text "null" instead of failing.
	 */
	public Map<String, String> checkFileIfExist(long classId, String md5, String sha1, String name, int scope) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "check");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("md5", md5 + "");
		params.put("sha1", sha1 + "");
		params.put("name", name + "");
		params.put("scope", scope + "");
		// tag id is the sid for scope 0 and the class id for scope 1
		String tagId = "";
		// For any scope other than 0 or 1, tagid is sent as an empty string.
		if (scope == 0) {
			tagId = AppConstants.serverAppId;
		} else if (scope == 1) {
			tagId = classId + "";
		}
		params.put("tagid", tagId + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}


	/**
	 * Parameters for listing files. "count" is sent as the page size under "size". The tagid rule
	 * matches checkFileIfExist.
	 */
	public Map<String, String> getFileList(long classId, int scope, int type, int page, int count) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "files");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("scope", scope + "");
		// tag id is the sid for scope 0 and the class id for scope 1
		String tagId = "";
		if (scope == 0) {
			tagId = AppConstants.serverAppId;
		} else if (scope == 1) {
			tagId = classId + "";
		}
		params.put("tagid", tagId + "");
		params.put("type", type + "");
		params.put("page", page + "");
		params.put("size", count + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	public Map<String, String> removeFile(long classId, long id) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "remove");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", id + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	public Map<String, String> downloadFile(long classId, long id) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "download");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", id + "");
		params.put("app", AppInfo.getAppKey());
		return params;
	}

	/**
	 * Parameters that list the classes a file can be shared to. The class given in excludeId is
	 * sent under "exclude".
	 */
	public Map<String, String> shareFileList(long classId, long fid, long excludeId) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "shareClasses");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", fid + "");
		params.put("app", AppInfo.getAppKey());
		params.put("exclude", excludeId + "");
		return params;
	}

	/**
	 * Shares a file. The cid argument goes under "cids" and contactIds under "sids". The singular
	 * "cid" key still carries classId.
	 */
	public Map<String, String> shareFile(long classId, long fid, String cid, String contactIds) {
		UserSession session = UserSession.getInstance();
		Map<String, String> params = new HashMap<>();
		params.put("ac", "Yunpan");
		params.put("v", "3");
		params.put("op", "share");
		params.put("uid", session.getUserId() + "");
		params.put("sid", AppConstants.serverAppId);
		params.put("cid", classId + "");
		params.put("fid", fid + "");
		params.put("app", AppInfo.getAppKey());
		params.put("cids", cid);
		params.put("sids", contactIds);
		return params;
	}

	/**
	 * Builds the body for a class patrol report. "cid" is always "0" here, and the form fields use
	 * snake_case keys.
	 */
	public MultipartEntity getSendCheckLessonParams(String classTime, String className, String classTeacher,
													String courseName, String courseNumber, String roomOrder, String roomAtmosphere,
													String roomTechnology, String roomSleeper, String roomSituation, String[] paths, String[] sounds,
													String[] screenShots, String studentNumber) {
		long userId = UserSession.getInstance().getUserId();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppKey(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Inspector", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addClassPatrol2", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("class_time", new StringBody(classTime, Charset.forName("UTF-8")));
			entity.addPart("class_name", new StringBody(className, Charset.forName("UTF-8")));
			entity.addPart("class_teacher", new StringBody(classTeacher, Charset.forName("UTF-8")));
			entity.addPart("course_name", new StringBody(courseName, Charset.forName("UTF-8")));
			entity.addPart("course_number", new StringBody(courseNumber, Charset.forName("UTF-8")));
			entity.addPart("room_order", new StringBody(roomOrder, Charset.forName("UTF-8")));
			entity.addPart("room_atmosphere", new StringBody(roomAtmosphere, Charset.forName("UTF-8")));
			entity.addPart("room_technology", new StringBody(roomTechnology, Charset.forName("UTF-8")));
			entity.addPart("student_number", new StringBody(studentNumber, Charset.forName("UTF-8")));
			entity.addPart("room_sleeper", new StringBody(roomSleeper, Charset.forName("UTF-8")));
			entity.addPart("room_situation", new StringBody(roomSituation, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			// Each sound goes in as mp0..mpN with the library's default content type. Screenshots
			// go in as thumb0..thumbN labelled image/png. Each array is numbered from 0 on its
			// own, so the prefixes keep the keys apart.
			if (sounds != null) {
				for (int i = 0; i < sounds.length; i++) {
					File file = new File(sounds[i]);
					FileBody bin = new FileBody(file);
					entity.addPart("mp" + i, bin);
				}
			}
			if (screenShots != null) {
				for (int i = 0; i < screenShots.length; i++) {
					File file = new File(screenShots[i]);
					FileBody bin = new FileBody(file, "image/png");
					entity.addPart("thumb" + i, bin);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}


	/**
	 * Builds the body for a class visit report. It adds teacher images as t_png0.. and journal
	 * images as j_png0.., alongside png, mp and thumb. Each group is numbered from 0, so only the
	 * prefix tells them apart.
	 */
	public MultipartEntity getSendListenLessonParams(String classTime, String className, String classTeacher,
													 String courseName, String courseNumber, String teachingEffect, String roomParticipant,
													 String courseNote, String roomSituation, String[] paths, String[] sounds, String[] screenShots,
													 String studentNumber, String[] teacherPng, String[] journalPng) {
		long userId = UserSession.getInstance().getUserId();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppKey(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Inspector", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addClassVisit2", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("class_time", new StringBody(classTime, Charset.forName("UTF-8")));
			entity.addPart("class_name", new StringBody(className, Charset.forName("UTF-8")));
			entity.addPart("class_teacher", new StringBody(classTeacher, Charset.forName("UTF-8")));
			entity.addPart("course_name", new StringBody(courseName, Charset.forName("UTF-8")));
			entity.addPart("course_number", new StringBody(courseNumber, Charset.forName("UTF-8")));
			entity.addPart("teaching_effect", new StringBody(teachingEffect, Charset.forName("UTF-8")));
			entity.addPart("room_participant", new StringBody(roomParticipant, Charset.forName("UTF-8")));
			entity.addPart("course_note", new StringBody(courseNote, Charset.forName("UTF-8")));
			entity.addPart("room_situation", new StringBody(roomSituation, Charset.forName("UTF-8")));
			entity.addPart("student_number", new StringBody(studentNumber, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
			if (teacherPng != null) {
				for (int i = 0; i < teacherPng.length; i++) {
					File file = new File(teacherPng[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("t_png" + i, fileBody);
				}
			}
			if (journalPng != null) {
				for (int i = 0; i < journalPng.length; i++) {
					File file = new File(journalPng[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("j_png" + i, fileBody);
				}
			}
			if (sounds != null) {
				for (int i = 0; i < sounds.length; i++) {
					File file = new File(sounds[i]);
					FileBody bin = new FileBody(file);
					entity.addPart("mp" + i, bin);
				}
			}
			if (screenShots != null) {
				for (int i = 0; i < screenShots.length; i++) {
					File file = new File(screenShots[i]);
					FileBody bin = new FileBody(file, "image/png");
					entity.addPart("thumb" + i, bin);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}


	/**
	 * Builds the body for a supervision record, with images as png0..pngN and "cid" fixed at "0".
	 */
	public MultipartEntity getSuperviseParams(String addTime, String name, String title, String content,
											  String process, String jobResult, String problem, String suggest, String[] paths) {
		long userId = UserSession.getInstance().getUserId();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppKey(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Inspector", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addSupervise", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("add_time", new StringBody(addTime, Charset.forName("UTF-8")));
			entity.addPart("name", new StringBody(name, Charset.forName("UTF-8")));
			entity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			entity.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("process", new StringBody(process, Charset.forName("UTF-8")));
			entity.addPart("job_result", new StringBody(jobResult, Charset.forName("UTF-8")));
			entity.addPart("problem", new StringBody(problem, Charset.forName("UTF-8")));
			entity.addPart("suggest", new StringBody(suggest, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}

	/**
	 * Builds the body for an attendance record, with images as png0..pngN and "cid" fixed at "0".
	 */
	public MultipartEntity getCheckonParams(String title, String name, String content, String location, String[] paths) {
		long userId = UserSession.getInstance().getUserId();
		MultipartEntity entity = new MultipartEntity();
		try {
			entity.addPart("sid", new StringBody(AppConstants.serverAppId, Charset.forName("UTF-8")));
			entity.addPart("app", new StringBody(AppInfo.getAppKey(), Charset.forName("UTF-8")));
			entity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			entity.addPart("ac", new StringBody("Attendance", Charset.forName("UTF-8")));
			entity.addPart("op", new StringBody("addRecord", Charset.forName("UTF-8")));
			entity.addPart("uid", new StringBody(userId + "", Charset.forName("UTF-8")));
			entity.addPart("cid", new StringBody("0", Charset.forName("UTF-8")));
			entity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			entity.addPart("name", new StringBody(name, Charset.forName("UTF-8")));
			entity.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
			entity.addPart("location", new StringBody(location, Charset.forName("UTF-8")));
			if (paths != null) {
				for (int i = 0; i < paths.length; i++) {
					File file = new File(paths[i]);
					FileBody fileBody = new FileBody(file, "image/png");
					entity.addPart("png" + i, fileBody);
				}
			}
		} catch (Exception e) {
		}
		return entity;
	}

	/**
	 * Parameters for saving a leave request. The receiver's id goes under "audit", the cc list
	 * under "carbons" and the content under "note". day, hour and minute are already strings, so
	 * appending "" only turns a null into "null".
	 */
	public Map<String, String> getLeaveApplyParams(String start, String end,
												   String day, String hour, String minute, int type,
												   String content, long receiver, String cc) {
		long userId = UserSession.getInstance().getUserId();
		Map<String, String> params = new HashMap<>();
		params.put("v", "3");
		params.put("ac", "AskLeave");
		params.put("op", "save");
		params.put("sid", AppConstants.serverAppId);
		params.put("uid", userId + "");
		params.put("app", AppInfo.getAppKey());
		params.put("start", start);
		params.put("end", end);
		params.put("day", day + "");
		params.put("hour", hour + "");
		params.put("minute", minute + "");
		params.put("type", type + "");
		params.put("note", content);
		params.put("audit", receiver + "");
		params.put("carbons", cc);
		return params;
	}

	/**
	 * Parameters for viewing one leave request. "level" is always sent as "1".
	 */
	public Map<String, String> getLeaveDetail(long id) {
		long userId = UserSession.getInstance().getUserId();
		Map<String, String> params = new HashMap<>();
		params.put("v", "3");
		params.put("ac", "AskLeave");
		params.put("op", "viewLeave");
		params.put("sid", AppConstants.serverAppId);
		params.put("lid", id + "");
		params.put("uid", userId + "");
		params.put("app", AppInfo.getAppKey());
		params.put("level", "1");
		return params;
	}
}

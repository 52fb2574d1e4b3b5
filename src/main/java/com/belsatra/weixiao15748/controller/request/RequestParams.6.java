package com.belsatra.weixiao15748.controller.request;

import com.belsatra.weixiao15748.AppConfig;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils2;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class RequestParams {

	// 给班级新闻回复(附件)
	public MultipartEntity getReplyClassNewsParams(String message, String pid, long tid, String cid, String amrpath, String pngpath) {
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		// Parts go in the order they are added. If any addPart call throws, the catch discards the
		// error and the entity is returned holding only the parts added before the failure.
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("ClassThread", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("comment", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(tid + "", Charset.forName("UTF-8")));
			// pid is sent only when non-empty, so a reply without a pid has no pid field at all
			// rather than an empty one.
			if (!StringUtils2.isEmpty(pid)) {
				mpEntity.addPart("pid", new StringBody(pid, Charset.forName("UTF-8")));
			}
			// The image and the audio are each optional and independent. Each is sent under the
			// fixed index 0, so this reply carries at most one of each.
			if (!StringUtils2.isEmpty(pngpath)) {
				File file = new File(pngpath);
				// FileBody reads the file when the entity is written, not here. A path that does
				// not exist is therefore not detected while building the entity.
				FileBody fbody = new FileBody(file, "image/png");
				mpEntity.addPart("png0", fbody);
			}
			if (!StringUtils2.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 获取最新或历史作业
	 *
	 * @param cid
	 *            班级id
	 * @param page
	 *            页数
	 * @param size
	 *            一页条数
	 * @return
	 */
	public Map<String, String> getTasksParams(int type, long cid, int page, int size) {
		// The fields go into a HashMap, so their order is not kept; only the key and value pairs
		// matter.
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("v", "3");
		params.put("sid", AppConfig.SID);
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("cid", cid + "");
		// Students always get ac=Homework with op=items. Any other role gets the HomeworkTeacher
		// action with an op chosen by type.
		if (SessionHelper.isStudent()) {
			params.put("ac", "Homework");
			params.put("op", "items");
		} else {
			params.put("ac", "HomeworkTeacher");
			// Only type 0 (op=mine) and type 1 (op=items) are mapped. Any other type leaves "op"
			// out of the parameters entirely.
			if (type == 0) {
				params.put("op", "mine");
			} else if (type == 1) {
				params.put("op", "items");
			}
		}
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 进入作业详细页面
	 *
	 * @param tid
	 *            作业id
	 * @param page
	 *            回复的页数
	 * @param size
	 *            一页条数
	 * @return
	 */
	public Map<String, String> getTaskDetailParams(long tid, int page, int size, long cid) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		// A cid of 0 means no class was given, so the class id stored in the session is used
		// instead.
		if (cid == 0) cid = UserSession.getInstance().getCid();
		params.put("ac", "Homework");
		params.put("op", "view");
		params.put("sid", AppConfig.SID);
		params.put("tid", tid + "");
		params.put("page", page + "");
		params.put("size", size + "");
		params.put("uid", uid + "");
		params.put("cid", cid + "");
		// The current screen width from the session is sent with the request.
		params.put("width", UserSession.getInstance().getScreenWidth() + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 老师回复学生上传的作业(附件)
	 *
	 * @param message
	 * @param pid
	 * @param tid
	 * @param amrpath
	 * @param pngpath
	 * @return
	 */
	public MultipartEntity getReplyTaskParams(String message, String pid, long tid, String cid, String amrpath, String pngpath) {
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		// This method builds the same part layout as getReplyClassNewsParams, except that ac is
		// Homework. The same rules apply: a failure keeps the earlier parts, and pid, png0 and
		// amr0 are each optional.
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("comment", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(tid + "", Charset.forName("UTF-8")));
			if (!StringUtils2.isEmpty(pid)) {
				mpEntity.addPart("pid", new StringBody(pid, Charset.forName("UTF-8")));
			}
			if (!StringUtils2.isEmpty(pngpath)) {
				File file = new File(pngpath);
				FileBody fbody = new FileBody(file, "image/png");
				mpEntity.addPart("png0", fbody);
			}
			if (!StringUtils2.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 设置头像
	 *
	 * @param filepath
	 *            图片文件位置
	 * @return
	 */
	public MultipartEntity getSetAvatarParams(String filepath) {
		MultipartEntity mpEntity = new MultipartEntity();
		// These lines sit outside the try block, so a null filepath makes new File throw
		// NullPointerException out to the caller. The text fields below are added only after the
		// avatar part.
		File file = new File(filepath);
		FileBody fbody = new FileBody(file, "image/png");
		mpEntity.addPart("avatar", fbody);
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			// These StringBody parts are built without an explicit charset, unlike the sid and app
			// parts above, so they use the library's default charset.
			mpEntity.addPart("ac", new StringBody("Avatar"));
			mpEntity.addPart("v", new StringBody("2"));
			mpEntity.addPart("op", new StringBody("upload"));
			// The uid is read from the session at the moment this method is called.
			mpEntity.addPart("uid", new StringBody(UserSession.getInstance().getUid() + ""));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return mpEntity;
	}

	/**
	 * 发表话题(可以传多张图文件)
	 *
	 * @param subject
	 * @param message
	 * @param amrpath
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendForumsParams(String subject, String message, String amrpath, String[] pngpaths) {
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("SchoolThread", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					// An element that is null throws inside new File. The catch then returns the
					// entity with only the images before that element.
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
			if (!StringUtils2.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 发表消息(可以传多张图文件)
	 *
	 * @param title
	 * @param content
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendEduinMessageParams(String title, String content, String[] pngpaths) {
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			// This message request sends no audio. It uses title and content where the thread
			// methods use subject and message.
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("InspectorMessage", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("addMessage", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			mpEntity.addPart("content", new StringBody(content, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 发表话题(可以传多张图文件、或者音频文件)
	 *
	 * @param subject
	 * @param message
	 * @param cid
	 * @param amrpath
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendClassThreadParams(String subject, String message, String cid, String amrpath, String[] pngpaths) {
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("ClassForumThread", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("1", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
			// 发音频
			if (!StringUtils2.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 发表话题(可以传多张图文件)
	 *
	 * @param subject
	 * @param message
	 * @param cid
	 * @param amrpath
	 * @param pngpaths
	 *            数组型图片文件位置
	 * @return
	 */
	public MultipartEntity getSendClassNewsParams(String subject, String message, String cid, String amrpath, String[] pngpaths) {
		String username = UserSession.getInstance().getUserName();
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("ClassThread", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("post", Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("subject", new StringBody(subject, Charset.forName("UTF-8")));
			mpEntity.addPart("message", new StringBody(message, Charset.forName("UTF-8")));
			mpEntity.addPart("username", new StringBody(username, Charset.forName("UTF-8")));
			// 发图片
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
			if (!StringUtils2.isEmpty(amrpath)) {
				File file = new File(amrpath);
				FileBody fbody = new FileBody(file, "audio/*");
				mpEntity.addPart("amr0", fbody);
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 设置密码
	 *
	 * @param oldpassword
	 *            旧密码
	 * @param newpassword
	 *            新密码
	 * @return
	 */
	public Map<String, String> getSetPasswordParams(String oldpassword, String newpassword) {
		Map<String, String> params = new HashMap<String, String>();
		// The username sent here comes from getLoginName(), not getUserName() as in the posting
		// methods.
		String username = UserSession.getInstance().getLoginName();
		params.put("ac", "Password");
		params.put("v", "1");
		params.put("op", "change");
		params.put("oldPassword", oldpassword);
		params.put("newPassword", newpassword);
		params.put("username", username);
		params.put("sid", AppConfig.SID);
		params.put("app", AppInfo.getAppName());
		params.put("uid", UserSession.getInstance().getUid() + "");
		return params;
	}

	/**
	 * 老师上传作业
	 *
	 * @param cid
	 *            班级id
	 * @param title
	 *            标题
	 * @param times
	 * @param question
	 *            题目
	 * @param answer
	 *            答案
	 * @param questionPaths
	 *            题目图片路径
	 * @param answerPaths
	 *            答案图片路径
	 * @return
	 */
	public MultipartEntity getSendHomeworkParams(String cid, String title, String times, String question, String answer, String[] questionPaths, String[] answerPaths) {
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("HomeworkTeacher", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("upload", Charset.forName("UTF-8")));
			// times is passed through as given; this method does not parse it.
			mpEntity.addPart("times", new StringBody(times, Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			mpEntity.addPart("question", new StringBody(question, Charset.forName("UTF-8")));
			mpEntity.addPart("answer", new StringBody(answer, Charset.forName("UTF-8")));
			// 发题目图片
			if (questionPaths != null) {
				for (int i = 0; i < questionPaths.length; i++) {
					File file = new File(questionPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("qng" + i, fbody);
				}
			}
			// 发答案图片
			if (answerPaths != null) {
				for (int i = 0; i < answerPaths.length; i++) {
					File file = new File(answerPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("ang" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * This method edits an existing homework identified by taskId (sent as tid). pqngs and pangs
	 * travel as the _qngs and _angs text fields alongside any new images. New images are numbered
	 * from 0 again, as in getSendHomeworkParams.
	 */
	public MultipartEntity getEditHomeworkParams(String taskId, String cid, String title, String times, String question, String answer, String[] questionPaths, String[] answerPaths, String pqngs, String pangs) {
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("app", new StringBody(AppInfo.getAppName(), Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("HomeworkTeacher", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("edit", Charset.forName("UTF-8")));
			mpEntity.addPart("times", new StringBody(times, Charset.forName("UTF-8")));
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(taskId, Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("title", new StringBody(title, Charset.forName("UTF-8")));
			mpEntity.addPart("question", new StringBody(question, Charset.forName("UTF-8")));
			mpEntity.addPart("answer", new StringBody(answer, Charset.forName("UTF-8")));
			// Both strings are wrapped as they are; this method does not split them or check them
			// against the new image lists.
			mpEntity.addPart("_qngs", new StringBody(pqngs, Charset.forName("UTF-8")));
			mpEntity.addPart("_angs", new StringBody(pangs, Charset.forName("UTF-8")));
			// 发题目图片
			if (questionPaths != null) {
				for (int i = 0; i < questionPaths.length; i++) {
					File file = new File(questionPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("qng" + i, fbody);
				}
			}
			// 发答案图片
			if (answerPaths != null) {
				for (int i = 0; i < answerPaths.length; i++) {
					File file = new File(answerPaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("ang" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 学生上传作业
	 *
	 * @param cid
	 *            班级id
	 * @param tid
	 *            作业id
	 * @param pngpaths
	 *            (需要上传的图片的路径)
	 * @return
	 */
	public MultipartEntity getSendHomeworkAnswerParams(String cid, String tid, String[] pngpaths) {
		long uid = UserSession.getInstance().getUid();
		MultipartEntity mpEntity = new MultipartEntity();
		try {
			// No "app" part is added for the student answer upload, unlike the other upload
			// methods here.
			mpEntity.addPart("uid", new StringBody(uid + "", Charset.forName("UTF-8")));
			mpEntity.addPart("v", new StringBody("3", Charset.forName("UTF-8")));
			mpEntity.addPart("ac", new StringBody("Homework", Charset.forName("UTF-8")));
			mpEntity.addPart("op", new StringBody("upload", Charset.forName("UTF-8")));
			mpEntity.addPart("sid", new StringBody(AppConfig.SID, Charset.forName("UTF-8")));
			mpEntity.addPart("cid", new StringBody(cid, Charset.forName("UTF-8")));
			mpEntity.addPart("tid", new StringBody(tid, Charset.forName("UTF-8")));
			// Answer images are numbered png0 to png(n-1). A null or empty array sends the request
			// with no images.
			if (pngpaths != null) {
				for (int i = 0; i < pngpaths.length; i++) {
					File file = new File(pngpaths[i]);
					FileBody fbody = new FileBody(file, "image/png");
					mpEntity.addPart("png" + i, fbody);
				}
			}
		} catch (Exception e) {
		}
		return mpEntity;
	}

	/**
	 * 删除作业
	 *
	 * @param cid
	 *            班级id
	 * @param tid
	 *            作业id
	 * @return
	 */
	public Map<String, String> getDelTaskParams(String cid, String tid) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("sid", AppConfig.SID);
		// tid is a String here and is put into the map unchanged.
		params.put("tid", tid);
		params.put("uid", uid + "");
		params.put("op", "delete");
		params.put("v", "1");
		params.put("ac", "Homework");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 删除家校帖
	 *
	 * @return
	 */
	public Map<String, String> delForumParams(long tid) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("v", "1");
		params.put("ac", "SchoolThread");
		params.put("op", "delete");
		params.put("sid", AppConfig.SID);
		params.put("tid", tid + "");
		params.put("uid", uid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获取课程表功能
	 *
	 * @param classid
	 * @return
	 */
	public Map<String, String> getClassTableParams(String classid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("v", "2");
		params.put("ac", "Class");
		params.put("op", "classtable");
		params.put("sid", AppConfig.SID);
		params.put("uid", UserSession.getInstance().getUid() + "");
		params.put("classid", classid);
		// The term and year values are fixed in this method; the caller supplies only classid.
		params.put("term", "1");
		params.put("year", "2013");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 绑定推送相关信息到服务器
	 */
	public Map<String, String> getBind2ServerParams(String userId, String channelId, int deviceType) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		// Despite the variable name, this value is the session's getCid().
		long schoolId = UserSession.getInstance().getCid();
		/** 若是有多重角色，绑定推送的时候cid传0 */
		long cid = SessionHelper.hasMultipleRoles() ? 0 : schoolId;
		int type = UserSession.getInstance().getUserType();
		params.put("sid", AppConfig.SID);
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		// userId is sent as client_id, and deviceType is sent as its decimal string.
		params.put("client_id", userId);
		params.put("channel_id", channelId);
		params.put("device_type", deviceType + "");
		params.put("type", type + "");
		// appcert is always sent as "0" by this method.
		params.put("appcert", "0");
		params.put("ac", "PushService");
		params.put("op", "bind");
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 从服务器删除绑定的推送信息
	 */
	public Map<String, String> getUnbind2ServerParams() {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		// Unbinding uses the cid saved from binding via getBindCid(), not the current session cid.
		// This keeps the unbind aligned with whichever cid was bound earlier.
		String cid = UserSession.getInstance().getBindCid();
		params.put("ac", "PushService");
		params.put("op", "unbind");
		params.put("sid", AppConfig.SID);
		params.put("uid", uid + "");
		params.put("cid", cid);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 搜索学校功能
	 *
	 * @param page
	 * @param size
	 * @param key
	 * @return
	 */
	public Map<String, String> getSearchSchoolStyleParams(int page, int size, String key) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "OtherSchool");
		params.put("v", "2");
		params.put("op", "search");
		params.put("sid", AppConfig.SID);
		params.put("uid", uid + "");
		params.put("page", page + "");
		params.put("size", size + "");
		// The keyword is put into the map as given.
		params.put("keyword", key);
		params.put("app", AppInfo.getAppName());
		return params;
	}


	/**
	 * 学校广播 接口
	 *
	 * @return
	 */

	public Map<String, String> getSchoolRadioParams(String nid, String sid) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "SchoolRadio");
		params.put("v", "2");
		params.put("op", "play");
		// The sid here comes from the caller, not from AppConfig.SID as in every other request in
		// this class.
		params.put("sid", sid);
		params.put("uid", uid + "");
		// nid is optional; when it is empty, no nid field is sent.
		if (!StringUtils2.isEmpty(nid)) {
			params.put("nid", nid);
		}
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 学校直通车功能
	 *
	 * @param keyword
	 *            学校名称
	 * @return
	 */
	public Map<String, String> getInstantSchoolStyleParams(String keyword) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "OtherSchool");
		params.put("v", "2");
		params.put("op", "instant");
		params.put("sid", AppConfig.SID);
		params.put("uid", uid + "");
		// The keyword is passed through as given; per the doc comment it is a school name.
		params.put("keyword", keyword);
		params.put("app", AppInfo.getAppName());
		return params;
	}

	/**
	 * 获取历史内容列表
	 *
	 * @param cid
	 * @param tid
	 * @return
	 */
	public Map<String, String> getThreadHistoryParams(long cid, long tid) {
		Map<String, String> params = new HashMap<String, String>();
		long uid = UserSession.getInstance().getUid();
		params.put("ac", "ThreadHistory");
		params.put("v", "2");
		params.put("op", "viewList");
		params.put("sid", AppConfig.SID);
		// cid and tid are sent as decimal strings of the long values, so 0 is sent as "0".
		params.put("cid", cid + "");
		params.put("uid", uid + "");
		params.put("tid", tid + "");
		params.put("app", AppInfo.getAppName());
		return params;
	}
}

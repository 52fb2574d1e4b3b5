package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * A question to the education inspectors and its answer; times are in seconds.
 */
public class EduinQuestionEntity implements Serializable {
	private long id;
	private long uid;
	private String message;
	private String answer;
	private long updatetime;
	private long answertime;

	public long getId() { return id; }
	public long getUid() { return uid; }
	public String getMessage() { return message; }
	public String getAnswer() { return answer; }
	public long getUpdatetime() { return updatetime; }
	public long getAnswertime() { return answertime; }
}

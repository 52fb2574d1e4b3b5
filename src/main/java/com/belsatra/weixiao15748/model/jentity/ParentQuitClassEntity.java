package com.belsatra.weixiao15748.model.jentity;

/**
 * The reply to a parent leaving a class; message says whether it failed and what to tell.
 */
public class ParentQuitClassEntity {
	private boolean result;
	private Message message;

	public boolean isResult() { return result; }
	public Message getMessage() { return message; }

	public static class Message {
		private boolean error;
		private String alert;

		public boolean isError() { return error; }
		public String getAlert() { return alert; }
	}
}

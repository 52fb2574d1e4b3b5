package com.belsatra.weixiao15748.model.jentity;

/**
 * The reply envelope {"result": .., "message": ".."}, parsed from the whole reply.
 */
public class ResultEntity {
	public boolean result;
	public String message;

	public boolean isResult() {
		return result;
	}

	public String getMessage() {
		return message;
	}
}

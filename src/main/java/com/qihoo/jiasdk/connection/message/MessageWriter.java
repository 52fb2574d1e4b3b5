/*
 * Serializes each Message with its own toBytes and writes the bytes straight to the wrapped
 * stream.
 */
package com.qihoo.jiasdk.connection.message;

import java.io.IOException;
import java.io.OutputStream;

public final class MessageWriter {

	private OutputStream output;

	public MessageWriter(OutputStream out) {
		this.output = out;
	}

	public final void write(Message msg) throws IOException {
		this.output.write(msg.toBytes());
	}
}

package com.qihoo.jiasdk.connection.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.qihoo.common.util.ByteUtil;

public final class Message {

	private short version;

	private Map<String, String> headers;

	private List<PushMessage> parts;

	public Message() {
		this.version = 5;
		this.headers = new HashMap<String, String>();
		this.parts = new ArrayList<PushMessage>();
	}

	public Message(short version) {
		this.version = version;
		this.headers = new HashMap<String, String>();
		this.parts = new ArrayList<PushMessage>();
	}

	private byte[] joinParts() {
		int i = 0;

		for (int index = 0; index < this.parts.size(); ++index) {
			i += this.parts.get(index).toBytes().length;
		}

		byte[] joined = new byte[i];
		int pos = 0;

		for (int j = 0; j < this.parts.size(); ++j) {
			for (int k = 0; k < this.parts.get(j).toBytes().length; ++k) {
				joined[pos++] = this.parts.get(j).toBytes()[k];
			}
		}

		return joined;
	}

	public final String getHeader(String key) {
		return this.headers.get(key);
	}

	public final List<PushMessage> getParts() {
		return this.parts;
	}

	protected final void addPart(PushMessage part) {
		this.parts.add(part);
	}

	public final void putHeader(String key, String value) {
		this.headers.put(key, value);
	}

	// Layout: version(2) op(2), then for op != 0: headerLength(2) headers [bodyLength(4) body]
	public final byte[] toBytes() {
		short op = Short.valueOf(this.getHeader("op")).shortValue();
		this.headers.remove("op");
		if (op == 0) {
			byte[] content = new byte[4];
			byte[] versionBytes = ByteUtil.shortToBytes(this.version);

			for (int i = 0; i < 2; ++i) {
				content[i + 0] = versionBytes[i];
			}

			byte[] opBytes = ByteUtil.shortToBytes(op);

			for (int i = 0; i < 2; ++i) {
				content[i + 2] = opBytes[i];
			}

			return content;
		} else {
			String headerStr = "";
			Iterator<String> keys = this.headers.keySet().iterator();

			while (keys.hasNext()) {
				String key = keys.next();
				if (headerStr != "") {
					headerStr = headerStr + "\n";
				}

				headerStr = headerStr + key + ":"
						+ this.headers.get(key);
			}

			byte[] headerBytes;
			if (headerStr == "") {
				headerBytes = new byte[0];
			} else {
				headerBytes = headerStr.getBytes();
			}

			byte[] body = this.joinParts();
			byte[] content = new byte[body.length == 0 ? 6
					+ headerBytes.length + body.length : 10
					+ headerBytes.length + body.length];
			byte[] versionBytes = ByteUtil.shortToBytes(this.version);

			int lengthCL;
			for (lengthCL = 0; lengthCL < 2; ++lengthCL) {
				content[lengthCL + 0] = versionBytes[lengthCL];
			}

			byte[] fieldBytes = ByteUtil.shortToBytes(op);

			for (lengthCL = 0; lengthCL < 2; ++lengthCL) {
				content[lengthCL + 2] = fieldBytes[lengthCL];
			}

			fieldBytes = ByteUtil.shortToBytes((short) headerBytes.length);

			for (lengthCL = 0; lengthCL < 2; ++lengthCL) {
				content[lengthCL + 4] = fieldBytes[lengthCL];
			}

			for (lengthCL = 0; lengthCL < headerBytes.length; ++lengthCL) {
				content[lengthCL + 6] = headerBytes[lengthCL];
			}

			int offset = 6 + headerBytes.length;
			if (body.length != 0) {
				fieldBytes = ByteUtil.intToBytes(body.length);

				for (lengthCL = 0; lengthCL < 4; ++lengthCL) {
					content[offset + lengthCL] = fieldBytes[lengthCL];
				}

				offset += 4;

				for (lengthCL = 0; lengthCL < body.length; ++lengthCL) {
					content[offset + lengthCL] = body[lengthCL];
				}
			}

			return content;
		}
	}
}

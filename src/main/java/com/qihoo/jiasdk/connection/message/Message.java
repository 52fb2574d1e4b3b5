/*
 * Builds a versioned binary message from string headers and a list of parts, each of which
 * serializes itself. Callers put headers, including a numeric "op", add parts, then call toBytes.
 * toBytes takes op out of the headers and writes version and op. For a nonzero op it then appends
 * the remaining headers as newline-joined key:value text and the concatenated part bytes.
 */
package com.qihoo.jiasdk.connection.message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.qihoo.common.util.ByteUtil;

public final class Message {

	/**
	 * Written as the first two bytes; the no-argument constructor sets it to 5.
	 */
	private short version;

	private Map<String, String> headers;

	/**
	 * Serialized back to back, in list order, as the body.
	 */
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

	/**
	 * Sums the parts' serialized lengths, then copies each part's bytes in list order; with no
	 * parts it returns an empty array.
	 */
	private byte[] joinParts() {
		int totalLength = 0;

		for (int index = 0; index < this.parts.size(); ++index) {
			totalLength += this.parts.get(index).toBytes().length;
		}

		byte[] joined = new byte[totalLength];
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
		// Returns the live list, so changes made through it change what toBytes writes.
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
		// op must be present and numeric; Short.valueOf throws NumberFormatException for null or
		// non-numeric text.
		short op = Short.valueOf(this.getHeader("op")).shortValue();
		// Removed so op does not reappear in the header text; another toBytes call needs op put
		// again first.
		this.headers.remove("op");
		// Op 0 gives a bare four-byte frame of version then op, ignoring headers and parts.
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
				// A newline goes between entries, not before the first: {a=1, b=2} gives
				// "a:1\nb:2", in HashMap iteration order.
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
				// Uses the platform default charset.
				headerBytes = headerStr.getBytes();
			}

			byte[] body = this.joinParts();
			// The four-byte body length is present only when there is a body: 10 header bytes and
			// 8 body bytes give 10+10+8 = 28 bytes, and with no parts 6+10 = 16.
			byte[] content = new byte[body.length == 0 ? 6
					+ headerBytes.length + body.length : 10
					+ headerBytes.length + body.length];
			byte[] versionBytes = ByteUtil.shortToBytes(this.version);

			int i;
			for (i = 0; i < 2; ++i) {
				content[i + 0] = versionBytes[i];
			}

			byte[] fieldBytes = ByteUtil.shortToBytes(op);

			for (i = 0; i < 2; ++i) {
				content[i + 2] = fieldBytes[i];
			}

			fieldBytes = ByteUtil.shortToBytes((short) headerBytes.length);

			for (i = 0; i < 2; ++i) {
				content[i + 4] = fieldBytes[i];
			}

			for (i = 0; i < headerBytes.length; ++i) {
				content[i + 6] = headerBytes[i];
			}

			// The body length and body start right after the header text.
			int offset = 6 + headerBytes.length;
			if (body.length != 0) {
				fieldBytes = ByteUtil.intToBytes(body.length);

				for (i = 0; i < 4; ++i) {
					content[offset + i] = fieldBytes[i];
				}

				offset += 4;

				for (i = 0; i < body.length; ++i) {
					content[offset + i] = body[i];
				}
			}

			return content;
		}
	}
}

/*
 * Decodes one framed message per read call from a blocking stream. Each frame starts with a
 * two-byte version and a two-byte op. Ops 0, 1 and 7 end there. Ops 4, 6 and 9 add a
 * length-prefixed block of "key:value" header lines. All other ops also carry a four-byte size and
 * a body of packed parts that become PushMessage entries. Frames with a version above 6 or an op
 * above 9 yield null, and any non-I/O failure is rethrown as an IOException.
 */
package com.qihoo.jiasdk.connection.message;

import android.annotation.SuppressLint;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;

import com.qihoo.common.util.ByteUtil;
import com.qihoo.jiasdk.util.LogUtil;

public final class MessageReader {

	private DataInputStream input;

	private short version;

	public MessageReader(InputStream in, short version) {
		this.input = new DataInputStream(in);
		this.version = version;
	}

	/**
	 * Grows the buffer by doubling, capped at size, so an oversized size value is not allocated
	 * all at once. Example: size 20000 reads into 8192 bytes, then 16384, then 20000.
	 */
	private byte[] readBody(int size) throws IOException {
		byte[] bytes = new byte[Math.min(size, 8192)];
		int filled = 0;
		while (filled < size) {
			if (filled == bytes.length) {
				bytes = Arrays.copyOf(bytes,
						(int) Math.min((long) size, (long) bytes.length * 2));
			}
			int n = this.input.read(bytes, filled, bytes.length - filled);
			if (n < 0) {
				throw new EOFException();
			}
			filled += n;
		}
		return bytes;
	}

	@SuppressLint("NewApi")
	public final Message read() throws IOException {
		// Set only for bodies over 102400 bytes, so that an OutOfMemoryError can be logged as
		// coming from a large request.
		StringBuilder stringBuilder = null;
		try {
			byte[] prefix = new byte[4];
			this.input.readFully(prefix);
			short version = ByteUtil.bytesToShort(prefix, 0);
			short op = ByteUtil.bytesToShort(prefix, 2);
			if (6 >= version && 9 >= op) {
				if (op != 1 && op != 0 && op != 7) {
					byte[] lengthBytes = new byte[2];
					this.input.readFully(lengthBytes);
					int length = (int) ByteUtil.bytesToShort(lengthBytes, 0);
					Message imsg = new Message(version);
					imsg.putHeader("op", String.valueOf(op));
					// A zero or negative length skips header parsing and leaves only the op
					// header.
					if (length > 0) {
						byte[] headers = new byte[length];
						this.input.readFully(headers);
						String[] headerStr = (new String(headers, 0, length,
								Charset.defaultCharset())).split("\n");

						for (int i = 0; i < headerStr.length; ++i) {
							String kv[] = headerStr[i].split(":");
							// Address values contain a colon themselves, so the second and third
							// fields are joined back together.
							if (kv[0].startsWith("addr")) {
								imsg.putHeader(kv[0], kv[1] + ":" + kv[2]);
							} else {
								imsg.putHeader(kv[0], kv[1]);
							}
						}
					}

					if (op != 4 && op != 6 && op != 9) {
						byte[] sizeBytes = new byte[4];
						this.input.readFully(sizeBytes);
						int size = ByteUtil.bytesToInt(sizeBytes, 0);
						if (size > 102400) {
							stringBuilder = new StringBuilder();
							stringBuilder.append("request allocate byte array size:"
									+ size);
							stringBuilder.append(", opCode:" + op);
						}

						if (size > 0) {
							byte[] bytes = this.readBody(size);

							// each part: id(8) type(4) bodyLength(4) body
							int pos = 0;
							while (pos < size) {
								// Each part needs 16 header bytes, so fewer remaining bytes means
								// the body was cut short.
								if (size - pos < 16) {
									throw new IOException("truncated message part");
								}
								ByteBuffer buffer = ByteBuffer
									.allocate(8);
								buffer
									.order(ByteOrder.BIG_ENDIAN);
								buffer.put(bytes[pos]);
								buffer.put(bytes[pos + 1]);
								buffer.put(bytes[pos + 2]);
								buffer.put(bytes[pos + 3]);
								buffer.put(bytes[pos + 4]);
								buffer.put(bytes[pos + 5]);
								buffer.put(bytes[pos + 6]);
								buffer.put(bytes[pos + 7]);
								long id = buffer.getLong(0);
								pos += 8;
								int msgType = ByteUtil.bytesToInt(bytes, pos);
								pos += 4;
								int bodyLen = ByteUtil.bytesToInt(bytes, pos);
								pos += 4;
								// Example: size 20 holding one part with bodyLen 4 passes, since 4
								// <= 20 - 16, and pos ends at exactly 20.
								if (bodyLen < 0 || bodyLen > size - pos) {
									throw new IOException("invalid message part length:"
											+ bodyLen);
								}
								byte[] body = new byte[bodyLen];
								if (bodyLen > 0) {
									for (int m = 0; m < bodyLen; ++m) {
										body[m] = bytes[m + pos];
									}
								}

								pos += bodyLen;
								PushMessage pushMessage = new PushMessage(id,
										msgType, body);
								imsg.addPart(pushMessage);
							}

							return imsg;
						}

						return imsg;
					} else {
						return imsg;
					}
				} else {
					Message message = new Message(version);
					message.putHeader("op", String.valueOf(op));
					return message;
				}
			} else {
				return null;
			}
		} catch (Throwable throwable) {
			// I/O errors pass through unchanged; everything else, including a header line with a
			// missing field, becomes an IOException.
			if (throwable instanceof IOException) {
				throw (IOException) throwable;
			} else {
				if (throwable instanceof OutOfMemoryError) {
					if (stringBuilder != null) {
						LogUtil.logError(stringBuilder
							.append(",")
							.append("OOM in MessageInputStream. May be caused by large allocation request."
									+ throwable.getMessage()).toString());
					} else {
						LogUtil.logError("OOM in MessageInputStream. Not caused by large block allocation request."
							+ throwable.getMessage());
					}
				}

				throw new IOException(throwable);
			}
		}
	}
}

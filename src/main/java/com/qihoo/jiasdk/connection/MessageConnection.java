/*
 * Keeps one push connection to a peer alive on a background thread and hands received message
 * parts to a listener. The constructor builds the channel and starts ReceiveThread, which connects
 * and then loops on channel.receive, dispatching on the "op" header: message packets go to the
 * listener and are acked, and migrate packets reconnect to the given address. The connecting and
 * running flags and lastActivityTime are shared between that thread and callers of isConnected,
 * isActive and close.
 */
package com.qihoo.jiasdk.connection;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import com.qihoo.jiasdk.connection.message.Message;
import com.qihoo.jiasdk.connection.message.PushMessage;
import com.qihoo.jiasdk.util.LogUtil;

public final class MessageConnection {

	private PushChannel channel;

	private PushListener listener;

	/**
	 * True only while connect is in progress, so isActive also covers the gap during a reconnect.
	 */
	private boolean connecting;

	/**
	 * Wall-clock milliseconds of the last successful first connect or received message, which
	 * drives the liveness window in isConnected.
	 */
	private long lastActivityTime;

	private String peerId;

	private int timeoutSeconds = 20;

	private ReceiveThread receiver;

	/**
	 * The receive thread starts here, so connecting happens in the background and results arrive
	 * only through the listener callbacks.
	 */
	public MessageConnection(String peerId, PushListener listener) {
		this.listener = listener;
		this.peerId = peerId;
		this.timeoutSeconds = 20;
		this.channel = new PushChannel(this.peerId);
		this.receiver = new MessageConnection.ReceiveThread();
		this.receiver.start();
	}

	/**
	 * On failure, clears running, which ends the receive loop at its next check, and reports
	 * onDisconnected; on success, reports onConnected. A null address is passed for the first
	 * connect and for recovery connects.
	 */
	private boolean connect(String remoteIp) {
		this.connecting = true;

		try {
			if (this.channel == null) {
				this.connecting = false;
				this.receiver.running = false;
				return false;
			}

			this.channel.connect(remoteIp);
		} catch (Exception e) {
			this.connecting = false;
			this.receiver.running = false;
			if (this.listener != null) {
				this.listener.onDisconnected();
			}

			LogUtil.logError("connect failed!" + e.toString());
			e.printStackTrace();
			this.connecting = false;
			return false;
		}

		if (this.listener != null) {
			this.listener.onConnected();
		}

		LogUtil.e("connect successfully!");
		this.connecting = false;
		return true;
	}

	public final boolean isConnected() {
		// Example: with timeoutSeconds at 20 the window is (20 + 10) * 1000 = 30000 ms since the
		// last activity.
		return this.receiver != null && this.receiver.running
				&& System.currentTimeMillis() - this.lastActivityTime < (long) ((this.timeoutSeconds + 10) * 1000);
	}

	public final boolean isActive() {
		return this.isConnected() || this.connecting;
	}

	public final void close() {
		if (this.receiver != null) {
			this.receiver.running = false;
		}

		this.listener = null;

		try {
			if (this.channel != null) {
				this.channel.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		this.channel = null;
	}

	final class ReceiveThread extends Thread {

		public boolean running;

		@Override
		public final void run() {
			LogUtil.e("start connect");
			// If this first connect fails, the thread ends without entering the loop.
			if (MessageConnection.this.connect(null)) {
				MessageConnection.this.lastActivityTime = System
					.currentTimeMillis();
				this.running = true;
				int receiveTimeout = MessageConnection.this.timeoutSeconds;
				boolean pingSent = false;

				while (this.running) {
					try {
						if (this.running && MessageConnection.this.channel != null) {
							Message message = MessageConnection.this.channel
								.receive(receiveTimeout);
							pingSent = false;
							int op;
							if (message != null) {
								op = Integer.parseInt(message.getHeader("op"));
								MessageConnection.this.lastActivityTime = System
									.currentTimeMillis();
							} else {
								// A null message maps to op 20, which no case handles, so the loop
								// simply continues.
								op = 20;
							}

							switch (op) {
							case 1:
								LogUtil.e("a pong package");
								break;
							case 3:
								LogUtil.e("message package");
								List<PushMessage> pushMessage = message.getParts();
								MessageConnection.this.listener.onMessages(MessageConnection.this.peerId, pushMessage);
								// The ack is sent only after the listener returns, echoing the
								// message's "ack" header value.
								String msgId = message.getHeader("ack");
								if (MessageConnection.this.channel != null) {
									MessageConnection.this.channel.sendAck(msgId);
								}
								break;
							case 4:
								LogUtil.e("recv a ack message");
								break;
							case 6:
								LogUtil.e("recv a ack bind : "
										+ message.getHeader("r"));
								break;
							case 7:
								LogUtil.e("recv a connected message");
								// falls through to the migrate handling
							case 9:
								LogUtil.e("recv a migrate message");
								LogUtil.e("migrate addr is : "
										+ message.getHeader("addr"));
								MessageConnection.this.connect(
									message.getHeader("addr"));
								break;
							default:
								break;
							}

							pingSent = false;
						}
					} catch (SocketTimeoutException e1) {
						if (pingSent) {
							try {
								Thread.sleep(2L);
							} catch (InterruptedException e3) {
								e3.printStackTrace();
							}

							MessageConnection.this.connect(null);
							LogUtil.logError("receiveMessage Timeout:"
									+ e1.toString());
						} else {
							try {
								MessageConnection.this.channel.sendPing();
							} catch (IOException e2) {
								e2.printStackTrace();
								try {
									Thread.sleep(2L);
								} catch (InterruptedException e4) {
									e4.printStackTrace();
								}

								MessageConnection.this.connect(null);
								LogUtil.logError("send ping error:" + e2.toString());
								continue;
							}

							LogUtil.e("send a ping package:" + e1.toString());
							pingSent = true;
						}
					} catch (IOException e) {
						e.printStackTrace();

						try {
							Thread.sleep(2L);
						} catch (InterruptedException e5) {
							e5.printStackTrace();
						}

						MessageConnection.this.connect(null);
						LogUtil.logError("receiveMessage :" + e.toString());
					} catch (Exception e) {
						e.printStackTrace();
						LogUtil.logException(e);
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}

				this.running = false;
			}
		}
	}
}

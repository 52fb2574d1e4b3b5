/*
 * Opens a plain socket connection to a mail server and, when that succeeds, starts a
 * CrashMailThread that is handed this sender, the context and the crash text. sendCrashMail must
 * run first: it fills the socket, reader, writer and recipients fields that are left on this
 * object for the thread, and the SendCallback given at construction is stored alongside them.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.content.Context;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class CrashMailSender {
	DataInputStream smtpReader;
	DataOutputStream smtpWriter;
	Socket socket = null;
	int replyCode = 0;
	String senderAddress = "crash@mail.example";
	/**
	 * Semicolon-separated list of angle-bracketed addresses; sendCrashMail splits it on ';', so
	 * these three entries become a three-element recipients array.
	 */
	String recipientList = "<crash@mail.example>;<dev1@mail.example>;<dev2@mail.example>";
	String[] recipients;
	int sendCount = 0;
	SendCallback callback = null;
	/** The mail server; tests point it at a local test server. */
	public static String smtpHost = System.getProperty("crash.smtpHost", "smtp.exmail.qq.com");
	public static int smtpPort = 25;

	public CrashMailSender(SendCallback callback) {
		this.callback = callback;
	}


	public void sendCrashMail(final String text, Context context, String recipient) {
		// A null or empty recipient keeps the current list; any other value replaces the whole
		// list rather than adding to it.
		if (recipient != null && !recipient.equals("")) {
			this.recipientList = recipient;
		}
		try {
			socket = new Socket(smtpHost, smtpPort);
			smtpWriter = new DataOutputStream(socket.getOutputStream());
			smtpReader = new DataInputStream(socket.getInputStream());
			recipients = this.recipientList.split(";");
		} catch (UnknownHostException e) {
			LogUtils.log("Exception", e.toString());
		} catch (IOException e) {
			LogUtils.log("Exception", e.toString());
		} catch (Exception e) {
			Log.d("devlog", e.toString());
		}
		// Connection errors are only logged, so when the socket was never opened it stays null and
		// no thread is started.
		if (socket != null) {
			CrashMailThread thread = new CrashMailThread(this,"crashmailThread", context, text);
			thread.start();
		}
	}

	public interface SendCallback {
		public void onSent();
	}

	static final String ENCODED_PRIMARY = "bGljaGFuZ21pbmdAZXRhaXNodW8uY29t";
	static final String ENCODED_SECONDARY = "ajJtZXRvbnk=";
}

package com.belsatra.weixiao15748.controller.utils;

import android.content.Context;

import java.io.IOException;

/** Sends one crash mail over the SMTP connection that the CrashMailSender opened. */
class CrashMailThread extends Thread {

	private final CrashMailSender sender;
	private final Context context;
	private final String text;

	CrashMailThread(CrashMailSender sender, String name, Context context, String text) {
		super(name);
		this.sender = sender;
		this.context = context;
		this.text = text;
	}

	/** Sends one command line and reads the reply code of the last reply line. */
	private int command(String line) throws IOException {
		if (line != null) {
			sender.smtpWriter.writeBytes(line + "\r\n");
			sender.smtpWriter.flush();
		}
		String reply;
		do {
			reply = sender.smtpReader.readLine();
		} while (reply != null && reply.length() > 3 && reply.charAt(3) == '-');
		sender.replyCode = reply == null ? 0 : Integer.parseInt(reply.substring(0, 3));
		return sender.replyCode;
	}

	@Override
	public void run() {
		try {
			command(null);
			command("HELO " + context.getPackageName());
			command("AUTH LOGIN");
			command(CrashMailSender.ENCODED_PRIMARY);
			command(CrashMailSender.ENCODED_SECONDARY);
			command("MAIL FROM:<" + sender.senderAddress + ">");
			for (String recipient : sender.recipients) {
				command("RCPT TO:" + recipient);
			}
			if (command("DATA") == 354) {
				sender.smtpWriter.write(("From: <" + sender.senderAddress + ">\r\nTo: " + sender.recipientList
						+ "\r\nSubject: Crash " + context.getPackageName()
						+ "\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + text + "\r\n").getBytes("UTF-8"));
				if (command(".") == 250) {
					sender.sendCount++;
					if (sender.callback != null) {
						sender.callback.onSent();
					}
				}
			}
			command("QUIT");
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		} finally {
			try {
				sender.socket.close();
			} catch (IOException e) {
			}
		}
	}
}

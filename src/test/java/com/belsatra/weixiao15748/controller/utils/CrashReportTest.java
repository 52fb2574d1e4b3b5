package com.belsatra.weixiao15748.controller.utils;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An uncaught exception is mailed, stack trace included, to the crash mail server. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void uncaughtExceptionIsMailedWithItsStackTrace() throws Exception {
        final ServerSocket smtp = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        final StringBuilder mail = new StringBuilder();
        Thread server = new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket s = smtp.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
                    OutputStream out = s.getOutputStream();
                    out.write("220 ready\r\n".getBytes());
                    String line;
                    while ((line = in.readLine()) != null) {
                        if (line.equals("DATA")) {
                            out.write("354 go\r\n".getBytes());
                            while (!(line = in.readLine()).equals(".")) {
                                mail.append(line).append('\n');
                            }
                        }
                        out.write((line.equals("QUIT") ? "221 bye\r\n" : "250 ok\r\n").getBytes());
                        if (line.equals("QUIT")) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    mail.append("server failed: ").append(e);
                }
            }
        });
        server.start();
        CrashMailSender.smtpHost = "127.0.0.1";
        CrashMailSender.smtpPort = smtp.getLocalPort();
        Thread.setDefaultUncaughtExceptionHandler(null);
        AppRegistrar.getInstance().register(RuntimeEnvironment.getApplication());

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        server.join(5000);
        smtp.close();
        assertTrue(mail.toString(), mail.toString().contains("java.lang.IllegalStateException: boom"));
        assertTrue(mail.toString(), mail.toString().contains("Crash"));
    }
}

package com.belsatra.weixiao15748.controller.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A cloud file put in the download queue is fetched to its local path and stored as done. */
@RunWith(RobolectricTestRunner.class)
public class CloudFileDownloadTest {

    @Test
    public void queuedDownloadIsFetchedAndMarkedDone() throws Exception {
        final byte[] body = "plan of the week".getBytes("UTF-8");
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            }
        });
        http.start();
        try {
            FileEntity item = new FileEntity();
            item.fid = 7;
            item.name = "plan.pdf";
            item.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/yp/plan.pdf";

            CloudFileManager.getInstance().enqueueUpload(item, null);

            FileEntity stored = null;
            for (int i = 0; i < 250 && (stored == null || stored.state != FileEntity.ID_STATE_SUCCESS); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                stored = CloudFileManager.getInstance().findTask(item);
            }
            assertEquals(FileEntity.ID_STATE_SUCCESS, stored.state);
            assertArrayEquals(body, Files.readAllBytes(Paths.get(stored.path)));
        } finally {
            http.stop(0);
        }
    }
}

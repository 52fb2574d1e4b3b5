package com.belsatra.weixiao15748.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A reported event is queued in the report table and posted to the log server named by the setting. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsManagerTest {

    /** The app uploads its launch report as it starts: keep that on loopback too. */
    @BeforeClass
    public static void keepLaunchUploadOnLoopback() {
        System.setProperty("stats.reportUrl", "http://127.0.0.1:9/log/");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void reportedEventIsStoredThenUploaded() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("reportThread".equals(thread.getName())) {
                thread.join();
            }
        }
        int port = StubServer.start(0, new File("src/test/resources/stubserver"), new File("target/stub-server-test.log"));
        StatisticsManager.reportUrl = "http://127.0.0.1:" + port + "/log/";
        ReportDao dao = new ReportDao();
        StatisticsManager.getInstance().upload();
        assertEquals(0, dao.count());

        StatisticsManager.getInstance().report(2002);
        assertEquals(1, dao.count());

        StatisticsManager.getInstance().upload();

        assertEquals(0, dao.count());
        StubServer.Recorded post = StubServer.requests().get(StubServer.requests().size() - 1);
        assertEquals("/log/", post.path);
        assertTrue(post.fields.get("d"), post.fields.get("d").startsWith("2002|"));
    }
}

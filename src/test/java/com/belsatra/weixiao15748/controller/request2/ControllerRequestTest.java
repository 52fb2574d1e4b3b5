package com.belsatra.weixiao15748.controller.request2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MyClassListEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * A read (the class list) and a write (a leave application) go from the controller through
 * RequestEngine to the backend stand-in, with the (ac, op) and fields RequestParams builds, and the
 * reply comes back to the controller's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerRequestTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        write("Class/getMyClass.json", "{\"result\":true,\"message\":{\"grade\":0,\"count\":\"1\","
                + "\"list\":[{\"tagid\":11,\"tagname\":\"Class 1\",\"membernum\":30,\"grade\":0}],\"applies\":[]}}");
        write("AskLeave/save.json", "{\"result\":true,\"message\":\"saved\"}");
        int port = StubServer.start(0, data.getRoot(), new File(data.getRoot(), "requests.log"));
        AppConstants.apiUrl = "http://127.0.0.1:" + port + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
        UserSession.getInstance().setUid(7L);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void classListIsReadAndReachesCallback() throws Exception {
        AtomicReference<Object> result = new AtomicReference<Object>();
        MyClassController.getInstance().loadMyClassList(true, callback(result));
        await(result);

        MyClassListEntity list = (MyClassListEntity) result.get();
        assertEquals("Class 1", list.list.get(0).tagname);
        Map<String, String> fields = request("Class/getMyClass");
        assertEquals("2", fields.get("v"));
        assertEquals("7", fields.get("uid"));
        assertEquals(AppConstants.serverAppId, fields.get("sid"));
    }

    @Test
    public void leaveApplicationIsPostedAndReplyReachesCallback() throws Exception {
        AtomicReference<Object> result = new AtomicReference<Object>();
        LeaveRequests.getInstance().createLeaveRequest("1700000000", "1700086400", "1", "0", "0", 2,
                "sick", 42L, "5,6", callback(result));
        await(result);

        ResultEntity reply = (ResultEntity) result.get();
        assertTrue(reply.isResult());
        assertEquals("saved", reply.getMessage());
        Map<String, String> fields = request("AskLeave/save");
        assertEquals("1700000000", fields.get("start"));
        assertEquals("1700086400", fields.get("end"));
        assertEquals("1", fields.get("day"));
        assertEquals("2", fields.get("type"));
        assertEquals("sick", fields.get("note"));
        assertEquals("42", fields.get("audit"));
        assertEquals("5,6", fields.get("carbons"));
        assertEquals("7", fields.get("uid"));
    }

    @Test
    public void homeworkCommentDeleteSendsHomeworkDeletePost() throws Exception {
        write("Homework/deletePost.json", "{\"result\":true,\"message\":\"deleted\"}");
        AtomicReference<Object> result = new AtomicReference<Object>();
        new MyClassController().delHomeworkReply("9003", callback(result));
        await(result);

        assertEquals("deleted", ((ResultEntity) result.get()).getMessage());
        assertEquals("9003", request("Homework/deletePost").get("pid"));
    }

    @Test
    public void friendDeleteSendsFriendDel() throws Exception {
        write("Friend/del.json", "{\"result\":true,\"message\":\"removed\"}");
        AtomicReference<Object> result = new AtomicReference<Object>();
        SocialController.getInstance().delFriend(2003L, callback(result));
        await(result);

        assertEquals("removed", ((ResultEntity) result.get()).getMessage());
        assertEquals("2003", request("Friend/del").get("fuid"));
    }

    private void write(String path, String json) throws Exception {
        File f = new File(data.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static ResultCallback callback(final AtomicReference<Object> result) {
        return new ResultCallback() {
            @Override
            public void onCallback(Object value) {
                result.set(value == null ? "null" : value);
            }
        };
    }

    private static void await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Map<String, String> request(String key) {
        StubServer.Recorded found = null;
        for (StubServer.Recorded r : StubServer.requests()) {
            if (key.equals(r.key())) {
                found = r;
            }
        }
        assertNotNull("no request " + key, found);
        return found.fields;
    }
}

package com.belsatra.weixiao15748.controller.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request.RequestEngine;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A request built by RequestEngine is form-POSTed to the backend stand-in and its JSON reply reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Before
    public void startServer() throws Exception {
        int port = StubServer.start(0, new File("src/test/resources/stubserver"), new File("target/stub-server-test.log"));
        AppConstants.apiUrl = "http://127.0.0.1:" + port + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void splashRequestIsPostedAsFormAndReplyReachesListener() throws Exception {
        final AtomicReference<Object> result = new AtomicReference<Object>();
        RequestEngine.getInstance().splashFromNet(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                result.set(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                result.set(error);
            }
        });
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        JSONObject reply = (JSONObject) result.get();
        assertEquals("http://127.0.0.1/splash.png", reply.getJSONObject("message").getString("picUrl"));
        StubServer.Recorded request = null;
        for (StubServer.Recorded r : StubServer.requests()) {
            if ("Splash/fetch".equals(r.key())) {
                request = r;
            }
        }
        assertNotNull(request);
        assertEquals("POST", request.method);
        assertEquals("/weixiao/api.php", request.path);
        assertEquals("1", request.fields.get("os"));
    }
}

package com.belsatra.weixiao15748.view.activity.classes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Serves src/test/resources/classes on loopback around each test and waits for what the screens show and send. */
public abstract class ClassScreens {

    @Before
    public void startServer() throws Exception {
        startServerAsTeacher("classes");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Serves src/test/resources/DATA on loopback and signs in a teacher (type 7) of uid 1001. */
    static void startServerAsTeacher(String data) throws Exception {
        int port = StubServer.start(0, new File("src/test/resources/" + data), new File("target/stub-server-" + data.replace('/', '-') + ".log"));
        AppConstants.apiUrl = "http://127.0.0.1:" + port + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
        AppConstants.picUrl = "http://127.0.0.1:" + port + "/weixiao/pic.php?";
        UserSession.getInstance().setUid(1001);
        UserSession.getInstance().setUserType(7);
        UserSession.getInstance().setUserName("teacher1001");
    }

    static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper until the screen shows the text, or 10 s pass; returns what it shows. */
    static List<String> waitForText(Activity activity, String expected) throws Exception {
        List<String> shown = new ArrayList<String>();
        for (int round = 0; round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            shown.clear();
            texts(root, shown);
            if (shown.contains(expected)) {
                break;
            }
            Thread.sleep(20);
        }
        return shown;
    }

    /**
     * Waits until the loading dialog shows the server's result text, then lets its 1 s close run;
     * true if it showed the text and the screen is finishing.
     */
    static boolean showsResultAndCloses(Activity activity, Dialog dialog, String result) throws Exception {
        boolean shown = waitUntil(() -> {
            TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
            return ok != null && result.equals(ok.getText().toString());
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shown && activity.isFinishing();
    }

    /** Runs the main looper until the condition holds, or 10 s pass. */
    static boolean waitUntil(BooleanSupplier condition) throws Exception {
        for (int round = 0; round < 500 && !condition.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Runs the main looper until a request with this "ac/op" arrives, or 10 s pass. */
    static StubServer.Recorded waitForRequest(String key) throws Exception {
        for (int round = 0; round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            StubServer.Recorded r = request(key);
            if (r != null) {
                return r;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + key + " request in " + StubServer.requests().size());
    }

    static int count(String key) {
        int n = 0;
        synchronized (StubServer.requests()) {
            for (StubServer.Recorded r : StubServer.requests()) {
                if (key.equals(r.key())) {
                    n++;
                }
            }
        }
        return n;
    }

    static StubServer.Recorded request(String key) {
        synchronized (StubServer.requests()) {
            for (StubServer.Recorded r : StubServer.requests()) {
                if (key.equals(r.key())) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until a toast shows the text, or 10 s pass; returns the last toast's texts. */
    static List<String> waitForToast(String expected) throws Exception {
        List<String> shown = new ArrayList<String>();
        for (int round = 0; round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Toast toast = ShadowToast.getLatestToast();
            shown.clear();
            if (toast != null && toast.getView() != null) {
                texts(toast.getView(), shown);
            }
            if (shown.contains(expected)) {
                break;
            }
            Thread.sleep(20);
        }
        return shown;
    }
}

package com.belsatra.weixiao15748.controller.request2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.belsatra.weixiao15748.model.dao.UserSession;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push broadcast reaches the app's receiver (from the manifest) and PushMessageDispatcher acts on its method. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void homeworkPushAnnouncesSpaceChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserSession.getInstance().setUid(7L);
        final AtomicInteger received = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.incrementAndGet();
            }
        }, new IntentFilter("ACTION_SPACE_STATUS_CHANGE"));

        app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE").setPackage(app.getPackageName())
                .putExtra("message_string", "{\"method\":\"homework\",\"uid\":7}"));

        // The message is handled on PushMessageDispatcher's own thread, which then posts to the main thread.
        long deadline = System.currentTimeMillis() + 5000;
        while (received.get() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, received.get());
    }
}

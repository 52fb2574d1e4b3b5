package com.belsatra.weixiao15748.view.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.view.activity.monitor.MonitorListActivity;
import com.belsatra.weixiao15748.view.activity.monitor.VideoMonitorActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Camera and monitor jobs J79, J80 against the server stand-in with the data in src/test/resources/camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CameraAndMonitorJobsTest extends CircleScreens {

    public CameraAndMonitorJobsTest() {
        super("camera");
    }

    @Test
    public void monitorListOpensTheChosenStreamInTheVideoView() throws Exception {
        MonitorListActivity list = Robolectric.buildActivity(MonitorListActivity.class, new Intent().putExtra("title", "监控")).setup().get();
        List<String> shown = waitForText(list, "Main Hall");
        assertTrue(shown.toString(), shown.contains("South Gate"));
        assertEquals("1001", waitForRequest("Monitor/select").fields.get("uid"));

        ListView rows = (ListView) list.findViewById(R.id.lv_monitor);
        tapItem(rows, 1);
        Intent play = shadowOf(list).getNextStartedActivity();
        VideoMonitorActivity video = Robolectric.buildActivity(VideoMonitorActivity.class, play).setup().get();
        VideoView view = (VideoView) video.findViewById(R.id.video_view);
        assertEquals("rtsp://127.0.0.1/hall", shadowOf(view).getVideoURIString());
    }

    @Test
    public void cameraAsksBeforeMobileDataThenPlaysTheFirstOpenCamera() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class,
                new Intent().putExtra("cid", 301L).putExtra("isMaster", true)).setup().get();
        List<String> shown = waitForText(camera, "继续播放");
        assertTrue(shown.toString(), shown.contains("您正在使用非wifi网络,播放将产生流量费用"));
        for (StubServer.Recorded r : StubServer.requests()) {
            assertTrue(r.key(), !"Camera".equals(r.fields.get("ac")));
        }

        tap(camera, R.id.tv_tip_button);
        assertEquals("301", waitForRequest("Camera/lists").fields.get("cid"));
        assertEquals("SN100", waitForRequest("Camera/token").fields.get("sn"));
        shown = waitForText(camera, "Class 1 Front");
        assertEquals("tok-abc", camera.currentSnToken);
        assertEquals("SN100", camera.currentSn);
        // The player can't reach the camera: the screen shows its offline tip with a reload.
        assertTrue(waitUntil(() -> camera.findViewById(R.id.rl_tips).isShown()));
        assertEquals("加载失败", ((TextView) camera.findViewById(R.id.tv_tips_text)).getText().toString());
        assertEquals("重新加载", ((TextView) camera.findViewById(R.id.tv_tip_button)).getText().toString());

        tap(camera, R.id.fl_play);
        tap(camera, R.id.iv_right);
        waitForText(camera, "Class 1 Back");
        assertEquals("SN200", camera.currentSn);
    }

    @Test
    public void theOnOffIconAfterTheSettingsFailedToLoadKeepsTheScreen() throws Exception {
        StubServer.stop();
        ManagementCameraActivity manage = Robolectric.buildActivity(ManagementCameraActivity.class, new Intent().putExtra("camera", "7").putExtra("cid", 301L)).setup().get();
        String error = manage.getString(R.string.network_or_server_error);
        assertTrue(waitForText(manage, error).contains(error));

        tap(manage, R.id.iv_on_or_off);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(waitForText(manage, error).contains(error));
    }

    @Test
    public void aCameraTurnedOffInItsManagementIsSavedWithItsScheduleOnLeaving() throws Exception {
        // The intent the camera list's setting icon builds for camera 7 of class 301.
        org.robolectric.android.controller.ActivityController<ManagementCameraActivity> screen =
                Robolectric.buildActivity(ManagementCameraActivity.class, new Intent().putExtra("camera", "7").putExtra("cid", 301L)).setup();
        ManagementCameraActivity manage = screen.get();
        waitForText(manage, "Class 1 Front");
        StubServer.Recorded view = waitForRequest("Camera/view");
        assertEquals("301", view.fields.get("cid"));
        assertEquals("7", view.fields.get("camera"));

        tap(manage, R.id.iv_on_or_off);
        assertEquals(android.view.View.GONE, manage.findViewById(R.id.lv_time).getVisibility());
        screen.pause().stop().destroy();

        StubServer.Recorded update = waitForRequest("Camera/update");
        assertEquals("7", update.fields.get("camera"));
        assertEquals("0", update.fields.get("status"));
        assertEquals("1,1,08:00,12:00", update.fields.get("settings"));
    }
}

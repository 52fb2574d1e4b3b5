package com.belsatra.weixiao15748.view.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.smallvideo.ShootVideoActivity;
import com.belsatra.weixiao15748.view.activity.smallvideo.SmallVideoDetailActivity;
import com.belsatra.weixiao15748.view.activity.smallvideo.VideoUploadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/** Publishing in the circle (J15): a text post, and a small video shot, previewed and uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CirclePostJobsTest extends CircleScreens {

    public CirclePostJobsTest() {
        super("circle");
    }

    @Test
    public void aTextPostReachesTheCircleAndClosesTheScreen() throws Exception {
        Intent intent = new Intent().putExtra("type", 0).putExtra("title", "发布动态").putExtra("cid", 11L);
        CirclePostActivity activity = Robolectric.buildActivity(CirclePostActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_status)).setText("Our class won the relay");
        tap(activity, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded post = waitForRequest("CircleTeacher/post");
        assertEquals("Our class won the relay", post.fields.get("message"));
        assertEquals("11", post.fields.get("cid"));
        assertEquals("32", post.fields.get("privilege"));
        assertTrue(waitUntilFinishing(activity));
    }

    @Test
    public void anEmptyPostIsRefusedWithoutARequest() throws Exception {
        Intent intent = new Intent().putExtra("type", 0).putExtra("title", "发布动态").putExtra("cid", 11L);
        CirclePostActivity activity = Robolectric.buildActivity(CirclePostActivity.class, intent).setup().get();
        tap(activity, R.id.sub_title_bar_ll_btn_right);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(latestToastTexts().contains(activity.getString(R.string.tip_please_input_status)));
        for (StubServer.Recorded r : StubServer.requests()) {
            assertFalse(r.key(), "CircleTeacher/post".equals(r.key()));
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aShotVideoIsPreviewedAndUploadedToTheCircle() throws Exception {
        Intent shoot = new Intent().putExtra("title", "小视频").putExtra("cid", 11L);
        ShootVideoActivity shootActivity = Robolectric.buildActivity(ShootVideoActivity.class, shoot).setup().get();
        // The recorder is a device: the clip it would save is a small file written here.
        File clip = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        shootActivity.onRecordSaved(clip.getPath());
        Intent upload = shadowOf(shootActivity).getNextStartedActivity();
        assertEquals(VideoUploadActivity.class.getName(), upload.getComponent().getClassName());

        VideoUploadActivity uploadActivity = Robolectric.buildActivity(VideoUploadActivity.class, upload).setup().get();
        tap(uploadActivity, R.id.fl_video);
        Intent detail = shadowOf(uploadActivity).getNextStartedActivity();
        SmallVideoDetailActivity detailActivity = Robolectric.buildActivity(SmallVideoDetailActivity.class, detail).setup().get();
        VideoView video = (VideoView) detailActivity.findViewById(R.id.video_view);
        assertEquals(android.net.Uri.fromFile(clip).toString(), shadowOf(video).getVideoURIString());

        ((EditText) uploadActivity.findViewById(R.id.et_status)).setText("Relay finish");
        tap(uploadActivity, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded post = waitForRequest("CircleTeacher/post");
        assertEquals("Relay finish", post.fields.get("message"));
        assertEquals("11", post.fields.get("cid"));
        assertEquals("video", post.fields.get("type"));
        assertEquals(Long.valueOf(2048), post.files.get("mp0"));
        assertTrue(waitUntilFinishing(uploadActivity));
    }

    @Test
    public void aPostLimitedToFriendsInItsVisibilitySettingsCarriesThatPrivilege() throws Exception {
        Intent intent = new Intent().putExtra("type", 0).putExtra("title", "发布动态").putExtra("cid", 11L);
        CirclePostActivity activity = Robolectric.buildActivity(CirclePostActivity.class, intent).setup().get();
        tap(activity, R.id.ll_privilege);
        Intent who = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleSettingActivity.class.getName(), who.getComponent().getClassName());

        CircleSettingActivity setting = Robolectric.buildActivity(CircleSettingActivity.class, who).setup().get();
        tap(setting, R.id.ll_close);
        tap(setting, R.id.sub_title_bar_ll_btn_right);
        assertTrue(setting.isFinishing());
        shadowOf(activity).receiveResult(who, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        List<String> shown = waitForText(activity, activity.getString(R.string.circle_see_2));
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.circle_see_2)));

        ((EditText) activity.findViewById(R.id.et_status)).setText("Only for our friends");
        tap(activity, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded post = waitForRequest("CircleTeacher/post");
        assertEquals("Only for our friends", post.fields.get("message"));
        assertEquals("1", post.fields.get("privilege"));
    }

    @Test
    public void theVisibilityRowsSayWhoSeesThePost() throws Exception {
        Intent intent = new Intent().putExtra("type", 0).putExtra("title", "发布动态").putExtra("cid", 11L);
        CirclePostActivity activity = Robolectric.buildActivity(CirclePostActivity.class, intent).setup().get();
        tap(activity, R.id.ll_privilege);
        CircleSettingActivity setting = Robolectric.buildActivity(CircleSettingActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitForRequest("Class/getMyClass");

        assertShown(setting.findViewById(R.id.tv_closers));
        assertEquals("仅好友可见", ((TextView) setting.findViewById(R.id.tv_closers)).getText().toString());
        assertShown(setting.findViewById(R.id.tv_classes));
        assertEquals("指定班级可见", ((TextView) setting.findViewById(R.id.tv_classes)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded into its cell
    public void aPickedPhotoShowsInItsCell() throws Exception {
        Intent intent = new Intent().putExtra("type", 0).putExtra("title", "发布动态").putExtra("cid", 11L);
        CirclePostActivity activity = Robolectric.buildActivity(CirclePostActivity.class, intent).setup().get();
        ViewGroup firstRow = pickBluePhoto(activity);

        android.widget.ImageView cell = (android.widget.ImageView) firstRow.getChildAt(0).findViewById(R.id.iv_photo_network);
        assertTrue(waitUntil(() -> cell.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0) == Color.BLUE));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded into its cell
    public void aParentsPhotoPostWhoseTagsFailToLoadLeavesTheScreenUsable() throws Exception {
        UserSession.getInstance().setUserType(6);
        AppConstants.enableFlag = false; // the school edition holds a parent's photos until a tag is picked
        try {
            Intent intent = new Intent().putExtra("type", 0).putExtra("title", "发布动态").putExtra("cid", 11L);
            CirclePostActivity activity = Robolectric.buildActivity(CirclePostActivity.class, intent).setup().get();
            pickBluePhoto(activity);
            tap(activity, R.id.sub_title_bar_ll_btn_right);

            // Circle/tags has no data here: the stand-in answers result:false.
            assertTrue(waitUntil(() -> count("Circle/tags") == 2));
            String error = activity.getString(R.string.network_or_server_error);
            assertTrue(waitForToast(error).contains(error));
            assertFalse(activity.loadingDialog.isShowing());
        } finally {
            AppConstants.enableFlag = true;
        }
    }
}

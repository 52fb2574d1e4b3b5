package com.belsatra.weixiao15748.view.activity.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.controller.utils.FileUtils;

import java.io.File;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Homework jobs J24-J26 against the data in src/test/resources/classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class HomeworkJobsTest extends CircleScreens {

    public HomeworkJobsTest() {
        super("classes");
    }

    private static Intent homework() {
        return new Intent().putExtra("cid", 11L).putExtra("tid", 701L).putExtra("title", "Homework");
    }

    /** Puts one newly picked 4-byte photo into the photo grid with this id. */
    /** The shown row of this list whose title reads this. */
    private static View shownRowOf(ListView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView titleView = (android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_title);
            if (titleView != null && title.equals(titleView.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " shown");
    }

    @Test
    public void editingOwnHomeworkSendsItWithItsClass() throws Exception {
        HomeworkContentActivity content = Robolectric.buildActivity(HomeworkContentActivity.class, homework()).setup().get();
        waitForText(content, "Read pages 10-20");

        tap(content, R.id.sub_title_bar_ll_btn_right);
        Intent started = shadowOf(content).getNextStartedActivity();
        assertEquals(HomeworkEditActivity.class.getName(), started.getComponent().getClassName());
        HomeworkEditActivity edit = Robolectric.buildActivity(HomeworkEditActivity.class, started).setup().get();
        EditText title = (EditText) edit.findViewById(R.id.et_title);
        assertEquals("Read chapter 3", title.getText().toString());
        title.setText("Read chapter 4");
        tap(edit, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("HomeworkTeacher/edit");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("701", sent.fields.get("tid"));
        assertEquals("Read chapter 4", sent.fields.get("title"));
    }

    @Test
    public void teacherListsHomeworkAndDeletesOwnHomework() throws Exception {
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class, homework()).setup().get();
        assertTrue(waitForText(list, "Read chapter 3").contains("Read chapter 3"));
        assertEquals("11", waitForRequest("HomeworkTeacher/items").fields.get("cid"));

        tap(list, R.id.tv_mine);
        assertTrue(waitForText(list, "Write a poem").contains("Write a poem"));
        waitForRequest("HomeworkTeacher/mine");

        // Pressing one's own homework long offers to delete it.
        ListView mine = (ListView) list.findViewById(R.id.lv_mine);
        longPress(shownRowOf(mine, "Write a poem").findViewById(R.id.ll_bg_all));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        StubServer.Recorded delete = waitForRequest("Homework/delete");
        assertEquals("702", delete.fields.get("tid"));
        assertTrue(waitForToast("Deleted").contains("Deleted"));
        // The delete tells the lists that homework changed, and the mine list loads again.
        assertTrue(waitUntil(() -> count("HomeworkTeacher/mine") == 2));
    }

    @Test
    public void teacherPostsHomeworkWithTitleTimeAndText() throws Exception {
        TaskSendActivity send = Robolectric.buildActivity(TaskSendActivity.class, new Intent().putExtra("cid", 11L)).setup().get();

        ((EditText) send.findViewById(R.id.et_title)).setText("Maths sheet");
        ((EditText) send.findViewById(R.id.et_use_time)).setText("30");
        ((EditText) send.findViewById(R.id.et_thread)).setText("Exercises 1 to 5");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded post = waitForRequest("Homework/post");
        assertEquals("Maths sheet", post.fields.get("subject"));
        assertEquals("30", post.fields.get("time"));
        assertEquals("Exercises 1 to 5", post.fields.get("message"));
        assertEquals("11", post.fields.get("cid"));
        assertTrue(showsResultAndCloses(send, send.loadingDialog, "Homework posted"));
        assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
    }

    @Test
    public void leavingWhileTheHomeworkUploadsSendsNothingAndKeepsTheApp() throws Exception {
        ActivityController<TaskSendActivity> screen = Robolectric.buildActivity(TaskSendActivity.class, new Intent().putExtra("cid", 11L)).setup();
        TaskSendActivity send = screen.get();
        ((EditText) send.findViewById(R.id.et_title)).setText("Maths sheet");
        ((EditText) send.findViewById(R.id.et_use_time)).setText("30");
        tap(send, R.id.sub_title_bar_ll_btn_right);
        screen.pause().stop().destroy();

        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(request("Homework/post"));
    }

    @Test
    public void homeworkWithoutAPositiveTimeIsRefused() throws Exception {
        TaskSendActivity send = Robolectric.buildActivity(TaskSendActivity.class, new Intent().putExtra("cid", 11L)).setup().get();

        ((EditText) send.findViewById(R.id.et_title)).setText("Maths sheet");
        ((EditText) send.findViewById(R.id.et_use_time)).setText("0");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        String tip = send.getString(R.string.tip_please_input_use_time);
        assertTrue(waitForToast(tip).contains(tip));
        assertNull(request("Homework/post"));
    }

    @Test
    public void studentReadsHomeworkAndComments() throws Exception {
        UserSession.getInstance().setUserType(0);
        HomeworkContentActivity content = Robolectric.buildActivity(HomeworkContentActivity.class, homework()).setup().get();

        List<String> shown = waitForText(content, "Read pages 10-20");
        assertTrue(shown.toString(), shown.contains("Read chapter 3"));
        assertTrue(shown.toString(), shown.contains("Tom：Done!"));
        StubServer.Recorded view = waitForRequest("Homework/view");
        assertEquals("701", view.fields.get("tid"));

        ((EditText) content.findViewById(R.id.et_reply)).setText("Page 15 too?");
        tap(content, R.id.btn_send);

        StubServer.Recorded comment = waitForRequest("Homework/comment");
        assertEquals("701", comment.fields.get("tid"));
        assertEquals("Page 15 too?", comment.fields.get("message"));
        shown = waitForText(content, "teacher1001：Page 15 too?");
        assertTrue(shown.toString(), shown.contains("teacher1001：Page 15 too?"));
        assertTrue(shown.toString(), shown.contains("Tom：Done!"));
    }

    @Test
    public void answerPhotosAreRequiredBeforeUpload() throws Exception {
        EditPhotosActivity photos = Robolectric.buildActivity(EditPhotosActivity.class, homework()).setup().get();

        tap(photos, R.id.sub_title_bar_ll_btn_right);

        assertTrue(waitForToast("上传照片不能为空").contains("上传照片不能为空"));
        assertNull(request("Homework/upload"));
    }

    @Test
    public void teacherOpensWhoHasNotFinished() throws Exception {
        HomeworkContentActivity content = Robolectric.buildActivity(HomeworkContentActivity.class, homework()).setup().get();
        assertTrue(waitForText(content, "Read pages 10-20").contains("Read pages 10-20"));
        waitForRequest("HomeworkTeacher/view");

        tap(content, R.id.tv_unfinish);
        Intent started = shadowOf(content).getNextStartedActivity();
        assertEquals(HomeworkCompletionActivity.class.getName(), started.getComponent().getClassName());
        HomeworkCompletionActivity completion = Robolectric.buildActivity(HomeworkCompletionActivity.class, started).setup().get();

        assertTrue(waitForText(completion, "Tom").contains("Tom"));
        StubServer.Recorded students = waitForRequest("HomeworkTeacher/students");
        assertEquals("701", students.fields.get("tid"));
        assertEquals("3", students.fields.get("state"));
        assertFalse(completion.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded and re-encoded for upload
    public void studentUploadsAnswerPhotos() throws Exception {
        UserSession.getInstance().setUserType(0);
        EditPhotosActivity photos = Robolectric.buildActivity(EditPhotosActivity.class, homework()).setup().get();
        pickBluePhoto(photos); // from the gallery, through the add cell
        tap(photos, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded upload = waitForRequest("Homework/upload");
        assertEquals("11", upload.fields.get("cid"));
        assertEquals("701", upload.fields.get("tid"));
        // The photo's bytes, re-encoded by the app, reach the stand-in.
        File sent = new File(FileUtils.tempFilePathAt(0));
        assertTrue(sent.length() > 0);
        assertEquals(Long.valueOf(sent.length()), upload.files.get("png0"));
        assertTrue(waitForToast("Answers submitted").contains("Answers submitted"));
        assertTrue(waitUntilFinishing(photos));
    }

    @Test
    public void teacherOpensAFinishedStudentsAnswerPhotos() throws Exception {
        HomeworkContentActivity content = Robolectric.buildActivity(HomeworkContentActivity.class, homework()).setup().get();
        waitForText(content, "Read pages 10-20");
        tap(content, R.id.tv_finish);
        HomeworkCompletionActivity completion = Robolectric.buildActivity(HomeworkCompletionActivity.class,
                shadowOf(content).getNextStartedActivity()).setup().get();
        waitForText(completion, "Tom");
        assertEquals("2", waitForRequest("HomeworkTeacher/students").fields.get("state"));

        ListView rows = (ListView) completion.findViewById(R.id.lv_homework_completion);
        tapItem(rows, 0);
        HomeworkThumbnailsActivity thumbnails = Robolectric.buildActivity(HomeworkThumbnailsActivity.class,
                shadowOf(completion).getNextStartedActivity()).setup().get();

        StubServer.Recorded sent = waitForRequest("HomeworkTeacher/viewFinished");
        assertEquals("701", sent.fields.get("tid"));
        assertEquals("3", sent.fields.get("number"));
        assertEquals("11", sent.fields.get("cid"));
        android.widget.GridView photos = (android.widget.GridView) thumbnails.findViewById(R.id.gv_homework_completion_thumbnails);
        assertTrue(waitUntil(() -> photos.getAdapter() != null && photos.getAdapter().getCount() == 1));
        assertEquals(View.VISIBLE, thumbnails.findViewById(R.id.ll_all_right).getVisibility());
    }
}

package com.belsatra.weixiao15748.view.activity.overturn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.other.VideoActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Flipped classroom job J72 against the server stand-in with the data in src/test/resources/overturn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class OverturnJobsTest extends ApprovalScreens {

    public OverturnJobsTest() {
        super("overturn");
    }

    @Test
    public void subscribedCourseOpensItsVideoAndTakesAComment() throws Exception {
        OverturnSchoolActivity mine = Robolectric.buildActivity(OverturnSchoolActivity.class, new Intent().putExtra("title", "翻转课堂")).setup().get();
        List<String> shown = waitForText(mine, "Grade 3 Math");
        assertTrue(shown.toString(), shown.contains("No.1 Middle School"));
        waitForRequest("FlippedClassroom/myCourses");

        tapItem((ListView) mine.findViewById(R.id.list_view), 0);
        OverturnClassListActivity classes = Robolectric.buildActivity(OverturnClassListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        shown = waitForText(classes, "Fractions");
        assertTrue(shown.toString(), shown.contains("讲师：Zhang Wei"));
        StubServer.Recorded videos = waitForRequest("FlippedClassroom/videos");
        assertEquals("71", videos.fields.get("school"));
        assertEquals("3", videos.fields.get("grade"));
        assertEquals("5", videos.fields.get("course"));

        ListView rows = (ListView) classes.findViewById(R.id.list_view);
        tapItem(rows, rows.getHeaderViewsCount());
        OverturnClassDetailActivity detail = Robolectric.buildActivity(OverturnClassDetailActivity.class, shadowOf(classes).getNextStartedActivity()).setup().get();
        shown = waitForText(detail, "Very clear");
        assertTrue(shown.toString(), shown.contains("Fractions lesson"));
        assertEquals("901", waitForRequest("FlippedClassroom/view").fields.get("vid"));

        tap(detail, R.id.iv_video);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", play.getStringExtra("url"));

        ((EditText) detail.findViewById(R.id.et_reply)).setText("Thanks teacher");
        tap(detail, R.id.btn_send);
        StubServer.Recorded comment = waitForRequest("FlippedClassroom/comment");
        assertEquals("4401", comment.fields.get("tid"));
        assertEquals("0", comment.fields.get("pid"));
        assertEquals("Thanks teacher", comment.fields.get("message"));
        shown = waitForText(detail, "Thanks teacher");
        assertTrue(shown.toString(), shown.contains("Thanks teacher"));
    }

    @Test
    public void anUnsubscribedCourseIsPickedFromASchoolsGradeAndSubscribed() throws Exception {
        OverturnSchoolActivity mine = Robolectric.buildActivity(OverturnSchoolActivity.class, new Intent().putExtra("title", "翻转课堂")).setup().get();
        tap(mine, R.id.sub_title_bar_ll_right);
        JoinInvertedSchoolListActivity schools = Robolectric.buildActivity(JoinInvertedSchoolListActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        waitForText(schools, "No.1 Middle School");
        waitForRequest("FlippedClassroom/schools");
        tapItem((ListView) schools.findViewById(R.id.lv_schools), 0);
        InvertedGradesActivity grades = Robolectric.buildActivity(InvertedGradesActivity.class, shadowOf(schools).getNextStartedActivity()).setup().get();
        waitForText(grades, "Grade 3");
        assertEquals("71", waitForRequest("FlippedClassroom/grades").fields.get("school"));
        tapItem((ListView) grades.findViewById(R.id.list_view), 0);
        InvertedCoursesActivity courses = Robolectric.buildActivity(InvertedCoursesActivity.class, shadowOf(grades).getNextStartedActivity()).setup().get();
        waitForText(courses, "Physics");
        assertEquals("3", waitForRequest("FlippedClassroom/courses").fields.get("grade"));

        tap(courses, R.id.sub_title_bar_ll_right);
        UnSubscribedCoursesActivity unsubscribed = Robolectric.buildActivity(UnSubscribedCoursesActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(unsubscribed, "Physics");
        assertTrue(shown.toString(), !shown.contains("Math"));
        tapItem((ListView) unsubscribed.findViewById(R.id.list_view), 0);
        tap(unsubscribed, R.id.sub_title_bar_ll_right);
        SubscribeCourseActivity subscribe = Robolectric.buildActivity(SubscribeCourseActivity.class, shadowOf(unsubscribed).getNextStartedActivity()).setup().get();
        ((EditText) subscribe.findViewById(R.id.et_contact)).setText("13800138000");
        ((EditText) subscribe.findViewById(R.id.et_reason)).setText("Physics for my class");
        tap(subscribe, R.id.btn_done);

        StubServer.Recorded sent = waitForRequest("FlippedClassroom/subscribe");
        assertEquals("71", sent.fields.get("school"));
        assertEquals("3", sent.fields.get("grade"));
        assertEquals("6", sent.fields.get("course"));
        assertEquals("13800138000", sent.fields.get("mobile"));
        assertEquals("Physics for my class", sent.fields.get("reason"));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals(OverturnSchoolActivity.class.getName(), shadowOf(subscribe).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedSubscriptionShowsTheServersMessage() throws Exception {
        StubServer.stop();
        startServerAsTeacher("overturn/refused");
        SubscribeCourseActivity subscribe = Robolectric.buildActivity(SubscribeCourseActivity.class,
                new Intent().putExtra("school", 71L).putExtra("grade", 3L).putExtra("course", "6").putExtra("checkedNames", "Physics")).setup().get();
        ((EditText) subscribe.findViewById(R.id.et_contact)).setText("13800138000");
        ((EditText) subscribe.findViewById(R.id.et_reason)).setText("Physics for my class");
        tap(subscribe, R.id.btn_done);

        waitForRequest("FlippedClassroom/subscribe");
        assertTrue(waitForToast("该课程已申请过").contains("该课程已申请过"));
    }

    @Test
    public void aPostedCommentJoinsTheLoadedOnes() throws Exception {
        OverturnClassDetailActivity detail = commentThanksOnce("Very clear");

        List<String> shown = waitForText(detail, "Thanks teacher");
        assertTrue(shown.toString(), shown.contains("Thanks teacher") && shown.contains("Very clear"));
        assertEquals(2, detail.replyAdapter.getCount());
    }

    @Test
    public void aClassWithNoCommentsYetOpensAndTakesTheFirst() throws Exception {
        StubServer.stop();
        startServerAsTeacher("overturn/noposts", new File("src/test/resources/overturn"));
        OverturnClassDetailActivity detail = commentThanksOnce("Fractions lesson");

        assertTrue(waitUntil(() -> detail.replyAdapter.getCount() == 1));
        assertEquals("Thanks teacher", detail.detail.posts.list.get(0).message);
    }

    /** Opens class 901 once it shows the given text, and sends the comment "Thanks teacher". */
    private static OverturnClassDetailActivity commentThanksOnce(String shown) throws Exception {
        OverturnClassDetailActivity detail = Robolectric.buildActivity(OverturnClassDetailActivity.class,
                new Intent().putExtra("id", 901L).putExtra("isReadOnly", false)).setup().get();
        waitForText(detail, shown);
        ((EditText) detail.findViewById(R.id.et_reply)).setText("Thanks teacher");
        tap(detail, R.id.btn_send);
        waitForRequest("FlippedClassroom/comment");
        return detail;
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        OverturnClassDetailActivity detail = Robolectric.buildActivity(OverturnClassDetailActivity.class,
                new Intent().putExtra("id", 901L).putExtra("isReadOnly", false)).setup().get();
        waitForText(detail, "Very clear");
        tap(detail, R.id.btn_send);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(latestToastTexts().toString(), latestToastTexts().contains(detail.getString(R.string.tip_please_input_reply)));
        for (StubServer.Recorded r : StubServer.requests()) {
            assertTrue(!"FlippedClassroom/comment".equals(r.key()));
        }
    }

    @Test
    public void aPickedRegionReloadsTheSchoolsToJoin() throws Exception {
        OverturnSchoolActivity mine = Robolectric.buildActivity(OverturnSchoolActivity.class, new Intent().putExtra("title", "翻转课堂")).setup().get();
        tap(mine, R.id.sub_title_bar_ll_right);
        org.robolectric.android.controller.ActivityController<JoinInvertedSchoolListActivity> join =
                Robolectric.buildActivity(JoinInvertedSchoolListActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        waitForText(join.get(), "No.1 Middle School");
        assertEquals("0", waitForRequest("FlippedClassroom/schools").fields.get("region"));

        tap(join.get(), R.id.sub_title_bar_ll_right);
        Intent pick = shadowOf(join.get()).getNextStartedActivity();
        SiftSchoolsActivity sift = Robolectric.buildActivity(SiftSchoolsActivity.class, pick).setup().get();
        assertTrue(waitForText(sift, "Chaoyang District").contains("Haidian District"));
        waitForRequest("FlippedClassroom/regions");
        tapItem((ListView) sift.findViewById(R.id.list_view), 1);
        assertTrue(sift.isFinishing());

        join.get().onActivityResult(0, shadowOf(sift).getResultCode(), shadowOf(sift).getResultIntent());
        assertTrue(waitUntil(() -> fieldOfEach("FlippedClassroom/schools", "region").contains("32")));
    }

    @Test
    public void aSubscribedSubjectIsUnsubscribedAfterConfirming() throws Exception {
        OverturnSchoolActivity mine = Robolectric.buildActivity(OverturnSchoolActivity.class, new Intent().putExtra("title", "翻转课堂")).setup().get();
        waitForText(mine, "Grade 3 Math");
        ListView list = (ListView) mine.findViewById(R.id.list_view);
        tap(list.getChildAt(0).findViewById(R.id.btn_del));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertEquals("11", waitForRequest("FlippedClassroom/unsubscribe").fields.get("rid"));
        waitForToast("Unsubscribed");
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 0));
    }
}

package com.belsatra.weixiao15748.view.activity.growthspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

/** Growth space jobs J58-J61 against the server stand-in with the data in src/test/resources/growth. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class GrowthSpaceJobsTest extends ApprovalScreens {

    public GrowthSpaceJobsTest() {
        super("growth");
    }

    @Test
    public void openTheClassGrowthSpaceShowsTheLatestExam() throws Exception {
        Class<?> screen = AppConstants.activityRoutes.get(AppConstants.GROWTH_MAIN);
        assertEquals(GrowthMainActivity.class, screen);
        GrowthMainActivity main = Robolectric.buildActivity(GrowthMainActivity.class,
                new Intent().putExtra("cid", 501L).putExtra("title", "成长空间")).setup().get();

        List<String> shown = waitForText(main, "Midterm Exam");
        assertTrue(shown.toString(), shown.contains("95"));
        assertTrue(shown.toString(), shown.contains("3"));
        StubServer.Recorded sent = waitForRequest("GrowingSpace/mine");
        assertEquals("501", sent.fields.get("cid"));
        assertEquals("1001", sent.fields.get("uid"));
    }

    @Test
    public void theScoresRowOpensTheExamWithClassAndSchoolRanks() throws Exception {
        GrowthMainActivity main = Robolectric.buildActivity(GrowthMainActivity.class, new Intent().putExtra("cid", 501L)).setup().get();
        waitForText(main, "Midterm Exam");
        ((ListView) main.findViewById(R.id.lv_growth)).getChildAt(0).findViewById(R.id.ll_title).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ScoreMainActivity.class.getName(), open.getComponent().getClassName());

        ScoreMainActivity scores = Robolectric.buildActivity(ScoreMainActivity.class, open).setup().get();
        List<String> shown = waitForText(scores, "B+");
        assertTrue(shown.toString(), shown.contains("Midterm Exam"));
        assertTrue(shown.toString(), shown.contains("A"));
        assertTrue(shown.toString(), shown.contains("80.5"));
        assertTrue(shown.toString(), shown.contains("Maths"));
        StubServer.Recorded sent = waitForRequest("GrowingSpace/exam");
        assertEquals("501", sent.fields.get("cid"));
        assertEquals("0", sent.fields.get("exam"));
    }

    @Test
    public void theTotalScoresListTheExamsAndOpenOne() throws Exception {
        ScoreMainActivity scores = Robolectric.buildActivity(ScoreMainActivity.class, new Intent().putExtra("cid", 501L).putExtra("number", 3001L)).setup().get();
        scores.findViewById(R.id.ll_total).performClick();
        TotalScoreListActivity total = Robolectric.buildActivity(TotalScoreListActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(total, "Midterm Exam");
        assertTrue(shown.toString(), shown.contains("95"));
        StubServer.Recorded sent = waitForRequest("GrowingSpace/exams");
        assertEquals("501", sent.fields.get("cid"));
        assertEquals("3001", sent.fields.get("number"));
        assertEquals("0", sent.fields.get("page"));

        ListView rows = (ListView) total.findViewById(R.id.lv_list);
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        TotalScoreDetailActivity detail = Robolectric.buildActivity(TotalScoreDetailActivity.class, shadowOf(total).getNextStartedActivity()).setup().get();
        shown = waitForText(detail, "Maths");
        assertTrue(shown.toString(), shown.contains("Midterm Exam"));
    }

    @Test
    public void addABodyRecordFromTheBodyPage() throws Exception {
        BodyMainActivity body = Robolectric.buildActivity(BodyMainActivity.class,
                new Intent().putExtra("cid", 501L).putExtra("mid", 10005L)).setup().get();
        List<String> shown = waitForText(body, "Spring Fitness Test");
        assertTrue(shown.toString(), shown.contains("120cm"));
        assertTrue(shown.toString(), shown.contains("4.9"));
        assertEquals("501", waitForRequest("Physical/index").fields.get("cid"));

        body.findViewById(R.id.btn_add).performClick();
        Intent open = shadowOf(body).getNextStartedActivity();
        BodyAddActivity add = Robolectric.buildActivity(BodyAddActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.et_cm)).setText("123");
        ((EditText) add.findViewById(R.id.et_kg)).setText("26");
        ((EditText) add.findViewById(R.id.et_left_eye)).setText("5.1");
        ((EditText) add.findViewById(R.id.et_right_eye)).setText("5.0");
        add.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        StubServer.Recorded sent = waitForRequest("Physical/addCondition");
        assertEquals("501", sent.fields.get("cid"));
        assertEquals("123", sent.fields.get("height"));
        assertEquals("26", sent.fields.get("weight"));
        assertEquals("5.1", sent.fields.get("left"));
        assertTrue(waitUntilFinishing(add));
    }

    @Test
    public void aBodyRecordNeedsBothEyesOrNeither() throws Exception {
        BodyAddActivity add = Robolectric.buildActivity(BodyAddActivity.class, new Intent().putExtra("cid", 501L)).setup().get();
        ((EditText) add.findViewById(R.id.et_cm)).setText("123");
        ((EditText) add.findViewById(R.id.et_kg)).setText("26");
        ((EditText) add.findViewById(R.id.et_left_eye)).setText("5.1");
        add.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        assertTrue(shownToast().toString(), shownToast().contains("视力需成对填写"));
        assertTrue(!sent("Physical/addCondition"));
    }

    @Test
    public void footprintsRowShowsTheClassFootprintsToATeacher() throws Exception {
        GrowthMainActivity main = Robolectric.buildActivity(GrowthMainActivity.class, new Intent().putExtra("cid", 501L)).setup().get();
        waitForText(main, "Midterm Exam");
        ((ListView) main.findViewById(R.id.lv_growth)).getChildAt(2).findViewById(R.id.ll_title).performClick();
        FootprintsActivity footprints = Robolectric.buildActivity(FootprintsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        List<String> shown = waitForText(footprints, "Planted sunflowers today");
        assertTrue(shown.toString(), shown.toString().contains("Planted sunflowers today"));
        StubServer.Recorded sent = waitForRequest("GrowingPath/teacher");
        assertEquals("501", sent.fields.get("cid"));
        assertEquals("0", sent.fields.get("page"));
    }

    @Test
    public void teacherSpaceListOpensAStudentSpace() throws Exception {
        assertEquals(SpaceListActivity.class, AppConstants.activityRoutes.get(AppConstants.SPACE_LIST));
        SpaceListActivity list = Robolectric.buildActivity(SpaceListActivity.class, new Intent().putExtra("cid", 501L)).setup().get();
        waitForText(list, "Han Meimei");
        assertEquals("501", waitForRequest("GrowingSpace/students").fields.get("cid"));

        ListView rows = (ListView) list.findViewById(R.id.lv_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckSpaceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7L, open.getLongExtra("number", 0));
    }
}

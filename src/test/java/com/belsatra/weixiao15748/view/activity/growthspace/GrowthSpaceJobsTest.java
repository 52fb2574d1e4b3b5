package com.belsatra.weixiao15748.view.activity.growthspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BodyDetailEntity;
import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.model.jentity.ExploreModuleEntity;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleDetailActivity;
import com.belsatra.weixiao15748.view.activity.login.AccountJobsTest;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.fragment.tab.ExploreFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
        tap(((ListView) main.findViewById(R.id.lv_growth)).getChildAt(0).findViewById(R.id.ll_title));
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
        tap(scores, R.id.ll_total);
        TotalScoreListActivity total = Robolectric.buildActivity(TotalScoreListActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(total, "Midterm Exam");
        assertTrue(shown.toString(), shown.contains("95"));
        StubServer.Recorded sent = waitForRequest("GrowingSpace/exams");
        assertEquals("501", sent.fields.get("cid"));
        assertEquals("3001", sent.fields.get("number"));
        assertEquals("0", sent.fields.get("page"));

        ListView rows = (ListView) total.findViewById(R.id.lv_list);
        tapItem(rows, rows.getHeaderViewsCount());
        TotalScoreDetailActivity detail = Robolectric.buildActivity(TotalScoreDetailActivity.class, shadowOf(total).getNextStartedActivity()).setup().get();
        shown = waitForText(detail, "Maths");
        assertTrue(shown.toString(), shown.contains("Midterm Exam"));
    }

    @Test
    public void aLaterPhysicalPageWithoutAListKeepsTheReportsShown() throws Exception {
        StubServer.stop();
        startServerAsTeacher("growth/physicalmore", new java.io.File("src/test/resources/growth"));
        PhysicalListActivity list = Robolectric.buildActivity(PhysicalListActivity.class, new Intent().putExtra("cid", 508L)).setup().get();
        waitForText(list, "Autumn Fitness Test");
        // From here the server has no further reports.
        StubServer.stop();
        startServerAsTeacher("growth/physicalend", new java.io.File("src/test/resources/growth"));
        ListView rows = (ListView) list.findViewById(R.id.lv_list);
        tap(((android.view.ViewGroup) rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows)).getChildAt(0));

        assertEquals("1", waitForRequest("Physical/scores").fields.get("page"));
        assertTrue(waitForText(list, "Autumn Fitness Test").contains("88"));
    }

    @Test
    public void addABodyRecordFromTheBodyPage() throws Exception {
        BodyMainActivity body = Robolectric.buildActivity(BodyMainActivity.class,
                new Intent().putExtra("cid", 501L).putExtra("mid", 10005L)).setup().get();
        List<String> shown = waitForText(body, "Spring Fitness Test");
        assertTrue(shown.toString(), shown.contains("120cm"));
        assertTrue(shown.toString(), shown.contains("4.9"));
        assertEquals("501", waitForRequest("Physical/index").fields.get("cid"));

        knowTheTip(body);
        tap(body, R.id.btn_add);
        Intent open = shadowOf(body).getNextStartedActivity();
        BodyAddActivity add = Robolectric.buildActivity(BodyAddActivity.class, open).setup().get();
        ((EditText) add.findViewById(R.id.et_cm)).setText("123");
        ((EditText) add.findViewById(R.id.et_kg)).setText("26");
        ((EditText) add.findViewById(R.id.et_left_eye)).setText("5.1");
        ((EditText) add.findViewById(R.id.et_right_eye)).setText("5.0");
        tap(add, R.id.sub_title_bar_ll_btn_right);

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
        tap(add, R.id.sub_title_bar_ll_btn_right);

        assertTrue(shownToast().toString(), shownToast().contains("视力需成对填写"));
        assertTrue(!sent("Physical/addCondition"));
    }

    @Test
    public void footprintsRowShowsTheClassFootprintsToATeacher() throws Exception {
        GrowthMainActivity main = Robolectric.buildActivity(GrowthMainActivity.class, new Intent().putExtra("cid", 501L)).setup().get();
        waitForText(main, "Midterm Exam");
        tap(((ListView) main.findViewById(R.id.lv_growth)).getChildAt(2).findViewById(R.id.ll_title));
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

        tapItem((ListView) list.findViewById(R.id.lv_list), 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckSpaceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(7L, open.getLongExtra("number", 0));
    }
    @Test
    public void anUnpaidSpaceListsItsPlansAndPaysForThePickedOne() throws Exception {
        Intent open = new Intent().putExtra("cid", 502L).putExtra("from", true).putExtra("position", -1).putExtra("trial", 0);
        SpaceStatusActivity status = Robolectric.buildActivity(SpaceStatusActivity.class, open).setup().get();
        List<String> shown = waitForText(status, "A whole year");
        assertTrue(shown.toString(), shown.contains("Not opened yet") && shown.contains("Half a year") && shown.contains("Growth Space Plan"));
        assertEquals("502", waitForRequest("GrowingSpace/items").fields.get("cid"));

        assertTrue(!status.findViewById(R.id.btn_pay).isEnabled());
        tap(status, R.id.cb_agree);
        assertTrue(status.findViewById(R.id.btn_pay).isEnabled());
        tap(((LinearLayout) status.findViewById(R.id.ll_items)).getChildAt(1));
        tap(status, R.id.btn_pay);
        Intent pay = shadowOf(status).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("http://127.0.0.1/pay/12", pay.getStringExtra("url"));
        assertTrue(!status.isFinishing());
    }

    @Test
    public void aCourseOfTheExamOpensItsOwnScores() throws Exception {
        ScoreMainActivity scores = Robolectric.buildActivity(ScoreMainActivity.class, new Intent().putExtra("cid", 503L).putExtra("number", 3001L)).setup().get();
        waitForText(scores, "Maths");
        tapItem((GridView) scores.findViewById(R.id.gv_scores), 0);
        SingleScoreActivity single = Robolectric.buildActivity(SingleScoreActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(single, "Maths Final");
        assertTrue(shown.toString(), shown.contains("Maths成绩") && shown.contains("98"));
        StubServer.Recorded sent = waitForRequest("GrowingSpace/course");
        assertEquals("503", sent.fields.get("cid"));
        assertEquals("1", sent.fields.get("course"));
        assertEquals("0", sent.fields.get("page"));
    }

    @Test
    public void theScoreTrendIsSiftedByACourse() throws Exception {
        ScoreMainActivity scores = Robolectric.buildActivity(ScoreMainActivity.class, new Intent().putExtra("cid", 504L)).setup().get();
        tap(scores, R.id.ll_chart);
        ScoreChartActivity chart = Robolectric.buildActivity(ScoreChartActivity.class, shadowOf(scores).getNextStartedActivity()).setup().get();
        waitForText(chart, "Score trend");
        assertEquals("504", waitForRequest("GrowingSpace/scoreCharts").fields.get("cid"));

        tap(chart, R.id.sub_title_bar_ll_btn_right);
        Intent siftOpen = shadowOf(chart).getNextStartedActivity();
        ScoreChartSiftActivity sift = Robolectric.buildActivity(ScoreChartSiftActivity.class, siftOpen).setup().get();
        assertTrue(waitForText(sift, "Chinese").contains("Maths"));
        assertEquals("504", waitForRequest("GrowingSpace/courses").fields.get("cid"));
        tapItem((ListView) sift.findViewById(R.id.lv_list), 1);
        assertTrue(sift.isFinishing());

        shadowOf(chart).receiveResult(siftOpen, Activity.RESULT_OK, shadowOf(sift).getResultIntent());
        List<String> shown = waitForText(chart, "Chinese成绩走势");
        assertTrue(shown.toString(), shown.contains("Chinese成绩走势") && shown.contains("Score trend"));
        assertTrue(waitUntil(() -> fieldOfEach("GrowingSpace/scoreCharts", "course").contains("2")));
    }

    @Test
    public void aReplyOnTheExamDetailIsSentAndListed() throws Exception {
        TotalScoreDetailActivity detail = Robolectric.buildActivity(TotalScoreDetailActivity.class,
                new Intent().putExtra("cid", 505L).putExtra("examID", 71L).putExtra("number", 3001L)).setup().get();
        waitForText(detail, "Maths");
        ((EditText) detail.findViewById(R.id.et_reply)).setText("Well done this term");
        tap(detail, R.id.btn_send);

        StubServer.Recorded sent = waitForRequest("GrowingSpace/comment");
        assertEquals("505", sent.fields.get("cid"));
        assertEquals("3001", sent.fields.get("number"));
        assertEquals("Well done this term", sent.fields.get("message"));
        assertTrue(waitUntil(() -> detail.replies.size() == 1));
        List<String> shown = waitForText(detail, "Li Lei");
        assertTrue(shown.toString(), shown.toString().contains("Li Lei"));
    }

    @Test
    public void aFirstReplyOnAnExamWithoutCommentsIsListed() throws Exception {
        StubServer.stop();
        startServerAsTeacher("growth/nocomments", new java.io.File("src/test/resources/growth"));
        TotalScoreDetailActivity detail = Robolectric.buildActivity(TotalScoreDetailActivity.class,
                new Intent().putExtra("cid", 505L).putExtra("examID", 71L).putExtra("number", 3001L)).setup().get();
        waitForText(detail, "Maths");
        ((EditText) detail.findViewById(R.id.et_reply)).setText("Well done this term");
        tap(detail, R.id.btn_send);

        waitForRequest("GrowingSpace/comment");
        List<String> shown = waitForText(detail, "Li Lei");
        assertTrue(shown.toString(), shown.toString().contains("Li Lei"));
    }

    @Test
    public void theBodyHistoryOpensARecordThatAParentEdits() throws Exception {
        UserSession.getInstance().setUserType(6);
        try {
            BodyMainActivity body = Robolectric.buildActivity(BodyMainActivity.class, new Intent().putExtra("cid", 506L).putExtra("mid", 10005L)).setup().get();
            waitForText(body, "Spring Fitness Test");
            knowTheTip(body);
            tap(body, R.id.ll_body_history);
            BodyListActivity list = Robolectric.buildActivity(BodyListActivity.class, shadowOf(body).getNextStartedActivity()).setup().get();
            assertTrue(waitForText(list, "118cm").contains("5.1"));
            StubServer.Recorded sent = waitForRequest("Physical/conditions");
            assertEquals("506", sent.fields.get("cid"));
            assertEquals("7", sent.fields.get("number"));

            ListView rows = (ListView) list.findViewById(R.id.lv_list);
            tapItem(rows, rows.getHeaderViewsCount());
            BodyDetailActivity detail = Robolectric.buildActivity(BodyDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            assertTrue(waitForText(detail, "Grew two centimetres").contains("Han Meimei"));
            sent = waitForRequest("Physical/condition");
            assertEquals("91", sent.fields.get("pid").trim());
            assertEquals("7", sent.fields.get("number"));

            tap(detail, R.id.sub_title_bar_ll_btn_right);
            BodyAddActivity edit = Robolectric.buildActivity(BodyAddActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            assertEquals("118", ((EditText) edit.findViewById(R.id.et_cm)).getText().toString());
            ((EditText) edit.findViewById(R.id.et_kg)).setText("25");
            tap(edit, R.id.sub_title_bar_ll_btn_right);
            sent = waitForRequest("Physical/editCondition");
            assertEquals("91", sent.fields.get("pid"));
            assertEquals("25", sent.fields.get("weight"));
            assertEquals("118", sent.fields.get("height"));
            assertTrue(waitUntilFinishing(edit));
        } finally {
            UserSession.getInstance().setUserType(7);
        }
    }

    @Test
    public void theBodyChartsShowTheTrendAndTheComparison() throws Exception {
        BodyMainActivity body = Robolectric.buildActivity(BodyMainActivity.class, new Intent().putExtra("cid", 507L).putExtra("mid", 10005L)).setup().get();
        waitForText(body, "Spring Fitness Test");
        knowTheTip(body);
        tap(body, R.id.ll_body_chart);
        BodyChartActivity trend = Robolectric.buildActivity(BodyChartActivity.class, shadowOf(body).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(trend, "Height trend").contains("cm"));
        assertEquals("507", waitForRequest("Physical/conditionTendencyChart").fields.get("cid"));

        tap(body, R.id.ll_body_compare);
        BodyCompareChartActivity compare = Robolectric.buildActivity(BodyCompareChartActivity.class, shadowOf(body).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(compare, "Weight compared").contains("kg"));
        assertEquals("507", waitForRequest("Physical/conditionCompareChart").fields.get("cid"));
    }

    @Test
    public void thePhysicalHistoryOpensAReport() throws Exception {
        BodyMainActivity body = Robolectric.buildActivity(BodyMainActivity.class, new Intent().putExtra("cid", 508L).putExtra("mid", 10005L)).setup().get();
        waitForText(body, "Spring Fitness Test");
        knowTheTip(body);
        tap(body, R.id.ll_physical_history);
        PhysicalListActivity list = Robolectric.buildActivity(PhysicalListActivity.class, shadowOf(body).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(list, "Autumn Fitness Test").contains("88"));
        StubServer.Recorded sent = waitForRequest("Physical/scores");
        assertEquals("508", sent.fields.get("cid"));
        assertEquals("7", sent.fields.get("number"));

        ListView rows = (ListView) list.findViewById(R.id.lv_list);
        tapItem(rows, rows.getHeaderViewsCount());
        PhysicalDetailActivity detail = Robolectric.buildActivity(PhysicalDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(detail, "Keep running every day");
        assertTrue(shown.toString(), shown.contains("Autumn Fitness Test") && shown.contains("良好") && shown.contains("50m run"));
        sent = waitForRequest("Physical/score");
        assertEquals("61", sent.fields.get("pid"));
        assertEquals("7", sent.fields.get("number"));
    }
    @Test
    public void aParentRemovesAFootprintFromItsDetail() throws Exception {
        UserSession.getInstance().setUserType(6);
        try {
            GrowthMainActivity main = Robolectric.buildActivity(GrowthMainActivity.class, new Intent().putExtra("cid", 509L)).setup().get();
            waitForText(main, "Midterm Exam");
            tap(((ListView) main.findViewById(R.id.lv_growth)).getChildAt(2).findViewById(R.id.ll_title));
            FootprintsActivity footprints = Robolectric.buildActivity(FootprintsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            waitForText(footprints, "Planted sunflowers today");
            assertEquals("509", waitForRequest("GrowingPath/streams").fields.get("cid"));

            ListView rows = (ListView) footprints.findViewById(R.id.lv_list);
            tapItem(rows, rows.getHeaderViewsCount());
            CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, shadowOf(footprints).getNextStartedActivity()).setup().get();
            assertTrue(waitForText(detail, "Planted sunflowers today").contains("移除"));
            assertEquals("7", waitForRequest("Circle/view").fields.get("tid"));
            tap(detail, R.id.tv_del);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

            StubServer.Recorded sent = waitForRequest("GrowingPath/cancel");
            assertEquals("509", sent.fields.get("cid"));
            assertEquals("31", sent.fields.get("path"));
            assertTrue(waitForToast("已移除").contains("已移除"));
            assertTrue(detail.isFinishing());
        } finally {
            UserSession.getInstance().setUserType(7);
        }
    }
    @Test
    public void aParentAddsAClassPostToTheFootprints() throws Exception {
        UserSession.getInstance().setUserType(6);
        AppConstants.enableFlag = false;
        try {
            CircleActivity circle = Robolectric.buildActivity(CircleActivity.class, new Intent().putExtra("mid", 19L)).setup().get();
            List<String> shown = waitForText(circle, "添加至成长足迹");
            assertTrue(shown.toString(), shown.contains("Sunflower planting day"));
            tap(circle, R.id.tv_add_to_space);

            StubServer.Recorded sent = waitForRequest("GrowingPath/import");
            assertEquals("707", sent.fields.get("circle"));
            assertEquals("0", sent.fields.get("cid"));
            shown = waitForText(circle, "已添加");
            assertTrue(shown.toString(), shown.contains("已添加"));
        } finally {
            AppConstants.enableFlag = true;
            UserSession.getInstance().setUserType(7);
        }
    }

    @Test
    public void theWorkTabsGrowthTilesOpenTheSignedInRolesClass() throws Exception {
        // A teacher of class 501, approved (the 工作 tab lists its tiles only then).
        UserSession.getInstance().setCid(501L);
        UserSession.getInstance().setChecked(1);
        AccountJobsTest.clearTabs();
        ActivityController<BureauMainTabActivity> controller = Robolectric.buildActivity(BureauMainTabActivity.class).setup();
        BureauMainTabActivity main = controller.get();
        tap(main, R.id.ll_work);
        waitForText(main, "学生空间");
        ListView tiles = (ListView) ExploreFragment.getInstance().getView().findViewById(R.id.list_view);

        tapItem(tiles, tileOf(tiles, AppConstants.GROWTH_MAIN));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(GrowthMainActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(GrowthMainActivity.class, open).setup();
        assertEquals("501", waitForRequest("GrowingSpace/mine").fields.get("cid"));

        tapItem(tiles, tileOf(tiles, AppConstants.SPACE_LIST));
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(SpaceListActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(SpaceListActivity.class, open).setup();
        assertEquals("501", waitForRequest("GrowingSpace/students").fields.get("cid"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aParentsFirstScoresVisitShowsTheTipUntilItIsDismissed() throws Exception {
        UserSession.getInstance().setUserType(6);
        try {
            ScoreMainActivity scores = Robolectric.buildActivity(ScoreMainActivity.class, new Intent().putExtra("cid", 510L).putExtra("number", 3001L)).setup().get();
            waitForText(scores, "Maths"); // one course: the tip still covers its one row
            assertTrue(waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return scores.findViewById(R.id.rl_tip).isShown();
            }));
            tap(scores, R.id.iv_know);
            assertTrue(!scores.findViewById(R.id.rl_tip).isShown());
            assertTrue(!UserSession.getInstance().shouldShowScoreTip());
        } finally {
            UserSession.getInstance().setUserType(7);
            UserSession.getInstance().setShowScoreTip(true);
        }
    }

    /** The body page's first-visit tip covers it until the user taps 我知道了. */
    private static void knowTheTip(Activity page) {
        if (page.findViewById(R.id.ll_tip).isShown()) {
            tap(page, R.id.iv_know);
        }
    }

    /** The position of the 工作 tab's tile of this module type. */
    private static int tileOf(ListView tiles, int type) {
        for (int p = 0; p < tiles.getCount(); p++) {
            Object item = tiles.getItemAtPosition(p);
            if (item instanceof ExploreModuleEntity && ((ExploreModuleEntity) item).type == type) {
                return p;
            }
        }
        throw new AssertionError("no tile of type " + type);
    }

    @Test
    public void aBodyRecordWithAPhotoIsEditedAndSaved() throws Exception {
        BodyDetailEntity record = new BodyDetailEntity();
        record.pid = 91;
        record.height = "118cm";
        record.weight = "24kg";
        PicEntity pic = new PicEntity();
        pic.url = AppConstants.picUrl + "body91.png";
        record.pics = new java.util.ArrayList<PicEntity>(java.util.Arrays.asList(pic));
        BodyAddActivity edit = Robolectric.buildActivity(BodyAddActivity.class, new Intent().putExtra("cid", 506L).putExtra("entity", record)).setup().get();
        tap(edit, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded sent = waitForRequest("Physical/editCondition");
        assertEquals("91", sent.fields.get("pid"));
        assertTrue(waitUntilFinishing(edit));
    }
}

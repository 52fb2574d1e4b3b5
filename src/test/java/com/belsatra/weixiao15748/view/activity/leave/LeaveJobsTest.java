package com.belsatra.weixiao15748.view.activity.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Leave jobs J29-J34 against the server stand-in with the data in src/test/resources/leave. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class LeaveJobsTest extends ApprovalScreens {

    public LeaveJobsTest() {
        super("leave");
    }

    /** Taps the menu row with this label and returns the intent it starts. */
    static Intent openFromMenu(LeaveActivity menu, String label) {
        int index = java.util.Arrays.asList(menu.leaveTypes).indexOf(label);
        assertTrue(label + " is not in " + java.util.Arrays.toString(menu.leaveTypes), index >= 0);
        tapItem((android.widget.ListView) menu.findViewById(R.id.lv_list), index);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void applyForLeaveSendsTheFormWithTheChosenApprover() throws Exception {
        // A user who has sent no leave yet: no cc people kept from an earlier form.
        AccountManager.getInstance().setCarbonCopyJson("");
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class, new Intent().putExtra("title", "请假")).setup().get();
        tap(leave, R.id.sub_title_bar_ll_right);
        LeaveApplyActivity apply = Robolectric.buildActivity(LeaveApplyActivity.class, shadowOf(leave).getNextStartedActivity()).setup().get();

        pickDateTime(apply, R.id.ll_leave_start_time, 2026, 11, 14, 8, 0);
        pickDateTime(apply, R.id.ll_leave_end_time, 2026, 11, 14, 17, 30);
        tap(apply, R.id.ll_leave_type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        type(apply, R.id.et_day, "1");
        type(apply, R.id.et_reason, "family matter");

        chooseMember(apply, R.id.ll_leave_examine, "Wang Fang");
        assertEquals("Wang Fang", ((TextView) apply.findViewById(R.id.tv_leave_examine)).getText().toString());
        chooseCarbonCopies(apply, R.id.ll_leave_notify, "Wang Fang", "Zhao Min");
        assertEquals("Wang Fang,Zhao Min", ((TextView) apply.findViewById(R.id.tv_leave_notify)).getText().toString());

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded save = waitForRequest("AskLeave/save");
        assertEquals(DateUtils.parseDateToUnixSeconds("2026-12-14 8:00", "yyyy-MM-dd HH:mm"), save.fields.get("start"));
        assertEquals(DateUtils.parseDateToUnixSeconds("2026-12-14 17:30", "yyyy-MM-dd HH:mm"), save.fields.get("end"));
        assertEquals("2", save.fields.get("type"));
        assertEquals("1", save.fields.get("day"));
        assertEquals("family matter", save.fields.get("note"));
        assertEquals("2002", save.fields.get("audit"));
        assertEquals("2002,2003", save.fields.get("carbons"));
        assertTrue(waitUntilFinishing(apply));
    }

    @Test
    public void applyWithoutALeaveTypeIsRefusedBeforeSending() throws Exception {
        LeaveApplyActivity apply = Robolectric.buildActivity(LeaveApplyActivity.class).setup().get();
        pickDateTime(apply, R.id.ll_leave_start_time, 2026, 11, 14, 8, 0);
        pickDateTime(apply, R.id.ll_leave_end_time, 2026, 11, 14, 17, 30);
        type(apply, R.id.et_day, "1");

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        assertTrue(shownToast().toString(), shownToast().contains("请选择请假类型"));
        assertTrue(!sent("AskLeave/save"));
    }

    @Test
    public void myLeavesAndTheApprovalListShowTheServersRequests() throws Exception {
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        LeaveListActivity mine = Robolectric.buildActivity(LeaveListActivity.class, openFromMenu(leave, "我的请假")).setup().get();
        List<String> shown = waitForText(mine, "共计1天");
        assertTrue(shown.toString(), shown.contains("事假"));
        assertEquals("0", waitForRequest("AskLeave/mine").fields.get("page"));

        LeaveListActivity approvals = Robolectric.buildActivity(LeaveListActivity.class, openFromMenu(leave, "请假审批")).setup().get();
        shown = waitForText(approvals, "Zhao Min-病假");
        assertTrue(shown.toString(), shown.contains("Zhao Min-病假"));
        assertEquals("待我审批", ((TextView) approvals.findViewById(R.id.tv_title)).getText().toString());
        StubServer.Recorded leaves = waitForRequest("AskLeave/leaves");
        assertEquals("1", leaves.fields.get("option"));
    }

    @Test
    public void theApprovalListReloadsForTheOptionPickedInTheTitle() throws Exception {
        LeaveListActivity approvals = Robolectric.buildActivity(LeaveListActivity.class, new Intent().putExtra("type", LeaveListActivity.TYPE_ALL)).setup().get();
        waitForRequest("AskLeave/leaves");
        tap(approvals, R.id.ll_title);
        tapItem((android.widget.ListView) approvals.filterPopup.getContentView().findViewById(R.id.lv_popup), 1);
        assertTrue(waitUntil(() -> count("AskLeave/leaves") == 2));
        assertEquals(java.util.Arrays.asList("1", "2"), fieldOfEach("AskLeave/leaves", "option"));
        assertEquals("已审批", approvals.titleText.getText().toString());
    }

    @Test
    public void myOwnPendingLeaveOpensFromTheListAndIsRevoked() throws Exception {
        LeaveListActivity mine = Robolectric.buildActivity(LeaveListActivity.class, new Intent().putExtra("type", LeaveListActivity.TYPE_MINE)).setup().get();
        waitForText(mine, "事假");
        tapItem((android.widget.ListView) mine.findViewById(R.id.lv_leave), 1);
        Intent detailIntent = shadowOf(mine).getNextStartedActivity();
        assertEquals(301L, detailIntent.getLongExtra("lid", 0));

        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, detailIntent).setup().get();
        List<String> shown = waitForText(detail, "Zhao Min,Sun Li等3人");
        assertTrue(shown.toString(), shown.contains("Li Lei-事假"));
        assertEquals("301", waitForRequest("AskLeave/viewLeave").fields.get("lid"));

        tap(detail, R.id.sub_title_bar_ll_btn_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        StubServer.Recorded withdraw = waitForRequest("AskLeave/withdraw");
        assertEquals("301", withdraw.fields.get("lid"));
        assertTrue(waitForToast("操作成功").toString(), waitForToast("操作成功").contains("操作成功"));
    }

    @Test
    public void approverAgreesAndRejectsFromTheDetail() throws Exception {
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, new Intent().putExtra("lid", 301L).putExtra("type", 1)).setup().get();
        waitForText(detail, "Li Lei-事假");

        tap(detail, R.id.tv_approve_agree);
        assertEquals("301", waitForRequest("AskLeave/accept").fields.get("lid"));

        tap(detail, R.id.tv_approve_refuse);
        Intent rejectIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, rejectIntent.getIntExtra("role", -1));
        LeaveTrialAndDismissActivity reject = Robolectric.buildActivity(LeaveTrialAndDismissActivity.class, rejectIntent).setup().get();
        type(reject, R.id.et_final_rejection, "too long");
        tap(reject, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded rejected = waitForRequest("AskLeave/reject");
        assertEquals("301", rejected.fields.get("lid"));
        assertEquals("too long", rejected.fields.get("note"));
        assertTrue(waitUntilFinishing(reject));
    }

    @Test
    public void approverForwardsALeaveToAnotherTeacher() throws Exception {
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, new Intent().putExtra("lid", 301L).putExtra("type", 1)).setup().get();
        waitForText(detail, "Li Lei-事假");
        tap(detail, R.id.tv_approve_transmit);
        LeaveTrialAndDismissActivity forward = Robolectric.buildActivity(LeaveTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(forward, R.id.et_audit_opinion, "ask the head");
        chooseMember(forward, R.id.ll_lister, "Wang Fang");
        tap(forward, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded redirected = waitForRequest("AskLeave/redirect");
        assertEquals("301", redirected.fields.get("lid"));
        assertEquals("ask the head", redirected.fields.get("note"));
        assertEquals("2002", redirected.fields.get("audit"));
        assertTrue(waitUntilFinishing(forward));
    }

    @Test
    public void myRejectedLeaveIsReappliedWithItsDetails() throws Exception {
        String rejected = new String(Files.readAllBytes(Paths.get("src/test/resources/leave/AskLeave/viewLeave.json")), StandardCharsets.UTF_8)
                .replace("\"status\":{\"id\":0,\"value\":\"审批中\"},\"start\"", "\"status\":{\"id\":2,\"value\":\"已驳回\"},\"start\"")
                .replace("\"is_my_audit\":true", "\"is_my_audit\":false");
        serveWith("leave", "AskLeave/viewLeave", rejected);
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, new Intent().putExtra("lid", 301L).putExtra("type", 1)).setup().get();
        waitForText(detail, "重新申请");
        tap(detail, R.id.tv_approve_transmit);
        LeaveApplyActivity again = Robolectric.buildActivity(LeaveApplyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        tap(again, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded reapplied = waitForRequest("AskLeave/reapply");
        assertEquals("301", reapplied.fields.get("lid"));
        assertEquals("1781395200", reapplied.fields.get("start"));
        assertEquals("1781424000", reapplied.fields.get("end"));
        assertEquals("2", reapplied.fields.get("type"));
        assertEquals("2002", reapplied.fields.get("audit"));
        assertEquals("family matter", reapplied.fields.get("note"));
        assertTrue(waitUntilFinishing(again));
    }

    /** The intent the detail's 销假/增假 buttons build for an approved leave of 2026-06-14 08:00-16:00. */
    static Intent endOrExtend(int role) {
        return new Intent().putExtra("lid", 301L).putExtra("role", role).putExtra("title", role == 2 ? "销假" : "增假")
                .putExtra("start", 1781395200L).putExtra("end", 1781424000L);
    }

    @Test
    public void endingALeaveEarlySendsTheActualEndAndDuration() throws Exception {
        LeaveTrialAndDismissActivity end = Robolectric.buildActivity(LeaveTrialAndDismissActivity.class, endOrExtend(2)).setup().get();
        String actual = DateUtils.formatDateTimeMinute(1781395200L * 1000L + 4 * 3600 * 1000L);
        String[] parts = actual.split("[- :]");
        pickDateTime(end, R.id.ll_fact_leave_end_time, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
        type(end, R.id.et_hour, "4");

        tap(end, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded back = waitForRequest("AskLeave/back");
        assertEquals("301", back.fields.get("lid"));
        assertEquals(String.valueOf(1781395200L + 4 * 3600), back.fields.get("end"));
        assertEquals("4", back.fields.get("hour"));
        assertTrue(waitUntilFinishing(end));
    }

    @Test
    public void extendingToBeforeTheOriginalEndIsRefused() throws Exception {
        LeaveTrialAndDismissActivity extend = Robolectric.buildActivity(LeaveTrialAndDismissActivity.class, endOrExtend(3)).setup().get();
        String[] parts = DateUtils.formatDateTimeMinute(1781395200L * 1000L + 3600 * 1000L).split("[- :]");
        pickDateTime(extend, R.id.ll_fact_leave_end_time, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
        type(extend, R.id.et_day, "1");

        tap(extend, R.id.sub_title_bar_ll_btn_right);

        assertEquals("实际结束时间不能小于原结束时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("AskLeave/increase"));
    }

    @Test
    public void extendingPastTheOriginalEndSendsTheNewEndAndExtraDays() throws Exception {
        LeaveTrialAndDismissActivity extend = Robolectric.buildActivity(LeaveTrialAndDismissActivity.class, endOrExtend(3)).setup().get();
        String[] parts = DateUtils.formatDateTimeMinute(1781424000L * 1000L + 24 * 3600 * 1000L).split("[- :]");
        pickDateTime(extend, R.id.ll_fact_leave_end_time, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
        type(extend, R.id.et_day, "1");

        tap(extend, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded increase = waitForRequest("AskLeave/increase");
        assertEquals("301", increase.fields.get("lid"));
        assertEquals(String.valueOf(1781424000L + 24 * 3600), increase.fields.get("end"));
        assertEquals("1", increase.fields.get("day"));
        assertTrue(showsResultAndCloses(extend, extend.loadingDialog, "操作成功"));
    }

    @Test
    public void statisticsCellOpensThePerPersonDetail() throws Exception {
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        LeaveStatsActivity stats = Robolectric.buildActivity(LeaveStatsActivity.class, openFromMenu(leave, "请假统计")).setup().get();
        List<String> shown = waitForText(stats, "按人");
        assertTrue(shown.toString(), shown.contains("3"));
        StubServer.Recorded request = waitForRequest("AskLeave/stats");

        tap(stats, R.id.rl_stats_1);
        Intent detailIntent = shadowOf(stats).getNextStartedActivity();
        LeaveStatisticalDetailActivity detail = Robolectric.buildActivity(LeaveStatisticalDetailActivity.class, detailIntent).setup().get();
        shown = waitForText(detail, "Zhao Min");
        assertTrue(shown.toString(), shown.contains("Zhao Min"));
        StubServer.Recorded list = waitForRequest("AskLeave/statsNewList");
        assertEquals("4", list.fields.get("type"));
        assertEquals(request.fields.get("start"), list.fields.get("start"));
        assertEquals(request.fields.get("end"), list.fields.get("end"));
    }

    @Test
    public void carbonRowListsWhoWasCopied() throws Exception {
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class, new Intent().putExtra("lid", 301L)).setup().get();
        waitForText(detail, "Zhao Min,Sun Li等3人");
        tap(detail, R.id.ll_carbon);
        LeaveSeeInformThePeopleActivity people = Robolectric.buildActivity(LeaveSeeInformThePeopleActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(people, "Sun Li");
        assertTrue(shown.toString(), shown.contains("Zhao Min"));
        assertEquals("301", waitForRequest("AskLeave/viewCarbon").fields.get("lid"));
    }

    @Test
    public void aRejectThatCannotReachTheServerKeepsTheScreenOpen() throws Exception {
        LeaveTrialAndDismissActivity reject = Robolectric.buildActivity(LeaveTrialAndDismissActivity.class,
                new Intent().putExtra("lid", 301L).putExtra("role", 1).putExtra("title", "请假驳回")).setup().get();
        type(reject, R.id.et_final_rejection, "too long");
        StubServer.stop();

        tap(reject, R.id.sub_title_bar_ll_btn_right);

        String error = reject.getString(R.string.network_or_server_error);
        assertTrue(waitForToast(error).toString(), waitForToast(error).contains(error));
        assertTrue(!reject.isFinishing());
    }

    @Test
    public void searchingThePickerWhoseMembersFailedToLoadFindsNoOne() throws Exception {
        StubServer.stop();
        LeaveChooseLeaderActivity chooser = Robolectric.buildActivity(LeaveChooseLeaderActivity.class).setup().get();
        waitForText(chooser, chooser.getString(R.string.network_or_server_error));

        type(chooser, R.id.et_search, "Li");

        assertEquals(0, chooser.searchAdapter.getCount());
    }
}

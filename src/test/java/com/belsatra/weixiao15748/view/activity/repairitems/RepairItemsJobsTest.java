package com.belsatra.weixiao15748.view.activity.repairitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.leave.LeaveSeeInformThePeopleActivity;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Repair jobs J37, J38 against the server stand-in with the data in src/test/resources/approvals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class RepairItemsJobsTest extends ApprovalScreens {

    public RepairItemsJobsTest() {
        super("approvals");
    }

    @Test
    public void submitARepairRequestToTheChosenReceiver() throws Exception {
        RepairItemsActivity menu = Robolectric.buildActivity(RepairItemsActivity.class, new Intent().putExtra("title", "报修")).setup().get();
        tap(menu, R.id.sub_title_bar_ll_right);
        RepairItemsApplyActivity apply = Robolectric.buildActivity(RepairItemsApplyActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        type(apply, R.id.et_name, "Projector");
        type(apply, R.id.et_where, "Room 204");
        type(apply, R.id.et_tel, "13800000000");
        tap(apply, R.id.ll_degree);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        chooseMember(apply, R.id.ll_repair_examine, "Wang Fang");

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("RepairItems/apply");
        assertEquals("Projector", sent.fields.get("name"));
        assertEquals("Room 204", sent.fields.get("address"));
        assertEquals("13800000000", sent.fields.get("mobile"));
        assertEquals("1", sent.fields.get("priority"));
        assertEquals("2002", sent.fields.get("audit"));
        assertTrue(waitUntilFinishing(apply));
    }

    /** Taps the photo cell, picks 拍照, and plays the camera: writes these bytes where it was asked to, and hands back OK. */
    private static void takePhoto(RepairItemsApplyActivity apply, int cell, String shot) throws Exception {
        ViewGroup rows = (ViewGroup) apply.findViewById(R.id.ll_choose_photos_parent);
        tap(((ViewGroup) rows.getChildAt(cell / 4)).getChildAt(cell % 4));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(apply).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream out = apply.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(shot.getBytes(StandardCharsets.UTF_8));
        }
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void twoCameraShotsOnOneRequestUploadBothPictures() throws Exception {
        RepairItemsActivity menu = Robolectric.buildActivity(RepairItemsActivity.class, new Intent().putExtra("title", "报修")).setup().get();
        tap(menu, R.id.sub_title_bar_ll_right);
        RepairItemsApplyActivity apply = Robolectric.buildActivity(RepairItemsApplyActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        type(apply, R.id.et_name, "Projector");
        type(apply, R.id.et_where, "Room 204");
        takePhoto(apply, 0, "front");
        takePhoto(apply, 1, "the cable");
        type(apply, R.id.et_tel, "13800000000");
        chooseMember(apply, R.id.ll_repair_examine, "Wang Fang");

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("RepairItems/apply");
        assertEquals(Long.valueOf("front".length()), sent.files.get("png0"));
        assertEquals(Long.valueOf("the cable".length()), sent.files.get("png1"));
        assertTrue(waitUntilFinishing(apply));
    }

    @Test
    public void submitWithoutAPlaceIsRefusedBeforeSending() throws Exception {
        RepairItemsApplyActivity apply = Robolectric.buildActivity(RepairItemsApplyActivity.class).setup().get();
        type(apply, R.id.et_name, "Projector");

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        assertTrue(shownToast().toString(), shownToast().contains("请填写维修地点"));
        assertTrue(!sent("RepairItems/apply"));
    }

    /** Taps the menu row with this label and returns the intent it starts. */
    static Intent openFromMenu(RepairItemsActivity menu, String label) {
        int index = Arrays.asList(menu.items).indexOf(label);
        assertTrue(label + " is not in " + Arrays.toString(menu.items), index >= 0);
        tapItem((ListView) menu.findViewById(R.id.lv_list), index);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void receiverAcceptsAndRejectsARequestFromTheList() throws Exception {
        RepairItemsActivity menu = Robolectric.buildActivity(RepairItemsActivity.class).setup().get();
        RepairItemsApplicationListActivity list = Robolectric.buildActivity(RepairItemsApplicationListActivity.class, openFromMenu(menu, "报修受理")).setup().get();
        List<String> shown = waitForText(list, "报修物品：Projector");
        assertTrue(shown.toString(), shown.contains("地点: Room 204"));
        assertEquals("7", waitForRequest("RepairItems/lists").fields.get("option"));

        ListView rows = (ListView) list.findViewById(R.id.lv_leave);
        tapItem(rows, 1);
        RepairItemsDetailActivity detail = Robolectric.buildActivity(RepairItemsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shown = waitForText(detail, "报修物品:  Projector");
        assertTrue(shown.toString(), shown.contains("维修地点:  Room 204"));
        assertEquals("501", waitForRequest("RepairItems/view").fields.get("id"));

        tap(detail, R.id.tv_approve_agree);
        assertEquals("501", waitForRequest("RepairItems/accept").fields.get("id"));

        tap(detail, R.id.tv_approve_refuse);
        RepairItemsTrialAndDismissActivity reject = Robolectric.buildActivity(RepairItemsTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(reject, R.id.et_final_rejection, "out of warranty");
        tap(reject, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded rejected = waitForRequest("RepairItems/reject");
        assertEquals("501", rejected.fields.get("id"));
        assertEquals("out of warranty", rejected.fields.get("note"));
    }

    @Test
    public void myRequestsAreListedAndTheReceiverListReloadsForAPickedOption() throws Exception {
        RepairItemsActivity menu = Robolectric.buildActivity(RepairItemsActivity.class).setup().get();
        RepairItemsApplicationListActivity mine = Robolectric.buildActivity(RepairItemsApplicationListActivity.class, openFromMenu(menu, "我的报修")).setup().get();
        List<String> shown = waitForText(mine, "报修物品：Projector");
        assertTrue(shown.toString(), shown.contains("我的报修申请"));
        assertEquals("0", waitForRequest("RepairItems/mine").fields.get("page"));

        RepairItemsApplicationListActivity list = Robolectric.buildActivity(RepairItemsApplicationListActivity.class, openFromMenu(menu, "报修受理")).setup().get();
        waitForRequest("RepairItems/lists");
        tap(list, R.id.ll_title);
        tapItem((ListView) list.dropdownWindow.getContentView().findViewById(R.id.lv_popup), 1);
        assertTrue(waitUntil(() -> count("RepairItems/lists") == 2));
        assertEquals(Arrays.asList("7", "9"), fieldOfEach("RepairItems/lists", "option"));
        assertEquals("已受理", list.titleText.getText().toString());
    }

    @Test
    public void receiverForwardsARequestToAnotherTeacher() throws Exception {
        RepairItemsDetailActivity detail = Robolectric.buildActivity(RepairItemsDetailActivity.class, new Intent().putExtra("lid", 501L)).setup().get();
        waitForText(detail, "维修地点:  Room 204");
        tap(detail, R.id.tv_approve_transmit);
        RepairItemsTrialAndDismissActivity forward = Robolectric.buildActivity(RepairItemsTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(forward, R.id.et_audit_opinion, "electrician please");

        tap(forward, R.id.sub_title_bar_ll_btn_right);
        assertTrue(shownToast().toString(), shownToast().contains("请选择转送人员"));
        assertTrue(!sent("RepairItems/redirect"));

        chooseMember(forward, R.id.ll_lister, "Wang Fang");
        tap(forward, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded sent = waitForRequest("RepairItems/redirect");
        assertEquals("501", sent.fields.get("id"));
        assertEquals("electrician please", sent.fields.get("note"));
        assertEquals("2002", sent.fields.get("next"));
        assertTrue(waitUntilFinishing(forward));
    }

    @Test
    public void receiverReportsTheResultOfAnAcceptedRequestOrForwardsIt() throws Exception {
        String accepted = new String(Files.readAllBytes(Paths.get("src/test/resources/approvals/RepairItems/view.json")), StandardCharsets.UTF_8)
                .replace("\"state\":{\"id\":0,\"value\":\"待受理\"},\"priority\"", "\"state\":{\"id\":6,\"value\":\"受理中\"},\"priority\"");
        serveWith("approvals", "RepairItems/view", accepted);
        RepairItemsDetailActivity detail = Robolectric.buildActivity(RepairItemsDetailActivity.class, new Intent().putExtra("lid", 501L)).setup().get();
        waitForText(detail, "已解决");

        tap(detail, R.id.tv_approve_agree);
        RepairItemsTrialAndDismissActivity result = Robolectric.buildActivity(RepairItemsTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(result, R.id.et_acceptance_result, "lamp replaced");
        tap(result, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded finished = waitForRequest("RepairItems/accepting");
        assertEquals("501", finished.fields.get("id"));
        assertEquals("lamp replaced", finished.fields.get("note"));
        assertTrue(waitUntilFinishing(result));

        tap(detail, R.id.tv_approve_transmit);
        RepairItemsTrialAndDismissActivity forward = Robolectric.buildActivity(RepairItemsTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        chooseMember(forward, R.id.ll_lister, "Wang Fang");
        tap(forward, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded redirected = waitForRequest("RepairItems/acceptredirect");
        assertEquals("501", redirected.fields.get("id"));
        assertEquals("2002", redirected.fields.get("next"));
    }

    @Test
    public void aFailedStatisticsReplyShowsTheServersMessage() throws Exception {
        serveWith("approvals", "RepairItems/statistics", null);
        RepairItemsStatsActivity stats = Robolectric.buildActivity(RepairItemsStatsActivity.class, new Intent().putExtra("title", "报修申请统计")).setup().get();
        List<String> shown = waitForText(stats, "no data for RepairItems/statistics");
        assertTrue(shown.toString(), shown.contains("no data for RepairItems/statistics"));
    }

    @Test
    public void carbonRowListsWhoWasCopied() throws Exception {
        RepairItemsDetailActivity detail = Robolectric.buildActivity(RepairItemsDetailActivity.class, new Intent().putExtra("lid", 501L)).setup().get();
        waitForText(detail, "Sun Li");
        tap(detail, R.id.ll_carbon);
        LeaveSeeInformThePeopleActivity people = Robolectric.buildActivity(LeaveSeeInformThePeopleActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("501", waitForRequest("RepairItems/carbons").fields.get("id"));
        List<String> shown = waitForText(people, "Sun Li");
        assertTrue(shown.toString(), shown.contains("Sun Li"));
    }

    @Test
    public void submitterRevokesTheirPendingRequest() throws Exception {
        UserSession.getInstance().setUid(2003);
        RepairItemsDetailActivity detail = Robolectric.buildActivity(RepairItemsDetailActivity.class, new Intent().putExtra("lid", 501L)).setup().get();
        waitForText(detail, "撤销");
        tap(detail, R.id.sub_title_bar_ll_btn_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals("501", waitForRequest("RepairItems/withdraw").fields.get("id"));
        assertTrue(waitForToast("操作成功").contains("操作成功"));
    }

    @Test
    public void statisticsListTheRangesRequestsAndReloadForAPickedStart() throws Exception {
        RepairItemsActivity menu = Robolectric.buildActivity(RepairItemsActivity.class).setup().get();
        RepairItemsStatsActivity stats = Robolectric.buildActivity(RepairItemsStatsActivity.class, openFromMenu(menu, "报修统计")).setup().get();
        List<String> shown = waitForText(stats, "受理结果: replaced the fuse");
        assertTrue(shown.toString(), shown.contains("报修物品：Heater"));
        StubServer.Recorded first = waitForRequest("RepairItems/statistics");
        assertTrue(Long.parseLong(first.fields.get("to")) > Long.parseLong(first.fields.get("from")));

        tap(stats, R.id.ll_start_time);
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 0, 5);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        String from = DateUtils.parseDateToUnixSeconds("2026-01-05", "yyyy-MM-dd");
        for (int round = 0; round < 100 && StubServer.requests().stream().noneMatch(r -> from.equals(r.fields.get("from"))); round++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(requestKeys().toString(), StubServer.requests().stream().anyMatch(r -> "RepairItems/statistics".equals(r.key()) && from.equals(r.fields.get("from"))));
    }
}

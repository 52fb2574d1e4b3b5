package com.belsatra.weixiao15748.view.activity.carpooling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.leave.LeaveSeeInformThePeopleActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Vehicle jobs J35, J36 against the server stand-in with the data in src/test/resources/approvals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CarPoolingJobsTest extends ApprovalScreens {

    public CarPoolingJobsTest() {
        super("approvals");
    }

    /** Taps the menu row with this label and returns the intent it starts. */
    static Intent openFromMenu(CarPoolingActivity menu, String label) {
        int index = Arrays.asList(menu.m_carManagerList).indexOf(label);
        assertTrue(label + " is not in " + Arrays.toString(menu.m_carManagerList), index >= 0);
        tapItem((ListView) menu.findViewById(R.id.lv_list), index);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void applyForAVehicleSendsTheForm() throws Exception {
        CarPoolingActivity menu = Robolectric.buildActivity(CarPoolingActivity.class, new Intent().putExtra("title", "用车")).setup().get();
        tap(menu, R.id.sub_title_bar_ll_right);
        CarPoolingApplyActivity apply = Robolectric.buildActivity(CarPoolingApplyActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        pickDateTime(apply, R.id.ll_apply_start_time, 2026, 11, 15, 9, 0);
        pickDateTime(apply, R.id.ll_apply_end_time, 2026, 11, 15, 12, 0);
        type(apply, R.id.et_apply_reason, "field trip");
        type(apply, R.id.et_where, "Museum");
        type(apply, R.id.et_car_type, "Bus");
        type(apply, R.id.et_count, "2");
        chooseMember(apply, R.id.ll_apply_examine, "Wang Fang");

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("CarPooling/apply");
        assertEquals(DateUtils.parseDateToUnixSeconds("2026-12-15 9:00", "yyyy-MM-dd HH:mm"), sent.fields.get("start"));
        assertEquals(DateUtils.parseDateToUnixSeconds("2026-12-15 12:00", "yyyy-MM-dd HH:mm"), sent.fields.get("end"));
        assertEquals("Museum", sent.fields.get("dest"));
        assertEquals("Bus", sent.fields.get("car_category"));
        assertEquals("2", sent.fields.get("car_quantity"));
        assertEquals("field trip", sent.fields.get("note"));
        assertEquals("2002", sent.fields.get("audits"));
        assertTrue(waitUntilFinishing(apply));
    }

    @Test
    public void applyWithoutACountIsRefusedBeforeSending() throws Exception {
        CarPoolingApplyActivity apply = Robolectric.buildActivity(CarPoolingApplyActivity.class).setup().get();
        pickDateTime(apply, R.id.ll_apply_start_time, 2026, 11, 15, 9, 0);
        pickDateTime(apply, R.id.ll_apply_end_time, 2026, 11, 15, 12, 0);
        type(apply, R.id.et_apply_reason, "field trip");
        type(apply, R.id.et_car_type, "Bus");

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        assertTrue(shownToast().toString(), shownToast().contains("请填写用车数量"));
        assertTrue(!sent("CarPooling/apply"));
    }

    @Test
    public void approverOpensARequestFromTheListAndAgreesThenRejects() throws Exception {
        CarPoolingActivity menu = Robolectric.buildActivity(CarPoolingActivity.class).setup().get();
        CarPoolingApplicationListActivity list = Robolectric.buildActivity(CarPoolingApplicationListActivity.class, openFromMenu(menu, "车辆审批")).setup().get();
        List<String> shown = waitForText(list, "Zhao Min的用车申请");
        assertTrue(shown.toString(), shown.contains("Zhao Min的用车申请"));
        assertEquals("5", waitForRequest("CarPooling/lists").fields.get("option"));

        ListView rows = (ListView) list.findViewById(R.id.lv_leave);
        tapItem(rows, 1);
        CarPoolingDetailActivity detail = Robolectric.buildActivity(CarPoolingDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shown = waitForText(detail, "目的地:  Museum");
        assertTrue(shown.toString(), shown.contains("目的地:  Museum"));
        assertEquals("401", waitForRequest("CarPooling/view").fields.get("id"));

        tap(detail, R.id.tv_approve_agree);
        assertEquals("401", waitForRequest("CarPooling/accept").fields.get("id"));

        tap(detail, R.id.tv_approve_refuse);
        CarPoolingTrialAndDismissActivity reject = Robolectric.buildActivity(CarPoolingTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(reject, R.id.et_final_rejection, "no driver");
        tap(reject, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded rejected = waitForRequest("CarPooling/reject");
        assertEquals("401", rejected.fields.get("id"));
        assertEquals("no driver", rejected.fields.get("note"));
    }

    @Test
    public void myRequestsAreListedAndTheApprovalListReloadsForAPickedOption() throws Exception {
        CarPoolingActivity menu = Robolectric.buildActivity(CarPoolingActivity.class).setup().get();
        CarPoolingApplicationListActivity mine = Robolectric.buildActivity(CarPoolingApplicationListActivity.class, openFromMenu(menu, "我的车辆申请")).setup().get();
        List<String> shown = waitForText(mine, "Zhao Min的用车申请");
        assertTrue(shown.toString(), shown.contains("我的车辆申请"));
        assertEquals("0", waitForRequest("CarPooling/mine").fields.get("page"));

        CarPoolingApplicationListActivity list = Robolectric.buildActivity(CarPoolingApplicationListActivity.class, openFromMenu(menu, "车辆审批")).setup().get();
        waitForRequest("CarPooling/lists");
        tap(list, R.id.ll_title);
        tapItem((ListView) list.popupWindow.getContentView().findViewById(R.id.lv_popup), 1);
        assertTrue(waitUntil(() -> count("CarPooling/lists") == 2));
        assertEquals(Arrays.asList("5", "6"), fieldOfEach("CarPooling/lists", "option"));
        assertEquals("已审批", list.titleView.getText().toString());
    }

    @Test
    public void approverForwardsARequestToAnotherTeacher() throws Exception {
        CarPoolingDetailActivity detail = Robolectric.buildActivity(CarPoolingDetailActivity.class, new Intent().putExtra("lid", 401L)).setup().get();
        waitForText(detail, "目的地:  Museum");
        tap(detail, R.id.tv_approve_transmit);
        CarPoolingTrialAndDismissActivity forward = Robolectric.buildActivity(CarPoolingTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(forward, R.id.et_audit_opinion, "please decide");

        tap(forward, R.id.sub_title_bar_ll_btn_right);
        assertTrue(shownToast().toString(), shownToast().contains("请选择转审人员"));
        assertTrue(!sent("CarPooling/redirect"));

        chooseMember(forward, R.id.ll_lister, "Wang Fang");
        tap(forward, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded sent = waitForRequest("CarPooling/redirect");
        assertEquals("401", sent.fields.get("id"));
        assertEquals("please decide", sent.fields.get("note"));
        assertEquals("2002", sent.fields.get("next"));
        assertTrue(waitUntilFinishing(forward));
    }

    @Test
    public void carbonRowListsWhoWasCopied() throws Exception {
        CarPoolingDetailActivity detail = Robolectric.buildActivity(CarPoolingDetailActivity.class, new Intent().putExtra("lid", 401L)).setup().get();
        waitForText(detail, "Sun Li");
        tap(detail, R.id.ll_carbon);
        LeaveSeeInformThePeopleActivity people = Robolectric.buildActivity(LeaveSeeInformThePeopleActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("401", waitForRequest("CarPooling/carbons").fields.get("id"));
        List<String> shown = waitForText(people, "Sun Li");
        assertTrue(shown.toString(), shown.contains("Sun Li"));
    }

    @Test
    public void submitterRevokesTheirPendingRequest() throws Exception {
        UserSession.getInstance().setUid(2003);
        CarPoolingDetailActivity detail = Robolectric.buildActivity(CarPoolingDetailActivity.class, new Intent().putExtra("lid", 401L)).setup().get();
        waitForText(detail, "撤销");
        tap(detail, R.id.sub_title_bar_ll_btn_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals("401", waitForRequest("CarPooling/withdraw").fields.get("id"));
        assertTrue(waitForToast("操作成功").contains("操作成功"));
    }

    @Test
    public void statisticsListTheRangesRequests() throws Exception {
        CarPoolingActivity menu = Robolectric.buildActivity(CarPoolingActivity.class).setup().get();
        CarPoolingStatsActivity stats = Robolectric.buildActivity(CarPoolingStatsActivity.class, openFromMenu(menu, "车辆申请统计")).setup().get();
        List<String> shown = waitForText(stats, "车辆类型: Bus");
        assertTrue(shown.toString(), shown.contains("数量(辆): 1"));
        StubServer.Recorded request = waitForRequest("CarPooling/statistics");
        assertTrue(Long.parseLong(request.fields.get("to")) > Long.parseLong(request.fields.get("from")));
    }
}

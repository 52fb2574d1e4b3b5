package com.belsatra.weixiao15748.view.activity.repairitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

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
        menu.findViewById(R.id.sub_title_bar_ll_right).performClick();
        RepairItemsApplyActivity apply = Robolectric.buildActivity(RepairItemsApplyActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        ((EditText) apply.findViewById(R.id.et_name)).setText("Projector");
        ((EditText) apply.findViewById(R.id.et_where)).setText("Room 204");
        ((EditText) apply.findViewById(R.id.et_tel)).setText("13800000000");
        apply.findViewById(R.id.ll_degree).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        chooseMember(apply, R.id.ll_repair_examine, "Wang Fang");

        apply.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        StubServer.Recorded sent = waitForRequest("RepairItems/apply");
        assertEquals("Projector", sent.fields.get("name"));
        assertEquals("Room 204", sent.fields.get("address"));
        assertEquals("13800000000", sent.fields.get("mobile"));
        assertEquals("1", sent.fields.get("priority"));
        assertEquals("2002", sent.fields.get("audit"));
        assertTrue(waitUntilFinishing(apply));
    }

    @Test
    public void submitWithoutAPlaceIsRefusedBeforeSending() throws Exception {
        RepairItemsApplyActivity apply = Robolectric.buildActivity(RepairItemsApplyActivity.class).setup().get();
        ((EditText) apply.findViewById(R.id.et_name)).setText("Projector");

        apply.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        assertTrue(shownToast().toString(), shownToast().contains("请填写维修地点"));
        assertTrue(!sent("RepairItems/apply"));
    }

    @Test
    public void receiverAcceptsAndRejectsARequestFromTheList() throws Exception {
        RepairItemsActivity menu = Robolectric.buildActivity(RepairItemsActivity.class).setup().get();
        int index = Arrays.asList(menu.items).indexOf("报修受理");
        assertTrue(Arrays.toString(menu.items), index >= 0);
        ((ListView) menu.findViewById(R.id.lv_list)).performItemClick(null, index, index);
        RepairItemsApplicationListActivity list = Robolectric.buildActivity(RepairItemsApplicationListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(list, "报修物品：Projector");
        assertTrue(shown.toString(), shown.contains("地点: Room 204"));
        assertEquals("7", waitForRequest("RepairItems/lists").fields.get("option"));

        ListView rows = (ListView) list.findViewById(R.id.lv_leave);
        rows.performItemClick(null, 1, rows.getItemIdAtPosition(1));
        RepairItemsDetailActivity detail = Robolectric.buildActivity(RepairItemsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shown = waitForText(detail, "报修物品:  Projector");
        assertTrue(shown.toString(), shown.contains("维修地点:  Room 204"));
        assertEquals("501", waitForRequest("RepairItems/view").fields.get("id"));

        detail.findViewById(R.id.tv_approve_agree).performClick();
        assertEquals("501", waitForRequest("RepairItems/accept").fields.get("id"));

        detail.findViewById(R.id.tv_approve_refuse).performClick();
        RepairItemsTrialAndDismissActivity reject = Robolectric.buildActivity(RepairItemsTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) reject.findViewById(R.id.et_final_rejection)).setText("out of warranty");
        reject.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();
        StubServer.Recorded rejected = waitForRequest("RepairItems/reject");
        assertEquals("501", rejected.fields.get("id"));
        assertEquals("out of warranty", rejected.fields.get("note"));
    }
}

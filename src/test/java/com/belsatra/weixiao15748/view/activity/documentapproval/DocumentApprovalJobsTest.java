package com.belsatra.weixiao15748.view.activity.documentapproval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.view.activity.carpooling.CarPoolingTrialAndDismissActivity;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.leave.LeaveSeeInformThePeopleActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Document jobs J39, J40 against the server stand-in with the data in src/test/resources/approvals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class DocumentApprovalJobsTest extends ApprovalScreens {

    public DocumentApprovalJobsTest() {
        super("approvals");
    }

    /** Each test visits the list for the first time: its tip shows (the session outlives a test here). */
    @Before
    public void firstVisit() {
        UserSession.getInstance().setMaskShown(true);
    }

    @Test
    public void fileADocumentWithAPhotoAttached() throws Exception {
        DocumentApprovalActivity menu = Robolectric.buildActivity(DocumentApprovalActivity.class, new Intent().putExtra("title", "公文审批")).setup().get();
        tap(menu, R.id.iv_know);
        assertEquals(View.GONE, menu.findViewById(R.id.ll_mask).getVisibility());
        // Once dismissed, the tip stays away on the next visit.
        assertEquals(View.GONE, Robolectric.buildActivity(DocumentApprovalActivity.class).setup().get().findViewById(R.id.ll_mask).getVisibility());
        tap(menu, R.id.sub_title_bar_ll_right);
        DocumentApprovalApplyActivity apply = Robolectric.buildActivity(DocumentApprovalApplyActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        type(apply, R.id.et_title, "Budget 2027");
        type(apply, R.id.et_describe, "for approval");
        chooseMember(apply, R.id.ll_document_approval_examine, "Wang Fang");
        tap(apply, R.id.ll_add_document);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(apply).getNextStartedActivity();
        File photo = File.createTempFile("scan", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<AlbumItem> picked = new ArrayList<AlbumItem>();
        picked.add(new AlbumItem("1", photo.getPath(), new java.util.Date(), 0));
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("list", picked));

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Document/apply");
        assertEquals("Budget 2027", sent.fields.get("title"));
        assertEquals("for approval", sent.fields.get("note"));
        assertEquals("2002", sent.fields.get("audit"));
        assertEquals(Long.valueOf(4), sent.files.get("png0"));
        assertTrue(waitUntilFinishing(apply));
    }

    @Test
    public void filingWithoutAnAttachmentIsRefused() throws Exception {
        DocumentApprovalApplyActivity apply = Robolectric.buildActivity(DocumentApprovalApplyActivity.class).setup().get();
        type(apply, R.id.et_title, "Budget 2027");
        type(apply, R.id.et_describe, "for approval");
        chooseMember(apply, R.id.ll_document_approval_examine, "Wang Fang");

        tap(apply, R.id.sub_title_bar_ll_btn_right);

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请添加文件", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("Document/apply"));
    }

    @Test
    public void myFileOpensFromTheListShowsWhoWasCopiedAndIsRevoked() throws Exception {
        DocumentApprovalActivity menu = Robolectric.buildActivity(DocumentApprovalActivity.class).setup().get();
        tap(menu, R.id.iv_know);
        int index = Arrays.asList(menu.documentApprovalList).indexOf("我的文件");
        assertTrue(Arrays.toString(menu.documentApprovalList), index >= 0);
        tapItem((ListView) menu.findViewById(R.id.lv_list), index);
        DocumentApprovalListActivity list = Robolectric.buildActivity(DocumentApprovalListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(list, "Budget 2027");
        assertTrue(shown.toString(), shown.contains("Budget 2027"));
        waitForRequest("Document/mine");

        ListView rows = (ListView) list.findViewById(R.id.lv_document_approval);
        tapItem(rows, 1);
        DocumentApprovalDetailActivity detail = Robolectric.buildActivity(DocumentApprovalDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shown = waitForText(detail, "budget.xls");
        assertTrue(shown.toString(), shown.contains("Zhao Min"));
        assertEquals("601", waitForRequest("Document/view").fields.get("id"));

        tap(inRow(detail.getWindow().getDecorView(), "budget.xls", R.id.ll_document));
        Intent file = shadowOf(detail).getNextStartedActivity();
        assertEquals("budget.xls", file.getStringExtra("name"));
        assertEquals("http://127.0.0.1/budget.xls", file.getStringExtra("url"));

        tap(detail, R.id.ll_carbon);
        LeaveSeeInformThePeopleActivity people = Robolectric.buildActivity(LeaveSeeInformThePeopleActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("601", waitForRequest("Document/carbons").fields.get("id"));
        shown = waitForText(people, "Zhao Min");
        assertTrue(shown.toString(), shown.contains("Zhao Min"));

        tap(detail, R.id.sub_title_bar_ll_btn_right);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();
        assertEquals("601", waitForRequest("Document/withdraw").fields.get("id"));
    }

    @Test
    public void approverOpensADocumentFromTheApprovalListAndRejectsIt() throws Exception {
        DocumentApprovalActivity menu = Robolectric.buildActivity(DocumentApprovalActivity.class).setup().get();
        tap(menu, R.id.iv_know);
        int index = Arrays.asList(menu.documentApprovalList).indexOf("文件审批");
        tapItem((ListView) menu.findViewById(R.id.lv_list), index);
        DocumentApprovalListActivity list = Robolectric.buildActivity(DocumentApprovalListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(list, "Budget 2027");
        assertTrue(shown.toString(), shown.contains("待我审批"));
        waitForRequest("Document/listOptions");
        assertEquals("8", waitForRequest("Document/lists").fields.get("option"));

        ListView rows = (ListView) list.findViewById(R.id.lv_document_approval);
        tapItem(rows, 1);
        DocumentApprovalDetailActivity detail = Robolectric.buildActivity(DocumentApprovalDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitForText(detail, "budget.xls");
        tap(detail, R.id.tv_refuse);
        CarPoolingTrialAndDismissActivity reject = Robolectric.buildActivity(CarPoolingTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(reject, R.id.et_final_rejection, "over budget");
        tap(reject, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded rejected = waitForRequest("Document/reject");
        assertEquals("601", rejected.fields.get("id"));
        assertEquals("over budget", rejected.fields.get("note"));
        assertTrue(waitUntilFinishing(reject));
    }

    @Test
    public void aFailedPullOnTheApprovalListStopsRefreshing() throws Exception {
        DocumentApprovalListActivity list = Robolectric.buildActivity(DocumentApprovalListActivity.class).setup().get();
        waitForText(list, "Budget 2027");
        serveWith("approvals", "Document/lists", null);
        XListView rows = (XListView) list.findViewById(R.id.lv_document_approval);
        pullDown(rows);
        assertTrue(shows(rows, "正在刷新..."));

        waitForRequest("Document/lists");
        assertTrue(waitUntil(() -> !shows(rows, "正在刷新...")));
    }

    @Test
    public void approverAgreesAndForwardsADocument() throws Exception {
        DocumentApprovalDetailActivity detail = Robolectric.buildActivity(DocumentApprovalDetailActivity.class, new Intent().putExtra("lid", 601L)).setup().get();
        waitForText(detail, "budget.xls");
        tap(detail, R.id.tv_agree);
        assertEquals("601", waitForRequest("Document/accept").fields.get("id"));

        tap(detail, R.id.tv_transmit);
        CarPoolingTrialAndDismissActivity forward = Robolectric.buildActivity(CarPoolingTrialAndDismissActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        type(forward, R.id.et_audit_opinion, "for the board");
        chooseMember(forward, R.id.ll_lister, "Wang Fang");
        tap(forward, R.id.sub_title_bar_ll_btn_right);
        StubServer.Recorded sent = waitForRequest("Document/redirect");
        assertEquals("601", sent.fields.get("id"));
        assertEquals("for the board", sent.fields.get("note"));
        assertEquals("2002", sent.fields.get("next"));
        assertTrue(waitUntilFinishing(forward));
    }
}

package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.leave.LeaveDetailActivity;
import com.belsatra.weixiao15748.view.activity.news.NewsDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bureau inbox job J43 (approvals and announcements) against the server stand-in with the data in src/test/resources/bureau. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class BureauInboxJobsTest extends ApprovalScreens {

    public BureauInboxJobsTest() {
        super("bureau");
    }

    @Test
    public void announcementsInboxOpensASchoolNewsItem() throws Exception {
        BureauNewsNotifyListActivity inbox = Robolectric.buildActivity(BureauNewsNotifyListActivity.class,
                new Intent().putExtra("type", 12L).putExtra("title", "公告通知")).setup().get();
        List<String> shown = waitForText(inbox, "Staff meeting on Friday");
        assertTrue(shown.toString(), shown.contains("Staff meeting on Friday"));
        assertEquals(AppConstants.serverAppId, waitForRequest("Message/threads").fields.get("sid"));

        ListView rows = (ListView) inbox.findViewById(R.id.lv_edu_news);
        tapItem(rows, rows.getHeaderViewsCount());
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(NewsDetailActivity.class, open).setup();
        assertEquals("301", waitForRequest("News/viewDetail").fields.get("newsid"));
        waitForRequest("News/getCommentCount");
    }

    @Test
    public void approvalsInboxApprovesALeaveAndOpensIt() throws Exception {
        BureauExaminMessageActivity inbox = openApprovals();
        List<String> shown = waitForText(inbox, "Family matter");
        assertTrue(shown.toString(), shown.contains("Wang Fang asks for leave"));

        tap(pendingPage(inbox, "Wang Fang asks for leave").findViewById(R.id.btn_agree));
        assertEquals("701", waitForRequest("AskLeave/accept").fields.get("lid"));
        // An approved item reloads the inbox.
        assertTrue(waitUntil(() -> count("Message/audits") == 4));

        ListView rows = (ListView) inbox.findViewById(R.id.lv_mian);
        tapItem(rows, rows.getHeaderViewsCount());
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals(LeaveDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(701L, open.getLongExtra("lid", 0));
    }

    @Test
    public void aRefusedApprovalShowsTheServersReason() throws Exception {
        BureauExaminMessageActivity inbox = openApprovals();
        tap(pendingPage(inbox, "Zhao Lei needs the van").findViewById(R.id.btn_agree));
        assertEquals("702", waitForRequest("CarPooling/accept").fields.get("id"));
        assertTrue(waitForToast("该申请已处理").contains("该申请已处理"));
        assertEquals(2, count("Message/audits"));
    }

    @Test
    public void anApprovalRowShowsItsTypeIconTitleAndStampSideBySide() throws Exception {
        BureauExaminMessageActivity inbox = openApprovals();
        ListView rows = (ListView) inbox.findViewById(R.id.lv_mian);
        assertTrue(waitUntil(() -> rows.getCount() > rows.getHeaderViewsCount()));
        waitForText(inbox, "Family matter");
        android.view.View row = rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition());
        android.graphics.Rect icon = shownAt(row, R.id.iv_apply_type), title = shownAt(row, R.id.tv_main_title),
                stamp = shownAt(row, R.id.iv_apply_status);
        assertTrue(icon + " " + title + " " + stamp, icon.right <= title.left && title.right <= stamp.left && stamp.top < title.bottom);
    }

    private static android.graphics.Rect shownAt(android.view.View row, int id) {
        android.graphics.Rect at = new android.graphics.Rect();
        assertShown(row.findViewById(id));
        row.findViewById(id).getGlobalVisibleRect(at);
        return at;
    }

    /** Opens the approvals inbox as its chat row does; both loads (pending pager, message list) answered. */
    private BureauExaminMessageActivity openApprovals() throws Exception {
        BureauExaminMessageActivity inbox = Robolectric.buildActivity(BureauExaminMessageActivity.class,
                new Intent().putExtra("type", 11L).putExtra("title", "审批消息")).setup().get();
        assertTrue(waitForText(inbox, "2个待办").contains("2个待办"));
        assertTrue(waitUntil(() -> count("Message/audits") == 2));
        return inbox;
    }

    /** The page of the pending pager that shows this title, swiped into sight. */
    private static android.view.View pendingPage(BureauExaminMessageActivity inbox, String title) {
        ViewPager pending = (ViewPager) inbox.findViewById(R.id.vp_todo_pop);
        for (int i = 0; i < pending.getAdapter().getCount(); i++) {
            pending.setCurrentItem(i, false);
            assertShown(pending);
            for (int j = 0; j < pending.getChildCount(); j++) {
                android.view.View page = pending.getChildAt(j);
                android.widget.TextView shown = (android.widget.TextView) page.findViewById(R.id.tv_main_title);
                if (title.equals(shown.getText().toString()) && page.getLeft() == pending.getScrollX()) {
                    return page;
                }
            }
        }
        throw new AssertionError("no pending page " + title);
    }
}

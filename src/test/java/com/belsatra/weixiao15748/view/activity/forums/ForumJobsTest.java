package com.belsatra.weixiao15748.view.activity.forums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** School forum job J48 against the server stand-in with the data in src/test/resources/forums. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ForumJobsTest extends ApprovalScreens {

    public ForumJobsTest() {
        super("forums");
    }

    @Test
    public void readAThreadWithItsReplies() throws Exception {
        assertEquals(ForumsListActivity.class, AppConstants.activityRoutes.get(AppConstants.FORUMS_LIST));
        ForumsListActivity list = Robolectric.buildActivity(ForumsListActivity.class, new Intent().putExtra("title", "论坛")).setup().get();
        waitForText(list, "Lost umbrella");
        assertEquals(AppConstants.serverAppId, waitForRequest("SchoolThread/threads").fields.get("sid"));

        ListView rows = (ListView) list.findViewById(R.id.list_view);
        int row = rows.getHeaderViewsCount();
        rows.performItemClick(null, row, rows.getItemIdAtPosition(row));
        ForumsDetailActivity detail = Robolectric.buildActivity(ForumsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(detail, "It is at the office");
        assertTrue(shown.toString(), shown.contains("It is at the office"));
        assertEquals("901", waitForRequest("SchoolThread/view").fields.get("tid"));
    }

    @Test
    public void postANewThread() throws Exception {
        UserSession.getInstance().setChecked(1);
        ForumsListActivity list = Robolectric.buildActivity(ForumsListActivity.class, new Intent().putExtra("title", "论坛")).setup().get();
        list.findViewById(R.id.sub_title_bar_ll_right).performClick();
        ForumsSendActivity send = Robolectric.buildActivity(ForumsSendActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        ((EditText) send.findViewById(R.id.et_title)).setText("Book swap");
        ((EditText) send.findViewById(R.id.et_thread)).setText("Bring two books on Friday");
        send.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        StubServer.Recorded sent = waitForRequest("SchoolThread/post");
        assertEquals("Book swap", sent.fields.get("subject"));
        assertEquals("Bring two books on Friday", sent.fields.get("message"));
        assertTrue(waitUntilFinishing(send));
    }

    @Test
    public void aThreadNeedsATitle() throws Exception {
        ForumsSendActivity send = Robolectric.buildActivity(ForumsSendActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_thread)).setText("Bring two books on Friday");
        send.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        assertTrue(shownToast().toString(), shownToast().contains("请输入标题"));
        assertTrue(!sent("SchoolThread/post"));
    }
}

package com.belsatra.weixiao15748.view.activity.forums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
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

        ForumsDetailActivity detail = openLostUmbrella(list);
        List<String> shown = waitForText(detail, "It is at the office");
        assertTrue(shown.toString(), shown.contains("It is at the office"));
        assertEquals("901", waitForRequest("SchoolThread/view").fields.get("tid"));
    }

    @Test
    public void aReplyJoinsTheEarlierReplies() throws Exception {
        UserSession.getInstance().setChecked(1);
        ForumsListActivity list = Robolectric.buildActivity(ForumsListActivity.class, new Intent().putExtra("title", "论坛")).setup().get();
        waitForText(list, "Lost umbrella");
        ForumsDetailActivity detail = openLostUmbrella(list);
        waitForText(detail, "It is at the office");

        type(detail, R.id.et_reply, "Thanks, I will fetch it");
        tap(detail, R.id.btn_send);
        StubServer.Recorded sent = waitForRequest("SchoolThread/comment");
        assertEquals("Thanks, I will fetch it", sent.fields.get("message"));
        assertEquals("901", sent.fields.get("tid"));

        // Once the reply box is cleared, the earlier reply stays and the new one shows once, after it.
        assertTrue(waitUntil(() -> ((EditText) detail.findViewById(R.id.et_reply)).length() == 0));
        List<String> shown = waitForText(detail, "Thanks, I will fetch it");
        assertTrue(shown.toString(), shown.contains("It is at the office"));
        assertEquals(shown.toString(), 1, shown.stream().filter("Thanks, I will fetch it"::equals).count());
        assertTrue(shown.toString(), shown.indexOf("It is at the office") < shown.indexOf("Thanks, I will fetch it"));
    }

    @Test
    public void copyingAThreadKeepsItsLineBreaks() throws Exception {
        serveWith("forums", "SchoolThread/view", new String(Files.readAllBytes(Paths.get("src/test/resources/forums/SchoolThread/view.json")), StandardCharsets.UTF_8)
                .replace("\"A blue umbrella\"", "\"A blue umbrella<br>by the gate\""));
        ForumsListActivity list = Robolectric.buildActivity(ForumsListActivity.class, new Intent().putExtra("title", "论坛")).setup().get();
        waitForText(list, "Lost umbrella");
        ForumsDetailActivity detail = openLostUmbrella(list);
        waitForText(detail, "It is at the office");

        tap(detail, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A blue umbrella\nby the gate", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void myPinnedDigestThreadShowsItsMarks() throws Exception {
        ForumsListActivity list = Robolectric.buildActivity(ForumsListActivity.class, new Intent().putExtra("title", "论坛")).setup().get();
        waitForText(list, "Lost umbrella");
        tap(list, R.id.ll_faqi);
        MyForumsListActivity mine = Robolectric.buildActivity(MyForumsListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitForText(mine, "Lost umbrella");

        View rows = mine.findViewById(R.id.list_view);
        assertShown(inRow(rows, "Lost umbrella", R.id.iv_top));
        assertShown(inRow(rows, "Lost umbrella", R.id.iv_jing));
    }

    /** Taps the thread "Lost umbrella" in the list and opens its detail. */
    private static ForumsDetailActivity openLostUmbrella(ForumsListActivity list) {
        ListView rows = (ListView) list.findViewById(R.id.list_view);
        tapItem(rows, rows.getHeaderViewsCount());
        return Robolectric.buildActivity(ForumsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void postANewThread() throws Exception {
        UserSession.getInstance().setChecked(1);
        ForumsListActivity list = Robolectric.buildActivity(ForumsListActivity.class, new Intent().putExtra("title", "论坛")).setup().get();
        waitForText(list, "Lost umbrella");
        tap(list, R.id.sub_title_bar_ll_right);
        ForumsSendActivity send = Robolectric.buildActivity(ForumsSendActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        ((EditText) send.findViewById(R.id.et_title)).setText("Book swap");
        ((EditText) send.findViewById(R.id.et_thread)).setText("Bring two books on Friday");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("SchoolThread/post");
        assertEquals("Book swap", sent.fields.get("subject"));
        assertEquals("Bring two books on Friday", sent.fields.get("message"));
        assertTrue(waitUntilFinishing(send));
    }

    @Test
    public void aThreadNeedsATitle() throws Exception {
        ForumsSendActivity send = Robolectric.buildActivity(ForumsSendActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_thread)).setText("Bring two books on Friday");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        assertTrue(shownToast().toString(), shownToast().contains("请输入标题"));
        assertTrue(!sent("SchoolThread/post"));
    }
}

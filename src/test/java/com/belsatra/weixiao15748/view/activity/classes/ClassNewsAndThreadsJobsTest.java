package com.belsatra.weixiao15748.view.activity.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Class news (J27) and class discussion threads (J28) against the data in src/test/resources/classes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ClassNewsAndThreadsJobsTest extends CircleScreens {

    public ClassNewsAndThreadsJobsTest() {
        super("classes");
    }

    /** Taps the first row of the list and opens the screen it starts. */
    private static Activity openFirstRow(Activity list) {
        ListView listView = (ListView) list.findViewById(R.id.list_view);
        tapItem(listView, listView.getHeaderViewsCount());
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(ClassForumDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ClassForumDetailActivity.class, started).setup().get();
    }

    private static void typeAndSend(Activity composer, String title, String text) {
        ((EditText) composer.findViewById(R.id.et_title)).setText(title);
        ((EditText) composer.findViewById(R.id.et_thread)).setText(text);
        tap(composer, R.id.sub_title_bar_ll_btn_right);
    }

    @Test
    public void classNewsListsTheNewsAndOpensOneToReadAndComment() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("title", "Class news");
        ClassNewsActivity list = Robolectric.buildActivity(ClassNewsActivity.class, intent).setup().get();

        assertTrue(waitForText(list, "Sports day").contains("Sports day"));
        assertEquals("11", waitForRequest("ClassThread/threads").fields.get("cid"));

        Activity detail = openFirstRow(list);
        List<String> shown = waitForText(detail, "Well done");
        assertTrue(shown.toString(), shown.contains("Well done"));
        assertTrue(shown.toString(), shown.contains("Bring running shoes"));
        StubServer.Recorded view = waitForRequest("ClassThread/view");
        assertEquals("501", view.fields.get("tid"));
        assertEquals("11", view.fields.get("cid"));

        ((EditText) detail.findViewById(R.id.et_reply)).setText("Thanks!");
        tap(detail, R.id.btn_send);

        StubServer.Recorded comment = waitForRequest("ClassThread/comment");
        assertEquals("501", comment.fields.get("tid"));
        assertEquals("Thanks!", comment.fields.get("message"));
        final ClassForumDetailActivity news = (ClassForumDetailActivity) detail;
        assertTrue(waitUntil(() -> news.replies.size() == 2));
        assertEquals("Thanks!", news.replies.get(1).message);
        assertEquals("", ((EditText) detail.findViewById(R.id.et_reply)).getText().toString());

        // Tapping one's own reply offers to delete it.
        ListView replies = (ListView) detail.findViewById(R.id.list_view);
        int own = replies.getHeaderViewsCount() + 1;
        tapItem(replies, own);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertEquals("9002", waitForRequest("ClassThread/deletePost").fields.get("pid"));
        assertTrue(waitForToast("Reply deleted").contains("Reply deleted"));
        assertEquals(1, news.replies.size());
    }

    @Test
    public void classNewsShowsWhoHasReadItAndWhoHasNot() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("title", "Class news");
        ClassNewsActivity list = Robolectric.buildActivity(ClassNewsActivity.class, intent).setup().get();
        waitForText(list, "Sports day");
        Activity detail = openFirstRow(list);
        waitForText(detail, "Bring running shoes");
        tap(detail, R.id.ll_browse_list);
        BrowseRecordAllListActivity readers = Robolectric.buildActivity(BrowseRecordAllListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();

        StubServer.Recorded sent = waitForRequest("ThreadHistory/listByClass");
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("501", sent.fields.get("tid"));
        List<String> shown = waitForText(readers, "Ms Li");
        assertTrue(shown.toString(), shown.contains("浏览过的人(1)") && shown.contains("未浏览过的人(1)"));
    }

    @Test
    public void newsReadersThatFailToLoadTakeTheLoadingLayerAway() throws Exception {
        // The data has no News/history reply, so the stand-in refuses it.
        Activity readers = Robolectric.buildActivity(BrowseRecordListActivity.class, new Intent()
                .putExtra("tid", 501L).putExtra("type", BrowseRecordListActivity.TYPE_PAGED)).setup().get();

        assertEquals("501", waitForRequest("News/history").fields.get("nid"));
        assertTrue(waitUntil(() -> readers.findViewById(R.id.rl_loading).getVisibility() == View.GONE));
    }

    @Test
    public void postingClassNewsSendsTitleAndTextAsAClassNewsPost() throws Exception {
        ClassNewsSendActivity composer = Robolectric.buildActivity(ClassNewsSendActivity.class,
                new Intent().putExtra("cid", 11L)).setup().get();

        typeAndSend(composer, "Trip", "Bus leaves at 8");

        StubServer.Recorded post = waitForRequest("ClassThread/post");
        assertEquals("Trip", post.fields.get("subject"));
        assertEquals("Bus leaves at 8", post.fields.get("message"));
        assertEquals("11", post.fields.get("cid"));
        assertNull(request("ClassForumThread/post"));
        assertTrue(showsResultAndCloses(composer, composer.progressDialog, "News posted"));
    }

    @Test
    public void classThreadsListTheDiscussionsAndOpenOneWithItsReplies() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("title", "Discussion");
        ClassThreadActivity list = Robolectric.buildActivity(ClassThreadActivity.class, intent).setup().get();

        assertTrue(waitForText(list, "Lost pencil case").contains("Lost pencil case"));
        assertEquals("11", waitForRequest("ClassForumThread/threads").fields.get("cid"));

        Activity detail = openFirstRow(list);
        List<String> shown = waitForText(detail, "Found it");
        assertTrue(shown.toString(), shown.contains("Found it"));
        assertEquals("601", waitForRequest("ClassForumThread/view").fields.get("tid"));
    }

    @Test
    public void replyingToAThreadSendsTheTextAndListsTheReply() throws Exception {
        Intent intent = new Intent().putExtra("cid", 11L).putExtra("title", "Discussion");
        ClassThreadActivity list = Robolectric.buildActivity(ClassThreadActivity.class, intent).setup().get();
        waitForText(list, "Lost pencil case");
        Activity detail = openFirstRow(list);
        waitForText(detail, "Found it");

        ((EditText) detail.findViewById(R.id.et_reply)).setText("Try the office");
        tap(detail, R.id.btn_send);

        StubServer.Recorded comment = waitForRequest("ClassForumThread/comment");
        assertEquals("601", comment.fields.get("tid"));
        assertEquals("Try the office", comment.fields.get("message"));
        assertNull(request("ClassThread/comment"));
        final ClassForumDetailActivity thread = (ClassForumDetailActivity) detail;
        assertTrue(waitUntil(() -> thread.replies.size() == 2));
        assertEquals("Try the office", thread.replies.get(1).message);
    }

    @Test
    public void postingAThreadSendsTitleAndTextAndClosesTheComposer() throws Exception {
        ClassThreadSendActivity composer = Robolectric.buildActivity(ClassThreadSendActivity.class,
                new Intent().putExtra("cid", 11L)).setup().get();

        typeAndSend(composer, "Homework help", "Who has page 12?");

        StubServer.Recorded post = waitForRequest("ClassForumThread/post");
        assertEquals("Homework help", post.fields.get("subject"));
        assertEquals("Who has page 12?", post.fields.get("message"));
        assertEquals("11", post.fields.get("cid"));
        assertTrue(showsResultAndCloses(composer, composer.progressDialog, "Thread posted"));
        assertEquals(Activity.RESULT_OK, shadowOf(composer).getResultCode());
    }

    @Test
    public void aPostWithoutTitleIsRefusedBeforeAnyRequest() throws Exception {
        ClassThreadSendActivity composer = Robolectric.buildActivity(ClassThreadSendActivity.class,
                new Intent().putExtra("cid", 11L)).setup().get();

        typeAndSend(composer, "", "Who has page 12?");

        String tip = composer.getString(R.string.tip_please_input_title);
        assertTrue(waitForToast(tip).contains(tip));
        assertNull(request("ClassForumThread/post"));
        assertFalse(composer.isFinishing());
    }

    @Test
    public void aRefusedPostShowsTheServersMessageAndKeepsTheComposerOpen() throws Exception {
        StubServer.stop();
        CircleScreens.startServerAsTeacher("classes/ClassThread");
        ClassThreadSendActivity composer = Robolectric.buildActivity(ClassThreadSendActivity.class,
                new Intent().putExtra("cid", 11L)).setup().get();

        typeAndSend(composer, "Homework help", "Who has page 12?");

        waitForRequest("ClassForumThread/post");
        String refusal = "no data for ClassForumThread/post";
        assertTrue(waitForToast(refusal).contains(refusal));
        assertFalse(composer.isFinishing());
    }
}

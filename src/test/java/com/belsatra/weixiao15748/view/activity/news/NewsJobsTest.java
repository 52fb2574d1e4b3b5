package com.belsatra.weixiao15748.view.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StubServer;

/** School news jobs J44-J46 against the server stand-in with the data in src/test/resources/news. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class NewsJobsTest extends ApprovalScreens {

    public NewsJobsTest() {
        super("news");
    }

    private NewsDetailActivity openLibraryNews() throws Exception {
        return openLibraryNews(openNewsList());
    }

    private NewsListActivity openNewsList() throws Exception {
        assertEquals(NewsListActivity.class, AppConstants.activityRoutes.get(AppConstants.NEWS_LIST_1));
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class,
                new Intent().putExtra("title", "校园新闻").putExtra("mid", 1L)).setup().get();
        waitForText(list, "New library opens");
        assertEquals(AppConstants.serverAppId, waitForRequest("News/newsList").fields.get("sid"));
        return list;
    }

    private static NewsDetailActivity openLibraryNews(NewsListActivity list) {
        tapItem((ListView) list.findViewById(R.id.lv_school_news), 1);
        return Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aViewedNewsItemOpensOffline() throws Exception {
        NewsListActivity list = openNewsList();
        NewsDetailActivity online = openLibraryNews(list);
        assertTrue(waitUntil(() -> online.newsEntity != null));
        waitForRequest("News/getCommentCount");

        // With the server gone, the item opens from the copy kept when it was read.
        StubServer.stop();
        NewsDetailActivity offline = openLibraryNews(list);
        assertTrue(waitUntil(() -> offline.newsEntity != null));
        WebView page = (WebView) offline.findViewById(R.id.tv_content);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("The library opens on Monday."));
        assertEquals(View.GONE, offline.findViewById(R.id.rl_tips).getVisibility());
    }

    @Test
    public void readANewsItemWithItsCommentCount() throws Exception {
        NewsDetailActivity detail = openLibraryNews();
        assertEquals("301", waitForRequest("News/viewDetail").fields.get("newsid"));
        assertEquals("301", waitForRequest("News/getCommentCount").fields.get("newsid"));
        waitForText(detail, "3");
        assertEquals("3", ((TextView) detail.findViewById(R.id.tv_first_new_count)).getText().toString());
        // The count sits on the comment icon: the button keeps its size and leaves share and back
        // their room in the title bar.
        View comment = detail.findViewById(R.id.sub_title_bar_ll_first_right);
        assertShown(detail.findViewById(R.id.tv_first_new_count));
        assertTrue(comment.getWidth() + " of " + detail.findViewById(R.id.rl_title).getWidth(),
                comment.getWidth() < detail.findViewById(R.id.rl_title).getWidth() / 4);
        assertShown(detail.findViewById(R.id.sub_title_bar_ll_second_right));
        tap(detail, R.id.sub_title_bar_ll_left);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void commentOnANewsItem() throws Exception {
        UserSession.getInstance().setChecked(1);
        NewsDetailActivity detail = openLibraryNews();
        waitForRequest("News/getCommentCount");
        assertTrue(waitUntil(() -> detail.newsEntity != null));
        tap(detail, R.id.sub_title_bar_ll_first_right);
        NewsReplyActivity replies = Robolectric.buildActivity(NewsReplyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(replies, "Great news");
        assertTrue(shown.toString(), shown.contains("Great news"));
        assertEquals("301", waitForRequest("News/comments").fields.get("nid"));

        type(replies, R.id.et_reply, "See you there");
        tap(replies, R.id.btn_send);
        StubServer.Recorded sent = waitForRequest("News/post");
        assertEquals("See you there", sent.fields.get("message"));
        assertEquals("301", sent.fields.get("nid"));
        assertTrue(waitForText(replies, "See you there").contains("评论(2)"));
    }

    @Test
    public void aCommentSentWhenTheCommentsFailedToLoadShows() throws Exception {
        UserSession.getInstance().setChecked(1);
        StubServer.stop();
        startServerAsTeacher("news/nocomments");
        NewsReplyActivity replies = Robolectric.buildActivity(NewsReplyActivity.class,
                new Intent().putExtra("nid", 301L).putExtra("sid", AppConstants.serverAppId)).setup().get();
        waitForRequest("News/comments");

        type(replies, R.id.et_reply, "See you there");
        tap(replies, R.id.btn_send);
        waitForRequest("News/post");
        assertTrue(waitUntil(() -> replies.replyAdapter.getCount() == 1));
    }

    @Test
    public void bureauHeadlinesOpenADetail() throws Exception {
        assertEquals(HeadlineListActivity.class, AppConstants.activityRoutes.get(AppConstants.HEADLINE_LIST));
        HeadlineListActivity list = Robolectric.buildActivity(HeadlineListActivity.class, new Intent().putExtra("title", "教育头条")).setup().get();
        waitForText(list, "District sports meet");
        waitForRequest("News/news4edu");
        ListView rows = (ListView) list.findViewById(R.id.lv_school_news);
        tapItem(rows, rows.getHeaderViewsCount());
        HeadlineDetailActivity detail = Robolectric.buildActivity(HeadlineDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(detail, "No.1 Middle School");
        assertTrue(shown.toString(), shown.contains("New library opens"));
        assertEquals("501", waitForRequest("News/viewDetail").fields.get("newsid"));
    }

    @Test
    public void copyOnAHeadlineThatFailedToLoadCopiesNothing() throws Exception {
        StubServer.stop();
        startServerAsTeacher("news/refused");
        HeadlineDetailActivity detail = Robolectric.buildActivity(HeadlineDetailActivity.class,
                new Intent().putExtra("title", "教育头条").putExtra("newsId", 501L)).setup().get();
        waitForRequest("News/viewDetail");
        waitForText(detail, detail.getString(R.string.network_or_server_error));
        tap(detail, R.id.tv_copy);

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!shownToast().contains("复制成功"));
    }

    @Test
    public void aBureauUserPublishesNews() throws Exception {
        UserSession.getInstance().setUserType(9);
        NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class,
                new Intent().putExtra("title", "校园新闻").putExtra("mid", 1L)).setup().get();
        waitForText(list, "New library opens");
        tap(list, R.id.sub_title_bar_ll_right);
        Intent write = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsSendActivity.class.getName(), write.getComponent().getClassName());
        NewsSendActivity send = Robolectric.buildActivity(NewsSendActivity.class, write).setup().get();

        ((EditText) send.findViewById(R.id.et_title)).setText("Sports week");
        ((EditText) send.findViewById(R.id.et_thread)).setText("Races start on Monday");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("News/postNews");
        assertEquals("Sports week", sent.fields.get("subject"));
        assertEquals("Races start on Monday", sent.fields.get("message"));
        assertEquals("校园新闻", sent.fields.get("name"));
        assertTrue(showsResultAndCloses(send, send.progressDialog, "发布成功"));
        // The list hears the refresh broadcast and loads again.
        assertTrue(waitUntil(() -> count("News/newsList") == 2));
    }

    @Test
    public void newsNeedsContent() throws Exception {
        NewsSendActivity send = Robolectric.buildActivity(NewsSendActivity.class, new Intent().putExtra("title", "校园新闻")).setup().get();
        ((EditText) send.findViewById(R.id.et_title)).setText("Sports week");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        assertTrue(shownToast().toString(), shownToast().contains("请输入动态内容"));
        assertTrue(!sent("News/postNews"));
    }

    @Test
    public void newsSentJustBeforeLeavingTheScreenIsStillPosted() throws Exception {
        ActivityController<NewsSendActivity> screen = Robolectric.buildActivity(NewsSendActivity.class, new Intent().putExtra("title", "校园新闻")).setup();
        NewsSendActivity send = screen.get();
        ((EditText) send.findViewById(R.id.et_title)).setText("Sports week");
        ((EditText) send.findViewById(R.id.et_thread)).setText("Races start on Monday");
        tap(send, R.id.sub_title_bar_ll_btn_right);
        screen.pause().stop().destroy();

        assertEquals("Sports week", waitForRequest("News/postNews").fields.get("subject"));
    }

    @Test
    public void aRefusedNewsPostShowsTheServersMessageAndStays() throws Exception {
        StubServer.stop();
        startServerAsTeacher("news/refused");
        NewsSendActivity send = Robolectric.buildActivity(NewsSendActivity.class, new Intent().putExtra("title", "校园新闻")).setup().get();
        ((EditText) send.findViewById(R.id.et_title)).setText("Sports week");
        ((EditText) send.findViewById(R.id.et_thread)).setText("Races start on Monday");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        waitForRequest("News/postNews");
        assertTrue(waitForToast("没有发布权限").contains("没有发布权限"));
        assertTrue(!send.progressDialog.isShowing());
        assertTrue(!send.isFinishing());
    }

    @Test
    public void shareANewsItem() throws Exception {
        NewsDetailActivity detail = openLibraryNews();
        waitForRequest("News/viewDetail");
        assertTrue(waitUntil(() -> detail.newsEntity != null));
        tap(detail, R.id.sub_title_bar_ll_second_right);
        PopupWindow panel = shadowOf(detail.getApplication()).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        TextView share = (TextView) ((ViewGroup) panel.getContentView()).getChildAt(0);
        assertEquals("分享", share.getText().toString());
        tap(share);

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("New library opens") && text.endsWith("tid=301"));
    }

    @Test
    public void aNewsRowWithNewCommentsShowsItsMarker() throws Exception {
        NewsListActivity list = openNewsList();
        assertShown(inRow(list.findViewById(R.id.lv_school_news), "New library opens", R.id.iv_reply));
    }
}

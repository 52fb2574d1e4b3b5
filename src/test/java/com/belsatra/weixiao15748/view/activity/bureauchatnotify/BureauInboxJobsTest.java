package com.belsatra.weixiao15748.view.activity.bureauchatnotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.news.NewsDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bureau inbox job J43 (announcements) against the server stand-in with the data in src/test/resources/bureau. */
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
        int row = rows.getHeaderViewsCount();
        rows.performItemClick(null, row, rows.getItemIdAtPosition(row));
        Intent open = shadowOf(inbox).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(NewsDetailActivity.class, open).setup();
        assertEquals("301", waitForRequest("News/viewDetail").fields.get("newsid"));
        waitForRequest("News/getCommentCount");
    }
}

package com.belsatra.weixiao15748.view.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Circle jobs J13, J14, J16, J17 against the server stand-in with the data in src/test/resources/circle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CircleJobsTest extends CircleScreens {

    public CircleJobsTest() {
        super("circle");
    }

    @Test
    public void timelineShowsTheSchoolsPostsAndNewMessageCount() throws Exception {
        CircleActivity activity = Robolectric.buildActivity(CircleActivity.class, new Intent().putExtra("mid", 19L)).setup().get();

        List<String> shown = waitForText(activity, "Sports day photos");
        assertTrue(shown.toString(), shown.contains("Sports day photos"));
        assertTrue(shown.toString(), shown.contains("2条新消息"));
        StubServer.Recorded timeline = waitForRequest("Circle/timeline");
        assertEquals("0", timeline.fields.get("cid"));
        assertEquals("1001", timeline.fields.get("uid"));
        waitForRequest("Ad/mine");
    }

    @Test
    public void detailLikeSendsLoveAndAddsTheUserToTheLikers() throws Exception {
        CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class, new Intent().putExtra("tid", 501L)).setup().get();
        List<String> shown = waitForText(activity, "Wei Hua:Great run!");
        assertTrue(shown.toString(), shown.contains("Wei Hua:Great run!"));
        assertEquals("501", waitForRequest("Circle/view").fields.get("tid"));

        activity.findViewById(R.id.tv_like).performClick();

        assertEquals("501", waitForRequest("Circle/love").fields.get("tid"));
        shown = waitForText(activity, "Li Lei,Wei Hua");
        assertTrue(shown.toString(), shown.toString().contains("Li Lei,Wei Hua"));
        assertTrue(activity.circle.loved);
    }

    @Test
    public void longPressOnANoticeDeletesThatNoticeOnly() throws Exception {
        CircleMessageListActivity activity = Robolectric.buildActivity(CircleMessageListActivity.class).setup().get();
        List<String> shown = waitForText(activity, "Wei Hua: Great run!");
        assertTrue(shown.toString(), shown.contains("Wei Hua liked your post"));

        ListView list = (ListView) activity.findViewById(R.id.list_view);
        // Row 2 is the second notice; row 0 is the pull-to-refresh header.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, list.getItemIdAtPosition(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_first).performClick();

        StubServer.Recorded delete = waitForRequest("Circle/deleteMessage");
        assertEquals("72", delete.fields.get("mid"));
        for (int round = 0; round < 100 && shown.contains("Wei Hua: Great run!"); round++) {
            shown = waitForText(activity, "Wei Hua liked your post");
        }
        assertTrue(shown.toString(), shown.contains("Wei Hua liked your post"));
        assertTrue(shown.toString(), !shown.contains("Wei Hua: Great run!"));
    }

    @Test
    public void aLikerOpensTheirProfileWhereAddFriendSendsARequest() throws Exception {
        CircleLoveTimeLineActivity likers = Robolectric.buildActivity(CircleLoveTimeLineActivity.class, new Intent().putExtra("tid", 501L)).setup().get();
        assertEquals("501", waitForRequest("Circle/loveTimeline").fields.get("tid"));
        List<String> shown = waitForText(likers, "Wei Hua");
        assertTrue(shown.toString(), shown.contains("Wei Hua"));

        ListView list = (ListView) likers.findViewById(R.id.lv_members);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent profile = shadowOf(likers).getNextStartedActivity();
        assertEquals(2003L, profile.getLongExtra("extra_uid_prifile", 0));

        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get();
        activity.findViewById(R.id.tv_add).performClick();
        assertEquals("2003", waitForRequest("Friend/add").fields.get("fuid"));
    }
}

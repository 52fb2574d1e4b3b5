package com.belsatra.weixiao15748.view.activity.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Circle jobs J13, J14, J16, J17 and their failed replies, against the server stand-in with the data in src/test/resources/circle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CircleJobsTest extends CircleScreens {

    public CircleJobsTest() {
        super("circle");
    }

    @Test
    public void timelineShowsTheSchoolsPostsAndNewMessageCountAndFiltersByClass() throws Exception {
        CircleActivity activity = Robolectric.buildActivity(CircleActivity.class, new Intent().putExtra("mid", 19L)).setup().get();

        List<String> shown = waitForText(activity, "Sports day photos");
        assertTrue(shown.toString(), shown.contains("Sports day photos"));
        assertTrue(shown.toString(), shown.contains("2条新消息"));
        StubServer.Recorded timeline = waitForRequest("Circle/timeline");
        assertEquals("0", timeline.fields.get("cid"));
        assertEquals("1001", timeline.fields.get("uid"));
        waitForRequest("Ad/mine");

        // Liking a post on the timeline sends Circle/love for it.
        View like = find(activity.findViewById(R.id.lv_all), "赞");
        tap(like);
        assertEquals("501", waitForRequest("Circle/love").fields.get("tid"));

        // The title picks a class: the timeline reloads for that class only.
        tap(activity, R.id.ll_title);
        ListView classes = (ListView) activity.classPopup.getContentView().findViewById(R.id.lv_popup);
        tapItem(classes, 0);
        assertTrue(requestKeys().toString(), waitUntil(() -> StubServer.requests().stream()
                .anyMatch(r -> "Circle/timeline".equals(r.key()) && "11".equals(r.fields.get("cid")))));
        assertTrue(waitForText(activity, "Class 1").contains("Class 1"));
    }

    @Test
    public void aNewMessageWhileTheTimelineReloadsForAClassChangeKeepsTheScreen() throws Exception {
        CircleActivity activity = Robolectric.buildActivity(CircleActivity.class, new Intent().putExtra("mid", 19L)).setup().get();
        waitForText(activity, "Sports day photos");

        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(activity);
        broadcasts.sendBroadcast(new Intent("CLASS_CHANGED"));
        broadcasts.sendBroadcast(new Intent(CircleActivity.ACTION_MESSAGE_CHANGED).putExtra("avatar", "a.png"));

        assertTrue(waitUntil(() -> count("Circle/timeline") >= 2));
        List<String> shown = waitForText(activity, "Sports day photos");
        assertTrue(shown.toString(), shown.contains("Sports day photos"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void detailLikeSendsLoveAndAddsTheUserToTheLikers() throws Exception {
        CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class, new Intent().putExtra("tid", 501L)).setup().get();
        List<String> shown = waitForText(activity, "Wei Hua:Great run!");
        assertTrue(shown.toString(), shown.contains("Wei Hua:Great run!"));
        assertEquals("501", waitForRequest("Circle/view").fields.get("tid"));

        tap(activity, R.id.tv_like);

        assertEquals("501", waitForRequest("Circle/love").fields.get("tid"));
        shown = waitForText(activity, "Li Lei,Wei Hua");
        assertTrue(shown.toString(), shown.toString().contains("Li Lei,Wei Hua"));
        assertTrue(activity.circle.loved);

        // Circle/hate has no data here: the stand-in answers result:false and the like stays.
        tap(activity, R.id.tv_like);
        assertEquals("501", waitForRequest("Circle/hate").fields.get("tid"));
        List<String> toast = waitForToast("no data for Circle/hate");
        assertTrue(toast.toString(), toast.contains("no data for Circle/hate"));
        assertTrue(activity.circle.loved);
        assertTrue(waitForText(activity, "Li Lei,Wei Hua").toString().contains("Li Lei,Wei Hua"));
    }

    @Test
    public void myPostsPageShowsMyPostsAndOpensTheNotices() throws Exception {
        // As Me › 我的动态 opens it.
        Intent intent = new Intent().putExtra("title", "我的动态").putExtra("uid", 1001L);
        CircleUserActivity activity = Robolectric.buildActivity(CircleUserActivity.class, intent).setup().get();

        StubServer.Recorded mine = waitForRequest("Circle/mine");
        assertEquals("1001", mine.fields.get("uid"));
        assertEquals("0", mine.fields.get("page"));
        List<String> shown = waitForText(activity, "Our relay practice");
        assertTrue(shown.toString(), shown.contains("Our relay practice") && shown.contains("我的动态"));

        tap(activity, R.id.sub_title_bar_ll_right);
        Intent notices = shadowOf(activity).getNextStartedActivity();
        assertEquals(CircleMessageListActivity.class.getName(), notices.getComponent().getClassName());
    }

    @Test
    public void longPressOnANoticeDeletesThatNoticeOnly() throws Exception {
        CircleMessageListActivity activity = Robolectric.buildActivity(CircleMessageListActivity.class).setup().get();
        List<String> shown = waitForText(activity, "Wei Hua: Great run!");
        assertTrue(shown.toString(), shown.contains("Wei Hua liked your post"));

        ListView list = (ListView) activity.findViewById(R.id.list_view);
        // Row 2 is the second notice; row 0 is the pull-to-refresh header.
        longPressItem(list, 2);
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteDialog.findViewById(R.id.btn_first).performClick();

        StubServer.Recorded delete = waitForRequest("Circle/deleteMessage");
        assertEquals("72", delete.fields.get("mid"));
        // The row goes when the reply arrives, which takes real time, not only looper time.
        for (int round = 0; round < 200 && shown.contains("Wei Hua: Great run!"); round++) {
            Thread.sleep(50);
            shown = waitForText(activity, "Wei Hua liked your post");
        }
        assertTrue(shown.toString(), shown.contains("Wei Hua liked your post"));
        assertTrue(shown.toString(), !shown.contains("Wei Hua: Great run!"));
    }

    @Test
    public void aFailedClearKeepsTheNoticesAndShowsTheServersMessage() throws Exception {
        CircleMessageListActivity activity = Robolectric.buildActivity(CircleMessageListActivity.class).setup().get();
        waitForText(activity, "Wei Hua: Great run!");

        tap(activity, R.id.sub_title_bar_ll_btn_right);
        assertTrue(activity.clearDialog.isShowing());
        activity.clearDialog.findViewById(R.id.btn_first).performClick();

        // Circle/clearMessages has no data here: the stand-in answers result:false.
        assertEquals("71", waitForRequest("Circle/clearMessages").fields.get("last"));
        List<String> toast = waitForToast("no data for Circle/clearMessages");
        assertTrue(toast.toString(), toast.contains("no data for Circle/clearMessages"));
        List<String> shown = waitForText(activity, "Wei Hua: Great run!");
        assertTrue(shown.toString(), shown.contains("Wei Hua liked your post") && shown.contains("Wei Hua: Great run!"));
    }

    @Test
    public void aLikerOpensTheirProfileWhereAddFriendSendsARequest() throws Exception {
        CircleLoveTimeLineActivity likers = Robolectric.buildActivity(CircleLoveTimeLineActivity.class, new Intent().putExtra("tid", 501L)).setup().get();
        assertEquals("501", waitForRequest("Circle/loveTimeline").fields.get("tid"));
        List<String> shown = waitForText(likers, "Wei Hua");
        assertTrue(shown.toString(), shown.contains("Wei Hua"));

        ListView list = (ListView) likers.findViewById(R.id.lv_members);
        tapItem(list, 0);
        Intent profile = shadowOf(likers).getNextStartedActivity();
        assertEquals(2003L, profile.getLongExtra("extra_uid_prifile", 0));

        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get();
        // Not a friend: 加好友 is the button the profile shows.
        assertEquals("2003", waitForRequest("Friend/viewFriendProfile").fields.get("fuid"));
        assertTrue(waitForText(activity, "Wei Hua").contains("Wei Hua"));
        tap(activity, R.id.tv_add);
        assertEquals("2003", waitForRequest("Friend/add").fields.get("fuid"));
    }

    @Test
    public void aLoadedProfileKeepsTheTitleBarsColourBehindItsTitle() throws Exception {
        CircleLoveTimeLineActivity likers = Robolectric.buildActivity(CircleLoveTimeLineActivity.class, new Intent().putExtra("tid", 501L)).setup().get();
        waitForText(likers, "Wei Hua");
        tapItem((ListView) likers.findViewById(R.id.lv_members), 0);
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, shadowOf(likers).getNextStartedActivity()).setup().get();
        assertTrue(waitForText(activity, "Wei Hua").contains("Wei Hua"));

        // Once the bar has turned transparent, what is drawn behind the white 个人资料 is still the
        // title bar's colour (as the likers' bar shows it), not the light page.
        View behind = (View) activity.findViewById(R.id.rl_title).getParent();
        while (behind.getBackground() == null) {
            behind = (View) behind.getParent();
        }
        int bar = shadowOf(likers.findViewById(R.id.rl_title).getBackground()).getCreatedFromResId();
        assertEquals(bar, shadowOf(behind.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aCommentOnAPostIsSentAndAddedUnderIt() throws Exception {
        CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class, new Intent().putExtra("tid", 501L)).setup().get();
        waitForText(activity, "Wei Hua:Great run!");

        tap(activity, R.id.tv_reply);
        ((EditText) activity.sendView.findViewById(R.id.et_reply)).setText("Well done, everyone");
        tap(activity.sendView.findViewById(R.id.btn_send));

        StubServer.Recorded comment = waitForRequest("Circle/comment");
        assertEquals("501", comment.fields.get("tid"));
        assertEquals("Well done, everyone", comment.fields.get("message"));
        List<String> shown = waitForText(activity, "Li Lei:Well done, everyone");
        assertTrue(shown.toString(), shown.contains("Li Lei:Well done, everyone") && shown.contains("Wei Hua:Great run!"));
    }

    @Test
    public void aReplyTheServerDoesNotDeleteStaysUnderThePost() throws Exception {
        CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class, new Intent().putExtra("tid", 501L)).setup().get();
        waitForText(activity, "Wei Hua:Great run!");
        tap(activity, R.id.tv_reply);
        ((EditText) activity.sendView.findViewById(R.id.et_reply)).setText("Well done, everyone");
        tap(activity.sendView.findViewById(R.id.btn_send));
        waitForText(activity, "Li Lei:Well done, everyone");

        // My own reply offers 复制 and 删除. Circle/removeComment has no data here: the stand-in answers result:false.
        longPress(find(activity.getWindow().getDecorView(), "Li Lei:Well done, everyone"));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        assertEquals("10", waitForRequest("Circle/removeComment").fields.get("pid"));
        List<String> toast = waitForToast("no data for Circle/removeComment");
        assertTrue(toast.toString(), toast.contains("no data for Circle/removeComment"));
        List<String> shown = waitForText(activity, "Li Lei:Well done, everyone");
        assertTrue(shown.toString(), shown.contains("Li Lei:Well done, everyone"));
    }

    @Test
    public void deletingMyOwnPostSendsRemovePostAndClosesTheDetail() throws Exception {
        // A post of the signed-in teacher: only its owner gets 删除.
        startServerAsTeacher("circle/own");
        CircleDetailActivity activity = Robolectric.buildActivity(CircleDetailActivity.class, new Intent().putExtra("tid", 503L)).setup().get();
        waitForText(activity, "Our class garden");

        tap(activity, R.id.tv_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertEquals("503", waitForRequest("Circle/removePost").fields.get("tid"));
        assertTrue(waitUntilFinishing(activity));
        assertTrue(activity.removed);
    }

    @Test
    public void myPostsRowsOpenThePostAndThePublishMenu() throws Exception {
        // As Me › 我的动态 opens it, for a checked teacher: the publish entry heads the posts.
        UserSession.getInstance().setChecked(1);
        Intent intent = new Intent().putExtra("title", "我的动态").putExtra("uid", 1001L);
        CircleUserActivity activity = Robolectric.buildActivity(CircleUserActivity.class, intent).setup().get();
        waitForText(activity, "Our relay practice");
        assertFalse(activity.findViewById(R.id.send_view).isShown());

        // Row 0 is the pull-to-refresh header, row 1 the publish entry, row 2 the post.
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        tap(list.getChildAt(2).findViewById(R.id.fl_bg_all));
        assertEquals(502L, shadowOf(activity).getNextStartedActivity().getLongExtra("tid", 0));
        tap(list.getChildAt(1).findViewById(R.id.ll_circle_fabu));
        tapItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        assertEquals(CirclePostActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAllInTheVisibilityPickerChoosesEveryClass() throws Exception {
        // As the post's 谁可以看 opens it; 指定班级 opens the picker of the teacher's classes.
        CircleSettingActivity setting = Robolectric.buildActivity(CircleSettingActivity.class, new Intent().putExtra("KEY_FROM", 1)).setup().get();
        waitForRequest("Class/getMyClass");
        assertTrue(waitUntil(() -> setting.myClasses != null));
        tap(setting, R.id.ll_class);
        Intent pick = shadowOf(setting).getNextStartedActivity();
        CirclePrivilegeClassesActivity picker = Robolectric.buildActivity(CirclePrivilegeClassesActivity.class, pick).setup().get();
        waitForText(picker, "全选");

        tap(((ListView) picker.findViewById(R.id.lv_classes)).getChildAt(0).findViewById(R.id.ll_multi_title_choose));
        tap(picker, R.id.sub_title_bar_ll_btn_right);
        shadowOf(setting).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        List<String> shown = waitForText(setting, "以下班级可见: Class 1,Class 2");
        assertTrue(shown.toString(), shown.contains("以下班级可见: Class 1,Class 2"));
    }
}

package com.belsatra.weixiao15748.view.activity.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.model.jentity.MessageEntity;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;
import com.belsatra.weixiao15748.view.customview.SendMessageView;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;
import com.belsatra.weixiao15748.view.activity.BureauMainTabActivity;
import com.belsatra.weixiao15748.view.activity.login.AccountJobsTest;
import com.belsatra.weixiao15748.view.fragment.tab.ContactsFragment;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.dao.DatabaseManager;
import com.belsatra.weixiao15748.controller.service.CommonIntentService;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ChatMessageController;
import org.robolectric.shadows.ShadowDialog;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.view.activity.department.DepartMentDetailActivity;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Chat and contacts jobs J09-J12 (with bureau departments) and their failed replies, against the server stand-in with src/test/resources/contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class ChatContactsJobsTest extends CircleScreens {

    public ChatContactsJobsTest() {
        super("contacts");
    }

    @Test
    public void chatTabShowsTheDeliveredConversationWithItsUnreadCountAndATapOpensIt() throws Exception {
        ActivityController<ContactsActivity> screen = Robolectric.buildActivity(ContactsActivity.class).setup();
        ContactsActivity activity = screen.get();
        // The tab reads its stored chats on "chatThread" and installs them 100 ms later; a remote
        // server answers after that, the loopback stand-in may answer before. Let the stored list land first.
        for (int i = 0; i < 500 && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> "chatThread".equals(t.getName())); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("1001", waitForRequest("Message/messagesWithLastID").fields.get("uid"));
        ListView list = (ListView) activity.findViewById(R.id.lv_chat);
        assertTrue(waitUntil(() -> rowOf(list, 2002L) >= 0));
        // Chats the other tests of this run started are newer: bring the delivered one into view.
        int row = rowOf(list, 2002L);
        list.setSelection(row);
        List<String> shown = waitForText(activity, "See you at school");
        assertTrue(shown + " " + requestKeys(), shown.contains("See you at school"));
        assertTrue(shown.toString(), shown.contains("Han Meimei") && shown.contains("1"));

        tapItem(list, row);
        assertEquals(2002L, shadowOf(activity).getNextStartedActivity().getLongExtra("extra_user_id", 0));
        screen.pause().stop().destroy(); // the app's contacts tabs are shared until the screen closes
    }

    @Test
    public void contactsTabShowsTheTreeAndSearchFindsAPerson() throws Exception {
        ActivityController<ContactsActivity> screen = Robolectric.buildActivity(ContactsActivity.class).setup();
        ContactsActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, R.id.tv_title_right);

        waitForRequest("Contact/contacts");
        List<String> shown = waitForText(activity, "Teachers");
        assertTrue(shown.toString(), shown.contains("Teachers"));

        tap(activity, R.id.ll_search);
        Intent search = shadowOf(activity).getNextStartedActivity();
        SearchContactsActivity searchActivity = Robolectric.buildActivity(SearchContactsActivity.class, search).setup().get();
        ((EditText) searchActivity.findViewById(R.id.edit_text)).setText("Zhang");
        shown = waitForText(searchActivity, "Zhang San");
        assertTrue(shown + " " + SearchContactsActivity.allContacts, shown.contains("Zhang San"));
        assertFalse(shown.toString(), shown.contains("Li Si"));
        screen.pause().stop().destroy();
    }

    @Test
    public void aBureauDepartmentShowsItsMembersAndOpensItsGroupChat() throws Exception {
        // As the bureau class list opens a department (type 1).
        Intent intent = new Intent().putExtra("cid", 71L).putExtra("title", "Teaching Office").putExtra("type", 1).putExtra("pic", "");
        ActivityController<DepartMentDetailActivity> screen = Robolectric.buildActivity(DepartMentDetailActivity.class, intent).setup();
        DepartMentDetailActivity activity = screen.get();

        StubServer.Recorded department = waitForRequest("Bureau/department");
        assertEquals("71", department.fields.get("cid"));
        assertEquals("1001", department.fields.get("uid"));
        List<String> shown = waitForText(activity, "3人");
        assertTrue(shown.toString(), shown.contains("3人") && shown.contains("Teaching Office"));
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.ll_department_member)).getChildCount());

        tap(activity, R.id.ll_start_chat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(77L, chat.getLongExtra("gid", 0));
        screen.pause().stop().destroy(); // its receiver would reload the department on a later test's member change
    }

    @Test
    public void renamingAGroupSendsTheNewNameAndClosesTheScreen() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("name", "Class 1 parents");
        EditGroupNameActivity activity = Robolectric.buildActivity(EditGroupNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("Class 1 families");
        tap(activity, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded rename = waitForRequest("GroupChat/setGroupName");
        assertEquals("42", rename.fields.get("gid"));
        assertEquals("Class 1 families", rename.fields.get("groupName"));
        assertTrue(waitUntilFinishing(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyGroupNameIsNotSent() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("name", "Class 1 parents");
        EditGroupNameActivity activity = Robolectric.buildActivity(EditGroupNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("");
        tap(activity, R.id.sub_title_bar_ll_btn_right);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);

        for (StubServer.Recorded r : StubServer.requests()) {
            assertFalse(r.key(), "GroupChat/setGroupName".equals(r.key()));
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTypedTextIsSentToTheFriendAndShownInTheChat() throws Exception {
        Intent intent = new Intent().putExtra("extra_user_id", 2003L).putExtra("position", 1);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_reply)).setText("Hello Wei Hua");
        tap(activity, R.id.btn_send);

        StubServer.Recorded send = waitForRequest("Message/send");
        assertEquals("Hello Wei Hua", send.fields.get("message"));
        assertEquals("15748:2003", send.fields.get("friend"));
        List<String> shown = waitForText(activity, "Hello Wei Hua");
        assertTrue(shown.toString(), shown.contains("Hello Wei Hua"));
    }

    @Test
    public void groupSettingsLoadTheGroupSaveItToTheAddressBookAndKeepItWhenRemovingFails() throws Exception {
        // Opened with no class id: only then does the screen offer 保存到通讯录.
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("position", 1);
        GroupChatSettingActivity activity = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();

        assertEquals("42", waitForRequest("GroupChat/getGroupProfile").fields.get("gid"));
        List<String> shown = waitForText(activity, "Class 1 parents");
        assertTrue(shown.toString(), shown.contains("Class 1 parents"));
        for (StubServer.Recorded r : StubServer.requests()) {
            assertFalse(r.key(), "GroupChat/leave".equals(r.key()));
        }

        tap(activity, R.id.cb_save_address_book);
        assertEquals("42", waitForRequest("Contact/saveGroup").fields.get("gid"));
        assertTrue(waitUntil(() -> !activity.loaded && activity.profile.profile.contact));

        // Contact/removeGroup has no data here: the stand-in answers result:false and the group stays saved.
        tap(activity, R.id.cb_save_address_book);
        assertEquals("42", waitForRequest("Contact/removeGroup").fields.get("gid"));
        List<String> toast = waitForToast("no data for Contact/removeGroup");
        assertTrue(toast.toString(), toast.contains("no data for Contact/removeGroup"));
        assertTrue(waitUntil(() -> !activity.loaded) && activity.profile.profile.contact);
    }

    @Test
    public void aGroupIsCreatedFromTwoPickedContactsAndItsChatOpens() throws Exception {
        // As the contacts screen's + menu (创建群聊) starts it.
        SetupGroupActivity activity = Robolectric.buildActivity(SetupGroupActivity.class).setup().get();
        waitForRequest("Contact/groupContacts");
        List<String> roots = waitForText(activity, "Teachers");
        ListView list = (ListView) activity.findViewById(R.id.lv_list);
        assertTrue(roots + " " + list.getChildCount(), roots.contains("Teachers"));
        tap(list.getChildAt(0).findViewById(R.id.ll_bg));
        List<String> rows = waitForText(activity, "Li Si");
        assertTrue(rows + " " + list.getChildCount(), rows.contains("Li Si"));
        tap(list.getChildAt(1).findViewById(R.id.ll_bg));
        tap(list.getChildAt(2).findViewById(R.id.ll_bg));
        List<String> shown = waitForText(activity, "创建(2)");
        assertTrue(shown.toString(), shown.contains("创建(2)"));

        tap(activity, R.id.sub_title_bar_ll_btn_right);
        assertEquals("15748:3001,15748:3002", waitForRequest("GroupChat/setup").fields.get("members"));
        assertTrue(waitUntilFinishing(activity));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(43L, chat.getLongExtra("gid", 0));
    }

    @Test
    public void aDepartmentsBoxTicksItsMembersAndKeepsThePersonTickedBefore() throws Exception {
        SetupGroupActivity activity = Robolectric.buildActivity(SetupGroupActivity.class).setup().get();
        waitForRequest("Contact/groupContacts");
        List<String> roots = waitForText(activity, "Parents");
        ListView list = (ListView) activity.findViewById(R.id.lv_list);
        assertTrue(roots.toString(), roots.contains("Teachers") && roots.contains("Parents"));
        tap(list.getChildAt(0).findViewById(R.id.ll_bg));
        waitForText(activity, "Li Si");
        // Rows: Teachers, Zhang San, Li Si, Parents (collapsed). Tick Li Si's box, then the Parents box.
        tap(list.getChildAt(2).findViewById(R.id.iv_select));
        assertTrue(waitForText(activity, "创建(1)").contains("创建(1)"));
        tap(list.getChildAt(3).findViewById(R.id.iv_select));
        List<String> shown = waitForText(activity, "创建(2)");
        assertTrue(shown.toString(), shown.contains("创建(2)"));

        tap(activity, R.id.sub_title_bar_ll_btn_right);
        assertEquals("15748:3002,15748:3003", waitForRequest("GroupChat/setup").fields.get("members"));
    }

    @Test
    public void aPickedPhotoIsUploadedToTheFriendAndShownInTheChat() throws Exception {
        Intent intent = new Intent().putExtra("extra_user_id", 2005L).putExtra("position", 1);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        tap(activity, R.id.btn_pic);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageFolderActivity.class.getName(), pick.getComponent().getClassName());

        // The gallery is a device: the photo it would hand back is a small PNG written here.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<AlbumItem> picked = new ArrayList<AlbumItem>();
        picked.add(new AlbumItem("1", photo.getPath(), null, 0));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("list", picked));

        StubServer.Recorded send = waitForRequest("Message/send");
        assertEquals("1", send.fields.get("type"));
        assertEquals("15748:2005", send.fields.get("friend"));
        assertTrue(send.files.toString(), send.files.get("file") > 0);
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertTrue(waitUntil(() -> shows(list, 1)));
    }

    @Test
    public void aRecordedVoiceIsUploadedToTheFriendWhenTheButtonIsReleased() throws Exception {
        Intent intent = new Intent().putExtra("extra_user_id", 2006L).putExtra("position", 1);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        tap(activity, R.id.btn_mic);
        View talk = activity.findViewById(R.id.btn_media_voice);
        assertTrue(talk.isShown());
        longPress(talk);

        // The microphone is a device: the clip it would record is written to the path the screen chose.
        SendMessageView input = (SendMessageView) activity.findViewById(R.id.send_message_view);
        try (FileOutputStream out = new FileOutputStream(input.getVoicePath())) {
            out.write(new byte[1024]);
        }
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        StubServer.Recorded send = waitForRequest("Message/send");
        assertEquals("2", send.fields.get("type"));
        assertEquals("15748:2006", send.fields.get("friend"));
        assertEquals(1024, (long) send.files.get("file"));
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertTrue(waitUntil(() -> shows(list, 2)));
    }

    @Test
    public void typingAtInAGroupPicksAMemberWhoseNameIsSentInTheText() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("position", 1);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        EditText reply = (EditText) activity.findViewById(R.id.et_reply);
        // Typed, so the cursor stands after the "@".
        reply.setSelection(0);
        reply.getText().insert(0, "@");
        Intent at = shadowOf(activity).getNextStartedActivity();
        assertEquals(AtSomebodyActivity.class.getName(), at.getComponent().getClassName());

        AtSomebodyActivity picker = Robolectric.buildActivity(AtSomebodyActivity.class, at).setup().get();
        assertEquals("42", waitForRequest("GroupChat/getGroupProfile").fields.get("gid"));
        ListView list = (ListView) picker.findViewById(R.id.lv_at_somebody);
        assertTrue(waitUntil(() -> list.getCount() == 2));
        waitForText(picker, "Han Meimei");
        // Group 42 holds me (Li Lei, 1001) and Han Meimei: only her name shows.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.contact_name);
            String who = name.getText().toString();
            assertEquals(who, !"Li Lei".equals(who), name.isShown() && name.getHeight() > 0);
        }
        assertEquals(2, list.getChildCount());
        int row = 0;
        while (!"Han Meimei".equals(((GroupChatMemberEntity) list.getItemAtPosition(row)).name)) {
            row++;
        }
        tapItem(list, row);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(at, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("@Han Meimei ", reply.getText().toString());

        tap(activity, R.id.btn_send);
        StubServer.Recorded send = waitForRequest("Message/send");
        assertEquals("@Han Meimei", send.fields.get("message").trim());
        assertEquals("42", send.fields.get("gid"));
        assertTrue(waitForText(activity, "@Han Meimei").toString().contains("@Han Meimei"));
    }

    @Test
    public void muteTurnsTheGroupsAlertOffAndDropsTheTitleMark() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("cid", 0L).putExtra("position", 1);
        GroupChatSettingActivity activity = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();
        waitForText(activity, "Class 1 parents");
        TextView title = (TextView) activity.findViewById(R.id.sub_title_bar_tv_title);
        assertTrue(title.getCompoundDrawables()[2] != null);

        tap(activity, R.id.cb_alert);
        StubServer.Recorded mute = waitForRequest("GroupChat/setGroupAlert");
        assertEquals("42", mute.fields.get("gid"));
        assertEquals("0", mute.fields.get("alert"));
        assertTrue(waitUntil(() -> title.getCompoundDrawables()[2] == null));
        assertEquals(0, activity.profile.profile.alert);
    }

    @Test
    public void theOwnerRemovesAMemberFromTheGrid() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("cid", 0L).putExtra("position", 1);
        GroupChatSettingActivity activity = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();
        ListView grid = (ListView) activity.findViewById(R.id.list_view);
        List<String> shown = waitForText(activity, "Han Meimei");
        assertTrue(shown.toString(), shown.contains("Han Meimei"));

        // Row 0: Li Lei, Han Meimei, the add tile, the owner's remove tile.
        tap(grid.getChildAt(0).findViewById(R.id.ll_fourth));
        waitForText(activity, "Han Meimei");
        tap(grid.getChildAt(0).findViewById(R.id.ll_second));

        StubServer.Recorded remove = waitForRequest("GroupChat/remove");
        assertEquals("42", remove.fields.get("gid"));
        assertEquals("2002", remove.fields.get("member"));
        List<String> toast = waitForToast("Han Meimei已被移出群聊");
        assertTrue(toast.toString(), toast.contains("Han Meimei已被移出群聊"));
        assertFalse(waitForText(activity, "Li Lei").contains("Han Meimei"));
    }

    @Test
    public void quittingAGroupSendsLeaveAndClosesTheSettingsWithOk() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("cid", 0L).putExtra("position", 1);
        GroupChatSettingActivity activity = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();
        waitForText(activity, "解散并退出");

        tap(activity, R.id.btn_quit);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        assertEquals("42", waitForRequest("GroupChat/leave").fields.get("gid"));
        assertTrue(waitUntilFinishing(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void clearingTheHistoryDeletesTheGroupsStoredMessages() throws Exception {
        MessageEntity stored = new MessageEntity();
        stored.msgid = 45001L;
        stored.gid = 45L;
        stored.uid = 2002L;
        stored.message = "Homework is on page 12";
        stored.sid = "15748";
        ChatMessageController.getInstance().insertMessage(stored);
        ChatMessageManager.getInstance().saveMessage(new MessageChatEntity(stored, 0));
        Intent intent = new Intent().putExtra("gid", 45L).putExtra("cid", 0L).putExtra("position", 1);
        GroupChatSettingActivity activity = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();
        waitForText(activity, "Class 1 parents");

        tap(activity, R.id.ll_clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_first).performClick();

        List<String> toast = waitForToast("清除成功");
        assertTrue(toast.toString(), toast.contains("清除成功"));
        assertEquals(null, ChatMessageController.getInstance().getMessageById(45001L));
        assertEquals("", ChatMessageManager.getInstance().findMessageById(45L).latestMsg);
    }

    @Test
    public void theContactsScreenTurnedSidewaysStillSwitchesToTheContactsTab() throws Exception {
        ActivityController<ContactsActivity> screen = Robolectric.buildActivity(ContactsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate(); // the device is turned: the tab bar is kept and draws its view again
        tap(screen.get(), R.id.tv_title_right);
        assertTrue(waitForText(screen.get(), "Teachers").contains("Teachers"));
        screen.pause().stop().destroy();
    }

    @Test
    public void aTeacherAwaitingApprovalPullsTheContactsPage() throws Exception {
        UserSession.getInstance().setChecked(0);
        AccountJobsTest.clearTabs();
        ActivityController<BureauMainTabActivity> screen = Robolectric.buildActivity(BureauMainTabActivity.class).setup();
        AccountJobsTest.openTab(screen.get(), R.id.ll_contacts);
        View page = ContactsFragment.getInstance().getView();
        assertTrue(waitForText(screen.get(), "请耐心等待审批。").contains("请耐心等待审批。"));
        XListView list = (XListView) page.findViewById(R.id.lv_list);
        pullDown(list);
        assertTrue(shows(page, "请耐心等待审批。"));
        screen.pause().stop().destroy();
    }

    @Test
    public void aRetriedMessageTheServerRefusesAgainShowsUnderTodaysTime() throws Exception {
        StubServer.stop();
        startServerAsTeacher("contacts/refused", new File("src/test/resources/contacts"));
        MessageEntity failed = new MessageEntity();
        failed.msgid = 46001L;
        failed.uid = 1001L;
        failed.friend = 2003L;
        failed.sid = "15748";
        failed.message = "See you at the gate";
        failed.status = ChatMessageController.STATUS_FAILED;
        failed.timestamp = System.currentTimeMillis() / 1000L - 3 * 24 * 3600L;
        ChatMessageController.getInstance().insertMessage(failed);
        Intent intent = new Intent().putExtra("extra_user_id", 2003L).putExtra("position", 1);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        waitForText(activity, "See you at the gate");

        ListView list = (ListView) activity.findViewById(R.id.list_view);
        String before = new SimpleDateFormat("HH:mm").format(new Date());
        for (int i = 0; i < list.getChildCount(); i++) {
            View failedIcon = list.getChildAt(i).findViewById(R.id.iv_send_failed);
            if (failedIcon != null && failedIcon.getVisibility() == View.VISIBLE) {
                tap(failedIcon);
            }
        }
        assertEquals("See you at the gate", waitForRequest("Message/send").fields.get("message"));
        String after = new SimpleDateFormat("HH:mm").format(new Date());
        assertTrue(waitUntil(() -> ChatMessageController.getInstance().getMessageById(46001L).status == ChatMessageController.STATUS_FAILED));

        // Opened again, the chat shows the message under today's time.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        waitForText(again, "See you at the gate");
        View rows = again.findViewById(R.id.list_view);
        assertTrue(shows(rows, before) || shows(rows, after));
    }

    @Test
    public void aMessageOfAnOldChatTableShowsInItsChatAfterTheUpgradeMovesIt() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance();
        db.execSql("CREATE TABLE t_chats ( _id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, unread_msg INTEGER, my_user_id INTEGER)");
        db.execSql("INSERT INTO t_chats (user_id, unread_msg, my_user_id) VALUES (2003, 1, 1001)");
        db.execSql("CREATE TABLE MSG_2003_TABLE_1001 ( _id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, from_user_id INTEGER, to_user_id INTEGER, msg_type INTEGER, status INTEGER, content TEXT, att_path TEXT, att_url TEXT, create_time INTEGER, att_size INTEGER, amr_read INTEGER)");
        db.execSql("INSERT INTO MSG_2003_TABLE_1001 (msg_id, from_user_id, to_user_id, msg_type, status, content, create_time, att_size, amr_read) VALUES (47001, 2003, 1001, 0, 4, 'Bring the permission slip', " + System.currentTimeMillis() + ", 0, 0)");

        Robolectric.buildService(CommonIntentService.class, new Intent("ACTION_HANDLE_OLD_MSG")).create().startCommand(0, 1);
        assertTrue(waitUntil(() -> ChatMessageController.getInstance().getMessageById(47001L) != null));

        Intent intent = new Intent().putExtra("extra_user_id", 2003L).putExtra("position", 1);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        List<String> shown = waitForText(activity, "Bring the permission slip");
        assertTrue(shown.toString(), shown.contains("Bring the permission slip"));
    }

    @Test
    public void anUpwardFlingHidesTheDepartmentChatsAnnouncement() throws Exception {
        // As the department screen opens its group chat.
        Intent intent = new Intent().putExtra("gid", 77L).putExtra("cid", 71L).putExtra("position", 3);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        assertEquals("71", waitForRequest("ClassThread/last").fields.get("cid"));
        waitForText(activity, "[公告]Staff meeting");
        View bar = activity.findViewById(R.id.ll_news);
        assertShown(bar);

        long start = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {150, 110, 60, 20};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(start, start + i * 10, actions[i], 100, ys[i], 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(bar.isShown());
    }

    /** The row of the chat with this friend, or -1. */
    private static int rowOf(ListView list, long friend) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof MessageChatEntity && ((MessageChatEntity) item).friend == friend) {
                return i;
            }
        }
        return -1;
    }

    /** Whether the chat list holds a message of this type (1 photo, 2 voice). */
    private static boolean shows(ListView list, int type) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof MessageEntity && ((MessageEntity) item).type == type) {
                return true;
            }
        }
        return false;
    }
}

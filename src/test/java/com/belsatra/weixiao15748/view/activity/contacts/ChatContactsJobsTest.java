package com.belsatra.weixiao15748.view.activity.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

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
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        // The tab reads its stored chats on "chatThread" and installs them 100 ms later; a remote
        // server answers after that, the loopback stand-in may answer before. Let the stored list land first.
        for (int i = 0; i < 500 && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> "chatThread".equals(t.getName())); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("1001", waitForRequest("Message/messagesWithLastID").fields.get("uid"));
        List<String> shown = waitForText(activity, "See you at school");
        assertTrue(shown + " " + requestKeys(), shown.contains("See you at school"));
        assertTrue(shown.toString(), shown.contains("Han Meimei") && shown.contains("1"));

        ListView list = (ListView) activity.findViewById(R.id.lv_chat);
        int row = 0;
        while (((MessageChatEntity) list.getItemAtPosition(row)).friend != 2002L) {
            row++;
        }
        list.performItemClick(null, row, row);
        assertEquals(2002L, shadowOf(activity).getNextStartedActivity().getLongExtra("extra_user_id", 0));
    }

    @Test
    public void contactsTabShowsTheTreeAndSearchFindsAPerson() throws Exception {
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_title_right).performClick();

        waitForRequest("Contact/contacts");
        List<String> shown = waitForText(activity, "Teachers");
        assertTrue(shown.toString(), shown.contains("Teachers"));

        activity.findViewById(R.id.ll_search).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        SearchContactsActivity searchActivity = Robolectric.buildActivity(SearchContactsActivity.class, search).setup().get();
        ((EditText) searchActivity.findViewById(R.id.edit_text)).setText("Zhang");
        shown = waitForText(searchActivity, "Zhang San");
        assertTrue(shown + " " + SearchContactsActivity.allContacts, shown.contains("Zhang San"));
        assertFalse(shown.toString(), shown.contains("Li Si"));
    }

    @Test
    public void aBureauDepartmentShowsItsMembersAndOpensItsGroupChat() throws Exception {
        // As the bureau class list opens a department (type 1).
        Intent intent = new Intent().putExtra("cid", 71L).putExtra("title", "Teaching Office").putExtra("type", 1).putExtra("pic", "");
        DepartMentDetailActivity activity = Robolectric.buildActivity(DepartMentDetailActivity.class, intent).setup().get();

        StubServer.Recorded department = waitForRequest("Bureau/department");
        assertEquals("71", department.fields.get("cid"));
        assertEquals("1001", department.fields.get("uid"));
        List<String> shown = waitForText(activity, "3人");
        assertTrue(shown.toString(), shown.contains("3人") && shown.contains("Teaching Office"));
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.ll_department_member)).getChildCount());

        activity.findViewById(R.id.ll_start_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(77L, chat.getLongExtra("gid", 0));
    }

    @Test
    public void renamingAGroupSendsTheNewNameAndClosesTheScreen() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("name", "Class 1 parents");
        EditGroupNameActivity activity = Robolectric.buildActivity(EditGroupNameActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("Class 1 families");
        activity.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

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
        activity.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();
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
        activity.findViewById(R.id.btn_send).performClick();

        StubServer.Recorded send = waitForRequest("Message/send");
        assertEquals("Hello Wei Hua", send.fields.get("message"));
        assertEquals("15748:2003", send.fields.get("friend"));
        List<String> shown = waitForText(activity, "Hello Wei Hua");
        assertTrue(shown.toString(), shown.contains("Hello Wei Hua"));
    }

    @Test
    public void aTextTheServerRefusesIsMarkedFailedAndATapOnTheMarkResendsIt() throws Exception {
        // No data folder: the stand-in answers every request with result:false.
        startServerAsTeacher("contacts/refused");
        Intent intent = new Intent().putExtra("extra_user_id", 2004L).putExtra("position", 1);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_reply)).setText("Are you there?");
        activity.findViewById(R.id.btn_send).performClick();

        assertEquals("Are you there?", waitForRequest("Message/send").fields.get("message"));
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        View failed = null;
        for (int round = 0; round < 100 && failed == null; round++) {
            waitForText(activity, "Are you there?");
            for (int i = 0; i < list.getChildCount(); i++) {
                View mark = list.getChildAt(i).findViewById(R.id.iv_send_failed);
                if (mark != null && mark.isShown()) {
                    failed = mark;
                }
            }
            Thread.sleep(50);
        }
        assertTrue(failed != null);

        failed.performClick();
        assertTrue(requestKeys().toString(), waitUntil(() -> count("Message/send") == 2));
    }

    @Test
    public void groupSettingsLoadTheGroupSaveItToTheAddressBookAndKeepItWhenRemovingFails() throws Exception {
        Intent intent = new Intent().putExtra("gid", 42L).putExtra("cid", 0L).putExtra("position", 1);
        GroupChatSettingActivity activity = Robolectric.buildActivity(GroupChatSettingActivity.class, intent).setup().get();

        assertEquals("42", waitForRequest("GroupChat/getGroupProfile").fields.get("gid"));
        List<String> shown = waitForText(activity, "Class 1 parents");
        assertTrue(shown.toString(), shown.contains("Class 1 parents"));
        for (StubServer.Recorded r : StubServer.requests()) {
            assertFalse(r.key(), "GroupChat/leave".equals(r.key()));
        }

        activity.findViewById(R.id.cb_save_address_book).performClick();
        assertEquals("42", waitForRequest("Contact/saveGroup").fields.get("gid"));
        assertTrue(waitUntil(() -> !activity.loaded && activity.profile.profile.contact));

        // Contact/removeGroup has no data here: the stand-in answers result:false and the group stays saved.
        activity.findViewById(R.id.cb_save_address_book).performClick();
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
        list.getChildAt(0).findViewById(R.id.ll_bg).performClick();
        List<String> rows = waitForText(activity, "Li Si");
        assertTrue(rows + " " + list.getChildCount(), rows.contains("Li Si"));
        list.getChildAt(1).findViewById(R.id.ll_bg).performClick();
        list.getChildAt(2).findViewById(R.id.ll_bg).performClick();
        List<String> shown = waitForText(activity, "创建(2)");
        assertTrue(shown.toString(), shown.contains("创建(2)"));

        activity.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();
        assertEquals("15748:3001,15748:3002", waitForRequest("GroupChat/setup").fields.get("members"));
        assertTrue(waitUntilFinishing(activity));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(43L, chat.getLongExtra("gid", 0));
    }
}

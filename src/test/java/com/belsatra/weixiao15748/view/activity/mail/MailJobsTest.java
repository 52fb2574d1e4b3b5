package com.belsatra.weixiao15748.view.activity.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Principal's mailbox jobs J51, J52 against the server stand-in with the data in src/test/resources/mail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class MailJobsTest extends ApprovalScreens {

    public MailJobsTest() {
        super("mail");
    }

    @Test
    public void aParentWritesToThePrincipal() throws Exception {
        UserSession.getInstance().setUserType(6);
        UserSession.getInstance().setAuthority(1);
        assertEquals(MailActivity.class, AppConstants.activityRoutes.get(AppConstants.MAIL));
        MailActivity mailbox = Robolectric.buildActivity(MailActivity.class, new Intent().putExtra("title", "校长信箱")).setup().get();
        waitForText(mailbox, "Playground lights");
        mailbox.findViewById(R.id.sub_title_bar_ll_right).performClick();
        Intent open = shadowOf(mailbox).getNextStartedActivity();
        MailSendActivity send = Robolectric.buildActivity(MailSendActivity.class, open).setup().get();

        ((EditText) send.findViewById(R.id.et_title)).setText("Canteen");
        ((EditText) send.findViewById(R.id.et_content)).setText("More vegetables please");
        send.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        StubServer.Recorded sent = waitForRequest("Email/apply");
        assertEquals("Canteen", sent.fields.get("title"));
        assertEquals("More vegetables please", sent.fields.get("content"));
        assertTrue(waitUntilFinishing(send));
    }

    @Test
    public void aLetterWithoutContentIsNotSent() throws Exception {
        MailSendActivity send = Robolectric.buildActivity(MailSendActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_title)).setText("Canteen");
        send.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        assertTrue(shownToast().toString(), shownToast().contains("请填正文"));
        assertTrue(!sent("Email/apply"));
    }

    @Test
    public void thePrincipalReadsALetterAndDeletesItWithAReason() throws Exception {
        MailActivity mailbox = Robolectric.buildActivity(MailActivity.class, new Intent().putExtra("title", "校长信箱")).setup().get();
        waitForText(mailbox, "Playground lights");
        ListView rows = (ListView) mailbox.findViewById(R.id.lv_headmaster_mail_all);
        rows.performItemClick(null, 1, rows.getItemIdAtPosition(1));
        Intent open = shadowOf(mailbox).getNextStartedActivity();
        MailDetailActivity detail = Robolectric.buildActivity(MailDetailActivity.class, open).setup().get();
        List<String> shown = waitForText(detail, "The lights by the gate are broken");
        assertTrue(shown.toString(), shown.contains("The lights by the gate are broken"));
        assertEquals("41", waitForRequest("Email/view").fields.get("id"));

        detail.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();
        Intent delete = shadowOf(detail).getNextStartedActivity();
        DelMailActivity reason = Robolectric.buildActivity(DelMailActivity.class, delete).setup().get();
        ((EditText) reason.findViewById(R.id.et_note)).setText("duplicate");
        reason.findViewById(R.id.sub_title_bar_ll_btn_right).performClick();

        StubServer.Recorded sent = waitForRequest("Email/delete");
        assertEquals("41", sent.fields.get("id"));
        assertEquals("duplicate", sent.fields.get("note"));
        assertTrue(waitUntilFinishing(reason));
        assertEquals(Activity.RESULT_OK, shadowOf(reason).getResultCode());
    }
}

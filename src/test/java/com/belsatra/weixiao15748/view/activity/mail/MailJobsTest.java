package com.belsatra.weixiao15748.view.activity.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;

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
        tap(mailbox, R.id.sub_title_bar_ll_right);
        Intent open = shadowOf(mailbox).getNextStartedActivity();
        MailSendActivity send = Robolectric.buildActivity(MailSendActivity.class, open).setup().get();

        // The add-photo cell offers the camera and the album.
        ViewGroup photoRows = (ViewGroup) send.findViewById(R.id.ll_choose_photos_parent);
        tap(((ViewGroup) photoRows.getChildAt(0)).getChildAt(0));
        AlertDialog addPhoto = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("从相册中选择", shadowOf(addPhoto).getItems()[1].toString());
        addPhoto.dismiss();

        type(send, R.id.et_title, "Canteen");
        type(send, R.id.et_content, "More vegetables please");
        // The visibility row picks who may read the letter.
        tap(send, R.id.ll_bottom);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("仅校长可见", ((TextView) send.findViewById(R.id.tv_power)).getText().toString());
        tap(send, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Email/apply");
        assertEquals("Canteen", sent.fields.get("title"));
        assertEquals("More vegetables please", sent.fields.get("content"));
        assertEquals("1", sent.fields.get("status"));
        assertTrue(waitUntilFinishing(send));
    }

    @Test
    public void aLetterWithoutContentIsNotSent() throws Exception {
        MailSendActivity send = Robolectric.buildActivity(MailSendActivity.class).setup().get();
        ((EditText) send.findViewById(R.id.et_title)).setText("Canteen");
        tap(send, R.id.sub_title_bar_ll_btn_right);

        assertTrue(shownToast().toString(), shownToast().contains("请填正文"));
        assertTrue(!sent("Email/apply"));
    }

    @Test
    public void thePrincipalReadsALetterAndDeletesItWithAReason() throws Exception {
        MailActivity mailbox = Robolectric.buildActivity(MailActivity.class, new Intent().putExtra("title", "校长信箱")).setup().get();
        waitForText(mailbox, "Playground lights");
        ListView rows = (ListView) mailbox.findViewById(R.id.lv_headmaster_mail_all);
        tapItem(rows, 1);
        Intent open = shadowOf(mailbox).getNextStartedActivity();
        MailDetailActivity detail = Robolectric.buildActivity(MailDetailActivity.class, open).setup().get();
        List<String> shown = waitForText(detail, "The lights by the gate are broken");
        assertTrue(shown.toString(), shown.contains("The lights by the gate are broken"));
        assertEquals("41", waitForRequest("Email/view").fields.get("id"));

        tap(detail, R.id.sub_title_bar_ll_btn_right);
        Intent delete = shadowOf(detail).getNextStartedActivity();
        DelMailActivity reason = Robolectric.buildActivity(DelMailActivity.class, delete).setup().get();
        type(reason, R.id.et_note, "duplicate");
        tap(reason, R.id.sub_title_bar_ll_btn_right);

        StubServer.Recorded sent = waitForRequest("Email/delete");
        assertEquals("41", sent.fields.get("id"));
        assertEquals("duplicate", sent.fields.get("note"));
        assertTrue(waitUntilFinishing(reason));
        assertEquals(Activity.RESULT_OK, shadowOf(reason).getResultCode());
    }

    @Test
    public void thePrincipalAnswersALetterWithNoRepliesYet() throws Exception {
        StubServer.stop();
        startServerAsTeacher("mail/unanswered", new java.io.File("src/test/resources/mail"));
        MailDetailActivity detail = Robolectric.buildActivity(MailDetailActivity.class,
                new Intent().putExtra("mailId", 41L).putExtra("president", 1)).setup().get();
        waitForText(detail, "The lights by the gate are broken");
        ((EditText) detail.findViewById(R.id.et_reply)).setText("They are fixed");
        tap(detail, R.id.btn_send);

        assertEquals("They are fixed", waitForRequest("Email/reply").fields.get("content"));
        List<String> shown = waitForText(detail, "They are fixed");
        assertTrue(shown.toString(), shown.contains("They are fixed"));
    }
}

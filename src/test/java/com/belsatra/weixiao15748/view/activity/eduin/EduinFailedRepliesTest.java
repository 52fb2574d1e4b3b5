package com.belsatra.weixiao15748.view.activity.eduin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Replies with result false on the inspector jobs (J77, J78), from src/test/resources/eduin/failed: the server's message is shown and nothing crashes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class EduinFailedRepliesTest extends CircleScreens {

    public EduinFailedRepliesTest() {
        super("eduin/failed");
    }

    @Test
    public void refusedRepliesShowTheServersMessage() throws Exception {
        UserSession.getInstance().setUserType(2);
        // An answer the server refuses: its message is toasted and the question stays open.
        EduinQuestionEntity question = new Gson().fromJson("{\"id\":31,\"uid\":3003,\"message\":\"When is the next school visit?\"}", EduinQuestionEntity.class);
        EduinQuestionAnswerActivity answer = Robolectric.buildActivity(EduinQuestionAnswerActivity.class,
                new Intent().putExtra("extra_sei_entity", question).putExtra("title", "督学")).setup().get();
        ((EditText) answer.findViewById(R.id.et_reply)).setText("Next Monday");
        tap(answer, R.id.btn_send);
        waitForRequest("SchoolInspector/answer");
        assertEquals("[该问题已被回答]", waitForToast("该问题已被回答").toString());
        assertFalse(answer.isFinishing());

        // A record the server no longer has: its message in a dialog whose button closes the screen.
        EduinClassDetailActivity detail = Robolectric.buildActivity(EduinClassDetailActivity.class,
                new Intent().putExtra("pid", 701L).putExtra("type", 1).putExtra("title", "巡课记录")).setup().get();
        waitForRequest("Inspector/classPatrolView");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该记录已被删除", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.btn_first).performClick();
        assertTrue(detail.isFinishing());

        // A withdrawn notice: the message stands in the tips view.
        EduinNewsDetailActivity notice = Robolectric.buildActivity(EduinNewsDetailActivity.class,
                new Intent().putExtra("newsId", 91L).putExtra("title", "通知信息")).setup().get();
        assertTrue(waitForText(notice, "通知已撤回").contains("通知已撤回"));
    }

    @Test
    public void refusedQuestionListShowsTheServersMessage() throws Exception {
        UserSession.getInstance().setUserType(2);
        Robolectric.buildActivity(EduInspectorAnswerListActivity.class, new Intent().putExtra("title", "督学")).setup();
        waitForRequest("SchoolInspector/unansweredQuestions");
        assertEquals("[暂无权限]", waitForToast("暂无权限").toString());
    }
}

/*
 * Shows a feedback conversation and sends new messages through the FeedbackController singleton.
 * On creation it clears the unread flag and cancels notifications of type 8. It then registers as
 * a controller listener and loads the stored list on a background thread. The loaded list reaches
 * listHandler as message R.id.feedback_load_msg_list. Each controller callback is forwarded to
 * sendHandler, and the listener is removed again in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.FeedbackController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FeedbackEntity;
import com.belsatra.weixiao15748.view.adapter.FeedbackListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, FeedbackController.FeedbackListener {
    @SuppressWarnings("unused")
    private static final String TAG = "FeedbackActivity";
    /**
     * Filled when the class is loaded, from the application context, so MainApplication must
     * already have its context by then. Element 0 is this screen's title.
     */
    public static String[] titles = MainApplication.getContext().getResources().getStringArray(R.array.setting_list_bottom);
    private FeedbackController feedbackController;

    ListView msgList;
    FeedbackListAdapter feedbackAdapter;
    private EditText inputEdit;
    Button sendButton;
    private Handler listHandler = new FeedbackHandler(this);

    Handler sendHandler = new FeedbackStatusHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        UserSession.getInstance().setFeedbackUnread(false);
        initViews();
        initController();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updateSubTitleBar(titles[0], -1, null);
    }

    private void initViews() {
        updateSubTitleBar(titles[0], -1, null);
        sendButton = (Button) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        // Starts disabled; the text watcher is attached to the input just below.
        sendButton.setEnabled(false);
        msgList = (ListView) findViewById(R.id.list_msg);
        inputEdit = (EditText) findViewById(R.id.et_msg);
        inputEdit.addTextChangedListener(new FeedbackTextWatcher(this));
        msgList.setOnTouchListener(new FeedbackTouchListener(this));
        AppNotificationManager.getInstance().cancelByType(8);
    }

    private void initController() {
        feedbackController = FeedbackController.getInstance();
        // Registered before the load thread starts, so replies arriving during the load still
        // reach onFeedback.
        feedbackController.addListener(this);
        feedbackAdapter = new FeedbackListAdapter(this);
        msgList.setAdapter(feedbackAdapter);
        feedbackController.cancelPending();
        // Loading runs off the UI thread; MsgLoader passes the result to listHandler instead of
        // touching the adapter itself.
        new Thread(new MsgLoader(), "loadMsgThread").start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                sendMessage();
                // The input is cleared after every tap, even when empty content was not sent.
                clearInput();
                break;
            default:
                break;
        }
    }

    private void sendMessage() {
        String content = inputEdit.getText().toString();
        // Blank input is dropped here, so the controller only receives non-empty text.
        if (!StringUtils.isEmpty(content)) {

            feedbackController.sendMessage(content);
        }
    }

    private void clearInput() {
        if (null != inputEdit) {
            inputEdit.setText("");
        }
    }

    private class MsgLoader implements Runnable {
        @Override
        public void run() {
            List<FeedbackEntity> feedbacks = feedbackController.loadFeedbackList();
            listHandler.obtainMessage(R.id.feedback_load_msg_list, feedbacks).sendToTarget();
        }
    }

    @Override
    public void onFeedback(FeedbackEntity feedbackEntity) {
        // The entity goes to sendHandler as message 0 with the entity as obj, so UI work happens
        // on the handler's thread rather than in the controller callback.
        sendHandler.sendMessage(sendHandler.obtainMessage(0, feedbackEntity));
    }

    @Override
    protected void onDestroy() {
        if (feedbackController != null) {
            // Unregistering keeps the singleton controller from calling back into a destroyed
            // activity.
            feedbackController.removeListener(this);
        }
        super.onDestroy();
    }
}

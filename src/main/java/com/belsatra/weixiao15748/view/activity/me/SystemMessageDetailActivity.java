/*
 * Shows one actionable system message from the "entity" intent extra and lets the user answer it
 * with up to two buttons. The buttons mirror action_message.actions, so the left one is index 0
 * and the right one is index 1. A click either submits that action's params through
 * SystemMessageController behind a loading dialog, or, when the right action is titled as the
 * disagree string, first asks for a reject reason. A missing entity or action_message closes the
 * screen.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SystemMessageController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ActionEntity;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SystemMessageDetailActivity extends BaseActivity {
    private TextView usernameView;
    private TextView tipView;
    private TextView timeView;
    private TextView messageView;
    private TextView messageTitleView;
    private TextView picLabelView;
    private NetworkImageView avatarView;
    NetworkImageView picView;
    private Button leftButton;
    private Button rightButton;

    Dialog rejectDialog;
    Dialog loadingDialog;
    SystemMessageEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be found before loadEntity binds into them.
        initViews();
        loadEntity();
    }

    private void initViews() {
        setContentView(R.layout.activity_system_message_detail);

        usernameView = (TextView) findViewById(R.id.tv_name);
        tipView = (TextView) findViewById(R.id.tv_tip);
        timeView = (TextView) findViewById(R.id.tv_time);
        messageView = (TextView) findViewById(R.id.tv_message);
        messageTitleView = (TextView) findViewById(R.id.tv_message_title);
        picLabelView = (TextView) findViewById(R.id.tv_pic);
        avatarView = (NetworkImageView) findViewById(R.id.iv_avatar);
        picView = (NetworkImageView) findViewById(R.id.iv_pic);
        leftButton = (Button) findViewById(R.id.btn_left);
        rightButton = (Button) findViewById(R.id.btn_right);
    }

    public void onClick(View v) {
        // Maps the left button to action 0 and the right button to action 1; any other view id is
        // ignored.
        switch(v.getId()) {
            case R.id.btn_left:
                onActionClicked(0);
                break;
            case R.id.btn_right:
                onActionClicked(1);
                break;
        }
    }

    private void showRejectDialog(int index) {
        // The dialog is built once, so its listener keeps the index from the first call;
        // onActionClicked only ever passes 1 here.
        if (rejectDialog == null) {
            rejectDialog = DialogHelper.createEditDialog(getString(R.string.please_input_reject_reason), "",
                    getString(R.string.disagree), this, new SystemMessageDetailActionDialogListener(this, index));
        }
        EditText editText = (EditText) rejectDialog.findViewById(R.id.edit_multi_msg);
        // The filter is applied again on each show and caps the reject reason at 30 characters.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
        rejectDialog.show();
    }

    private void onActionClicked(final int index) {
        // “不同意” 有拒绝理由
        if(index == 1 && entity.action_message.actions.get(1).title.equals(getString(R.string.disagree))) {
            showRejectDialog(index);
        } else {
            submitAction(index, entity.action_message.actions.get(index).params);
        }
    }

    final void submitAction(int index, HashMap<String, String> data) {
        StatisticsManager.getInstance().report(11006);
        // The loading dialog is created once and reused for later submissions.
        if(loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();

        // Sends the message's action name with the chosen params; the callback receives the index
        // of the button that was pressed.
        SystemMessageController.getInstance().requestResult(entity.action_message.action, data, new SystemMessageActionCallback(this, index));
    }

    private void bindMessage(SystemMessageEntity entity) {
        if(entity != null && entity.action_message != null) {
            updateSubTitleBar("我的消息", -1, null);

            SessionHelper.loadAvatar(avatarView, entity.avatar);

            // With no message text, the title label reads "未填写" and the message body is hidden.
            if (StringUtils.isEmpty(entity.action_message.message)) {
                messageTitleView.setText("申请说明:(未填写)");
                messageView.setVisibility(View.GONE);
            }
            else {
                messageView.setText(entity.action_message.message);
            }

            tipView.setText(entity.action_message.title);
            usernameView.setText(entity.action_message.username);
            // This dateline is in seconds and is scaled to milliseconds with long arithmetic
            // before formatting.
            timeView.setText(formatTime(entity.action_message.dateline * 1000L));

            // The certificate area depends on the source. Non-"apply_teacher" messages hide it
            // completely, teacher applications without a picture show only the "未上传" label, and
            // those with a picture load it from the network.
            if(!"apply_teacher".equals(entity.action_source)) {
                //非教师认证申请
                picView.setVisibility(View.GONE);
                picLabelView.setVisibility(View.GONE);
            }
            else if(StringUtils.isEmpty(entity.action_message.pic)) {
                // 没有上传证件的教师认证申请
                picView.setVisibility(View.GONE);
                picLabelView.setVisibility(View.VISIBLE);
                picLabelView.setText("有效证件:(未上传)");
            }
            else {
                // 有上传证件的教师认证申请
                picView.setVisibility(View.VISIBLE);
                picLabelView.setVisibility(View.VISIBLE);
                // The placeholder and error images are set before the URL so that they apply to
                // this load.
                picView.setDefaultImageResId(R.drawable.img_loading);
                picView.setErrorImageResId(R.drawable.img_load_error);
                picView.setImageUrl(entity.action_message.pic, MainApplication.getImageLoader(), new SystemMessageImageLoadListener(this, entity));
            }

            bindActions(entity);
        }
        else {
            finish();
        }
    }

    private void bindActions(SystemMessageEntity entity) {
        ArrayList<ActionEntity> actions = entity.action_message.actions;
        // A null or empty action list hides both buttons.
        if(actions == null || actions.isEmpty()) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            return;
        }

        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(actions.get(0).title);

        // The right button is set only when a second action exists; otherwise its layout
        // visibility is left as it was.
        if(actions.size() > 1) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(actions.get(1).title);
        }
    }

    private void loadEntity() {
        entity = (SystemMessageEntity)getIntent().getSerializableExtra("entity");

        bindMessage(entity);
    }

    /**
     * Formats milliseconds with the "yyyy年MM月dd日 HH:mm" pattern in the default time zone and
     * locale.
     */
    public static String formatTime(long timeStamp) {
        Date date = new Date(timeStamp);
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date);
    }
}

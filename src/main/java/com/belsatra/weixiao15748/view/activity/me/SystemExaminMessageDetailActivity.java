/*
 * Shows the audit result of one review request, taken from the serializable "entity" intent extra,
 * on a read-only screen. onCreate reads the title, inflates the layout and then binds the entity,
 * in that order. If the entity or its action_message is missing, the activity closes itself
 * instead of showing empty fields.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.SystemMessageEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class SystemExaminMessageDetailActivity extends BaseActivity {
    private NetworkImageView avatarView;
    private TextView nameView;
    private TextView contentView;
    private TextView examineExplainView;

    private TextView explainPersonView;
    private TextView resultView;
    private TextView explainReasonView;

    private TextView timeView;

    private String title;
    private SystemMessageEntity messageEntity;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // readIntent must run before initViews because initViews passes the title to the sub title
        // bar, and loadEntity must come last because binding writes into the views found by
        // initViews.
        readIntent();
        initViews();
        loadEntity();
    }

    private void readIntent() {
        intent = getIntent();
        title = intent.getStringExtra("title");
    }

    private void initViews( ) {
        setContentView(R.layout.activity_system_examin_detail);
        updateSubTitleBar(title, -1, null);

        avatarView = (NetworkImageView)findViewById(R.id.iv_avatar);
        nameView = (TextView)findViewById(R.id.tv_name);
        contentView = (TextView)findViewById(R.id.tv_message);
        timeView = (TextView)findViewById(R.id.tv_time);
        resultView = (TextView)findViewById(R.id.tv_result);
        examineExplainView = (TextView)findViewById(R.id.tv_examine_explain);
        explainPersonView = (TextView)findViewById(R.id.tv_explain_person);
        explainReasonView = (TextView)findViewById(R.id.tv_explain_reason);
    }

    private void loadEntity() {
        messageEntity = (SystemMessageEntity)getIntent().getSerializableExtra("entity");

        bindMessage(messageEntity);
    }

    private void bindMessage(SystemMessageEntity entity) {
        // A null entity or a null action_message both end in finish(), so every field access below
        // can assume both are present.
        if(entity != null && entity.action_message != null) {
            SessionHelper.loadAvatar(avatarView, entity.avatar);
            nameView.setText(entity.action_message.applicant);
            contentView.setText(entity.action_message.subject);
            // dateline holds seconds and is scaled to milliseconds; the long literal keeps the
            // product from overflowing int, since 1,500,000,000 * 1000 exceeds the int range.
            timeView.setText(DateUtils.formatTime(entity.dateline * 1000L));

            // An empty or missing applicant message falls back to the placeholder text "暂无", and
            // the reason below does the same.
            if(!StringUtils.isEmpty(entity.action_message.message)){
                examineExplainView.setText(entity.action_message.message);
            }else{
                examineExplainView.setText("暂无");
            }

            explainPersonView.setText(entity.action_message.auditor);

            if( !StringUtils.isEmpty(entity.action_message.reason)){
                explainReasonView.setText(entity.action_message.reason);
            }else{
                explainReasonView.setText("暂无");
            }
           resultView.setText(entity.action_message.result);

            // The constant-first equals means a null result simply counts as a mismatch; only the
            // exact text "通过" is green, and any other value, null included, is red.
            if("通过".equals(entity.action_message.result)) {
                resultView.setTextColor(getResources().getColor(R.color.systme_message_green));
            } else {
                resultView.setTextColor(getResources().getColor(R.color.systme_message_red));
            }

        }
        else {
            finish();
        }
    }
}

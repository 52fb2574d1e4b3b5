/*
 * Shows a student's check-in management page for the class in the "cid" extra. It displays the
 * child's name and id from UserSession, the card number loaded from the server, and a
 * reply-notification icon. initViews binds views, wires the change-card and icon click listeners,
 * then calls loadManageInfo. loadManageInfo shows the loading layout and requests the card data
 * through cardNumber with StudentManageLoadCallback. Whenever a started screen returns RESULT_OK
 * the data is requested again.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CheckInTeacherManageEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class CheckInStudentManageActivity extends BaseActivity {
    RelativeLayout loadingLayout;
    private TextView childNameView;
    private TextView childIdView;
    private LinearLayout changeCardLayout;
    TextView cardNumberView;
    private ImageView notificationIcon;
    int replyStatus;
    long classId;
    CheckInTeacherManageEntity manageInfo;
    boolean loaded;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reset on every create; nothing in this class sets it to true.
        loaded = false;
        initViews();
    }

    private void initViews() {
        classId = getIntent().getLongExtra("cid", 0);

        setContentView(R.layout.activity_check_in_student_manage);
        updateSubTitleBar("管理", -1, null);

        childNameView = (TextView) findViewById(R.id.tv_children_name);
        childIdView = (TextView) findViewById(R.id.tv_children_id);
        changeCardLayout = (LinearLayout) findViewById(R.id.ll_change_card_number);
        cardNumberView = (TextView) findViewById(R.id.tv_card_number);
        notificationIcon = (ImageView) findViewById(R.id.iv_push_notification);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

        childNameView.setText("当前子女: " + UserSession.getInstance().getStudentName());
        childIdView.setText("ID: " + UserSession.getInstance().getStudentNumberId());

        changeCardLayout.setOnClickListener(new ManageChangeClickListener(this));
        notificationIcon.setOnClickListener(new StudentToggleClickListener(this));

        loadManageInfo();
    }

    private void loadManageInfo() {
        loadingLayout.setVisibility(View.VISIBLE);
        CampusServiceController.getInstance().cardNumber(classId, new StudentManageLoadCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is ignored, so any child screen that returns RESULT_OK triggers a fresh
        // load.
        if (resultCode == RESULT_OK) {
            loadManageInfo();
        }
    }

    final void updateNotificationIcon() {
        // Only 0 selects the cannot-reply icon. Any other value, including a negative one such as
        // -1, shows the can-reply icon.
        if (replyStatus == 0) {
            notificationIcon.setImageResource(R.drawable.icon_cannot_reply);
        } else {
            notificationIcon.setImageResource(R.drawable.icon_can_reply);
        }
    }
}

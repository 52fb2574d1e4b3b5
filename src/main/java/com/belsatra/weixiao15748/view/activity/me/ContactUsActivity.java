/*
 * Shows contact entries: a phone number, an email and three QQ numbers, each a TextView. onCreate
 * reports an event and builds the view, and the bar title comes from the "title" extra. All five
 * views share a single ContactUsClickListener built with this activity.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class ContactUsActivity extends BaseActivity {
    private TextView phoneText;
    private TextView emailText;
    private TextView qq1Text;
    private TextView qq2Text;
    private TextView qq3Text;

    Dialog dialog;

    private View.OnClickListener contactClickListener = new ContactUsClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(11023);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_contact_us);

        phoneText = (TextView) findViewById(R.id.tv_phone);
        emailText = (TextView) findViewById(R.id.tv_email);
        qq1Text = (TextView) findViewById(R.id.tv_qq1);
        qq2Text = (TextView) findViewById(R.id.tv_qq2);
        qq3Text = (TextView) findViewById(R.id.tv_qq3);

        // Because one listener instance serves all five views, it has to tell them apart by the
        // view it receives.
        phoneText.setOnClickListener(contactClickListener);
        emailText.setOnClickListener(contactClickListener);
        qq1Text.setOnClickListener(contactClickListener);
        qq2Text.setOnClickListener(contactClickListener);
        qq3Text.setOnClickListener(contactClickListener);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");

        updateSubTitleBar(title, -1, null);
    }
}

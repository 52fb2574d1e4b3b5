/*
 * Lets the user pick male or female, preselected from the "gender" extra, and saves the choice as
 * the "sex" profile field through ClassManager while a loading overlay is shown. The radio-group
 * listener and the title-bar save listener are both built with this activity. The package-visible
 * gender field holds the value that saveGender sends.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class ChooseGenderActivity extends BaseActivity {
    int gender;

    private RadioGroup.OnCheckedChangeListener genderChangeListener = new ChooseGenderCheckedListener(this);
    private View.OnClickListener saveClickListener = new ChooseGenderClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_choose_gender);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_gender);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        gender = intent.getIntExtra("gender", -1);

        updateSubTitleTextBar(title, getString(R.string.save), saveClickListener);

        // Only 1 selects male; any other value, including the -1 used when the extra is missing,
        // selects female.
        if (gender == 1) {
            radioGroup.check(R.id.rb_male);
        } else {
            radioGroup.check(R.id.rb_female);
            // The listener is attached only afterwards, so checking the button does not reach it;
            // it is called by hand here to run its female handling for the preselected button.
            genderChangeListener.onCheckedChanged(radioGroup, R.id.rb_female);
        }
        radioGroup.setOnCheckedChangeListener(genderChangeListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void saveGender() {
        final RelativeLayout loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        // The int is sent as text, for example 1 becomes "1". The callback is given the overlay
        // shown just above.
        ClassManager.getInstance().updateProfileField("sex", gender + "", new ChooseGenderCallback(this, loadingLayout));
    }
}

/*
 * Edits an add-friend setting that has three choices. The starting type comes from the
 * "addFriendType" extra and sets both the checked radio button and the tip.
 * SetAddFriendCheckedListener handles later changes. The save button's listener leads to
 * saveAddFriendType, which sends addFriendType through MyClassController.addFriendByType with a
 * fresh loading dialog handed to the callback.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class SetAddFriendActivity extends BaseActivity {

    private TextView tipView;
    int addFriendType;
    private View.OnClickListener saveClickListener = new SetAddFriendClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_set_add_friend);

        Intent startIntent = getIntent();
        updateSubTitleTextBar(startIntent.getStringExtra("title"), getString(R.string.save), saveClickListener);

        RadioGroup addTypeGroup = (RadioGroup) findViewById(R.id.rg_set_add_friend);

        tipView = (TextView) findViewById(R.id.tv_tip);
        addFriendType = startIntent.getIntExtra("addFriendType", 0);
        showAddFriendTip(addFriendType);
        // Values 1, 2 and 3 map to the three radio buttons; 0 or any other value checks none,
        // while showAddFriendTip still shows the third tip.
        if (addFriendType == 1) {
            addTypeGroup.check(R.id.rb_free);
        } else if (addFriendType == 2) {
            addTypeGroup.check(R.id.rb_task);
        } else if (addFriendType == 3) {
            addTypeGroup.check(R.id.rb_never);
        }
        // Attached after the initial check, so setting the starting button does not fire it.
        addTypeGroup.setOnCheckedChangeListener(new SetAddFriendCheckedListener(this));
    }

    /**
     * Any type other than 1 or 2, including the default 0, falls to the third tip.
     */
    final void showAddFriendTip(int type) {
        int resId;
        if (type == 1) {
            resId = R.string.tip_add_friend_1;
        } else if (type == 2) {
            resId = R.string.tip_add_friend_2;
        } else {
            resId = R.string.tip_add_friend_3;
        }
        tipView.setText(resId);
    }

    final void saveAddFriendType() {
        Dialog loadingDialog = DialogHelper.createLoadingDialog(this);
        loadingDialog.show();

        MyClassController.getInstance().addFriendByType(addFriendType, new SetAddFriendResultCallback(this, loadingDialog));
    }

}

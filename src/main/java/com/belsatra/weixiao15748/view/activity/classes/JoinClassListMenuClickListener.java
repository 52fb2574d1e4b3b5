/*
 * Handles the two entries of the join-class popup and closes the popup first on every click.
 * Filter opens class sifting with the current year grade under request code 0. Graduated reopens
 * this list screen with class type 1, the current type and class id under request code 2, so the
 * results can be told apart.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;

class JoinClassListMenuClickListener implements View.OnClickListener {

    final JoinClassListActivity activity;

    JoinClassListMenuClickListener(JoinClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.ll_sift:
                Intent intent = new Intent(this.activity, SiftClassesActivity.class);
                intent.putExtra("yeargrade", this.activity.yearGrade);
                this.activity.startActivityForResult(intent, 0);
                break;

            case R.id.ll_graduate:
                Intent i = new Intent(this.activity, JoinClassListActivity.class);
                i.putExtra("classtype", 1);
                i.putExtra("type", this.activity.type);
                i.putExtra("cid", this.activity.cid);
                this.activity.startActivityForResult(i, 2);
                break;
        }
    }

}

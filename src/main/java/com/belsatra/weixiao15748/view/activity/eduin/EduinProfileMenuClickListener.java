/*
 * Handles the two entries of EduinActivity's profile popup: one opens the inspector edit screen,
 * the other the answer list. Both start for a result with request code 0, and the popup is closed
 * after any click.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;

class EduinProfileMenuClickListener implements View.OnClickListener {
    final EduinActivity activity;

    EduinProfileMenuClickListener(EduinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_set_profile) {
            Intent intent = new Intent(activity, EduInspectorEditActivity.class);
            // The session uid is turned into a string and parsed back into an int. It must
            // therefore fit in int range, or parseInt throws NumberFormatException.
            intent.putExtra("uid", Integer.parseInt(UserSession.getInstance().getUid() + ""));
            activity.startActivityForResult(intent, 0);
        } else if (id == R.id.ll_answer_questions) {
            Intent intent = new Intent(activity, EduInspectorAnswerListActivity.class);
            intent.putExtra("title", activity.title);
            activity.startActivityForResult(intent, 0);
        }
        // This runs for every id, including unmatched ones, so the popup closes whichever view was
        // tapped.
        activity.popupWindow.dismiss();
    }
}

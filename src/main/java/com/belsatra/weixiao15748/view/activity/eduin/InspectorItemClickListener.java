/*
 * Turns taps on the inspector profile rows into actions. Row 0 opens the avatar picker and row 1
 * only shows a tip toast. Rows 2 to 5 open the text editor with a title, a field key and the
 * current value. Row 6 opens the duty editor with an extra hint, and any other row shows a
 * please-wait toast.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.me.EditEduinInspectorTextActivity;

class InspectorItemClickListener implements AdapterView.OnItemClickListener {
    final EduInspectorEditActivity activity;

    InspectorItemClickListener(EduInspectorEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored until the profile has loaded, because rows 2 to 6 read its fields.
        if (activity.profile == null)
            return;
        if (position == 0) {
            activity.showAvatarPicker();
        } else if (position == 1) {
            // Row 1 has no editor; it only shows a string resource as a toast, with the flag
            // passed as false.
            ToastUtils.showShortCustomTextWithFlag(activity.getString(R.string.inspector_name_tip), false);
        } else if (position == 2) {
            Intent intent = new Intent(activity, EditEduinInspectorTextActivity.class);
            // The title is taken from infoItems at the tapped index, so that array must follow the
            // row order.
            intent.putExtra("title", EduInspectorEditActivity.infoItems[position]);
            intent.putExtra("field", "tel");
            intent.putExtra("value", activity.profile.getTel());
            // Phone and email return under request code 1, while job, company and duty use 0. The
            // code comes back to the activity's onActivityResult, which lets it tell the two
            // groups apart.
            activity.startActivityForResult(intent, 1);
        } else if (position == 3) {
            Intent intent = new Intent(activity, EditEduinInspectorTextActivity.class);
            intent.putExtra("title", EduInspectorEditActivity.infoItems[position]);
            intent.putExtra("field", "email");
            intent.putExtra("value", activity.profile.getEmail());
            activity.startActivityForResult(intent, 1);
        } else if (position == 4) {
            Intent intent = new Intent(activity, EditEduinInspectorTextActivity.class);
            intent.putExtra("title", EduInspectorEditActivity.infoItems[position]);
            intent.putExtra("field", "job");
            intent.putExtra("value", activity.profile.getJob());
            activity.startActivityForResult(intent, 0);
        } else if (position == 5) {
            Intent intent = new Intent(activity, EditEduinInspectorTextActivity.class);
            intent.putExtra("title", EduInspectorEditActivity.infoItems[position]);
            intent.putExtra("field", "company");
            intent.putExtra("value", activity.profile.getCompany());
            activity.startActivityForResult(intent, 0);
        } else if (position == 6) {
            Intent intent = new Intent(activity, EduinEditEduinDutyActivity.class);
            intent.putExtra("title", EduInspectorEditActivity.infoItems[position]);
            intent.putExtra("field", "duty");
            intent.putExtra("value", activity.profile.getDuty());
            // Only the duty editor receives a hint, which is read from a string resource.
            intent.putExtra("hint", activity.getString(R.string.edu_inspector_duty));
            activity.startActivityForResult(intent, 0);

        } else {
            ToastUtils.showShortTextWithFlag(activity.getString(R.string.please_wait), false);
        }
    }
}

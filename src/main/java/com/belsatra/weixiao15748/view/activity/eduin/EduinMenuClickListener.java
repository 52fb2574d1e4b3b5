/*
 * Routes taps on the inspector screen's menu entries to their target screens, copying
 * EduinActivity fields (type, uid, schoolId, name, mid, currentPosition) into Intent extras. The
 * four record entries all open EduinRecordActivity and differ only in their role extra (1 to 4)
 * and title extra. The question-request entry also depends on SessionHelper's permission check and
 * on the inspector adapter's current page. That page comes from currentPosition, which
 * InspectorPageChangeListener keeps reduced to the inspector list size.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinInspectors;

class EduinMenuClickListener implements View.OnClickListener {
    final EduinActivity activity;

    EduinMenuClickListener(EduinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent;
        // Ids not listed in this switch match no case and do nothing.
        switch (id) {
            case R.id.ll_eduin_more:
                intent = new Intent(activity, EduinMoreModelActivity.class);
                // uid and sid are attached only when the activity's type equals 666; otherwise
                // EduinMoreModelActivity starts with no extras.
                if (activity.type == 666) {
                    intent.putExtra("uid", activity.uid);
                    intent.putExtra("sid", activity.schoolId);
                }
                activity.startActivity(intent);
                break;
            case R.id.ll_patrol_record:
                intent = new Intent(activity, EduinRecordActivity.class);
                intent.putExtra("role", 1);
                intent.putExtra("title", "巡课记录");
                // Unlike the other three record entries, the patrol record passes uid and name
                // only in the 666 case.
                if (activity.type == 666) {
                    intent.putExtra("uid", activity.uid);
                    intent.putExtra("name", activity.name);
                }
                activity.startActivity(intent);
                break;
            case R.id.ll_lecture_record:
                intent = new Intent(activity, EduinRecordActivity.class);
                intent.putExtra("role", 2);
                intent.putExtra("title", "听课记录");
                intent.putExtra("uid", activity.uid);
                intent.putExtra("name", activity.name);
                activity.startActivity(intent);
                break;
            case R.id.ll_supervisory_record:
                intent = new Intent(activity, EduinRecordActivity.class);
                intent.putExtra("role", 3);
                intent.putExtra("title", "督导记录");
                intent.putExtra("uid", activity.uid);
                intent.putExtra("name", activity.name);
                activity.startActivity(intent);
                break;
            case R.id.ll_steering_attendance:
                intent = new Intent(activity, EduinRecordActivity.class);
                intent.putExtra("role", 4);
                intent.putExtra("title", "考勤记录");
                intent.putExtra("uid", activity.uid);
                intent.putExtra("name", activity.name);
                activity.startActivity(intent);
                break;
            case R.id.ll_req_question:
                // Without permission, SessionHelper's denial message is toasted and no screen is
                // opened.
                if (SessionHelper.hasPermission()) {
                    intent = new Intent(activity, EduinCommitActivity.class);
                    // The inspector under the current pager position is looked up. Its uid, cast
                    // to int, becomes the commit target. If the adapter returns null, the tap does
                    // nothing.
                    EduinInspectors inspectors = (EduinInspectors) activity.inspectorAdapter.getInspector(activity.currentPosition);
                    if (inspectors != null) {
                        intent.putExtra("extra_commit_rid", (int) inspectors.getUid());
                        activity.startActivity(intent);
                    }
                } else {
                    ToastUtils.showShortCustomText(SessionHelper.getPowerDeniedMessage());
                }
                break;
            case R.id.ll_eduin_question:
                intent = new Intent(activity, EduinQuestionList.class);
                activity.startActivity(intent);
                break;
            case R.id.ll_notification_message:
                intent = new Intent(activity, EduinNotificationMessageActivity.class);
                intent.putExtra("title", "通知信息");
                // The activity's mid is passed through unchanged to the notification screen.
                intent.putExtra("mid", activity.mid);
                activity.startActivity(intent);
                break;
        }
    }
}

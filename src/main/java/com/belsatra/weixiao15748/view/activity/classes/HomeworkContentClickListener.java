/*
 * Opens WebViewActivity, with the right button hidden, for one of three online homework buttons.
 * The URL is built from the homework's online links plus the common query from AppConstants. The
 * start and report links also carry the session's cid and student_number_id, while the detail link
 * does not.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class HomeworkContentClickListener implements View.OnClickListener {

    final HomeworkContentActivity activity;

    HomeworkContentClickListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, WebViewActivity.class);
        i.putExtra("hideRightButton", true);
        switch (v.getId()) {
            // Each stored link is extended with '&', so it is expected to already hold a query; a
            // link ending in ?id=5, for example, becomes ?id=5& followed by the common query and
            // then the &cid= and &student_number_id= values.
            case R.id.btn_online_start_work:
                // 开始做作业
                i.putExtra("url", activity.homeworkContent.homework.online.exercise + "&" + AppConstants.buildCommonQuery()
                        + "&cid=" + UserSession.getInstance().getCid() + "&student_number_id="
                        + UserSession.getInstance().getStudentNumberId());
                break;
            case R.id.btn_online_check_work:
                // 查看做作业的情况
                i.putExtra("url", activity.homeworkContent.homework.online.report + "&" + AppConstants.buildCommonQuery()
                        + "&cid=" + UserSession.getInstance().getCid() + "&student_number_id="
                        + UserSession.getInstance().getStudentNumberId());
                break;
            case R.id.btn_online_view_detail:
                // 查看任务详情
                i.putExtra("url", activity.homeworkContent.homework.online.viewDetail + "&" + AppConstants.buildCommonQuery());
                break;
        }
        activity.startActivity(i);
    }

}

/*
 * Opens a help page about the student id in WebViewActivity. The test or production server address
 * is chosen from AppConstants.isTestServer. The url is passed along with a flag that hides the
 * right button.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class StudentJoinAboutStudentIdClickListener implements View.OnClickListener {
    final StudentJoinClassActivity activity;

    StudentJoinAboutStudentIdClickListener(StudentJoinClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = AppConstants.isTestServer ? "https://test.campus.example/app/wap/about_student_id.php" : "http://api.campus.example/app/wap/about_student_id.php";
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("hideRightButton", true);
        activity.startActivity(intent);
    }
}

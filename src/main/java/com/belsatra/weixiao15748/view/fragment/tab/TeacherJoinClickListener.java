/*
 * Opens the teacher-join screen from the header's check button, passing reset as true;
 * renderAccount binds it through the fragment's clickListener field.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.view.activity.login.TeacherJoinActivity;

class TeacherJoinClickListener implements View.OnClickListener {

    final MeFragment fragment;
    
    TeacherJoinClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), TeacherJoinActivity.class);
        intent.putExtra("reset", true);
        fragment.startActivity(intent);
    }

}

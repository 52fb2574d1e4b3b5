/*
 * Opens the personal info screen when the header's outer layout is tapped.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.me.PersonalInfoActivity;

class PersonalInfoClickListener implements View.OnClickListener {

    final MeFragment fragment;
    
    PersonalInfoClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PersonalInfoActivity.class);
        // The title extra is the string resource id as an int, not the resolved text, so the
        // receiver reads it as an integer.
        intent.putExtra("title", R.string.personal_info);
        fragment.startActivity(intent);
    }

}

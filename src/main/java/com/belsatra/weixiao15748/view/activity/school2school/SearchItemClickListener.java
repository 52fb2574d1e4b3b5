package com.belsatra.weixiao15748.view.activity.school2school;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;

/**
 * Opens the tapped school's modules; the search box is the list's header, so rows start at 1.
 */
class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolContactSearchActivity activity;

    SearchItemClickListener(SchoolContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = (int) id;
        if (activity.contacts != null && index >= 0 && index < activity.contacts.size()) {
            OtherSchoolEntity school = activity.contacts.get(index);
            Intent intent = new Intent(activity, OtherSchoolNewsActivity.class);
            intent.putExtra("title", school.name);
            intent.putExtra("sid", school.sid + "");
            intent.putExtra("favorite", school.favorite);
            activity.startActivity(intent);
        }
    }
}

/*
 * Opens the school chooser for a tapped inspector. It passes the uid, the name, a fixed title, the
 * activity's type and that person's school list. While a search filter is active the row id
 * indexes filteredContacts; otherwise it indexes contacts.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.EduinSchoolEntity;

import java.util.ArrayList;

class PersonnelItemClickListener implements AdapterView.OnItemClickListener {
    final EduinPersonnelListActivity activity;

    PersonnelItemClickListener(EduinPersonnelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long uid;
        String name;
        // loaded is true only while the search watcher holds a non-empty keyword. For example,
        // typing a letter switches lookups to the filtered list, and clearing the box switches
        // them back.
        if (activity.loaded) {
            uid = activity.filteredContacts.get((int) id).getUid();
            name = activity.filteredContacts.get((int) id).getName();
        } else {
            uid = activity.contacts.get((int) id).getUid();
            name = activity.contacts.get((int) id).getName();
        }
        ArrayList<EduinSchoolEntity> list = (activity.loaded ? activity.filteredContacts : activity.contacts).get((int) id).getSchools();
        Intent intent = new Intent(activity, EduinChooseSchoolActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("title", "督导学校");
        intent.putExtra("name", name);
        intent.putExtra("type", activity.type);
        intent.putExtra("list", list);
        activity.startActivity(intent);
    }
}

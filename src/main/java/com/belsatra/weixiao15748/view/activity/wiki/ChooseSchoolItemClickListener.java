/*
 * Handles a tap on a school row in one of two ways, depending on the activity's type. Type 0
 * returns the chosen school's sid to the caller as the activity result and closes the screen. Type
 * 1 opens that school's news screen with its name, sid and favorite flag.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.view.activity.school2school.OtherSchoolNewsActivity;

class ChooseSchoolItemClickListener implements AdapterView.OnItemClickListener {
    final WikiChooseSchoolActivity activity;

    ChooseSchoolItemClickListener(WikiChooseSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.type == 0) {
            if (activity.wikiSchools != null && activity.wikiSchools.size() > 0) {

                Intent wikiIntent = new Intent();
                wikiIntent.putExtra("sid", activity.wikiSchools.get(position).sid);
                activity.setResult(Activity.RESULT_OK, wikiIntent);

                activity.finish();
            }
        } else if (activity.type == 1) {
            // In type 1, the row id narrowed to int is the index into otherSchools, not position.
            // The sid is converted to a String before it is put in the intent.
            int sid = (int) id;
            if (activity.otherSchools != null && activity.otherSchools.size() > 0) {
                Intent intent = new Intent(activity, OtherSchoolNewsActivity.class);
                intent.putExtra("title", activity.otherSchools.get(sid).name);
                intent.putExtra("sid", activity.otherSchools.get(sid).sid + "");
                intent.putExtra("favorite", activity.otherSchools.get(sid).favorite);
                activity.startActivity(intent);
            }
        }
    }
}

/*
 * Handles a tap on a bureau school row in one of two ways, chosen by the activity's from field. In
 * default mode it opens that school's news screen; in the other mode it returns the chosen school
 * to the caller and closes. Any other from value makes a tap do nothing.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;
import com.belsatra.weixiao15748.view.activity.school2school.OtherSchoolNewsActivity;

class SchoolListItemClickListener implements AdapterView.OnItemClickListener {
    final SchoolListBureauActivity activity;

    SchoolListItemClickListener(SchoolListBureauActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The entity is looked up by the row id cast to int, not by position, so the adapter's
        // item ids have to equal its indexes.
        int sid = ((OtherSchoolEntity) activity.adapter.getItem((int) id)).sid;
        String name = ((OtherSchoolEntity) activity.adapter.getItem((int) id)).name;

        if (activity.from == SchoolListBureauActivity.FROM_DEFAULT) {

            Intent intent = new Intent(activity, OtherSchoolNewsActivity.class);
            // sid travels as a String here but as an int in the result branch below.
            intent.putExtra("sid", sid + "");
            intent.putExtra("title", name);
            intent.putExtra("isSubordinate", true);
            activity.startActivity(intent);

        } else if (activity.from == SchoolListBureauActivity.FROM_OTHER) {

            Intent intent = new Intent();
            intent.putExtra("school", sid);
            intent.putExtra("schoolname", name);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

    }
}

/*
 * Returns the tapped parenthood entry to the caller. It takes the entry at the clicked position in
 * the activity's parenthoods list and puts its name and id into the result Intent under "name" and
 * "id". It then sets RESULT_OK and closes the chooser.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooseParenthoodItemListener implements AdapterView.OnItemClickListener {
    final ChooseParenthoodActivity activity;

    ChooseParenthoodItemListener(ChooseParenthoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // position indexes parenthoods directly, so the adapter must show that list in the same
        // order or the wrong entry is returned.
        String parenthood = activity.parenthoods.get(position).name;
        int pid = activity.parenthoods.get(position).id;
        Intent intent = new Intent();
        intent.putExtra("name", parenthood);
        intent.putExtra("id", pid);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

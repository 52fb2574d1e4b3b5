/*
 * Fills the class timetable screen from the raw string reply. Nothing runs unless the activity's
 * handleJson accepts the reply. Then the title becomes the class name plus the parsed term, the
 * hint is applied, and the parsed cells go into a new ClassTableAdapter set on the grid view.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;
import android.widget.GridView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.ClassTableEntity;
import com.belsatra.weixiao15748.view.adapter.ClassTableAdapter;

import java.util.ArrayList;

class ClassTableCallback implements ResultCallback {

    final ClassTableActivity activity;

    ClassTableCallback(ClassTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        activity.loadingLayout.setVisibility(View.GONE);
        String res = (String) result;
        if (activity.handleJson(res)) {
            String termName = activity.parseTerm(res);
            // Example: class name "3A" and term "Spring" give the title "3A Spring".
            activity.titleView.setText(activity.className + " " + termName);
            activity.applyHint(res);
            ArrayList<ClassTableEntity> data = activity.parseTable(res);

            GridView listview = (GridView) activity.findViewById(R.id.grid_view);
            // A new adapter is built on every reply rather than updating an existing one.
            ClassTableAdapter adapter = new ClassTableAdapter(activity, data);
            listview.setAdapter(adapter);
        }
    }
}

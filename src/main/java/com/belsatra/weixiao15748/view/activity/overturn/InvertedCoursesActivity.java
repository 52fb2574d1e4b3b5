/*
 * Shows the courses offered for one school and grade. It builds the list screen with a visible
 * loading overlay, reads the school and grade ids from the starting intent, and requests the
 * courses with a callback that receives this activity. The title bar's right button and row taps
 * are handled by separate listener classes that also hold this activity.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.model.jentity.CourseEntity;
import com.belsatra.weixiao15748.view.adapter.CourseAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class InvertedCoursesActivity extends BaseActivity {
    RelativeLayout loadingLayout;

    ListView listView;

    /**
     * Package-visible, like the adapter and ids, so the helper listener and callback classes in
     * this package can reach them.
     */
    List<CourseEntity> courseList;
    List<CourseEntity> courses;
    CourseAdapter courseAdapter;
    long schoolId;
    long gradeId;

    private View.OnClickListener rightClickListener = new InvertedCoursesSubscribeClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new InvertedCourseItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are set up before readIntent sends the request, so the overlay and list already
        // exist whenever the callback runs.
        initViews();
        readIntent();
    }

    private void initViews() {
        setContentView(R.layout.activity_sift_inverted_school_list);
        updateSubTitleBar(getString(R.string.sift_subjects), R.drawable.icon_to_buy, rightClickListener);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void readIntent() {
        Intent intent = getIntent();
        // A missing extra becomes -1 and is still sent in the request.
        schoolId = intent.getLongExtra("school", -1);
        gradeId = intent.getLongExtra("grade", -1);

        loadCourses();
    }

    private void loadCourses() {
        OverturnController.getInstance().getCourses(schoolId, gradeId, new InvertedCoursesCallback(this));
    }
}

/*
 * Lists the courses not yet subscribed and lets the user tick several. The list comes only from
 * the intent, and no request is made here. CourseItemClickListener toggles entries in selectedIds
 * and selectedCourses, and the title-bar button runs ConfirmCoursesClickListener to continue to
 * the subscribe form.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.CourseEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.CourseSiftAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 未订阅课程列表
 */
public class UnSubscribedCoursesActivity extends BaseActivity {

    private RelativeLayout loadingLayout;
    private ListView listView;

    long schoolId;
    long gradeId;

    /**
     * Adapter rows map to this list by position, which CourseItemClickListener relies on.
     */
    List<CourseEntity> courses;

    /**
     * selectedIds and selectedCourses are kept parallel: the same index refers to the same course
     * in both.
     */
    List<Long> selectedIds;
    List<CourseEntity> selectedCourses;
    CourseSiftAdapter coursesAdapter;

    /**
     * Both listeners are created during field initialization, before onCreate. They only store the
     * activity reference, so the lists still being null then does not matter.
     */
    private View.OnClickListener confirmClickListener = new ConfirmCoursesClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new CourseItemClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initViews();
        initData();
    }

    private void initViews() {

        setContentView(R.layout.activity_sift_inverted_school_list);

        // 添加标题栏
        updateSubTitleBar(getString(R.string.choose_courses), R.drawable.icon_buy, confirmClickListener);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void initData() {

        // 从前一个页面获取到的未订阅课程列表
        Intent intent = getIntent();
        schoolId = intent.getLongExtra("school", -1);
        gradeId = intent.getLongExtra("grade", -1);
        courses = (List<CourseEntity>) intent.getSerializableExtra("courses");

        // The loading layout is hidden right away because the data is already in the intent.
        loadingLayout.setVisibility(View.GONE);
        coursesAdapter = new CourseSiftAdapter(courses, this);
        listView.setAdapter(coursesAdapter);

        // Selections start empty each time the page is created.
        selectedIds = new ArrayList<Long>();
        selectedCourses = new ArrayList<CourseEntity>();
    }
}

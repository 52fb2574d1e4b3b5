/*
 * Lists the grades of one school for selection. It shows the list screen with a loading overlay,
 * takes the school id from the intent and requests that school's grades. This activity is passed
 * both to the callback and to the row click listener.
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
import com.belsatra.weixiao15748.model.jentity.GradeEntity;
import com.belsatra.weixiao15748.view.adapter.GradeSiftAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class InvertedGradesActivity extends BaseActivity {
    RelativeLayout loadingLayout;

    ListView listView;

    List<GradeEntity> grades;
    GradeSiftAdapter gradeAdapter;
    /**
     * Defaults to 0, unlike the -1 the course list screen uses for missing ids; readIntent writes
     * the same 0 when the extra is absent.
     */
    long schoolId = 0;

    private AdapterView.OnItemClickListener itemClickListener = new GradeItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        readIntent();
    }

    private void initViews() {
        setContentView(R.layout.activity_sift_inverted_school_list);
        updateSubTitleBar(getString(R.string.choose_grade), -1, null);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

        listView = (ListView) findViewById(R.id.list_view);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void readIntent() {
        Intent intent = getIntent();
        // A missing school extra still triggers a request, with school id 0.
        schoolId = intent.getLongExtra("school", 0);

        loadGrades();
    }

    private void loadGrades() {
        OverturnController.getInstance().getGradesOfClass(schoolId, new InvertedGradesCallback(this));
    }
}

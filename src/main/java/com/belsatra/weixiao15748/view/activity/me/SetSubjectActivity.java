/*
 * Picks one or more subjects from the course list fetched through ClassManager.allCourses and
 * SetSubjectCallback. SetSubjectItemClickListener and the save button's SetSubjectClickListener
 * both receive this activity, so they can work on its subjects and courseNames fields.
 * getSelectedIds and countSelected read each subject's selected flag.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.model.jentity.SubjectEntity;
import com.belsatra.weixiao15748.view.adapter.SubjectAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class SetSubjectActivity extends BaseActivity {

    ListView subjectList;
    RelativeLayout loadingLayout;
    ArrayList<SubjectEntity> subjects;
    SubjectAdapter adapter;
    Dialog loadingDialog;
    String courseNames;
    private View.OnClickListener saveClickListener = new SetSubjectClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new SetSubjectItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadSubjects();
    }

    private void initViews() {
        setContentView(R.layout.activity_set_subject);

        Intent startIntent = getIntent();
        updateSubTitleTextBar(startIntent.getStringExtra("title"), getString(R.string.save), saveClickListener);
        subjectList = (ListView) findViewById(R.id.lv_list);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        subjectList.setOnItemClickListener(itemClickListener);
    }

    private void loadSubjects() {
        ClassManager.getInstance().allCourses(new SetSubjectCallback(this));
    }

    /**
     * Also rebuilds courseNames as a side effect. Example: selected subjects with ids 3 and 7 and
     * courses A and B give "3,7" and courseNames "A,B"; with none selected both stay empty,
     * because the trailing comma is cut only when something was added.
     */
    final String getSelectedIds() {
        String id = "";
        courseNames = "";
        for (SubjectEntity subject : subjects) {
            if (subject.selected) {
                id += subject.id + ",";
                courseNames += subject.course + ",";
            }
        }
        if (!id.equals("")) {
            id = id.substring(0, id.length() - 1);
            courseNames = courseNames.substring(0, courseNames.length() - 1);
        }
        return id;
    }

    /**
     * Needs subjects to be set; returns how many entries have selected set to true, 0 for an empty
     * list.
     */
    final int countSelected() {
        int count = 0;
        for (SubjectEntity subject : subjects) {
            if (subject.selected) {
                count++;
            }
        }
        return count;
    }

}

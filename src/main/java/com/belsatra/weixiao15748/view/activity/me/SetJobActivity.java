/*
 * Picks a job title from a list loaded at start. onCreate sets up the list and asks
 * ClassManager.loadTitles for entries through SetJobCallback. showJobs binds jobs to a
 * JobSelectAdapter and records the first entry marked selected. SetJobItemClickListener and the
 * save button's SetJobClickListener both receive this activity, so they can work on these fields.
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
import com.belsatra.weixiao15748.model.jentity.TitleEntity;
import com.belsatra.weixiao15748.view.adapter.JobSelectAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;

public class SetJobActivity extends BaseActivity {

    private ListView jobList;
    RelativeLayout loadingLayout;
    ArrayList<TitleEntity> jobs;
    TitleEntity selectedJob;
    JobSelectAdapter adapter;
    Dialog loadingDialog = null;
    private View.OnClickListener saveClickListener = new SetJobClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new SetJobItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadJobs();
    }

    private void initViews() {
        setContentView(R.layout.activity_set_job);

        Intent startIntent = getIntent();
        updateSubTitleTextBar(startIntent.getStringExtra("title"), getString(R.string.save), saveClickListener);
        jobList = (ListView) findViewById(R.id.lv_list);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        jobList.setOnItemClickListener(itemClickListener);
    }

    private void loadJobs() {
        ClassManager.getInstance().loadTitles(new SetJobCallback(this));
    }

    /**
     * Needs jobs to be set beforehand. The adapter is made once and reused, and the first entry
     * with selected true wins; when none is marked, selectedJob keeps its previous value, which is
     * null at first.
     */
    final void showJobs() {
        if (adapter == null) {
            adapter = new JobSelectAdapter(this);
        }
        adapter.setTitles(jobs);
        jobList.setAdapter(adapter);

        for (TitleEntity job : jobs) {
            if (job.selected) {
                selectedJob = job;
                break;
            }
        }
    }

}

/*
 * Shows one student's homework pictures in two grids: the first-submission answers, and the
 * second-submission (correction) answers. The homework id, class id and number come from the
 * intent and are passed to MyClassController. bindData then turns the loaded entity into adapters,
 * sets the grid heights, and builds URL arrays for the click listeners.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.GridViewHeightHelper;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.view.adapter.PhotoThumbnailAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

/**
 * 作业缩略图 列表界面
 */
public class HomeworkThumbnailsActivity extends BaseActivity {
	private PhotoThumbnailAdapter firstAdapter;
	private PhotoThumbnailAdapter secondAdapter;
	private LinearLayout correctLayout;
	private LinearLayout allRightLayout;

	HomeworkContentEntity entity;
	String[] secondPics;
	String[] firstPics;
	private long tid;
	private long cid;
	private long number;
	String studentName;


	private GridView homeworkGrid;
	private GridView correctGrid;
	RelativeLayout loadingView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();
		this.loadData();
	}

	private void initViews() {
		setContentView(R.layout.activity_homework_completion_thumbnails);

		Intent intent = getIntent();
		this.studentName = intent.getStringExtra("student_name");
		this.tid = intent.getLongExtra("tid", 0);
		this.cid = intent.getLongExtra("cid", 1);
		this.number = intent.getLongExtra("number", 2);

		updateSubTitleBar(this.studentName, -1, null);

		this.homeworkGrid = (GridView) findViewById(R.id.gv_homework_completion_thumbnails);
		this.correctLayout = (LinearLayout) findViewById(R.id.ll_correct_completion);
		this.correctGrid = (GridView) findViewById(R.id.gv_correct_completion);
		this.allRightLayout = (LinearLayout) findViewById(R.id.ll_all_right);
		this.loadingView = (RelativeLayout) findViewById(R.id.rl_loading);

		homeworkGrid.setOnItemClickListener(new ThumbnailPreviewClickListener(this));
		correctGrid.setOnItemClickListener(new ThumbnailAttachmentClickListener(this));
	}

	/**
	 * The loading view is shown before the request; the reply is handled by
	 * HomeworkContentCallback.
	 */
	private void loadData() {
		this.loadingView.setVisibility(View.VISIBLE);

		MyClassController.getInstance().homeworkThumbnails(this.tid, this.cid, this.number,
				new HomeworkContentCallback(this));
	}

	/**
	 * Requires entity, with its homework, first_answers and second_answers (and their pics lists),
	 * to be set before the call. With state 2, an empty second-answer list shows the all-right
	 * layout and a non-empty one shows the correction layout; other states change neither layout.
	 */
	final void bindData() {
		if(entity.homework.state == 2) {
			if(entity.second_answers.pics.isEmpty()) {
				this.allRightLayout.setVisibility(View.VISIBLE);
			} else {
				correctLayout.setVisibility(View.VISIBLE);
			}
		}
		this.firstAdapter = new PhotoThumbnailAdapter(this, this.entity.first_answers.pics);
		this.homeworkGrid.setAdapter(this.firstAdapter);
		// Runs after setAdapter so the helper measures the grid with its items in place.
		GridViewHeightHelper.adjustHeightWithSpacing(this.homeworkGrid, 4,4);

		this.secondAdapter = new PhotoThumbnailAdapter(this, this.entity.second_answers.pics);
		this.correctGrid.setAdapter(this.secondAdapter);
		GridViewHeightHelper.adjustHeightWithSpacing(this.correctGrid, 4,4);

		// URL arrays follow the same order as the adapters' lists, so a grid position indexes the
		// matching URL.
		this.firstPics = new String[this.entity.first_answers.pics.size()];
		for(int i = 0; i < this.entity.first_answers.pics.size(); i++) {
			this.firstPics[i] = this.entity.first_answers.pics.get(i).url;
		}
		this.secondPics = new String[this.entity.second_answers.pics.size()];
		for(int i = 0; i < this.entity.second_answers.pics.size(); i++) {
			this.secondPics[i] = this.entity.second_answers.pics.get(i).url;
		}
	}
}

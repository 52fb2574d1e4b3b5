package com.belsatra.weixiao15748.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;

/**
 * BaseActivity's title-bar API on a support FragmentActivity. The title bar is part of each
 * subclass's own layout; the back area hides the keyboard and finishes. Like BaseActivity, it
 * finishes on the FINISH_ALL broadcast.
 */
public class BaseFragmentActivity extends FragmentActivity {

	private BroadcastReceiver finishAllReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finishAllReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		};
		LocalBroadcastManager.getInstance(this).registerReceiver(finishAllReceiver, new IntentFilter(BaseActivity.FINISH_ALL));
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(finishAllReceiver);
		hideSoftKeyBoard(this);
		super.onDestroy();
	}

	public static void hideSoftKeyBoard(Activity activity) {
		BaseActivity.hideSoftKeyBoard(activity);
	}

	/**
	 * An imgId of -1 hides the right icon area (INVISIBLE).
	 */
	public void updateSubTitleBar(String title, int imgId, View.OnClickListener rightListener) {
		TextView tvTitle = (TextView) findViewById(R.id.sub_title_bar_tv_title);
		if (tvTitle != null)
			tvTitle.setText(title);
		ImageView imgRight = (ImageView) findViewById(R.id.sub_title_bar_img_right);
		if (imgRight != null && imgId != -1)
			imgRight.setBackgroundResource(imgId);
		setRightIconVisibility(imgId != -1 ? View.VISIBLE : View.INVISIBLE);
		View llLeft = findViewById(R.id.sub_title_bar_ll_left);
		if (llLeft != null)
			llLeft.setOnClickListener(new BaseFragmentFinishClickListener(this));
		View llRight = findViewById(R.id.sub_title_bar_ll_right);
		if (llRight != null)
			llRight.setOnClickListener(rightListener);
	}

	/**
	 * Uses the text button on the right instead of the icon; an empty btnName hides it.
	 */
	protected void updateSubTitleTextBar(String title, String btnName, View.OnClickListener rightListener) {
		TextView tvTitle = (TextView) findViewById(R.id.sub_title_bar_tv_title);
		if (tvTitle != null)
			tvTitle.setText(title);
		setRightIconVisibility(View.GONE);
		setRightText(btnName);
		setRightTextVisibility(btnName != null && btnName.length() > 0 ? View.VISIBLE : View.INVISIBLE);
		setRightTextClickListener(rightListener);
		View llLeft = findViewById(R.id.sub_title_bar_ll_left);
		if (llLeft != null)
			llLeft.setOnClickListener(new BaseFragmentFinishListener(this));
	}

	public void setRightIconVisibility(int visibility) {
		RelativeLayout llRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		if (llRight != null)
			llRight.setVisibility(visibility);
	}

	public void setRightTextVisibility(int visibility) {
		LinearLayout layoutBtn = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		if (layoutBtn != null)
			layoutBtn.setVisibility(visibility);
	}

	public void setRightText(String text) {
		TextView txtRight = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		if (txtRight != null)
			txtRight.setText(text);
	}

	public void setRightTextClickListener(View.OnClickListener listener) {
		LinearLayout layoutBtn = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		if (layoutBtn != null)
			layoutBtn.setOnClickListener(listener);
	}
}

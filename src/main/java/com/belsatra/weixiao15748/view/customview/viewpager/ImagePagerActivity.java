/*
 * Activity that pages through an array of image urls passed in its intent, showing a "current /
 * total" indicator and a right title-bar button. In TYPE_LOCAL mode the button is labelled delete;
 * in other modes it is labelled save. onCreate reads the extras, restores any saved page, then
 * builds the pager. urls is shared with the adapter and helper listeners, and each deletion
 * rebuilds it and returns the shorter array as the result. Saving runs on a new thread behind a
 * loading dialog.
 */
package com.belsatra.weixiao15748.view.customview.viewpager;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.view.activity.BaseFragmentActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

@SuppressWarnings("deprecation")
public class ImagePagerActivity extends BaseFragmentActivity {
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_URLS = "image_urls";
	private static final String STATE_POSITION_KEY = "STATE_POSITION";
	public static final int TYPE_REMOTE = 2;

	/**
	 * Shared with the adapter and helper listeners; deleteCurrentImage replaces it with a shorter
	 * copy.
	 */
	String[] urls;
	private String title;

	private FaceInsertClickListener adapter;
	TextView indicator;

	HackyViewPager pager;

	Dialog dialog;
	private int currentPosition;

	/** 类型 */
	int type;
	/** 要删除图片的下标 */
	int deletedIndex;
	private Intent intent;
	public static final int TYPE_LOCAL = 1;

	private LinearLayout rightButtonLayout;

	private View.OnClickListener rightClickListener = new DetailTaskListener(this);

	Handler handler = new ImagePagerHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);
		readIntentExtras();
		if (savedInstanceState != null && currentPosition != -1) {
			// Restored before initViews, so the pager and indicator show the saved index rather
			// than the one from the intent; without an index the indicator stays hidden.
			currentPosition = savedInstanceState.getInt(STATE_POSITION_KEY);
		}
		initViews();
	}

	/** 读取extra传过来的数据 */
	private void readIntentExtras() {
		intent = getIntent();
		// -1 means no index was given; setupPager then hides the indicator.
		currentPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, -1);
		// Any type other than TYPE_LOCAL, including the default 0, counts as remote and gets a
		// title, which falls back to image_show when missing or empty.
		type = intent.getIntExtra("type", 0);
		if (type == TYPE_LOCAL) {
			urls = intent.getStringArrayExtra(EXTRA_IMAGE_URLS);
		} else {
			urls = intent.getStringArrayExtra(EXTRA_IMAGE_URLS);
			title = intent.getStringExtra("title");
			if (title == null || title.equals("")) {
				title = getString(R.string.image_show);
			}
		}
	}

	/** 初始化views */
	private void initViews() {
		rightButtonLayout = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		// Only the remote branch checks the starting image, which can hide the save button; local
		// mode leaves the button as the layout has it.
		if (type == TYPE_LOCAL) {
			updateSubTitleTextBar(getString(R.string.image_show), getString(R.string.btn_del), rightClickListener);
		} else {
			updateSubTitleTextBar(title, getString(R.string.save), rightClickListener);
			setInitialPosition();
		}

		pager = (HackyViewPager) findViewById(R.id.pager);
		indicator = (TextView) findViewById(R.id.indicator);
		adapter = new FaceInsertClickListener(ImagePagerActivity.this);
		adapter.setUrls(urls);
		pager.setAdapter(adapter);
		setupPager();
	}

	public void setInitialPosition() {
		int position = 0;
		// An index of -1 or past the end checks page 0 instead; e.g. index 5 with 3 urls checks
		// urls[0], while currentPosition itself is left unchanged.
		if (currentPosition == -1 || currentPosition >= urls.length) {

		} else {
			position = currentPosition;
		}
		updateSaveButton(position);
	}

	/** 设置ViewPager */
	private void setupPager() {
		if (currentPosition != -1) {
			indicator.setVisibility(View.VISIBLE);
			// Shows currentPosition + 1 against the adapter count, so index 0 of 3 images reads as
			// page 1 of 3 through the viewpager_indicator format.
			CharSequence text = getString(R.string.viewpager_indicator, currentPosition + 1, pager.getAdapter().getCount());
			indicator.setText(text);
		} else {
			indicator.setVisibility(View.GONE);
		}
		pager.setOnPageChangeListener(new DetailDialogClickListener(this));
		pager.setCurrentItem(currentPosition);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the visible page so a re-created activity reopens on it.
		outState.putInt(STATE_POSITION_KEY, pager.getCurrentItem());
	}

	/** 根据当前位置,判断右侧按钮的显示状态 */
	public void updateSaveButton(int position) {
		if (StringUtils.isEmpty(urls[position])) {
			rightButtonLayout.setVisibility(View.GONE);
		} else {
			if (type == TYPE_LOCAL) {
				rightButtonLayout.setVisibility(View.VISIBLE);
			} else {
				if (urls[position].toLowerCase().startsWith("http")) {
					rightButtonLayout.setVisibility(View.VISIBLE);
				} else {
					rightButtonLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/** 弹出确认图片删除对话框 */
	final void confirmDelete() {
		// DetailHandler receives the confirm and cancel choices.
		Dialog dialog = DialogHelper.createConfirmDialog(this, getString(R.string.tip_del_photo), getString(R.string.ok), getString(R.string.cancel),
				new DetailHandler(this));
		dialog.show();
	}

	/** 删除图片 */
	final void deleteCurrentImage() {
		// Copies every url except deletedIndex: [a, b, c] with deletedIndex 1 becomes [a, c].
		int length = urls.length - 1;
		String[] newUrls = new String[length];
		for (int i = 0; i < length; i++) {
			if (i < deletedIndex) {
				newUrls[i] = urls[i];
			} else {
				newUrls[i] = urls[i + 1];
			}
		}
		Intent intent = new Intent();
		urls = newUrls;
		// The result is set on every deletion, so the caller receives the new array even when the
		// activity finishes because no images remain.
		intent.putExtra("urls", urls);
		this.setResult(RESULT_OK, intent);
		if (urls == null || urls.length == 0) {
			this.finish();
		} else {
			refreshAfterDelete();
		}
	}

	/** 刷新删除图片后的界面 */
	private void refreshAfterDelete() {
		// Moves to the page before the deleted one, or page 0 when the first was removed; deleting
		// index 2 shows index 1. deletedIndex then names the page now shown.
		currentPosition = deletedIndex - 1 < 0 ? 0 : deletedIndex - 1;
		deletedIndex = currentPosition;
		adapter.setUrls(urls);
		// Setting the adapter again makes the pager drop its old pages and read the new urls.
		pager.setAdapter(adapter);
		pager.setCurrentItem(currentPosition);
		setupPager();
	}

	final void saveImage() {
		// The loading dialog is created on first save and reused, and it is shown before the save
		// thread starts.
		if (dialog == null) {
			dialog = DialogHelper.createLoadingDialog(this);
		}
		dialog.show();
		new Thread(new CircleSettingClickListener(this)).start();
	}

	/**
	 * 发送广播,系统扫描保存的图片文件到系统图库
	 * @param path 文件路径
	 */
	public void scanFile(String path) {
		Uri uri = Uri.parse("file://" + path);
		Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
		sendBroadcast(scanFileIntent);
	}

}

/*
 * Shows whether a class space is active, its expiry, its price items and its help links, and
 * reacts when the status changes. onCreate reads the nextTitle, cid, trial, from and position
 * extras, lays out the views, and asks SpaceController.spaceStatusNew for the status through
 * SpaceStatusCallback. refreshStatus and renderItems then draw statusEntity. The first status seen
 * is kept in status and compared with the statuses from later reloads, which onActivityResult
 * triggers. That comparison decides whether to show a payment-success dialog or to jump to
 * GrowthMainActivity. Text clicks, the pay button and the agreement checkbox are handled by helper
 * listeners built with this activity.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.SpaceStatusNewEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.PayAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class SpaceStatusActivity extends BaseActivity {
	/**
	 * Local broadcast action sent after every return from a page started for result, and when an
	 * unpaid non-trial space is seen to become status 1.
	 */
	public static final String STATUS_CHANGE_ACTION = "ACTION_SPACE_STATUS_CHANGE";

	private ImageView statusImage;
	private TextView statusText;
	private TextView deadlineText;
	private TextView titleText;
	private TextView discountText;
	private TextView tipText;
	private TextView rulesText;
	private LinearLayout itemsContainer;
	Button payButton;
	RelativeLayout loadingLayout;

	private View.OnClickListener clickListener = new SpaceStatusClickListener(this);

	private long cid;
	private int trial; // 是否是体验版
	SpaceStatusNewEntity statusEntity;
	private boolean fromPayment; // 是否由支付页面过来
	int position;
	/**
	 * Link of the currently selected pay item; openHelpUrl opens it.
	 */
	String url;
	/**
	 * Index of the chosen pay item; refreshStatus resets it to 0 when it falls out of range.
	 */
	int selectedIndex;
	private String nextTitle;
	private SpaceController controller;

	/** 首次加载时的状态 */
	private int status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		nextTitle = getIntent().getStringExtra("nextTitle");
		// A missing cid extra defaults to -1 here.
		cid = getIntent().getLongExtra("cid", -1L);
		trial = getIntent().getIntExtra("trial", 0);
		fromPayment = getIntent().getBooleanExtra("from", false);
		position = getIntent().getIntExtra("position", 0);
		// -1 means no status has been loaded yet, so the first refreshStatus only records the
		// baseline.
		status = -1;

		controller = new SpaceController();

		initViews();

		loadData();
	}

	private void initViews() {
		setContentView(R.layout.activity_space_status);
		updateSubTitleBar("开通状态", -1, null);

		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);

		statusText = (TextView) findViewById(R.id.tv_space_status);
		statusImage = (ImageView) findViewById(R.id.iv_status);
		deadlineText = (TextView) findViewById(R.id.tv_deadline);
		titleText = (TextView) findViewById(R.id.tv_title);
		discountText = (TextView) findViewById(R.id.tv_discount);
		tipText = (TextView) findViewById(R.id.tv_tip);
		rulesText = (TextView) findViewById(R.id.tv_rules);
		// Underlines the rules link text and turns on anti-aliasing for it.
		rulesText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		rulesText.getPaint().setAntiAlias(true);
		itemsContainer = (LinearLayout) findViewById(R.id.ll_items);

		payButton = (Button) findViewById(R.id.btn_pay);

		tipText.setOnClickListener(clickListener);
		rulesText.setOnClickListener(clickListener);
		payButton.setOnClickListener(clickListener);

		CheckBox checkAgree = (CheckBox) findViewById(R.id.cb_agree);
		checkAgree.setOnCheckedChangeListener(new SpaceStatusCheckListener(this));
	}

	private void loadData() {
		controller.spaceStatusNew(cid, new SpaceStatusCallback(this));
	}

	/**
	 * Does nothing until statusEntity is set. On the first call it stores the baseline status and
	 * draws. On later calls from payment, a new status of 1 shows a non-cancelable success dialog
	 * and then redraws. This needs a baseline of 0 with trial 0, or a baseline of 3 or 4.
	 * Otherwise, baseline 0, trial 0 and new status 1 broadcasts, opens the growth screen and
	 * finishes without redrawing. Example: baseline 3 and new status 1 shows the dialog from
	 * payment, but only redraws without it.
	 */
	final void refreshStatus() {
		if (statusEntity != null) {
			if (status == -1) {
				status = statusEntity.status;
			} else if (fromPayment) {
				if (((0 == trial && 0 == status) || (3 == status) || (4 == status)) && (1 == statusEntity.status)) {
					Dialog dialog = DialogHelper
							.createDialogWithButtons(this, "提示", "支付成功", "确定", null, new SpaceStatusCloseListener(this));
					dialog.setCancelable(false);
					dialog.setCanceledOnTouchOutside(false);
					dialog.show();
				}
			} else if ((0 == trial) && (0 == status) && (1 == statusEntity.status)) {
				// 发送消息
				Intent intent = new Intent(STATUS_CHANGE_ACTION);
				LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
				intent = new Intent(SpaceStatusActivity.this, GrowthMainActivity.class);
				if (StringUtils.isEmpty(nextTitle)) {
					nextTitle = "成长空间";
				}
				intent.putExtra("title", nextTitle);
				intent.putExtra("cid", cid);
				startActivity(intent);
				finish();

				return;
			}

			// Status 0 greys the badge, 1 and 2 use the normal badge, and 3 and 4 grey it but keep
			// the deadline visible. Any other value leaves the previous image and deadline
			// visibility as they were.
			if (statusEntity.status == 0) {
				statusImage.setImageResource(R.drawable.bg_status_disable);
				deadlineText.setVisibility(View.INVISIBLE);
			} else if (statusEntity.status == 1 || statusEntity.status == 2) {
				statusImage.setImageResource(R.drawable.bg_status_normal);
				deadlineText.setVisibility(View.VISIBLE);
			} else if (statusEntity.status == 3 || statusEntity.status == 4) {
				statusImage.setImageResource(R.drawable.bg_status_disable);
				deadlineText.setVisibility(View.VISIBLE);
			}
			statusText.setText(statusEntity.content);
			// Status 0 then removes the deadline from the layout entirely. Otherwise the expiry in
			// seconds is multiplied by 1000 into milliseconds, so 1000000000 becomes
			// 1000000000000, before formatting.
			if (statusEntity.status == 0) {
				deadlineText.setVisibility(View.GONE);
			} else {
				deadlineText.setText("有效期至" + DateUtils.formatIsoDate(statusEntity.dateline.expired * 1000L));
			}
			titleText.setText(statusEntity.space.title);
			if (StringUtils.isEmpty(statusEntity.space.discount)) {
				discountText.setVisibility(View.GONE);
			} else {
				discountText.setVisibility(View.VISIBLE);
				discountText.setText(statusEntity.space.discount);
			}

			// With a non-empty item list, the selection is clamped to a valid index; for example,
			// 5 with 3 items becomes 0. That item's url becomes the help link and the item is
			// flagged selected.
			if (statusEntity.items == null || statusEntity.items.isEmpty()) {
			} else {
				if (selectedIndex < 0 || selectedIndex >= statusEntity.items.size()) {
					selectedIndex = 0;
				}
				url = statusEntity.items.get(selectedIndex).url;
				statusEntity.items.get(selectedIndex).selected = true;
			}

			renderItems();
		}
	}

	/**
	 * 更新表格
	 */
	final void renderItems() {
		// Null or empty items leave the container unchanged. Otherwise every row is rebuilt from a
		// fresh PayAdapter, with no recycled view or parent. Each row gets a click listener that
		// carries its own index.
		if (statusEntity.items == null || statusEntity.items.isEmpty()) {
		} else {
			PayAdapter adapter = new PayAdapter(statusEntity.items, this);
			itemsContainer.removeAllViews();
			int size = statusEntity.items.size();
			for (int index = 0; index < size; index++) {
				View itemView = adapter.getView(index, null, null);
				itemView.setOnClickListener(new SpaceStatusItemClickListener(this, index));
				itemsContainer.addView(itemView);
			}
		}
	}

	/**
	 * 打开所选项的链接
	 */
	final void openHelpUrl() {
		// An empty url does nothing. The page is started for a result, so coming back reloads the
		// status through onActivityResult.
		if (!StringUtils.isEmpty(url)) {
			StatisticsManager.getInstance().report(23007);
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("hideRightButton", true);
			startActivityForResult(intent, 0);
		}
	}

	/**
	 * 打开优惠界面
	 */
	final void openDiscountUrl() {
		// Needs a loaded status whose url block has a non-empty discount link; otherwise the tap
		// is ignored.
		if (statusEntity != null && statusEntity.url != null && !StringUtils.isEmpty(statusEntity.url.discount)) {
			StatisticsManager.getInstance().report(23006);
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", statusEntity.url.discount);
			intent.putExtra("hideRightButton", true);
			startActivity(intent);
		}
	}

	/**
	 * 打开开通协议
	 */
	final void openRulesUrl() {
		// Same guard as the discount link but using the help link; it reports the same statistics
		// code.
		if (statusEntity != null && statusEntity.url != null && !StringUtils.isEmpty(statusEntity.url.help)) {
			StatisticsManager.getInstance().report(23006);
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", statusEntity.url.help);
			intent.putExtra("hideRightButton", true);
			startActivity(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return, whatever the request or result code, reloads the status and broadcasts a
		// possible change.
		super.onActivityResult(requestCode, resultCode, data);
		loadData();
		Intent intent = new Intent(STATUS_CHANGE_ACTION);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
	}
}

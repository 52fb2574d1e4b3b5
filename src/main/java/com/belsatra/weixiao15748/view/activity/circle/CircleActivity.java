package com.belsatra.weixiao15748.view.activity.circle;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CircleApi;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CircleAdEntity;
import com.belsatra.weixiao15748.model.jentity.CircleEntity;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.ShareEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceProfileEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.CircleAdapter;
import com.belsatra.weixiao15748.view.customview.CustomPopup;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CircleActivity extends BaseActivity {

	public static final String ACTION_MESSAGE_CHANGED = "ACTION_CIRCLE_MESSAGE_CHANGED";

	private XListView listView;

	private NetworkImageView avatarView;

	private LinearLayout titleLayout;

	LinearLayout messageLayout;

	private TextView messageText;

	TextView titleText;

	SendView sendView;

	private LinearLayout titleCenterLayout;

	ImageView titleArrow;

	Dialog loadingDialog;

	private RelativeLayout loadingLayout;

	private CircleApi circleController;

	private SpaceController auxController;

	long circleId;

	long mainId;

	CircleEntity displayEntity;

	private CircleAdEntity adEntity;

	CircleEntity circleData;

	private ResultEntity resultEntity;

	private String[] classNames;

	PopupWindow classPopup;

	ArrayList<ShareEntity> classes;

	private SpaceProfileEntity spaceProfile;

	CircleAdapter adapter;

	private ResultCallback sendCallback = new ReplyCallback(this);

	private View.OnClickListener messageClickListener = new CircleMessageClickListener(this);

	private XListView.XListViewListener refreshListener = new CircleListRefreshListener(this);

	private Handler handler = new CircleMessageHandler(this);

	private BroadcastReceiver receiver = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_list);
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.ll_bg_all);
		initViews();
		updateTitle();
		registerMessageReceiver();
		AppInfo.addKeyboardListener(layout, this, new CircleToggleListener(this));
		loadData();
	}

	private void updateClassNames() {
		classes = circleData.classes;
		// If the data has no classes, classNames keeps its previous value, which may still be
		// null.
		if (classes != null) {
			classNames = new String[classes.size()];
			for (int i = 0; i < classes.size(); i++) {
				classNames[i] = classes.get(i).name;
			}
		}
	}

	@Override
	public void onDestroy() {
		// The receiver is unregistered first so a late broadcast cannot reach views or controllers
		// being torn down below.
		unregisterMessageReceiver();
		circleController = null;
		auxController = null;
		sendView.releaseControllers();
		super.onDestroy();
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		mainId = this.getIntent().getLongExtra("mid", 0);

		loadingDialog = DialogHelper.createLoadingDialog(this);

		sendView = (SendView) this.findViewById(R.id.send_view);
		sendView.setVisibility(View.GONE);
		sendView.setCallBack(sendCallback);
		sendView.setup(this, circleId, 0, loadingDialog, SendView.REPLY_TYPE_CIRCLE);
		sendView.setIconForCircle();

		titleLayout = (LinearLayout) this.findViewById(R.id.ll_title);
		titleText = (TextView) this.findViewById(R.id.tv_title);
		titleArrow = (ImageView) this.findViewById(R.id.iv_title);
		titleLayout.setVisibility(View.VISIBLE);

		titleLayout.setOnClickListener(new CircleRefreshClickListener(this));

		listView = (XListView) this.findViewById(R.id.lv_all);
		listView.setXListViewListener(refreshListener);
		listView.setOnTouchListener(new CirclePopupTouchListener(this));
		listView.setOnItemClickListener(new CircleItemClickListener(this));

		loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);

		circleController = new CircleApi();
		auxController = new SpaceController();

		this.initHeader();
	}

	private void updateTitle() {
		super.updateSubTitleBar("", R.drawable.icon_edit_forums, new CircleMoreClickListener(this));
		if (ClassManager.getInstance().isFeatureEnabled()) {
			titleText.setText("全员");
		} else {
			titleText.setText("全校");
		}
		// Leaving the reply box open after the title bar is rebuilt would keep the keyboard up
		// over a stale target, so both are closed here.
		if (sendView != null && sendView.getVisibility() == View.VISIBLE) {
			sendView.hide();
			hideSoftKeyBoard(this);
		}
	}

	final void showClassPopup() {
		// The popup is built once from the class names known at that time. Later updates to
		// classNames do not reach an existing popup.
		if (classPopup == null) {
			classPopup = CustomPopup.createCustomPopup(this, classNames, new CircleShareSelectListener(this),
					new CircleAllSelectListener(this));
			classPopup.setOnDismissListener(new CirclePopupDismissListener(this));
		}

		// 弹窗宽度的一半，用于居中显示
		int dimen = (int) (200.0F * UserSession.getInstance().getDensity() / 2.0F);
		titleCenterLayout = (LinearLayout) this.findViewById(R.id.ll_title_center);
		classPopup.showAsDropDown(titleCenterLayout, -dimen, 0);
		titleArrow.setImageResource(R.drawable.item_list_spread);
	}

	private void initHeader() {
		View headerView = LayoutInflater.from(this).inflate(R.layout.header_circle, null);
		messageLayout = (LinearLayout) headerView.findViewById(R.id.ll_message);
		avatarView = (NetworkImageView) headerView.findViewById(R.id.iv_my_avatar);
		messageText = (TextView) headerView.findViewById(R.id.tv_message);
		listView.addHeaderView(headerView);
		messageLayout.setOnClickListener(messageClickListener);
	}

	@Override
	public void onBackPressed() {
		// While the reply box is shown, back only hides it and the activity stays open.
		if (sendView == null || sendView.getVisibility() != View.VISIBLE) {
			super.onBackPressed();
		} else {
			sendView.hide();
		}
	}

	private void loadData() {
		this.requestCircles();
	}

	private void requestCircles() {
		circleController.loadAdData(circleId, new CircleActivityLoadCallback(this));
	}

	void handleAdResult(Object result) {
		// Anything other than an ad entity, including a failed request, leaves adEntity as it was.
		// The first page loads either way, so ads never block the list.
		if (!(result instanceof CircleAdEntity)) {
		} else {
			adEntity = (CircleAdEntity) result;
		}
		this.loadPage(0);
	}

	private void refreshViews(int offset) {
		// A null displayEntity means the last request failed. Failures on the first page fill the
		// screen with a tip, while failures on later pages only toast, so the loaded items stay
		// visible.
		if (displayEntity != null) {
			if (circleData == null) {
				if (adapter == null || adapter.getCount() == 0) {
					this.showTipsView("暂无信息");
					return;
				} else {
					this.hideTipsView();
					return;
				}
			} else {
				super.updateSubTitleBar("", R.drawable.icon_edit_forums, new CircleActivityClickListener(this));
				if (adapter == null) {
					adapter = new CircleAdapter(this, displayEntity, sendView, circleId);
					listView.setAdapter(adapter);
				} else {
					adapter.setCircle(displayEntity);
					adapter.notifyDataSetChanged();
				}
				listView.setPullLoadEnable(displayEntity.hasNext);
				// The message badge is refreshed only on a first-page load, not when appending
				// older pages.
				if (offset == 0) {
					this.updateMessageBadge();
				}

				this.updateClassNames();
				if (adapter == null || adapter.getCount() == 0) {
					this.showTipsView("暂无信息");
				} else {
					this.hideTipsView();
				}
			}
		} else if (resultEntity != null) {
			if (offset == 0) {
				this.showTipsView(resultEntity.getMessage());
			} else {
				ToastUtils.showShortCustomText(resultEntity.getMessage());
			}
		} else {
			if (offset == 0) {
				this.showTipsView(this.getString(R.string.network_or_server_error));
			} else {
				ToastUtils.showShortCustomRes(R.string.network_or_server_error);
			}
		}
		loadingLayout.setVisibility(View.GONE);
		loadingDialog.dismiss();
		this.finishRefresh(listView);
	}

	final void updateMessageBadge() {
		int count = circleData.profile.messageCount;
		if (count > 0) {
			messageLayout.setVisibility(View.VISIBLE);
			messageText.setText(circleData.profile.messageCount + "条新消息");
		} else {
			messageLayout.setVisibility(View.GONE);
		}
		SessionHelper.loadAvatar(avatarView, circleData.profile.messageAvatar);
	}

	private void finishRefresh(XListView listView) {
		listView.stopRefresh();
		listView.stopLoadMore();
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		String date = format.format(new Date());
		listView.setRefreshTime(date);
	}

	final void loadPage(int loadType) {
		// The page size comes from a string resource parsed as an integer, so that resource must
		// hold digits only.
		int size = Integer.valueOf(getString(R.string.size));
		circleController.loadCircles(circleId, loadType, size, new CircleDataCallback(this, loadType));
	}

	final void handleResult(int offset, Object result) {
		if (result instanceof CircleEntity) {
			CircleEntity newEntity = (CircleEntity) result;
			// Offset 0, or no data yet, replaces everything. Later pages append to the existing
			// list and take over the hasNext flag.
			if (offset == 0 || circleData == null) {
				circleData = newEntity;
			} else {
				//加载历史，合并队列
				circleData.list.addAll(newEntity.list);
				circleData.hasNext = newEntity.hasNext;
			}
			// The display list is rebuilt from circleData after every change, so ads are never
			// inserted into circleData itself.
			this.mergeAds();
			resultEntity = null;
		} else if (result instanceof ResultEntity) {
			// Clearing displayEntity sends refreshViews into its error branch.
			displayEntity = null;
			resultEntity = (ResultEntity) result;
		} else {
			displayEntity = null;
			resultEntity = null;
		}
		this.refreshViews(offset);
	}

	/**
	 * Builds the shown list as a copy of the loaded posts with ads spliced in. Ad positions are
	 * 1-based indexes into that combined list.
	 */
	private void mergeAds() {
		displayEntity = new CircleEntity();
		displayEntity.list = new ArrayList<CircleItemEntity>();
		displayEntity.list.addAll(circleData.list);

		displayEntity.hasNext = circleData.hasNext;

		if (adEntity == null || adEntity.message == null || adEntity.message.size() == 0) {

		} else {
			// Example: 10 posts loaded, ads at positions 3 and 15, more pages pending. The first
			// ad goes in at index 2. The loop then stops at 15, and it and every ad after it wait
			// for more pages.
			int start = circleData.list.size();
			int adCount = adEntity.message.size();
			for (int i = 0; i < adCount; i++) {
				CircleItemEntity item = adEntity.message.get(i);
				if (item.position > start) {
					// Once one ad lies past the loaded posts, no later ad is placed while more
					// pages remain. On the final page it is appended to the end instead.
					if (displayEntity.hasNext) {
						break;
					} else {
						displayEntity.list.add(item);
					}
				} else {
					// Each earlier insert shifts later indexes by one, and position must be at
					// least 1.
					displayEntity.list.add(item.position - 1, item);
				}
			}
		}
	}

	final void showPublishDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(new CharSequence[]{"发布动态", "分享链接", "小视频"}, new CirclePostTypeDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	void registerMessageReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(ACTION_MESSAGE_CHANGED);
		myIntentFilter.addAction("CLASS_CHANGED");
		myIntentFilter.addAction("new_circle");
		myIntentFilter.addAction("remove_circle");
		receiver = new CircleMessageReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, myIntentFilter);
	}

	void unregisterMessageReceiver() {
		if (receiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		}
	}

	private void handleMessageIntent(Intent dataIntent) {
		if (dataIntent != null && circleData != null) {
			if (dataIntent.hasExtra("avatar")) {
				// Each broadcast with an avatar counts as exactly one new message.
				circleData.profile.messageAvatar = dataIntent.getStringExtra("avatar");
				circleData.profile.messageCount++;
				this.updateMessageBadge();
			}
		}
	}

	private class CircleMessageReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				if (ACTION_MESSAGE_CHANGED.equals(action)) {
					handleMessageIntent(intent);
				} else if ("CLASS_CHANGED".equals(action) || "new_circle".equals(action)) {
					// Clearing circleData makes the coming result replace the list instead of
					// appending to it.
					loadingLayout.setVisibility(View.VISIBLE);
					circleData = null;
					loadPage(0);
				} else if ("remove_circle".equals(action)) {
					CircleItemEntity delCircle = (CircleItemEntity) intent.getSerializableExtra("entity");
					CircleItemEntity resultEntity = null;
					if (delCircle != null
							&& circleData != null
							&& circleData.list != null) {
						// Posts are matched by id. If several share an id, the last one in the
						// list is the one removed.
						for (CircleItemEntity entity : circleData.list) {
							if (delCircle.id == entity.id) {
								resultEntity = entity;
							}
						}
					}
					if (resultEntity != null) {
						circleData.list.remove(resultEntity);
						// The display list is rebuilt so ads move back to their positions after
						// the removal.
						mergeAds();
						adapter.setCircle(displayEntity);
						adapter.notifyDataSetChanged();
					}
				}
			}
		}
	}

}

/*
 * Shows one mail as a list header, with text and up to nine pictures, and its replies as list
 * rows. The writer or a president gets a SendView reply box and a delete action, and a long press
 * on the body offers copying it. readIntent fills mailId, president, uid and the RequestManager
 * before initViews builds the views. initViews adds the header before loadDetail sends the
 * request, so the header exists when data is bound. onDetailLoaded binds the header and replies,
 * confirmDelete sends the deletion, and any RESULT_OK from a launched activity closes the page.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RequestManager;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.MailDetailEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.MailDetailAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.SimplePopupWindow;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.util.ArrayList;

public class MailDetailActivity extends BaseActivity {

	long mailId;
	int president;
	private long uid;
	
	SendView sendView;
	private LinearLayout bgLayout;
	Dialog loadingDialog;

	MailDetailEntity detail;

	XListView listView;
	MailDetailAdapter replyAdapter;
	private View headerView;
	
	 private RequestManager mailService;

	 HeaderViews headerViews;
	 
	 RelativeLayout loadingLayout;

	 private SimplePopupWindow replyPopup;

	 private ResultCallback sendCallback = new MailReplyCallback(this);

	 /**
	  * The backing list handed to MailDetailAdapter at creation; reply rows are later supplied
	  * through setReplies.
	  */
	 ArrayList<MailDetailEntity.ReplyList> replies = new ArrayList<MailDetailEntity.ReplyList>();
	 
	 
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		
		 readIntent();
		 initViews();
		 loadDetail();
	 }

	 private void readIntent() {
		 Intent intent = getIntent();
		 mailId = intent.getLongExtra("mailId", 0l);
		 // Missing extras give president 0 and uid 0.
		 president = intent.getIntExtra("president", 0);
		 uid = intent.getLongExtra("uid", 0l);
		 mailService = RequestManager.getInstance();
	 }
	 
	 private void initViews() {
		 setContentView(R.layout.activity_mail_detail);
		 updateSubTitleBar("详情页", -1, null);
		 
		 loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		 loadingLayout.setVisibility(View.VISIBLE);
		 
		 bgLayout = (LinearLayout) findViewById(R.id.ll_bg_all);
		 
		 listView = (XListView) findViewById(R.id.lv_mail);
		 listView.setXListViewListener(new MailDetailRefreshListener(this));
		 replyAdapter = new MailDetailAdapter(this, replies,null);
		 listView.setAdapter(replyAdapter);
		 
		 loadingDialog = DialogHelper.createLoadingDialog(this);
		 sendView = (SendView) findViewById(R.id.send_view);
		sendView.setMailId(mailId);
		sendView.setFid(-2l);
		sendView.setup(this, 0l, 0l, loadingDialog,
				SendView.REPLY_TYPE_MAIL);
		sendView.setCallBack(sendCallback);
		// The reply box and the delete action are shown only to president 1 or to the user whose
		// session uid equals the passed uid. Either branch replaces the title bar set earlier in
		// this method.
		if (president == 1 || uid == UserSession.getInstance().getUid()) {
			sendView.setVisibility(View.VISIBLE);
			updateSubTitleTextBar("详情页", "删除", deleteClickListener);
		 } else {
			sendView.setVisibility(View.GONE);
			updateSubTitleBar("详情页", -1, null);
		 }

		AppInfo.addKeyboardListener(bgLayout, this, new MailDetailKeyboardListener(this));

		initHeaderViews();
	 }

	private void initHeaderViews() {
		// The header is inflated without a parent and added with addHeaderView before any data
		// arrives; bindHeader fills it later.
		headerView = LayoutInflater.from(this).inflate(R.layout.header_mail_detail, null);
		headerViews = new HeaderViews();

		headerViews.titleView = (TextView) headerView.findViewById(R.id.tv_title);
		headerViews.nameView = (TextView) headerView.findViewById(R.id.tv_name);
		headerViews.timeView = (TextView) headerView.findViewById(R.id.tv_time);
		headerViews.contentView = (TextView) headerView.findViewById(R.id.tv_content);

		headerViews.picLayout = (LinearLayout) headerView.findViewById(R.id.ll_pic);
		headerViews.contentLayout = (LinearLayout) headerView.findViewById(R.id.ll_bg_content);
		// Nine fixed photo slots; bindPictures shows the first pictures.size() of them and hides
		// the rest.
		headerViews.photoViews[0] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_1);
		headerViews.photoViews[1] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_2);
		headerViews.photoViews[2] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_3);
		headerViews.photoViews[3] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_4);
		headerViews.photoViews[4] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_5);
		headerViews.photoViews[5] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_6);
		headerViews.photoViews[6] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_7);
		headerViews.photoViews[7] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_8);
		headerViews.photoViews[8] = (NetworkImageView) headerView.findViewById(R.id.iv_photo_9);

		listView.addHeaderView(headerView);
	}
	 
	 final void loadDetail() {
		mailService.loadMailDetail(mailId, new MailDetailCallback(this));
	 }
	 
	 class HeaderViews {
		 TextView titleView;
		 TextView nameView;
		 TextView timeView;
		 TextView contentView;

		LinearLayout picLayout;
		LinearLayout contentLayout;
		NetworkImageView photoViews[] = new NetworkImageView[9];

	 }

	final void stopListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
	 }
	 
	 /**
	  * A null detail leaves the page unchanged. Otherwise the reply list goes to the adapter, and
	  * pull-up loading follows reply.hasNext.
	  */
	 void onDetailLoaded(MailDetailEntity detail) {
		 if(detail != null) {
			 bindHeader();
						
			 // 刷新列表回复
			 replyAdapter.setReplies(detail.reply.list);
			// 刷新列表
			listView.setPullLoadEnable(detail.reply.hasNext);
		 }
	 }
	 
	 private void bindHeader() {
		 if (headerViews != null) {
			 headerViews.titleView.setText(detail.title);
			 headerViews.nameView.setText(detail.name);
			 // dateline is multiplied by 1000L as a long, so a value of 1500000000 becomes
			 // 1500000000000 without int overflow.
			 headerViews.timeView.setText(DateUtils.formatDateTimeMinute(detail.dateline * 1000L));
			 headerViews.contentView.setText(detail.content);
			 headerViews.contentLayout.setOnLongClickListener(longClickListener);
			 bindPictures();
		 }
	 }

	/**
	 * Every picture URL is gathered into one array that is passed to each slot's click listener
	 * along with the slot index. With 3 pictures, slots 0 to 2 show and slots 3 to 8 are hidden.
	 * With more than nine, the array still holds them all but only nine slots show.
	 */
	private void bindPictures() {
		int size;
		String[] pictures;
		if (detail.pictures.size() > 0) {
			headerViews.picLayout.setVisibility(View.VISIBLE);
			size = detail.pictures.size();
			pictures = new String[size];
			for (int i=0; i<size; i++) {
				pictures[i] = detail.pictures.get(i).url;
			}
		} else {
			headerViews.picLayout.setVisibility(View.GONE);
			size = 0;
			pictures = null;
		}
		for(int i=0; i<9; i++) {
			if(i < size) {
				MailDetailEntity.Pictures item = detail.pictures.get(i);
				headerViews.photoViews[i].setVisibility(View.VISIBLE);
				headerViews.photoViews[i].setDefaultImageResId(R.drawable.img_school_news);
				headerViews.photoViews[i].setErrorImageResId(R.drawable.img_school_news);
				headerViews.photoViews[i].setImageUrl(item.url, MainApplication.getPhotoLoader());
				headerViews.photoViews[i].setOnClickListener(new MailImageClickListener(this, pictures, i));
			} else {
				headerViews.photoViews[i].setVisibility(View.GONE);
			}
		}
	}
	 
	/**
	 * Returning true consumes the long press; the popup receives the body text as it is shown at
	 * that moment.
	 */
	View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(final View v) {
			showReplyPopup(v, headerViews.contentView.getText().toString());
			 return true;
		}
	};
	 
	 android.view.View.OnClickListener deleteClickListener = new MailDeleteClickListener(this);
	 
	 /**
	  * Only the copy item stays visible. replyPopup is reassigned after the copy item is styled,
	  * so the window shown is 50 by 35 dp, focusable and not outside-touchable.
	  */
	 public void showReplyPopup(final View view,final String content) {
			// inflate the layout of the popup window
			LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(this);
			View popupView = inflater.inflate(R.layout.layout_news_reply_group_dialog, null);
			replyPopup = new SimplePopupWindow(popupView, dpToPx(150), dpToPx(35));
			popupView.setBackgroundResource(0);
			popupView.findViewById(R.id.tv_msg_pop_del).setVisibility(View.GONE);
			popupView.findViewById(R.id.tv_msg_pop_copy).setVisibility(View.VISIBLE);
			popupView.findViewById(R.id.tv_msg_pop_delete).setVisibility(View.GONE);
			popupView.findViewById(R.id.tv_msg_pop_copy).setBackgroundResource(R.drawable.sel_msg_pop_img);
			replyPopup = new SimplePopupWindow(popupView, dpToPx(50), dpToPx(35));
			popupView.findViewById(R.id.tv_msg_pop_copy).setOnClickListener(new MailCopyClickListener(this,content));

			// 使其聚集
			replyPopup.setFocusable(true);
			replyPopup.setOutsideTouchable(false);
			replyPopup.setBackgroundDrawable(new BitmapDrawable());

			showPopupAt(view, replyPopup);
		}

		private void showPopupAt(View v, SimplePopupWindow pw) {
			int x = calcPopupX(v, pw);
			Rect rect = new Rect();
			v.getLocalVisibleRect(rect);
			int[] location = new int[2];
			v.getLocationOnScreen(location);
			int y = pw.getHeight();
			pw.showAtLocation(v, Gravity.NO_GRAVITY, x, location[1] - y % 2);
		}

		/**
		 * Centres the popup horizontally over the view. A view at screen x 100 and 300 px wide,
		 * with a 120 px popup, gives 100 + 150 - 60 = 190.
		 */
		private int calcPopupX(View v, SimplePopupWindow pw) {
			int[] location = new int[2];
			v.getLocationOnScreen(location);
			int x = (v.getWidth() / 2) - pw.getWidth() / 2;
			return location[0] + x;
		}
	 
	/**
	 * Does nothing when no popup has been created yet or it is already closed.
	 */
	final void dismissReplyPopup() {
		if (replyPopup != null && replyPopup.isShowing()) {
			replyPopup.dismiss();
		}
	}


	/**
	 * Scales by densityDpi / 160, so 35 dp at 480 dpi gives 105 px; the cast truncates any
	 * fraction.
	 */
	private int dpToPx(float dps) {
		final float scale = this.getResources().getDisplayMetrics().densityDpi;
		return (int) (dps * (scale / 160));
	}
	 

	 
	final void confirmDelete() {
		loadingDialog.show();
		// Deletion from the detail page sends an empty reason through delMail.
		mailService.delMail(mailId, "", new MailDeleteResultCallback(this));
	}
	
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Any RESULT_OK closes this page whatever the request code; other results fall through
			// to the superclass only.
			switch (resultCode) {
				case Activity.RESULT_OK:
				finish();
				break;
				default:
				break;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
}

/*
 * Shows one body record (date, height, weight, both eyes' vision, remarks, sender, note, up to
 * nine photos) in a list header, with the record's replies in the list below it and a SendView for
 * new replies. The class id, post id and record number arrive as intent extras and go to both the
 * SpaceController request and the SendView. bindData expects detail to be filled first, then fills
 * the header, photos and reply adapter. An "ACTION_EDIT_OK" local broadcast shows the loading
 * overlay and repeats the request until onDestroy unregisters the receiver.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.BodyDetailEntity;
import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.GrowthReplyAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;

import java.util.ArrayList;

public class BodyDetailActivity extends BaseActivity {

	private TextView timeText;
	private TextView heightText;
	private TextView weightText;
	private TextView leftEyeText;
	private TextView rightEyeText;
	private TextView bodyText;
	private TextView senderText;
	private TextView noteText;

	/**
	 * Fixed nine slots, one per photo view in the header layout; bindPhotos never shows more than
	 * nine pictures.
	 */
	private NetworkImageView[] photoViews = new NetworkImageView[9];

	private long postId;// pid

	BodyDetailEntity detail;

	private SpaceController dataController;
    public ArrayList<SpaceReplyEntity> replies = new ArrayList<SpaceReplyEntity>();

	ListView listView;
    SendView sendView;
    GrowthReplyAdapter adapter;
	private EditOkReceiver receiver;
    /**
     * The same callback object is handed to the SendView in initViews, so reply results come back
     * through a helper that holds this activity.
     */
    private ResultCallback sendCallback = new BodyDetailReplyCallback(this);
    /**
     * Passed to every detail request and also set as the SendView's sendId; it is 0 when the
     * "number" extra is missing.
     */
    private long recordNumber;
    private LinearLayout bgLayout;
    RelativeLayout loadingLayout;
    Dialog loadingDialog;
    
    long classId;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        initViews();
		initTitleBar();
        registerEditOkReceiver();

        StatisticsManager.getInstance().report(23015);

        AppInfo.addKeyboardListener(bgLayout, this, new BodyDetailKeyboardListener(this));
	}

    @Override
   	protected void onDestroy() {
   		super.onDestroy();
        unregisterEditOkReceiver();
   		// Nulling the controller after destroy makes any later loadData call fail rather than
   		// issue a request for a dead screen.
   		dataController = null;
   		if (sendView != null) {
   			sendView.releaseControllers();
		}
   	}

	private void initViews() {
		dataController = new SpaceController();
		// Missing extras fall back to 0, which is then sent unchanged in the request and to the
		// SendView.
		classId = getIntent().getLongExtra("cid", 0);
		postId = getIntent().getLongExtra("pid", 0);
        recordNumber = getIntent().getLongExtra("number", 0);

		// The content view has to be set before any findViewById call, or every lookup below
		// returns null.
		setContentView(R.layout.activity_body_detail);
        bgLayout = (LinearLayout) findViewById(R.id.ll_bg_all);
		listView = (ListView) findViewById(R.id.lv_list);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);

		// The header is added before setAdapter, which list views on older Android versions
		// require.
		View header = initHeader();
		listView.addHeaderView(header);

        loadingDialog = DialogHelper.createLoadingDialog(this);
        sendView = (SendView) findViewById(R.id.send_view);
        sendView.setVisibility(View.VISIBLE);
        sendView.setFid(postId);
        sendView.sendId = recordNumber;
        sendView.setCallBack(sendCallback);
        sendView.setup(BodyDetailActivity.this, classId, postId, loadingDialog, SendView.REPLY_TYPE_BODY);
        sendView.setIconForCircle();
        sendView.setCircleDetail(true);
        sendView.refreshButtons();

        // The adapter gets the replies list that loadData clears, so a reload empties it before
        // new comments are bound.
        adapter = new GrowthReplyAdapter(this, null, sendView, replies);
        adapter.setLinkColor(R.color.text_growth_body);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new BodyDetailTouchListener(this));
	}

	private View initHeader() {
		View header = LayoutInflater.from(this).inflate(R.layout.header_body_detail, null);
		timeText = (TextView) header.findViewById(R.id.tv_time);
		heightText = (TextView) header.findViewById(R.id.tv_cm);
		weightText = (TextView) header.findViewById(R.id.tv_kg);
		leftEyeText = (TextView) header.findViewById(R.id.tv_left_eye);
		rightEyeText = (TextView) header.findViewById(R.id.tv_right_eye);
		bodyText = (TextView) header.findViewById(R.id.tv_body);
		senderText = (TextView) header.findViewById(R.id.tv_sender);
		noteText = (TextView) header.findViewById(R.id.tv_note);
		photoViews[0] = (NetworkImageView) header.findViewById(R.id.iv_photo_1);
		photoViews[1] = (NetworkImageView) header.findViewById(R.id.iv_photo_2);
		photoViews[2] = (NetworkImageView) header.findViewById(R.id.iv_photo_3);
		photoViews[3] = (NetworkImageView) header.findViewById(R.id.iv_photo_4);
		photoViews[4] = (NetworkImageView) header.findViewById(R.id.iv_photo_5);
		photoViews[5] = (NetworkImageView) header.findViewById(R.id.iv_photo_6);
		photoViews[6] = (NetworkImageView) header.findViewById(R.id.iv_photo_7);
		photoViews[7] = (NetworkImageView) header.findViewById(R.id.iv_photo_8);
		photoViews[8] = (NetworkImageView) header.findViewById(R.id.iv_photo_9);
		return header;
	}

	private void initTitleBar() {
		updateSubTitleTextBar("身体记录详情", getString(R.string.common_send_title), new BodyDetailEditClick(this));
		setRightTextTitleBarBtnVisable(View.INVISIBLE);
		loadData();
	}

	private void loadData() {
        replies.clear();
        dataController.bodyDetail(classId, postId, recordNumber, new BodyDetailCallback(this));
	}

    private void showOverdueDialog() {
    	Dialog dialog = DialogHelper.createConfirmDialog(this, getResources().getString(R.string.space_overdue), "确定", null, new BodyDetailDialogFinish(this));
    	dialog.setCancelable(false);
    	dialog.setCanceledOnTouchOutside(false);
    	dialog.show();
    }

	/**
	 * Package-visible and final so that helpers built with this activity can call it once detail
	 * holds a response; with detail still null nothing changes.
	 */
	final void bindData() {
		if (detail != null) {
			if (SessionHelper.isTeacherRole()) {
				// Teachers never see the right title button; every other role sees it once data is
				// bound.
				setRightTextTitleBarBtnVisable(View.INVISIBLE);
			} else {
				setRightTextTitleBarBtnVisable(View.VISIBLE);
			}
			// dateline is in seconds, so it is multiplied by 1000 to get milliseconds; the long
			// literal keeps a large value from overflowing int arithmetic.
			timeText.setText(DateUtils.formatIsoDate(detail.dateline * 1000L));
			heightText.setText(detail.height);
			weightText.setText(detail.weight);
            if (detail.vision != null) {
    			leftEyeText.setText(detail.vision.left);
    			rightEyeText.setText(detail.vision.right);
			} else {
				leftEyeText.setText("");
				rightEyeText.setText("");
			}
			bodyText.setText(detail.remark);
			senderText.setText(detail.username);
			noteText.setText(detail.note);
			bindPhotos();
            adapter.setReplyList(detail.comments);
            // Only parents and students get the blocking dialog, and only when status is neither 1
            // nor 2; for example status 0 or 3 shows it.
            if (SessionHelper.isParentOrStudent() && detail.status != 1 && detail.status != 2) {
                showOverdueDialog();
            }
		}
	}

	/**
	 * urls holds the big-picture address of every picture, while each slot loads the plain url.
	 * With 3 pictures, slots 0 to 2 are shown and 3 to 8 are hidden. With 12 pictures, nine slots
	 * are shown, but each click listener still gets all 12 big urls and its own index.
	 */
	private void bindPhotos() {
		String[] urls = null;
		ArrayList<PicEntity> pics = detail.pics;
		int count = 0;
		if (pics != null) {
			count = pics.size();
			urls = new String[count];
			for (int i = 0; i < count; i++) {
				urls[i] = pics.get(i).getBigPic();
			}
		}
		// Each of the nine slots is set every time, so slots left over from an earlier bind with
		// more pictures are hidden again.
		for (int i = 0; i < 9; i++) {
			if (i < count) {
				photoViews[i].setVisibility(View.VISIBLE);

				photoViews[i].setDefaultImageResId(R.drawable.img_school_news);
				photoViews[i].setErrorImageResId(R.drawable.img_school_news);

				photoViews[i].setImageUrl(pics.get(i).url, MainApplication.getPhotoLoader(), new BodyDetailImageListener(this));
				photoViews[i].setOnClickListener(new BodyDetailImageClick(this, urls, i));
			} else {
				photoViews[i].setVisibility(View.GONE);
			}
		}
	}

    private void registerEditOkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_EDIT_OK");
        receiver = new EditOkReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private class EditOkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter only admits this action; the check repeats that guard before the overlay
            // is shown and the data reloaded.
            if ("ACTION_EDIT_OK".equals(intent.getAction())) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadData();
            }
        }
    }

    private void unregisterEditOkReceiver() {
        // The guard covers a destroy that happens before registration assigned receiver.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
    }
}

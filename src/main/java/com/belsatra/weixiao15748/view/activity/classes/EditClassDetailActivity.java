/*
 * Shows a class's settings as a six-row list and replaces the class logo through a pick, crop and
 * upload chain. onCreate reads the class id and requests the settings, and the callback's result
 * is drawn by showClassSetting. Every successful activity result requests the settings again, so
 * the list follows server changes. Image results pass through cropping (requests 1001 and 1005) to
 * 1006, which decodes the crop on a background thread. submitChanges uploads whatever path
 * logoPath holds, and hasChanged decides whether pressing back broadcasts the new title and
 * picture.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumPicker;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ClassSettingEntity;
import com.belsatra.weixiao15748.model.jentity.EditClassDetailEntity;
import com.belsatra.weixiao15748.view.adapter.EditClassDetailAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EditClassDetailActivity extends BaseActivity {

	/**
	 * Each ROW_ value is both a row's list position and the index into the label array, so the
	 * label arrays must hold at least six entries in this order.
	 */
	public static final int ROW_PIC = 0;
	public static final int ROW_TAG_NAME = 1;
	public static final int ROW_CLASS_YEAR = 2;
	public static final int ROW_CLASS_TYPE = 3;
	public static final int ROW_JOIN_PERM = 4;
	public static final int ROW_NOTE = 5;

	Context  context;

	RelativeLayout loadingLayout;
	private ListView editList;

	Uri cropSourceUri;

	long classId;

	List<EditClassDetailEntity> detailItems;

	private EditClassDetailAdapter adapter;
	ClassSettingEntity classSetting;

	private boolean isBureau;
	private boolean isAdmin;
	private boolean hasChanged;
	/**
	 * Stays null until setLogoBitmap saves a bitmap; submitChanges refuses to upload while it is
	 * null.
	 */
	private String logoPath;

	Dialog progressDialog;
	private Uri cropOutputUri;

	private Bitmap logoBitmap;

	View.OnClickListener backClickListener = new EditClassDetailCancelListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new EditClassDetailItemClickListener(this);

	Handler handler = new EditClassDetailHandler(this);

	private void initViews() {
		context = this;
		View view = LayoutInflater.from(this).inflate(R.layout.activity_edit_class_detail, null);
		setContentView(view);
		Intent intent = getIntent();
		classId = intent.getLongExtra("cid", -1);
		updateSubTitleBar("编辑资料", -1, null);
		RelativeLayout leftLayout = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		leftLayout.setOnClickListener(backClickListener);

		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		editList = (ListView)findViewById(R.id.lv_edit);
		editList.setOnItemClickListener(itemClickListener);

		progressDialog = DialogHelper.createLoadingDialog(this);
	}

	private void loadSettings() {
		hasChanged = false;
		// Read once per creation: isBureau picks the label array in showClassSetting, and isAdmin
		// is passed to the adapter on every refresh.
		isBureau = ClassManager.getInstance().isFeatureEnabled();
		isAdmin = ClassManager.getInstance().isFormalSchoolType();
		requestClassDetail();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadSettings();
	}

	@Override
	protected void onResume() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	final void requestClassDetail() {
		// Shown before every request, including the refreshes after activity results.
		loadingLayout.setVisibility(View.VISIBLE);
		MyClassController.getInstance().classSetting(classId, UserSession.getInstance().getUid(), new EditClassDetailSettingCallback(this));
	}

	void showClassSetting(ClassSettingEntity setting) {
		String[] entries;
		if (isBureau) {
			entries = context.getResources().getStringArray(R.array.edit_bureau_list);
		}else{
			entries = context.getResources().getStringArray(R.array.edit_class_list);
		}

		// A fresh list is built on each call, so a refresh replaces the rows rather than appending
		// to them. The indexed adds work only because they run in ascending order from 0 to 5;
		// reordering them would throw IndexOutOfBoundsException.
		detailItems = new ArrayList<EditClassDetailEntity>();
		detailItems.add(ROW_PIC, new EditClassDetailEntity(entries[ROW_PIC], setting.pic));
		detailItems.add(ROW_TAG_NAME, new EditClassDetailEntity(entries[ROW_TAG_NAME], setting.tagname));
		detailItems.add(ROW_CLASS_YEAR, new EditClassDetailEntity(entries[ROW_CLASS_YEAR], setting.class_year));
		detailItems.add(ROW_CLASS_TYPE, new EditClassDetailEntity(entries[ROW_CLASS_TYPE], setting.class_type.value));
		// joinperm becomes text by string concatenation, so a value of 1 becomes "1".
		detailItems.add(ROW_JOIN_PERM, new EditClassDetailEntity(entries[ROW_JOIN_PERM], "" + setting.joinperm));
		detailItems.add(ROW_NOTE, new EditClassDetailEntity(entries[ROW_NOTE], setting.note));

		// The first result creates and attaches the adapter, and later refreshes reuse it with the
		// new list.
		if (adapter == null) {
			adapter = new EditClassDetailAdapter(detailItems, context);
			editList.setAdapter(adapter);
		} else {
			adapter.setItems(detailItems);
			adapter.notifyDataSetChanged();
		}
		adapter.setShowOptional(isAdmin);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			// 用户取消了选取
			return;
		}
		
		// Any successful result except request code 1 marks this activity's result as OK,
		// including the image steps below.
		if (1 != requestCode) {
			// 班级设置有变化
			setResult(Activity.RESULT_OK);
		}
		
		switch (requestCode) {
		// Crops the image already at cropSourceUri, which must be set before this result arrives.
		// The extras ask for a 1:1 crop scaled to 500 by 500 pixels, written to a new temp URI.
		case 1001:
			
			int type = ImageUtils.CROP_TYPE;
			Bundle extras = new Bundle();
			extras.putInt("outputX", 500);
			extras.putInt("outputY", 500);
			extras.putInt("aspectX", 1);
			extras.putInt("aspectY", 1);
			extras.putInt("crop_type", type);

			cropOutputUri = ImageUtils.getTempImageUri();
			ImageUtils.startCropWithOutput(cropSourceUri, this, extras, cropOutputUri);
			break;
		case 1005:
			// The album result's URI becomes the crop source.
			cropSourceUri = AlbumPicker.getPickedUri(data);
			cropOutputUri = ImageUtils.getTempImageUri();

			int cropType = ImageUtils.CROP_TYPE;
			Bundle cropExtras = new Bundle();
			cropExtras.putInt("outputX", 500);
			cropExtras.putInt("outputY", 500);
			cropExtras.putInt("aspectX", 1);
			cropExtras.putInt("aspectY", 1);
			cropExtras.putInt("crop_type", cropType);
			ImageUtils.startCropWithOutput(cropSourceUri, this, cropExtras, cropOutputUri);
			break;
		case 1006:
			// Uses the output URI stored when the crop was launched, so that field must still hold
			// it when this result arrives.
			uploadAvatar(cropOutputUri);
			break;
		}

		// Reached for every successful result, including ones that only start a crop, so the
		// settings are requested again each time.
		hasChanged = true;
		// 更新已修改的班级信息
		requestClassDetail();
	}

	final void showPhotoChooser() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(new CharSequence[] { "拍照", "从相册中选择" }, new EditClassDetailAvatarDialogListener(this));
		builder.create().show();

	}

	private void uploadAvatar(Uri uri) {
		EditClassDetailAvatarLoader imageLoader = new EditClassDetailAvatarLoader(this, uri);
		new Thread(imageLoader).start();
	}

	final void setLogoBitmap(Bitmap bitmap) {
		// Each call overwrites the previous temp file, because saveBitmapToTemp uses a name fixed
		// per app id and user.
		logoPath = saveBitmapToTemp(bitmap);
	}

	public static String saveBitmapToTemp(Bitmap bitmap) {
		String tempPath = FileUtils.getTempDirectory();
		// The name depends only on serverAppId and the user id, so app id A and uid 42 give
		// "A_42_class_avatar_temp.et". The returned path joins directory and name with no
		// separator added here.
		String tempFileName = AppConstants.serverAppId + "_" + UserSession.getInstance().getUid() + "_class_avatar_temp.et";
		ImageUtils.saveBitmap(bitmap, tempPath, tempFileName);
		return tempPath + tempFileName;
	}

	final void submitChanges() {
		if (logoPath == null) {
			ToastUtils.showShortCustomRes(R.string.tip_please_set_logo);
			return;
		}

		progressDialog.show();
		MyClassController.getInstance().setClassAvatar(classId, UserSession.getInstance().getUid(), logoPath, new EditClassDetailAvatarCallback(this));
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed runs first, so the activity is already finishing when the broadcasts
		// go out. That is why they go through the application context.
		super.onBackPressed();
		if (hasChanged) {
			sendChangeBroadcasts();
		}
	}

	final void sendChangeBroadcasts() {
		// Without loaded settings there is no title or picture to send, so nothing is broadcast.
		if (classSetting == null) return;
		// Sends two local broadcasts: one with the title and picture, then one with no extras.
		Intent i = new Intent("DEPARTMENT_DATA_CHANGE");
		i.putExtra("title", classSetting.tagname);
		i.putExtra("pic", classSetting.pic);
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(i);
		Intent classChangedIntent = new Intent("CLASS_CHANGED");
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(classChangedIntent);
	}
}

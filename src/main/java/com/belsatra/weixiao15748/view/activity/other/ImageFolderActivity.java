/*
 * Lists the device's album folders in a grid and, depending on the mode passed in the Intent, lets
 * the user browse, pick images to upload, or pick a selection. onCreate loads the folders from
 * AlbumManager, seeds the selection from any list passed in, and builds the title bar from mode
 * and selectedCount. Folder taps go to ImageFolderItemListener. A result returned with
 * REQUEST_CODE_PICK either replaces the selection in upload and select modes or is passed straight
 * back in browse mode. loadImages shows a loading dialog and runs ImageSaveTask on a new thread,
 * and an UploadRedirectHandler is kept in handler.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumFolder;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.controller.utils.album.AlbumManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.AlbumFolderAdapter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

public class ImageFolderActivity extends BaseActivity{

	/**
	 * Request code checked in onActivityResult; results with any other code are ignored.
	 */
	public static final int REQUEST_CODE_PICK = 186;

	//浏览模式；上传模式；选中模式；
	public static final int MODE_BROWSE = 0;
	
	public static final int MODE_UPLOAD = 1;
	
	public static final int MODE_SELECT = 2;
	
	//上一个页面传递的参数, 表示开启的模式
	int mode = MODE_BROWSE;
	
	long categoryId;
	
	/**
	 * Tracks the size of selectedList and supplies the count shown on the upload and confirm
	 * buttons.
	 */
	private int selectedCount = 0;
	private AdapterView.OnItemClickListener itemClickListener = new ImageFolderItemListener(this);
	
	ArrayList<AlbumItem> selectedList;
	
	boolean singleSelect;
	
	/**
	 * Static, so it outlives any one instance; onCreate resets it to null every time the screen
	 * opens.
	 */
	public static ArrayList<AlbumItem> selectedImages;
	
	Dialog loadingDialog;
	
	AlbumFolderAdapter imageAdapter;
	
	private TextView rightButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_folder);
		AlbumManager albumManager = AlbumManager.getInstance();
		albumManager.init(this.getApplicationContext());
		ArrayList<AlbumFolder> folders = albumManager.loadAlbums();
		
		//获取上一个页面的参数.
		Intent intent = getIntent();
		// Missing extras default to browse mode, category 0 and multi-select.
		mode = intent.getIntExtra("type", MODE_BROWSE);
		categoryId = intent.getLongExtra("cid", 0);
		singleSelect = intent.getBooleanExtra("isSingleSelect", false);
		// A passed list seeds both the selection and its count; otherwise the selection starts as
		// an empty list with a count of 0.
		if (intent.hasExtra("list")) {
			selectedList = (ArrayList<AlbumItem>) (intent.getSerializableExtra("list"));
			selectedCount = selectedList.size();
		} else {
			selectedList = new ArrayList<AlbumItem>();
		}
		
		selectedImages = null;
		GridView gv = (GridView) findViewById(R.id.fileGridView);
		rightButton = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		imageAdapter = new AlbumFolderAdapter(this, folders);
		gv.setAdapter(imageAdapter);
		gv.setOnItemClickListener(itemClickListener);
		
		updateTitleBar();
		
		// A null or empty folder list shows the no-data tip instead of an empty grid.
		if (folders == null || folders.isEmpty()) {
			showTipsView("暂无相关数据"); 
		} else {
			hideTipsView();
		}
	}
	
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == Activity.RESULT_OK && data != null) {
			switch (requestCode) {
			case REQUEST_CODE_PICK:
				// In upload and select modes the returned list replaces the selection, a null list
				// counts as zero, and the title bar is redrawn; browse mode forwards the result
				// and closes, so the caller receives it directly.
				if (mode == MODE_UPLOAD || mode == MODE_SELECT) {
					selectedList = (ArrayList<AlbumItem>) (data.getSerializableExtra("list"));
					selectedCount = selectedList == null ? 0 : selectedList.size();
					updateTitleBar();
				} else {
					setResult(Activity.RESULT_OK, data);
					finish();
				}
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Example: upload mode with 3 selected shows 上传(3) in white with a click listener, while with
	 * 0 selected it shows 上传 in the note colour and passes no listener. Select mode always gets a
	 * listener, even at 0.
	 */
	private void updateTitleBar() {
		if (mode == MODE_BROWSE) {
			updateSubTitleBar(getString(R.string.photo), -1, null); 
		} else if (mode == MODE_UPLOAD) {
			if (selectedCount > 0) {
				updateLeftSubTitleTextBar(getString(R.string.photo), "取消", "上传(" + selectedCount + ")", new ImageFolderClickListener(this));
				rightButton.setTextColor(getResources().getColor(R.color.white));
			} else {
				updateLeftSubTitleTextBar(getString(R.string.photo), "取消", "上传", null);
				rightButton.setTextColor(getResources().getColor(R.color.text_note_color));
			}
		} else if (mode == MODE_SELECT) {
			updateLeftSubTitleTextBar(getString(R.string.photo), "取消", "确定(" + selectedCount + ")", new ImageFolderDoneListener(this));
			rightButton.setTextColor(getResources().getColor(R.color.white));
		}
	}
	
	Handler handler = new UploadRedirectHandler(this);
	
	
	
	/**
	 * The selection can be null after a result that carried no list, and then only a toast
	 * appears; otherwise the dialog is shown before the worker thread starts.
	 */
	final void loadImages() {
		if (selectedList == null) {
			ToastUtils.showShortCustomText("没找到对应的图片");
		} else {
			loadingDialog = DialogHelper.createLoadingDialog(this);
			loadingDialog.show();
			new Thread(new ImageSaveTask(this)).start();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}

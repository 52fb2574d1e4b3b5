/*
 * Lets the user pick images from one album folder in a grid and hands the chosen list back to the
 * screen that opened it. onCreate runs readIntent, initView and bindListeners in that order: the
 * grid adapter is built from the two lists read from the intent, and the item listener can only be
 * attached once that adapter exists. The folder's images come from the static
 * ImageFolderActivity.selectedImages, which onDestroy sets to null. The selection list is shared
 * with ChoosePhotoAdapter, and the adapter callbacks change it through toggleSelection and
 * checkSelectLimit. The title bar shows either a "完成(n)" count or "folder(n/max)", depending on
 * the mode passed in.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ToggleButton;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ChoosePhotoAdapter;

import java.util.ArrayList;

/**
 * 图片选择列表界面
 */
public class ChoosePhotosActivity extends BaseActivity {
	/**
	 * Shared by every instance. checkSelectLimit refuses to check another image once this many are
	 * selected, and updateTitle shows it as the denominator.
	 */
	public static int maxSelectCount = 9;  // 最大选择的图片个数
	ArrayList<AlbumItem> allPhotos = new ArrayList<AlbumItem>(); 		// 某一文件夹中的所有图片
	ArrayList<AlbumItem> selectedPhotos = new ArrayList<AlbumItem>(); 	// 选择的图片
	String folderName;
	boolean isSingleSelect; // 是否为单选

	/**
	 * 图片选择界面适配器
	 */
	private ChoosePhotoAdapter photoAdapter;

	/**
	 * 图片选择界面类型
	 */
	int type = 0;
	/**
	 * Mirrors selectedPhotos.size() after each toggle; it feeds the "完成(n)" label.
	 */
	private int selectedCount = 0;

    private View.OnClickListener finishListener = new ChoosePhotosDoneListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_photos);
		readIntent();
		initView();
		bindListeners();
	}

	private void readIntent() {
		Intent intent = getIntent();
		folderName = intent.getStringExtra("folderName");
		// The "folderName" and "list" extras must be present, since both are dereferenced here. A
		// 12-character name keeps its first 9 characters and gets "..." appended.
		if(folderName.length() > 8){
			folderName = folderName.substring(0, 9)+ "...";
		}
		type = intent.getIntExtra("type", 1);
		// The list is taken by reference from the static field rather than from the intent, so it
		// must be filled before this activity starts.
		allPhotos = ImageFolderActivity.selectedImages;
		selectedPhotos =(ArrayList<AlbumItem>) intent.getSerializableExtra("list");
		isSingleSelect = intent.getBooleanExtra("isSingleSelect", false);
		selectedCount = selectedPhotos.size();
	}

	// 更新标题栏，显示已选择的图片数量
	private void updateSelectionTitleBar() {
		updateLeftSubTitleTextBar("选择图片", "取消", "完成(" + selectedCount +")",
				new ChoosePhotosRightBtnListener(this));
	}

	// 选择图片完成后将选择完的图片列表返回父页面。
	final void returnSelected() {
		Intent intent = new Intent();
		intent.putExtra("list", selectedPhotos);
		setResult(RESULT_OK, intent);
		finish();
	}

	// 初始化列表用控件。
	private void initView() {
	    // 显示图片的GridView
		GridView gridview = (GridView) findViewById(R.id.showallphoto_myGrid);
		// The adapter gets the same list objects held here, so toggleSelection changes what the
		// adapter sees without a rebind.
		photoAdapter = new ChoosePhotoAdapter(this, allPhotos, selectedPhotos);
		gridview.setAdapter(photoAdapter);

		// Upload and select modes show a "完成(n)" count bar; every other type shows the folder name with an
		// n/max title.
		if (type == ImageFolderActivity.MODE_UPLOAD || type == ImageFolderActivity.MODE_SELECT) {
		    updateSelectionTitleBar();
        } else {
			// 设置界面标题
            if (isSingleSelect) {
	            updateSubTitleBar(folderName, -1, null);
            } else {
			    updateSubTitleTextBar(folderName, getString(R.string.finish), finishListener);
            }
			updateTitle();
		}
	}

	// 选择图片后更新界面显示，显示选择的图片数量
	void toggleSelection(int position, boolean isChecked, Button tv_mask) {
		if (isChecked) {
			tv_mask.setVisibility(View.VISIBLE);
			// Removal relies on AlbumItem equality to find the entry added here.
			selectedPhotos.add(allPhotos.get(position));
		} else {
			tv_mask.setVisibility(View.GONE);
			selectedPhotos.remove(allPhotos.get(position));
		}
		selectedCount = selectedPhotos.size();
		updateSelectionTitleBar();
	}

	// 检查选中图片数量是否已达上限
	boolean checkSelectLimit(ToggleButton cb_single, boolean isChecked, Button tv_mask) {
		// Runs before a new check is recorded. With 9 already selected, checking a tenth hides its
		// mask, unchecks it and shows a toast; true tells the caller not to add it.
		if (selectedPhotos.size() >= maxSelectCount && isChecked) {
			tv_mask.setVisibility(View.GONE);
			cb_single.setChecked(false);
			ToastUtils.showShortCustomText(getString(R.string.only_choose_num, "" + maxSelectCount));
			return true;
		}
		return false;
	}

    // 绑定监听器。
	private void bindListeners() {
        photoAdapter.setOnItemCheckedListener(new ChoosePhotosItemListener(this));
	}
	
    public void updateTitle() {
    	if (!isSingleSelect) {
		    // In multi-select mode, 3 picks in folder "Camera" read "Camera(3/9)". The right
		    // button is enabled and turned white only while at least one image is selected.
		    updateTitleText(folderName + "("+selectedPhotos.size() + "/" + maxSelectCount + ")");
    	}
    	if(selectedPhotos.size() > 0) {
    		updateRightTextBtn(true);
    		updateRightTextColor(R.color.white);
    	} else {
    		updateRightTextBtn(false);
    		updateRightTextColor(R.color.albumback);
    	}
	}

	@Override
	protected void onRestart() {
		// Reapplies the same mode split as initView when the user returns to this screen.
		if (type == ImageFolderActivity.MODE_UPLOAD || type == ImageFolderActivity.MODE_SELECT) {
		    updateSelectionTitleBar();
        } else {
			updateTitle();
		}
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		allPhotos = null;
		ImageFolderActivity.selectedImages = null;
	}
}

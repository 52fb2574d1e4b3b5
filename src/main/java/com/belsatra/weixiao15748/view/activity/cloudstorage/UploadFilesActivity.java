/*
 * Lets the user pick office and PDF documents from device storage to upload to a cloud.
 * initFileList creates the empty fileInfos list and then starts UploadFilesAsyncTask;
 * scanDirectory walks a directory tree to a depth limit, and addIfSupported appends each file
 * whose extension is listed. The title bar's confirm button depends on the "type" extra and
 * selectedCount, showUploadDialog shows a loading dialog while UploadFilesSaveTask runs on a new
 * thread, and showSizeLimitDialog warns about the 10M limit.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;
import com.belsatra.weixiao15748.view.adapter.FileListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.io.File;
import java.util.ArrayList;

public class UploadFilesActivity extends BaseActivity {
	
    XListView fileListView;
    private TextView rightBtnText;
    RelativeLayout loadingLayout;
  	FileListAdapter fileAdapter;
	/**
	 * Every supported file found by the scan, filled by addIfSupported.
	 */
	ArrayList<FileInfoEntity> fileInfos;
	/**
	 * Read only in list mode from the "list" extra; null in normal mode.
	 */
	ArrayList<FileInfoEntity> selectedFiles;
  
    long cloudId;
    int uploadType;
    int selectedCount = 0;
    Dialog progressDialog;
    
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, matching the text of the size-limit dialog.
     */
    private static final long MAX_FILE_SIZE = 10 * 1024 * 1024;	//10M
    /**
     * Compared without regard to case, so "PDF" matches "pdf"; the trailing comma adds no element.
     */
    private String[] supportedExtensions = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf",};
    /**
     * When the walk starts at depth 0, files in the start directory and two levels of
     * subdirectories are listed; root/a/b/c is not entered.
     */
    private static int maxDepth = 2;
    
    public static final int MODE_NORMAL = 0;	
	/**
	 * List mode starts with files passed in the intent; any other value is treated as normal
	 * selection.
	 */
	public static final int MODE_FROM_LIST = 2;
    
	/**
	 * Created when the field is initialised, before onCreate runs.
	 */
	Handler handler = new UploadFilesHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		updateTitleBar();
		initFileList();
	}
	
	private void initView() {
		Intent intent = getIntent();
		cloudId = intent.getLongExtra("cid", 0L);
		uploadType = intent.getIntExtra("type", 0);
		if (uploadType == MODE_FROM_LIST) {
			selectedFiles = (ArrayList<FileInfoEntity>) intent.getSerializableExtra("list");
		}
		setContentView(R.layout.activity_upload_files);		
		fileListView = (XListView) findViewById(R.id.lv_upload_files);
		rightBtnText = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		
		fileListView.setOnItemClickListener(new UploadFilesItemClickListener(this));
		// Both pull gestures are off because the list comes from one scan, not from paging.
		fileListView.setPullLoadEnable(false);
		fileListView.setPullRefreshEnable(false);
		
		// The loading layout is shown at startup.
		loadingLayout.setVisibility(View.VISIBLE);
	}
	
	final void updateTitleBar() {
		if (uploadType == MODE_FROM_LIST) {
			// In list mode the button always has a listener and shows the count, even at zero, and
			// its colour is left as is.
			updateLeftSubTitleTextBar("上传文件", "取消", "完成("+selectedCount+")", new UploadFilesConfirmListener(this));
		} else if (selectedCount > 0) {
			// In normal mode the button turns white and active only once at least one file is
			// chosen.
			updateLeftSubTitleTextBar("上传文件", "取消", "完成("+selectedCount+")", new UploadFilesActionListener(this));
			rightBtnText.setTextColor(getResources().getColor(R.color.white));
		} else {
			updateLeftSubTitleTextBar("上传文件", "取消", "完成", null);
			rightBtnText.setTextColor(getResources().getColor(R.color.text_note_color));
		}
	}

    private void initFileList() {
    	// The list must exist before the scan starts, since addIfSupported appends to it.
    	fileInfos = new ArrayList<FileInfoEntity>();
    	scanFiles();
    }
    
    final void showUploadDialog() {
    	progressDialog = DialogHelper.createLoadingDialog(this);
		progressDialog.show();
		new Thread(new UploadFilesSaveTask(this)).start();
    }
    
    public void scanFiles() {
    	new UploadFilesAsyncTask(this).execute();
    }
    
    final void scanDirectory(File parent, int depth) {
    	if (parent == null) {
    		// A null start means the walk begins at the root directory from FileUtils.
    		parent = FileUtils.getRootDirectory();
    	}
    	if (parent.isDirectory()) {
    		File[] files = parent.listFiles();
    		// listFiles returns null when the directory cannot be read, so that branch is skipped
    		// quietly.
    		if (files == null) {
				return;
			}
			for (int i = 0; i < files.length; i++) {
				File tempFile = files[i];
				if (tempFile.isFile()) {
					String name = tempFile.getName();
					String fileName = tempFile.getName();
					// Names without a dot are skipped. The extension is the text after the last
					// dot, so "plan.final.PDF" gives "PDF", and a hidden ".doc" gives "doc".
					if (name.indexOf(".") >= 0) {
						String ext = name.substring(name.lastIndexOf(".")+1);
						addIfSupported(tempFile, ext, fileName);
					}
				} else {
					// Any entry that is not a regular file is treated as a directory and entered
					// only below the depth limit.
					if (depth < maxDepth) {
						scanDirectory(tempFile, depth + 1);
					}
				}
			}
    	}
	}
    
    private void addIfSupported(File file, String type, String name) {
		// The listed extensions are all different, so each file is added at most once.
		for (String extension : supportedExtensions) {
			if (extension != null && extension.equalsIgnoreCase(type)) {
				FileInfoEntity fileInfo = new FileInfoEntity();
				fileInfo.fileName = name;
				fileInfo.filePath = file.getAbsolutePath();
				fileInfo.lastModified = file.lastModified();
				fileInfo.type = extension;
				// Size is recorded here and checked against MAX_FILE_SIZE elsewhere.
				fileInfo.size = FileUtils.getFileSize(file);
				fileInfos.add(fileInfo);
			}
		}
	}
    
    final void showSizeLimitDialog() {
    	String title = "文件大小不可以超过10M";
    	Dialog dialog = DialogHelper.createConfirmDialog(this, title, "确定", null, new UploadFilesDismissListener(this));
		// The dialog cannot be dismissed by touch or back, so it closes only through its confirm
		// button listener.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
    }
}

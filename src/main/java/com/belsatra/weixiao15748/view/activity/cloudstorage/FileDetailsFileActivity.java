/*
 * Shows the detail screen for one document in one of three modes chosen by the "decide" extra: 1
 * previews a local FileInfoEntity, 2 fetches a file from a URL into a local path, and any other
 * value treats it as a cloud file whose transfer is tracked through CloudFileManager. onCreate
 * runs initData (reads extras, binds views, looks up an existing cloud task), then applyViewState
 * (icon, name, visible actions), then creates the progress handler. The integer displayState
 * drives updateButtons: 0 finished, 1 failed, 2 not started, 3 in progress. Listener, callback and
 * task classes each receive this activity and call back into startDownload, retryDownload,
 * updateStateFromEntity and updateButtons.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.PathUtils;

import java.io.File;

/**
 * 文件详情页
 */
public class FileDetailsFileActivity extends BaseActivity {
	
	/**
	 * Value of the "decide" extra for local preview; 2 is the URL download mode and 0 is the
	 * default cloud mode.
	 */
	public final static int DECIDE_PREVIEW = 1;
	int decideType;
	/**
	 * Set only when the "name" extra is non-empty; checkLocalFile tests it to choose between
	 * states 0 and 2.
	 */
	String localFilePath;
	
    private String url;			//下载地址
    private String thumbUrl;	//图片缩略图url
    private long userId;		//创建者id
    long fileId;		//文件ID
    long cloudId;		//云盘ID
    private int fileType;
    private String fileName;	//文件名称
    private String bucketName;
    private String objectKey;
    /**
     * Static, so the static createOpenFileIntent can read the mime type last stored by a
     * cloud-mode initData of any instance.
     */
    private static String mimeType;
    /**
     * In cloud mode, true makes the delete action depend on role, ownership or master rights;
     * false always shows it.
     */
    boolean forCloud;
    private int uploadFlag;
    private boolean isMaster;
    
    private NetworkImageView iconImage;
    private ImageView localIconView;
    private TextView nameText;
    private TextView notStartText;
    ProgressBar downloadProgress;
    private LinearLayout failLayout;
    private TextView retryText;
    private TextView endText;
    private LinearLayout footLayout;
    private LinearLayout startOtherLayout;
    private LinearLayout shareLayout;
    private LinearLayout deletedLayout;
    
    FileEntity cloudFileEntity;
    
    FileInfoEntity localFileInfo;
    
    /**
     * 0 finished, 1 failed, 2 not started, 3 in progress; updateButtons maps each value to a set
     * of visible views.
     */
    int displayState;
      
    /**
     * Both fields refer to the same FileEntity object, because initData assigns one to the other
     * instead of copying.
     */
    FileEntity localEntity;
    FileEntity cloudEntity;
    	
    Handler handler = null;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		applyViewState();
		// Created last, after applyViewState may already have bound a resume callback.
		handler = new FileDetailsFileProgressHandler(this);
	}
    
    private void initData() {
    	Intent intent = getIntent();
    	// A missing extra gives 0, so callers that omit it get cloud mode.
    	decideType = intent.getIntExtra("decide", 0);
    	url = intent.getStringExtra("url");
    	fileName = intent.getStringExtra("name");
    	if (!StringUtils.isEmpty(fileName)) {
    		localFilePath = FileUtils.getLocalFilePath(fileName);
    	}
    	if (decideType == DECIDE_PREVIEW) {
    		// Preview mode reads only the "file" extra; every cloud field keeps its default value.
    		localFileInfo = (FileInfoEntity) intent.getSerializableExtra("file");
    	} else {
    		thumbUrl = intent.getStringExtra("thumb");
    		userId = intent.getLongExtra("uid", 0L);
    		fileId = intent.getLongExtra("fid", 0L);
    		cloudId = intent.getLongExtra("cid", 0L);
    		mimeType = intent.getStringExtra("mime");
    		fileType = intent.getIntExtra("type", 0);
    		bucketName = intent.getStringExtra("bucket");
    		objectKey = intent.getStringExtra("object");
    		forCloud = intent.getBooleanExtra("forCloud", false);
    		uploadFlag = intent.getIntExtra("isUpload", 0);
    		isMaster = intent.getBooleanExtra("isMaster", false);
       		   		
    		// This entity is both the lookup key for findTask and the object handed to
    		// enqueueUpload.
    		localEntity = new FileEntity();
    		localEntity.thumb = thumbUrl;
    		localEntity.uid = userId;
    		localEntity.fid = fileId;
    		localEntity.cid = cloudId;
    		localEntity.name = fileName;
    		localEntity.mime = mimeType;
    		localEntity.type = fileType;
    		localEntity.bucket = bucketName;
    		localEntity.object = objectKey;
    		localEntity.isUpload = uploadFlag;
    		
    		cloudEntity = localEntity;
    	}
    	// The layout must be set before any findViewById call below, or every lookup would return
    	// null.
    	setContentView(R.layout.activity_file_details_file);
    	if (decideType == DECIDE_PREVIEW) {
    		updateSubTitleBar("文件预览", -1, null);
    	} else {
    		updateSubTitleBar(fileName, -1, null);
    	}
    	
    	iconImage = (NetworkImageView) findViewById(R.id.iv_file_icon);
    	localIconView = (ImageView) findViewById(R.id.iv_file_icon_local);
    	nameText = (TextView) findViewById(R.id.tv_name_file);
    	notStartText = (TextView) findViewById(R.id.tv_download_not_start);
    	downloadProgress = (ProgressBar) findViewById(R.id.pb_download);
    	failLayout = (LinearLayout) findViewById(R.id.ll_download_fail);
    	retryText = (TextView) findViewById(R.id.tv_download_again);
    	endText = (TextView) findViewById(R.id.tv_download_end);
    	footLayout = (LinearLayout) findViewById(R.id.ll_foot);
    	startOtherLayout = (LinearLayout) findViewById(R.id.ll_start_for_other);
    	shareLayout = (LinearLayout) findViewById(R.id.ll_share);
    	deletedLayout = (LinearLayout) findViewById(R.id.ll_deleted);
    	
       	// Only mode 0 asks CloudFileManager for an existing task; a null result yields state 2, so
       	// the user sees the start link.
       	if (decideType == 0) {
        	cloudFileEntity = CloudFileManager.getInstance().findTask(cloudEntity);
        	updateStateFromEntity(cloudFileEntity);
    	}
       	
    	notStartText.setOnClickListener(new FileDetailsFileDownloadClickListener(this));
    	retryText.setOnClickListener(new FileDetailsFileRetryClickListener(this));
    	startOtherLayout.setOnClickListener(new FileDetailsFileOpenClickListener(this));
    	shareLayout.setOnClickListener(new FileDetailsFileShareClickListener(this));
    	deletedLayout.setOnClickListener(new FileDetailsFileDeleteClickListener(this));
    	
    	if (decideType == 0) {
        	// Reports a statistics event only in cloud mode.
        	StatisticsManager.getInstance().report(8041);
        }
    }
    
    private void applyViewState() {
    	if (decideType == DECIDE_PREVIEW) {
    		iconImage.setVisibility(View.GONE);
    		localIconView.setVisibility(View.VISIBLE);
    		// Prefixes a dot so the suffix checks in setFileIcon can match the extension taken
    		// from the preview path.
    		setFileIcon("." + PathUtils.getExtension(localFileInfo.filePath));
    		nameText.setText(localFileInfo.fileName);
    		displayState = 0;
    		updateButtons();
    		shareLayout.setVisibility(View.GONE);
    	} else if (decideType == 2) {
    		iconImage.setVisibility(View.GONE);
    		localIconView.setVisibility(View.VISIBLE);
    		// In URL mode the icon is chosen from the URL's suffix, not from the file name.
    		setFileIcon(url);
    		nameText.setText(fileName);
    		// Picks state 0 if the target file already exists locally, else 2, before
    		// updateButtons draws it.
    		checkLocalFile();
    		updateButtons();
    		shareLayout.setVisibility(View.GONE);
    	} else {
    		iconImage.setVisibility(View.VISIBLE);
    		localIconView.setVisibility(View.GONE);
			iconImage.setImageUrl(thumbUrl);
	    	nameText.setText(fileName);	
	    	updateButtons();
	    	// A task found in progress gets this screen's callback so its progress reaches the
	    	// progress bar.
	    	if (displayState == 3) {
	    		bindCallback();
	    	}
	    	
	    	if (forCloud) {    		
	    		// Delete shows for a bureau-role user, for the creator (session uid equals the
	    		// "uid" extra), or for a master of a non-zero cloud.
	    		if (SessionHelper.isBureauRole() || UserSession.getInstance().getUid() == userId || (cloudId != 0 && isMaster)) {
	    			deletedLayout.setVisibility(View.VISIBLE);
	    		} else {
	    			deletedLayout.setVisibility(View.GONE);
	    		}
	    	} else {
	    		deletedLayout.setVisibility(View.VISIBLE);
	    	}
	    	
	    	if (SessionHelper.isParentOrStudent()) {
	    		shareLayout.setVisibility(View.GONE);
	    	}
    	}
    }
    
    /**
     * Suffix checks are case-sensitive, so "report.DOCX" gets the unknown icon while "report.docx"
     * gets the Word icon.
     */
    public void setFileIcon(String path) {
    	if (path.endsWith(".doc") || path.endsWith(".docx")) {
    		localIconView.setImageResource(R.drawable.icon_file_word);
    	} else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
    		localIconView.setImageResource(R.drawable.icon_file_excel);
    	} else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
    		localIconView.setImageResource(R.drawable.icon_file_ppt);
    	} else if (path.endsWith(".pdf")) {
    		localIconView.setImageResource(R.drawable.icon_file_pdf);
    	} else {
    		localIconView.setImageResource(R.drawable.icon_file_unknow);
    	} 	
    }
    
    public void checkLocalFile() {
    	if (FileUtils.isFileExists(localFilePath)) {
    		displayState = 0;
    	} else {
    		displayState = 2;
    	}
    }
    
    /**
     * Maps task states to display states: 1005 or 1006 give 1, 1001 or 1003 give 3, 1004 gives 0;
     * any other state leaves displayState as it was.
     */
    void updateStateFromEntity(FileEntity entity) {
    	if (entity == null) {
    		displayState = 2;
    	} else {
    		if (entity.state == 1005 
    				|| entity.state == 1006) {
    			displayState = 1;
    		} else if (entity.state == 1001 || entity.state == 1003) {
    			displayState = 3;
    		} else if (entity.state == 1004) {
    			displayState = 0;
    		}
    	}
    }
    
    /**
     * 开始下载
     */
    final void startDownload() {
    	// Switches to the progress view before the work starts, so the start link cannot be
    	// pressed twice.
    	displayState = 3;
		updateButtons();
    	if (decideType == 2) {
    		downloadFile(url, fileName);
    	} else {
    		// Cloud mode hands the shared cloudEntity to CloudFileManager together with a new
    		// callback bound to this activity.
    		CloudFileManager.getInstance().enqueueUpload(cloudEntity, new FileDetailsFileEntityCallback(this));
    	}
    	
    }
    
    /**
     * 重新下载
     */
    final void retryDownload() {
    	displayState = 3;
		updateButtons();
    	if (decideType == 2) {
    		downloadFile(url, fileName);
    	} else {
    		// The retry link sits in failLayout, which is visible only in state 1, and state 1 is
    		// set only from a non-null cloudFileEntity.
    		CloudFileManager.getInstance().resumeTask(cloudFileEntity);
    		// The callback is set after resumeTask on the same entity, replacing any earlier one.
    		bindCallback();
    	}
    }
    
    private void bindCallback() {
    	cloudFileEntity.callback = new FileDetailsFileResumeCallback(this);
    }
    
    /**
     * Each state shows one of the start link, progress bar, end text or failure layout; the footer
     * is visible only in state 0 and otherwise INVISIBLE, so it keeps its space. Values outside 0
     * to 3 change nothing.
     */
    final void updateButtons() {
    	if (displayState == 0) {
    		notStartText.setVisibility(View.GONE);
    		downloadProgress.setVisibility(View.GONE);
    		endText.setVisibility(View.VISIBLE);
    		footLayout.setVisibility(View.VISIBLE);
    		failLayout.setVisibility(View.GONE);
		} else if (displayState == 1) {
			notStartText.setVisibility(View.GONE);
    		downloadProgress.setVisibility(View.GONE);
    		endText.setVisibility(View.GONE);
    		footLayout.setVisibility(View.INVISIBLE);
    		failLayout.setVisibility(View.VISIBLE);
    		retryText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    		retryText.getPaint().setAntiAlias(true);
		} else if (displayState == 2) {
			notStartText.setVisibility(View.VISIBLE);
			notStartText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			notStartText.getPaint().setAntiAlias(true);
    		downloadProgress.setVisibility(View.GONE);
    		endText.setVisibility(View.GONE);
    		footLayout.setVisibility(View.INVISIBLE);
    		failLayout.setVisibility(View.GONE);
		} else if (displayState == 3) {
			notStartText.setVisibility(View.GONE);
    		downloadProgress.setVisibility(View.VISIBLE);
    		endText.setVisibility(View.GONE);
    		footLayout.setVisibility(View.INVISIBLE);
    		failLayout.setVisibility(View.GONE);
		}
    }
    
    public static Intent createOpenFileIntent(String filePath) {
		Intent intent = null;
		File localFile = new File(filePath);
		if (!localFile.exists()) {
			return null;
		}
		int index = localFile.getName().lastIndexOf(".");
		String extens = localFile.getName().substring(index + 1,
				localFile.getName().length()).toLowerCase();
		if (extens.equals("ppt") || extens.equals("pptx")
				|| extens.equals("xls") || extens.equals("xlsx")
				|| extens.equals("doc") || extens.equals("docx")
				|| extens.equals("pdf")) {
			// Uses the static mimeType, which only cloud-mode initData assigns.
			intent = createViewIntent(filePath, mimeType);
		} else {
			intent = createViewIntent(filePath, "*/*");
		}
		return intent;
	}
    
    public static Intent createViewIntent(String filePath, String mimeType) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK lets the intent be started from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(filePath)), mimeType);
		return intent;
	}
    
    /**
     * The download runs on a new plain thread through FileDownloadTask, which receives this
     * activity and the URL.
     */
    public void downloadFile(String url, String name) {
		new Thread(new FileDownloadTask(this, url)).start();
    }
}

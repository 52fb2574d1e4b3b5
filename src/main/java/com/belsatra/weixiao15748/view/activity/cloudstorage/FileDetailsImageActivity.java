/*
 * Shows an image detail screen that embeds an ImageDetailFragment for one image location inside
 * iv_photo_details. Mode 1 of the "decide" extra previews an AlbumItem and puts a delete action in
 * the title bar; mode 2 hides the bottom bar; any other mode fills a FileEntity from the extras
 * and shows download, share and delete by cloud flag and user role. Click handling lives in
 * separate listener classes that receive this activity.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseFragmentActivity;
import com.belsatra.weixiao15748.view.customview.viewpager.ImageDetailFragment;

/**
 * 文件详情页
 */
public class FileDetailsImageActivity extends BaseFragmentActivity {
	/**
	 * Same meaning as in the file detail screen: 1 previews a local album item, 2 hides all bottom
	 * actions, 0 is the cloud mode.
	 */
	public final static int DECIDE_PREVIEW = 1;
	private int decideType;
	
    private String url;			//云盘原图路径  或者 文件名称 或文件地址
    private String thumbUrl;	//图片缩略图url
    private long userId;		//创建者id
    long fileId;		//文件ID
    long cloudId;		//云盘ID
    private int fileType;
    private String fileName;	//文件名称
    private String bucketName;
    private String objectKey;
    /**
     * Read from the "forCloud" extra; true makes deletion depend on role or ownership, false hides
     * download and always allows delete.
     */
    boolean cloudFlag;
    private int uploadFlag;
    private boolean isMaster;
    private int extraCount;
    
    private LinearLayout downloadLayout;
    private LinearLayout shareLayout;
    private LinearLayout deletedLayout;
    private LinearLayout bottomLayout;
    
    /**
     * Both fields hold one shared FileEntity object, assigned together in initData.
     */
    FileEntity localEntity;
    FileEntity cloudEntity;
    
    /**
     * Set only in preview mode; its path becomes url, the location shown by the image fragment.
     */
    AlbumItem photoEntry;
  
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		noopSetup();
	}
    
    private void initData() {
    	Intent intent = getIntent();
    	decideType = intent.getIntExtra("decide", 0);
    	if (decideType == DECIDE_PREVIEW) {
    		photoEntry = (AlbumItem) intent.getSerializableExtra("photo");
    		// Preview mode takes the image location from the album item; all cloud fields keep
    		// their defaults.
    		url = photoEntry.path;
    	} else {
    		url = intent.getStringExtra("url");
    		thumbUrl = intent.getStringExtra("thumb");
        	userId = intent.getLongExtra("uid", 0L);
    		fileId = intent.getLongExtra("fid", 0L);
    		cloudId = intent.getLongExtra("cid", 0L);
    		fileName = intent.getStringExtra("name");
    		fileType = intent.getIntExtra("type", 0);
    		bucketName = intent.getStringExtra("bucket");
    		objectKey = intent.getStringExtra("object");
    		cloudFlag = intent.getBooleanExtra("forCloud", false);
    		uploadFlag = intent.getIntExtra("isUpload", 0);
    		isMaster = intent.getBooleanExtra("isMaster", false);
    		
    		// Unlike the file screen, this entity carries the url but no mime type.
    		localEntity = new FileEntity();
    		localEntity.url = url;
    		localEntity.thumb = thumbUrl;
    		localEntity.uid = userId;
    		localEntity.fid = fileId;
    		localEntity.cid = cloudId;
    		localEntity.name = fileName;
    		localEntity.type = fileType;
    		localEntity.bucket = bucketName;
    		localEntity.object = objectKey;
    		localEntity.isUpload = uploadFlag;
    		
    		cloudEntity = localEntity;
    	}
    	setContentView(R.layout.activity_file_details_image);
    	if (decideType == DECIDE_PREVIEW) {
    		// The title-bar delete reuses the same listener class as the bottom delete button.
    		updateSubTitleTextBar("预览", "删除", new FileDetailsImageDeleteClickListener(this));
    	} else {
    		updateSubTitleBar(fileName, -1, null);
    	}   	
    	downloadLayout = (LinearLayout) findViewById(R.id.ll_download);
    	shareLayout = (LinearLayout) findViewById(R.id.ll_share);
    	deletedLayout = (LinearLayout) findViewById(R.id.ll_deleted);
    	bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
		// The fragment is added to the container after setContentView, since the container id
		// comes from that layout.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.add(R.id.iv_photo_details, ImageDetailFragment.newInstance(url));
		transaction.commit();
    	
		// Modes 1 and 2 hide the whole bottom bar, so the visibility rules below apply only to
		// other modes.
		if (decideType == DECIDE_PREVIEW || decideType == 2) {
			bottomLayout.setVisibility(View.GONE);
		} else {
			if (cloudFlag) {
				// Delete shows for a bureau-role user, for the creator, or for a master of a
				// non-zero cloud.
				if (SessionHelper.isBureauRole() || UserSession.getInstance().getUid() == userId || (cloudId != 0 && isMaster)) {
					deletedLayout.setVisibility(View.VISIBLE);
				} else {
					deletedLayout.setVisibility(View.GONE);
				}
			} else {
				deletedLayout.setVisibility(View.VISIBLE);
				// A non-cloud image is already local, so download is hidden while delete stays.
				downloadLayout.setVisibility(View.GONE);
			}
    	
			if (SessionHelper.isParentOrStudent()) {
				shareLayout.setVisibility(View.GONE);
			}
		}
    	
    	// Listeners are attached in every mode, even when the bottom bar is hidden.
    	downloadLayout.setOnClickListener(new FileDetailsImageAddLocalClickListener(this));
    	shareLayout.setOnClickListener(new FileDetailsImageShareClickListener(this));
    	deletedLayout.setOnClickListener(new FileDetailsImageDeleteClickListener(this));
    	
    	// Reports a statistics event only in mode 0.
    	if (decideType == 0) {
        	StatisticsManager.getInstance().report(8041);
        }
    }
    
    private void noopSetup() {
    }
}

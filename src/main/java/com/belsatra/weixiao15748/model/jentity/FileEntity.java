/*
 * Describes one file moving through upload or download, carrying its storage object keys, progress
 * counters and a transfer state taken from the ID_STATE_ constants. The running task and a
 * progress callback are marked transient, so serializers that honour that modifier skip them.
 * equals picks its key from the other object's isUpload flag.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

public class FileEntity {
	public String path; // 文件路径
	public String name; // 文件名
	public long fid;	//文件fid,上传时无fid
	public String object; // 文件object
	public String thumb; // 文件缩略图object
	public String url; // 文件url
	public long cid;
	public int type; // 文件类型1-图片; 2-音频; 3-视频
	public int scope; // 文件分类
	public int progress; // 进度
	public String bucket;
	public String exp; // 失效时间
	public String mime; // 文件mime
	public int isUpload;	//是否已上传object 0-未上传； 1-上传； 2-localType

	public long uid; // 上传者id
	public long totalSize; // 文件总大小
	public long dateline; // 文件上传时间

	public int state; // 状态码
	/**
	 * Transient along with task, so neither is written when the entity is serialized.
	 */
	public transient FileCallback callback;
	public transient OSSAsyncTask task;

	public long currentSize;
	public long velocity;
	public long lastTime;
	public int itemstate = 0;

	/**
	 * States run consecutively from 1000: wait 1001, uploading 1002, downloading 1003, success
	 * 1004, fail 1005, stop 1006.
	 */
	public static final int ID_STATE_PAUSE = 1000;
	public static final int ID_STATE_WAIT = ID_STATE_PAUSE + 1;
	public static final int ID_STATE_UPLOADING = ID_STATE_WAIT + 1;
	public static final int ID_STATE_DOWNLOADING = ID_STATE_UPLOADING + 1;
	public static final int ID_STATE_SUCCESS = ID_STATE_DOWNLOADING + 1;
	public static final int ID_STATE_FAIL = ID_STATE_SUCCESS + 1;
	public static final int ID_STATE_STOP = ID_STATE_FAIL + 1;

	public FileEntity(String path, long cid, int scope, String name,
                      String object, int isUpload) {
		this.path = path;
		this.cid = cid;
		this.scope = scope;
		this.name = name;
		this.object = object;
		// Every entity built here starts paused.
		this.state = ID_STATE_PAUSE;
		this.isUpload = isUpload;
	}

	public FileEntity() {
	}
	
	@Override
	public boolean equals(Object o){
		if(null != o && o instanceof FileEntity){
			FileEntity temp = (FileEntity) o;
			// Only the argument's isUpload is consulted: 0 compares fid, any other value compares
			// path and cid.
			if(temp.isUpload == 0){
				return  temp.fid == this.fid;
			}else{
				return (temp.path.equals(this.path) && temp.cid == this.cid);
			}
		}
		return false;
	}

	public interface FileCallback {
        // 上传进度更新回调
		void onUpdate();

		void getEntity(FileEntity fileEntity);
	}
}

/*
 * Shows a remote file's name and type icon, downloads the file on request to a local path, and
 * opens it with another app. initData reads the URL, name and id from the launching Intent and
 * derives a local file name. It sets `downloaded` from whether that file already exists, and
 * refreshButtons turns the flag into the button label and the visibility of the download-again
 * link. startDownload hands the activity to a FileDownloadTask on a new thread. downloadFile
 * streams the response to disk, keeps contentLength and downloadedBytes as shared progress state,
 * and posts stage codes 0, 1 and 2 to the handler.
 */
package com.belsatra.weixiao15748.view.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloadActivity extends BaseActivity {
	
	public String fileId = "";
	
	String fileUrl;
	
	String fileName;
	
	/**
	 * Set from the Content-Length header in downloadFile and written, with downloadedBytes, on the
	 * download thread.
	 */
	int contentLength;

	private TextView tipView;
	
	private TextView nameView;
	
	TextView downloadAgainView;

	private ImageView iconView;
	
	Button openButton;
	
	ProgressBar progressBar;
	
	/**
	 * Path from FileUtils for the derived local name; openFile hands this path to the viewer
	 * intents.
	 */
	String localPath;
	
	int downloadedBytes;
	
	boolean downloaded;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
	}

	private void initViews() {
		setContentView(R.layout.activity_file_download);
		
		tipView = (TextView) findViewById(R.id.tv_tip);
		nameView = (TextView) findViewById(R.id.tv_name);
		downloadAgainView = (TextView) findViewById(R.id.tv_download_again);
		
		iconView = (ImageView) findViewById(R.id.iv_top);
		
		progressBar = (ProgressBar) findViewById(R.id.pb_download);
		
		openButton = (Button) findViewById(R.id.btn_open);
	}

	private void initData() {
		updateSubTitleBar(getString(R.string.title_file_download), -1, null);
		Intent intent = getIntent();
		fileUrl = intent.getStringExtra("fileUrl");
		// With no URL there is nothing to fetch, so the screen closes with a toast, and return
		// skips the rest of the setup.
		if (StringUtils.isEmpty(fileUrl)) {
			finish();
			ToastUtils.showShortCustomText("没有下载地址");
			return;
		}
		fileName = intent.getStringExtra("fileName");
		fileId = intent.getStringExtra("fileId");
		// The label shows the name as passed in; only the local copy uses the id-tagged name built
		// next.
		nameView.setText(fileName);
		fileName = buildLocalName(fileName);
		setFileIcon(fileName);
		localPath = FileUtils.getLocalPath(fileName);
		tipView.setText(getString(R.string.tip_file_download, getString(R.string.app_name)));
		
		progressBar.setVisibility(View.INVISIBLE);
		
		// A file already on disk counts as downloaded, so reopening this screen offers open and
		// download-again instead of a plain download.
		downloaded = FileUtils.isFileExists(fileName); 
		refreshButtons();
		
		openButton.setOnClickListener(new FileDownloadToggleListener(this));
		downloadAgainView.setOnClickListener(new FileDownloadRetryListener(this));
	}
	
	final void refreshButtons() {
		if (downloaded) {
			openButton.setText(R.string.btn_download_open);
			downloadAgainView.setVisibility(View.VISIBLE);
		} else {
			openButton.setText(R.string.btn_download);
			downloadAgainView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Keeps the last path segment of the name and puts the last path segment of fileId before the
	 * extension, so equal names with different ids get different local files; for example,
	 * docs/report.pdf with id a/123 gives report_123.pdf. A name with no dot only loses its path,
	 * and an empty name is returned as is. initData sets fileId before calling this.
	 */
	private String buildLocalName(String fileName) {
		if (!StringUtils.isEmpty(fileName)) {
			fileName = new File(fileName).getName();
			int index = fileName.lastIndexOf("."); 
			if (index >= 0) {
				String suffix = fileName.substring(index, fileName.length());
				String prefix = fileName.substring(0, index);
				String id = fileId == null ? null : new File(fileId).getName();
				fileName = prefix + "_" + id + suffix;
			}
		}
		return fileName;
	}

	private void setFileIcon(String fileName) {
		if (StringUtils.isEmpty(fileName)) {
			finish();
			ToastUtils.showShortCustomText("没有文件名");
			return;
		}
		// With no dot, lastIndexOf gives -1, so the suffix is the whole name and the final else
		// runs; matching is case-sensitive, so PDF also lands there.
		String suffix = fileName.substring(fileName.lastIndexOf(".") + 1,fileName.length());
		
		if ("xls".equals(suffix) || "xlsx".equals(suffix)) {
			iconView.setImageResource(R.drawable.icon_xls);
		} else if ("doc".equals(suffix) || "docx".equals(suffix)) {
			iconView.setImageResource(R.drawable.icon_doc);
		} else if ("ppt".equals(suffix) || "pptx".equals(suffix)) {
			iconView.setImageResource(R.drawable.icon_ppt);
		} else if ("jpg".equals(suffix) || "gif".equals(suffix)
				|| "png".equals(suffix) || "jpeg".equals(suffix)
				|| "bmp".equals(suffix)) {
			iconView.setImageResource(R.drawable.icon_pic);
		} else if ("rar".equals(suffix) || "zip".equals(suffix)) {
			iconView.setImageResource(R.drawable.icon_zip);
		} else if ("pdf".equals(suffix)) {
			iconView.setImageResource(R.drawable.icon_pdf);
		} else if ("txt".equals(suffix)) {
			iconView.setImageResource(R.drawable.icon_txt);
		} else {
			// Types without an icon are not downloaded here; their URL goes to WebViewActivity and
			// this screen closes.
			iconView.setImageResource(R.drawable.icon_other);
			Intent it = new Intent(FileDownloadActivity.this, WebViewActivity.class);
			it.putExtra("url", fileUrl); 
			startActivity(it);
			finish();
		}
	}
	
	/**
	 * Tries the type-specific intent first; if building or starting it throws (for example, when
	 * no app handles it), it falls back to the generic intent and shows a toast only if that fails
	 * too.
	 */
	final void openFile() {
		try {
			Intent intent = FileUtils.getOpenFileIntent(localPath);
			this.startActivityForResult(intent, 0);
		} catch (Exception e) {
			try {
				Intent intent = FileUtils.getDefaultOpenIntent(localPath);
				this.startActivityForResult(intent, 0);
			} catch (Exception e1) {
				ToastUtils.showShortCustomText("本手机不支持打开该类型的文件。");
			}		
		}
	}
	
	final void startDownload() {
		new Thread(new FileDownloadTask(this)).start();
	}
	
	/**
	 * Blocking network and disk work, meant for a background thread. An unknown or zero length
	 * (getContentLength returns -1 when unknown) throws before any file is created. A 10,000-byte
	 * file sends one stage 0, ten stage 1 messages when every read fills the 1024-byte buffer, and
	 * one stage 2.
	 */
	public void downloadFile(String url, String fileName) throws Exception {
		
		URL myURL = new URL(url);
		URLConnection conn = myURL.openConnection();
		conn.connect();
		InputStream is = conn.getInputStream();
		this.contentLength = conn.getContentLength();
		LogUtils.debug("value", "length = " + contentLength);
		if (contentLength <= 0) {
			throw new Exception("无法获知文件大小");
		}
		if (is == null) {
			throw new Exception("文件不存在");
		}
		// The fileName parameter is used as a full path, and an existing file there is
		// overwritten.
		File file = new File(fileName);
		FileOutputStream fos = new FileOutputStream(file);
		byte[] buf = new byte[1024];
		downloadedBytes = 0;
		
		notifyHandler(0);
		
		do {
			int numread = is.read(buf);
			if (numread == -1) {
				break;
			}
			fos.write(buf, 0, numread);
			downloadedBytes += numread;
			notifyHandler(1);
		} while (true);
		
		notifyHandler(2);
		
		try {
			fos.close();
			is.close();
		} catch (Exception ex) {
			LogUtils.error("error: " + ex.getMessage(), ex);
		}
	}
	
	/**
	 * Each call allocates a fresh Message carrying only the stage code.
	 */
	private void notifyHandler(int what) {
		Message message = new Message();
		message.what = what;
		handler.sendMessage(message);
	}
	
	private Handler handler = new FileDownloadProgressHandler(this);


}

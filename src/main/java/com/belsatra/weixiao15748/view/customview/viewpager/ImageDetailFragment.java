/*
 * Fragment that shows one image, named by a url argument, in a zoomable NetworkImageView with a
 * progress bar. onCreate reads the url and creates an ImageSaveHandler, and onCreateView builds
 * the views. onActivityCreated then starts the load, whose ImageLoadListener reports through that
 * handler and the static bitmapListener. saveImage copies the image out through FileUtils, asking
 * before overwriting and requesting a media scan on success. onDestroyView nulls the handler so
 * late load results are dropped.
 */
package com.belsatra.weixiao15748.view.customview.viewpager;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.photoview.PhotoZoomHelper;

import java.io.File;

public class ImageDetailFragment extends Fragment {
	/**
	 * Package-visible so ImageLoadListener can hand it back with the bitmap.
	 */
	String url;
	private NetworkImageView imageView;
	PhotoZoomHelper photoView;
	ProgressBar progressBar;

	Handler handler;
	Dialog saveDialog;
	Dialog overwriteDialog;
	/**
	 * Static, so one listener serves every instance until it is replaced.
	 */
	static OnBitmapListener bitmapListener;

	/**
	 * Passing the url through arguments lets it survive re-creation, since onCreate reads it back
	 * from there.
	 */
	public static ImageDetailFragment newInstance(String imageUrl) {
		final ImageDetailFragment f = new ImageDetailFragment();
		final Bundle args = new Bundle();
		args.putString("url", imageUrl);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initHandler();
		url = getArguments() != null ? getArguments().getString("url") : null;
	}

	@Override
	public void onDestroyView() {
		// Load callbacks check handler for null, so results arriving after this point touch no
		// views.
		handler = null;
		super.onDestroyView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
		imageView = (NetworkImageView) v.findViewById(R.id.image);
		// Zoom behaviour wraps the image view; the tap listener it gets ignores taps.
		photoView = new PhotoZoomHelper(imageView);
		photoView.setOnPhotoTapListener(new PhotoTapListener(this));
		progressBar = (ProgressBar) v.findViewById(R.id.loading);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The progress bar stays until handler message 1 hides it.
		progressBar.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.VISIBLE);

		ImageLoadListener loadListener = new ImageLoadListener(this);

		// URLs beginning with "http" use the small image loader, and any other value uses the
		// avatar loader.
		if (url.startsWith("http")) {
			imageView.setImageUrl(url, MainApplication.getSmallImageLoader(), loadListener);
		} else {
			imageView.setImageUrl(url, MainApplication.getAvatarLoader(), loadListener);
		}
	}

	private void initHandler() {
		// onCreate is the only caller, so after onDestroyView clears the handler it is not rebuilt
		// until onCreate runs again.
		if (handler == null) {
			handler = new ImageSaveHandler(this);
		}
	}

	public interface OnBitmapListener {

		public void onBitmapReady(Bitmap bitmap, String url);
	}

	public static void setBitmapListener(OnBitmapListener listener) {
		bitmapListener = listener;
	}

	final void saveImage() {
		boolean isTip = false;
		if (url != null && !TextUtils.isEmpty(url)) {
			// Used only in the success message and the scan; saveFile chooses its own destination
			// from localPath.
			String directory = FileUtils.getSdcardPath() + File.separator + "DCIM";
			String localPath = FileUtils.getLocalPathForUrl(url);
			int status = FileUtils.saveFile(localPath, isTip);
			// Status codes from saveFile: -4 asks to overwrite, -5, -3 and -1 show the storage
			// toast, and 1 reports success and rescans. Any other value does nothing.
			switch (status) {
			case -4:// 文件已存在
				showOverwriteDialog();
				break;
			case -5:
			case -3:
			case -1:
				ToastUtils.showCustomText("SD卡不存在或SD卡已满");
				break;
			case 1:
				ToastUtils.showCustomText("图片已保存到" + directory);
				scanMediaFile(directory);// 刷新相册
				break;
			}
		}
	}

	private void showSaveDialog() {
		// Built once on first use and reused; its buttons go to SaveImageClickListener.
		if (saveDialog == null) {
			saveDialog = DialogHelper.createDialogWithButtons(getActivity(), "保存图片", "是否要保存图片？", "保存", "取消", new SaveImageClickListener(this));
		}
		saveDialog.show();
	}

	private void showOverwriteDialog() {
		// Built lazily like the save dialog; DetailPreparedListener receives its overwrite and
		// cancel buttons.
		if (overwriteDialog == null) {
			overwriteDialog = DialogHelper.createDialogWithButtons(getActivity(), "保存图片", "有同名图片,是否要覆盖原图片?", "覆盖", "取消", new DetailPreparedListener(this));
		}
		overwriteDialog.show();
	}

	/**
	 * 刷新媒体文件
	 */
	final void scanMediaFile(String filePath) {

		// Empty paths are skipped. Otherwise the broadcast goes through getActivity, so the
		// fragment must still be attached.
		if (!TextUtils.isEmpty(filePath)) {
			File file = new File(filePath);
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
			getActivity().sendBroadcast(intent);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}

/*
 * A SurfaceView that shows the camera preview and records it with a MediaRecorder into a new MP4
 * file. surfaceCreated opens the camera and starts the preview, and startRecording prepares the
 * recorder on that open camera before starting. stopRecording and cancelRecording end the take,
 * with a saved path or a deleted file, and surfaceDestroyed releases both devices. The recording
 * flag stops double starts and stops, and the STATUS_ codes are posted to eventHandler.
 */
package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;

import java.io.IOException;
import java.util.List;

public class ShootVideoView extends SurfaceView implements SurfaceHolder.Callback {

	private Camera camera;
	private Camera.Parameters cameraParams;
	private MediaRecorder recorder;
	/**
	 * Receives the STATUS_ codes; STATUS_SAVED also carries the video path as obj.
	 */
	private Handler eventHandler = new ShootVideoMessageHandler(this);
	
	private SurfaceHolder surfaceHolder;
	private String videoPath;

	private boolean recording = false;
	
	private Camera.Size previewSize;

	public ShootVideoView(Context context) {
		super(context);
		initRecorder();
	}

	public ShootVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRecorder();
	}

	public ShootVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initRecorder();
	}

	private void initRecorder() {
		recorder = new MediaRecorder();
		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setKeepScreenOn(true);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	/**
	 * Needs the camera opened by surfaceCreated. reset lets the recorder be reused for another
	 * take, and unlock hands the camera to it. The setter order follows MediaRecorder's required
	 * sequence: sources, then output format, then encoders, frame rate and size, then the output
	 * file, then prepare. Each take gets a new path.
	 */
	public void prepareRecorder() {
		recorder.reset();
		camera.unlock();
		recorder.setCamera(camera);
		// 设置视频源与音频源
		recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		// 设置视频输出格式
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		// 设置音频编码方式
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		// 设置视频帧率
		recorder.setVideoFrameRate(CamcorderProfile.get(getVideoQuality(cameraParams)).videoFrameRate);
		// 设置视频尺寸
		recorder.setVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT);
		// 设置视频编码比特率
		recorder.setVideoEncodingBitRate(1210000);

		// Rotates the output by 90 degrees, the same rotation surfaceCreated gives the preview
		// display.
		recorder.setOrientationHint(90);
		videoPath = FileUtils.newVideoPath();
		recorder.setOutputFile(videoPath);

		try {
			recorder.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			// A failed prepare is reported to the caller as an unchecked exception.
			throw new IllegalStateException(e);
		}

	}
	
	/**
	 * recording turns true only after start succeeds, so any failure, including the unchecked
	 * exception from a failed prepare, leaves it false and posts STATUS_STOP.
	 */
	public void startRecording() {
		if (recorder == null) {
			return;
		}
		try {
			if (!recording) {
				prepareRecorder();
				recorder.start();
				recording = true;
				eventHandler.sendEmptyMessage(STATUS_START);
			}
		} catch (Exception e) {
			e.printStackTrace();
			eventHandler.sendEmptyMessage(STATUS_STOP);
		}
	}

	/**
	 * STATUS_SAVED carries the path and is sent only after a successful stop; a failed stop deletes
	 * the file and sends STATUS_CANCEL.
	 */
	public void stopRecording() {
		if (recorder == null) {
			return;
		}
		try {
			if(recording) {
				recorder.stop();
				eventHandler.sendMessage(eventHandler.obtainMessage(STATUS_SAVED, videoPath));
			}
		} catch (Exception e) {
			e.printStackTrace();
			FileUtils.deleteFile(videoPath);
			eventHandler.sendEmptyMessage(STATUS_CANCEL);
		} finally {
			recording = false;
		}
	}

	/**
	 * The file is deleted in every case, even when nothing was recording; a failed stop also posts
	 * STATUS_ERROR.
	 */
	public void cancelRecording() {
		try {
			if(recorder != null && recording) {
				recorder.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
			eventHandler.sendEmptyMessage(STATUS_ERROR);
		} finally {
			recording = false;
			FileUtils.deleteFile(videoPath);
		}
	}
	
	ShootVideoListener listener;

	public void setSurfaceViewListener(ShootVideoListener l) {
		this.listener = l;
	}
	
	/**
	 * Prefers 480P. If the device has no 480P profile it takes 720P when available, else 1080P;
	 * the result only chooses the frame rate in prepareRecorder.
	 */
	private int getVideoQuality(Camera.Parameters p) {
		List<Camera.Size> ss = p.getSupportedPreviewSizes();
		if (p != null && !CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)) {
			return CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P) ? CamcorderProfile.QUALITY_720P : CamcorderProfile.QUALITY_1080P;
		}
		return CamcorderProfile.QUALITY_480P;
	}

	private Camera.Size findPreviewSize(Camera.Parameters p, Point screenSize) {
		float ratio = (float) screenSize.x  / screenSize.y;
		Camera.Size ss = null;

		for (Camera.Size size : p.getSupportedPreviewSizes()) {
			if (Math.abs((float) size.width / size.height) == ratio) {
				if (ss == null || size.width > ss.width) {
					ss = size;
				}
			}
		}
		return ss;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (recorder == null) {
			recorder = new MediaRecorder();
			surfaceHolder = getHolder();
			surfaceHolder.addCallback(this);
			surfaceHolder.setKeepScreenOn(true);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		this.surfaceHolder = holder;
		try {
			camera = Camera.open();
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(surfaceHolder);
			cameraParams = camera.getParameters();

			holder.getSurfaceFrame();

			cameraParams.setPreviewSize(VIDEO_WIDTH, VIDEO_HEIGHT);


			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.height = UserSession.getInstance().getScreenWidth() * 4/3;
			this.setLayoutParams(layoutParams);


			List<String> fs = cameraParams.getSupportedFocusModes();
			if (fs.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
				cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			}

			camera.setParameters(cameraParams);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			if(listener != null) {
				listener.onCameraError();
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		this.surfaceHolder = holder;
	}

	/**
	 * Nulling the recorder makes startRecording and stopRecording return at once until
	 * surfaceCreated makes a new one.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}

		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	public interface ShootVideoListener {
		/**
		 * 录制视频错误
		 */
		public void onRecordError();

		/**
		 * 相机错误
		 */
		public void onCameraError();

		public void onRecordStop();

		public void onRecordSaved(String videoPath);

		public void onRecordStart();

		public void onRecordCancel();
	}

	/**
	 * Used as both the preview size and the recorded video size.
	 */
	private static final int VIDEO_WIDTH = 640; 
	private static final int VIDEO_HEIGHT = 480;
	private static final int STATUS_START = 0;
	private static final int STATUS_STOP = 1;
	private static final int STATUS_CANCEL = 2;

	private static final int STATUS_ERROR = 3;
	private static final int STATUS_SAVED = 4;

}

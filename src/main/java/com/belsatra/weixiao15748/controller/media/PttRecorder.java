/*
 * Runs a push-to-talk recording session. startRecording launches TimerThread to count 100 ms ticks
 * and RecordThread to start an AmrRecorder on the given file, then requests transient audio focus.
 * Ticks and failures reach PttHandler as messages, which report progress and can cancel.
 * finishRecording or cancelRecording stops the recorder, reports one PttResult, releases focus and
 * interrupts the timer. Both do nothing once recording is false.
 */
package com.belsatra.weixiao15748.controller.media;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;

public class PttRecorder {

	private final int TICK_MS = 100;
	/**
	 * 600 ticks of 100 ms, the 60-second limit that TimerThread also uses as its literal bound.
	 */
	private final int MAX_TICKS = 60000 / TICK_MS;
	private final int startOffset = 0;
	private final int focusHint = AudioManager.STREAM_MUSIC;
	private final int retryLimit = 4;
	/**
	 * 11 ticks, about 1.1 seconds, and recordings shorter than this are reported as TooShort.
	 */
	public static final int MIN_TICKS = 11;
	public static final int DELAY_MS = 700;

	/**
	 * True from startRecording until finish or cancel. RecordThread reads it to decide whether to
	 * start the recorder at all.
	 */
	boolean recording = false;
	/**
	 * Cleared only on the permission-failure path in PttHandler, so the dialog appears at most
	 * once per recording.
	 */
	boolean active;

	int elapsed = 0;

	PttCallback callback;

	AmrRecorder recorder;
	private AudioManager audioManager;
	private Thread timerThread;

	Handler handler = new PttHandler(this);

	String filePath;
	/**
	 * Zero-length array used only as a monitor. finish and cancel also hold this object's own
	 * monitor.
	 */
	byte[] lock = new byte[0];

	Context context;

	public PttRecorder(Context context) {
		this.context = context;
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	private AudioManager.OnAudioFocusChangeListener focusListener = new NoOpFocusListener(this);

	public interface PttCallback {
		void onProgress(int vol, int seconds);
		void onResult(PttResult rc);
	}

	public void setCallback(PttCallback callback) {
		this.callback = callback;
	}

	public enum PttResult {
		Success,
		TooShort,
		TimeOut,
		Filed,
		Cancel;
	}

	public void clearCallback() {
		callback = null;
	}

	public boolean isRecording() {
		return recording;
	}

	public void startRecording(String filePath) {
		synchronized (lock) {
			this.filePath = filePath;
			recording = true;
			active = true;
			// The timer starts before the recorder, and RecordThread waits 200 ms before starting
			// it, so elapsed includes that delay.
			startTimerThread();
			startRecordThread(filePath);
			audioManager.requestAudioFocus(focusListener, focusHint, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		}
	}

	public synchronized void finishRecording() {
		synchronized (lock) {
			if (recording) {
				if (recorder != null) {
					recorder.stop();
				}
				recording = false;
				if (callback != null) {
					PttResult rc;
					// For example, a release at elapsed 8 gives TooShort. At elapsed 30 the result
					// depends on whether ChatMessageManager reports the file present.
					if (elapsed < MIN_TICKS) {
						rc = PttResult.TooShort;
					} else {
						if (!ChatMessageManager.getInstance().hasContentFile(filePath)) {
							rc = PttResult.Filed;
						} else {
							rc = PttResult.Success;
						}
					}
					callback.onResult(rc);
				}
				audioManager.abandonAudioFocus(focusListener);
				// The interrupt ends TimerThread's sleep, so it exits without sending the timeout
				// message.
				timerThread.interrupt();
			}
		}
	}

	public synchronized void cancelRecording() {
		synchronized (lock) {
			if (recording) {
				if (recorder != null) {
					recorder.stop();
				}
				recording = false;
				if (callback != null) {
					// Cancel is reported whether or not anything was recorded.
					callback.onResult(PttResult.Cancel);
				}
				audioManager.abandonAudioFocus(focusListener);
				timerThread.interrupt();
			}
		}
	}

	private void startTimerThread() {
		timerThread = new TimerThread(this, "PttTimerThread");
		timerThread.start();
	}

	private void startRecordThread(String filePath) {
		// The recorder is assigned before the thread starts, so RecordThread finds it set.
		recorder = new AmrRecorder(filePath);
		Thread recordThread = new RecordThread(this, "PTTSndThread");
		recordThread.setPriority(Thread.MAX_PRIORITY);
		recordThread.start();
	}

}

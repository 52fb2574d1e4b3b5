/*
 * Records microphone audio to an AMR narrow-band file at the path given to the constructor, and
 * reports outcomes as byte codes instead of exceptions. start builds a fresh MediaRecorder and
 * starts it. stop or release stops it, releases it and clears the field, so later calls do
 * nothing. getRandomVolume gives a random number below 50 for level displays, not a measured
 * level.
 */
package com.belsatra.weixiao15748.controller.media;

import android.media.MediaRecorder;

import java.io.IOException;
import java.util.Random;

public class AmrRecorder {

	private Random random;

	private MediaRecorder mediaRecorder;

	private String outputPath;

	public AmrRecorder(String outputPath) {
		super();
		this.outputPath = outputPath;
		this.random = new Random();
	}

	public static final byte RESULT_OK = 0;
	public static final byte RESULT_ERROR = -1;
	public static final byte RESULT_BUSY = -2;

	public byte start() {
		return startRecording();
	}

	/**
	 * An IllegalStateException or IOException during setup leaves rc at RESULT_BUSY, and any other
	 * exception gives RESULT_ERROR.
	 */
	private byte startRecording() {
		int rc = RESULT_BUSY;
		MediaRecorder recorder;
		try {
			this.mediaRecorder = new MediaRecorder();
			recorder = mediaRecorder;
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(this.outputPath);
			recorder.prepare();
			recorder.start();
			rc = RESULT_OK;
		} catch (IllegalStateException | IOException e) {
		} catch (Exception e) {
			rc = RESULT_ERROR;
		}
		return (byte) rc;
	}

	public byte stop() {
		return stopRecording();
	}

	private byte stopRecording() {
		byte rc = RESULT_OK;
		try {
			if (mediaRecorder != null) {
				// The finally releases the recorder even when stop throws, which MediaRecorder
				// does if it is stopped before any data was recorded.
				try {
					mediaRecorder.stop();
				} finally {
					mediaRecorder.release();
				}
			}
		} catch (Throwable t) {
			rc = RESULT_ERROR;
		} finally {
			// The field is cleared in every case, so a repeated stop returns RESULT_OK without
			// touching a released recorder.
			mediaRecorder = null;
		}
		return rc;
	}

	public byte release() {
		stop();
		return RESULT_OK;
	}

	@Override
	protected void finalize() throws Throwable {
		// A non-null recorder here means stop was never called, so it is released before the
		// exception is thrown.
		if (mediaRecorder != null) {
			release();
			throw new RuntimeException("someone forgot to close AmrInputStream");
		}
	}

	public int getRandomVolume() {
        return this.random != null ? Math.abs(this.random.nextInt()) % 50 : 0;
	}

}

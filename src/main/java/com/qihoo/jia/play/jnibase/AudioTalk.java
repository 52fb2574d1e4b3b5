/*
 * Runs the device side of a two-way audio talk. startTalk sets the audio mode and speaker routing,
 * works out the capture buffer size and record source, starts EncodeTask on a new thread and
 * listens for headset plug events. stopTalk clears mRecording, which ends the capture loop, and
 * puts back the saved audio mode. EncodeTask reads mAudioSource, mSampleRate, mMinTargetSize and
 * mRecording directly from this object and writes into the static buffers, so initAudio must run
 * before the thread starts. The buffers are shared by every instance.
 */
package com.qihoo.jia.play.jnibase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;

public class AudioTalk {
	private static final int packageSize = 16384;
	/**
	 * Shared by all instances: EncodeTask reads up to all 16384 bytes per call, and volumeArray
	 * holds the same bytes as 8192 16-bit samples.
	 */
	static byte[] audioPackage = new byte[packageSize];
	static short[] volumeArray = new short[packageSize / 2];
	private static final boolean DEBUG_RECORD = false;

	class HeadsetReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (action.equals(AudioManager.ACTION_HEADSET_PLUG)) {
				int state = intent.getIntExtra("state", 0);

				// The plug extra reports 1 when a headset is connected, so output leaves the
				// speaker, and 0 when it is removed; other values leave routing unchanged.
				if (state == 1) {
					mAudioMgr.setSpeakerphoneOn(false);
				} else if (state == 0) {
					mAudioMgr.setSpeakerphoneOn(true);
				}
			}
		}

	}
	public static final int PTT_HALF_DUPLEX_START = 1;					//半双工音频对讲
	public static final int PTT_DUPLEX_START = 2;						//全双工音频对讲
	public static final int PTT_STOP = 0;								//音频对讲结束
	public static final int PTT_HALF_DUPLEX_SAMPLE_RATE = 16000;
	public static final int PTT_DUPLEX_SAMPLE_RATE = 8000;
	private static class RecordType {
		public static final int TYPE_NONE = 0;//none
		public static final int TYPE_VOICE_COMMUNICATION = 1;//voice communication
		public static final int TYPE_VOICE_RECOGNITION = 2;//voice recognition
		public static final int TYPE_MIC=3;//mic
	}
	boolean mRecording;
	LiveSession mLiveSession;
	int mSampleRate;
	int mAudioSource;
	int mMinTargetSize;
	private int mTalkMode=1;
	private int mOrigMode;
	private int mRecordType = RecordType.TYPE_MIC;
	private static final int FRAME_RATE = 25;
	private AudioManager mAudioMgr;
	private HeadsetReceiver receiver;
	public AudioTalk(LiveSession liveSession,int talkMode,int inSamplerate,int inRecordType)
	{
		this.mLiveSession = liveSession;
		mTalkMode=talkMode;
		mSampleRate=inSamplerate;
		mRecordType=inRecordType;
		initData();
	}
	private void initData()
	{
		mAudioMgr = (AudioManager) mLiveSession.getAppContext().getSystemService(Context.AUDIO_SERVICE);
	}
	Runnable mEncodeTask = new EncodeTask(this);
	private void initAudio()
	{
		int mPlaybackMinSize;
		mPlaybackMinSize = AudioRecord.getMinBufferSize(mSampleRate, AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_PCM_16BIT);
		int frameSize = getMinTargetBufferSize(AudioFormat.ENCODING_PCM_16BIT,mSampleRate,FRAME_RATE);
		// Example: at 16000 Hz and 25 frames per second the frame size is 2 * 640 = 1280 bytes;
		// the larger of that and the platform minimum becomes the AudioRecord buffer size.
		mMinTargetSize = frameSize >= mPlaybackMinSize ? frameSize : mPlaybackMinSize;

		// Type 1 uses the voice-communication source, type 2 voice recognition, and every other
		// value, including 0, falls back to the plain microphone.
		mAudioSource = mRecordType == RecordType.TYPE_VOICE_COMMUNICATION ? AudioSource.VOICE_COMMUNICATION :
			(mRecordType == RecordType.TYPE_VOICE_RECOGNITION ? AudioSource.VOICE_RECOGNITION : AudioSource.MIC);

		int mode = mRecordType == RecordType.TYPE_VOICE_COMMUNICATION ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;

		// The prior mode is saved so stopTalk can put it back.
		mOrigMode = mAudioMgr.getMode();
		if (mOrigMode != mode) {
			mAudioMgr.setMode(mode);
		}
		
		if (mAudioMgr.isWiredHeadsetOn()) {
			mAudioMgr.setSpeakerphoneOn(false);
		} else if (!mAudioMgr.isSpeakerphoneOn()) {
			mAudioMgr.setSpeakerphoneOn(true);
		}
	}
	private int getMinTargetBufferSize(int encoding, int samplerate, int rate) {
		int factor;
		switch (encoding) {
		case AudioFormat.ENCODING_PCM_16BIT: factor = 2; break;
		case AudioFormat.ENCODING_PCM_8BIT:
		default: factor = 1;
		}

		// Integer division drops any remainder: 8000 Hz at 25 frames gives 320 samples, times 2
		// bytes for 16-bit PCM is 640.
		return factor * (samplerate / rate);
	}
	/**
	 * start record
	 */
	public void startTalk()
	{
		initAudio();
		new Thread(mEncodeTask).start();
		this.mRecording = true;
		receiver = new HeadsetReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
		mLiveSession.getAppContext().registerReceiver(receiver, filter);
	}
	/**
	 * stop record
	 */
	public void stopTalk()
	{
		try {
			// Mode and speaker are restored only for an active talk, while unregistering is always
			// tried; any exception it throws is printed and swallowed.
			if (mRecording) {
				mRecording = false;

				mAudioMgr.setMode(mOrigMode);
				if (!mAudioMgr.isWiredHeadsetOn()) {
					mAudioMgr.setSpeakerphoneOn(true);
				}
			}
			mLiveSession.getAppContext().unregisterReceiver(receiver);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * get whether the voice is running
	 * @return   true if own voice is running. otherwise return false
	 */
	public boolean getIsTalk()
	{
		return this.mRecording;
	}
	final double calculateVolume(short[] audioData, int byteCount) {
		double sum = 0;
		for (final short amplitude : audioData) {
			sum += Math.pow(amplitude, 2);
		}
		// Sums the squares over the whole array, divides by byteCount (which the caller passes as
		// the sample count), then converts the mean power to decibels. Samples all at amplitude
		// 100, with byteCount equal to the array length, give 10 * log10(10000) = 40. An all-zero
		// array yields negative infinity.
		return 10 * Math.log10((sum / byteCount));
	}
}

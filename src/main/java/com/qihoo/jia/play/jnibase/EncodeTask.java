package com.qihoo.jia.play.jnibase;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Runs the capture loop on its own thread. It builds an AudioRecord from the fields
 * AudioTalk.initAudio set and reports 0 once recording starts. While mRecording stays true it
 * reads PCM into the shared buffer, computes the level, and passes the bytes, a timestamp and the
 * level to the LiveSession. The recorder is released in finally, whatever ends the loop.
 */
class EncodeTask implements Runnable {
	final AudioTalk talk;

	EncodeTask(AudioTalk talk) {
		this.talk = talk;
	}

    @Override
    public void run() {
        try {
            AudioRecord audioRecord = new AudioRecord(talk.mAudioSource, talk.mSampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, talk.mMinTargetSize);

            try {
                audioRecord.startRecording();
                talk.mLiveSession.onAudioTalkResult(0);

                int size = 16384;
                int errors = 0;
                while (talk.mRecording) {
                    int bytes = audioRecord.read(AudioTalk.audioPackage, 0, size);
                    // The error count is not reset by good reads, so the second failed read in the
                    // session stops capture and reports an error.
                    if(bytes == AudioRecord.ERROR_INVALID_OPERATION || bytes == AudioRecord.ERROR_BAD_VALUE){
                        errors++;
                        if(errors >= 2){
                            break;
                        }
                        continue;
                    }
                    ByteBuffer.wrap(AudioTalk.audioPackage).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                            .get(AudioTalk.volumeArray);
                    double audioDB = talk.calculateVolume(AudioTalk.volumeArray, bytes / 2);
                    talk.mLiveSession.sendAudioData(AudioTalk.audioPackage, bytes, System.currentTimeMillis(), audioDB);
                    
                    
                }
                if(errors >= 2){
                    talk.mLiveSession.onAudioTalkError();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                talk.mLiveSession.onAudioTalkError();
            } finally {
                audioRecord.release();
            }
        } catch (IllegalArgumentException e) {
            talk.mLiveSession.onAudioTalkResult(-16);
        }

	}
}

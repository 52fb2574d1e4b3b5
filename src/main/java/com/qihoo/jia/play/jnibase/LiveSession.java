/*
 * Drives one native live session from Java. Public calls package their arguments into Messages and
 * post them to this Handler, whose looper is JPlayer's player thread, so every native call except
 * sendAudioData runs there in the order requested. open creates the native session handle that
 * later calls use and, on success, an AudioTalk for capture; close releases both. Native events
 * reach handleNativeEvent, which claims the ones matching this session's handles and re-posts
 * them. handleMessage later turns them into LiveSessionCallback calls on the same thread.
 */
package com.qihoo.jia.play.jnibase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jia.play.oper.GL2VideoView;

public class LiveSession extends Handler {
    private static final String TAG = "LiveSession";

    // 对讲类型，只能选择其一：半双工或全双工
    public static final int PTT_HALF_DUPLEX = 1;
    /**
     * open passes the chosen value on as ptt_type, which selects the encoder settings in MSG_OPEN.
     */
    public static final int PTT_DUPLEX = 2;

    /**
     * Values for open's audio_record_source_type, which is passed unchanged to nativeOpen and
     * AudioTalk.
     */
    public static class AudioRecordSourceType {
        public static int TYPE_NONE                         = 0;
        public static int TYPE_VOICE_COMMUNICATION          = 1;
        public static int TYPE_VOICE_RECOGNITION            = 2;
        public static int TYPE_MIC                          = 3;
    }

    /**
     * Capture settings that MSG_OPEN hands to nativeOpen as sampleRate, channels and fps: 8000 Hz,
     * mono, 25 fps.
     */
    public static class AudioFormat {
        public static final int sampleRate = 8000;
        public static final int channels = 1;
        public static final int bitsPerSample = 16;
        public static final int fps = 25;
    }
    /**
     * These mirror the literal values chosen in MSG_OPEN: 16000 Hz and 32000 bps for half duplex,
     * 8000 Hz and 16000 bps for duplex.
     */
    public static class AudioEncodeFormatOfHalfDuplex {
        public static final int sampleRate = 16000;
        public static final int bitrate = 32000;
    }
    public static class AudioEncodeFormatOfDuplex {
        public static final int sampleRate = 8000;
        public static final int bitrate = 16000;
    }

    /**
     * mJPHandle comes from JPlayer. mLsHandle is 0 until a successful open and again after close.
     * mRecordHandle is the last value returned by nativeStartRecordVideo and is used to claim
     * record events.
     */
    private long mJPHandle = 0;
    private long mLsHandle = 0;
    private long mRecordHandle = 0;

    private LiveSessionCallback mCallback = null;

    private Context mAppContext = null;

    private AudioTalk mAudioTalk = null;

    /**
     * Connection parameters copied into nativeOpen and nativeSetSession. mIsRecord is passed as 1
     * or 0, and mStreamVersion becomes stream_type.
     */
    public static class JSessionInfo {
        public String mSN = null;
        public String mStreamKey = null;
        public String mRelayId = null;
        public String mRelayKey = null;
        public String mSrvListKey = null;
        public boolean mIsRecord = false;
        public int mSrcType = 0;
        public int mStreamVersion = 0;
    }

    /**
     * Sharing JPlayer's looper puts this session's messages on the same thread as JPlayer's event
     * dispatch and the other sessions.
     */
    public LiveSession(Looper looper, long jplayer_handle) {
        super(looper);
        mJPHandle = jplayer_handle;
    }

    /**
     * The callback is read on the looper thread each time a result or event is delivered; while it
     * is null, results are dropped.
     */
    public void setCallback(LiveSessionCallback callback) {
        mCallback = callback;
    }

    public void setAppContext(Context ctx) {
        mAppContext = ctx;
    }

    public Context getAppContext() { return mAppContext; }

    /**
     * The record source type travels in arg1 and ptt_type in arg2. The result arrives later
     * through onLiveSessionOpenResult.
     */
    public void open(JSessionInfo info, int audio_record_source_type, int ptt_type) {
        Message m = obtainMessage();
        m.what = Msg.MSG_OPEN;
        m.obj = info;
        m.arg1 = audio_record_source_type;
        m.arg2 = ptt_type;
        sendMessage(m);
    }

    /**
     * Close is queued like any other command, so commands queued earlier still run against the
     * open handle first.
     */
    public void close() {
        sendEmptyMessage(Msg.MSG_CLOSE);
    }

    /**
     * Updates connection parameters on the existing native session without reopening, using
     * whatever mLsHandle is current when the message is handled.
     */
    public void setSession(JSessionInfo info) {
        Message m = obtainMessage();
        m.what = Msg.MSG_SETSESSION;
        m.obj = info;
        sendMessage(m);
    }

    /**
     * Reflects only processed messages: right after open() is called this is still false, until
     * MSG_OPEN has run on the looper thread.
     */
    public boolean isOpened() {
        return mLsHandle != 0;
    }

    /**
     * The boolean travels as arg1, 1 or 0, and is decoded as arg1 == 1.
     */
    public void mute(boolean mute) {
        Message m = obtainMessage();
        m.what = Msg.MSG_MUTE;
        m.arg1 = mute ? 1 : 0;
        sendMessage(m);
    }

    /**
     * getNativeHandle is read on the caller's thread. The long is boxed into obj and unboxed in
     * MSG_SET_VIDEOVIEW.
     */
    public void setVideoView(GL2VideoView view, int videoQuality) {
        long handle = view.getNativeHandle();
        Message m = obtainMessage();
        m.what = Msg.MSG_SET_VIDEOVIEW;
        m.obj = handle;
        m.arg1 = videoQuality;
        sendMessage(m);
    }

    /**
     * Start and stop talk both run on the looper thread, driving AudioTalk when it exists and the
     * native talk path.
     */
    public void startTalk() {
        sendEmptyMessage(Msg.MSG_STARTTALK);
    }
    public void stopTalk() {
        sendEmptyMessage(Msg.MSG_STOPTALK);
    }

    /**
     * Unlike the other commands, this calls native code immediately on the caller's thread, using
     * mLsHandle as last written by the looper thread.
     */
    public void sendAudioData(byte[] pPcmData, int iDataLen, long lTimestamp, double dVolum) {
        nativeSendAudioData(mLsHandle, pPcmData, iDataLen, lTimestamp, dVolum);
    }

    public void startLive() {
        sendEmptyMessage(Msg.MSG_STARTLIVE);
    }
    public void stopLive() {
        sendEmptyMessage(Msg.MSG_STOPLIVE);
    }

    public void setLatencyType(int type) {
        Message m = obtainMessage();
        m.what = Msg.MSG_SET_LATENCY_TYPE;
        m.arg1 = type;
        sendMessage(m);
    }

    /**
     * The error code is read on the looper thread and returned through onLiveLastError.
     */
    public void checkLastError() {
        sendEmptyMessage(Msg.MSG_CHECK_LAST_ERROR);
    }

    /**
     * The returned record handle is both reported through onLiveRecordStartResult and kept to
     * match later record events.
     */
    public void startRecord(String filepath) {
        Message m = obtainMessage();
        m.what = Msg.MSG_STARTRECORD;
        m.obj = filepath;
        sendMessage(m);
    }
    public void stopRecord() {
        sendEmptyMessage(Msg.MSG_STOPRECORD);
    }
    public void snapshot(String filepath) {
        Message m = obtainMessage();
        m.what = Msg.MSG_SNAPSHOT;
        m.obj = filepath;
        sendMessage(m);
    }
    /**
     * Unlike the event callbacks, these two forward to the callback directly on whatever thread
     * calls them, not on the looper.
     */
    public void onAudioTalkResult(int errCode) {
        if (mCallback != null) {
            mCallback.onLiveStartTalkResult(errCode);
        }
    }
    public void onAudioTalkError() {
        if (mCallback != null) {
            mCallback.onLiveTalkRecordError();
        }
    }

    /**
     * Returns true to claim an event, so JPlayer stops offering it to other sessions. Only events
     * addressed to this session's handle or to the player handle are considered. Events carrying
     * the player handle are therefore claimed by the first registered live session that accepts
     * the code. Claimed events are re-posted rather than handled inline, so callbacks run after
     * JPlayer's dispatch has returned.
     */
    public boolean handleNativeEvent(int event, long param1, long param2, int handle) {
        if (handle != mLsHandle && handle != mJPHandle) {
            return false;
        }

        switch (event) {
            // Each accepted event code maps to exactly one Msg value, carrying param1 either
            // narrowed to int or boxed.
            case 1000: {
                sendEmptyMessage(Msg.MSG_SESSION_CONNECTED);
                return true;
            }
            case 1001: {
                Message m = obtainMessage();
                m.what = Msg.MSG_VIDEO_RESOLUTION_UPDATE;
                // The int cast keeps only the low 32 bits of param1.
                m.arg1 = (int)param1;
                sendMessage(m);
                return true;
            }
            case 1002: {
                Message m = obtainMessage();
                m.what = Msg.MSG_VIDEO_STATUS_UPDATE;
                m.arg1 = (int)param1;
                sendMessage(m);
                return true;
            }
            case 1003: {
                Message m = obtainMessage();
                m.what = Msg.MSG_VIDEO_PLAY_PROGRESS_UPDATE;
                // Progress keeps the full long by boxing it into obj.
                m.obj = param1;
                sendMessage(m);
                return true;
            }
            case 1004: {
                Message m = obtainMessage();
                m.what = Msg.MSG_AUDIO_SILENT_UPDATE;
                m.arg1 = (int)param1;
                sendMessage(m);
                return true;
            }
            case 1005: {
                Message m = obtainMessage();
                m.what = Msg.MSG_IS_CLOUD_RECORD;
                m.arg1 = (int)param1;
                sendMessage(m);
                return true;
            }

            case 1200: {
                // Record events are claimed only for the recording this session last started. A
                // different record handle returns false, so another session may claim the event.
                if (param1 == mRecordHandle) {
                    Message m = obtainMessage();
                    m.what = Msg.MSG_LIVE_RECORD_START_RESULT;
                    m.obj = param1;
                    m.arg2 = (int) param2;
                    sendMessage(m);
                    return true;
                }
                return false;
            }
            case 1202: {
                if (param1 == mRecordHandle) {
                    Message m = obtainMessage();
                    m.what = Msg.MSG_LIVE_RECORD_ERROR;
                    m.obj = param1;
                    m.arg2 = (int) param2;
                    sendMessage(m);
                    return true;
                }
                return false;
            }
            case 1201:{
                if (param1 == mRecordHandle) {
                    Message m = obtainMessage();
                    m.what = Msg.MSG_LIVE_RECORD_PROGRESS;
                    m.obj = param1;
                    m.arg2 = (int) param2;
                    sendMessage(m);
                    return true;
                }
                return false;
            }
            case 1008: {
                Message m = obtainMessage();
                m.what = Msg.MSG_VOICE_INTENT_TALK_VOLUME;
                // The long is converted to float by value, then boxed as a Float that
                // MSG_VOICE_INTENT_TALK_VOLUME unboxes.
                m.obj = (float) param1;
                sendMessage(m);
                return true;
            }
            case 1009: {
                Message m = obtainMessage();
                m.what = Msg.MSG_BAND_WIDTH_STATISTICS;
                // param1 packs two ints: the high 32 bits go to arg1 and the low 32 bits to arg2.
                // For example, param1 = (25L << 32) | 512 gives arg1 25 and arg2 512, later read
                // as fps and kbps.
                m.arg1 = (int)(param1 >> 32);
                m.arg2 = (int)(param1);
                // param2 is kept whole and split later in MSG_BAND_WIDTH_STATISTICS.
                m.obj = param2;
                sendMessage(m);
                return true;
            }
            default:
                return false;
        }
    }

    // Handles internal messages on the session's looper
    @Override
    public void handleMessage(Message msg) {
        // Runs on the looper thread, and each native call uses mLsHandle as it stands when the
        // message is processed. Commands handled before a successful open, or after close,
        // therefore pass 0. Unknown what values fall through without effect.
        switch (msg.what) {
            case Msg.MSG_OPEN: {
                JSessionInfo info = (JSessionInfo) msg.obj;
                int audio_sample_rate = AudioFormat.sampleRate;
                int channels = AudioFormat.channels;
                int fps = AudioFormat.fps;
                int audio_record_source_type = msg.arg1;
                int ptt_type = msg.arg2;
                int encode_sample_rate = 16000; // Sample rate for audio encoding
                int encode_bit_rate    = 32000; // Bit rate for audio encoding
                // Only PTT_DUPLEX switches to 8000 Hz and 16000 bps; PTT_HALF_DUPLEX or any other
                // value keeps 16000 Hz and 32000 bps.
                if (ptt_type == PTT_DUPLEX) {
                    encode_sample_rate = 8000;
                    encode_bit_rate    = 16000;
                }
                // The literal 1 is passed as audio_type. The record source type and ptt_type are
                // passed unchanged.
                mLsHandle = nativeOpen(mJPHandle, info.mStreamVersion, info.mSN, info.mStreamKey, info.mRelayId, info.mRelayKey, info.mSrvListKey,
                        info.mIsRecord ? 1 : 0, info.mSrcType,
                        audio_sample_rate, channels,
                        audio_record_source_type, encode_sample_rate,
                        1, fps, encode_bit_rate,
                        ptt_type);
                // AudioTalk exists only after a successful open, until close. Start or stop talk
                // before that, after a failed open or after close, skips the Java-side capture.
                if (mLsHandle != 0) {
                    mAudioTalk = new AudioTalk(this, ptt_type, encode_sample_rate, audio_record_source_type);
                }
                if (mCallback != null) {
                    mCallback.onLiveSessionOpenResult(mLsHandle != 0);
                }
                break;
            }
            case Msg.MSG_CLOSE: {
                // A running talk capture ends and is dropped before the native session closes.
                if (mAudioTalk != null && mAudioTalk.getIsTalk()) mAudioTalk.stopTalk();
                mAudioTalk = null;
                // Zeroing mLsHandle after the native close makes isOpened false and gives later
                // commands a 0 handle. The close result is reported whether or not a session was
                // open.
                nativeClose(mLsHandle);
                mLsHandle = 0;
                if (mCallback != null) {
                    mCallback.onLiveSessionCloseResult();
                }
                break;
            }
            case Msg.MSG_SETSESSION: {
                JSessionInfo info = (JSessionInfo) msg.obj;
                nativeSetSession(mLsHandle, info.mStreamVersion, info.mSN, info.mStreamKey, info.mRelayId, info.mRelayKey, info.mSrvListKey,
                        info.mIsRecord ? 1 : 0, info.mSrcType);
                break;
            }
            case Msg.MSG_MUTE: {
                boolean mute = msg.arg1 == 1;
                nativeSetMute(mLsHandle , mute);
                break;
            }
            case Msg.MSG_STARTTALK: {
                // Java capture starts before the native talk here, and stops before it in
                // MSG_STOPTALK.
                if (mAudioTalk != null) mAudioTalk.startTalk();
                nativeStartTalk(mLsHandle);
                break;
            }
            case Msg.MSG_STOPTALK: {
                if (mAudioTalk != null) mAudioTalk.stopTalk();
                nativeStopTalk(mLsHandle);
                break;
            }
            case Msg.MSG_STARTLIVE: {
                // The native result code is reported unchanged through onLiveStartResult.
                int errCode = nativeStartLive(mLsHandle);
                if (mCallback != null) {
                    mCallback.onLiveStartResult(errCode);
                }
                break;
            }
            case Msg.MSG_STOPLIVE: {
                nativeStopLive(mLsHandle);
                break;
            }
            case Msg.MSG_SET_LATENCY_TYPE: {
                int type = msg.arg1;
                nativeSetLatencyType(mLsHandle, type);
                break;
            }
            case Msg.MSG_CHECK_LAST_ERROR: {
                int error = nativeGetLastError(mLsHandle);
                if (mCallback != null) {
                    mCallback.onLiveLastError(error);
                }
                break;
            }
            case Msg.MSG_STARTRECORD: {
                String filepath = (String) msg.obj;
                // mRecordHandle is overwritten on each start, so record events from an earlier
                // recording are no longer claimed.
                mRecordHandle = nativeStartRecordVideo(mLsHandle, filepath);
                if (mCallback != null) {
                    mCallback.onLiveRecordStartResult(mRecordHandle);
                }
                break;
            }
            case Msg.MSG_STOPRECORD: {
                nativeStopRecordVideo(mLsHandle);
                break;
            }
            case Msg.MSG_SNAPSHOT: {
                String filepath = (String) msg.obj;
                int errCode = nativeSnapshot(mLsHandle, filepath);
                if (mCallback != null) {
                    mCallback.onLiveSnapshotResult(errCode);
                }
                break;
            }
            case Msg.MSG_SET_VIDEOVIEW: {
                long handle = (Long) msg.obj;
                int videoQuality = msg.arg1;
                boolean success = false;
                // A 0 view handle skips the native call and reports false. Otherwise, success
                // means the native call returned 0.
                if (handle != 0) {
                    int ret = nativeSetVideoView(mLsHandle, handle, videoQuality);
                    success = (ret == 0);
                }
                if (mCallback != null) {
                    mCallback.onLiveSetVideoViewResult(success);
                }
                break;
            }
            // From here on, the cases deliver re-posted native events, and each checks the
            // callback before reading the payload.
            case Msg.MSG_SESSION_CONNECTED: {
                if (mCallback != null) {
                    mCallback.onLiveSessionConnected();
                }
                break;
            }
            case Msg.MSG_VIDEO_RESOLUTION_UPDATE: {
                if (mCallback != null) {
                    int resolution = msg.arg1;
                    mCallback.onLiveVideoResolutionChanged(resolution);
                }
                break;
            }
            case Msg.MSG_VIDEO_STATUS_UPDATE: {
                if (mCallback != null) {
                    int status = msg.arg1;
                    mCallback.onLiveVideoStatusChanged(status);
                }
                break;
            }
            case Msg.MSG_VIDEO_PLAY_PROGRESS_UPDATE: {
                if (mCallback != null) {
                    long progress = (Long) msg.obj;
                    mCallback.onLiveVideoPlayProgress(progress);
                }
                break;
            }
            case Msg.MSG_AUDIO_SILENT_UPDATE: {
                if (mCallback != null) {
                    // Any nonzero arg1 is reported as silent.
                    mCallback.onLiveAudioIsSilent(msg.arg1 != 0);
                }
                break;
            }
            case Msg.MSG_IS_CLOUD_RECORD: {
                if (mCallback != null) {
                    mCallback.onLiveIsCloudRecord(msg.arg1);
                }
                break;
            }
            case Msg.MSG_LIVE_RECORD_START_RESULT: {
                if (mCallback != null) {
                    // Event 1200 is delivered as onLiveRecordEndStream, with a nonzero param2
                    // taken as true.
                    mCallback.onLiveRecordEndStream((Long) msg.obj, msg.arg2 != 0);
                }
                break;
            }
            case Msg.MSG_LIVE_RECORD_ERROR:{
                if (mCallback != null) {
                    mCallback.onLiveRecordError((Long) msg.obj, msg.arg2);
                }
                break;
            }
            case Msg.MSG_LIVE_RECORD_PROGRESS:{
                if (mCallback != null) {
                    mCallback.onLiveRecordProgress((Long) msg.obj, msg.arg2);
                }
                break;
            }
            case Msg.MSG_VOICE_INTENT_TALK_VOLUME: {
                if (mCallback != null) {
                    float volume = (Float) msg.obj;
                    mCallback.onLiveVoiceTalkVolume(volume);
                }
                break;
            }
            case Msg.MSG_BAND_WIDTH_STATISTICS: {
                if (mCallback != null) {
                    // param2 unpacks the same way as param1: the high 32 bits become cacheLength
                    // and the low 32 bits cacheSize. For example, param2 = (3L << 32) | 2048 gives
                    // 3 and 2048.
                    long buf = (Long) msg.obj;
                    int fps = msg.arg1;
                    int kbps = msg.arg2;
                    int cacheLength = (int)(buf >> 32);
                    int cacheSize = (int)(buf);
                    mCallback.onLiveBandWidthStatistic(fps, kbps, cacheLength, cacheSize);
                }
                break;
            }
        }
    }

    /**
     * What codes for this handler only; the class is private, so only this session posts them to
     * itself.
     */
    private static class Msg {
        private static final int MSG_OPEN = 10;
        private static final int MSG_CLOSE = 11;
        private static final int MSG_MUTE = 12;
        private static final int MSG_STARTTALK = 13;
        private static final int MSG_STOPTALK = 14;
        private static final int MSG_STARTLIVE = 15;
        private static final int MSG_STOPLIVE = 16;
        private static final int MSG_SET_LATENCY_TYPE = 17;
        private static final int MSG_STARTRECORD = 18;
        private static final int MSG_STOPRECORD = 19;
        private static final int MSG_SNAPSHOT = 20;
        private static final int MSG_SET_VIDEOVIEW = 21;

        private static final int MSG_SESSION_CONNECTED = 22;
        private static final int MSG_VIDEO_RESOLUTION_UPDATE = 23;
        private static final int MSG_VIDEO_STATUS_UPDATE = 24;
        private static final int MSG_VIDEO_PLAY_PROGRESS_UPDATE = 25;
        private static final int MSG_AUDIO_SILENT_UPDATE = 26;
        private static final int MSG_IS_CLOUD_RECORD = 27;
        private static final int MSG_LIVE_RECORD_START_RESULT = 28;
        private static final int MSG_LIVE_RECORD_PROGRESS = 29;
        private static final int MSG_LIVE_RECORD_ERROR = 30;
        private static final int MSG_VOICE_INTENT_TALK_VOLUME = 31;
        private static final int MSG_BAND_WIDTH_STATISTICS = 32;
        private static final int MSG_SETSESSION = 33;
        private static final int MSG_CHECK_LAST_ERROR = 80;
    }

    /**
     * Every method runs on the looper thread except onLiveStartTalkResult and
     * onLiveTalkRecordError, which run on whichever thread calls onAudioTalkResult or
     * onAudioTalkError.
     */
    public interface LiveSessionCallback {
        public void onLiveSessionOpenResult(boolean result);
        public void onLiveSessionCloseResult();
        public void onLiveSessionConnected();
        public void onLiveStartTalkResult(int talk_result);
        public void onLiveStartResult(int live_result);
        public void onLiveVideoResolutionChanged(int resolution);
        public void onLiveVideoStatusChanged(int status);
        public void onLiveVideoPlayProgress(long progress);
        public void onLiveAudioIsSilent(boolean silent);
        public void onLiveIsCloudRecord(int cloud_record);
        public void onLiveRecordStartResult(long handlerRecord);
        public void onLiveSetVideoViewResult(boolean result);
        public void onLiveRecordEndStream(long handlerRecord, boolean result);
        public void onLiveRecordError(long handlerRecord, int errCode);
        public void onLiveRecordProgress(long handlerRecord, int recordFileSize);
        public void onLiveSnapshotResult(int ret);
        public void onLiveVoiceTalkVolume(float volume);
        public void onLiveBandWidthStatistic(int fps, int kbps, int cacheLength, int cacheSize);
        public void onLiveLastError(int error);
        public void onLiveTalkRecordError();
    }


    /**
     * Returns the session handle, or 0 on failure. JSessionInfo fields map by position:
     * mStreamVersion to stream_type, mStreamKey to play_key, mRelayId to su_id, mRelayKey to pwd,
     * and mSrvListKey to server_list.
     */
    private native long nativeOpen(long jp_session_handle, int stream_type,
                               String serial_number, String play_key,
                               String su_id, String pwd, String server_list,
                               int is_cloud_record, int src_type,
                               int sampleRate,
                               int channels,
                               int audio_record_source_type,
                               int encode_sample_rate,
                               int audio_type,
                               int fps,
                               int encode_bit_rate,
                               int export_ptt_type);
    private native void nativeClose(long ls_handle);
    private native void nativeSetSession(long ls_handle, int stream_type,
                                       String serial_number, String play_key,
                                       String su_id, String pwd, String server_list,
                                       int is_cloud_record, int src_type);
    private native void nativeSetMute(long ls_handle, boolean mute);
    private native int nativeStartTalk(long ls_handle);
    private native void nativeStopTalk(long ls_handle);
    private native void nativeSendAudioData(long ls_handle, byte[] pcm_data, int pcm_length, long timestamp, double dbValue);
    private native int nativeStartLive(long ls_handle);
    private native void nativeStopLive(long ls_handle);
    private native void nativeSetLatencyType(long ls_handle, int type);
    private native int nativeGetLastError(long ls_handle);
    /**
     * Returns the handle that is later matched against the param1 of record events.
     */
    private native long nativeStartRecordVideo(long ls_handle, String file_path);
    private native void nativeStopRecordVideo(long ls_handle);
    private native int nativeSnapshot(long ls_handle, String file_path);

    /**
     * MSG_SET_VIDEOVIEW treats a return of 0 as success.
     */
    private native int nativeSetVideoView(long ls_handle, long native_view_handle, int videoQuality);
}

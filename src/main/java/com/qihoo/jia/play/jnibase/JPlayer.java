/*
 * Owns one native player instance and the single background thread on which it and all its
 * sessions run. The constructor starts the thread and queues native initialisation, then reports
 * success to the listener once the native handle is known. Until then, every create call returns
 * null. LiveSession, VodSession and DownloadSession objects are built on that same looper with the
 * native handle, and are kept in three lists guarded by this object's lock. Native events enter
 * through onPlayerEvent and are re-posted to the thread, where handlePlayerEvent offers each event
 * to the sessions until one claims it. release closes the open sessions, then queues native
 * release and thread shutdown.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class JPlayer {
    static {
        // Four native libraries load when the class is first used, with jplayer last. If a library
        // is missing, UnsatisfiedLinkError is thrown and the class fails to initialise.
        System.loadLibrary("upixels_pano150_core");
        System.loadLibrary("mwVqeDemo");
        System.loadLibrary("SnxAEC");
        System.loadLibrary("jplayer");
    }

    private static final String TAG = "JPlayerSession";

    /**
     * Keys for setVqeParam, which passes the key and value straight to native code without
     * checking them here.
     */
    public static final int VQE_KEY_FAR_CACHE_SIZE = 0;
    public static final int VQE_KEY_FAR_ADJ = 1;
    public static final int VQE_KEY_NEAR_NS = 2;
    public static final int VQE_KEY_NEAR_ADJ = 3;
    public static final int VQE_KEY_NEAR_VAD = 4;

    public static class FeatureType {
        public static final int FEATURE_AEC = 1;
    }

    public static class LatencyType {
        public static final int TYPE_REALTIME = 0;  // 实时播放
        public static final int TYPE_SMOOTH = 1;
        public static final int TYPE_VERY_SMOOTH = 2;
    }

    /**
     * Native player handle. It is 0 until MSG_INIT runs on the player thread, and stays 0 if
     * nativeInit fails. It is written on that thread but read by the create methods on the
     * caller's thread.
     */
    private long mJPHandle = 0;

    public JPlayer(IJPlayerEventListener listener) {
        mListener = listener;
        // The thread must be started before getLooper, which blocks until the looper exists. The
        // handler then binds to that looper, so init, release and event dispatch all run there in
        // queue order.
        mHandlerThread.start();
        mEventHandler = new EventHandler(mHandlerThread.getLooper());
        // Init is asynchronous: the constructor returns before nativeInit runs, so session
        // creation should wait for onJPlayerInitResult(true).
        mEventHandler.sendEmptyMessage(Msg.MSG_INIT);
    }

    /**
     * The static settings forward straight to native code on the caller's thread and need no
     * JPlayer instance.
     */
    public static void setLogPrint(boolean print_console, boolean print_file, String file_path) {
        nativeSetLogPrint(print_console, print_file, file_path);
    }
    public static void enableFeature(int feature_type, boolean enabled) {
        nativeEnableFeature(feature_type, enabled);
    }
    public static void setDeviceInfo(String device_sn, String extend_info_json) {
        nativeSetDeviceInfo(device_sn, extend_info_json);
    }
    public static void setVqeParam(int key, int param) {
        nativeSetVqeParam(key, param);
    }

    /**
     * Each session's close only posts MSG_CLOSE to its own handler, which shares this looper.
     * Because those messages are queued before MSG_RELEASE, the closes run before nativeRelease.
     * Null or not-yet-opened sessions stay in their lists.
     */
    public void release() {
        synchronized (this) {
            for (Iterator<LiveSession> iterator = mLiveSessionList.iterator(); iterator.hasNext(); ) {
                LiveSession session = iterator.next();
                if (session != null && session.isOpened()) {
                    session.close();
                    iterator.remove();
                }
            }
            for (Iterator<VodSession> iterator = mVodSessionList.iterator(); iterator.hasNext(); ) {
                VodSession session = iterator.next();
                if (session != null && session.isOpened()) {
                    session.close();
                    iterator.remove();
                }
            }
            for (Iterator<DownloadSession> iterator = mDlSessionList.iterator(); iterator.hasNext(); ) {
                DownloadSession session = iterator.next();
                if (session != null && session.isOpened()) {
                    session.close();
                    iterator.remove();
                }
            }
        }
        // After MSG_RELEASE the thread quits, so messages posted to this or any session handler
        // afterwards are not handled.
        mEventHandler.sendEmptyMessage(Msg.MSG_RELEASE);
    }

    /**
     * Returns null while the native handle is 0, that is, before init completes or after it
     * failed. Otherwise the session shares the player thread and is registered so it receives
     * native events.
     */
    public LiveSession createLiveSession() {
        LiveSession session = null;

        if (mJPHandle == 0) {
            session = null;
        } else {
            session = new LiveSession(mHandlerThread.getLooper(), mJPHandle);
            synchronized (this) {
                mLiveSessionList.add(session);
            }
        }
        return session;
    }
    /**
     * Only unregisters the session, so it stops receiving native events. The session is not closed
     * here.
     */
    public void destroyLiveSession(LiveSession session) {
        synchronized (this) {
            if (mLiveSessionList.contains(session)) {
                mLiveSessionList.remove(session);
            }
        }
    }
    /**
     * Same pattern as createLiveSession: null before a successful init, otherwise registered under
     * the lock.
     */
    public VodSession createVodSession() {
        VodSession session = null;

        if (mJPHandle == 0) {
            session = null;
        } else {
            session = new VodSession(mHandlerThread.getLooper(), mJPHandle);
            synchronized (this) {
                mVodSessionList.add(session);
            }
        }
        return session;
    }
    public void destroyVodSession(VodSession session) {
        synchronized (this) {
            if (mVodSessionList.contains(session)) {
                mVodSessionList.remove(session);
            }
        }
    }
    /**
     * Same pattern as createLiveSession, for the download list.
     */
    public DownloadSession createDownloadSession() {
        DownloadSession session = null;

        if (mJPHandle == 0) {
            session = null;
        } else {
            session = new DownloadSession(mHandlerThread.getLooper(), mJPHandle);
            synchronized (this) {
                mDlSessionList.add(session);
            }
        }
        return session;
    }
    public void destroyDownloadSession(DownloadSession session) {
        synchronized (this) {
            if (mDlSessionList.contains(session)) {
                mDlSessionList.remove(session);
            }
        }
    }

    public interface IJPlayerEventListener {
        public void onJPlayerInitResult(boolean result);
    }

    // Handles init, release and native event messages on the player thread
    private class EventHandler extends Handler {
        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Native events are queued here by onPlayerEvent, so dispatch to sessions always
                // happens on the player thread.
                case Msg.MSG_NDK_EVENT: {
                    JPlayerEvent info = (JPlayerEvent) msg.obj;
                    handlePlayerEvent(info.event, info.param1, info.param2, info.handle);
                    break;
                }
                case Msg.MSG_INIT: {
                    // A 0 handle means init failed: the listener gets false and every create call
                    // keeps returning null.
                    mJPHandle = nativeInit();
                    if (mListener != null) {
                        mListener.onJPlayerInitResult(mJPHandle != 0);
                    }
                    break;
                }
                case Msg.MSG_RELEASE: {
                    nativeRelease(mJPHandle);
                    // Quitting ends the looper shared by every session handler, so none of them
                    // processes messages after this point.
                    mHandlerThread.quit();
                    break;
                }
                default:
                    Log.e(TAG, "Unexpected message type: " + msg.what);
            }
        }
    }


    private static class Msg {
        private static final int MSG_NDK_EVENT = 0;
        private static final int MSG_INIT = 1;
        private static final int MSG_RELEASE = 2;
    }

    private IJPlayerEventListener mListener = null;

    /**
     * Registries of sessions that receive native events. Every access holds this object's lock,
     * because create and destroy run on caller threads while dispatch runs on the player thread.
     */
    private ArrayList<LiveSession> mLiveSessionList = new ArrayList<LiveSession>();
    private ArrayList<VodSession> mVodSessionList = new ArrayList<VodSession>();
    private ArrayList<DownloadSession> mDlSessionList = new ArrayList<DownloadSession>();

    private HandlerThread mHandlerThread = new HandlerThread("JPlayer");
    private EventHandler mEventHandler = null;

    /**
     * Carries the four native event arguments from the calling thread to the player thread as a
     * Message payload.
     */
    public static class JPlayerEvent {
        public int event = 0;
        public long param1 = 0;
        public long param2 = 0;
        public int handle = 0;
    }

    /**
     * Offers the event to live, then VOD, then download sessions in registration order, and stops
     * at the first whose handleNativeEvent returns true. Each session filters by its own handles,
     * so an event matching none falls through. The lock is held during these calls.
     */
    public void handlePlayerEvent(int event, long param1, long param2, int handle) {
        synchronized (this) {
            for (Iterator<LiveSession> iterator = mLiveSessionList.iterator(); iterator.hasNext(); ) {
                LiveSession session = iterator.next();
                if (session != null && session.handleNativeEvent(event, param1, param2, handle)) return;
            }
            for (Iterator<VodSession> iterator = mVodSessionList.iterator(); iterator.hasNext(); ) {
                VodSession session = iterator.next();
                if (session != null && session.handleNativeEvent(event, param1, param2, handle)) return;
            }
            for (Iterator<DownloadSession> iterator = mDlSessionList.iterator(); iterator.hasNext(); ) {
                DownloadSession session = iterator.next();
                if (session != null && session.handleNativeEvent(event, param1, param2, handle)) return;
            }
        }

        if (handle != mJPHandle) {
        }
    }

    // Called from native
    public void onPlayerEvent(int event, long param1, long param2, int handle) {
        // Runs on whatever thread native code calls from. It only packages the arguments and
        // queues them, leaving dispatch to the player thread.
        Message m = mEventHandler.obtainMessage();
        m.what = Msg.MSG_NDK_EVENT;
        JPlayerEvent info = new JPlayerEvent();
        info.event = event;
        info.param1 = param1;
        info.param2 = param2;
        info.handle = handle;
        m.obj = info;
        mEventHandler.sendMessage(m);
    }



    /**
     * nativeInit returns the player handle, 0 on failure, which nativeRelease later takes back.
     */
    private native long nativeInit();
    private native void nativeRelease(long jp_session_handle);


    private static native void nativeSetLogPrint(boolean print_console, boolean print_file, String file_path);

    private static native void nativeEnableFeature(int feature_type, boolean enabled);

    private static native void nativeSetDeviceInfo(String device_sn, String extend_info_json);
    private static native void nativeSetVqeParam(int key, int param);
}

/*
 * Runs one remote VOD playback session as an Android Handler bound to the given Looper. Each
 * public request packs its arguments into a Message coded 40 to 53 and posts it, so handleMessage
 * makes the native calls one at a time, in posting order, on that Looper's thread.
 * handleNativeEvent takes native event codes, keeps only those for the current VOD handle and
 * reposts them as messages, so callbacks also arrive on that thread. mVodHandle is set by the open
 * message and cleared by the close message; requests handled before open completes pass handle 0
 * to native code.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qihoo.jia.play.oper.GL2VideoView;

public class VodSession extends Handler {
	private static final String TAG = "VodSession"; 
	private long mJPHandle = 0; // 握手成功后的句柄；
	/**
	 * Zero means no open session; isOpened and the event filter both test against it.
	 */
	private long mVodHandle = 0; // VOD回放句柄，开启session成功后会返回一个ID号，后续跟此音视频通讯都是通过此ID来实现；
	private VodSessionCallback mCallback = null; // 会话事件回调类；
	
	// vod open info
	private class VodInfo {
		String mUrl = null;
		int mStartAt = 0;
		String mDecryptKey = null;
	}
	
	// callback definition
	public interface VodSessionCallback {
		void onVodSessionOpen(boolean vod);
		void onVodSessionStatusChanged(int status);
		void onVodSessionOpenResult(int vodHandle, int error);
		void onVodSeekResult(int error);
		void onVodPauseResult(boolean b, int error);
		void onVodSnapshotResult(int error);
		void onVodPlayProgress(long ts);
		void onVodTotalDuration(long duration);
		void onVodPlayOver();
		void onVodSessionCloseResult(int error);
	}
	
	/**
	 * The Looper decides which thread runs every native call and every callback.
	 */
	public VodSession(Looper l, long jpHandle) {
		super(l);
		mJPHandle = jpHandle;
	}
	
	public void setCallback(VodSessionCallback callback) {
		this.mCallback = callback;
	}
	
	// 开启VOD
	public void open(String url, int startAt, String key) {
		// A Message holds only two ints and one object, so the three open arguments are bundled
		// into one VodInfo.
		VodInfo vi = new VodInfo();
		vi.mUrl = url;
		vi.mStartAt = startAt;
		vi.mDecryptKey = key;
		Message msg = obtainMessage();
		msg.what = 40;
		msg.obj = vi;
		sendMessage(msg);
	}
	
	public boolean isOpened() {
		// Reflects only messages already handled: right after open() this stays false until
		// message 40 has run.
		return mVodHandle!=0;
	}
	
	// 关闭VOD
	public void close() {
		// Queued behind earlier requests, so pending seeks or pauses still run on the old handle
		// before it is closed.
		sendEmptyMessage(41);
	}
	
	// 定位到制定时间开始回放
	public void seekTo(int seconds) {
		Message msg = obtainMessage();
		msg.what = 42;
		msg.arg1 = seconds;
		sendMessage(msg);
	}
	
	// 暂停、继续VOD回放；
	public void pause(boolean bPause) {
		Message msg = obtainMessage();
		msg.what = 43;
		// arg1 carries only ints, so the flag is sent as 1 or 0 and decoded with ==1.
		msg.arg1 = bPause?1:0;
		sendMessage(msg);
	}
	
	// 设置静音
	public void setMute(boolean b) {
		Message msg = obtainMessage();
		msg.what = 44;
		msg.arg1 = b?1:0;
		sendMessage(msg);
	}
	
	// 远程VOD关联视频播放窗口;
	public void setVideoView(GL2VideoView videoView, int videoViewID) {
		Message msg = obtainMessage();
		msg.what = 46;
		// The native handle is read now on the caller's thread; a zero handle is dropped later
		// without a native call.
		msg.obj = videoView.getNativeHandle();
		msg.arg1 = videoViewID;
		sendMessage(msg);
	}

	// 当前帧文件截图，保存到指定路径下
	public void snapshot(String snPathName) {
		Message msg = obtainMessage();
		msg.what = 51;
		msg.obj = snPathName;
		sendMessage(msg);
	}
	
	// event processing
	public boolean handleNativeEvent(int msg, long param1, long param2, int handle) {
		boolean res = false;
		// Returns false for events of other handles so the caller can route them elsewhere; while
		// no session is open, events with handle 0 still match.
		if (handle == mVodHandle) { 
			res = true;
			Message message;
			switch (msg) {
			case 1002:
				message = obtainMessage();
				message.what = 47;
				// The cast keeps only the low 32 bits of param1.
				message.arg1 = (int) param1;
				sendMessage(message);
				break;
				
			case 1003:
				message = obtainMessage();
				message.what = 48;
				// Boxed as Long so the full 64-bit value survives; handleMessage unboxes it.
				message.obj = param1;
				sendMessage(message);
				break;
			case 1101:
				message = obtainMessage();
				message.what = 49;
				message.obj = param1;
				sendMessage(message);
				break;
			case 1102:
				sendEmptyMessage(50);
				break;
				
			case 1103:
				message = obtainMessage();
				message.what = 52;
				message.arg1 = (int) param1;
				message.arg2 = (int) param2;
				sendMessage(message);
				break;
			case 1104:
				message = obtainMessage();
				message.what = 53;
				message.arg1 = (int) param1;
				sendMessage(message);
				break;
				
			default:
				// Unknown codes also report false even when the handle matches.
				res = false;
			}
		}
		return res;
	}
	
	// messages process
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 40: {
			VodInfo vi = (VodInfo)msg.obj;
			// A nonzero returned handle counts as a successful open, which is what
			// onVodSessionOpen receives.
			mVodHandle = nativeOpen(mJPHandle, vi.mUrl, vi.mStartAt, vi.mDecryptKey);
			if (mCallback!=null) { mCallback.onVodSessionOpen(mVodHandle!=0); }
			break; }
			
		case 41: {
			// The native result is ignored; mVodHandle is cleared right after, so later events no
			// longer match.
			nativeClose(mVodHandle);
			mVodHandle = 0;
			break; }
		
		case 42: {
			int error = nativeSeekTo(mVodHandle, msg.arg1);
			if (mCallback!=null) { mCallback.onVodSeekResult(error); }
			break; }
			
		case 43: {
			boolean bPause = msg.arg1==1;
			int error = nativePause(mVodHandle, bPause);
			if (mCallback!=null) { mCallback.onVodPauseResult(bPause, error); }
			break; }
			
		case 44: {
			boolean b = msg.arg1==1;
			nativeSetMute(mVodHandle, b);
			break; }
				
		case 46: {
			long videoViewObj = (Long)msg.obj;
			if (videoViewObj!=0) {
				nativeSetVideoView(mVodHandle, videoViewObj, msg.arg1);
			}
			break; }
				
		case 51: {
			int error = nativeSnapshot(mVodHandle, (String)msg.obj);
			if (mCallback!=null) { mCallback.onVodSnapshotResult(error); }
			break; }
			
		case 47: {
			if (mCallback!=null) { mCallback.onVodSessionStatusChanged(msg.arg1); }
			break; }
			
		case 48: {
			if (mCallback!=null) { mCallback.onVodPlayProgress((Long)msg.obj); }
			break; }
			
		case 49: {
			if (mCallback!=null) { mCallback.onVodTotalDuration((Long)msg.obj); }
			break; }
		case 50: {
			if (mCallback!=null) { mCallback.onVodPlayOver(); }
			break; }
			
		case 52: {
			// Both values come from event 1103, already cut to int.
			if (mCallback!=null) { mCallback.onVodSessionOpenResult(msg.arg1, msg.arg2); }
			break; }
			
		case 53: {
			if (mCallback!=null) { mCallback.onVodSessionCloseResult(msg.arg1); }
			break; }
		}
	}
	
	// native definition
	private native long nativeOpen(long jpHandle, String url, int startAt, String decryptKey);
	private native int nativeClose(long vodHandle);
	private native int nativeSeekTo(long vodHandle, int secs);
	private native int nativePause(long vodHandle, boolean bPause);
	private native void nativeSetMute(long vodHandle, boolean bMute);
	private native int nativeSetVideoView(long vodHandle, long nativeglvideoview, int viewID);
	private native int nativeSnapshot(long vodHandle, String snFile);
}

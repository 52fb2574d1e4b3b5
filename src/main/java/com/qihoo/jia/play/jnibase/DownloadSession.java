/*
 * Wraps one native download in an Android Handler. open, close and pause post messages 60, 61 and
 * 62, so the native calls run in order on the looper passed to the constructor. Native events
 * arrive through handleNativeEvent, are filtered against the stored download context, and are
 * reposted as messages 65 to 69. handleMessage turns those into DownloadSessionCallback calls on
 * the same looper thread. mDlHandle is set and cleared, and mDlContext set, only inside
 * handleMessage; isOpened and getContext read them.
 */
package com.qihoo.jia.play.jnibase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DownloadSession extends Handler {

	private long mJPHandle = 0;;
	private long mDlHandle = 0;
	private long mDlContext = 0;
	private DownloadSessionCallback mCallback = null;
	private final static String TAG = "DownloadSession";
	public interface DownloadSessionCallback {
		public void onDownloadSessionOpen(boolean openOK);
		
		public void onDownloadSessionOpenResult(final long dlContext, final int errCode);
		public void onDownloadSessionCloseResult(final long dlContext, final int errCode);		
		public void onDownloadSessionProgress(final long dlContext, final int nPercent);
		public void onDownloadSessionOver(final long dlContext, final boolean succOrFail);
		public void onDownloadSessionError(final long dlContext, final int errCode);
	}
	/**
	 * Carries the four open arguments in one object because a Message holds a single obj.
	 */
	private class DownloadInfo {
		String mUrl;
		int mStartAt;
		String mDecryptKey;
		String mFilePath;
	}
	

	/**
	 * The looper decides which thread runs the native calls and delivers every callback; japHandle
	 * is passed unchanged to nativeOpen.
	 */
	public DownloadSession(Looper looper,long japHandle) {
		super(looper);
		mJPHandle = japHandle;
	}
	
	public void setCallback(final DownloadSessionCallback callback) {
		mCallback = callback;
	}

    public void open(final String url, final int startAt, final String decryptKey, final String filePath) {
    	DownloadInfo info = new DownloadInfo();
    	info.mUrl = url;
    	info.mStartAt = startAt;
    	info.mDecryptKey = decryptKey;
    	info.mFilePath = filePath;
    	
        Message msg = this.obtainMessage();
        msg.what = 60;
        msg.obj = info;
        this.sendMessage(msg);    	    	
    }
    
    public boolean isOpened() {
    	return (mDlHandle != 0);
    }
    
	public void close() {
		this.sendEmptyMessage(61);
	}

	public long getContext() {
    	return mDlContext;
	}	

	public void pause(final boolean paused) {
    	Message msg = this.obtainMessage();
    	msg.what = 62;
    	// The flag travels as arg1 set to 1 or 0 and is turned back into a boolean in case 62.
    	msg.arg1 = paused ? 1 : 0;
    	this.sendMessage(msg);
	}

	private native long nativeOpen(final long JpHandle, final String url, final int startAt, final String decryptKey, final String filePath);
	private native long nativeGetContext(final long dlHandle);
	private native int nativeClose(final long dlHandle);
	private native int nativePause(final long dlHandle, final boolean paused);
	
	// forwards native download events (1300-1304) to the handler thread as messages 65-69
	public boolean handleNativeEvent(int msgType, long user,long param, int param2) {
		boolean handled = false;
		// An event whose user value differs from the current download context is left unhandled
		// and returns false, so callers can tell it was not consumed.
		if (user != mDlContext) {
			return handled;
		}
		
		Message msg = null;
		switch (msgType) {
		case 1300:
			msg = this.obtainMessage();
			msg.what = 65;
			msg.obj = user;
			// The long param is narrowed to int for arg2, and user is boxed into a Long that
			// handleMessage casts back.
			msg.arg2 = (int)param;
			this.sendMessage(msg);	
			handled = true;
			break;
		case 1301:			
			msg = this.obtainMessage();
			msg.what = 66;
			msg.obj = user;
			msg.arg2 = (int)param;
			this.sendMessage(msg);	
			handled = true;
			break;
		case 1302:
			msg = this.obtainMessage();
			msg.what = 67;
			msg.obj = user;
			msg.arg2 = (int)param;
			this.sendMessage(msg);	
			handled = true;
			break;	
		case 1303:
			msg = this.obtainMessage();
			msg.what = 68;
			msg.obj = user;
			msg.arg2 = (int)param;
			this.sendMessage(msg);	
			handled = true;
			break;
		case 1304:
			msg = this.obtainMessage();
			msg.what = 69;
			msg.obj = user;
			msg.arg2 = (int)param;
			this.sendMessage(msg);	
			handled = true;
			break;
		}
		return handled;
	}
	@Override
	public void handleMessage(final Message msg) {
		switch(msg.what) {
	    case 60: {
           	DownloadInfo info = (DownloadInfo)msg.obj;
           	// The context is stored before onDownloadSessionOpen, so getContext inside that callback
           	// gives this download's context.
           	mDlHandle = nativeOpen(mJPHandle, info.mUrl, info.mStartAt, info.mDecryptKey, info.mFilePath);
           	// A zero handle means the open failed; the context then keeps its earlier value and
           	// the callback gets false.
           	if (mDlHandle != 0L) {
           		mDlContext = nativeGetContext(mDlHandle);
           	}
            if (mCallback != null) {
            	mCallback.onDownloadSessionOpen(mDlHandle != 0);
            }
            
		} break;
	    case 61: {
           	nativeClose(mDlHandle);
           	// Zeroing the handle makes isOpened return false once the close is processed;
           	// mDlContext keeps its old value.
           	mDlHandle = 0;
		} break;
	    case 62: {
           	boolean paused = (msg.arg1 == 1 ? true : false);
           	// Runs with whatever handle is current, which is 0 if no open succeeded or a close has
           	// run.
           	nativePause(mDlHandle, paused);
		} break;
		
    	case 65: {
            if (mCallback != null) {
            	mCallback.onDownloadSessionOpenResult((Long)msg.obj, msg.arg2);
            }

    	} break;
    	
    	case 66: {
            if (mCallback != null) {
            	mCallback.onDownloadSessionCloseResult((Long)msg.obj, msg.arg2);
            }

    	} break;
    	case 67: {
            if (mCallback != null) {
            	mCallback.onDownloadSessionProgress((Long)msg.obj, msg.arg2);
            }

    	} break;    	
    	case 68: {
            if (mCallback != null) {
            	// A nonzero arg2 from native event 1303 is reported as success.
            	mCallback.onDownloadSessionOver((Long)msg.obj, msg.arg2 != 0 ? true : false);
            }

    	} break;    	
    	case 69: {
            if (mCallback != null) {
            	mCallback.onDownloadSessionError((Long)msg.obj, msg.arg2);
            }

    	} break;    	
		}			
		
		
	}	

}

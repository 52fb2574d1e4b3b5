/*
 * Handles FileDownloadTask messages on the thread of the Looper this Handler was created on,
 * turning them into screen updates. MESSAGE_PROGRESS moves the progress bar or, on the failure
 * code, sets displayState 1. MESSAGE_SAVED sets displayState 0, and both state changes redraw the
 * buttons. Other message codes are ignored.
 */
package com.belsatra.weixiao15748.view.activity.cloudstorage;

import android.os.Handler;
import android.os.Message;

class FileDetailsFileProgressHandler extends Handler{
	
	FileDetailsFileActivity activity;
	
    FileDetailsFileProgressHandler(FileDetailsFileActivity activity) {
    	
    	this.activity = activity;
    	
    }

    @Override
    public void handleMessage(Message msg) {
    	
        switch (msg.what) {

        case FileDownloadTask.MESSAGE_PROGRESS:
        	
        	// -100 marks a failed download
        	if(msg.arg1 == -100) {
        		
        		activity.displayState = 1;
        		activity.updateButtons();
        		
        	} else {
        		
        		int progress = msg.arg1;
        		
        		// The task computes the percentage from the server's content length, so it can
        		// exceed 100. For example, 2048 bytes read against a stated length of 1024 gives
        		// 200, which is shown as 100.
        		if(progress > 100) {
        			
        			progress = 100;
        			
        		}
        		
        		activity.downloadProgress.setProgress(progress);
        		
        	}
        	
            break;
            
        case FileDownloadTask.MESSAGE_SAVED:
        	
        	activity.displayState = 0;
        	activity.updateButtons();
        	
        	break;
        }
        
    }
	
}

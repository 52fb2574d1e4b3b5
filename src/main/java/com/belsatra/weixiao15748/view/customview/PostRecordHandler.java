/*
 * Updates the post view's recording UI on the handler's thread. Message 110 carries the level in
 * arg1 and the seconds in arg2 from the recorder callback, 111 refreshes the voice views after a
 * successful recording, and other codes do nothing.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.R;

class PostRecordHandler extends Handler {
	final PostView postView;
	
	PostRecordHandler(PostView postView) {
		super();
		this.postView = postView;
	}
	
	@Override
    public void handleMessage(Message msg) {
		switch (msg.what) {
			case 110:
				// Example: arg1 45 gives level 4, so icon_mic_level_4 is shown.
				int level = msg.arg1/10;
		
				// Seconds from 0 to 60 are shown with a trailing quote mark; any other value hides
				// the counter.
				if(msg.arg2 >= 0 && msg.arg2 <= 60){
					if(postView.timeText.getVisibility() == View.INVISIBLE)
						postView.timeText.setVisibility(View.VISIBLE);
					
					postView.timeText.setText(String.valueOf(msg.arg2)+"\"");
				} else if(postView.timeText.getVisibility() == View.VISIBLE){
					postView.timeText.setVisibility(View.INVISIBLE);
				}
		
		
				int[] micImages = {
										R.drawable.icon_mic_level_0,
										R.drawable.icon_mic_level_1,
										R.drawable.icon_mic_level_2,
										R.drawable.icon_mic_level_3,
										R.drawable.icon_mic_level_4,
										R.drawable.icon_mic_level_5,
										R.drawable.icon_mic_level_6,
										R.drawable.icon_mic_level_7,
										R.drawable.icon_mic_level_8,
								  };
		
				// Levels of 9 and above (arg1 of 90 or more), or negative ones, fall back to
				// icon_mic_level_6.
				if(level >= 0 && level<9) {
					postView.micMoveIcon.setBackgroundResource(micImages[level]);
				}else {
					postView.micMoveIcon.setBackgroundResource(micImages[6]);
				}
				break;
			case 111:
				postView.refreshVoiceViews();
				break;
			default:
				break;
		}
		super.handleMessage(msg);
    }
	
}

/*
 * Drives the send view's recording UI from recorder messages. Message 110 updates the seconds
 * counter from arg2 and the mic level icon from arg1, 111 sends the finished voice message, and
 * other codes fall through.
 */
package com.belsatra.weixiao15748.view.customview;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.R;

class SendMessageRecordHandler extends Handler {
	final SendMessageView sendMessageView;
	
	SendMessageRecordHandler(SendMessageView sendMessageView) {
		this.sendMessageView = sendMessageView;
	}
	
	@Override
    public void handleMessage(Message msg) {
		switch (msg.what) {
			case 110:
				// Example: arg1 73 gives level 7 and icon_mic_level_7; arg1 120 gives 12, which is
				// out of range.
				int level = msg.arg1/10;
		
				// Only 0 to 60 seconds are shown, as in 12 followed by a quote mark; other values
				// hide the counter.
				if(msg.arg2 >= 0 && msg.arg2 <= 60){
					if(sendMessageView.timeText.getVisibility() == View.INVISIBLE)
						sendMessageView.timeText.setVisibility(View.VISIBLE);
					
					sendMessageView.timeText.setText(String.valueOf(msg.arg2)+"\"");
				} else if(sendMessageView.timeText.getVisibility() == View.VISIBLE){
					sendMessageView.timeText.setVisibility(View.INVISIBLE);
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
		
				// Out-of-range or negative levels show icon_mic_level_8, the last entry in the
				// table.
				if(level >= 0 && level<9) {
					sendMessageView.micMoveImage.setBackgroundResource(micImages[level]);
				}else {
					sendMessageView.micMoveImage.setBackgroundResource(micImages[8]);
				}
				break;
			case 111:
				// Queued by the recorder callback on success, so sending runs on this handler's
				// thread.
				sendMessageView.sendVoice();
				break;
			default:
				break;
		}
		super.handleMessage(msg);
    }
	
}

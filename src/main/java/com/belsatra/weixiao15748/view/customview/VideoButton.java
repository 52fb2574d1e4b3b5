package com.belsatra.weixiao15748.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * A Button that tells a short tap from a hold of LONG_PRESS_DELAY ms: pressing schedules
 * longPressTask, and releasing or cancelling before it runs removes it. After a triggered hold,
 * releasing reports finish, or cancel if the last move was above the button. Touch cancellation
 * also reports cancel, and each move reports whether the finger is above the top edge.
 */
public class VideoButton extends Button {

	private static final long LONG_PRESS_DELAY = 300;
	private boolean movedOut = false;
	boolean pressTriggered;
	VideoButtonListener listener;
	/**
	 * Callback used to start long press 
	 */
	private Runnable longPressTask = new VideoButtonCompletion(this);

	public VideoButton(Context context) {
		super(context);
	}

	public VideoButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VideoButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			movedOut = false;
			pressTriggered = false;
			// Any later release or cancel while pressTriggered is still false removes this task,
			// so a quick tap never starts a recording.
			this.postDelayed(longPressTask, LONG_PRESS_DELAY);
			break;
		case MotionEvent.ACTION_UP:
			if (pressTriggered) {
				if(movedOut) {
					if(listener != null) {
						listener.onRecordCancel();
					}
				}else {
					if(listener != null) {
						listener.onRecordFinish();
					}
				}
				pressTriggered = false;
			} else {
				this.removeCallbacks(longPressTask);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			this.removeCallbacks(longPressTask);
			if (pressTriggered) {
				if(listener != null) {
					listener.onRecordCancel();
				}
				pressTriggered = false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Reported on every move, even when the value has not changed; a release after a move
			// above the top edge cancels instead of finishing.
			movedOut = y < 0 ? true : false;
			if(listener != null) {
				listener.onMoveOutChanged(movedOut);
			}
		}
		// Every event is still passed on, so the button keeps its normal pressed state and click
		// handling.
		return super.onTouchEvent(event);
	}
	public void setVideoButtonListener(VideoButtonListener l) {
		this.listener = l;
	}
	
	public interface VideoButtonListener {
		void onRecordFinish();
		void onRecordCancel();
		void onMoveOutChanged(boolean b);
		void onLongPressStart() ;
	}
}

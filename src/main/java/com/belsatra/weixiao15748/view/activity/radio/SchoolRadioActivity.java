/*
 * Plays a school radio programme and mirrors the player's state on screen. Without a nid extra, it
 * shows the programme held by the RadioPlayer singleton; with one, it asks SchoolRadioRequester
 * for the details, which RadioInfoCallback receives. Playback events arrive as local broadcasts,
 * which RadioActionReceiver turns into MSG_* messages for PlaybackHandler. Package-visible fields
 * such as radio, handler, radioManager and several views are shared with these helper classes. The
 * receiver is registered at the end of onCreate and removed in onDestroy.
 */
package com.belsatra.weixiao15748.view.activity.radio;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RadioPlayer;
import com.belsatra.weixiao15748.controller.request2.SchoolRadioRequester;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.SchoolRadioEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

@SuppressWarnings("deprecation")
public class SchoolRadioActivity extends BaseActivity {
	 /**
	  * Message codes posted to handler; RadioActionReceiver maps each player broadcast action to
	  * one of them.
	  */
	 private final static int MSG_REFRESH = 0;
	    private final static int MSG_INIT_OVER = 100;
	    private final static int MSG_PLAY = 1;
		private final static int MSG_PAUSE = 2;
	    private final static int MSG_PLAYING = 3;
	    private final static int MSG_SEEK = 4;
	    private final static int MSG_RESET = 5;
	    private final static int MSG_BUFFER = 6;
	    /**
	     * Millisecond units that formatTime uses to split a duration into hours, minutes and
	     * seconds.
	     */
	    private final int secondMillis = 1000;
	    private final int minuteMillis = 60 * secondMillis;
	    private final int hourMillis = 60 * minuteMillis;
	    private String title;
	    private boolean fromOtherSchool;
	    private long mediaId;
	    private NetworkImageView backgroundImage;
	    private LinearLayout upLayout;
	 RelativeLayout loadingLayout;
	    private TextView titleText;
	    private TextView broadcasterText;
	 TextView timeStartText;
	    private TextView timeEndText;
	 ProgressBar firstLoadProgress;
	 ImageView playPauseButton;
	 SeekBar seekBar;
	    private RadioActionReceiver receiver;
	
	    private View.OnClickListener playClickListener = new PlayPauseClickListener(this);
	    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBarListener(this);
	RadioPlayer radioManager;

    SchoolRadioEntity radio;
    Handler handler;

    AudioManager amMgr;
    String nid;
    String sid;
    boolean isFinished = false;
    boolean hasError = false;

    /**
     * A single listener instance serves both requesting and abandoning audio focus.
     */
    AudioManager.OnAudioFocusChangeListener afListener = new AudioFocusListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_school_radio);
        StatisticsManager.getInstance().report(13001);

        // The handler must exist before refreshRadio, which posts to it without a null check, and
        // the views must exist before any of them is filled.
        initHandler();
        initViews();

        radioManager = RadioPlayer.getInstance();
        Intent dataIntent = getIntent();
        title = dataIntent.getStringExtra("title");
        radioManager.setCurrentTitle(title);
        updateSubTitleBar(title, -1, null);
        fromOtherSchool = getIntent().getBooleanExtra("fromOtherSchool", false);
        sid = getIntent().getStringExtra("sid");
        // A missing or empty sid falls back to the app's own server id.
        if (StringUtils.isEmpty(sid)) {
            sid = AppConstants.serverAppId;
        }
        // The mid extra defaults to 0 when absent.
        mediaId = getIntent().getLongExtra("mid", 0);
        nid= dataIntent.getStringExtra("nid");
        // Without a nid, the programme comes from the player: the nid is recovered from where
        // showRadioInfo stored radio.nid, and the screen is rebuilt from the player's cached
        // entity without a network request.
        if (TextUtils.isEmpty(nid)) {
            nid = radioManager.getRadioUrl();
            radio = radioManager.getRadioEntity();
            refreshRadio();
            refreshSubTitle();
            loadingLayout.setVisibility(View.GONE);
        } else {
            // With a nid, the overlay stays visible until updatePlaybackState hides it.
            loadingLayout.setVisibility(View.VISIBLE);
            loadRadioDetail();
        }
        registerActionReceiver();
    }

    /**
     * Shows a comment button with the comment count only when a nid is known, the programme is not
     * from another school and its details have loaded; every other case gets a plain title bar.
     */
    final void refreshSubTitle() {
        if (TextUtils.isEmpty(nid) || fromOtherSchool) {
            updateSubTitleBar(title, -1, null);
        } else if (radio == null) {
            updateSubTitleBar(title, -1, null);
        } else {
            updateSubTitleTextBar(title, "评论("+ radio.commentnum + ")", new ReplyClickListener(this));
        }
    }

    /**
     * Hides the end time and shows the first-load spinner, then requests the details for nid under
     * sid. It is also used after returning from another activity and when the reply count changes,
     * which refreshes the comment count.
     */
    private void loadRadioDetail() {
        timeEndText.setVisibility(View.GONE);
        firstLoadProgress.setVisibility(View.VISIBLE);
        RadioInfoCallback callback = new RadioInfoCallback(this);
        SchoolRadioRequester.getInstance().loadSchoolRadio(nid, sid, callback);
    }

    /**
     * Completes a detail load. With no programme or no audio address, it shows errorMessage (or,
     * when that is empty, a default tip to contact the administrator) and hides the title bar's
     * right button. Otherwise it asks the handler for a refresh. The title bar and loading overlay
     * are updated in both cases.
     */
    void updatePlaybackState(String errorMessage) {
        if (radio == null || StringUtils.isEmpty(radio.radio)) {
            showTipsView(StringUtils.isEmpty(errorMessage) ? "广播播放地址异常。\n如有问题，请联系管理员。" : errorMessage);
            setRightTextTitleBarBtnVisable(View.GONE);
        } else {
            // handler is null after releaseHandler, so the post is guarded.
            if (null != handler) {
                handler.sendEmptyMessage(MSG_REFRESH);
            }
            hideTipsView();
        }
        refreshSubTitle();
        loadingLayout.setVisibility(View.GONE);
    }

    private void initViews() {
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        backgroundImage = (NetworkImageView)findViewById(R.id.iv_bg);
        playPauseButton = (ImageView)findViewById(R.id.play_pause);
        // The play button and the upper layout share one PlayPauseClickListener instance.
        playPauseButton.setOnClickListener(playClickListener);
        titleText = (TextView)findViewById(R.id.tv_title);
        firstLoadProgress = (ProgressBar)findViewById(R.id.pb_first_load);
        upLayout = (LinearLayout)findViewById(R.id.ll_radio_up);
        upLayout.setOnClickListener(playClickListener);
        broadcasterText = (TextView)findViewById(R.id.tv_name);
        timeStartText = (TextView)findViewById(R.id.tv_time_start);
        timeEndText = (TextView)findViewById(R.id.tv_time_end);
        seekBar = (SeekBar)findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(seekListener);

    }

    private void setupBackClick() {
        RelativeLayout backButton = (RelativeLayout)findViewById(R.id.sub_title_bar_ll_left);
        if (null != backButton)
            backButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Formats milliseconds as [h:]mm:ss: the hour part appears only from one hour on and is not
     * padded, while minutes and seconds are padded to two digits. Example: 3,725,000 gives "1:",
     * the remainder 125,000 gives 2 minutes as "02:", and the remainder 5,000 gives "05", so the
     * result is "1:02:05"; 0 gives "00:00".
     */
    String formatTime(int remindMillis) {
        String remindTime = "";
        if (remindMillis >= hourMillis)
            remindTime += remindMillis / hourMillis + ":";
        if (remindMillis % hourMillis >= 10 * minuteMillis)
            remindTime += remindMillis % hourMillis / minuteMillis + ":";
        else
            remindTime += "0" + remindMillis % hourMillis / minuteMillis + ":";
        if (remindMillis % minuteMillis >= 10 * secondMillis)
            remindTime += remindMillis % minuteMillis / secondMillis;
        else
            remindTime += "0" + remindMillis % minuteMillis / secondMillis;
        return remindTime;
    }

    /**
     * Resets the screen for a freshly loaded programme. It stores the programme's nid in the
     * player so a later visit without a nid can find it, shows the spinner and play icon, zeroes
     * the times, and loads the background with ImageLoadListener.
     */
    final void showRadioInfo() {
        hideTipsView();
        radioManager.setRadioUrl(radio.nid);
        upLayout.setVisibility(View.VISIBLE);
        firstLoadProgress.setVisibility(View.VISIBLE);
        timeEndText.setVisibility(View.GONE);
        titleText.setText(radio.title);
        broadcasterText.setText(radio.broadcaster);
        backgroundImage.setDefaultImageResId(R.drawable.bg_school_radio_img);
        backgroundImage.setErrorImageResId(R.drawable.bg_school_radio_img);
        backgroundImage.setImageUrl(radio.background, MainApplication.getImageLoader(), new ImageLoadListener(this));
        playPauseButton.setImageResource(R.drawable.school_radio_play);
        // Before the player is prepared there is no duration, so a placeholder range of 100 is
        // used; showPlayingProgress later sets the range to the duration.
        seekBar.setMax(100);
        seekBar.setProgress(0);
        timeStartText.setText("" + formatTime(0));
        timeEndText.setText("" + formatTime(0));

        //显示流量提醒
        if (radio.limit && !AppInfo.isWifiConnected()) {
            Dialog dialog = DialogHelper.createConfirmDialog(
                    this,
                    "您正在使用手机网络，继续收听可能产生超额流量（" + radio.fileSize + "M），建议转到WIFI环境下收听。",
                    "确定", null, new DismissClickListener(this));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Moves from the first-load layout to live progress: the seek bar's range becomes the
     * duration, and the position and duration appear as times in the units formatTime treats as
     * milliseconds.
     */
    final void showPlayingProgress() {
        upLayout.setVisibility(View.GONE);
        firstLoadProgress.setVisibility(View.GONE);
        timeEndText.setVisibility(View.VISIBLE);
        seekBar.setMax(radioManager.getDuration());
        timeStartText.setText("" + formatTime(radioManager.getCurrentPosition()));
        timeEndText.setText("" + formatTime(radioManager.getDuration()));
        seekBar.setProgress(radioManager.getCurrentPosition());
    }

    /**
    * refresh the current radio info
    */
    final void refreshRadio() {
        // Without an entity, only a no-data tip is shown and nothing else is touched.
        if (null == radio) {
            showTipsView("没有相关数据");
            return;
        }

        // Unlike showRadioInfo, this uses the small image loader with no load listener, and it
        // sets the placeholder images after the URL.
        backgroundImage.setImageUrl(radio.background, MainApplication.getSmallImageLoader());
        backgroundImage.setDefaultImageResId(R.drawable.bg_school_radio_img);
        backgroundImage.setErrorImageResId(R.drawable.bg_school_radio_img);
        titleText.setText(radio.title);
        broadcasterText.setText(radio.broadcaster);
        // An already prepared player takes the screen straight to the playing layout. A started
        // player also gets the pause icon and a MSG_PLAYING message 10 ms later.
        if (radioManager.isPrepared()) {
            upLayout.setVisibility(View.GONE);
            firstLoadProgress.setVisibility(View.GONE);
            timeEndText.setVisibility(View.VISIBLE);
            seekBar.setMax(radioManager.getDuration());
            timeStartText.setText("" + formatTime(radioManager.getCurrentPosition()));
            timeEndText.setText("" + formatTime(radioManager.getDuration()));
            seekBar.setProgress(radioManager.getCurrentPosition());
            if (radioManager.isStarted()) {
                playPauseButton.setImageResource(R.drawable.school_radio_pause);
                handler.sendEmptyMessageDelayed(MSG_PLAYING, 10);
            } else {
                playPauseButton.setImageResource(R.drawable.school_radio_play);
            }
        } else {
            // The player is not yet prepared, so the spinner is shown and the handler is asked to
            // refresh.
            firstLoadProgress.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(MSG_REFRESH);
        }
        hideTipsView();
    }

    private void initHandler() {
        handler = new PlaybackHandler(this);
    }

    /**
     * Removes the listed pending messages and sets handler to null; after that,
     * updatePlaybackState skips its refresh request.
     */
    private void releaseHandler() {
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH);
            handler.removeMessages(MSG_INIT_OVER);
            handler.removeMessages(MSG_PLAY);
            handler.removeMessages(MSG_PAUSE);
            handler.removeMessages(MSG_PLAYING);
            handler.removeMessages(MSG_SEEK);
            handler.removeMessages(MSG_BUFFER);
            handler = null;
        }
    }

    /**
     * Requests transient audio focus on the music stream, or abandons it; a null context does
     * nothing. Both calls pass the same afListener, because abandonAudioFocus identifies the
     * request by its listener.
     */
    private void changeAudioFocus(Context context, boolean request) {
        if (null != context) {
            amMgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            if (request) {
                amMgr.requestAudioFocus(afListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } else {
                amMgr.abandonAudioFocus(afListener);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from any started activity reloads the details, which refreshes the comment
        // count in the title bar.
        loadRadioDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered at the end of onCreate, so player broadcasts stop
        // reaching this activity.
        unregisterActionReceiver();
    }

    /**
     * The receiver is registered with LocalBroadcastManager, so only broadcasts sent through the
     * app's own local manager reach it.
     */
    private void registerActionReceiver() {
        receiver = new RadioActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("INIT_RADIO_OVER");
        filter.addAction("PLAY_RADIO");
        filter.addAction("PAUSE_RADIO");
        filter.addAction("PLAYING_RADIO");
        filter.addAction("SEEKBAR_RADIO");
        filter.addAction("RESET_RADIO");
        filter.addAction("BUFFER_RADIO");
        filter.addAction("ACTION_REPLY_COUNT_CHANGED");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }
    private void unregisterActionReceiver(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * Turns each player broadcast into a handler message so the screen updates run in
     * PlaybackHandler; a reply-count change reloads the details instead.
     */
    private class RadioActionReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("INIT_RADIO_OVER")){//播放器准备播放
                handler.sendEmptyMessage(MSG_INIT_OVER);
            }else if(action.equals("PLAY_RADIO")){
                handler.sendEmptyMessage(MSG_PLAY);
            }else if(action.equals("PAUSE_RADIO")){
                handler.sendEmptyMessage(MSG_PAUSE);
            }else if(action.equals("PLAYING_RADIO")){
                handler.sendEmptyMessage(MSG_PLAYING);
            }else if(action.equals("SEEKBAR_RADIO")){
                // The progress goes in the message's obj as a boxed Integer, not in arg1, and
                // defaults to 0 when the extra is missing.
                int progress = intent.getIntExtra("progress", 0);
                handler.sendMessage(handler.obtainMessage(MSG_SEEK, progress));
            }else if(action.equals("RESET_RADIO")){
                handler.sendEmptyMessage(MSG_RESET);
            }else if(action.equals("BUFFER_RADIO")){
                int bufferProgress = intent.getIntExtra("progress", 0);
                handler.sendMessage(handler.obtainMessage(MSG_BUFFER, bufferProgress));
            } else if (action.equals("SETERROR_RADIO")) {
                hasError = intent.getBooleanExtra("hasError", false);
            } else if ("ACTION_REPLY_COUNT_CHANGED".equals(action)) {
                loadRadioDetail();
            }

        }
    }


}

/*
 * Plays a live feed from one camera, chosen from a list fetched for the camera id in the launch
 * intent, through the Qihoo360Camera SDK. The flow runs through requestCameraList, a status lookup
 * by serial, and then startPlayer. Player status reports switch the screen between the loading
 * overlay, the video frame and a retry tip. The selection fields and several methods are
 * package-visible, so the package's listener and callback classes, such as CameraSelectCallback,
 * can change the selection and restart playback. Lifecycle methods stop, resume and release the
 * player, its video view, the SDK login and a screen wake lock.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CameraController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CameraEntity;
import com.belsatra.weixiao15748.model.jentity.CameraListEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.CameraListAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.qihoo.jiasdk.CameraVideoView;
import com.qihoo.jiasdk.Qihoo360Camera;
import com.qihoo.jiasdk.QihooCallback;
import com.qihoo.jiasdk.entity.Camera;
import com.qihoo.jiasdk.entity.UserToken;
import com.qihoo.jiasdk.play.CameraPlayer;
import com.qihoo.jiasdk.play.PlayEnums;
import com.qihoo.jiasdk.play.PlayerCallback;

public class CameraActivity extends BaseActivity {

    private CameraListAdapter cameraAdapter;
    /**
     * Serial of the camera being shown. Together with currentTitle it identifies the current entry
     * when stepping through the list, so both must match the same CameraEntity.
     */
    String currentSn;
    /**
     * Token paired with currentSn; startPlayer does nothing unless both are non-empty. This class
     * only ever clears it, in selectDefaultCamera.
     */
    String currentSnToken;
    /**
     * Display title of the current camera, written to the title view by refreshCameraList and
     * compared with entry titles when stepping through the list.
     */
    String currentTitle = "";

    private long cameraId;

    private TextView timeText;
    private TextView titleText;
    private TextView listText;

    private ImageView leftArrow;
    private ImageView rightArrow;

    private RelativeLayout backLayout;
    private RelativeLayout loadingBackLayout;
    private RelativeLayout loadingLayout;
    private RelativeLayout tipBackLayout;

    ListView cameraListView;
    LinearLayout playLayout;

    private FrameLayout playFrame;
    private FrameLayout cameraFrame;

    /**
     * Created at field initialisation so initViews can hand it to the adapter; a row choice goes
     * through CameraSelectCallback to resetPlayback.
     */
    private ResultCallback loadCallback = new CameraSelectCallback(this);
    private View.OnClickListener clickListener = new CameraClickListener(this);

    private boolean isMaster;

    /**
     * Non-null only from the onStart that acquired it until the onStop that released it.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * 加载相关
     */
    private CameraSdkCallback sdkCallback;
    /**
     * The player and the view it draws into are replaced together in startPlayer. resetPlayback
     * releases only the player and leaves the view for the next startPlayer to replace.
     */
    private CameraPlayer cameraPlayer;
    private CameraVideoView videoView;
    private CameraPlayerCallback playerCallback;

    /**
     * Never assigned in this class; every method here that reads it checks for null first and does
     * nothing, or clears the selection, while it is null.
     */
    CameraListEntity cameraList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initViews builds the adapter with isMaster, which initParams reads.
        // checkNetworkAndPlay toggles views that initViews must already have found.
        this.initParams();
        this.initViews();
        this.checkNetworkAndPlay();
    }

    private void initViews() {
        this.setContentView(R.layout.activity_camera);

        cameraListView = (ListView) findViewById(R.id.list_view);
        cameraListView.setVisibility(View.GONE);
        cameraAdapter = new CameraListAdapter(this, isMaster);
        cameraAdapter.setSelectionListener(loadCallback);
        cameraListView.setAdapter(cameraAdapter);

        this.timeText = (TextView) findViewById(R.id.tv_camera_time);
        this.titleText = (TextView) findViewById(R.id.tv_camera_title);
        this.backLayout = (RelativeLayout) findViewById(R.id.rl_back);
        this.backLayout.setOnClickListener(this.clickListener);
        this.loadingBackLayout = (RelativeLayout) findViewById(R.id.rl_loading_back);
        this.loadingBackLayout.setOnClickListener(this.clickListener);
        this.tipBackLayout = (RelativeLayout) findViewById(R.id.rl_tip_back);
        this.tipBackLayout.setOnClickListener(this.clickListener);
        this.loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        this.listText = (TextView) findViewById(R.id.tv_list);
        this.listText.setOnClickListener(clickListener);
        this.leftArrow = (ImageView) findViewById(R.id.iv_left);
        this.leftArrow.setOnClickListener(clickListener);
        this.rightArrow = (ImageView) findViewById(R.id.iv_right);
        this.rightArrow.setOnClickListener(clickListener);
        this.playLayout = (LinearLayout) findViewById(R.id.ll_play);
        this.playLayout.setVisibility(View.GONE);
        this.playFrame = (FrameLayout) findViewById(R.id.fl_play);
        this.cameraFrame = (FrameLayout) findViewById(R.id.fl_camera);
        this.playFrame.setOnClickListener(clickListener);

        this.setLoadingVisibility(View.VISIBLE);
        this.hideTipsView();
    }

    private void initParams() {
        StatisticsManager.getInstance().report(28002);
        Intent intent = this.getIntent();
        // A missing extra gives 0, which is still sent as the id in requestCameraList.
        this.cameraId = intent.getLongExtra("cid", 0);
        this.isMaster = intent.getBooleanExtra("isMaster", false);

        this.sdkCallback = new CameraSdkCallback();
        // The SDK is initialised with the application context once per activity creation, before
        // any login or player creation here; onDestroy logs it out.
        Qihoo360Camera.init(this.getApplication(), this.sdkCallback);
        this.playerCallback = new CameraPlayerCallback();
    }

    /**
     * 用当前用户登录 sdk
     */
    private void loginSdk() {
        // Login is skipped until a list with login data is present, but startPlayer still goes on
        // to create a player either way.
        if (cameraList != null && cameraList.login != null) {
            UserToken userToken = new UserToken();
            userToken.setUid(UserSession.getInstance().getUid() + "");
            userToken.setUsid(this.cameraList.login.usid);
            userToken.setPushKey(this.cameraList.login.pushKey);
            Qihoo360Camera.loginSDK(userToken);
        }
    }

    /**
     * 检查摄像头是否打开，并根据结果播放
     *
     * @param switchStatus true：正在切换摄像头
     */
    private void fetchCameraStatus(final boolean switchStatus) {
        // switchStatus is passed to CameraStartCallback unchanged: resetPlayback passes true and
        // reloadCameras passes false.
        if (!StringUtils.isEmpty(this.currentSn)) {
            CameraController.getInstance().getCameraByCode(this.currentSn, new CameraStartCallback(this, switchStatus));
        } else {
            // With no serial there is nothing to look up, so the tip offers only leaving the
            // screen.
            this.showTipsView("当前时间没有开启的摄像头", "返回上一页", new CameraBackClickListener(this));
            this.setLoadingVisibility(View.GONE);
        }
    }

    /**
     * 检查是否为 wifi 网络
     */
    private void checkNetworkAndPlay() {
        // Off Wi-Fi, the list request waits behind a tip whose button is handled by
        // ReloadClickListener, and the loading overlay is hidden meanwhile.
        if (AppInfo.isWifiConnected()) {
            this.requestCameraList();
        } else {
            this.setLoadingVisibility(View.GONE);
            this.showTipsView("您正在使用非wifi网络,播放将产生流量费用", "继续播放", new ReloadClickListener(this));
        }
    }

    /**
     * 请求摄像头列表
     */
    void requestCameraList() {
        CameraController.getInstance().getCameraList(this.cameraId, new CameraListCallback(this));
    }

    /**
     * 控制 loading 状态
     *
     * @param visibility 是否隐藏
     */
    void setLoadingVisibility(int visibility) {
        this.loadingLayout.setVisibility(visibility);
        this.loadingBackLayout.setVisibility(visibility);

        // The camera frame is shown exactly when loading is not VISIBLE, so both INVISIBLE and
        // GONE reveal it.
        if (visibility == View.VISIBLE) {
            this.cameraFrame.setVisibility(View.GONE);
        } else {
            this.cameraFrame.setVisibility(View.VISIBLE);
        }
    }

    void refreshCameraList() {
        if (cameraList != null) {
            this.cameraAdapter.setCameras(cameraList.cameras);
            this.titleText.setText(currentTitle);
        }
    }

    void reloadCameras() {
        // The default is picked first so fetchCameraStatus sees its serial; if none was set, the
        // go-back tip appears instead.
        this.selectDefaultCamera();
        this.fetchCameraStatus(false);
    }

    private void selectDefaultCamera() {
        // Teachers get the first camera in list order whether or not it is open; other roles get
        // the first camera whose open flag is set. Example: [A closed, B open] picks A for a
        // teacher and B otherwise. If nothing qualifies, the current fields keep their earlier
        // values, since they are cleared only for a null or empty list. Earlier selected flags are
        // not reset.
        if (cameraList != null && cameraList.cameras != null && !cameraList.cameras.isEmpty()) {
            for (CameraEntity entity : cameraList.cameras) {
                if (SessionHelper.isTeacherRole()) {
                    this.currentSn = entity.sn;
                    this.currentTitle = entity.title;
                    entity.selected = true;
                    break;
                }

                if (entity.open) {
                    this.currentSn = entity.sn;
                    this.currentTitle = entity.title;
                    entity.selected = true;
                    break;
                }
            }
        } else {
            this.currentSn = null;
            this.currentSnToken = null;
            this.currentTitle = "";
        }
    }

    final void startPlayer() {
        // Both the serial and its token are required; otherwise no login, teardown or new player
        // happens.
        if (!StringUtils.isEmpty(this.currentSn) && !StringUtils.isEmpty(this.currentSnToken)) {
            this.loginSdk();

            // The previous player and view are released first, so at most one of each is alive
            // once playback starts.
            if (this.cameraPlayer != null) {
                this.cameraPlayer.stopPlay();
                this.cameraPlayer.onDestroy();
                this.cameraPlayer = null;
            }
            if (this.videoView != null) {
                this.videoView.onDestroy();
                this.videoView = null;
            }

            Camera camera = new Camera();
            camera.setSn(this.currentSn);
            camera.setSnToken(this.currentSnToken);
            this.cameraPlayer = Qihoo360Camera.createCameraPlayer(camera, playerCallback);

            // If the SDK returns no player, no new view is added to the frame and nothing plays.
            if (this.cameraPlayer != null) {
                this.videoView = new CameraVideoView(this, null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                // removeAllViews takes the destroyed old view out of the frame before the fresh
                // one is added to fill it.
                this.cameraFrame.removeAllViews();
                this.cameraFrame.addView(videoView, params);

                this.cameraPlayer.setVideoView(videoView);
                this.cameraPlayer.startPlay();
            }
        }
    }

    final void toggleListVisibility() {
        // If either panel is showing, both are hidden; otherwise only the play panel is shown.
        // This method never makes the camera list visible.
        if (this.cameraListView.getVisibility() == View.VISIBLE || this.playLayout.getVisibility() == View.VISIBLE) {
            this.playLayout.setVisibility(View.GONE);
            this.cameraListView.setVisibility(View.GONE);
        } else {
            this.playLayout.setVisibility(View.VISIBLE);
            this.cameraListView.setVisibility(View.GONE);
        }
    }

    final void selectPreviousCamera() {
        // Walks forward from index 0 and remembers the entry matching both currentTitle and
        // currentSn. It then selects the first later entry that is open, or any later entry for
        // teachers. Example: with [A, B closed, C open] and A current, another role gets C; with C
        // current, nothing changes. Entries before the current one are never chosen.
        if (cameraList != null && cameraList.cameras != null) {
            CameraEntity tempEntity = null;
            int size = cameraList.cameras.size();
            for (int i = 0; i < size; i++) {
                CameraEntity entity = cameraList.cameras.get(i);
                if (entity.title.equals(this.currentTitle) && entity.sn.equals(this.currentSn)) {
                    tempEntity = entity;
                    continue;
                }

                if (tempEntity != null && (SessionHelper.isTeacherRole() || entity.open)) {
                    tempEntity.selected = false;
                    entity.selected = true;
                    // The adapter is refreshed before playback resets, so the new highlight shows
                    // while loading.
                    this.cameraAdapter.notifyDataSetChanged();

                    this.currentSn = entity.sn;
                    this.currentTitle = entity.title;
                    // The fields are updated first because fetchCameraStatus, reached from
                    // resetPlayback, reads currentSn.
                    this.resetPlayback();
                    break;
                }
            }
        }
    }

    final void selectNextCamera() {
        // Mirrors selectPreviousCamera but walks from the last index down, so it picks the nearest
        // qualifying entry before the current one in list order. With the first entry current,
        // nothing changes.
        if (cameraList != null && cameraList.cameras != null) {
            CameraEntity tempEntity = null;
            int size = cameraList.cameras.size();
            for (int i = size - 1; i >= 0; i--) {
                CameraEntity entity = cameraList.cameras.get(i);
                if (entity.title.equals(this.currentTitle) && entity.sn.equals(this.currentSn)) {
                    tempEntity = entity;
                    continue;
                }

                if (tempEntity != null && (SessionHelper.isTeacherRole() || entity.open)) {
                    tempEntity.selected = false;
                    entity.selected = true;
                    this.cameraAdapter.notifyDataSetChanged();

                    this.currentSn = entity.sn;
                    this.currentTitle = entity.title;
                    this.resetPlayback();
                    break;
                }
            }
        }
    }

    /**
     * 停止上一次的播放，然后重新加载视频
     */
    final void resetPlayback() {
        // The loading overlay covers the old frame while the new camera's status is fetched.
        this.cameraListView.setVisibility(View.GONE);
        this.playLayout.setVisibility(View.GONE);
        this.setLoadingVisibility(View.VISIBLE);

        // Only the player is released here; the old video view stays in the frame until
        // startPlayer replaces it.
        if (this.cameraPlayer != null) {
            this.cameraPlayer.stopPlay();
            this.cameraPlayer.onDestroy();
            this.cameraPlayer = null;
        }
        this.fetchCameraStatus(true);
    }

    /**
     * SDK-level errors and socket state changes are only logged; they do not change the screen.
     */
    private class CameraSdkCallback implements QihooCallback {
        @Override
        public void onErrorMsg(int errorCode, String errorMsg, Object... params) {
            LogUtils.error("Qihoo360Camera", "errorCode:" + errorCode + "  errorMsg:" + errorMsg);
        }

        @Override
        public void onMsgSocketStateChanged(int code, String msg) {
            LogUtils.debug("Qihoo360Camera", "onMsgSocketStateChanged state:" + code + " msg:" + msg);
        }
    }

    class CameraPlayerCallback implements PlayerCallback {

        final CameraActivity activity = CameraActivity.this;

        /**
         * Last reported status, replayed by refreshPlayStatus. It stays null until the first
         * update, and the switch below needs a non-null value, so a replay must come after at
         * least one update.
         */
        private PlayEnums.PlayStatus status;

        private CameraPlayerCallback() {
        }

        public void refreshPlayStatus() {
            this.updatePlayStatus(status, "");
        }

        @Override
        public void updatePlayTime(long playTime) {
            timeText.setText(DateUtils.formatDotDateTimeSeconds(playTime));
        }

        @Override
        public void updatePlayStatus(PlayEnums.PlayStatus playStatus, String statusMsg) {
            this.status = playStatus;

            // Connecting, waiting and unknown states keep the loading overlay, and Playing reveals
            // the video. Offline and failure states show a retry tip whose listener gets this
            // callback. Any status not listed leaves the screen unchanged.
            switch (playStatus) {
                case PlayerConnecting:
                case MasterConnecting:
                case PlayerWaiting:
                case Unknown:
                    setLoadingVisibility(View.VISIBLE);
                    hideTipsView();
                    break;
                case Playing:
                    setLoadingVisibility(View.GONE);
                    hideTipsView();
                    break;
                case CameraOffline:
                case MasterFailed:
                case SoftSwitchOff:
                case PlayerFailed:
                    setLoadingVisibility(View.GONE);
                    showTipsView("加载失败", "重新加载", new CameraRefreshClickListener(this));
                    break;
            }
        }

        @Override
        public void updateQualityMode(int qualityMode) {
            LogUtils.debug("PlayerCallback", "PlayerCallback updateQualityMode:" + qualityMode);
        }

        @Override
        public void updateStreamFlow(int dkbps, int dvfps) {
            LogUtils.debug("PlayerCallback", "PlayerCallback updateStreamFlow dkbps:" + dkbps + " dvfps:" + dvfps);
        }

        @Override
        public void updateRecordStatus(boolean isRecord, int errorCode, String errorMsg, String filePath) {
            LogUtils.debug("PlayerCallback", "PlayerCallback updateCmdResult isRecord:" + isRecord + " code:" + errorCode + " msg:" + errorMsg + " filePath:" + filePath);

        }

        @Override
        public void updateRecordTime(final int timeSeconds) {
            LogUtils.debug("updateRecordTime", "PlayerCallback updateRecordTime:" + timeSeconds);
        }

        @Override
        public void updateVolume(float volume) {
            LogUtils.debug("PlayerCallback", "PlayerCallback updateVolume:" + volume);
        }

        @Override
        public void notifyStreamBrake() {
            LogUtils.debug("PlayerCallback", "PlayerCallback notifyStreamBrake");
        }

        @Override
        public void updateSnapShot(int errorCode, String errorMsg, String picUrl) {
            LogUtils.debug("PlayerCallback", "PlayerCallback errorCode:" + errorCode + " errorMsg:" + errorMsg + "updateSnapShot:" + picUrl);
        }
    }

    /**
     * android 系统方法
     */

    @Override
    public void onDestroy() {
        // The player and view are released before the SDK logout; the references are not nulled
        // afterwards.
        if (this.cameraPlayer != null) {
            this.cameraPlayer.onDestroy();
        }
        if (this.videoView != null) {
            this.videoView.onDestroy();
        }
        Qihoo360Camera.logoutSDK();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The existing player is restarted rather than recreated; before the first startPlayer
        // both references are null and nothing happens.
        if (this.videoView != null) {
            this.videoView.setVisibility(View.VISIBLE);
            this.videoView.onResume();
        }
        if (this.cameraPlayer != null) {
            this.cameraPlayer.startPlay();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Streaming stops and both panels close, so the screen comes back with them hidden.
        if (this.cameraPlayer != null) {
            this.cameraPlayer.stopPlay();
        }

        this.playLayout.setVisibility(View.GONE);
        this.cameraListView.setVisibility(View.GONE);

        if (this.videoView != null) {
            this.videoView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.acquireWakeLock();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.releaseWakeLock();
    }

    private void acquireWakeLock() {
        // A lock is created only while the field is null, so repeated onStart calls do not stack
        // locks. SCREEN_BRIGHT_WAKE_LOCK keeps the screen on and bright during playback, and
        // ON_AFTER_RELEASE keeps it lit briefly after release.
        if (this.wakeLock == null) {
            PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            this.wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, CameraActivity.class.getName());
            this.wakeLock.acquire();
        }
    }

    private void releaseWakeLock() {
        // The field is nulled after release so the next onStart creates a new lock.
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            this.wakeLock.release();
            this.wakeLock = null;
        }
    }
}

/*
 * Launch screen that decides where each start of the app goes. onCreate builds the views, stores
 * screen metrics and, for a logged-in uid, starts the background managers, and then the intent
 * action chooses a path through messageHandler. A plain start requests splash data and queues
 * MSG_LOAD_SPLASH after shortDelay, a re-login start queues it at once with no image, and the
 * other-device action queues MSG_LOGIN_CHECK. SplashMessageHandler then shows the guide pager or
 * calls enterApp, which opens the photos screen, the main tabs, or the login buttons. The handler
 * shares pendingImageUrl, splashImage, scrollContainer and destroyed with this class.
 */
package com.belsatra.weixiao15748.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.SplashRequester;
import com.belsatra.weixiao15748.controller.request2.PushMessageDispatcher;
import com.belsatra.weixiao15748.controller.request2.ModuleManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.utils.AppVersion;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.login.LoginActivity;
import com.belsatra.weixiao15748.view.activity.login.RegisterActivity;
import com.belsatra.weixiao15748.view.customview.ScrollLayout;

/**
 * Serves as the click listener for the start, login and register buttons, sending them all through
 * onClick.
 */
public class SplashScreenActivity extends BaseActivity implements View.OnClickListener {
    /*
    处理消息
     */
    static final int MSG_LOAD_SPLASH = 1;
    /**
     * These codes must match the cases in SplashMessageHandler's switch, and any other code falls
     * to its default and does nothing.
     */
    static final int MSG_GO_NEXT = 2;
    static final int MSG_LOGIN_CHECK = 3;
    /*
    再按一次退出程序
     */
    private long lastBackPressTime;
    /**
     * With 3000 ms, back presses at 10000 and 12500 ms exit; presses at 10000 and 13500 do not,
     * and the second one restarts the window.
     */
    private static final long DOUBLE_BACK_INTERVAL = 3000;

    /*
    键值
     */
    public static final String RE_LOGIN_ACTION = "ACTION_RE_LOGIN";
    /**
     * initViews compares these to the launching intent's action, and any other action, or none at
     * all, takes the normal splash path.
     */
    public static final String OTHER_DEVICES_LOGIN_ACTION = "ACTION_OTHER_DEVICES_LOGIN";

    /*
    延时（毫秒）
     */
    private final int shortDelay = 1000;
    private final int longDelay = 2000;

    /*
    引导页控件
     */
    private RelativeLayout buttonLayout;
    /**
     * Filled on first use by highlightPageIndicator, with four entries to match the pager's
     * setPageCount(4).
     */
    private ImageView[] faceButtons;

    /*
    消息处理
     */
    Handler messageHandler;

    public static final int REQUEST_CODE_ALT = 102;
    /**
     * MSG_LOAD_SPLASH reads this when it runs; null or empty skips the image, and MSG_GO_NEXT sets
     * it back to null.
     */
    public String pendingImageUrl = null;
    public int currentPage = 0;
    NetworkImageView splashImage;
    FrameLayout scrollContainer;
    /**
     * onDestroy sets this to true so that SplashMessageHandler ignores delayed messages that
     * arrive afterwards.
     */
    boolean destroyed = false;

    public static final int REQUEST_SHOW_PHOTOS = 101;

    public SplashScreenActivity() {
        // Created in the constructor, so the handler is bound to the main looper and exists before
        // initViews sends its first message.
        messageHandler = new SplashMessageHandler(this);
        lastBackPressTime = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the flag is already in place while the base class is
        // being created.
        setNeedCheckLogin(false);

        super.onCreate(savedInstanceState);
        // Both animations are set to none, so the splash appears without a transition.
        overridePendingTransition(R.anim.anim_activity_none, R.anim.anim_activity_none);

        initViews();
        initScreenMetrics();

        // A uid above 0 marks a stored login, and only then are the login-check record, push work,
        // modules and profile cache started.
        if (UserSession.getInstance().getUid() > 0) {
            ClassManager.getInstance().loadLoginCheckRecord(null);
            PushMessageDispatcher.getInstance().startWork();
            ModuleManager.getInstance().refreshModules(false);
            // The return value is discarded, so this call only makes sure the cache instance
            // exists.
            UserProfileCache.getInstance();
        }
        StatisticsManager.getInstance().report(1002);

        refreshUserSession();

        fetchSpecialActivity();
        // Clears all of the app's notifications whenever the splash screen opens.
        AppNotificationManager.getInstance().cancelAll();
    }

    private void initViews() {
        setContentView(R.layout.activity_splash);

        ((ImageView) findViewById(R.id.iv_root)).setImageResource(R.drawable.bg_splash_common);

        // Reset here as well as at declaration so that a fresh creation never starts out marked as
        // destroyed.
        destroyed = false;
        buttonLayout = (RelativeLayout) findViewById(R.id.rl_btn);
        splashImage = (NetworkImageView) findViewById(R.id.splash_root);
        // Kept hidden until MSG_LOAD_SPLASH has a URL to show.
        splashImage.setVisibility(View.GONE);

        scrollContainer = (FrameLayout) findViewById(R.id.scrool_layout);

        findViewById(R.id.btn_start).setOnClickListener(this);

        // On the test server the title shows the version name and the server app id.
        if (AppConstants.isTestServer) {
            ((TextView) findViewById(R.id.tv_title)).setText("测试环境  " + AppVersion.getPackageVersionName() + "  sid=" + AppConstants.serverAppId);
        }

        String action = getIntent().getAction();
        if (RE_LOGIN_ACTION.equals(action)) {
            messageHandler.sendEmptyMessage(MSG_LOAD_SPLASH);
            // The message is queued first and the URL cleared second, and since both happen before
            // the looper delivers the message, the handler sees null and moves straight on.
            pendingImageUrl = null;
        } else if (OTHER_DEVICES_LOGIN_ACTION.equals(action)) {
            // 他人登录
            messageHandler.sendEmptyMessage(MSG_LOGIN_CHECK);
            // MSG_LOGIN_CHECK goes to enterApp without showing any splash image or the guide.
            pendingImageUrl = null;
        } else {
            // 请求启动信息
            requestSplashData();
            // MSG_LOAD_SPLASH runs shortDelay (1000 ms) later and reads pendingImageUrl as it is
            // at that moment; if it is still null or empty, the next step starts at once.
            messageHandler.sendEmptyMessageDelayed(MSG_LOAD_SPLASH, shortDelay);
        }

        // The pager is set up on every path, because MSG_GO_NEXT may make the guide visible
        // whichever path was taken.
        initScrollLayout();
    }

    /**
     * 启动页信息请求
     */
    private void requestSplashData() {
        // Cleared before the request, so an image URL left over from before is not shown if the
        // new request gives none.
        pendingImageUrl = null;
        currentPage = 0;

        SplashRequester.getInstance().loadDefault(new SplashTextCallback(this));
    }

    /**
     * Bound only from enterApp, on the logged-out route, when buttonLayout becomes visible.
     */
    private void bindLoginButtons() {
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so delayed messages still queued (up to 3000 ms) turn into
        // no-ops.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                startActivity(new Intent(SplashScreenActivity.this, LoginActivity.class));
                break;

            case R.id.btn_start:
                // Clearing the guide flag and the photo flag for the current mode makes enterApp
                // skip the photos screen and go to the main tabs or the login buttons.
                UserSession.getInstance().setShowGuide(false);
                if (ClassManager.getInstance().isFeatureEnabled()) {
                    UserSession.getInstance().setShowFeaturePhotos(false);
                } else {
                    UserSession.getInstance().setShowPhotos(false);
                }
                enterApp();
                break;

            case R.id.btn_register:
                startActivity(new Intent(SplashScreenActivity.this, RegisterActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * 初始化滑动控件
     */
    private void initScrollLayout() {
        ScrollLayout tabPagerLayout = (ScrollLayout) findViewById(R.id.scr_education);
        // The pager has four pages, one for each indicator view in faceButtons.
        tabPagerLayout.setPageCount(4);
        tabPagerLayout.setPageListener(new SplashScrollListener(this));
    }

    /**
     * 高亮设置
     *
     * @param focusedPage 当前页
     */
    final void highlightPageIndicator(int focusedPage) {
        // The four views are looked up once and then reused on every page change.
        if (faceButtons == null) {
            faceButtons = new ImageView[4];
            faceButtons[0] = (ImageView) findViewById(R.id.face_iamge_button0);
            faceButtons[1] = (ImageView) findViewById(R.id.face_iamge_button1);
            faceButtons[2] = (ImageView) findViewById(R.id.face_iamge_button2);
            faceButtons[3] = (ImageView) findViewById(R.id.face_iamge_button3);
        }
        // A focusedPage outside 0 to 3 leaves every indicator in its normal state.
        for (int i = 0; i < faceButtons.length; i++) {
            if (i == focusedPage) {
                faceButtons[i].setBackgroundResource(R.drawable.icon_pagenumber_press);
            } else {
                faceButtons[i].setBackgroundResource(R.drawable.icon_pagenumber_nor);
            }
        }
    }

    /**
     * 设置用户屏幕比例
     */
    private void initScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(metrics);
        // Each value is written only while the stored value is zero, so the metrics recorded the
        // first time are kept on later launches.
        if (UserSession.getInstance().getScreenWidth() == 0) {
            UserSession.getInstance().setScreenWidth(metrics.widthPixels);
        }
        if (UserSession.getInstance().getScreenHeight() == 0) {
            UserSession.getInstance().setScreenHeight(metrics.heightPixels);
        }
        if (UserSession.getInstance().getXdpi()  == 0f) {
            UserSession.getInstance().setXdpi(metrics.xdpi);
        }
        if (UserSession.getInstance().getDensity() == 0f) {
            UserSession.getInstance().setDensity(metrics.density);
        }
        if (UserSession.getInstance().getContentWidth() == 0) {
            // Content width is in dp, with 30 dp of margin taken off: 1080 px at density 3 gives
            // (1080 - 90) / 3 = 330.
            int width = (int) ((metrics.widthPixels - 30 * metrics.density) / metrics.density);
            UserSession.getInstance().setContentWidth(width);
        }
    }

    /**
     * 返回键连点退出
     */
    @Override
    public void onBackPressed() {
        // The first press only shows a toast; a second press inside the window calls
        // AppConstants.startup() and then the default back handling.
        if (isDoublePressExit()) {
            AppConstants.startup();
            super.onBackPressed();
        }
    }

    /**
     * 显示toast
     */
    private boolean isDoublePressExit() {
        // lastBackPressTime starts at 0, so the very first press always falls outside the window.
        if (System.currentTimeMillis() - lastBackPressTime < DOUBLE_BACK_INTERVAL) {
            return true;
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShortCustomText("再按一次退出程序");
            return false;
        }
    }

    /**
     * Only triggers the school-type request, and its result is handled elsewhere.
     */
    private void refreshUserSession() {
        ClassManager.getInstance().schoolType();
    }

    /**
     * 已登录且学校信息为空时加载学校信息
     */
    private void fetchSpecialActivity() {
        // The user key is requested only when the user is logged in and the stored app value
        // equals the empty string.
        if (UserSession.getInstance().getUid() > 0 && AccountManager.getInstance().getApp().equals("")) {
            ClassManager.getInstance().userKey(new SplashResultCallback(this));
        }
    }

    /**
     * 请求返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK, such as the one
        // ShowPhotosResultHandler sets, runs enterApp again.
        if (resultCode == RESULT_OK) {
            enterApp();
        }
    }

    /**
     * 图片展示
     */

    private boolean shouldShowPhotos() {
        // Feature mode chooses which stored flag decides, matching the flag that the start button
        // and the photos screen clear.
        if (ClassManager.getInstance().isFeatureEnabled()) {
            return UserSession.getInstance().isShowFeaturePhotos();
        } else {
            return UserSession.getInstance().isShowPhotos();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied right after super.finish, so it replaces the default close
        // transition.
        overridePendingTransition(R.anim.anim_activity_stay, R.anim.anim_activity_main_out);
    }

    /**
     * 进入应用
     */
    final void enterApp() {
        // The order matters: the photos screen comes first, then the main tabs for a logged-in
        // user, and otherwise the login buttons stay on this screen.
        if (shouldShowPhotos()) {
            startActivityForResult(new Intent(this, ShowPhotosActivity.class), 0);
        } else {
            if (SessionHelper.isLoggedIn()) {
                SessionHelper.startMainTabActivity(this, true);
            } else {
                buttonLayout.setVisibility(View.VISIBLE);
                bindLoginButtons();
                // A non-empty other-device description opens LoginActivity with it, after the
                // login buttons have already been shown.
                String description = UserSession.getInstance().getOtherDeviceLoginDescription();
                if (!StringUtils.isEmpty(description)) {
                    // Shown once: later logged-out starts open no reason.
                    UserSession.getInstance().setLogoutReason("");
                    Intent intent = new Intent(this, LoginActivity.class);
                    // CLEAR_TOP removes any activities above an existing LoginActivity in the
                    // task, so a single login screen shows the description.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction("login_on_other_device");
                    intent.putExtra("description", description);
                    startActivity(intent);
                }
            }
            // The guide is hidden on both of these routes, but the photos route leaves it as it
            // was until the result returns.
            scrollContainer.setVisibility(View.GONE);
        }
    }

}

/*
 * Wraps every subclass screen in a shared frame that holds a title bar, a network-error strip and
 * a tips view, choosing between two frame layouts and colour schemes by the ClassManager feature
 * flag. onCreate sets the translucent status flag and slide-in animation, may hand off to re-login
 * and stop early, cancels the matching notification when launched from one, and registers a
 * connectivity receiver and a local FINISH_ALL receiver; onDestroy unregisters them. The title-bar
 * helpers find views by fixed ids inside the frame, then set their text, icons, visibility,
 * colours and click listeners. Connectivity changes are forwarded to a handler after a 500 ms
 * delay, and onResume refreshes the error strip directly. Subclasses can route one local broadcast
 * action to their own Handler through registerBaseReceivers.
 */
package com.belsatra.weixiao15748.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ApiKeyController;
import com.belsatra.weixiao15748.controller.request2.AppNotificationManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

public class BaseActivity extends Activity {

	/**
	 * Read only in onCreate; when true and no session is logged in, onCreate calls reLogin and
	 * returns before any receiver is registered.
	 */
	private boolean needCheckLogin = true;
	/**
	 * Gates setTitleBarColor, so every update* helper recolours the title bar only while this is
	 * true.
	 */
	private boolean needSetTitleColor = true;

	/**
	 * These three are set together by registerBaseReceivers; BaseActionReceiver compares each
	 * incoming action with baseAction and posts to basehHandler.
	 */
	private String baseAction = null;
	private Handler basehHandler = null;
	private BroadcastReceiver baseReceiver = null;
	/**
	 * Any local broadcast with this action finishes every BaseActivity whose onCreate got past the
	 * login check.
	 */
	public static final String FINISH_ALL = "FINISH_ALL";
	private FinishAllReceiver finishAllReceiver = null;

	/**
	 * Taken from the launching intent in onCreate; onBackPressed uses it to decide whether the
	 * main tab must be started.
	 */
	public boolean isFromNotification;
	protected boolean isBreak;
	long time;
	/**
	 * Stays null when onCreate returned early for re-login, which is why unregisterConnectionState
	 * checks it before unregistering.
	 */
	private ConnectionStateChangedReceiver connectionStateChangedReceiver;

	/**
	 * The window flag and the transition are set before super.onCreate; the login check returns
	 * before the notification and receiver steps, so those never run for a logged-out start.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out_slow);
		super.onCreate(savedInstanceState);

		if (needCheckLogin && !SessionHelper.isLoggedIn()) {
			SessionHelper.reLogin();
			return;
		}

		// Both extras default when absent: false for the flag and 0 for the type passed to
		// cancelByType.
		isFromNotification = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
		if (isFromNotification) {
			int type = getIntent().getIntExtra("EXTRA_NOTIFICATION_TYPE", 0);
			AppNotificationManager.getInstance().cancelByType(type);
		}

		registerConnectionState();
		//接收结束所有Avtivity的广播，并finish()
		registerFinishAllReceivers();

		if (Build.VERSION.SDK_INT >= 19) {
		}
	}

	/**
	 * Inflates with a null parent and passes the result to the View overload, so layout-id content
	 * is wrapped in the same frame.
	 */
	@Override
	public void setContentView(int layoutResID) {
		View contentView = LayoutInflater.from(BaseActivity.this).inflate(layoutResID, null);
		setContentView(contentView);
	}


	/**
	 * Picks the frame by the feature flag, puts the subclass view inside ll_activity at
	 * MATCH_PARENT in both directions, and installs the frame; the title-bar and tips helpers
	 * depend on ids inside this frame.
	 */
	@Override
	public void setContentView(View view) {
		LinearLayout baseView = null;
		if (ClassManager.getInstance().isFeatureEnabled())
			baseView = (LinearLayout) LayoutInflater.from(BaseActivity.this).inflate(R.layout.a_bureau_bash_activity, null);
		else
			baseView = (LinearLayout) LayoutInflater.from(BaseActivity.this).inflate(R.layout.a_base_activity, null);

		LinearLayout layout_activity = (LinearLayout) baseView.findViewById(R.id.ll_activity);
		view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		layout_activity.addView(view);

		super.setContentView(baseView);
	}

	/**
	 * Skips the frame entirely; title-bar helpers then only find views whose ids appear in the
	 * subclass layout itself.
	 */
	public void setTransparentContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	public void setTransparentContentView(View view) {
		super.setContentView(view);
	}



	/**
	 * 获取通知栏高度
	 */
	public int getStatusBarHeight() {
		int result = 0;
		// getIdentifier returns 0 when the platform has no such dimension, so the method returns 0
		// in that case.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}


	/**
	 * Both local receivers and the system connectivity receiver are released before
	 * super.onDestroy; each unregister step checks for null first.
	 */
	@Override
	protected void onDestroy() {
		unregisterFinishAllReceivers();
		unregisterBaseReceivers();
		unregisterConnectionState();
		hideSoftKeyBoard(BaseActivity.this);
		super.onDestroy();
	}

	/**
	 * imgId of -1 means no right icon; the right area then turns INVISIBLE, keeping its space so
	 * the title stays centred.
	 */
	public void updateSubTitleBar(String title, int imgId, View.OnClickListener rightRightListenter) {
		RelativeLayout ll_left = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		RelativeLayout llRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		TextView tvTitle = (TextView) findViewById(R.id.sub_title_bar_tv_title);
		
		setTitleBarColor(ll_left, llRight);

		if (tvTitle != null) {
			// A title of 13 or more characters is set to 16.7sp; shorter titles leave the text
			// size as it already is.
			if (title != null && title.length() > 12)
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
			tvTitle.setText(title);
		}
		ImageView imgRight = (ImageView) findViewById(R.id.sub_title_bar_img_right);
		if (imgRight != null) {
			if (imgId != -1) {
				imgRight.setBackgroundResource(imgId);
				if (llRight != null) {
					llRight.setVisibility(View.VISIBLE);
				}
			} else {
				if (llRight != null) {
					llRight.setVisibility(View.INVISIBLE);
				}
			}
		}

		if (ll_left != null) {
			// The left area always gets BaseFinishWithNotifyListener, replacing any listener set
			// before.
			ll_left.setOnClickListener(new BaseFinishWithNotifyListener(this));
		}
		
		if (llRight != null) {
			llRight.setOnClickListener(rightRightListenter);
		}

		// The top strip is shown only on API 19 and above, the level where FLAG_TRANSLUCENT_STATUS
		// set in onCreate takes effect.
		LinearLayout llTitleBarTop = (LinearLayout) findViewById(R.id.ll_title_bar_top);
		if (llTitleBarTop != null) {
			//判断Android版本是不是4.4以上
			if (Build.VERSION.SDK_INT >= 19) {
				llTitleBarTop.setVisibility(View.VISIBLE);
			} else {
				llTitleBarTop.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * super.onBackPressed runs first, then the main tab is started only for a notification launch
	 * while AppInfo reports the main tab as not visible.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		//从系统通知过来的,并且程序已关闭,就启动首页
		if (isFromNotification && AppInfo.isMainTabVisible() == false)
			SessionHelper.startMainTabActivity(this,true);
	}


	/**
	 * Swaps the icon-based right area for a text button; llRight, layoutBtn and txtRight must
	 * exist in the layout because some uses skip the null check.
	 */
	protected void updateSubTitleTextBar(String title, String btnName, View.OnClickListener rightRightListenter) {
		RelativeLayout ll_left = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		RelativeLayout llRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		TextView tvTitle = (TextView) findViewById(R.id.sub_title_bar_tv_title);
		

		setTitleBarColor(ll_left, llRight);

		if (tvTitle != null) {
			if (title != null && title.length() > 12)
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
			tvTitle.setText(title);
		}

		// The icon area is removed with GONE so the text button container takes its place.
		llRight.setVisibility(View.GONE);
		LinearLayout layoutBtn = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		TextView txtRight = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		if (!StringUtils.isEmpty(btnName)) {
			txtRight.setText(btnName);
			layoutBtn.setVisibility(View.VISIBLE);
		} else {
			if (layoutBtn != null) {
				layoutBtn.setVisibility(View.INVISIBLE);
			}
		}

		// The text button background follows the same feature flag as setTitleBarColor, a plain
		// colour in one scheme and a selector in the other.
		if (ClassManager.getInstance().isFeatureEnabled())
			layoutBtn.setBackgroundResource(R.color.bureau_common_title_bg);
		else
			layoutBtn.setBackgroundResource(R.drawable.sel_btn_title);

		if (ll_left != null) {
			ll_left.setOnClickListener(new BaseFinishClickListener(this));
		}

		if (layoutBtn != null) {
			layoutBtn.setOnClickListener(rightRightListenter);
		}

		LinearLayout llTitleBarTop = (LinearLayout) findViewById(R.id.ll_title_bar_top);
		if (llTitleBarTop != null) {
			//判断Android版本是不是4.4以上
			if (Build.VERSION.SDK_INT >= 19) {
				llTitleBarTop.setVisibility(View.VISIBLE);
			} else {
				llTitleBarTop.setVisibility(View.GONE);
			}
		}

		// No listener paints the right text in the note colour, a listener paints it white, so the
		// button looks inactive when nothing handles the tap.
		if (rightRightListenter == null) {
				txtRight.setTextColor(getResources().getColor(R.color.text_note_color));
		} else {
			txtRight.setTextColor(getResources().getColor(R.color.white));
		}

	}

	/**
	 * Like updateSubTitleTextBar, but the left area can show text instead of the back icon, closes
	 * through BaseCloseClickListener, and leaves the top strip untouched.
	 */
	protected void updateLeftSubTitleTextBar(String title, String btnLeft, String btnRight, View.OnClickListener rightRightListenter) {

		RelativeLayout ll_left = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		RelativeLayout llRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		
		setTitleBarColor(ll_left, llRight);


		TextView tvTitle = (TextView) findViewById(R.id.sub_title_bar_tv_title);
		if (tvTitle != null) {
			if (title != null && title.length() > 12)
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
			tvTitle.setText(title);
		}

		llRight.setVisibility(View.GONE);
		ImageView imgLeft = (ImageView) findViewById(R.id.sub_title_bar_img_left);
		TextView txtLeft = (TextView) findViewById(R.id.sub_title_bar_btn_left);
		// An empty or null btnLeft shows the image and hides the text; otherwise the text replaces
		// the image.
		if (!StringUtils.isEmpty(btnLeft)) {
			txtLeft.setText(btnLeft);
			txtLeft.setVisibility(View.VISIBLE);
			imgLeft.setVisibility(View.GONE);
		} else {
			txtLeft.setVisibility(View.GONE);
			imgLeft.setVisibility(View.VISIBLE);
		}

		LinearLayout layoutBtn = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);

		if (ClassManager.getInstance().isFeatureEnabled())
			layoutBtn.setBackgroundResource(R.color.bureau_common_title_bg);
		else
			layoutBtn.setBackgroundResource(R.drawable.sel_btn_title);
		
		TextView txtRight = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		if (!StringUtils.isEmpty(btnRight)) {
			txtRight.setText(btnRight);
			layoutBtn.setVisibility(View.VISIBLE);
		} else {
			if (layoutBtn != null) {
				layoutBtn.setVisibility(View.INVISIBLE);
			}
		}

		if (ll_left != null) {
			ll_left.setOnClickListener(new BaseCloseClickListener(this));
		}

		if (layoutBtn != null) {
			layoutBtn.setOnClickListener(rightRightListenter);
		}

		if (rightRightListenter == null) {
				txtRight.setTextColor(getResources().getColor(R.color.text_note_color));
		} else {
			txtRight.setTextColor(getResources().getColor(R.color.white));
		}

	}

	/**
	 * 左右都是文字的topbar，一般左边为取消，右边为确定
	 */
	protected void updateLeftAndRightText(String leftStr, String rightStr, View.OnClickListener rightRightListenter) {
		RelativeLayout llRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		RelativeLayout llLeft = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		
		setTitleBarColor(llLeft, llRight);
		
		TextView textLeft = (TextView) findViewById(R.id.sub_title_bar_tv_btn_left);
		ImageView imgLeft = (ImageView) findViewById(R.id.sub_title_bar_img_left);
		// The back icon is always hidden here, so the left area shows only leftStr or turns
		// INVISIBLE when it is empty.
		imgLeft.setVisibility(View.GONE);

		if (!StringUtils.isEmpty(leftStr)) {
			textLeft.setText(leftStr);
			llLeft.setVisibility(View.VISIBLE);
		} else {
			if (llLeft != null) {
				llLeft.setVisibility(View.INVISIBLE);
			}
		}

		if (llLeft != null) {
			// The left tap goes to BaseDismissClickListener rather than the finish listeners used
			// by the other bars.
			llLeft.setOnClickListener(new BaseDismissClickListener(BaseActivity.this));
		}

		LinearLayout layoutBtn = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		TextView txtRight = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		if (!StringUtils.isEmpty(rightStr)) {
			txtRight.setText(rightStr);
			layoutBtn.setVisibility(View.VISIBLE);
		} else {
			if (layoutBtn != null) {
				layoutBtn.setVisibility(View.INVISIBLE);
			}
		}

		if (layoutBtn != null) {
			layoutBtn.setOnClickListener(rightRightListenter);
		}
	}

	/**
	 * Shows the two-icon right group; an id of -1 hides a slot with GONE, so the other slot closes
	 * up, unlike the INVISIBLE used in updateSubTitleBar.
	 */
	protected void updateSubTitleTwoRightBtnBar(String title, int imgFirst, View.OnClickListener rightFisrtListenter,
												int imgSecond, View.OnClickListener rightSecondListenter) {
		TextView tvTitle = (TextView) findViewById(R.id.sub_title_bar_tv_title);
		if (tvTitle != null) {
			if (title != null && title.length() > 12)
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
			tvTitle.setText(title);
		}

		RelativeLayout llLeft = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		LinearLayout layoutBtn = (LinearLayout) findViewById(R.id.sub_title_bar_ll_more_btn_right);
		// Passing null for the right view makes setTitleBarColor look up sub_title_bar_ll_right
		// itself; that area is hidden at the end of this method.
		setTitleBarColor(llLeft, null);
		layoutBtn.setVisibility(View.VISIBLE);

		RelativeLayout llFirstRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_first_right);
		ImageView imgRightFirst = (ImageView) findViewById(R.id.sub_title_bar_img_first_right);
		if (imgRightFirst != null) {
			if (imgFirst != -1) {
				imgRightFirst.setBackgroundResource(imgFirst);
				if (llFirstRight != null) {
					llFirstRight.setVisibility(View.VISIBLE);
				}
			} else {
				if (llFirstRight != null) {
					llFirstRight.setVisibility(View.GONE);
				}
			}
		}

		RelativeLayout llRightSecond = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_second_right);
		ImageView imgRightSecond = (ImageView) findViewById(R.id.sub_title_bar_img_second_right);
		if (imgRightSecond != null) {
			if (imgSecond != -1) {
				imgRightSecond.setBackgroundResource(imgSecond);
				if (llRightSecond != null) {
					llRightSecond.setVisibility(View.VISIBLE);
				}
			} else {
				if (llRightSecond != null) {
					llRightSecond.setVisibility(View.GONE);
				}
			}
		}

		// Both slots are dereferenced here without null checks, so the layout must contain both
		// even when one is hidden.
		if (ClassManager.getInstance().isFeatureEnabled())
		{
			llFirstRight.setBackgroundResource(R.color.bureau_common_title_bg);
			llRightSecond.setBackgroundResource(R.color.bureau_common_title_bg);
		}else {
			llFirstRight.setBackgroundResource(R.drawable.sel_btn_title);
			llRightSecond.setBackgroundResource(R.drawable.sel_btn_title);
		}

		if (llLeft != null) {
			llLeft.setOnClickListener(new BaseFinishWithNotifyClickListener(this));
		}

		if (llFirstRight != null) {
			llFirstRight.setOnClickListener(rightFisrtListenter);
		}

		if (llRightSecond != null) {
			llRightSecond.setOnClickListener(rightSecondListenter);
		}

		LinearLayout llTitleBarTop = (LinearLayout) findViewById(R.id.ll_title_bar_top);
		if (llTitleBarTop != null) {
			//判断Android版本是不是4.4以上
			if (Build.VERSION.SDK_INT >= 19) {
				llTitleBarTop.setVisibility(View.VISIBLE);
			} else {
				llTitleBarTop.setVisibility(View.GONE);
			}
		}

		// The single icon area is hidden last so only the two-button group shows on the right.
		RelativeLayout llRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		llRight.setVisibility(View.GONE);
	}

	/**
	 * Changes only the text; visibility, colour and listener stay as the last update* call left
	 * them.
	 */
	protected void setTitleBarRightText(String text) {
		TextView txtRight = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		txtRight.setText(text);
	}

	public void updateTitleText(String title) {
		
		// Null arguments make setTitleBarColor find both side areas by id.
		setTitleBarColor(null, null);

		TextView tvTitle = (TextView) findViewById(R.id.sub_title_bar_tv_title);
		if (tvTitle != null) {
			if (title != null && title.length() > 12)
				tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.7f);
			tvTitle.setText(title);
		}
	}

	/**
	 * Toggles only the container's enabled state; the text colour is left as is, and
	 * updateRightTextColor changes it.
	 */
	public void updateRightTextBtn(boolean enabled) {
		LinearLayout layoutBtn = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		if (layoutBtn != null)
			layoutBtn.setEnabled(enabled);


	}

	/**
	 * 更改TitleBar右边按钮的文字颜色
	 * @param colorId
	 */
	protected void updateRightTextColor(int colorId)
	{
		TextView txtRight = (TextView) findViewById(R.id.sub_title_bar_btn_right);
		if (txtRight!=null) {
			txtRight.setTextColor(getResources().getColor(colorId));
		}
	}


	/**
	 * state is a View visibility constant; this and the visibility setters below do nothing when
	 * the id is absent from the current layout.
	 */
	public void setleftTitleBarBtnVisable(int state) {
		RelativeLayout llLeft = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		if (llLeft != null) {
			llLeft.setVisibility(state);
		}
	}

	public void setIconNewVisible(int state) {
		ImageView ivAppNew = (ImageView) findViewById(R.id.iv_new);
		if (ivAppNew != null) {
			ivAppNew.setVisibility(state);
		}
	}

	public void setRightTitleBarBtnVisable(int state) {
		RelativeLayout llRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
		if (llRight != null) {
			llRight.setVisibility(state);
		}
	}

	public void setRightTextTitleBarBtnVisable(int state) {
		LinearLayout llRight = (LinearLayout) findViewById(R.id.sub_title_bar_ll_btn_right);
		if (llRight != null) {
			llRight.setVisibility(state);
		}
	}

	public void setTitleBtnRightFirstVisible(int state) {
		RelativeLayout llRightFirst = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_first_right);
		if (llRightFirst != null) {
			llRightFirst.setVisibility(state);
		}
	}

	public void setTitleBtnRightSecondVisible(int state) {
		RelativeLayout llRightSecond = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_second_right);
		if (llRightSecond != null) {
			llRightSecond.setVisibility(state);
		}
	}

	public void setFirstBtnIconNewVisible(int state) {
		TextView tvFirstNew = (TextView) findViewById(R.id.tv_first_new_count);
		if (tvFirstNew != null) {
			tvFirstNew.setVisibility(state);
		}
	}

	public void setSecondBtnIconNewVisible(int state) {
		TextView tvSecondNew = (TextView) findViewById(R.id.tv_second_new_count);
		if (tvSecondNew != null) {
			tvSecondNew.setVisibility(state);
		}
	}

	/**
	 * Every update* method sets its own left listener, so this must be called after them to take
	 * effect.
	 */
	public void setLeftTitleBarBtnListener(View.OnClickListener rightRightListenter)
	{
		RelativeLayout llLeft = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
		if (llLeft != null)
			llLeft.setOnClickListener(rightRightListenter);
	}
	
	/**
	 * 收起软键盘
	 */
	public static void hideSoftKeyBoard(Activity activity) {
		if (activity != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && imm.isActive()) {
				// The decor view's window token is used, so the keyboard hides whichever view
				// holds focus.
				imm.hideSoftInputFromWindow(activity.getWindow().peekDecorView().getWindowToken(), 0);
			}
		}
	}

	public static void showSoftKeyBoard(Activity activity) {
		if (activity != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && imm.isActive()) {
				// toggleSoftInput switches state, so a call while the keyboard is already showing
				// hides it.
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
			}
		}
	}

	/**
	 * Null action or handler is ignored; each call replaces baseAction, basehHandler and
	 * baseReceiver, and unregisterBaseReceivers releases only the receiver from the latest call.
	 */
	public void registerBaseReceivers(String action, Handler handler) {
		if (action != null && handler != null) {
			baseAction = action;
			basehHandler = handler;
			IntentFilter filter = new IntentFilter();
			filter.addAction(action);

			baseReceiver = new BaseActionReceiver();
			// LocalBroadcastManager delivers only broadcasts sent inside this process.
			LocalBroadcastManager.getInstance(this).registerReceiver(baseReceiver, filter);
		}
	}

	public void unregisterBaseReceivers() {
		if (baseReceiver != null) {
			LocalBroadcastManager.getInstance(BaseActivity.this).unregisterReceiver(baseReceiver);
		}
	}

	/**
	 * 把匹配baseAction的广播转成Message交给basehHandler
	 */
	private class BaseActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();

			if (action != null) {
				if (action.equals(baseAction)) {
					String json = intent.getStringExtra("json");
					// Missing extras default to -1; for example an intent with what=3 and no state
					// becomes a Message with what 3, arg1 -1 and obj null.
					int whichMSG = intent.getIntExtra("what", -1);
					int stateMSG = intent.getIntExtra("state", -1);

					Message hMessage = new Message();
					hMessage.what = whichMSG;
					hMessage.arg1 = stateMSG;
					hMessage.obj = json;
					if (basehHandler != null)
						basehHandler.sendMessage(hMessage);
				}
			}

		}
	}

	/**
	 * 需要在调用super.onCreate()之前设置
	 */
	public void setNeedCheckLogin(boolean needCheckLogin) {
		this.needCheckLogin = needCheckLogin;
	}


	/**
	 * 广播接收,结束所有的Activity
	 */
	private void registerFinishAllReceivers() {
		// Registered in onCreate for the whole lifetime of the activity and removed in onDestroy.
		IntentFilter filter = new IntentFilter();
		filter.addAction(BaseActivity.FINISH_ALL);

		finishAllReceiver = new FinishAllReceiver();
		LocalBroadcastManager.getInstance(BaseActivity.this).registerReceiver(finishAllReceiver, filter);

	}

	private void unregisterFinishAllReceivers() {
		if (finishAllReceiver != null) {
			LocalBroadcastManager.getInstance(BaseActivity.this).unregisterReceiver(finishAllReceiver);
		}
	}

	/**
	 * 结束所有的Activity
	 */
	private class FinishAllReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	}

	/**
	 * Returns false and shows the generic error toast for a null reply; otherwise returns the JSON
	 * result flag and shows the reply's own message only when that flag is false.
	 */
	public boolean handleJson(String json) {
		boolean result;
		if (json == null) {
			result = false;
			ToastUtils.showCustomText(getString(R.string.network_or_server_error));
		} else {
			result = JsonUtils.getResultFlag(json);
			if (!result) {
				ToastUtils.showCustomText(JsonUtils.getMessage(json));
			}
		}
		return result;
	}


	/**
	 * Created with the activity at construction; the connectivity receiver posts message 1 to it.
	 */
	Handler connectionStateChangedHandler = new BaseConnectionHandler(this);


	/**
	 * 注册网络状态监听器
	 */
	private void registerConnectionState() {
		connectionStateChangedReceiver = new ConnectionStateChangedReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectionStateChangedReceiver, filter);
	}


	/**
	 * Each broadcast queues its own delayed message; nothing removes earlier ones, so two
	 * broadcasts 100 ms apart produce two messages.
	 */
	public class ConnectionStateChangedReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			//延迟了500毫秒,
			connectionStateChangedHandler.sendEmptyMessageDelayed(1, 500);
		}
	}

	/**
	 * 取消网络状态监听器
	 */
	private void unregisterConnectionState() {
		if (connectionStateChangedReceiver != null)
			unregisterReceiver(connectionStateChangedReceiver);
	}

	/**
	 * 设置网络不可用的情况下,显示view,和隐藏view
	 *
	 * @param connectionState
     */
	final void setConnectionState(boolean connectionState) {

		LinearLayout btnNetwork = (LinearLayout) findViewById(R.id.ll_network_error);

		if (connectionState) {
			if (btnNetwork != null)
				btnNetwork.setVisibility(View.VISIBLE);
			return;
		} else {
			if (btnNetwork != null)
				btnNetwork.setVisibility(View.GONE);
		}
		// Reached only when the network is available, so the broadcast's isBreak extra is always
		// false.
		ApiKeyController.getInstance().refreshIfEmpty();
		Intent intent = new Intent("WEB_CONNECTION_CHANGE");
		intent.putExtra("isBreak", connectionState);
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
	}


	/**
	 * Refreshes the error strip on every resume, which also covers changes that happened while the
	 * activity was in the background.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		setConnectionState(!NetworkUtils.isNetworkAvailable(this));
	}


	/**
	 * 显示网络请求提示View
	 *
	 * @param tip
     */
	public void showTipsView(String tip) {
		LinearLayout rlTip = (LinearLayout) findViewById(R.id.rl_tips);
		if (rlTip != null) {
			rlTip.setVisibility(View.VISIBLE);
			View ivTipIcon = findViewById(R.id.iv_tips_icon);
			if (ivTipIcon != null) {
				ivTipIcon.setVisibility(View.VISIBLE);
			}
			TextView tvTipText = (TextView) findViewById(R.id.tv_tips_text);
			if (tvTipText != null) {
				tvTipText.setText(tip);
			}

			if (tip.equals(getString(R.string.network_or_server_error))) {
				setTipsIcon(R.drawable.icon_network_error);
			}

			// The button is hidden here; the three-argument overload shows it again afterwards.
			TextView tvTipBtn = (TextView) findViewById(R.id.tv_tip_button);
			if (tvTipBtn != null) {
				tvTipBtn.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 显示网络请求提示View
	 *
	 * @param tip
	 * @param btnText
	 * @param listener
     */
	public void showTipsView(String tip, String btnText, View.OnClickListener listener) {
		showTipsView(tip);
		setTipBtn(btnText, listener);
	}

	/**
	 * 填充提示View button内容和listener
	 *
	 * @param btnText
	 * @param listener
     */
	private void setTipBtn(String btnText, View.OnClickListener listener) {
		TextView tvTipBtn = (TextView) findViewById(R.id.tv_tip_button);
		if (tvTipBtn != null) {
			tvTipBtn.setVisibility(View.VISIBLE);
			tvTipBtn.setText(btnText);
			tvTipBtn.setOnClickListener(listener);
		}
	}

	/**
	 * 设置提示图标
	 * @param resId
     */
	public void setTipsIcon(int resId) {
		// Sets the background, not the image source, matching how the icon is set in showTipsView.
		ImageView ivTipIcon = (ImageView) findViewById(R.id.iv_tips_icon);
		if (ivTipIcon != null) {
			ivTipIcon.setBackgroundResource(resId);
		}
	}

	/**
	 * 隐藏提示view
	 */
	public void hideTipsView() {
		LinearLayout rlTip = (LinearLayout) findViewById(R.id.rl_tips);
		if (rlTip != null) {
			rlTip.setVisibility(View.GONE);
		}
	}


	/**
	 * Null or empty text is ignored; the application context is used so this static method works
	 * without an activity.
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public static void setClipboard(String text) {
		//如果是文本信息
		if (!TextUtils.isEmpty(text)) {
			// Below API 11 the legacy text clipboard is used; from 11 on the text goes in as a
			// plain ClipData with an empty label.
			if (Build.VERSION.SDK_INT < 11) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) MainApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(text);
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) MainApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clipData = ClipData.newPlainText("", text);
				clipboard.setPrimaryClip(clipData);
			}

		}
	}

	/**
	 * The reverse slide is set right after super.finish so it replaces the default exit animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.anim_activity_left_in_slow, R.anim.anim_activity_right_out);
	}

	/**
	 * Hides the keyboard when the user leaves through Home or a similar action, before the
	 * activity goes to the background.
	 */
	@Override
	protected void onUserLeaveHint() {
		hideSoftKeyBoard(BaseActivity.this);
		super.onUserLeaveHint();
	}


	/**
	 * Must be set before the update* helpers run, since each of them calls setTitleBarColor.
	 */
	public void setNeedSetTitleColor(boolean needSetTitleColor) {
		this.needSetTitleColor = needSetTitleColor;
	}

	/**
	 * Null arguments are replaced by lookups of the default left and right areas; rl_title and
	 * both areas are then used without null checks, so the layout must contain them while coloring
	 * is enabled.
	 */
	public void setTitleBarColor(RelativeLayout btnLeftView, RelativeLayout btnRightView)
	{
		if (this.needSetTitleColor == true) {
			RelativeLayout rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
			if (btnLeftView == null) {
				btnLeftView = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_left);
			}
			
			if (btnRightView == null) {
				btnRightView = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
			}
			
			if (ClassManager.getInstance().isFeatureEnabled()) {
				rlTitle.setBackgroundResource(R.color.bureau_common_title_bg);
				btnLeftView.setBackgroundResource(R.drawable.sel_bureau_btn_title);
				btnRightView.setBackgroundResource(R.drawable.sel_bureau_btn_title);
			}
			else
			{
				rlTitle.setBackgroundResource(R.drawable.btn_title_d);
				btnLeftView.setBackgroundResource(R.drawable.sel_btn_title);
				btnRightView.setBackgroundResource(R.drawable.sel_btn_title);
			}
		}
	}
}

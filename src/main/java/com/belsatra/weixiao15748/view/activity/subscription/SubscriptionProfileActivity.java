/*
 * Shows a subscription's verification profile. onCreate binds the views, then loadData reads the
 * "number" extra and requests the profile from SubscriptionCache with a ProfileCallback bound to
 * this activity. showProfile turns a ResultEntity into a tip, fills in the views from a
 * SubscriptionProfileEntity, and shows the generic error for anything else.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SubscriptionCache;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionProfileEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

//学校的订阅认证信息界面
public class SubscriptionProfileActivity extends BaseActivity {

	private Intent intent;
	/**
	 * Subscription number from the intent. It is 0 when the extra is absent or not stored as a
	 * long.
	 */
	private long number;

	/**
	 * Last successfully loaded profile. It stays null after an error result.
	 */
	private SubscriptionProfileEntity profile;
	private SubscriptionCache subscriptionService;

	private TextView nameView, companyView, noteView, dateView, introView;
	private ImageView instIconView;
	private NetworkImageView avatarView;
	private RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(15004);
	}

	private void initViews() {
		setContentView(R.layout.activity_subscription_profile);
		avatarView = (NetworkImageView) findViewById(R.id.iv_avatar);
		nameView = (TextView) findViewById(R.id.tv_name);
		instIconView = (ImageView) findViewById(R.id.iv_inst_icon);
		companyView = (TextView) findViewById(R.id.tv_inst_name);
		noteView = (TextView) findViewById(R.id.tv_profile_content);
		dateView = (TextView) findViewById(R.id.tv_date_content);
		introView = (TextView) findViewById(R.id.tv_intro_content);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		// The cache must exist before loadData runs, because loadData uses it at once.
		subscriptionService = new SubscriptionCache();
	}

	private void loadData() {
		loadingLayout.setVisibility(View.VISIBLE);
		intent = getIntent();
		number = intent.getLongExtra("number", 0);
		updateSubTitleBar("认证详情", -1, null);
		subscriptionService.fetchSubscriptionProfile(number, new ProfileCallback(this));
	}

	/**
	 * The loading overlay is hidden first, so every branch leaves the screen usable.
	 */
	final void showProfile(Object object) {
		loadingLayout.setVisibility(View.GONE);
		if (object instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) object;
			showTipsView(entity.getMessage());
		} else if (object instanceof SubscriptionProfileEntity) {
			profile = (SubscriptionProfileEntity) object;
			// The default subscription icon shows while the avatar loads and again if loading
			// fails.
			avatarView.setDefaultImageResId(R.drawable.icon_subscription_d);
			avatarView.setErrorImageResId(R.drawable.icon_subscription_d);
			avatarView.setImageUrl(profile.pic, MainApplication.getImageLoader());
			nameView.setText(profile.name);
			// Maps the profile type to an institution badge. Types 1 to 5 each have their own
			// drawable, and any other value leaves icon at 0.
			int icon = 0;
			if (profile.type == 1) {
				icon = R.drawable.icon_subscription_inst_zf;
			} else if (profile.type == 2) {
				icon = R.drawable.icon_subscription_inst_qy;
			} else if (profile.type == 3) {
				icon = R.drawable.icon_subscription_inst_mt;
			} else if (profile.type == 4) {
				icon = R.drawable.icon_subscription_inst_qt;
			} else if (profile.type == 5) {
				icon = R.drawable.icon_subscription_inst_gr;
			}
			instIconView.setImageResource(icon);
			// Empty company or note text leaves whatever the view already shows.
			if (!StringUtils.isEmpty(profile.company)) {
				companyView.setText(profile.company);
			}
			if (!StringUtils.isEmpty(profile.note)) {
				noteView.setText(profile.note);
			}
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			// auth_dateline is treated as seconds and scaled to milliseconds for Date. The long
			// literal makes the multiplication use long arithmetic, so a value such as
			// 1,500,000,000 seconds cannot overflow an int. The result is formatted year-month-day
			// in the device's default time zone.
			String date = formatter.format(new Date(profile.auth_dateline * 1000L));
			dateView.setText(date);
			introView.setText(profile.auth_desc);
		} else {
			showTipsView(getResources().getString(R.string.network_or_server_error));
		}
	}

	@Override
    protected void onDestroy() {
	    super.onDestroy();
	    // Drops the activity's reference to the cache when the screen is destroyed.
	    subscriptionService = null;
	}
}

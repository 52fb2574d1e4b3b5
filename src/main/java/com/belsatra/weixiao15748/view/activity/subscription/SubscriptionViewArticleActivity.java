/*
 * Displays one subscription article in a WebView and lets the user share it. loadData reads the
 * "name" and "aid" extras and requests the article detail for the current user. It also sets a
 * title bar with a more icon handled by ArticleViewClickListener. onArticleLoaded shows a tip and
 * hides the overlay for an error result. For an article, it passes the url, the title joined with
 * the aid, and pics to WebViewUtils.loadUrl with ArticleViewHideCallback. The WebView follows the
 * activity lifecycle, and sharing goes through ShareHelper and UMShareAPI.
 */
package com.belsatra.weixiao15748.view.activity.subscription;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.SubscriptionCache;
import com.belsatra.weixiao15748.controller.share.ShareHelper;
import com.belsatra.weixiao15748.controller.utils.WebViewUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.SubscriptionArticleDetailEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

//学校的单个订阅信息展示界面
public class SubscriptionViewArticleActivity extends BaseActivity {

	private SubscriptionCache subscriptionService;
	/**
	 * Set only when a SubscriptionArticleDetailEntity arrives. Sharing does nothing while it is
	 * null.
	 */
	private SubscriptionArticleDetailEntity article;
	private int aid;
	private WebView webView;
	private String articleName;// 文章标题
	private PopupWindow popup;

	private ShareHelper shareHelper;
	private TextView titleView;
	RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        shareHelper = ShareHelper.getInstance(this);
		initViews();
		loadData();
		StatisticsManager.getInstance().report(15003);
	}

	private void initViews() {
		View contentView = LayoutInflater.from(SubscriptionViewArticleActivity.this).inflate(R.layout.activity_subscription_detail, null);
		setContentView(contentView);
		webView = (WebView) contentView.findViewById(R.id.wv_content);

		loadingLayout = (RelativeLayout) contentView.findViewById(R.id.rl_loading);
		subscriptionService = new SubscriptionCache();
	}

	private void loadData() {
		loadingLayout.setVisibility(View.VISIBLE);
		Intent intent = getIntent();
		articleName = intent.getStringExtra("name");
		// The article id defaults to 0 when the extra is missing.
		aid = intent.getIntExtra("aid", 0);
		// The title bar is set twice: first with the title alone, then after the request is issued
		// with the more icon and its click listener.
		updateSubTitleBar(articleName, -1, null);
		subscriptionService.fetchArticleDetail(aid, UserSession.getInstance().getUid(), new ArticleViewCallback(this));
		updateSubTitleBar(articleName, R.drawable.icon_more, new ArticleViewClickListener(this));
	}

	final void onArticleLoaded(Object object) {
		if (object instanceof ResultEntity) {
			ResultEntity entity = (ResultEntity) object;
			showTipsView(entity.getMessage());
			// On failure the overlay is hidden here. On success this method leaves the overlay as
			// it is.
			loadingLayout.setVisibility(View.GONE);
		} else if (object instanceof SubscriptionArticleDetailEntity) {
			article = (SubscriptionArticleDetailEntity) object;
			// The fourth argument joins the title and the aid. For example, title "News" with aid
			// 42 gives "News42".
			WebViewUtils.loadUrl(this, webView, article.url, article.title + article.aid, article.pics, new ArticleViewHideCallback(this));
		} else {
			showTipsView(getResources().getString(R.string.network_or_server_error));
			loadingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing until an article has loaded. Then it enables sharing with no extra action and
	 * sets up the platforms. It builds the content from the article's title and url with a fixed
	 * label and the app's default icon, and shows the panel anchored to the WebView.
	 */
	final void showShareDialog() {
			if (article != null) {
                shareHelper.setShareEnabled(true);
                shareHelper.setExtraAction(false, null);
                shareHelper.initPlatforms();
                UMImage image = new UMImage(this, AppConstants.defaultIconRes);
                shareHelper.setShareContent("校园导读", article.title, article.url, image);
                shareHelper.setShareTitle(article.title);
                shareHelper.show(webView);
			}
	}

	@Override
	protected void onResume() {
		if (webView != null) {
			// WebView.onResume and onPause exist only from Honeycomb on, hence the version checks.
			// The WebView resumes before super.onResume and pauses after super.onPause.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				webView.onResume();
			}
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				webView.onPause();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			// The view is hidden and then destroyed, so the WebView must not be used after this.
			webView.setVisibility(View.GONE);
			webView.destroy();
		}
		subscriptionService = null;
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to UMShareAPI so the social share SDK can complete share
        // flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open share panel, tracked by ShareHelper's static isShowing flag.
        // The activity closes only when no panel is showing.
        if (shareHelper != null && ShareHelper.isShowing) {
            shareHelper.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}

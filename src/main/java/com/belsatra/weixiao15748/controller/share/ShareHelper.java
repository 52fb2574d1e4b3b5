package com.belsatra.weixiao15748.controller.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.umeng.socialize.media.UMImage;

/**
 * The share panel of one screen: a popup at the bottom with "share" (the system share sheet with
 * the title, link and snapshot), "copy link", the screen's optional extra action and "cancel".
 * With web share on, the page shown in the web view is shared instead of the content set.
 */
public class ShareHelper {

	/** App-wide switch for the share buttons. */
	public static boolean shareEnabled = true;
	/** Whether a panel is on screen (isShowing and panelShowing are the same flag). */
	public static boolean isShowing;
	public static boolean panelShowing;
	/** Set by a web screen whose back key the panel handles (onWebBack). */
	public static boolean enabled;

	private final Activity activity;
	private PopupWindow panel;
	private LinearLayout items;
	private String from;
	private String title;
	private String url;
	private String snapshot;
	private boolean webShare;
	private WebView webView;
	private boolean showExtra;
	private View.OnClickListener extraAction;

	private ShareHelper(Activity activity) {
		this.activity = activity;
	}

	public static ShareHelper getInstance(Activity activity) {
		return new ShareHelper(activity);
	}

	public void setShareEnabled(boolean on) {
		shareEnabled = on;
	}

	public void setWebEnabled(boolean on) {
		enabled = on;
	}

	/** The type picks the share SDK's card layout; the system share sheet has only one. */
	public void setShareType(int type) {
	}

	/** The thumbnail is for the share SDK's cards; the system share sheet takes no thumbnail. */
	public void setShareContent(String from, String title, String url, UMImage thumb) {
		this.from = from;
		this.title = title;
		this.url = url;
	}

	public void share(String from, String title, String url, UMImage thumb) {
		setShareContent(from, title, url, thumb);
	}

	public void setShareTitle(String title) {
		this.title = title;
	}

	public void setSnapshot(String path) {
		snapshot = path;
	}

	public void setWebShare(boolean on, WebView view) {
		webShare = on;
		webView = view;
	}

	public void attachWebView(WebView view) {
		webView = view;
	}

	/** An extra panel item (e.g. collect) next to the share targets; the listener gets the click. */
	public void setExtraAction(boolean show, View.OnClickListener listener) {
		showExtra = show;
		extraAction = listener;
	}

	/** Builds the panel's items for the current settings. */
	public void initPlatforms() {
		items = new LinearLayout(activity);
		items.setOrientation(LinearLayout.VERTICAL);
		items.setBackgroundColor(Color.WHITE);
		addItem("分享", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				AppInfo.shareTextWithImagePath(activity, shareText(), snapshot);
			}
		});
		addItem("复制链接", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
				cm.setPrimaryClip(ClipData.newPlainText(title, webShare ? webView.getUrl() : url));
				ToastUtils.showShortCustomText("已复制");
			}
		});
		if (showExtra && extraAction != null) {
			addItem("收藏", extraAction);
		}
		addItem("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		panel = new PopupWindow(items, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		panel.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		panel.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				isShowing = panelShowing = false;
			}
		});
	}

	private void addItem(String text, View.OnClickListener listener) {
		TextView item = new TextView(activity);
		item.setText(text);
		item.setGravity(Gravity.CENTER);
		int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
		item.setPadding(pad, pad, pad, pad);
		item.setOnClickListener(listener);
		items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** "<from>: <title> <link>", from the web view's current page when web share is on. */
	String shareText() {
		String t = webShare ? webView.getTitle() : title;
		String link = webShare ? webView.getUrl() : url;
		return (from == null ? "" : from + ": ") + (t == null ? "" : t + " ") + (link == null ? "" : link);
	}

	public void show() {
		show(activity.getWindow().getDecorView());
	}

	public void show(View anchor) {
		if (panel == null) {
			initPlatforms();
		}
		panel.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
		isShowing = panelShowing = true;
	}

	public void dismiss() {
		if (panel != null) {
			panel.dismiss();
		}
		isShowing = panelShowing = false;
	}

	public void hidePanel() {
		dismiss();
	}

	/** Back on a web screen: closes the panel, otherwise goes back in the attached web view. */
	public void onWebBack() {
		if (isShowing) {
			dismiss();
		} else if (webView != null) {
			webView.goBack();
		}
	}
}

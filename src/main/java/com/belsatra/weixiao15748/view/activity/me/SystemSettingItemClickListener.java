/*
 * Routes taps on the settings list by row position. Row 1 opens a clear-cache confirm dialog
 * handled by SystemSettingClearCacheDialogListener, and rows 2 to 5 launch the about, contact,
 * help and feedback screens. Row 0 and positions above 5 do nothing. Most titles come from
 * activity.settingItems at the same position, so that array's order must match these checks.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.other.FeedbackActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class SystemSettingItemClickListener implements AdapterView.OnItemClickListener {

	final SystemSettingActivity activity;
    
    SystemSettingItemClickListener(SystemSettingActivity activity) {
    	this.activity = activity;
    }
    
    /**
     * 点击“清除缓存”。
     * 点击“关于我们”。
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	if (position == 1) { // 清除缓存
    		StatisticsManager.getInstance().report(21001);
        	// The pending flag is cleared as soon as the row is tapped, before the user confirms
        	// or cancels.
        	UserSession.getInstance().setClearCachePending(false);
            DialogHelper.createConfirmDialog(activity, 
                    "确定要清除本地所有缓存？", "确定","取消", new SystemSettingClearCacheDialogListener(this)).show();
    	} else if(position == 2) { // 关于我们
    		Intent intent = new Intent(activity, AboutActivity.class);
    		intent.putExtra("title", activity.settingItems[position]);
    		activity.startActivity(intent);
    	} else if(position == 3) { // 联系我们
    		Intent intent = new Intent(activity, WebViewActivity.class);
    		intent.putExtra("title", activity.settingItems[position]);
    		// isTestServer picks which host serves the contact page.
    		intent.putExtra("url", AppConstants.isTestServer ? "https://test.campus-app.example/open/index.php/WebView/ContactUs/index" : "http://www.campus-app.example/open/index.php/WebView/ContactUs/index");
    		intent.putExtra("hideRightButton", true);
    		UserSession.getInstance().setContactUsShown(false);
    		activity.startActivity(intent);
    	} else if(position == 4) { // 用户帮助
    		Intent intent = new Intent(activity, WebViewActivity.class);
    		// Unlike the other rows, the help row uses fixed title text instead of settingItems
    		// and also passes a type of 3.
    		intent.putExtra("title", "用户帮助");
    		intent.putExtra("type", 3);
    		intent.putExtra("url", AppConstants.isTestServer ? "https://test.campus-app.example/open/index.php/WebView/UserHelp/index" : "http://www.campus-app.example/open/index.php/WebView/UserHelp/index");
    		activity.startActivity(intent);
    	}else if(position == 5) { // 意见反馈
    		Intent intent = new Intent(activity, FeedbackActivity.class);
    		intent.putExtra("title", activity.settingItems[position]);
    		// Feedback is started for a result with request code 0, so its reply reaches the
    		// activity's result handler.
    		activity.startActivityForResult(intent, 0);
    	}
    }
}

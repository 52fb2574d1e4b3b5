/*
 * Routes taps on the Me menu to screens by matching the tapped row's label text exactly. Web pages
 * pick a test or production host from AppConstants.isTestServer and most append the shared query
 * from buildCommonQuery, some adding class and student ids. Items that clear a badge state update
 * the session or account store, redraw the menu and resend the tab badge broadcast so the tab icon
 * matches. A label with no matching branch does nothing.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.circle.CircleUserActivity;
import com.belsatra.weixiao15748.view.activity.me.MyQRCodeActivity;
import com.belsatra.weixiao15748.view.activity.me.PrivacySettingActivity;
import com.belsatra.weixiao15748.view.activity.me.SchoolQRCodeActivity;
import com.belsatra.weixiao15748.view.activity.me.SelectionOrSwitchingChildrenActivity;
import com.belsatra.weixiao15748.view.activity.me.SystemMessageActivity;
import com.belsatra.weixiao15748.view.activity.me.SystemSettingActivity;
import com.belsatra.weixiao15748.view.activity.other.KnowledgeWebActivity;
import com.belsatra.weixiao15748.view.activity.other.VIPWebViewActivity;
import com.belsatra.weixiao15748.view.activity.other.WebViewActivity;

class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final MeFragment fragment;
    
    MenuItemClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Uses the row id rather than position because position counts the header row;
        // HeaderViewListAdapter gives header rows id -1, which the check below skips, and the id
        // then indexes menuItems directly.
        int pos = (int) id;
        if (pos >= 0) {
            String value = fragment.menuItems[pos];
            // Labels are compared by exact text, so renaming an entry in the string array without
            // updating these literals leaves that row inert.
            if (value.equals("切换子女")) {
                Intent intent = new Intent(fragment.getActivity(), SelectionOrSwitchingChildrenActivity.class);
                intent.putExtra("type", 1);
                fragment.startActivity(intent);
            } else if (value.equals("VIP专区")) {
                Intent intent = new Intent(fragment.getActivity(), VIPWebViewActivity.class);
                String url = "http://www.campus-app.example/open/index.php/WebView/Pay/k12Pay?";
                // The production host is the default, and the test host replaces it when
                // isTestServer is set.
                if(AppConstants.isTestServer){
                    url = "https://test.campus-app.example/open/index.php/WebView/Pay/k12Pay?";
                }
                // The base URL ends in "?", so the common query follows directly and each later
                // parameter starts with "&".
                url += AppConstants.buildCommonQuery();
                url += "&cid=" + UserSession.getInstance().getCid();
                url += "&student_number_id=" + UserSession.getInstance().getStudentNumberId();
                intent.putExtra("url", url);
                fragment.startActivity(intent);
            } else if (value.equals("我的工资")) {
                Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                String url;
                if(AppConstants.isTestServer){
                    url = "https://test.campus-app.example/open/index.php/WebView/MyWages/index?";
                }
                else{
                    url = "http://www.campus-app.example/open/index.php/WebView/MyWages/index?";
                }
                url += AppConstants.buildCommonQuery();
                intent.putExtra("url", url);
                intent.putExtra("hideRightButton", true);
                fragment.startActivity(intent);
                // Event code 11025 is reported after the launch, only for this item.
                StatisticsManager.getInstance().report(11025);
            } else if (value.equals("我的动态")) {
                Intent intent = new Intent(fragment.getActivity(), CircleUserActivity.class);
                // The tapped label becomes the screen title.
                intent.putExtra("title", value);
                intent.putExtra("uid", UserSession.getInstance().getUid());
                fragment.startActivity(intent);
            } else if(value.equals("我的知识库")){
                Intent intent = new Intent(fragment.getActivity(), KnowledgeWebActivity.class);
                String url = "http://www.campus-app.example/open/index.php/WebView/Knowledge/myConsole?";
                if(AppConstants.isTestServer){
                    url = "https://test.campus-app.example/open/index.php/WebView/Knowledge/myConsole?";
                }
                // Same query layout as the VIP page: common query, then class id and student
                // number id.
                url += AppConstants.buildCommonQuery();
                url += "&cid=" + UserSession.getInstance().getCid();
                url += "&student_number_id=" + UserSession.getInstance().getStudentNumberId();
                intent.putExtra("url", url);
                fragment.startActivity(intent);
            } else if (value.equals("我的二维码")) {
                Intent intent = new Intent(fragment.getActivity(), MyQRCodeActivity.class);
                fragment.startActivity(intent);
            } else if (value.equals("学校二维码")) {
                Intent intent = new Intent(fragment.getActivity(), SchoolQRCodeActivity.class);
                fragment.startActivity(intent);
            } else if (value.equals("我的积分")) {
                // Clearing the new-credit flag and redrawing removes the row's badge before
                // leaving, and the credit reload refreshes the stored total for the return.
                UserSession.getInstance().setCreditNew(false);
                fragment.menuAdapter.notifyDataSetChanged();
                fragment.loadCredit();
                Intent intent = new Intent(fragment.getActivity(), VIPWebViewActivity.class);
                String url = "http://www.campus-app.example/open/index.php/WebView/Separate/integral?";
                if(AppConstants.isTestServer){
                    url = "https://test.campus-app.example/open/index.php/WebView/Separate/integral?";
                }
                url += AppConstants.buildCommonQuery();
                intent.putExtra("url", url);
                intent.putExtra("hideTitle", true);
                fragment.startActivity(intent);
                // Sent last so the recomputed badge flag reflects the cleared credit flag.
                fragment.sendTabUpdateBroadcast();
            } else if (value.equals("我的消息")) {
                Intent intent = new Intent(fragment.getActivity(), SystemMessageActivity.class);
                intent.putExtra("title", value);
                fragment.startActivity(intent);
                // The unread count is zeroed after the launch, then the menu and tab badge are
                // recomputed from it.
                AccountManager.getInstance().setUnreadMessageCount(0);
                fragment.menuAdapter.notifyDataSetChanged();
                fragment.sendTabUpdateBroadcast();
            } else if (value.equals("账号及隐私")) {
                Intent intent = new Intent(fragment.getActivity(), PrivacySettingActivity.class);
                intent.putExtra("title", fragment.getString(R.string.account_and_privacy));
                // Started for result so onActivityResult can refresh the menu when this screen
                // returns RESULT_OK.
                fragment.startActivityForResult(intent, 0);
            } else if (value.equals("用户帮助")) {
                // Redraws the menu before opening help; the help URL carries no query and passes
                // type 3 to the web view.
                fragment.menuAdapter.notifyDataSetChanged();
                Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                intent.putExtra("title", "用户帮助");
                intent.putExtra("type", 3);
                String url = "http://www.campus-app.example/open/index.php/WebView/UserHelp/index";
                if(AppConstants.isTestServer){
                    url = "https://test.campus-app.example/open/index.php/WebView/UserHelp/index";
                }
                intent.putExtra("url", url);
                fragment.startActivity(intent);
            } else if (value.equals("系统设置")) {
                Intent intent = new Intent(fragment.getActivity(), SystemSettingActivity.class);
                intent.putExtra("title", fragment.getString(R.string.system_settings));
                // Also started for result with request 0, handled the same way as the privacy
                // screen.
                fragment.startActivityForResult(intent, 0);
            } 
        }
    }

}

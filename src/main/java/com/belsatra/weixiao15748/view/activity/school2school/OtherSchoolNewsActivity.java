/*
 * Shows the module list of another school and lets the user open modules and add or remove that
 * school as a favorite. onCreate builds the views and API service, then reads the intent extras
 * and starts loading through WikiApiService with OtherSchoolNewsLoadCallback. Favorite changes go
 * through the API with a loading dialog shown. sendFavoriteChangedBroadcast posts
 * favoriteChangedAction on LocalBroadcastManager, and SchoolContactListActivity reloads its list
 * when it receives that action. The title bar's favorite icon is shown only when the school is not
 * subordinate.
 */
package com.belsatra.weixiao15748.view.activity.school2school;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.WikiApiService;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ModuleEntity;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolNewsEntity;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.adapter.ModuleAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class OtherSchoolNewsActivity extends BaseActivity {
    /**
     * Local broadcast action shared with SchoolContactListActivity, whose receiver reloads the
     * favorite list on it.
     */
    public static final String favoriteChangedAction = "FavoriteChanged";
    private ListView listView;
    RelativeLayout loadingLayout;
    ModuleAdapter adapter;
    private String schoolId; // 学校ID
    private String title;
    /**
     * Read from the "isSubordinate" extra, defaulting to false. It selects the news request type,
     * the statistics code, whether the favorite icon is shown and what is forwarded to modules.
     */
    private boolean isSubordinate; // 是否下属学校
    Dialog loadingDialog;
    /**
     * Set outside this class. toggleFavorite and updateFavoriteIcon read its favorite flag without
     * a null check, so they need it loaded first.
     */
    OtherSchoolNewsEntity newsEntity;
    private WikiApiService newsApi;
    private int pendingIndex;

    private AdapterView.OnItemClickListener itemClickListener = new OtherSchoolNewsItemClickListener(this);
    private Dialog favoriteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist first: loadArguments sets the title bar and calls loadNews, which
        // uses the newsApi created in initViews.
        initViews();
        loadArguments();
    }

    private void initViews() {
        setContentView(R.layout.activity_other_school_news);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView) findViewById(R.id.lv_other_school_news);
        adapter = new ModuleAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        loadingDialog = DialogHelper.createLoadingDialog(this);
        newsApi = new WikiApiService();
    }

    private void loadArguments() {
        title = getIntent().getStringExtra("title");
        updateSubTitleBar(title, -1, null);
        schoolId = getIntent().getStringExtra("sid");
        isSubordinate = getIntent().getBooleanExtra("isSubordinate", false);
        loadNews();
        // Subordinate and other schools report different statistics codes for the same screen.
        if (isSubordinate) {
            StatisticsManager.getInstance().report(18004);
        } else {
            StatisticsManager.getInstance().report(14004);
        }
    }

    /**
     * Finds the target screen for the module's type in AppConstants.activityRoutes. A type with no
     * route only shows the "please wait" toast. A routed type gets the module name as title, plus
     * the school id and subordinate flag. Type 23 also gets the module URL.
     */
    final void openModule(ModuleEntity item) {
        Class<?> cls = AppConstants.activityRoutes.get(item.type);
        if (cls != null) {
            Intent intent = new Intent(this, cls);
            intent.putExtra("title", item.name);
            intent.putExtra("sid", schoolId);
            intent.putExtra("isSubordinate", isSubordinate);
            if (item.type == 23) {
                intent.putExtra("url", item.url);
            }
            startActivity(intent);
        } else {
            ToastUtils.showShortCustomTextWithFlag(getString(R.string.please_wait), false);
        }
    }

    /**
     * The request type is 1 only when the user has the teacher role, the session user type is 1
     * and the school is subordinate. In every other case it is 0; for example, the same teacher
     * viewing a non-subordinate school still sends 0.
     */
    private void loadNews() {
        int type = 0;
        if (SessionHelper.isTeacherRole() && UserSession.getInstance().getUserType() == 1) {
            if (isSubordinate) {
                type = 1;
            }
        }
        newsApi.otherSchoolNews(schoolId, type, new OtherSchoolNewsLoadCallback(this));
    }

    /**
     * An existing favorite is not removed at once: the user is asked to confirm first. A new
     * favorite is requested straight away with the loading dialog shown.
     */
    final void toggleFavorite() {
        if (newsEntity.favorite) {
            showCancelFavoriteDialog();
        } else {
            loadingDialog.show();
            newsApi.addOtherSchoolFavorite(schoolId, new FavoriteAddCallback(this));
        }
    }

    /**
     * Shows the loading dialog and asks the API to remove this school from favorites; the reply
     * goes to FavoriteRemoveCallback.
     */
    final void addFavorite() {
        loadingDialog.show();
        newsApi.removeOtherSchoolFavorite(schoolId, new FavoriteRemoveCallback(this));
    }

    private void showCancelFavoriteDialog() {
        // The confirm dialog is built once and reused on later calls. Its "是" button is handled by
        // DeleteConfirmListener.
        if (favoriteDialog == null) {
            favoriteDialog = DialogHelper.createConfirmDialog(this, "是否取消收藏？",
                    "是", "否", new DeleteConfirmListener(this));
        }
        favoriteDialog.show();
    }

    final void sendFavoriteChangedBroadcast() {
        // Sent through LocalBroadcastManager, so only receivers inside this app process, such as
        // the one in SchoolContactListActivity, get it.
        Intent intent = new Intent(favoriteChangedAction);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    final void updateFavoriteIcon() {
        // Subordinate schools never get the icon. Otherwise a favorited school shows the remove
        // icon and others show the add icon, and clicks on it go to a RetryClickListener.
        if (!isSubordinate) {
            int iconResId = this.newsEntity.favorite ? R.drawable.icon_remove_favorite : R.drawable.icon_add_favorite;
            updateSubTitleBar(title, iconResId, new RetryClickListener(this));//是否收藏
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The API reference is dropped after the activity is destroyed.
        newsApi = null;
    }

}

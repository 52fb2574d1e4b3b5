/*
 * Shows a paged, pull-to-refresh list of notification records for one message id. loadPage
 * remembers the requested page and asks EduinController for records, passing a
 * NotificationRecordCallback bound to this activity. showRecords then either replaces the list or
 * appends to it, depending on that page. Once records are shown, the message's red dot is cleared
 * and a local broadcast lets other screens update. Users who have permission and are not parents
 * or students get an edit icon in the title bar.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.jentity.EduinRecordEntity;
import com.belsatra.weixiao15748.model.jentity.RecordListEntity;
import com.belsatra.weixiao15748.view.adapter.NotificationMessageAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EduinNotificationMessageActivity extends BaseActivity {

  /**
   * Local broadcast action sent every time a page of records is shown.
   */
  public static final String changeRedDotAction = "ACTION_CHANGE_REDDOT";
  private NotificationMessageAdapter adapter;
  private RelativeLayout loadingLayout;
  private XListView listView;
  /**
   * The page most recently requested; showRecords uses 0 to mean "replace the list" instead of
   * "append to it".
   */
  int page;
  String title;
  EduinRecordEntity recordEntity;
  ArrayList<RecordListEntity> records;
  private long messageId;
  /**
   * Reset to 0 on every loadPage call, so each request is sent with offset 0.
   */
  private long offset;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    initViews();
    loadPage(0);
  }

  private void initViews() {

    Intent intent = getIntent();
    title = intent.getStringExtra("title");
    messageId = intent.getLongExtra("mid", 0);
    setContentView(R.layout.activity_eduin_notification_message);
    loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
    loadingLayout.setVisibility(View.VISIBLE);
    if (SessionHelper.hasPermission() && !SessionHelper.isParentOrStudent()) {
      updateSubTitleBar(title, R.drawable.icon_edit_forums, new AddMessageClickListener(this));
    } else {
      updateSubTitleBar(title, -1, null);
    }
    listView = (XListView) findViewById(R.id.lv_notification_message);
    listView.setXListViewListener(new NotificationRefreshListener(this));
    listView.setOnItemClickListener(new NotificationItemClickListener(this));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request code 0 triggers a reload, and the reload starts again from the
    // first page.
    if(resultCode == RESULT_OK && requestCode == 0){
      loadPage(0);
    }
  }

  final void loadPage(int page) {

    // The page size comes from a string resource, so a non-numeric value there makes
    // Integer.valueOf throw NumberFormatException.
    int size = Integer.valueOf(getString(R.string.size));
    this.page = page;

    offset = 0;
    EduinController.getInstance()
        .loadNotificationRecords(offset, page, size, new NotificationRecordCallback(this));
  }

  private void finishRefresh() {

    listView.stopRefresh();
    listView.stopLoadMore();
    SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
    String date = format.format(new Date());
    listView.setRefreshTime(date);

  }

  /**
   * Expects recordEntity to have been assigned before it runs. Page 0, or no adapter yet, adopts
   * the entity's list as the backing list; later pages are appended, so two pages of 20 leave 40
   * rows.
   */
  final void showRecords() {

    if (page == 0 || adapter == null) {
      records = recordEntity.list;
      adapter = new NotificationMessageAdapter(this, records);
      listView.setAdapter(adapter);
    } else {
      records.addAll(recordEntity.list);
      adapter.setRecords(records);
      adapter.notifyDataSetChanged();
    }

    // Load-more stays enabled only while the server reports hasNext.
    listView.setPullLoadEnable(recordEntity.hasNext);
    finishRefresh();
    if (records == null || records.isEmpty()) {
      showTipsView("暂无记录");
    } else {
      hideTipsView();
    }
    loadingLayout.setVisibility(View.GONE);

    // The 0 passed as the second argument covers the whole message rather than a single item.
    RedDotManager.getInstance().markSchoolRead(messageId, 0);
    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(changeRedDotAction));
  }

}

/*
 * Lists teachers in a pull-to-refresh list that loads pages, and offers name search and school
 * filtering. Each request goes through WikiController with a callback object. Paged loads use
 * TeacherListCallback, which carries the page number, and end in handleResult; search and school
 * results use their own callback classes. bindList either replaces the stored list and adapter or
 * appends a new page into the stored entity, and turns load-more on only while hasNext is true.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.model.jentity.WikiTeacherListEntity;
import com.belsatra.weixiao15748.view.adapter.WikiTeacherAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 知盘－教师列表
 */
public class WikiTeacherListActivity extends BaseActivity {

    //listView
    XListView listView;
    //adapter
    private WikiTeacherAdapter adapter;
    //searchEdit
    private EditText searchEdit;
    //entity
    WikiTeacherListEntity teacherList;
    //loadingLayout
    private RelativeLayout loadingLayout;
    //loadingDialog
    Dialog loadingDialog;

    /**
     * Static entry point that lets other classes in the package pass a page result to this
     * instance's handleResult.
     */
    static void handleResultFor(WikiTeacherListActivity activity, int page, Object result) {
        activity.handleResult(page, result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView has to come first because the result path uses listView and loadingLayout.
        initView();
        loadFirstPage();
    }

    private void initView() {
        // Keeps the soft keyboard hidden on entry, even though the header contains the search
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.setContentView(R.layout.activity_wiki_teacher_list);

        String title = getIntent().getStringExtra("title");
        title = StringUtils.isEmpty(title) ? "教师列表" : title;
        this.updateSubTitleBar(title, R.drawable.icon_wiki_sx, new TeacherListRegionsClickListener(this));

        listView = (XListView) this.findViewById(R.id.lv_wiki);
        listView.setPullRefreshEnable(true);
        // Load-more stays off until a bound page reports hasNext.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(listViewListener);
        loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);

        // The header needs listView, so this call follows the findViewById lookup.
        addHeader();
    }

    private void addHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_wiki_teacher_list, null);
        this.searchEdit = (EditText) headerView.findViewById(R.id.et_wiki_search);
        this.searchEdit.setOnEditorActionListener(new TeacherListEditorActionListener(this));
        View searchBtn = headerView.findViewById(R.id.iv_wiki_search_btn);
        searchBtn.setOnClickListener(searchClickListener);
        listView.addHeaderView(headerView);
    }

    //first page
    private void loadFirstPage() {
        // Pages are zero-based, and page 0 always replaces the list in bindList.
        loadPage(0);
    }

    //load page
    final void loadPage(final int page) {
        // The page size comes from a string resource parsed as an integer. A non-numeric value
        // would throw NumberFormatException.
        int size = Integer.valueOf(getString(R.string.size));
        // The callback keeps the requested page so the reply can be bound as a replacement or an
        // append.
        WikiController.getInstance().loadTeacherPage(page, size, new TeacherListCallback(this, page));
    }

    //handle result
    void handleResult(final int page, final Object result) {
        if (result instanceof WikiTeacherListEntity) {
            bindList(page, (WikiTeacherListEntity) result);
        } else if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        } else {
            showTipsView(getString(R.string.network_or_server_error));
        }

        // Clears the loading layout and the refresh indicators whatever the outcome.
        loadingLayout.setVisibility(View.GONE);
        stopRefresh();
    }

    //stop refresh
    private void stopRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Records the time of the last refresh in month-day hour:minute form, using the current
        // configuration's locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", getResources().getConfiguration().locale);
        String currTime = sdf.format(new Date());
        listView.setRefreshTime(currTime);
    }

    //bind
    private void bindList(int page, WikiTeacherListEntity entity) {
        // A null stored list forces a replacement even for a later page, so appending never runs
        // without a base list.
        if (page == 0 || this.teacherList == null) {
            this.teacherList = entity;
            adapter = new WikiTeacherAdapter(this, entity);
            listView.setAdapter(adapter);
            listView.setPullLoadEnable(teacherList.hasNext);
        } else {
            // New items are appended, and the paging fields take the newest page's values. For
            // example, 20 stored plus 20 received gives 40 rows with page, last and hasNext from
            // the reply.
            this.teacherList.list.addAll(entity.list);
            this.teacherList.count = entity.count;
            this.teacherList.last = entity.last;
            this.teacherList.hasNext = entity.hasNext;
            this.teacherList.page = entity.page;
            this.teacherList.size = entity.size;
            adapter.notifyDataSetChanged();
            listView.setPullLoadEnable(this.teacherList.hasNext);
        }

        hideTipsView();
        // An empty list shows a confirm dialog instead of the tip view, and
        // TeacherListDialogClickListener handles its button.
        if (adapter.getCount() == 0) {
            Dialog dialog = DialogHelper.createConfirmDialog(this, "没有搜索到老师", "确定", null, new TeacherListDialogClickListener(this));
            dialog.show();
        }
    }

    //search
    final void search() {
        String text = searchEdit.getText().toString();
        // Input is checked in order: empty text, then fewer than 2 characters. For example, a
        // single character is rejected with the minimum-length toast.
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showShortCustomTextWithFlag("请输入教师姓名", false);
        } else if (text.length() < 2) {
            ToastUtils.showShortCustomTextWithFlag("请至少输入2个字", false);
        } else {
            // The loading dialog is created once on first use and then reused by search and by
            // school filtering.
            if (loadingDialog == null) {
                loadingDialog = DialogHelper.createLoadingDialog(this);
            }
            loadingDialog.show();
            // Search asks for page 0 with up to 200 results in one request and replies through its
            // own callback class, not the paged one.
            WikiController.getInstance().searchTeachers(text, 0, 200, new TeacherListCallbackFirst(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the returned intent has to be present, and it supplies the school id
            // under sid.
            String sid = data.getStringExtra("sid");
            if (loadingDialog == null) {
                loadingDialog = DialogHelper.createLoadingDialog(this);
            }
            loadingDialog.show();
            // Loads up to 500 teachers of that school in a single request through a separate
            // callback class.
            WikiController.getInstance().loadSchoolTeachers(sid, 0, 500, new TeacherListCallbackSecond(this));
        }
    }

    /**
     * Both listeners are created by field initializers, before onCreate, so initView and addHeader
     * can attach them.
     */
    private XListView.XListViewListener listViewListener = new TeacherListRefreshListener(this);
    private View.OnClickListener searchClickListener = new TeacherListSearchClickListener(this);
}

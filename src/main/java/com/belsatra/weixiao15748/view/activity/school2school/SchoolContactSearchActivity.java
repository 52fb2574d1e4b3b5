/*
 * Searches other schools by keyword with paged results in an XListView. Search starts only from
 * the search button or the keyboard's editor action, and an empty input only shows a toast. search
 * hides the keyboard, stores the keyword and requests page 0. requestSearch shows the loading
 * dialog and calls otherSchools with a SearchResultCallback that carries the page index and size.
 * handleSearchResult replaces the list on page 0 and appends on later pages. It enables
 * pull-to-load-more from the reply's hasNext flag and always ends by stopping the list's refresh
 * and load-more indicators.
 */
package com.belsatra.weixiao15748.view.activity.school2school;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiApiService;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolEntity;
import com.belsatra.weixiao15748.model.jentity.OtherSchoolSearchEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.adapter.OtherSchoolAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SchoolContactSearchActivity extends BaseActivity {
    private View headerView;
    private XListView listView;
    private RelativeLayout loadingLayout;
    private EditText searchInput;    // 搜索框
    private ImageView searchButton;
    private WikiApiService api;
    /**
     * The last submitted query text, set only by search when the input is not empty.
     */
    String keyword;
    private int rid;
    private OtherSchoolSearchEntity searchResult;
    /**
     * The rows shown so far. Later pages append to this same list.
     */
    ArrayList<OtherSchoolEntity> contacts;
    private OtherSchoolAdapter adapter;
    private View.OnClickListener clickListener = new SearchButtonClickListener(this);
    private Dialog loadingDialog;
    private XListView.XListViewListener loadMoreListener = new SearchListRefreshListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new SearchItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initHeader();
    }

    private void initViews() {
        setContentView(R.layout.activity_school_contact_search);
        api = new WikiApiService();
        listView = (XListView) findViewById(R.id.xlv_school);
        listView.setXListViewListener(loadMoreListener);
        listView.setOnItemClickListener(itemClickListener);
        // Both pulls stay off until a result arrives, since there is nothing to refresh or page
        // before the first search.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setOnTouchListener(new KeyboardHideTouchListener(this));
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        loadingLayout.setVisibility(View.GONE);
        updateSubTitleBar(getIntent().getStringExtra("title"), -1, null);
    }

    private void initHeader() {
        headerView = LayoutInflater.from(this).inflate(R.layout.header_school_contact_search, null);
        searchInput = (EditText) headerView.findViewById(R.id.et_school_search);
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        // The search box takes focus at once, so the user can type without tapping it first.
        searchInput.requestFocus();
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchButton = (ImageView) headerView.findViewById(R.id.iv_school_search_btn);
        searchButton.setOnClickListener(clickListener);
        listView.addHeaderView(headerView);
        // The header is added with no data adapter, so the search box shows before any search has
        // run.
        listView.setAdapter(null);
    }

    final void search() {
        if (!TextUtils.isEmpty(searchInput.getText())) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            keyword = searchInput.getText().toString();
            requestSearch(this.keyword, 0);
        } else {
            ToastUtils.showShortCustomText("请输入关键字");
        }
    }

    /**
     * rid is read again from the "rid" extra on every request and defaults to 0. The page size
     * comes from the size string resource; Integer.valueOf throws NumberFormatException if that
     * text is not a whole number.
     */
    final void requestSearch(String keyword, int pageIndex) {
        rid = getIntent().getIntExtra("rid", 0);
        // The loading dialog is created on the first request and reused after that.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
        int pageSize = Integer.valueOf(getString(R.string.size));
        api.otherSchools(keyword, pageIndex, pageSize, rid, new SearchResultCallback(this, pageIndex, pageSize));
    }

    final void handleSearchResult(int pageIndex, int pageSize, Object result) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (result instanceof ResultEntity) {
            showTipsView(((ResultEntity) result).getMessage());
        } else if (result instanceof OtherSchoolSearchEntity) {
            this.searchResult = (OtherSchoolSearchEntity) result;
            ArrayList<OtherSchoolEntity> newSchools = this.searchResult.list;
            // Page 0, or any page when there is no list yet, starts over with a new adapter. A
            // later page appends to contacts and passes it back through setSchools. For example,
            // 20 rows on page 0 and 15 on page 1 leave 35 rows.
            if (pageIndex == 0 || contacts == null) {
                contacts = newSchools;
                adapter = new OtherSchoolAdapter(this, contacts);
                listView.setAdapter(adapter);
            } else {
                // A null newSchools on a later page is skipped here and reported by the null check
                // below.
                if (newSchools != null) {
                    contacts.addAll(newSchools);
                }
                adapter.setSchools(contacts);
            }

            // Load-more follows the server's hasNext flag, so the last page turns off further
            // pulls.
            listView.setPullLoadEnable(this.searchResult.hasNext);
            if (newSchools != null) {
                // The "没有相关学校" toast shows only when a list arrived and the adapter holds no rows.
                // A null list shows the network error toast instead.
                if (adapter.getCount() == 0) {
                    ToastUtils.showShortCustomText("没有相关学校");
                }
            } else {
                ToastUtils.showShortCustomText("网络异常或服务器异常");
            }
        } else {
            ToastUtils.showShortCustomText("网络异常或服务器异常");
        }

        // Called on every path, errors included, so the list's refresh and load-more indicators
        // never stay spinning.
        finishRefresh();
    }

    private void finishRefresh() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // The refresh time is the current local time formatted as month-day hour:minute, for
        // example "03-07 14:05".
        String refreshTime = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
        listView.setRefreshTime(refreshTime);
    }

    /**
     * The Activity gets only touches that no view consumed. Such touches close the soft keyboard
     * before normal handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getCurrentFocus().getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The API reference is dropped once the activity is destroyed.
        api = null;
    }
}

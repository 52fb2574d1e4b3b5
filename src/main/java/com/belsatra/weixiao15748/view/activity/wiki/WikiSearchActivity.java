/*
 * Builds a keyword search screen whose results list has both pull-refresh and load-more turned
 * off. Pressing the keyboard's search key or the search button runs performSearch, which hides the
 * soft keyboard and trims the input. Non-empty text goes to startSearch, which clears any held
 * results, shows the loading overlay and hides tips; empty text does nothing further.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.WikiController;
import com.belsatra.weixiao15748.model.jentity.WikiSearchEntity;
import com.belsatra.weixiao15748.view.adapter.WikiSearchAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.util.List;

public class WikiSearchActivity extends BaseActivity implements View.OnClickListener, TextView.OnEditorActionListener {

	private WikiSearchAdapter adapter;
	private List<WikiSearchEntity> results;

    private WikiController wikiController;
	
	private EditText searchInput;

    private RelativeLayout loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        LayoutInflater flater = LayoutInflater.from(this);
		// Inflated with no parent, and the root is kept so the list and the loading overlay can be
		// looked up inside it.
		View rootView = flater.inflate(R.layout.activity_wiki_search, null);
		setContentView(rootView);
        updateSubTitleBar(getString(R.string.title_wiki_home), -1, null);

		adapter = new WikiSearchAdapter(this);

        wikiController = WikiController.getInstance();

        XListView listView = (XListView) rootView.findViewById(R.id.lv_wiki_search);
		// Both pull gestures are disabled, so the list behaves as a plain scrolling view here.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setAdapter(adapter);

		searchInput = (EditText) findViewById(R.id.ed_wiki_search);
		searchInput.setOnEditorActionListener(this);
		findViewById(R.id.iv_wiki_search_btn).setOnClickListener(this);
        loadingLayout = (RelativeLayout) rootView.findViewById(R.id.rl_loading);
	}

	/**
	 * Changes visibility only when it differs from the target; hideLoading does the same for GONE.
	 */
	private void showLoading() {
		if (loadingLayout.getVisibility() != View.VISIBLE) {
			loadingLayout.setVisibility(View.VISIBLE);
		}
	}

	private void hideLoading() {
		if (loadingLayout.getVisibility() != View.GONE) {
			loadingLayout.setVisibility(View.GONE);
		}
	}

	private void startSearch(final String keyword) {
		if (results != null) {
			results.clear();
		}
		showLoading();
        hideTipsView();
	}

	@Override
	protected void onResume() {
        super.onResume();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the IME search action is handled; returning false for any other action lets the
		// system process it.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			return performSearch();
		}
		return false;
	}

    /**
     * Returns true only when non-blank text started a search, and onEditorAction passes this on as
     * whether the action was consumed. For example, "   " trims to empty and returns false.
     */
    private boolean performSearch() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0); //隐藏软键盘
        String text = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            startSearch(text);
            return true;
        }
        return false;
    }

    @Override
	public void onClick(View v) {
		// Only the search icon is handled; clicks on other ids fall through.
		switch (v.getId()) {
		case R.id.iv_wiki_search_btn:
			performSearch();
			break;
		}
	}
}

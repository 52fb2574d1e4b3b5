/*
 * Shows a grid of tags handed in by the caller, plus a keyword box with a search button. Either
 * the keyboard action or the button leads to submitSearch, which checks the keyword and opens the
 * results screen with it and the same tags. The grid's item listener also receives this activity.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.WikiTagsEntity;
import com.belsatra.weixiao15748.view.adapter.WikiTagAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class WikiSearchClassActivity extends BaseActivity {

    EditText searchInput;
    WikiTagsEntity tags;

    private GridView tagGrid;
    private WikiTagAdapter tagAdapter;

    private RelativeLayout loadingLayout;

    /**
     * Created during field initialisation and attached to the search button in initViews.
     */
    private View.OnClickListener searchClickListener = new SearchClickListener(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        loadTags();
    }

    private void initViews() {
        setContentView(R.layout.activity_wiki_class_search);
        final String title = getIntent().getStringExtra("title");
        updateSubTitleBar(StringUtils.isEmpty(title) ? "搜索" : title, -1, null);
        tagGrid = (GridView) findViewById(R.id.gv_tags);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        searchInput = (EditText) findViewById(R.id.et_wiki_search);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        findViewById(R.id.iv_wiki_search_btn).setOnClickListener(searchClickListener);
        tagGrid.setOnItemClickListener(new SearchItemClickListener(this));
    }

    private void loadTags() {
        // The intent must carry a "tags" entity, or reading tags.list throws.
        tags = (WikiTagsEntity) getIntent().getSerializableExtra("tags");
        tagAdapter = new WikiTagAdapter(this, tags.list);
        tagGrid.setAdapter(tagAdapter);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Package-private, so the listeners can call it. The raw text is not trimmed: empty text gives
     * one toast, a single character gives another, and two or more characters, such as "ab", open
     * the results screen.
     */
    final void submitSearch() {
        final String keyword = searchInput.getText().toString();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShortCustomTextWithFlag("请输入关键字", false);
        }
        else if (keyword.length() < 2) {
            ToastUtils.showShortCustomTextWithFlag("请至少输入2个字", false);
        }
        else {
            Intent intent = new Intent(this, WikiClassResultsActivity.class);
            intent.putExtra("keyword", keyword);
            // Forwards the tags unchanged, so the results screen works with the same set.
            intent.putExtra("tags", tags);
            startActivity(intent);
        }
    }
}

/*
 * Click handler on the class search page that starts submitSearch only when the clicked view is
 * iv_wiki_search_btn; clicks from any other view it is attached to are ignored.
 */
package com.belsatra.weixiao15748.view.activity.wiki;

import android.view.View;

import com.belsatra.weixiao15748.R;

class SearchClickListener implements View.OnClickListener {

    final WikiSearchClassActivity activity;

    SearchClickListener(WikiSearchClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wiki_search_btn:
                activity.submitSearch();
                break;
            default:
                break;
        }
    }
}

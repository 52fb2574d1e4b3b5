/*
 * Connects XListView pull gestures to EduinQuestionList paging, where page is an item offset.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

class QuestionListPullListener implements XListView.XListViewListener {

    final EduinQuestionList list;

    QuestionListPullListener(EduinQuestionList list) {
        this.list = list;
    }

    @Override
    public void onRefresh() {
        list.page = 0;
        list.loadPage(list.page);
    }

    @Override
    public void onLoadMore() {
        // Load-more starts at the count of questions held, e.g. 20 loaded gives offset 20.
        list.page = list.questions.size();
        list.loadPage(list.page);

    }
}

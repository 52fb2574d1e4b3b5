/*
 * Applies one question list reply to EduinQuestionList. list.page holds the item offset of the
 * request, so 0 replaces the loaded questions and any other value appends to them. The page size
 * decides whether pull-to-load stays enabled, and finishRefresh runs after every reply.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionListEntity;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionWapper;

class QuestionListCallback implements ResultCallback {

    final EduinQuestionList list;
    final int pageSize;

    QuestionListCallback(EduinQuestionList list, int pageSize) {
        this.list = list;
        this.pageSize = pageSize;
    }

    @Override
    public void onCallback(Object result) {

        // A null reply hides the loading view and shows the empty tip and an error toast, but
        // keeps questions already loaded.
        if (result == null) {
            list.loadingLayout.setVisibility(View.GONE);
            list.showTipsView("暂无相关问答");
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        } else {
            list.loadingLayout.setVisibility(View.GONE);
            EduinQuestionWapper wrapper = (EduinQuestionWapper) result;

            EduinQuestionListEntity entities = wrapper.getInterractions();
            if (list.page == 0) {
                list.questions.clear();
                list.adapter.setQuestions(list.questions);
            }
            if (entities != null && !entities.getList().isEmpty()) {
                list.questions.addAll(entities.getList());
                list.adapter.setQuestions(list.questions);
                // A short page means nothing is left: with pageSize 10, a reply of 7 items turns
                // load-more off, while exactly 10 keeps it on.
                if (entities.getList().size() < pageSize) {
                    list.listView.setPullLoadEnable(false);
                } else {
                    list.listView.setPullLoadEnable(true);
                }
            } else {
                // A missing or empty list also ends load-more; after a refresh the list is left
                // cleared.
                list.listView.setPullLoadEnable(false);
            }
        }

        list.finishRefresh();
    }
}

/*
 * Receives the question wrapper for EduinActivity and stores it in questionWrapper. The inspector
 * pager is bound only when the wrapper holds at least one inspector.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionWapper;

class QuestionWrapperCallback implements ResultCallback {
    final EduinActivity activity;

    QuestionWrapperCallback(EduinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object object) {
        activity.hideLoading();
        // Null means the request failed, so the generic network or server error is shown.
        if (object == null) {
            activity.showTipsView(activity.getResources().getString(R.string.network_or_server_error));
        } else if (object instanceof EduinQuestionWapper) {
            activity.questionWrapper = (EduinQuestionWapper) object;
            // Both a null and an empty inspector list show the no-inspector tip. This check lets
            // the page listener's modulo rely on a positive list size.
            if (activity.questionWrapper.getInspectors() == null
                    || activity.questionWrapper.getInspectors().isEmpty()) {
                activity.showTipsView("暂无督学");
            } else {
                activity.bindInspectors();
            }
        } else {
            // Any other result type is treated as having no inspectors, and questionWrapper is
            // left unchanged.
            activity.showTipsView("暂无督学");
        }
    }
}

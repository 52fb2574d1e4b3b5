/*
 * Fills the parenthood chooser from the server reply. The entity's message list becomes the
 * activity's parenthoods, and one fixed entry with id 100 is appended to it. A new
 * ParenthoodAdapter over that list is then set on the list view. A reply of the wrong type, or one
 * with no list, shows the network error toast.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.ParenthoodListEntity;
import com.belsatra.weixiao15748.view.adapter.ParenthoodAdapter;

class ChooseParenthoodListCallback implements ResultCallback {
    final ChooseParenthoodActivity activity;

    ChooseParenthoodListCallback(ChooseParenthoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(Object result) {
        // Hidden before any branch, so the loading layout is gone even on error.
        activity.loadingLayout.setVisibility(View.GONE);
        if (result instanceof ParenthoodListEntity) {
            ParenthoodListEntity entity = (ParenthoodListEntity) result;
            activity.parenthoods = entity.message;

            // This entry is added to the server's own list, so it sits last, and
            // ChooseParenthoodItemListener returns id 100 when it is tapped.
            ParenthoodListEntity selfEntry = new ParenthoodListEntity();
            selfEntry.name = "本人";
            selfEntry.id = 100;
            if (activity.parenthoods != null) {
                activity.parenthoods.add(selfEntry);
            }

            if (activity.parenthoods != null) {
                String[] groups = new String[activity.parenthoods.size()];
                int i = 0;
                for (ParenthoodListEntity parenthood : activity.parenthoods) {
                    groups[i++] = parenthood.name;
                }
                // A fresh adapter is built on each reply rather than the old one being updated.
                activity.adapter = new ParenthoodAdapter(activity.parenthoods, activity);
                activity.listView.setAdapter(activity.adapter);
            } else {
                ToastUtils.showCustomRes(R.string.network_or_server_error);
            }
        } else {
            ToastUtils.showCustomRes(R.string.network_or_server_error);
        }
    }
}

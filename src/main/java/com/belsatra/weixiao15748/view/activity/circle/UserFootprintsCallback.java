/*
 * Handles one page of a user's circle footprints. Page 0, or the first page received, replaces the
 * stored footprints, and later pages append their items and update hasNext. On an error it shows a
 * toast or a tips view and hides the title button. Every path then hides the loading layout,
 * re-shows the button for the user's own page on a non-null reply, and stops refreshing.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FootprintsEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;

class UserFootprintsCallback implements ResultCallback {
	final CircleUserActivity activity;
	final int page;

	UserFootprintsCallback(CircleUserActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onCallback(Object result) {
		if (result instanceof FootprintsEntity) {
			// A null footprints field also forces a replace, so a load-more that arrives before
			// any data still works.
			if (page == 0 || activity.footprints == null) {
				activity.footprints = (FootprintsEntity) result;
				// The personal entry is added only on the signed-in user's own page, and only when
				// the data is replaced.
				if (activity.uid == UserSession.getInstance().getUid()) {
					activity.addPersonalEntry();
				}
			} else {
				FootprintsEntity entity = (FootprintsEntity) result;
				activity.footprints.data.list.addAll(entity.data.list);
				activity.footprints.data.hasNext = entity.data.hasNext;
			}
			// For example, an empty first page shows the "no data" tip instead of the list.
			if (activity.footprints.data.list != null && activity.footprints.data.list.size() > 0) {
				activity.refreshList(page);
			} else {
				activity.showTipsView("暂无相关数据");
			}

		} else {
			if (result instanceof ResultEntity) {
				ResultEntity entity = (ResultEntity) result;
				// Errors while loading more pages are toasted so the list stays visible;
				// first-page errors replace the list with the tips view.
				if (page != 0) {
					ToastUtils.showShortCustomText(entity.getMessage());
					activity.setRightTitleBarBtnVisable(View.GONE);
				} else {
					activity.showTipsView(entity.getMessage());
					activity.setRightTitleBarBtnVisable(View.GONE);
				}
			} else {
				activity.showTipsView(activity.getString(R.string.network_or_server_error));
				activity.setRightTitleBarBtnVisable(View.GONE);
			}
		}
		activity.loadingLayout.setVisibility(View.GONE);
		if (activity.uid == UserSession.getInstance().getUid()) {
			// Any non-null reply, even an error ResultEntity, re-shows the button hidden above on
			// the user's own page.
			if (result != null) {
				activity.setRightTitleBarBtnVisable(View.VISIBLE);
			}
		}
		activity.stopRefreshing();
	}
}

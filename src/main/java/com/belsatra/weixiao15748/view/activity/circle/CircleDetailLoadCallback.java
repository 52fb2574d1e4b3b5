/*
 * Receives the result of loading a circle post's detail and decides how CircleDetailActivity's
 * state changes. A CircleItemEntity either replaces activity.circle or, for a later page, has its
 * comments appended to the current one, after which the replies are cleared and bindDetail
 * redraws. A ResultEntity opens a non-cancelable dialog that ends the activity when confirmed, and
 * any other result shows a network error toast.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.app.Dialog;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

class CircleDetailLoadCallback implements ResultCallback {
   final CircleDetailActivity activity;
   /**
    * Comment offset this load was requested for: 0 for a fresh load, otherwise the number of
    * comments already held, as passed by CircleDetailRefreshListener.onLoadMore.
    */
   final int page;

   CircleDetailLoadCallback(CircleDetailActivity activity, int page) {
      this.activity = activity;
      this.page = page;
   }

   @Override
   public void onCallback(Object result) {
      // A result that is neither a CircleItemEntity nor a ResultEntity, null included, falls to
      // the last branch.
      if (result instanceof CircleItemEntity) {
         // Append only when a post is already loaded; with page 20 and a circle present, the new
         // comments go after the first 20. A non-zero page with no circle yet is treated like a
         // first load and replaces it.
         if (this.page != 0 && activity.circle != null) {
            CircleItemEntity item = (CircleItemEntity) result;
            activity.circle.comments.list.addAll(item.comments.list);
            activity.circle.comments.hasNext = item.comments.hasNext;
            activity.circle.comments.count = item.comments.count;
         } else {
            activity.circle = (CircleItemEntity) result;
         }

         // Replies are cleared for both the replace and the append path before bindDetail receives
         // the same page offset.
         activity.replies.clear();
         activity.bindDetail(this.page);
      } else if (result instanceof ResultEntity) {
         ResultEntity entity = (ResultEntity) result;
         // The dialog shows the server's message; its confirm listener dismisses it and calls
         // finish on this activity.
         Dialog dialog = DialogHelper.createConfirmDialog(activity, entity.getMessage(), "确定", null, new CircleDetailErrorDialogListener(this));
         // Back and outside taps cannot close it, so the confirm button, which finishes the
         // activity, is the only way out.
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
         dialog.show();
      } else {
         // Reached for null or any unexpected result type; the current circle is left as it was.
         ToastUtils.showShortCustomRes(R.string.network_or_server_error);
      }

      // Loading UI is hidden and onLoadComplete runs on every outcome, including errors.
      activity.loadingLayout.setVisibility(View.GONE);
      activity.onLoadComplete();
   }
}

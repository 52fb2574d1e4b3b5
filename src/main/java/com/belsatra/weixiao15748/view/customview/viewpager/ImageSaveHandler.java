/*
 * Runs on the looper of the thread that built it in the fragment's onCreate, receiving the codes
 * that ImageLoadListener sends. Message 0 carries error text in obj, and message 1 signals that
 * the image is ready.
 */
package com.belsatra.weixiao15748.view.customview.viewpager;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

// 加载出错时弹出提示并在确认后关闭页面,加载完成时隐藏进度条
class ImageSaveHandler extends Handler {
    final ImageDetailFragment fragment;

    ImageSaveHandler(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // Normal dispatch runs first, then the switch.
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 0:
                // Any exception while building or showing the dialog is swallowed, leaving the
                // page open with no message.
                try {
                    String errorMess = (String) msg.obj;
                    Dialog dialog = DialogHelper.createConfirmDialog(fragment.getActivity(), errorMess
                            , fragment.getString(R.string.ok), null, new SaveDialogClickListener(this));
                    // Neither back nor an outside touch closes it, so the only way out is the
                    // button that finishes the activity.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } catch (Exception e) {

                }
                break;
            case 1:
                fragment.progressBar.setVisibility(View.GONE);
                // Refreshes the zoom helper now that the image has been drawn.
                fragment.photoView.update();
                break;
        }
    }
}

/*
 * Shows a toast on run, replacing any toast still held in the static ToastUtils.toast so that only
 * one is visible. The value -1 in resId, gravity or layoutRes means "not set". The text comes from
 * resId if set, otherwise from message. Position comes from gravity with offsets, or a 5% vertical
 * margin.
 */
package com.belsatra.weixiao15748.controller.utils;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;

final class ToastRunnable implements Runnable {
    final int resId;
    final String message;
    final int duration;
    final int gravity;
    final int xOffset;
    final int yOffset;
    final int layoutRes;
    final View view;

    ToastRunnable(int resId, String message, int duration, int gravity, int xOffset, int yOffset,
                  int layoutRes, View view) {
        this.resId = resId;
        this.message = message;
        this.duration = duration;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.layoutRes = layoutRes;
        this.view = view;
    }

    @Override
    public void run() {
        // If there's already a toast showing, cancel it before showing the new one.
        if (ToastUtils.toast != null) {
            ToastUtils.toast.cancel();
        }

        // message is used only when resId is -1. Otherwise the string resource wins even if
        // message is non-null.
        if (resId == -1) {
            ToastUtils.toast = Toast.makeText(MainApplication.getContext(), message, duration);
        } else {
            ToastUtils.toast = Toast.makeText(MainApplication.getContext(), resId, duration);
        }

        if (gravity != -1) {
            ToastUtils.toast.setGravity(gravity, xOffset, yOffset);
        } else {
            ToastUtils.toast.setMargin(0f, 0.05f);
        }

        // When a custom layout is flagged, view must already be inflated and contain
        // R.id.textViewMessage. Its text is set the same way as the default toast's text before
        // the view replaces the default one.
        if (layoutRes != -1) {
            TextView textViewMessage = (TextView) view.findViewById(R.id.textViewMessage);
            if (resId == -1) {
                textViewMessage.setText(message);
            } else {
                textViewMessage.setText(resId);
            }
            ToastUtils.toast.setView(view);
        }
        ToastUtils.toast.show();
    }
}

/*
 * Passes every text edit in the watched field to the activity's handleTextChanged with the
 * original start, before and count arguments. The before-change and after-change hooks do nothing.
 */
package com.belsatra.weixiao15748.view.activity.smallvideo;

import android.text.Editable;
import android.text.TextWatcher;

//文字输入事件
class VideoUploadTextWatcher implements TextWatcher {
    final VideoUploadActivity activity;

    VideoUploadTextWatcher(VideoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.handleTextChanged(s, start, before, count);
    }
}

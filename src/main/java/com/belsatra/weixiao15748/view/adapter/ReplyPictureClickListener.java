/*
 * Opens the image pager activity for the picture attached to one reply. It wraps the reply's pic
 * URL in a one-element array and starts the activity through ReplyAdapter's context.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ReplyEntity;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class ReplyPictureClickListener implements View.OnClickListener {

    final ReplyAdapter adapter;

    final ReplyEntity reply;

    ReplyPictureClickListener(final ReplyAdapter adapter,
                              final ReplyEntity reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(adapter.context, ImagePagerActivity.class);
        // The pager takes an array of URLs, so the single picture is wrapped in an array of length
        // one.
        String[] imgUrlArray = new String[1];
        imgUrlArray[0] = reply.pic;
        intent.putExtra("image_urls", imgUrlArray);
        // The index extra is passed as -1 for every reply picture.
        intent.putExtra("image_index", -1);
        adapter.context.startActivity(intent);
    }

}

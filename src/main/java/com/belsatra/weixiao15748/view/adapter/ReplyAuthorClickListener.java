/*
 * Opens a reply author's profile when the avatar is tapped. It uses the context kept by
 * ReplyAdapter and passes the author's uid as an intent extra.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.ReplyEntity;
import com.belsatra.weixiao15748.view.activity.me.UserProfileActivity;

class ReplyAuthorClickListener implements View.OnClickListener {

    final ReplyAdapter adapter;

    final ReplyEntity reply;

    ReplyAuthorClickListener(final ReplyAdapter adapter,
                             final ReplyEntity reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public void onClick(final View v) {
        // A uid of 0 or below means there is no profile to open, so the tap does nothing.
        if (reply.uid > 0) {
            Intent intent = new Intent(adapter.context, UserProfileActivity.class);
            intent.putExtra("extra_uid_prifile", reply.uid);
            adapter.context.startActivity(intent);
        }
    }

}

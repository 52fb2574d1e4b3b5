/*
 * Opens the signed-in user's avatar full size in the image pager when the header avatar is tapped.
 */
package com.belsatra.weixiao15748.view.fragment.tab;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class AvatarClickListener implements View.OnClickListener {

    final MeFragment fragment;
    
    AvatarClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        String[] urllist = new String[1];
        // Appending "&original=1" assumes the stored avatar URL already has a query string; the
        // pager gets a one-element array.
        urllist[0] = UserSession.getInstance().getAvatar()+"&original=1";
        intent.putExtra("image_urls", urllist);
        fragment.startActivity(intent);
    }

}

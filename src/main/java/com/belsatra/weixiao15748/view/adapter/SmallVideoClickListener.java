/*
 * Opens SmallVideoDetailActivity for a video entry, passing the first element of its pics list as
 * the "url" extra.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Intent;
import android.view.View;

import com.belsatra.weixiao15748.model.jentity.CircleItemEntity;
import com.belsatra.weixiao15748.view.activity.smallvideo.SmallVideoDetailActivity;

class SmallVideoClickListener implements View.OnClickListener{
    final CircleAdapter owner;
    final CircleItemEntity item;

    SmallVideoClickListener( CircleAdapter owner, CircleItemEntity item)
    {
        this.owner = owner;
        this.item = item;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(owner.context, SmallVideoDetailActivity.class);
        // The URL comes from pics.get(0).pic, so pics must hold at least one element, or get
        // throws IndexOutOfBoundsException.
        intent.putExtra("url", item.pics.get(0).pic);
        owner.context.startActivity(intent);
    }
}

/*
 * Opens the image pager from a tapped photo grid item. The tapped picture's position in the
 * activity's pics list becomes the start index, and the pager receives all of picUrls.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.view.adapter.PhotoGridAdapter;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class PicItemClickListener implements AdapterView.OnItemClickListener {

    final HomeworkContentActivity activity;

    PicItemClickListener(HomeworkContentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped entity comes from the grid's own adapter, then is looked up in the
        // activity-wide list.
        PhotoGridAdapter adapter = (PhotoGridAdapter) adapterView.getAdapter();
        PicEntity pic = (PicEntity) adapter.getItem(position);
        // The pager index comes from pics, not the grid position: if the tapped item is the fifth
        // entry of pics, index 4 is sent even when it sat in the grid's second cell.
        int index = activity.pics.indexOf(pic);
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_index", index);// 当前点击的图片的索引
        intent.putExtra("image_urls", activity.picUrls);
        activity.startActivity(intent);
    }

}

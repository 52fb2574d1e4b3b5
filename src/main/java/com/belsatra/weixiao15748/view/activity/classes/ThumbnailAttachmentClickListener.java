/*
 * Opens the image pager at the tapped position over the activity's secondPics, titled with the
 * student name; positions index secondPics, so the grid must list those images in the same order.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

class ThumbnailAttachmentClickListener implements AdapterView.OnItemClickListener {

    final HomeworkThumbnailsActivity activity;

    ThumbnailAttachmentClickListener(HomeworkThumbnailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, ImagePagerActivity.class);
        intent.putExtra("image_index", position);
        intent.putExtra("image_urls", this.activity.secondPics);
        intent.putExtra("title", this.activity.studentName);
        this.activity.startActivity(intent);
    }

}

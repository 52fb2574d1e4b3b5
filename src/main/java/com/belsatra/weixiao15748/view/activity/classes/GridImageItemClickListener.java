/*
 * Opens the full-screen image pager for a thumbnail tapped in one of four homework picture grids.
 * The grid's id picks the picture list, its URLs are copied into an array, and the tapped position
 * becomes the start index.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

import java.util.ArrayList;

class GridImageItemClickListener implements AdapterView.OnItemClickListener{

    final HomeworkContentActivity activity;

    GridImageItemClickListener(HomeworkContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<PicEntity> pics = null;
        // Each grid id maps to one section of homeworkContent: questions, answers, first_answers
        // or second_answers.
        switch (parent.getId()) {
            case R.id.gv_questions:
                pics = activity.homeworkContent.questions.pics;
                break;
            case R.id.gv_answers:
                pics = activity.homeworkContent.answers.pics;
                break;
            case R.id.gv_first_answers:
                pics = activity.homeworkContent.first_answers.pics;
                break;
            case R.id.gv_second_answers:
                pics = activity.homeworkContent.second_answers.pics;
                break;
        }

        // The URLs keep list order, so grid position equals array index; tapping the third of five
        // pictures sends index 2 with five URLs.
        String[] urls = new String[pics.size()];
        for (int i=0; i < pics.size(); i++) {
            urls[i] = pics.get(i).url;
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_index", position);// 当前点击的图片的索引
        // 图片的地址数组
        intent.putExtra("image_urls", urls);
        activity.startActivity(intent);
    }

}

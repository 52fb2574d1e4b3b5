/*
 * Shows video lessons in a list, one row each, with subject, course, a teacher line, a duration
 * line and a network thumbnail. The list is fixed in the constructor, and this class has no method
 * to replace it. getView reuses row views through a holder stored in the tag and sets every field
 * on each bind, so a recycled row keeps nothing from before. getItem and getItemId return null and
 * 0 for every position, so entities can be read only inside getView.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.OverturnClassEntity;

import java.util.ArrayList;

public class OverturnClassAdapter extends BaseAdapter {

    private ArrayList<OverturnClassEntity> classes;

    private LayoutInflater inflater;

    static final class OverturnClassViewHolder {
        TextView titleView;

        TextView messageView;

        TextView timeView;

        TextView productView;

        NetworkImageView iconView;

        ImageView newMarkView;

        /**
         * Looks up the row's child views once per inflated row. newMarkView is found here but
         * getView never touches it.
         */
        private void bindViews(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            messageView = (TextView) convertView.findViewById(R.id.tv_message);
            timeView = (TextView) convertView.findViewById(R.id.tv_time);
            productView = (TextView) convertView.findViewById(R.id.tv_product);
            iconView = (NetworkImageView) convertView.findViewById(R.id.iv_icon);
            newMarkView = (ImageView) convertView.findViewById(R.id.iv_main_new);
        }

    }

    public OverturnClassAdapter(ArrayList<OverturnClassEntity> categories, Context context) {
        inflater = LayoutInflater.from(context);
        this.classes = categories;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return classes == null ? 0 : classes.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        OverturnClassViewHolder holder;
        if (view == null) {
            holder = new OverturnClassViewHolder();
            view = inflater.inflate(R.layout.item_overturn_class, null);
            holder.bindViews(view);
            view.setTag(holder);
        } else {
            holder = (OverturnClassViewHolder) view.getTag();
        }

        OverturnClassEntity entity = classes.get(position);
        holder.titleView.setText(entity.subject);
        holder.productView.setText(entity.course);
        // The teacher name and video duration are each shown after a fixed text label; a null
        // field is appended as the text "null" by Java string concatenation.
        holder.messageView.setText("讲师：" + entity.teacher_name);
        holder.timeView.setText("播放时长：" + entity.video_time);
        // The default and error images are set before setImageUrl, so the placeholder shows while
        // loading and after a failure, and it replaces any thumbnail left on a recycled row.
        holder.iconView.setDefaultImageResId(R.drawable.img_school_news);
        holder.iconView.setErrorImageResId(R.drawable.img_school_news);
        holder.iconView.setImageUrl(entity.pic, MainApplication.getImageLoader(),
                new OverturnClassImageCallback(this));


        return view;
    }

}

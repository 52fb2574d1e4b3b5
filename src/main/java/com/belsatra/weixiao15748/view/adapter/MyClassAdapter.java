/*
 * Binds a list of MyClassEntity classes to rows showing avatar, name, intro, member count and a
 * new-content marker. The marker comes from RedDotManager, checked per class tagid, and
 * hasNewClass runs the same check over the whole list so a caller can drive a summary indicator.
 * setClasses only swaps the list reference; the list view refreshes only after
 * notifyDataSetChanged is called.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;

import java.util.List;

public class MyClassAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MyClassEntity> classes;

    public MyClassAdapter(List<MyClassEntity> classes, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.classes = classes;
    }

    /**
     * Returns true at the first class whose tagid has new content, ending the scan early; an empty
     * list yields false.
     */
    public boolean hasNewClass() {
        for (MyClassEntity entity : classes) {
            // Passes the same false flag as getView, so this summary agrees with the per-row
            // markers.
            if (RedDotManager.getInstance().hasNewInClass(entity.tagid, false)) {
                return true;
            }
        }
        return false;
    }

    public void setClasses(List<MyClassEntity> classes) {
        this.classes = classes;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int position) {
        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyClassViewHolder holder;
        if (convertView == null) {
            holder = new MyClassViewHolder();
            convertView = inflater.inflate(R.layout.item_my_class, null);
            holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.introText = (TextView) convertView.findViewById(R.id.tv_intro);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (MyClassViewHolder) convertView.getTag();
        }
        // The marker is set both ways because a recycled row may still show the previous class's
        // marker; INVISIBLE rather than GONE keeps its space so the text does not shift between
        // rows.
        MyClassEntity entity = classes.get(position);
        if (RedDotManager.getInstance().hasNewInClass(entity.tagid, false)) {
            holder.newIcon.setVisibility(View.VISIBLE);
        } else {
            holder.newIcon.setVisibility(View.INVISIBLE);
        }
        holder.nameText.setText(entity.tagname);
        // Appending an empty string makes a String, so setText shows the number as text rather
        // than reading it as a string resource id.
        holder.countText.setText(entity.membernum + "");
        holder.introText.setText(entity.intro);
        // The class picture goes through SessionHelper.loadClassAvatar, which also handles
        // replacing the image of a recycled row.
        SessionHelper.loadClassAvatar(holder.avatar, entity.pic);
        return convertView;
    }

    class MyClassViewHolder {
        NetworkImageView avatar;
        ImageView newIcon;
        TextView nameText;
        TextView introText;
        TextView countText;
    }

}

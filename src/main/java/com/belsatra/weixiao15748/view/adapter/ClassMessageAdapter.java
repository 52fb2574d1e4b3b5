/*
 * Lists class messages, each row showing the sender's real name, the message text, an avatar and a
 * status. getView recycles rows through a ClassMessageHolder kept in the view tag. It picks the
 * status per row: unprocessed messages show the right icon, processed ones show a colored result
 * label instead. setItems only swaps the list, so the caller must trigger the redraw.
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
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ClassMessageEntity;

import java.util.List;

public class ClassMessageAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private List<ClassMessageEntity> items;

    private Context context;

    public ClassMessageAdapter(List<ClassMessageEntity> items, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    /**
     * No notifyDataSetChanged here; the caller must call it after swapping the list for rows to
     * update.
     */
    public void setItems(List<ClassMessageEntity> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list or an out-of-range position, negative included, gives null rather than
        // throwing.
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassMessageHolder holder = null;
        if (convertView == null) {
            holder = new ClassMessageHolder();
            convertView = inflater.inflate(R.layout.item_class_message, null);
            holder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            holder.rightIcon = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.introView = (TextView) convertView.findViewById(R.id.tv_intro);
            holder.applyView = (TextView) convertView.findViewById(R.id.tv_apply);
            convertView.setTag(holder);
        } else {
            holder = (ClassMessageHolder) convertView.getTag();
        }
        ClassMessageEntity item = items.get(position);
        holder.nameView.setText(item.getRealname());
        // processed 0 shows the icon and hides the label; any other value shows the label, blue
        // text when result is 1 and red text for every other result. Each branch sets both
        // visibilities because a recycled row may arrive in the other state.
        if (item.getProcessed() == 0) {
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.applyView.setVisibility(View.GONE);
        } else {
            holder.rightIcon.setVisibility(View.GONE);
            holder.applyView.setVisibility(View.VISIBLE);
            if (item.getResult() == 1) {
                holder.applyView.setText("已通过");
                holder.applyView.setTextColor(context.getResources().getColor(R.color.blue_common));
            } else {
                holder.applyView.setText("已拒绝");
                holder.applyView.setTextColor(context.getResources().getColor(R.color.red_3_ff0000));
            }
        }
        // Set on every bind so a recycled row never keeps the previous message text.
        holder.introView.setText(item.getMsg());

        SessionHelper.loadAvatar(holder.avatarView, item.getAvatar());
        return convertView;
    }

    /**
     * One row's views, found once when the row is inflated and reused through the view tag.
     */
    class ClassMessageHolder {
        NetworkImageView avatarView;
        ImageView rightIcon;
        TextView nameView;
        TextView introView;
        TextView applyView;
    }

}

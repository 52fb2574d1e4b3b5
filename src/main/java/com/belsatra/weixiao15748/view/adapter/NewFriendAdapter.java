/*
 * Shows incoming friend requests, one row per NewFriendEntity with name, note, time and an avatar
 * loaded through SessionHelper. Rows are recycled with a view holder kept in the view's tag. The
 * accept button carries the requester's uid as its tag, so a click handler can tell which request
 * was accepted without knowing the row position. setFriends swaps the list without notifying; a
 * redraw needs notifyDataSetChanged from the caller.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.NewFriendEntity;

import java.util.ArrayList;

public class NewFriendAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Must be non-null; getCount and getView dereference it without a check.
     */
    private ArrayList<NewFriendEntity> friends;

    public NewFriendAdapter(ArrayList<NewFriendEntity> friends, Context context) {
        inflater = LayoutInflater.from(context);
        this.friends = friends;
    }

    public void setFriends(ArrayList<NewFriendEntity> friends) {
        this.friends = friends;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return position > friends.size() ? null : friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Unlike the other adapters here, the row id is the friend's uid rather than the position,
        // so an id follows the same request when the list reorders.
        return position > friends.size() ? 0 : friends.get(position).getUid();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NewFriendViewHolder holder;
        if (convertView == null) {
            holder = new NewFriendViewHolder();
            convertView = inflater.inflate(R.layout.item_new_friend, null);
            holder.acceptButton = (Button) convertView.findViewById(R.id.btn_accept);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.note = (TextView) convertView.findViewById(R.id.tv_note);
            holder.sexIcon = (ImageView) convertView.findViewById(R.id.iv_sex);
            holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            convertView.setTag(holder);
        } else {
            holder = (NewFriendViewHolder) convertView.getTag();
        }

        NewFriendEntity entity = friends.get(position);
        holder.name.setText(entity.getName());
        holder.note.setText(entity.getNote());
        holder.time.setText(entity.getTime());
        // The uid tag is rewritten on each bind, so a recycled button never keeps the uid of the
        // row it was first built for.
        holder.acceptButton.setTag(entity.getUid());

        // 加载头像图片
        SessionHelper.loadAvatar(holder.avatar, friends.get(position).getAvatar());

        return convertView;
    }

    /**
     * Holds one row's child views, found once at inflate time and reused on every rebind of that
     * row.
     */
    class NewFriendViewHolder {
        TextView name;
        TextView time;
        TextView note;
        ImageView sexIcon;
        NetworkImageView avatar;
        Button acceptButton;
    }

}

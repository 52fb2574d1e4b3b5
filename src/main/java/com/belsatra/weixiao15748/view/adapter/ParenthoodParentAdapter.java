/*
 * Renders parenthood entries, each row with a name, a note, an avatar and a remove control. Clicks
 * on the remove control go to the listener passed in at construction. The row's entity is stored
 * as that control's tag, so the listener can tell which entry was chosen. Whether the control is
 * wired depends on the user type read from the UserSession singleton at bind time.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ParenthoodEntity;

import java.util.List;

public class ParenthoodParentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<ParenthoodEntity> entities;
    private View.OnClickListener clickListener;

    public ParenthoodParentAdapter(List<ParenthoodEntity> entities, Context context, View.OnClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.entities = entities;
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list, or a position greater than the size, yields null; otherwise the entry at
        // that position is returned.
        return entities == null || position > entities.size() ? null : entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ParenthoodViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ParenthoodViewHolder();
            convertView = inflater.inflate(R.layout.item_parenthood_parent, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.messageView = (TextView) convertView.findViewById(R.id.tv_message);
            viewHolder.removeView = (TextView) convertView.findViewById(R.id.tv_remove);
            viewHolder.avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ParenthoodViewHolder) convertView.getTag();
        }

        ParenthoodEntity entity = entities.get(position);

        viewHolder.titleView.setText(entity.name);
        viewHolder.messageView.setText(entity.note);
        // The tag is set on every bind, so a recycled row's remove control points at the entity it
        // now shows.
        viewHolder.removeView.setTag(entity);

        // User type 0 hides the remove control; any other type attaches the shared click listener
        // to it.
        if (UserSession.getInstance().getUserType() == 0) {
            viewHolder.removeView.setVisibility(View.GONE);
        } else {
            viewHolder.removeView.setOnClickListener(clickListener);
        }
        // Avatar loading is handed to SessionHelper with the entry's avatar value.
        SessionHelper.loadAvatar(viewHolder.avatarView, entities.get(position).avatar);
        return convertView;
    }

    class ParenthoodViewHolder {
        TextView titleView;
        TextView messageView;
        TextView removeView;
        NetworkImageView avatarView;
    }
}

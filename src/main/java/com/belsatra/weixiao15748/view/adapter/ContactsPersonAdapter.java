/*
 * Shows a flat list of contacts in item_contacts_person, the same row layout the tree adapter
 * uses, with the tree-only parts switched off. Each bind resets background, arrow, divider lines,
 * indent block, count and checkbox to fixed values. It then shows a composite member avatar for
 * entries whose node is "group", or a single network avatar otherwise. The group avatar's members
 * come from UserProfileCache, keyed by the entry's id and sid. A bracketed source name appears
 * when the entry's sid differs from AppConstants.serverAppId and the name is not empty.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.view.customview.GroupAvatarLayout;

import java.util.List;

public class ContactsPersonAdapter extends BaseAdapter {
    private Context context;

    private List<ContactsPersonEntity> contacts;

    public ContactsPersonAdapter(Context context, List<ContactsPersonEntity> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public void setContacts(List<ContactsPersonEntity> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return (contacts == null) ? 0 : contacts.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ContactsPersonViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_person, null);
            holder = new ContactsPersonViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContactsPersonViewHolder) convertView.getTag();
        }

        // Entries are read directly from the list by position, so position must be below
        // getCount().
        ContactsPersonEntity entity = contacts.get(position);
        // These are set on every bind rather than only at inflation, so a recycled row always ends
        // up in the flat-list look.
        holder.background.setBackgroundResource(R.drawable.sel_bg_white_main);
        holder.arrowView.setVisibility(View.GONE);

        holder.lineLong.setVisibility(View.GONE);
        holder.lineShort.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the block's space, so the row is indented by its width.
        holder.blockView.setVisibility(View.INVISIBLE);
        holder.countView.setVisibility(View.GONE);

        holder.selectView.setVisibility(View.GONE);
        holder.avatarFrame.setVisibility(View.VISIBLE);

        // node must be non-null, since equals is called on it.
        if (entity.node.equals("group")) {
            holder.avatarView.setVisibility(View.GONE);
            holder.groupAvatarView.setVisibility(View.VISIBLE);
            // The cached profile's member list drives the composite avatar. The lookup passes the
            // entity's own sid.
            UserProfileMiniEntity mini = UserProfileCache.getInstance().getProfile(0, entity.id, entity.sid);
            holder.groupAvatarView.setMembers(mini.members);
        } else {
            holder.avatarView.setVisibility(View.VISIBLE);
            holder.groupAvatarView.setVisibility(View.GONE);
            SessionHelper.loadAvatar(holder.avatarView, entity.avatar);
        }

        holder.nameView.setText(entity.name);
        holder.nameView.setTextColor(context.getResources().getColor(R.color.text_common_color));

        // Example: sid differs from serverAppId and sname is "A", so "[A]" is shown. When the sid
        // matches or sname is empty, the label is hidden, which also clears a label left on a
        // recycled row.
        if (!AppConstants.serverAppId.equals(entity.sid) && !StringUtils.isEmpty(entity.sname)) {
            holder.snameView.setText("[" + entity.sname + "]");
            holder.snameView.setVisibility(View.VISIBLE);
        } else {
            holder.snameView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Built once per inflated row, looking up every child view the bind code touches.
     */
    class ContactsPersonViewHolder {
        private LinearLayout background;
        private ImageView blockView;
        private ImageView arrowView;
        private FrameLayout avatarFrame;
        private NetworkImageView avatarView;
        private GroupAvatarLayout groupAvatarView;
        private TextView nameView;
        private TextView countView;
        private ImageView selectView;
        private LinearLayout lineLong;
        private LinearLayout lineShort;
        TextView snameView;

        ContactsPersonViewHolder(View convertView) {
            background = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            blockView = (ImageView) convertView.findViewById(R.id.iv_block);
            arrowView = (ImageView) convertView.findViewById(R.id.iv_arrow);
            avatarFrame = (FrameLayout) convertView.findViewById(R.id.fl_avatar);
            avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            groupAvatarView = (GroupAvatarLayout) convertView.findViewById(R.id.ll_group_avatar);
            nameView = (TextView) convertView.findViewById(R.id.tv_name);
            countView = (TextView) convertView.findViewById(R.id.tv_count);
            selectView = (ImageView) convertView.findViewById(R.id.iv_select);
            lineLong = (LinearLayout) convertView.findViewById(R.id.ll_line_l);
            lineShort = (LinearLayout) convertView.findViewById(R.id.ll_line_s);
            snameView = (TextView) convertView.findViewById(R.id.tv_chat_sname);
        }
    }

}

/*
 * Feeds a contact list to a list view: setContacts swaps in a new list and triggers a redraw, and
 * getView binds each row through a holder cached on the row. Rows whose node is "group" draw a
 * composite avatar from the members of a cached profile. Other rows with an avatar load one image,
 * and rows failing hasAvatar hide the avatar frame. The adapter keeps the caller's list reference
 * as it is.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.view.customview.GroupAvatarLayout;

import java.util.ArrayList;

public class ContactsAdapter extends BaseAdapter {
    private ArrayList<ContactsPersonEntity> contacts;
    private Context context;

    public ContactsAdapter(Context context) {
        this.context = context;
    }

    public void setContacts(ArrayList<ContactsPersonEntity> contacts) {
        this.contacts = contacts;
        // Needed because the list is replaced, not mutated; without it the view keeps its old row
        // count until something else refreshes it.
        notifyDataSetChanged();
    }

    public ArrayList<ContactsPersonEntity> getContacts() {
        return contacts;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so an adapter created without contacts draws nothing.
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; for any other list the position must be in range,
        // or get throws.
        return contacts != null && !contacts.isEmpty() ? contacts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsViewHolder holder = null;
        if (convertView == null) {
            // The holder is created once per inflated row and stored as the tag, so recycled rows
            // skip the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_chat_list_bureau, null);
            holder = new ContactsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContactsViewHolder) convertView.getTag();
        }
        ContactsPersonEntity entity = (ContactsPersonEntity) getItem(position);
        if (entity != null) {
            // Both branches set the frame's visibility, and the avatar branch also picks between
            // the two avatar views, so a recycled row does not keep the previous row's avatar.
            if (entity.hasAvatar()) {
                holder.frameLayout.setVisibility(View.VISIBLE);
                if (entity.node.equals("group")) {
                    holder.avatarView.setVisibility(View.GONE);
                    holder.groupAvatarLayout.setVisibility(View.VISIBLE);
                    // Group rows build their avatar from the cached profile for this id, passing
                    // 0L and "0" as the other lookup arguments, and hand its member list to the
                    // group layout.
                    UserProfileMiniEntity userProfile = UserProfileCache.getInstance().getProfile(0L,
                            entity.id, "0");
                    holder.groupAvatarLayout.setMembers(userProfile.members);
                } else {
                    holder.avatarView.setVisibility(View.VISIBLE);
                    holder.groupAvatarLayout.setVisibility(View.GONE);
                    SessionHelper.loadAvatar(holder.avatarView, entity.avatar);
                }
            } else {
                holder.frameLayout.setVisibility(View.GONE);
            }
            holder.nameView.setText(entity.name);
        }
        return convertView;
    }

    private class ContactsViewHolder {
        FrameLayout frameLayout;

        NetworkImageView avatarView;
        GroupAvatarLayout groupAvatarLayout;
        TextView nameView;

        public ContactsViewHolder(View view) {
            frameLayout = (FrameLayout) view.findViewById(R.id.fl_avatar);
            avatarView = (NetworkImageView) view.findViewById(R.id.iv_chat_photo);
            groupAvatarLayout = (GroupAvatarLayout) view.findViewById(R.id.iv_group_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_name);
        }
    }

}

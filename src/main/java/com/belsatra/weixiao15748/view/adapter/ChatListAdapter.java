/*
 * Feeds a ListView with the conversation list, where each row shows a chat's name, latest message
 * with smileys, time, unread badge, avatar or group avatar, and an optional select box. The
 * constructor, setChatList and addOrUpdateChat re-sort the list by MessageChatEntity's own
 * ordering after each change. Each mutation calls notifyDataSetChanged so the list redraws.
 * setEditMode toggles edit mode, which shows a select box per row. The selection helpers read or
 * write each entity's selected flag, so selection state lives on the shared entities rather than
 * in the adapter. Only removeChat and addOrUpdateChat are synchronized on the adapter.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.MessageChatEntity;
import com.belsatra.weixiao15748.view.customview.GroupAvatarLayout;
import com.belsatra.weixiao15748.view.customview.SmileyManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatListAdapter extends BaseAdapter {

    private Context context;
    private List<MessageChatEntity> chatList;
    /**
     * Read by getView through isEditMode, and changed only by setEditMode.
     */
    private boolean editMode = false;

    public ChatListAdapter(Context context) {
        this.context = context;
        chatList = new ArrayList<MessageChatEntity>();
        sortChats();
    }

    /** 设置新数据 */
    public void setChatList(List<MessageChatEntity> newChatList) {
        // The caller's list is kept by reference, so sortChats reorders that same list in place
        // and later add or remove calls change it too. A null list is accepted: getCount then
        // reports 0, and addOrUpdateChat creates a fresh list.
        chatList = newChatList;
        sortChats();
        notifyDataSetChanged();
    }

    public synchronized void removeChat(MessageChatEntity item) {
        if (chatList != null && !chatList.isEmpty()) {
            for (MessageChatEntity entity : chatList) {
                // A chat matches only when friend, gid and a non-null sid are all equal. An item
                // with a null sid matches nothing, so nothing is removed, but the view is still
                // refreshed.
                if (entity.friend == item.friend && item.gid == entity.gid && item.sid != null && item.sid.equals(entity.sid)) {
                    chatList.remove(entity);
                    // Breaking right after the removal stops the for-each iterator from advancing
                    // over the changed list, which would throw ConcurrentModificationException.
                    // Only the first match is removed.
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    /** 更新某个 */
    public synchronized void addOrUpdateChat(MessageChatEntity item) {
        if (item == null) {
            return;
        }

        boolean isUpdated = false;

        if (chatList == null) {
            isUpdated = false;
            chatList = new ArrayList<MessageChatEntity>();
        } else {
            for (int i = 0; i < chatList.size(); i++) {
                MessageChatEntity chat = chatList.get(i);
                // Private chats (friend non-zero) and group chats (gid non-zero) are matched by
                // different keys. An item with both friend and gid equal to 0 matches nothing and
                // is always added as a new row. For a private chat, every entry checked must have
                // a non-null sid, because equals is called on it.
                if (item.friend != 0) {
                    // 如果是私聊，则要friend和sid都相同的，才更新
                    if (chat.friend == item.friend && chat.sid.equals(item.sid)) {
                        chatList.set(i, item);
                        isUpdated = true;
                        break;
                    }
                } else if (item.gid != 0) {
                    // 如果是群聊，则只要gid相同，才更新
                    if (chat.gid == item.gid) {
                        chatList.set(i, item);
                        isUpdated = true;
                        break;
                    }
                }
            }
        }

        if (!isUpdated) {
            // New chats go in at index 0, but the sort below decides where they end up. Because
            // the sort is stable, a new chat stays ahead of entries that compare equal to it.
            chatList.add(0, item);
        }

        sortChats();
        notifyDataSetChanged();
    }

    /**
     * Relies on MessageChatEntity being Comparable. Collections.sort is stable, so chats that
     * compare equal keep their current relative order.
     */
    private void sortChats() {
        if (chatList != null) {
            Collections.sort(chatList);
        }
    }

    @Override
    public int getCount() {
        return chatList != null ? chatList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A null or empty list returns null, but an index outside a non-empty list still throws
        // from List.get.
        if (chatList == null || chatList.isEmpty())
            return null;
        return chatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is re-sorted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a row is inflated only when convertView is null, and the ViewHolder
        // kept in its tag avoids repeated findViewById calls. Because rows are reused, the code
        // below sets each view in both branches so a previous chat's state does not show through.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MessageChatEntity msg = chatList.get(position);

        // The profile is fetched from the cache on every bind and stored on the entity, so the
        // name, avatar, members and alert setting reflect the cache at draw time.
        msg.profile = UserProfileCache.getInstance().getProfile(msg.friend, msg.gid, msg.sid);

        holder.nameView.setText(msg.profile.name);

        // The bracketed sender name appears only for non-group chats whose sid differs from
        // AppConstants.serverAppId and whose sname is non-empty. For example, an sname of "abc" is
        // shown as "[abc]".
        if (msg.gid == 0 && !AppConstants.serverAppId.equals(msg.sid) && !StringUtils.isEmpty(msg.sname)) {
            holder.senderNameView.setText("[" + msg.sname + "]");
        } else {
            holder.senderNameView.setText("");
        }

        holder.contentView.setText(SmileyManager.getInstance().addSizedSmileySpans(msg.latestMsg, holder.contentView.getTextSize()));

        holder.contentView.setTextColor(context.getResources().getColor(R.color.message_color));
        // Only atMe values 0 and 1 change the at indicator.
        if (msg.atMe == 0) {
            holder.atView.setVisibility(View.GONE);
        } else if (msg.atMe == 1) {
            holder.atView.setVisibility(View.VISIBLE);
        }

        // A group avatar built from the profile's members is shown when gid is non-zero and the
        // entity's position is not 3. Otherwise the single avatar is loaded through SessionHelper.
        if (msg.gid != 0 && msg.position != 3) {
            holder.avatarView.setVisibility(View.GONE);
            holder.groupAvatarView.setVisibility(View.VISIBLE);

            holder.groupAvatarView.setMembers(msg.profile.members);

        } else {
            holder.avatarView.setVisibility(View.VISIBLE);
            holder.groupAvatarView.setVisibility(View.GONE);

            SessionHelper.loadAvatar(holder.avatarView, msg.profile.avatar);
        }

        if (msg.unreadCount > 0) {
            holder.newMessageView.setVisibility(View.VISIBLE);
            // Counts above 99 are shown as "..." to fit the badge. For example, 42 shows "42" and
            // 150 shows "...".
            if (msg.unreadCount > 99) {
                holder.newMessageView.setText("...");
            } else {
                holder.newMessageView.setText(String.valueOf(msg.unreadCount));
            }
        } else {
            holder.newMessageView.setVisibility(View.GONE);
        }
        
        // updateTime is multiplied by 1000 as a long before formatting, so the product cannot
        // overflow int.
        holder.timeView.setText(DateUtils.formatTimeForDisplay(msg.updateTime * 1000L));

        if (isEditMode()) {
            holder.selectView.setVisibility(View.VISIBLE);
            if (msg.selected) {
                holder.selectView.setBackgroundResource(R.drawable.rb_gander_big_p);
            } else {
                holder.selectView.setBackgroundResource(R.drawable.rb_gander_big_d);
            }
        } else {
            holder.selectView.setVisibility(View.GONE);
        }

        // The badge background follows the profile's alert setting: non-zero gives the gray dot,
        // zero gives the red dot.
        if (msg.profile.alert != 0) {
            holder.newMessageView.setBackgroundResource(R.drawable.icon_message_gray_dot);
        } else {
            holder.newMessageView.setBackgroundResource(R.drawable.icon_message_red_dot);
        }

        // status 3: sending failed
        if (msg.status == 3) {
            holder.sendFailedView.setVisibility(View.VISIBLE);
        } else {
            holder.sendFailedView.setVisibility(View.GONE);
        }

        // 设置头像和edit是否是置顶
        if (msg.top > 0) {
            holder.container.setBackgroundResource(R.drawable.sel_bg_chat_top);
            holder.avatarTopView.setBackgroundResource(R.drawable.sel_contacts_group_avatar_top_top);
        } else {
            holder.container.setBackgroundResource(R.drawable.sel_bg_white_main);
            holder.avatarTopView.setBackgroundResource(R.drawable.sel_contacts_group_avatar_top);
        }

        return convertView;
    }
    
    /**
     * Redraws every row so the select boxes appear or disappear together. Selected flags are left
     * unchanged.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Returns a new list on each call, but the entities in it are the same objects the adapter
     * holds.
     */
    public ArrayList<MessageChatEntity> getSelectedChats() {
        ArrayList<MessageChatEntity> selectedMsg = new ArrayList<MessageChatEntity>();
        if (chatList != null && !chatList.isEmpty()) {
            for (MessageChatEntity msg : chatList) {
                if (msg.selected) {
                    selectedMsg.add(msg);
                }
            }
        }
        return selectedMsg;
    }

    public boolean hasAnySelected() {
        if (chatList != null && !chatList.isEmpty()) {
            for (MessageChatEntity msg : chatList) {
                if (msg.selected) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Writes the flag on every entity and then redraws. On an empty or null list it only redraws.
     */
    public void selectAll(boolean selected) {
        if (chatList != null && !chatList.isEmpty()) {
            for (MessageChatEntity msg : chatList) {
                msg.selected = selected;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty list reports false, so "all selected" needs at least one chat.
     */
    public boolean isAllSelected() {
        if (chatList != null && !chatList.isEmpty()) {
            for (MessageChatEntity msg : chatList) {
                if (!msg.selected) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Caches a row's child views, looked up once when the row is inflated.
     */
    final static class ViewHolder {
        LinearLayout container;
        TextView nameView;
        TextView timeView;
        TextView contentView;
        TextView newMessageView;
        NetworkImageView avatarView;
        GroupAvatarLayout groupAvatarView;
        ImageView selectView;
        ImageView alertView;
        ImageView sendFailedView;
        ImageView avatarTopView;
        TextView atView;
        TextView senderNameView;

        public ViewHolder(View convertView) {
            container = (LinearLayout) convertView.findViewById(R.id.ll_chat_wapper);
            nameView = (TextView) convertView.findViewById(R.id.tv_chat_name);
            timeView = (TextView) convertView.findViewById(R.id.tv_chat_time);
            contentView = (TextView) convertView.findViewById(R.id.tv_chat_content);
            newMessageView = (TextView) convertView.findViewById(R.id.iv_chat_new);
            avatarView = (NetworkImageView) convertView.findViewById(R.id.iv_chat_photo);
            groupAvatarView = (GroupAvatarLayout) convertView.findViewById(R.id.iv_group_avatar);
            selectView = (ImageView) convertView.findViewById(R.id.iv_choose);
            alertView = (ImageView) convertView.findViewById(R.id.iv_alert);
            sendFailedView = (ImageView) convertView.findViewById(R.id.iv_send_failed);
            avatarTopView = (ImageView) convertView.findViewById(R.id.iv_avatar_top);
            atView = (TextView) convertView.findViewById(R.id.tv_chat_at);
            senderNameView = (TextView) convertView.findViewById(R.id.tv_chat_sname);
        }
    }

    public void release() {
    }
}

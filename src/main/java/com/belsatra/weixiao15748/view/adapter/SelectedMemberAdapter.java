/*
 * Shows the currently chosen members as a row of avatars and keeps that list free of repeated
 * uids. Members come in through setMembers or addMember and leave through removeAt or
 * removeMember. Tapping an avatar only reports the member to the callback through
 * SelectedRemoveListener, leaving removal to whoever handles it. buildSelectedIds turns the list
 * into a comma-joined id string.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

public class SelectedMemberAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Starts empty, but setMembers may put null here; getCount, the add and remove methods and
     * buildSelectedIds treat null as empty.
     */
    private ArrayList<ClassMemberEntity> members = new ArrayList<>();

    ResultCallback callback;

    public SelectedMemberAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (members == null) ? 0 : members.size();
    }

    @Override
    public Object getItem(int i) {
        return (members == null) ? null : members.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_class_group_member_selected, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final ClassMemberEntity entity = (ClassMemberEntity) getItem(i);
        SessionHelper.loadAvatar(viewHolder.avatar, entity.avatar);
        viewHolder.avatar.setOnClickListener(new SelectedRemoveListener(this, entity));
        return view;
    }

    /**
     * Out-of-range positions are ignored rather than thrown.
     */
    public void removeAt(int position) {
        if (members == null) return;
        if (position < 0 || position >= members.size()) return;
        members.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Matches by uid and removes only the first match, returning its index or -1. Returning right
     * after the removal keeps the loop from stepping the iterator of a changed list. It does not
     * notify, so the avatars redraw only on a later notify.
     */
    public int removeMember(ClassMemberEntity entity) {
        if (members == null) return -1;
        int index = 0;
        for (final ClassMemberEntity existEntity : members) {
            if (existEntity.uid == entity.uid) {
                members.remove(index);
                return index;
            }
            ++index;
        }
        return -1;
    }

    /**
     * Adds the entity only when no member already has its uid, returning the new last index, or -1
     * when it was already there. Example: with two members, adding a new uid returns 2.
     */
    public int addMember(ClassMemberEntity entity) {
        if (members == null) members = new ArrayList<>();
        boolean added = false;
        for (final ClassMemberEntity existEntity : members) {
            if (existEntity.uid == entity.uid) {
                added = true;
                break;
            }
        }
        if (!added) {
            members.add(entity);
            notifyDataSetChanged();
            return members.size() - 1;
        }
        return -1;
    }

    public void setMembers(ArrayList<ClassMemberEntity> list) {
        this.members = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes made to it reach this adapter.
     */
    public ArrayList<ClassMemberEntity> getMembers() {
        return members;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Writes sid:uid for entries with a non-empty sid and the uid alone otherwise, each followed
     * by a comma, then drops the final comma. Example: one entry with sid s1 and uid 5 and one
     * with uid 7 and no sid give "s1:5,7"; no written entries give the empty string.
     */
    public String buildSelectedIds(boolean exceptDisabled) {
        String ids = "";
        if (members == null) return ids;
        for (final ClassMemberEntity entity : members) {
            if (entity == null || !(entity.isSelected && (exceptDisabled || entity.enable))) {
            } else if (!StringUtils.isEmpty(entity.sid)) {
                ids = ids + entity.sid + ":" + entity.uid + ",";
            } else {
                ids = ids + entity.uid + ",";
            }
        }
        return (ids.length() > 0) ? ids.substring(0, ids.length() - 1) : ids;
    }

    class ViewHolder {
        NetworkImageView avatar;

        public ViewHolder(View rootView) {
            avatar = (NetworkImageView) rootView.findViewById(R.id.iv_avatar);
        }
    }

}

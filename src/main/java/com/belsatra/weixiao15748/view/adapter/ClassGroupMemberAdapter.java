/*
 * Shows class members from several groups as one flat list, where each row is a member and the
 * first member of a group also shows that group's header with a select-all toggle. Positions are
 * found by walking members.message group by group and skipping null groups, null lists and null
 * members; getCount, getMemberAt, getGroupAt and isFirstInGroup all walk the same way, so one
 * position names the same member everywhere. Selection lives in the member entities' isSelected
 * flags, changed in place by the toggle and set methods, which leave disabled members alone. Row
 * clicks go to GroupSelectListener and MemberClickListener, which toggle through this adapter and
 * then pass the touched group or member to the callback.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ClassAllMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassGroupMembersEntity;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;

import java.util.ArrayList;

/**
 * 展示所有小组和其中的成员
 * 可以选择其中的成员, 或者直接选择整个组, 比如整个老师组不要, 只要学生组
 * 需要返回的是选择的成员的列表
 */
public class ClassGroupMemberAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Only written by getSelectedMembers, which replaces it with a fresh list on each call.
     */
    private ArrayList<ClassMemberEntity> selectedMembers;

    /**
     * Holds the caller's object; selection flags are written straight into its member entities.
     */
    private ClassAllMembersEntity members;

    /**
     * Read only in getView; the setter does not notify, so a change shows when rows next bind.
     */
    private boolean hideGroupTitles;

    /**
     * Package-private so the click listeners in this package can call it after a toggle; it may
     * stay null.
     */
    ResultCallback callback;

    public ClassGroupMemberAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Counts by the same skipping rules as the position lookups. Example: groups [m1, null,
        // m2], a group with a null list, and [m3] give a count of 3.
        if (members == null || members.message == null) return 0;
        int count = 0;
        for (final ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            for (final ClassMemberEntity member : group.list) {
                if (member == null) continue;
                ++count;
            }
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_class_group_member, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Each lookup rescans the groups from the start, so binding one row costs time in
        // proportion to the members before it.
        final ClassMemberEntity entity = getMemberAt(i);
        viewHolder.nameText.setText(entity.name);
        viewHolder.titleText.setText(getGroupAt(i).role);
        SessionHelper.loadClickableAvatar(viewHolder.avatar, entity.avatar, entity.uid);
        // Disabled takes precedence over selected, so a disabled member shows the disabled icon
        // even when its flag is set.
        if (!entity.enable) {
            viewHolder.chooseIcon.setBackgroundResource(R.drawable.rb_gander_big_e);
        } else if (entity.isSelected) {
            viewHolder.chooseIcon.setBackgroundResource(R.drawable.rb_gander_big_p);
        } else {
            viewHolder.chooseIcon.setBackgroundResource(R.drawable.rb_gander_big_d);
        }

        // Every row sets the header state even when the header is hidden, because a recycled view
        // may later show the header for another group.
        if (isGroupSelected(i)) {
            viewHolder.chooseTitleIcon.setBackgroundResource(R.drawable.rb_gander_small_p);
            viewHolder.selectAllText.setText("取消全部");
        } else {
            viewHolder.chooseTitleIcon.setBackgroundResource(R.drawable.rb_gander_small_d);
            viewHolder.selectAllText.setText("选择全部");
        }

        // New listeners are set on each bind, since a recycled row now stands for a different
        // position and member.
        viewHolder.titleLayout.setOnClickListener(new GroupSelectListener(this, i));
        viewHolder.memberLayout.setOnClickListener(new MemberClickListener(this, entity, i));

        // Only the first member of each group shows the header, so the header appears once above
        // its group.
        if (!hideGroupTitles && isFirstInGroup(i)) {
            viewHolder.titleLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleLayout.setVisibility(View.GONE);
        }
        // Set on every bind so the member part shows whatever state the recycled view came in.
        viewHolder.memberLayout.setVisibility(View.VISIBLE);
        return view;
    }

    // 判断该成员是否是所在组的第一个
    private boolean isFirstInGroup(int i) {
        // indexInGroup counts only non-null members, so in a group [null, m2] the member m2 counts
        // as first. Returns false when the position is past the last member.
        boolean found = false;
        int index = 0;
        for (final ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            int indexInGroup = 0;
            for (final ClassMemberEntity member : group.list) {
                if (member == null) continue;
                if (index == i) {
                    found = indexInGroup == 0;
                    return found;
                }
                ++index;
                ++indexInGroup;
            }
        }
        return found;
    }

    // 根据所给位置, 找到对应的成员, members数据结构由组标签和组员组成
    private ClassMemberEntity getMemberAt(final int i) {
        // Returns null when i is at or past the count.
        ClassMemberEntity found = null;
        int index = 0;
        for (final ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            for (final ClassMemberEntity member : group.list) {
                if (member == null) continue;
                if (index == i) {
                    found = member;
                    return found;
                }
                ++index;
            }
        }
        return found;
    }

    final ClassGroupMembersEntity getGroupAt(final int i) {
        // Returns the group holding the member at position i, or null past the end; a returned
        // group always has a non-null list because groups with null lists are skipped.
        ClassGroupMembersEntity found = null;
        int index = 0;
        for (final ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            for (final ClassMemberEntity member : group.list) {
                if (member == null) continue;
                if (index == i) {
                    found = group;
                    return found;
                }
                ++index;
            }
        }
        return found;
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setHideGroupTitles(boolean value) {
        hideGroupTitles = value;
    }

    public void setData(ClassAllMembersEntity data) {
        this.members = data;
        notifyDataSetChanged();
    }

    /**
     * Disabled members are left as they are and no redraw is asked for.
     */
    public void toggleMember(int i) {
        final ClassMemberEntity entity = getMemberAt(i);
        if (entity.enable) {
            entity.isSelected = !entity.isSelected;
            notifyDataSetChanged();
        }
    }

    public void toggleGroup(int i) {
        // The group toggles as a whole. If every enabled member is selected, all enabled members
        // are cleared; otherwise all enabled members are set.
        boolean newValue = !isGroupSelected(i);
        // Example: with enabled members A selected and B not, isGroupSelected is false, so both A
        // and B become selected.
        setGroupSelected(newValue, i);
        notifyDataSetChanged();
    }

    private boolean isGroupSelected(int i) {
        // The list is non-null here because getGroupAt skips groups without one. A group whose
        // members are all null or disabled counts as selected, so its header shows the cancel-all
        // text.
        ClassGroupMembersEntity group = getGroupAt(i);
        // True only when every enabled member is selected. Null and disabled entries are skipped.
        boolean result = true;
        for (final ClassMemberEntity member : group.list) {
            if (member == null || !member.enable) continue;
            if (!member.isSelected) {
                result = false;
            }
        }
        return result;
    }

    public boolean isAllSelected() {
        // Starts true and stays true when there are no enabled members, so an empty or
        // all-disabled class reads as fully selected.
        boolean result = true;
        for (final ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            for (final ClassMemberEntity member : group.list) {
                if (member != null && member.enable && !member.isSelected) {
                    result = false;
                }
            }
        }
        return result;
    }

    private void setGroupSelected(boolean value, int i) {
        ClassGroupMembersEntity group = getGroupAt(i);
        // Only enabled, non-null members change; nothing is notified here, which is why
        // toggleGroup calls notifyDataSetChanged afterwards.
        for (ClassMemberEntity member : group.list) {
            if (member == null || !member.enable) continue;
            member.isSelected = value;
        }
    }

    /**
     * Sets every enabled member in every group to the value, then redraws once.
     */
    public void setAllSelected(boolean value) {
        for (final ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            for (final ClassMemberEntity member : group.list) {
                if (member == null || !member.enable) continue;
                member.isSelected = value;
            }
        }
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        int count = 0;
        for (final ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            for (final ClassMemberEntity member : group.list) {
                // Disabled members are not counted even when their flag is set.
                if (member != null && member.isSelected && member.enable) {
                    ++count;
                }
            }
        }
        return count;
    }

    public ArrayList<ClassMemberEntity> getSelectedMembers() {
        // Disabled members flagged selected are included here, so this list can be longer than
        // getSelectedCount.
        selectedMembers = new ArrayList<>();
        for (ClassGroupMembersEntity group : members.message) {
            if (group == null || group.list == null) continue;
            for (ClassMemberEntity member : group.list) {
                if (member != null && member.isSelected) {
                    selectedMembers.add(member);
                }
            }
        }
        return selectedMembers;
    }

    /**
     * Holds both the group header views and the member views of the shared row layout.
     */
    class ViewHolder {
        RelativeLayout titleLayout;
        RelativeLayout memberLayout;
        TextView selectAllText;
        TextView nameText;
        TextView titleText;
        NetworkImageView avatar;
        ImageView chooseIcon;
        ImageView chooseTitleIcon;
        ImageView lineIcon;

        public ViewHolder(View rootView) {
            titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_title);
            memberLayout = (RelativeLayout) rootView.findViewById(R.id.rl_member);
            selectAllText = (TextView) rootView.findViewById(R.id.tv_all);
            nameText = (TextView) rootView.findViewById(R.id.tv_name);
            titleText = (TextView) rootView.findViewById(R.id.tv_title);
            avatar = (NetworkImageView) rootView.findViewById(R.id.iv_avatar);
            chooseIcon = (ImageView) rootView.findViewById(R.id.iv_choose);
            chooseTitleIcon = (ImageView) rootView.findViewById(R.id.iv_choose_title);
            lineIcon = (ImageView) rootView.findViewById(R.id.iv_line);
        }
    }

}

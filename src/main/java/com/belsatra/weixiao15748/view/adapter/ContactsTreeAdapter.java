/*
 * Presents a tree of departments and people as a flat list whose rows are the visible nodes in
 * depth-first order, descending only into expanded nodes. setRoots has to come first: it stamps
 * every node with its level, parent and the selection-mode flag, which getView relies on for
 * indentation, colours and checkboxes. getCount and getItem both re-walk the tree on every call,
 * using visibleCount, remainingIndex and itemAtIndex as shared scratch state. Toggling a node sets
 * it and all its descendants, then recomputes each ancestor's ticked state bottom-up, redraws and
 * notifies the optional ResultCallback. getCheckedCount and getSelectedItems read their results
 * from leaves only.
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
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.request2.UserProfileCache;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ContactsPersonEntity;
import com.belsatra.weixiao15748.model.jentity.UserProfileMiniEntity;
import com.belsatra.weixiao15748.view.customview.GroupAvatarLayout;

import java.util.ArrayList;

public class ContactsTreeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ContactsPersonEntity> roots;
    /**
     * Copied into every node by assignLevels, so a change only reaches the nodes through another
     * setRoots call.
     */
    private boolean selectionMode;
    private ResultCallback selectionListener;

    /**
     * Result slot written by findEntity; it stays null when no leaf matches.
     */
    private ContactsPersonEntity foundEntity;
    /**
     * Rebuilt as a new list by each getSelectedItems call, so earlier returned lists are not
     * modified afterwards.
     */
    private ArrayList<ContactsPersonEntity> selectedList;
    /**
     * Accumulator for countVisible, reset at the start of getCount.
     */
    private int visibleCount = 0;
    /**
     * Countdown used by findItemAt: it starts at the requested row and drops by one per visited
     * node.
     */
    private int remainingIndex = 0;
    /**
     * Node found by findItemAt, or null when the index lies past the visible rows.
     */
    private ContactsPersonEntity itemAtIndex = null;

    /**
     * Accumulator for countCheckedLeaves, reset at the start of getCheckedCount.
     */
    private int checkedCount = 0;

    public ContactsTreeAdapter(Context context) {
        this.context = context;
    }

    public void setRoots(ArrayList<ContactsPersonEntity> roots, boolean selectionMode) {
        this.roots = roots;
        this.selectionMode = selectionMode;
        //把层级装配上
        assignLevels(roots, null, 0);
        notifyDataSetChanged();
    }

    /**
     * Roots get level 1 and a null parent, and each child gets its parent's level plus one, so a
     * person directly under a root department is level 2.
     */
    private void assignLevels(ArrayList<ContactsPersonEntity> data, ContactsPersonEntity root, int level) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (ContactsPersonEntity entity : data) {
            entity.level = level + 1;
            entity.parent = root;
            entity.selectionModeEnabled = selectionMode;
            assignLevels(entity.data, entity, entity.level);
        }
    }

    /**
     * Adds every node of a list, then recurses into expanded ones. Example: roots A (expanded,
     * children a1 and a2) and B give 2 + 2 = 4 rows; collapsing A gives 2.
     */
    private void countVisible(ArrayList<ContactsPersonEntity> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        visibleCount += data.size();
        for (ContactsPersonEntity entity : data) {
            if (entity.expanded)
                countVisible(entity.data);
        }
    }

    public ArrayList<ContactsPersonEntity> getRoots() {
        return roots;
    }

    @Override
    public int getCount() {
        // Reset first because countVisible only adds to the field.
        visibleCount = 0;
        countVisible(roots);
        return visibleCount;
    }

    @Override
    public Object getItem(int index) {
        remainingIndex = index;
        itemAtIndex = null;
        findItemAt(roots);
        return itemAtIndex;
    }

    /**
     * Pre-order walk that decrements remainingIndex at each visited node; the node where it
     * reaches -1 is the requested row. With roots A (expanded, children a1, a2) and B, index 2
     * goes A to 1, a1 to 0, a2 to -1, so a2 is returned.
     */
    private boolean findItemAt(ArrayList<ContactsPersonEntity> data) {
        if (data == null || data.isEmpty())
            return false;
        for (ContactsPersonEntity entity : data) {
            remainingIndex--;
            if (remainingIndex == -1) {
                itemAtIndex = entity;
                return true;
            }
            if (entity.expanded) {
                if (findItemAt(entity.data)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, which shifts whenever a node above it expands or
        // collapses.
        return position;
    }

    /**
     * Descendants are set before the ancestors are recomputed, so the upward check sees their new
     * state. The callback runs after the redraw and receives the toggled node.
     */
    private void toggleSelection(ContactsPersonEntity entity) {
        setSelectedRecursive(entity, !entity.selected);
        updateParentSelection(entity);
        notifyDataSetChanged();
        if (selectionListener != null)
            selectionListener.onCallback(entity);
    }

    public void selectEntity(ContactsPersonEntity entity) {
        // A department's box ticks the department itself; a person is looked up in the tree.
        foundEntity = entity.hasChild() ? entity : null;
        // findEntity stores its match in foundEntity; when nothing matches, nothing is toggled.
        if (foundEntity == null)
            findEntity(roots, entity);
        if (foundEntity != null) {
            toggleSelection(foundEntity);
        }
    }

    /**
     * Only leaves are compared: nodes with children are searched into but never matched
     * themselves. A match needs equal id and equal sid, and the first match in tree order wins, so
     * a person listed under two departments resolves to the first one.
     */
    private boolean findEntity(ArrayList<ContactsPersonEntity> data, ContactsPersonEntity entity) {
        if (data == null)
            return false;
        for (ContactsPersonEntity item : data) {
            if (item.hasChild()) {
                boolean found = findEntity(item.data, entity);
                if (found)
                    return found;
                continue;
            }
            if (item.id == entity.id && item.sid.equals(entity.sid)) {
                foundEntity = item;
                return true;
            }
        }
        return false;
    }

    public int getCheckedCount() {
        checkedCount = 0;
        countCheckedLeaves(roots);
        return checkedCount;
    }

    /**
     * Counts leaves that are both selected and selectable. Non-selectable leaves, which
     * setSelectedRecursive keeps selected, are left out of the count.
     */
    public void countCheckedLeaves(ArrayList<ContactsPersonEntity> data) {
        if (data == null)
            return;
        for (ContactsPersonEntity item : data) {
            if (item.hasChild()) {
                countCheckedLeaves(item.data);
                continue;
            }
            if (item.selected && item.selectable) {
                checkedCount++;
            }
        }
    }

    public ArrayList<ContactsPersonEntity> getSelectedItems() {
        selectedList = new ArrayList<ContactsPersonEntity>();
        collectSelected(roots);
        return selectedList;
    }

    /**
     * Unlike countCheckedLeaves, this does not test selectable, so ticked non-selectable leaves
     * are included. It appends to selectedList, which getSelectedItems creates before calling it.
     */
    public void collectSelected(ArrayList<ContactsPersonEntity> data) {
        if (data == null)
            return;
        for (ContactsPersonEntity item : data) {
            if (item.hasChild()) {
                collectSelected(item.data);
                continue;
            }
            if (item.selected)
                selectedList.add(item);
        }
    }

    /**
     * Selectable nodes take the requested value, while non-selectable ones are forced to selected,
     * so switching a department off leaves such members ticked. The recursion reaches every
     * descendant whatever each node's own flag.
     */
    private void setSelectedRecursive(ContactsPersonEntity entity, boolean selected) {
        if (entity.selectable) {
            entity.selected = selected;
        } else {
            entity.selected = true;
        }
        if (entity.hasChild() && entity.data != null) {
            for (ContactsPersonEntity child : entity.data)
                setSelectedRecursive(child, selected);
        }
    }

    /**
     * A parent is ticked only when every child is selected, and then its own parent is rechecked.
     * The walk stops at a root, whose null parent fails instanceof. Example: a department with
     * children x and y stays unticked after x alone is ticked, and becomes ticked once y is ticked
     * too.
     */
    private void updateParentSelection(ContactsPersonEntity entity) {
        if (entity.parent instanceof ContactsPersonEntity) {
            ContactsPersonEntity parent = (ContactsPersonEntity) entity.parent;
            if (parent.data != null) {
                boolean allSelected = true;
                for (ContactsPersonEntity child : parent.data)
                    if (!child.selected) {
                        allSelected = false;
                        break;
                    }
                parent.selected = allSelected;
                updateParentSelection(parent);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsTreeViewHolder holder;
        final ContactsPersonEntity entity;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_person, null);
            holder = new ContactsTreeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContactsTreeViewHolder) convertView.getTag();
        }

        // getItem walks the tree from the top, so each bind costs time that grows with the rows
        // above it. A position past the visible rows yields null, and the row is returned
        // unchanged.
        entity = (ContactsPersonEntity) getItem(position);
        if (entity != null) {
            // Departments get a white background, an arrow whose image follows expanded, and the
            // long divider. Leaves get the selectable background and the short divider.
            if (entity.hasChild()) {
                holder.background.setBackgroundResource(R.color.white);
                holder.arrowView.setVisibility(View.VISIBLE);
                if (entity.expanded) {
                    holder.arrowView.setImageResource(R.drawable.icon_contacts_arrow_e);
                } else {
                    holder.arrowView.setImageResource(R.drawable.icon_contacts_arrow_c);
                }

                holder.lineLong.setVisibility(View.VISIBLE);
                holder.lineShort.setVisibility(View.GONE);
            } else {
                holder.background.setBackgroundResource(R.drawable.sel_bg_white_main);
                holder.arrowView.setVisibility(View.GONE);

                holder.lineLong.setVisibility(View.GONE);
                holder.lineShort.setVisibility(View.VISIBLE);
            }

            if (entity.hasAvatar()) {
                holder.avatarFrame.setVisibility(View.VISIBLE);

                // The group profile is looked up with sid "0" here, whereas the flat contacts
                // adapter passes the entity's own sid.
                if (entity.node.equals("group")) {
                    holder.avatarView.setVisibility(View.GONE);
                    holder.groupAvatarView.setVisibility(View.VISIBLE);
                    UserProfileMiniEntity mini = UserProfileCache.getInstance().getProfile(0, entity.id, "0");
                    holder.groupAvatarView.setMembers(mini.members);
                } else {
                    holder.avatarView.setVisibility(View.VISIBLE);
                    holder.groupAvatarView.setVisibility(View.GONE);
                    SessionHelper.loadAvatar(holder.avatarView, entity.avatar);
                }
            } else {
                holder.avatarFrame.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the block's space, so rows below the top level are indented by its
            // width while level-1 rows are not.
            if (entity.level == 1) {
                holder.blockView.setVisibility(View.GONE);
            } else {
                holder.blockView.setVisibility(View.INVISIBLE);
            }

            holder.nameView.setText(entity.name);

            // Only departments at level 2 use the secondary text colour; leaves and departments at
            // other levels use the common colour.
            if (!entity.hasChild()) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.text_common_color));
            } else if (entity.level == 2) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.text_second_color));
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.text_common_color));
            }

            if (entity.hasCount()) {
                holder.countView.setVisibility(View.VISIBLE);
                // Concatenating with "" turns count into text before setText.
                holder.countView.setText("" + entity.count);
            } else {
                holder.countView.setVisibility(View.GONE);
            }

            // Tapping a leaf row toggles its selection even when selection mode is off. Department
            // rows get an expand listener instead.
            if (!entity.hasChild()) {
                holder.background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelection(entity);
                    }
                });
            } else {
                holder.background.setOnClickListener(new PersonExpandListener(this, entity));
            }
            // checkbox操作
            if (entity.selectionModeEnabled) {
                holder.selectView.setVisibility(View.VISIBLE);
                holder.selectView.setOnClickListener(new PersonSelectListener(this, entity));
                // Non-selectable nodes always show the fixed icon whatever their selected flag;
                // otherwise the icon follows selected.
                if (!entity.selectable) {
                    holder.selectView.setImageResource(R.drawable.icon_rb_f);
                } else if (entity.selected) {
                    holder.selectView.setImageResource(R.drawable.rb_selected_p);
                } else {
                    holder.selectView.setImageResource(R.drawable.icon_rb_d);
                }
            } else {
                holder.selectView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Built once per inflated row, so recycled rows reuse these lookups.
     */
    private class ContactsTreeViewHolder {
        LinearLayout background;
        ImageView blockView;
        ImageView arrowView;
        FrameLayout avatarFrame;
        NetworkImageView avatarView;
        GroupAvatarLayout groupAvatarView;
        TextView nameView;
        TextView countView;
        ImageView selectView;
        LinearLayout lineLong;
        LinearLayout lineShort;

        public ContactsTreeViewHolder(View itemView) {
            background = (LinearLayout) itemView.findViewById(R.id.ll_bg);
            blockView = (ImageView) itemView.findViewById(R.id.iv_block);
            arrowView = (ImageView) itemView.findViewById(R.id.iv_arrow);
            avatarFrame = (FrameLayout) itemView.findViewById(R.id.fl_avatar);
            avatarView = (NetworkImageView) itemView.findViewById(R.id.iv_avatar);
            groupAvatarView = (GroupAvatarLayout) itemView.findViewById(R.id.ll_group_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            selectView = (ImageView) itemView.findViewById(R.id.iv_select);
            lineLong = (LinearLayout) itemView.findViewById(R.id.ll_line_l);
            lineShort = (LinearLayout) itemView.findViewById(R.id.ll_line_s);
        }
    }

    /**
     * Optional; when set, it receives each toggled entity after the list has been told to redraw.
     */
    public void setSelectionListener(ResultCallback selectionListener) {
        this.selectionListener = selectionListener;
    }
}

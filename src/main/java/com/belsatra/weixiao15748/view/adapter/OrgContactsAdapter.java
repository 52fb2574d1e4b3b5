/*
 * Renders an organization tree of ContactsPersonEntity nodes as a flat, expandable list with
 * optional multi-select. setData stores the root list and walks the tree once to set each node's
 * level, parent link and selection mode. getCount and getItem recompute the visible rows on every
 * call by walking the tree in display order, going down only into expanded nodes. A branch row
 * click toggles its expanded flag, while a leaf row or check icon calls toggleSelection, which
 * updates the subtree and then the ancestors, redraws and reports to the callback.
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

/**
 * 组织架构适配器
 */
public class OrgContactsAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<ContactsPersonEntity> entities;

    /**
     * Scratch fields for the recursive walks: count for countVisible, and position with
     * foundEntity for findEntityAt. Each public entry resets them first.
     */
    private int count = 0;
    private int position = 0;
    private ContactsPersonEntity foundEntity = null;

    /**
     * Scratch state for getSelectedCount, selectById and getSelectedEntities respectively.
     */
    private int selectedCount = 0;
    private ContactsPersonEntity selectedEntity;
    private ArrayList<ContactsPersonEntity> selectedList;
    private boolean selectionModeEnabled;
    private ResultCallback callback;

    public OrgContactsAdapter(Context context) {
        this.context = context;
    }

    /**
     * entities may be null, which gives zero rows. The level walk runs before the notify, so
     * getView already sees levels and parents.
     */
    public void setData(ArrayList<ContactsPersonEntity> entities, boolean selectEnabled) {
        this.entities = entities;
        this.selectionModeEnabled = selectEnabled;

        assignLevels(entities, null, 0);
        notifyDataSetChanged();
    }

    /**
     * Roots get level 1 and a null parent, and each child's level is its parent's plus one. The
     * second root (seq 1) is flagged showTop, so getView shows its top layout.
     */
    private void assignLevels(ArrayList<ContactsPersonEntity> entities, ContactsPersonEntity parent, int level) {
        if (entities == null || entities.isEmpty())
            return;

        int seq = 0;
        for (ContactsPersonEntity entity : entities) {
            entity.level = level + 1;
            entity.parent = parent;
            entity.selectionModeEnabled = this.selectionModeEnabled;

            if (entity.level == 1 && seq == 1)
                entity.showTop = true;

            seq++;

            // Recurses with this entity as the parent. The recursion stops at once on a null or
            // empty child list.
            assignLevels(entity.data, entity, entity.level);
        }
    }

    /**
     * Adds a whole sibling list at once, then goes down only under expanded nodes, so collapsed
     * subtrees add nothing. Example: root A, expanded with children a1 and a2, plus root B give 2
     * + 2 = 4 rows.
     */
    private void countVisible(ArrayList<ContactsPersonEntity> entities) {
        if (entities == null || entities.isEmpty())
            return;

        count += entities.size();
        for (ContactsPersonEntity entity : entities) {
            if (entity.expanded) {
                countVisible(entity.data);
            }
        }
    }

    public ArrayList<ContactsPersonEntity> getEntities() {
        return entities;
    }

    @Override
    public int getCount() {
        // count is a field, so it must be zeroed before each walk.
        count = 0;
        countVisible(entities);
        return count;
    }

    @Override
    public Object getItem(int position) {
        this.position = position;
        foundEntity = null;
        findEntityAt(entities);
        return foundEntity;
    }

    // walks the visible rows in display order, counting position down to the requested row
    private boolean findEntityAt(ArrayList<ContactsPersonEntity> entities) {
        if (entities == null || entities.isEmpty())
            return false;

        for (ContactsPersonEntity entity : entities) {
            // With the rows A, a1, a2, B from the countVisible example, asking for 3 decrements
            // through A, a1 and a2 and hits -1 at B.
            position -= 1;
            if (position == -1) {
                foundEntity = entity;
                return true;
            }

            if (entity.expanded) {
                boolean found = findEntityAt(entity.data);
                // A hit further down breaks this loop, but false is still returned upward, so
                // outer levels keep iterating. By then position is below -1, so no later entity
                // can match and foundEntity keeps the hit.
                if (found) {
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets the entity and its whole subtree to the opposite of the entity's current selected
     * value, recomputes every ancestor, redraws, then passes the entity to the callback if one is
     * set. Example: parent P has c1 selected and c2 not; toggling c2 selects it, and P becomes
     * selected because all its children now are.
     */
    void toggleSelection(ContactsPersonEntity entity) {
        setSelectedRecursive(entity, !entity.selected);
        updateParentSelection(entity);
        notifyDataSetChanged();

        if (callback != null) {
            callback.onCallback(entity);
        }
    }


    /**
     * Looks up the adapter's own node with the same id as the given entity, so an instance from
     * elsewhere toggles the node held in this tree.
     */
    public void selectById(ContactsPersonEntity entity) {
        selectedEntity = null;
        findById(entities, entity.id);
        // selectedEntity is cleared before the lookup, so a missing id toggles nothing.
        if (selectedEntity != null) {
            toggleSelection(selectedEntity);
        }
    }

    /**
     * Matches leaves only: nodes with children are searched through, but their own id is never
     * compared. The first matching leaf in depth-first order wins.
     */
    private boolean findById(ArrayList<ContactsPersonEntity> entities, long id) {
        if (entities == null) return false;

        boolean found = false;
        for (ContactsPersonEntity entity : entities) {
            if (entity.hasChild()) {
                found = findById(entity.data, id);
                if (found)
                    return found;
            } else {
                if (entity.id == id) {
                    selectedEntity = entity;
                    return true;
                }
            }
        }
        return found;
    }


    /**
     * Counts leaves that are both selected and selectable. Branch nodes are never counted.
     */
    public int getSelectedCount() {
        selectedCount = 0;
        countSelectedLeaves(entities);
        return selectedCount;
    }

    public void countSelectedLeaves(ArrayList<ContactsPersonEntity> entities) {
        if (entities == null) return;

        for (ContactsPersonEntity entity : entities) {
            if (entity.hasChild()) {
                countSelectedLeaves(entity.data);
            } else { // leaf
                if (entity.selected && entity.selectable) {
                    selectedCount += 1;
                }
            }
        }
    }


    /**
     * Builds a new list of selected leaves in tree order. Unlike countSelectedLeaves, it does not
     * check selectable, so leaves forced to selected by setSelectedRecursive are included.
     */
    public ArrayList<ContactsPersonEntity> getSelectedEntities() {
        selectedList = new ArrayList<ContactsPersonEntity>();
        collectSelected(entities);
        return selectedList;
    }

    public void collectSelected(ArrayList<ContactsPersonEntity> entities) {
        if (entities == null) return;

        for (ContactsPersonEntity entity : entities) {
            if (entity.hasChild()) {
                collectSelected(entity.data);
            } else { // leaf
                if (entity.selected) {
                    selectedList.add(entity);
                }
            }
        }
    }

    /**
     * A non-selectable node is set to selected whatever value is requested, so deselecting a
     * branch leaves such children selected. The requested value is still pushed down to every
     * descendant.
     */
    private void setSelectedRecursive(ContactsPersonEntity entity, boolean selected) {
        if (entity.selectable) { // selectable?
            entity.selected = selected;
        } else {
            entity.selected = true;
        }
        if (entity.hasChild() && entity.data != null) { // has child?

            for (ContactsPersonEntity child : entity.data) {
                setSelectedRecursive(child, selected);
            }
        }
    }

    /**
     * Walks up the parent links. Roots have a null parent, which fails instanceof and ends the
     * climb; a parent with no child list also stops it.
     */
    private void updateParentSelection(ContactsPersonEntity entity) {
        if (entity.parent instanceof ContactsPersonEntity) {
            ContactsPersonEntity parent = (ContactsPersonEntity) entity.parent;
            if (parent.data != null) {
                boolean allSelected = true;
                for (ContactsPersonEntity child : parent.data) {
                    if (!child.selected) {
                        allSelected = false;
                        break;
                    }
                }

                // The parent is selected only if every child is, so one unselected child clears a
                // parent that was selected before.
                parent.selected = allSelected;
                updateParentSelection(parent);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsPersonViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contacts_person_bureau, null);
            viewHolder = new ContactsPersonViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ContactsPersonViewHolder) convertView.getTag();
        }

        // getItem walks the tree again here, so binding a row costs time in proportion to the rows
        // before it. A null result returns the view without rebinding it.
        final ContactsPersonEntity entity = (ContactsPersonEntity) getItem(position);
        if (entity == null) {
            return convertView;

        }
        // A branch shows an expand arrow whose image follows expanded, a top line and a white
        // background. A leaf uses the selectable background and a separator line instead.
        if (entity.hasChild()) {
            viewHolder.backgroundLayout.setBackgroundResource(R.color.white);
            viewHolder.arrowIcon.setVisibility(View.VISIBLE);
            if (entity.expanded) {
                viewHolder.arrowIcon.setImageResource(R.drawable.icon_contacts_arrow_e);
            } else {
                viewHolder.arrowIcon.setImageResource(R.drawable.icon_contacts_arrow_c);
            }
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.lineSeparator.setVisibility(View.GONE);
        } else {
            viewHolder.backgroundLayout.setBackgroundResource(R.drawable.sel_bg_white_main);
            viewHolder.arrowIcon.setVisibility(View.GONE);
            viewHolder.lineTop.setVisibility(View.GONE);
            viewHolder.lineSeparator.setVisibility(View.VISIBLE);
        }

        if (entity.hasAvatar()) {
            viewHolder.avatarContainer.setVisibility(View.VISIBLE);
            // Group nodes draw a composite avatar from the cached profile's member list instead of
            // a single network image.
            if (entity.node.equals("group")) {
                viewHolder.avatarImage.setVisibility(View.GONE);
                viewHolder.groupAvatar.setVisibility(View.VISIBLE);
                UserProfileMiniEntity profile = UserProfileCache.getInstance().getProfile(0L, entity.id, "0");
                viewHolder.groupAvatar.setMembers(profile.members);
            } else {
                viewHolder.avatarImage.setVisibility(View.VISIBLE);
                viewHolder.groupAvatar.setVisibility(View.GONE);
                SessionHelper.loadAvatar(viewHolder.avatarImage, entity.avatar);
            }
        } else {
            viewHolder.avatarContainer.setVisibility(View.GONE);
        }

        // GONE removes the block icon's space at level 1, while INVISIBLE keeps that space on
        // deeper rows, which indents them.
        if (entity.level == 1) {
            viewHolder.blockIcon.setVisibility(View.GONE);
        } else {
            viewHolder.blockIcon.setVisibility(View.INVISIBLE);
        }
        viewHolder.nameText.setText(entity.name);
        if (!entity.hasChild()) {
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.text_common_color));
        } else {
            // Only branches at level 2 use the secondary text color; leaves and other branches use
            // the common color.
            if (entity.level == 2) {
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.text_second_color));
            } else {
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.text_common_color));
            }
        }

        if (entity.hasCount()) {
            viewHolder.countText.setVisibility(View.VISIBLE);
            viewHolder.countText.setText("" + entity.count);
        } else {
            viewHolder.countText.setVisibility(View.GONE);
        }

        // A new listener is bound on every call, so a recycled row always acts on the entity it
        // now shows. Leaves toggle selection; branches expand or collapse.
        if (!entity.hasChild()) {
            viewHolder.backgroundLayout.setOnClickListener(new PersonItemClickListener(this, entity));
        } else {
            viewHolder.backgroundLayout.setOnClickListener(new PersonExpandClickListener(this, entity));
        }

        // The check icon has three states: disabled for non-selectable nodes, selected, and
        // unselected.
        if (entity.selectionModeEnabled) {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
            viewHolder.selectIcon.setOnClickListener(new PersonCheckListener(this, entity));

            if (!entity.selectable) {
                viewHolder.selectIcon.setImageResource(R.drawable.icon_rb_f);
            } else if (entity.selected) {
                viewHolder.selectIcon.setImageResource(R.drawable.rb_selected_p);
            } else {
                viewHolder.selectIcon.setImageResource(R.drawable.icon_rb_d);
            }
        } else {
            viewHolder.selectIcon.setVisibility(View.GONE);
        }
        // showTop is set only by assignLevels, for the second root.
        if (entity.showTop) {
            viewHolder.topLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.topLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the row's child views. It is built once per inflated row and kept in the view tag.
     */
    private class ContactsPersonViewHolder {
        LinearLayout topLayout;
        LinearLayout backgroundLayout;
        ImageView blockIcon;
        ImageView arrowIcon;
        FrameLayout avatarContainer;
        NetworkImageView avatarImage;
        GroupAvatarLayout groupAvatar;
        TextView nameText;
        TextView countText;
        ImageView selectIcon;
        LinearLayout lineTop;
        LinearLayout lineSeparator;

        public ContactsPersonViewHolder(View convertView) {
            this.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
            this.backgroundLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            this.blockIcon = (ImageView) convertView.findViewById(R.id.iv_block);
            this.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_arrow);
            this.avatarContainer = (FrameLayout) convertView.findViewById(R.id.fl_avatar);
            this.avatarImage = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
            this.groupAvatar = (GroupAvatarLayout) convertView.findViewById(R.id.ll_group_avatar);
            this.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            this.countText = (TextView) convertView.findViewById(R.id.tv_count);
            this.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
            this.lineTop = (LinearLayout) convertView.findViewById(R.id.ll_line_l);
            this.lineSeparator = (LinearLayout) convertView.findViewById(R.id.ll_line_s);
        }
    }


    /**
     * The callback receives each entity passed to toggleSelection, after the redraw has been
     * requested.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

}

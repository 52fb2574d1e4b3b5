/*
 * Flattens a MyClassListBureauEntity into a sectioned list of up to two groups: the departments
 * the user manages and the departments the user joined, each led by a header row. The constructor
 * builds one SectionInfo for each non-empty list and gives every row, header included, a running
 * flat position, so totalCount is the sum of the section sizes. Every position-based query scans
 * those entries for a matching position. SectionedBaseAdapter.getView then uses isSectionHeader,
 * getSectionId and getPositionInSection to route each row to getSectionView or getChildView.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ClassListEduEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassListBureauEntity;

import java.util.ArrayList;
import java.util.List;

public class ClassListAdapter extends SectionedBaseAdapter {
    /**
     * One group of rows. count includes the header entry at index 0, so entities holds count items
     * and the child rows start at index 1.
     */
    class SectionInfo {
        public int sectionId;
        public String title;
        public int count;
        public List<ClassListEduEntity> entities = new ArrayList<ClassListEduEntity>();
    }

    class HeaderViewHolder {
        public TextView titleText;

        public HeaderViewHolder(View convertView) {
            this.titleText = (TextView) convertView.findViewById(R.id.tv_class_list_header);
        }
    }

    class ItemViewHolder {
        public NetworkImageView logo;
        public TextView nameText;

        public ItemViewHolder(View convertView) {
            this.logo = (NetworkImageView) convertView.findViewById(R.id.iv_class_logo);
            this.nameText = (TextView) convertView.findViewById(R.id.tv_name);
        }
    }

    public final static int TYPE_HEADER = 1;    // 头部分组TYPE
    public final static int TYPE_ITEM = 2;    // 条目的TYPE
    public final static int TYPE_OTHER = 3;
    private static final String TAG2 = "CusPHeaderLvAdapter";
    /**
     * Holds only non-empty groups, in build order, so a group's index in this list equals its
     * sectionId.
     */
    private List<SectionInfo> sections = new ArrayList<SectionInfo>();
    private Context context;
    /**
     * Sum of all section counts, headers included. It stays 0 when the constructor gets null or
     * two empty lists.
     */
    private int totalCount;
    private int sectionCount;

    /**
     * Worked example: two managed and three joined departments give a managed section of count 3
     * at positions 0 to 2 and a joined section of count 4 at positions 3 to 6. totalCount is then
     * 7 and sectionCount is 2. With no managed departments, the joined section takes sectionId 0
     * and starts at position 0.
     */
    public ClassListAdapter(Context context, MyClassListBureauEntity myClassList) {
        this.context = context;
        // A null source leaves sections empty and both counters at 0, so the list shows no rows.
        if (myClassList == null) return;

        // position runs across both sections, so every entry gets a unique flat index. sectionId
        // grows only when a section is actually added.
        int position = 0;
        int sectionId = 0;
        int count;

        SectionInfo sectionInfo;
        MyClassEntity classEntity;
        ClassListEduEntity classListEntity;

        sectionInfo = new SectionInfo();
        if (myClassList.administratorList != null && myClassList.administratorList.size() > 0) {
            count = sectionInfo.count = myClassList.administratorList.size() + 1;
            sectionInfo.sectionId = 0;
            sectionInfo.title = "我管理的部门";
            totalCount += sectionInfo.count;

            // Index 0 becomes the header entry with an empty name and picture. Each later index i
            // is built from administratorList element i - 1, using the running position, the
            // section id and i.
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    classListEntity = new ClassListEduEntity(true, position, 0, i, "我管理的部门", "", "");
                } else {
                    classEntity = myClassList.administratorList.get(i - 1);
                    classListEntity = new ClassListEduEntity(false, position, 0, i, "我管理的部门", classEntity.tagname, classEntity.pic);
                }
                sectionInfo.entities.add(classListEntity);
                position += 1;
            }
            sections.add(sectionInfo);
            sectionId += 1;
        }

        // A fresh SectionInfo is needed because the previous one may already be in sections. The
        // joined group takes whichever sectionId comes next, 0 or 1.
        sectionInfo = new SectionInfo();
        if (myClassList.joinList != null && myClassList.joinList.size() > 0) {
            count = sectionInfo.count = myClassList.joinList.size() + 1;
            sectionInfo.sectionId = sectionId;
            sectionInfo.title = "我加入的部门";
            totalCount += sectionInfo.count;

            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    classListEntity = new ClassListEduEntity(true, position, sectionId, i, "我加入的部门", "", "");
                } else {
                    classEntity = myClassList.joinList.get(i - 1);
                    classListEntity = new ClassListEduEntity(false, position, sectionId, i, "我加入的部门", classEntity.tagname, classEntity.pic);
                }
                sectionInfo.entities.add(classListEntity);
                position += 1;
            }
            sections.add(sectionInfo);
            sectionId += 1;
        }

        // Here sectionCount equals sections.size(), because sectionId is raised exactly once per
        // added section.
        sectionCount = sectionId;
    }

    @Override
    public int getCount() {
        return totalCount;
    }

    /**
     * Linear scan over all entries for the one whose stored position matches. Returns null for a
     * position outside 0 to totalCount - 1.
     */
    @Override
    public Object getItem(int position) {
        for (int i = 0; i < sections.size(); i++) {
            SectionInfo sectionInfo = sections.get(i);
            for (int j = 0; j < sectionInfo.count; j++) {
                ClassListEduEntity classListEntity = sectionInfo.entities.get(j);
                if (classListEntity.position == position) {
                    return classListEntity;
                }
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 重写那个getViewType
     */
    @Override
    public int getViewTypeCount() {
        // Three types cover the values 1 and 2 returned by getItemViewType, since Android expects
        // view types in the range 0 to this count minus 1.
        return 3;
    }

    /**
     * Same position scan as getItem. A header entry maps to TYPE_HEADER; every other entry, and
     * any unmatched position, maps to TYPE_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            SectionInfo sectionInfo = sections.get(i);
            for (int j = 0; j < sectionInfo.count; j++) {
                ClassListEduEntity classListEntity = sectionInfo.entities.get(j);
                if (classListEntity.position == position) {
                    return classListEntity.isSectionHeader ? TYPE_HEADER : TYPE_ITEM;
                }
            }
        }
        return TYPE_ITEM;
    }

    /**
     * Drives the header/child split in SectionedBaseAdapter.getView. A position with no matching
     * entry is reported as not a header.
     */
    @Override
    public boolean isSectionHeader(int position) {
        for (int i = 0; i < sections.size(); i++) {
            SectionInfo sectionInfo = sections.get(i);
            for (int j = 0; j < sectionInfo.count; j++) {
                ClassListEduEntity classListEntity = sectionInfo.entities.get(j);
                if (classListEntity.position == position) {
                    return classListEntity.isSectionHeader;
                }
            }
        }
        return false;
    }

    /**
     * Returns the group id stored on the entry, which is also its index in sections, or -1 when no
     * entry has this position.
     */
    @Override
    public int getSectionId(int position) {
        for (int i = 0; i < sections.size(); i++) {
            SectionInfo sectionInfo = sections.get(i);
            for (int j = 0; j < sectionInfo.count; j++) {
                ClassListEduEntity classListEntity = sectionInfo.entities.get(j);
                if (classListEntity.position == position) {
                    return classListEntity.sectionId;
                }
            }
        }
        return -1;
    }

    /**
     * section must be a valid index into sections. The header is that section's first entry, so in
     * the example above section 1 yields position 3.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < sections.size(); i++) {
            SectionInfo sectionInfo = sections.get(section);
            for (int j = 0; j < sectionInfo.count; j++) {
                if (sectionInfo.entities.get(j).isSectionHeader) {
                    return sectionInfo.entities.get(j).position;
                }
            }
        }
        return -1;
    }

    /**
     * Inflates the header layout once and reuses its holder through the view tag on recycled
     * views. The title is read from the SectionInfo, not from the header entry.
     */
    @Override
    public View getSectionView(int section, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_class_list_header_edu,
                    null);
            viewHolder = new HeaderViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }
        viewHolder.titleText.setText(sections.get(section).title);
        return convertView;
    }

    @Override
    public int getHeaderType(int section) {
        // Every section reports header type 0.
        return 0;
    }

    /**
     * Returns the index within the section, where 0 is the header. For position 4 in the example
     * this is 1, the first joined department.
     */
    @Override
    public int getPositionInSection(int position) {
        for (int i = 0; i < sections.size(); i++) {
            SectionInfo sectionInfo = sections.get(i);
            for (int j = 0; j < sectionInfo.count; j++) {
                ClassListEduEntity classListEntity = sectionInfo.entities.get(j);
                if (classListEntity.position == position) {
                    return classListEntity.positionInSection;
                }
            }
        }
        return -1;
    }

    /**
     * section and position index straight into sections and entities. Position 0 is therefore the
     * header entry, and child indexes run from 1 to count - 1.
     */
    @Override
    public Object getChildItem(int section, int position) {
        return sections.get(section).entities.get(position);
    }

    /**
     * The entry's flat position serves as its id.
     */
    @Override
    public long getChildItemId(int section, int position) {
        return sections.get(section).entities.get(position).position;
    }

    @Override
    public int getSectionCount() {
        return sectionCount;
    }

    /**
     * Includes the header entry, so it is one more than the number of departments in that group.
     */
    @Override
    public int getSectionItemCount(int section) {
        return sections.get(section).count;
    }

    /**
     * item类型布局
     */
    @Override
    public View getChildView(int section, int position, View convertView, ViewGroup parent) {
        // Uses the same inflate-once and view-tag pattern as getSectionView, but with the item
        // layout.
        ItemViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_class_list_edu, null);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        // position here is the in-section index, so it reads entity i, whose name and picture came
        // from element i - 1 of the source list.
        viewHolder.nameText.setText(sections.get(section).entities.get(position).itemName);
        SessionHelper.loadClassAvatar(viewHolder.logo, sections.get(section).entities.get(position).pic);
        return convertView;
    }
}

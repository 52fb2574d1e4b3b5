/*
 * Backs a multi-select ListView of classes in which the first list element is a select-all row and
 * each later element is a selectable class. getView picks one of two layouts by position and
 * attaches a new TitleCheckClickListener or ContactCheckClickListener on every bind. Those
 * listeners write isSelected on the shared MyClassEntity objects and call back into setAllSelected
 * or toggleSelectAll, which keep the select-all flag in line with the class flags and refresh the
 * list. getSelectedClasses then reads the flags back out as ClassEntity values.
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

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ClassEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectClassAdapter extends BaseAdapter {
    /**
     * View type ids run from 0 to getViewTypeCount() - 1 so the ListView can keep separate recycle
     * pools for title and body rows.
     */
    private static final int ITEM_TYPE_TITLE = 0;
    public static final int ITEM_TYPE_BODY = 1;

    /**
     * Index 0 holds the select-all entity; getTitleEntity and each loop starting at index 1 depend
     * on that layout.
     */
    private List<MyClassEntity> classes = null;
    private LayoutInflater inflater = null;

    public MultiSelectClassAdapter(List<MyClassEntity> items, Context context) {
        this.classes = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds a new ClassEntity from tagid and tagname for each selected class; the result is empty
     * when nothing is selected or the list is null.
     */
    public ArrayList<ClassEntity> getSelectedClasses() {
        ArrayList<ClassEntity> selectedClasses = new ArrayList<ClassEntity>();
        if (classes != null) {
            int classCount = classes.size();
            // index 0 is the "select all" row
            for (int index=1;index<classCount;index++) {
                MyClassEntity myClass = classes.get(index);
                if (myClass.isSelected == true) {
                    ClassEntity item = new ClassEntity(myClass.tagid, myClass.tagname);
                    selectedClasses.add(item);
                }
            }
        }
        return selectedClasses;
    }

    /**
     * The loop covers the whole list, so the select-all entity at index 0 gets the same flag and
     * its check image matches after the redraw.
     */
    void setAllSelected(boolean selected) {
        for (MyClassEntity myClass : classes) {
            myClass.isSelected = selected;
        }
        notifyDataSetChanged();
    }

    /**
     * Marks the select-all entity selected only when no class is unselected, stopping at the first
     * unselected one. Example: three classes with one unchecked give false; with no classes at all
     * the title is marked selected. The list must not be empty because of classes.get(0).
     */
    public void toggleSelectAll() {
        boolean hasUnSelected = false;
        List<MyClassEntity> bodyClasses = getBodyClasses();
        for (MyClassEntity myClass : bodyClasses) {
            if (myClass.isSelected == false) {
                hasUnSelected = true;
                break;
            }
        }

        MyClassEntity titleEntity = getTitleEntity();
        titleEntity.isSelected = !hasUnSelected;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list holding elements 1 to size-1; the entities in it are the same objects as
     * in classes.
     */
    private List<MyClassEntity> getBodyClasses() {
        List<MyClassEntity> bodyClasses = new ArrayList<MyClassEntity>();
        int count = classes.size();
        for (int index=1;index<count;index++) {
            MyClassEntity entity = classes.get(index);
            bodyClasses.add(entity);
        }
        return bodyClasses;
    }

    private MyClassEntity getTitleEntity() {
        return classes.get(0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= classes.size()) {
            return -1;
        }

        if (position == 0) {
            return ITEM_TYPE_TITLE;
        }

        return ITEM_TYPE_BODY;
    }

    /**
     * Swaps the list without notifyDataSetChanged, so rows change only on a later notify.
     */
    public void setClasses(List<MyClassEntity> items) {
        this.classes = items;
    }

    @Override
    public int getCount() {
        return classes.size();
    }

    @Override
    public Object getItem(int position) {
        position--;
        if (position < 0 || position >= classes.size()) {
            return null;
        }

        return classes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entity is read with the raw position, so position 0 binds the select-all entity.
        final MyClassEntity entity = classes.get(position);
        int type = getItemViewType(position);

        switch (type) {
            case ITEM_TYPE_TITLE: {
                TitleViewHolder holder = null;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_multi_msg_item_title, null);
                    holder = new TitleViewHolder(convertView);
                    convertView.setTag(holder);
                }
                else {
                    holder = (TitleViewHolder) convertView.getTag();
                }
                // The title row always shows the fixed select-all label; only its check image
                // follows entity.isSelected.
                holder.titleView.setText("全选");
                holder.checkView.setBackgroundResource(entity.isSelected ? R.drawable.rb_selected_p : R.drawable.rb_selected_d);
                // A fresh listener on each bind keeps a recycled check area from toggling the
                // entity of the row it showed before.
                holder.checkArea.setOnClickListener(new TitleCheckClickListener(this, entity, holder));
                break;
            }
            case ITEM_TYPE_BODY: {
                ContactViewHolder holder = null;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_multi_msg_item_body, null);
                    holder = new ContactViewHolder(convertView);
                    convertView.setTag(holder);
                }
                else {
                    holder = (ContactViewHolder) convertView.getTag();
                }

                holder.nameView.setText(entity.tagname);
                SessionHelper.loadClassAvatar(holder.avatarView, entity.pic);
                holder.checkView.setBackgroundResource(entity.isSelected ? R.drawable.rb_selected_p : R.drawable.rb_selected_d);
                holder.checkArea.setOnClickListener(new ContactCheckClickListener(this, entity, holder));
                break;
            }
        }

        return convertView;
    }

    static final class TitleViewHolder {
        TextView titleView;
        ImageView checkView;
        LinearLayout checkArea;

        public TitleViewHolder(View view) {
            titleView = (TextView)view.findViewById(R.id.tv_multi_title);
            checkView = (ImageView) view.findViewById(R.id.iv_multi_title_choose);
            checkArea = (LinearLayout) view.findViewById(R.id.ll_multi_title_choose);
        }
    }

    static final class ContactViewHolder {
        NetworkImageView avatarView;
        TextView nameView;
        ImageView checkView;
        LinearLayout checkArea;
        ImageView separatorView;

        public ContactViewHolder(View view) {
            avatarView = (NetworkImageView) view.findViewById(R.id.iv_avatar);
            nameView = (TextView) view.findViewById(R.id.tv_multi_contact_name);
            checkView = (ImageView) view.findViewById(R.id.iv_multi_choose);
            checkArea = (LinearLayout) view.findViewById(R.id.ll_multi_choose);
            separatorView = (ImageView) view.findViewById(R.id.iv_multi_sep);
        }
    }
}

package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.ClassTableEntity;

import java.util.ArrayList;

/**
 * Lists class table entries by subject name. A null list is replaced by an empty one, so no method
 * has to check for null.
 */
public class MyClassTableAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    ArrayList<ClassTableEntity> classTables;

    public MyClassTableAdapter(Context context, ArrayList<ClassTableEntity> classTables) {
        this.inflater = LayoutInflater.from(context);
        this.classTables = classTables;
        this.context = context;
        // Because of this replacement, getCount is safe to call without a check.
        if (classTables == null) {
            this.classTables = new ArrayList<ClassTableEntity>();
        }
    }

    @Override
    public int getCount() {
        return classTables.size();
    }

    @Override
    public Object getItem(int arg0) {
        return classTables.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        ClassTableViewHolder holder;
        if (arg1 == null) {
            holder = new ClassTableViewHolder();
            arg1 = inflater.inflate(R.layout.item_my_class_table, null);
            holder.findViews(arg1);
            arg1.setTag(holder);
        } else {
            holder = (ClassTableViewHolder) arg1.getTag();
        }
        // Only the title is bound. The background view is looked up but never changed.
        ClassTableEntity entity = classTables.get(arg0);
        holder.titleText.setText(entity.subjectname);
        return arg1;
    }

    static final class ClassTableViewHolder {
        TextView titleText;
        LinearLayout background;

        private void findViews(View v) {
            titleText = (TextView) v.findViewById(R.id.tv_title);
            background = (LinearLayout) v.findViewById(R.id.ll_bg);
        }
    }

}

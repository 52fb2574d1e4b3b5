/*
 * Lists ClassTableEntity entries by their subject name. A null list given to the constructor is
 * replaced with an empty one, so the count and lookup methods need no null checks. The holder
 * finds its views once per inflated row and is then reused from the view tag.
 */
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

public class MyClassTableAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    ArrayList<ClassTableEntity> classTables;

    public MyClassTableAdapter(Context context, ArrayList<ClassTableEntity> classTables) {
        this.inflater = LayoutInflater.from(context);
        this.classTables = classTables;
        this.context = context;
        // Substituting an empty list for null makes getCount return 0 instead of throwing.
        if (classTables == null) {
            this.classTables = new ArrayList<ClassTableEntity>();
        }
    }

    @Override
    public int getCount() {
        return classTables.size();
    }

    @Override
    public Object getItem(int position) {
        return classTables.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClassTableViewHolder holder;
        if (convertView == null) {
            holder = new ClassTableViewHolder();
            convertView = inflater.inflate(R.layout.item_my_class_table, null);
            // Views are looked up once here for a new row; recycled rows take the holder from
            // their tag instead.
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ClassTableViewHolder) convertView.getTag();
        }
        ClassTableEntity entity = classTables.get(position);
        holder.titleText.setText(entity.subjectname);
        return convertView;
    }

    /**
     * Caches the title and background views of a row; binding sets only the title text.
     */
    static final class ClassTableViewHolder {
        TextView titleText;
        LinearLayout background;

        private void findViews(View v) {
            titleText = (TextView) v.findViewById(R.id.tv_title);
            background = (LinearLayout) v.findViewById(R.id.ll_bg);
        }
    }

}

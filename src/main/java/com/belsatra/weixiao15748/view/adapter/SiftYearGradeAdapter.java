/*
 * Lists year-grade entries by name and shows a check icon on the entry whose yeargrade string
 * matches the current selection. The selection is a string held by the adapter, set in the
 * constructor or through setYearGrade, and compared against each row in getView. An empty
 * selection falls back to checking the entry whose yeargrade is "0".
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.YearGradeEntity;

import java.util.List;

public class SiftYearGradeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<YearGradeEntity> entities;
    /**
     * Selected yeargrade code. When StringUtils.isEmpty accepts it, the row whose code is "0" is
     * checked instead.
     */
    private String yearGrade;
    private Context context;

    public SiftYearGradeAdapter(List<YearGradeEntity> entities, String yearGrade, Context context) {
        inflater = LayoutInflater.from(context);
        this.entities = entities;
        this.context = context;
        this.yearGrade=yearGrade;
    }

    public void setEntities(List<YearGradeEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int i) {
        if (i >= entities.size()) {
            return null;
        }
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        YearGradeViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new YearGradeViewHolder();
            // Shares item_sift_classes with the other sift adapters but binds only the name and
            // the check icon, so the layout's other views keep their layout-defined state.
            convertView = inflater.inflate(R.layout.item_sift_classes, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.checkedView = (ImageView) convertView.findViewById(R.id.iv_checked);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (YearGradeViewHolder) convertView.getTag();
        }

        YearGradeEntity entity = entities.get(i);
        viewHolder.nameView.setText(entity.name);
        // With an empty yearGrade, the row whose yeargrade is "0" is checked; with "3", only the
        // row whose yeargrade equals "3" is. In the first branch, entity.yeargrade must be
        // non-null because equals is called on it.
        if (StringUtils.isEmpty(yearGrade)){
            if (entity.yeargrade.equals("0")){
                viewHolder.checkedView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.checkedView.setVisibility(View.GONE);
            }
        }else if (yearGrade.equals(entity.yeargrade)) {
            viewHolder.checkedView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkedView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Takes effect as rows are next bound. Call notifyDataSetChanged to redraw the visible rows.
     */
    public void setYearGrade(String yearGrade){
        this.yearGrade=yearGrade;
    }

    class YearGradeViewHolder {
        TextView nameView;
        ImageView checkedView;
    }
}

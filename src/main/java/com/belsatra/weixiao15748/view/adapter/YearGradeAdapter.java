/*
 * Lists year-grade choices in item_sift_classes rows. Each row shows a name, plus a check mark
 * when the entry's yeargrade equals the selected grade string. setSelectedGrade moves the mark and
 * redraws at once, while setYears swaps the list without redrawing.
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
import com.belsatra.weixiao15748.model.jentity.YearGradeEntity;

import java.util.List;

public class YearGradeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<YearGradeEntity> years;
    private String selectedGrade;
    private Context context;

    /**
     * selectedGrade must be non-null, because getView calls equals on it for every row.
     */
    public YearGradeAdapter(List<YearGradeEntity> years, String selectedGrade, Context context) {
        inflater = LayoutInflater.from(context);
        this.years = years;
        this.context = context;
        this.selectedGrade = selectedGrade;
    }

    /**
     * No redraw here; the caller has to refresh the list for new entries to show.
     */
    public void setYears(List<YearGradeEntity> years) {
        this.years = years;
    }

    public int getCount() {
        return years.size();
    }

    public Object getItem(int position) {
        // Positions at or past the end give null instead of an index exception.
        return position >= years.size() ? null : years.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        YearGradeEntity tmpEntity;
        YearGradeViewHolder holder;

        if (convertView == null) {
            holder = new YearGradeViewHolder();
            convertView = inflater.inflate(R.layout.item_sift_classes, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.checkedView = (ImageView) convertView.findViewById(R.id.iv_checked);
            convertView.setTag(holder);
        } else {
            holder = (YearGradeViewHolder) convertView.getTag();
        }

        tmpEntity = years.get(position);
        holder.nameView.setText(tmpEntity.name);
        // Plain string equality: with selectedGrade "a", only rows whose yeargrade is exactly "a"
        // show the mark. Every other row hides it, which also clears a mark left on a recycled
        // row.
        if (selectedGrade.equals(tmpEntity.yeargrade)) {
            holder.checkedView.setVisibility(View.VISIBLE);
        } else {
            holder.checkedView.setVisibility(View.GONE);
        }
        // The divider is looked up on each bind rather than kept in the holder, and it is always
        // shown.
        convertView.findViewById(R.id.iv_divider).setVisibility(View.VISIBLE);

        return convertView;
    }

    /**
     * Redraws so only rows matching the new grade show the check mark.
     */
    public void setSelectedGrade(String select) {
        this.selectedGrade = select;
        this.notifyDataSetChanged();
    }

    class YearGradeViewHolder {
        TextView nameView;
        ImageView checkedView;
    }
}

/*
 * Shows ScoreEntity values as score and subject cells in a grid of three columns per row.
 * setScores replaces the list and refreshes. A score stored as "-1" or "-1.0" is shown as "--".
 * Cells in the last row of three get a right padding of 1.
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
import com.belsatra.weixiao15748.model.jentity.ScoreEntity;

import java.util.ArrayList;

public class ScoreGridAdapter extends BaseAdapter {

    private ArrayList<ScoreEntity> scores;
    private Context context;

    public ScoreGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // With no scores set, the count is zero.
        return null == scores ? 0 : scores.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setScores(ArrayList<ScoreEntity> scores) {
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ScoreHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_score_grid, null);
            holder = new ScoreHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ScoreHolder) convertView.getTag();
        }

        ScoreEntity entity = scores.get(position);
        // This is an exact string match, so any other spelling of -1 is shown as written.
        if ("-1".equals(entity.score) || "-1.0".equals(entity.score)) {
            holder.scoreView.setText("--");
        } else {
            holder.scoreView.setText(entity.score);
        }
        holder.subjectView.setText(entity.name);

        // The cell's row number in a 3-wide grid is compared with the total number of rows. For
        // example, position 7 of 8 gives ceil(8/3)=3 and ceil(8/3)=3, so padding is set; position
        // 4 gives ceil(5/3)=2, which does not match 3.
        double lines = Math.ceil((position + 1) / 3.0);
        if (lines == Math.ceil(getCount() / 3.0)) {
            holder.background.setPadding(0, 0, 1, 0);
        }

        return convertView;
    }

    class ScoreHolder {
        LinearLayout background;
        TextView scoreView;
        TextView subjectView;
        public ScoreHolder(View view) {
            background = (LinearLayout) view.findViewById(R.id.ll_bg);
            scoreView = (TextView) view.findViewById(R.id.tv_score);
            subjectView = (TextView) view.findViewById(R.id.tv_subject);
        }
    }
}

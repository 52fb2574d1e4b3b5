/*
 * Shows physical test scores as cells of a three-column grid, each cell holding a score and its
 * subject name. The adapter starts with no data and reports zero cells until setScores supplies a
 * list and triggers a redraw. getView then reads that list by position and reuses inflated cells
 * through a holder stored as the view's tag.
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
import com.belsatra.weixiao15748.model.jentity.PhysicalScoreEntity;

import java.util.ArrayList;

public class BodyGridAdapter extends BaseAdapter{

    private Context context;
    /**
     * Null until setScores is called; getCount treats null as an empty grid.
     */
    private ArrayList<PhysicalScoreEntity> scores;

    public BodyGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return scores== null? 0: scores.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Stores the given list reference as the data and asks the attached grid to redraw.
     */
    public void  setScores(ArrayList<PhysicalScoreEntity> scores){
        this.scores = scores;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BodyGridViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_body_grid, null);
            viewHolder = new BodyGridViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BodyGridViewHolder) convertView.getTag();
        }
        PhysicalScoreEntity entity = scores.get(position);
        // An empty value string is shown as a dash placeholder instead of a blank cell.
        if (entity.value.equals("")){
            viewHolder.scoreView.setText("——");
        }else {
            viewHolder.scoreView.setText(entity.value);
        }
        viewHolder.subjectView.setText(entity.name);

        // cells in the last row of the three-column grid get a right padding
        if (Math.ceil((position+1)/3d) == Math.ceil(getCount()/3d)){
            // Example with 7 scores: the last row is ceil(7/3)=3. Position 6 gives ceil(7/3)=3 and
            // gets the padding, while position 5 gives ceil(6/3)=2 and does not.
            viewHolder.bgLayout.setPadding(0,0,1,0);
        }
        return convertView;
    }
    class BodyGridViewHolder {
        LinearLayout bgLayout;
        TextView scoreView;
        TextView subjectView;
        /**
         * Looks up the three child views once per inflated cell, so later binds skip findViewById.
         */
        public BodyGridViewHolder(View view){
            bgLayout = (LinearLayout)view.findViewById(R.id.ll_bg);
            scoreView = (TextView)view.findViewById(R.id.tv_score);
            subjectView = (TextView)view.findViewById(R.id.tv_subject);
        }
    }
}

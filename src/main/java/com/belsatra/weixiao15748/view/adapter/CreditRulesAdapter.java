/*
 * Shows a list of credit rules, one row per entry, with the rule name and two formatted strings
 * built from the rule's reward count and credit value. setRules replaces the list and refreshes
 * the view; until setRules is called, getCount reports 0.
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
import com.belsatra.weixiao15748.model.jentity.CreditRulesEntity;

import java.util.ArrayList;

public class CreditRulesAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<CreditRulesEntity> rules;

    public CreditRulesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference and notifies observers, so the list view queries getCount
     * and getView again.
     */
    public void setRules(ArrayList<CreditRulesEntity> rules) {
        this.rules = rules;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rules == null ? 0 : rules.size();
    }

    @Override
    public Object getItem(int position) {
        return rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CreditRuleViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_rule, null);
            viewHolder = new CreditRuleViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CreditRuleViewHolder) convertView.getTag();
        }
        // A recycled row may have been hidden for a null entry, so visibility is reset before
        // binding.
        viewHolder.container.setVisibility(View.VISIBLE);
        CreditRulesEntity entity = rules.get(position);
        if (entity != null) {
            viewHolder.ruleText.setText(entity.rulename);
            // today_credit_time and credit_one_time are format strings that receive rewardnum and
            // credit respectively.
            viewHolder.timesText.setText(context.getString(R.string.today_credit_time, entity.rewardnum));
            viewHolder.creditText.setText(context.getString(R.string.credit_one_time, entity.credit));
        } else {
            // A null entry keeps its row slot but collapses the container, so nothing is shown.
            viewHolder.container.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the four child views, so findViewById runs only when a row is first inflated.
     */
    private class CreditRuleViewHolder {
        LinearLayout container;
        TextView ruleText;
        TextView timesText;
        TextView creditText;

        public CreditRuleViewHolder(View convertView) {
            this.container = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            this.ruleText = (TextView) convertView.findViewById(R.id.tv_rule);
            this.timesText = (TextView) convertView.findViewById(R.id.tv_times);
            this.creditText = (TextView) convertView.findViewById(R.id.tv_credit);
        }
    }
}

/*
 * Shows payment plan options, each row giving a month label, a title, an optional discount, an
 * amount and a selected state. The list is passed in at construction and read by position in
 * getView. Selection is not tracked here but read from each item's selected flag, so changing it
 * means updating the item and redrawing the list.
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
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.SpaceStatusNewItemEntity;

import java.util.ArrayList;

public class PayAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<SpaceStatusNewItemEntity> items;

    public PayAdapter(ArrayList<SpaceStatusNewItemEntity> items, Context context) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new PayViewHolder();
            convertView = inflater.inflate(R.layout.item_pay, null);
            viewHolder.bgLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            viewHolder.monthView = (TextView) convertView.findViewById(R.id.tv_month);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.discountView = (TextView) convertView.findViewById(R.id.tv_discount);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PayViewHolder) convertView.getTag();
        }

        SpaceStatusNewItemEntity item = items.get(position);

        viewHolder.monthView.setText(item.month);
        viewHolder.titleView.setText(item.title);
        // Visibility is set in both branches, so a recycled row that hid the discount shows it
        // again when the next item has one.
        if (StringUtils.isEmpty(item.discount)) {
            viewHolder.discountView.setVisibility(View.GONE);
        } else {
            viewHolder.discountView.setVisibility(View.VISIBLE);
            viewHolder.discountView.setText(item.discount);
        }
        // The amount is prefixed with a yuan sign and concatenated as it is, with no number
        // formatting.
        viewHolder.amountView.setText("￥" + item.amount);
        // Selected state goes to the background layout, so a state-dependent background can mark
        // the chosen option.
        viewHolder.bgLayout.setSelected(item.selected);
        return convertView;
    }

    class PayViewHolder {
        LinearLayout bgLayout;
        TextView monthView;
        TextView titleView;
        TextView discountView;
        TextView amountView;
    }
}

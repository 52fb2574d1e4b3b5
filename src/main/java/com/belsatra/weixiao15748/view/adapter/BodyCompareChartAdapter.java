/*
 * Feeds a list of BodyChartEntity items to a list container, one row per entity, each row showing
 * a title, a unit and a bar chart. getView inflates or reuses a row, keeps its child views in a
 * ViewHolder stored as the row's tag, sets the texts, and hands the entity to bindChart. bindChart
 * rebuilds the chart's data from the entity's points and fixes the left axis to the entity's min
 * and max. setEntries swaps the list and asks the container to redraw.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.BodyChartEntity;
import com.belsatra.weixiao15748.view.customview.charting.charts.BarChart;
import com.belsatra.weixiao15748.view.customview.charting.components.XAxis;
import com.belsatra.weixiao15748.view.customview.charting.components.YAxis;
import com.belsatra.weixiao15748.view.customview.charting.data.BarData;
import com.belsatra.weixiao15748.view.customview.charting.data.BarDataSet;
import com.belsatra.weixiao15748.view.customview.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BodyCompareChartAdapter extends BaseAdapter {

    private Context context;
    private List<BodyChartEntity> entries;

    public BodyCompareChartAdapter(Context context, List<BodyChartEntity> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the container asks for no rows and getView never indexes
        // into a missing list.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setEntries(List<BodyChartEntity> entries) {
        this.entries = entries;
        // Notifying here makes the container query getCount again and rebind the visible rows, so
        // callers need nothing further after swapping the list.
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; the holder kept in the tag lets
        // a reused row skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_body_compare_chart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BodyChartEntity entity = entries.get(position);

        holder.titleView.setText(entity.title);
        holder.unitView.setText(entity.unit);
        bindChart(entity, holder);
        return convertView;
    }

    private void bindChart(BodyChartEntity entity, ViewHolder holder) {
        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<BarEntry> values = new ArrayList<>();
        // Each data point becomes one bar, and the same index i serves as its x label slot and its
        // bar index, so labels and bars stay aligned. The y string is parsed with Float.valueOf,
        // which throws NumberFormatException on text that is not a number. The third argument gets
        // level when it is non-empty, else the raw y string: y "62.5" with level "high" gives
        // 62.5f and "high", and with an empty level gives 62.5f and "62.5".
        for (int i = 0; i < entity.data.size(); i++) {
            xValues.add(entity.data.get(i).x);
            values.add(new BarEntry(Float.valueOf(entity.data.get(i).y), i, StringUtils.isEmpty(entity.data.get(i).level) ? entity.data
                    .get(i).y : entity.data.get(i).level));
        }


        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        BarDataSet set = new BarDataSet(values, "1");

        set.setHighLightColor(Color.rgb(0, 0, 0));
        set.setColor(Color.rgb(255, 255, 255));
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(255, 255, 255));
        set.setBarSpacePercent(50f);
        dataSets.add(set);

        BarData data = new BarData(xValues, dataSets);
        holder.chart.setDescription("");
        holder.chart.setDrawGridBackground(false);

        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.rgb(144, 232, 213));

        YAxis leftAxis = holder.chart.getAxisLeft();
        // The left axis range comes from entity.max and entity.min rather than from the bar
        // values, so every row's chart uses the scale its entity supplies.
        leftAxis.setAxisMaxValue(entity.max);
        leftAxis.setAxisMinValue(entity.min);

        // Data is set before invalidate and the 750 ms X animation so both act on the new bars;
        // the chart is rebuilt on every bind, including for recycled rows.
        holder.chart.setData(data);
        holder.chart.invalidate();
        holder.chart.animateX(750);
        holder.chart.setDescription("");
    }

    /**
     * Holds the title, unit and chart views of one row so they are looked up once, when the row is
     * inflated.
     */
    class ViewHolder {
        private TextView titleView;
        private TextView unitView;
        private BarChart chart;

        private ViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_title);
            unitView = (TextView) view.findViewById(R.id.tv_unit);
            chart = (BarChart) view.findViewById(R.id.bc_chart);
        }

    }

}

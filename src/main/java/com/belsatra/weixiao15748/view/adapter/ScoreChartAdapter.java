/*
 * Shows one line chart per ChartEntity, using the item_score_chart layout. getView reuses a
 * ChartHolder that caches the title, the chart and the chart's X and left Y axes. bindChart then
 * styles those axes from the entity's options and loads the entity's line data. The first two
 * positions get an inverted Y axis. setEntities swaps the list and refreshes.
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
import com.belsatra.weixiao15748.model.jentity.ChartEntity;
import com.belsatra.weixiao15748.view.customview.charting.charts.LineChart;
import com.belsatra.weixiao15748.view.customview.charting.components.XAxis;
import com.belsatra.weixiao15748.view.customview.charting.components.YAxis;

import java.util.List;

public class ScoreChartAdapter extends BaseAdapter {

    private Context context;
    private List<ChartEntity> chartEntities;

    public ScoreChartAdapter(Context context, List<ChartEntity> chartEntities) {
        this.context = context;
        this.chartEntities = chartEntities;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return null == chartEntities ? 0 : chartEntities.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so item lookups through the adapter give nothing.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setEntities(List<ChartEntity> entities) {
        this.chartEntities = entities;
        // Triggers a rebind so every visible row reads from the new list.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ChartHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_score_chart, null);
            holder = new ChartHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChartHolder) convertView.getTag();
        }

        ChartEntity entity = chartEntities.get(position);
        holder.titleView.setText(entity.options.title);
        // Positions 0 and 1 pass true, so their Y axis is drawn inverted; every later position is
        // drawn upright.
        bindChart(entity, holder, (position == 0 || position == 1));

        return convertView;
    }

    class ChartHolder {
        private TextView titleView;
        private LineChart chart;
        private XAxis xAxis;
        private YAxis leftAxis;
        private ChartHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_title);
            chart = (LineChart) view.findViewById(R.id.lc_chart);
            // The axes are fetched once per holder. They stay valid across rebinds because the
            // holder always wraps the same chart instance.
            xAxis = chart.getXAxis();
            leftAxis = chart.getAxisLeft();
        }
    }

    private void bindChart(ChartEntity entity, ChartHolder holder, boolean reverseY) {
        holder.chart.setDrawGridBackground(false);

        //设置x轴和y轴
        styleAxes(entity, holder.xAxis, holder.leftAxis, reverseY);

        //数据
        holder.chart.setData(entity.getLineData());

        //数据
        holder.chart.setData(entity.getLineData());

        // Redraws and replays an X-direction animation of length 750 on every bind, recycled rows
        // included.
        holder.chart.invalidate();
        holder.chart.animateX(750);
        //不显示右下角描述标签
        holder.chart.setDescription("");
    }

    /**
     * Takes the Y range from entity.options.y min and max rather than from the data, so options
     * and options.y must be non-null.
     */
    public void styleAxes(ChartEntity entity, XAxis xAxis, YAxis yLeftAxis, boolean reverseY) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.rgb(255, 198, 128));

        yLeftAxis.setAxisMaxValue(entity.options.y.max);
        yLeftAxis.setAxisMinValue(entity.options.y.min);
        yLeftAxis.setInverted(reverseY);
        yLeftAxis.setDrawTopYLabelEntry(true);
    }
}

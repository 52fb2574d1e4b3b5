/*
 * Binds a list of BodyChartEntity records to list rows, each showing a title, a unit and a line
 * chart of that record's points. getView recycles rows through a BodyChartHolder kept in the view
 * tag, sets the two texts, then hands the entity to bindChart. bindChart turns the entity's points
 * into one white line data set and fixes the left axis to the entity's min and max. setItems swaps
 * the list and makes the list redraw.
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
import com.belsatra.weixiao15748.view.customview.charting.charts.LineChart;
import com.belsatra.weixiao15748.view.customview.charting.components.XAxis;
import com.belsatra.weixiao15748.view.customview.charting.components.YAxis;
import com.belsatra.weixiao15748.view.customview.charting.data.Entry;
import com.belsatra.weixiao15748.view.customview.charting.data.LineData;
import com.belsatra.weixiao15748.view.customview.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class BodyChartAdapter extends BaseAdapter {

    private Context context;

    private List<BodyChartEntity> items;

    public BodyChartAdapter(Context context, List<BodyChartEntity> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        // A null list counts as empty; getView still expects items to be non-null whenever the
        // count is above zero.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position; getView reads the list
        // directly instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setItems(List<BodyChartEntity> items){
        this.items = items;
        // notifyDataSetChanged makes the list call getCount and getView again, so the new list is
        // drawn without re-creating the adapter.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BodyChartHolder holder;
        // A row is inflated only when no recycled view is given; a recycled row carries its holder
        // in the tag, so the view lookups run once per row view.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_body_chart, null);
            holder = new BodyChartHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (BodyChartHolder)convertView.getTag();
        }

        BodyChartEntity entity = items.get(position);

        holder.titleView.setText(entity.title);
        holder.unitView.setText(entity.unit);

        // inverted is passed as false here, so the left axis grows upward.
        bindChart(entity, holder, false);

        return convertView;
    }

    private void bindChart(BodyChartEntity chartEntity, BodyChartHolder holder, boolean inverted) {

        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> vals1 = new ArrayList<Entry>();

        // Point i becomes the x label data[i].x and an Entry at index i whose value is y parsed as
        // a float; the Entry's label is level when it is not empty, else the raw y string.
        // Example: y "36.5" with level "" gives value 36.5f and label "36.5". A y that does not
        // parse makes Float.valueOf throw NumberFormatException.
        for (int i = 0; i < chartEntity.data.size(); i++) {
            xVals.add(chartEntity.data.get(i).x);
            vals1.add(new Entry(Float.valueOf(chartEntity.data.get(i).y), i, StringUtils.isEmpty(chartEntity.data.get(i).level) ? chartEntity.data.get(i).y : chartEntity.data.get(i).level));
        }

        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(vals1, "1");
        set1.setLineWidth(1f);
        set1.setCircleSize(2f);
        set1.setCircleColor(Color.WHITE);
        set1.setHighLightColor(Color.rgb(0, 0, 0));
        set1.setColor(Color.rgb(255, 255, 255));
        set1.setDrawValues(true);
        set1.setValueTextSize(10f);
        set1.setValueTextColor(Color.rgb(255,255,255));

        dataSets.add(set1); // add the datasets


        // Labels and entries are built in the same index order, so entry i is drawn above label i.
        LineData data = new LineData(xVals, dataSets);

        holder.chart.setDescription("");
        holder.chart.setDrawGridBackground(false);

        XAxis xAxis = holder.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.rgb(144, 232, 213));

        YAxis axisLeft = holder.chart.getAxisLeft();
        // The axis range is fixed by the entity's max and min instead of being derived from the
        // points.
        axisLeft.setAxisMaxValue(chartEntity.max);
        axisLeft.setAxisMinValue(chartEntity.min);
        axisLeft.setInverted(inverted);

        holder.chart.setData(data);
        holder.chart.invalidate();

        // animateX replays the left-to-right animation each time a row is bound, recycled rows
        // included.
        holder.chart.animateX(750);

        holder.chart.setDescription("");

    }

    /**
     * Holds the three child views, looked up once per inflated row so rebinding a recycled row
     * needs no lookups.
     */
    class BodyChartHolder {

        private TextView titleView;

        private TextView unitView;

        private LineChart chart;

        private BodyChartHolder(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.tv_title);
            unitView = (TextView) convertView.findViewById(R.id.tv_unit);
            chart = (LineChart) convertView.findViewById(R.id.lc_chart);
        }

    }


}

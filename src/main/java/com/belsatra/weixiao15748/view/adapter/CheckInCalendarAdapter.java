/*
 * Drives a grid of calendar day cells from a list of sign-in day entries, one cell per entry. Days
 * inside the shown month get a visible number and a click handler that reports year, month, day
 * and position to the registered OnDayClickListener. Days outside it keep their cell but hide the
 * number. The current day is coloured with the tab colour and shows the signed icon. setSignInData
 * redraws the grid, while setRecords only stores its list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordEntity;
import com.belsatra.weixiao15748.model.jentity.SignInDataEntity;

import java.util.ArrayList;
import java.util.List;

public class CheckInCalendarAdapter extends BaseAdapter {

    private Context context;
    private Resources resources;
    /**
     * Null until setSignInData is called; getCount then returns 0, so no cells are requested.
     */
    private List<SignInDataEntity> signInData;
    private ArrayList<CheckInCalendarRecordEntity> records;
    private int selectedIndex;

    OnDayClickListener dayClickListener;

    public CheckInCalendarAdapter(Context context, Resources resources) {
        this.context = context;
        this.resources = resources;
    }

    public void setSignInData(List<SignInDataEntity> data) {
        signInData = data;
        // Redraws so the grid picks up the new day count and contents.
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the grid is not redrawn by this call.
     */
    public void setRecords(ArrayList<CheckInCalendarRecordEntity> recordData) {
        records = recordData;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        dayClickListener = listener;
    }

    @Override
    public int getCount() {
        return signInData == null ? 0 : signInData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayHolder holder;
        if (null == convertView) {
            holder = new DayHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_layout, null);
            holder.findViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DayHolder) convertView.getTag();
        }

        // Reset before binding because a recycled cell may still show the signed icon from the day
        // it last displayed; the icon is shown again only for today.
        holder.signedIcon.setVisibility(View.GONE);
        holder.background.setVisibility(View.VISIBLE);

        SignInDataEntity item = signInData.get(position);
        if (null != signInData) {
            // Appending an empty string turns the int day into text; an int passed straight to
            // setText would be read as a string resource id.
            holder.dayText.setText(item.day + "");
            if (!TextUtils.equals("周六", item.weekDay) && TextUtils.equals("周日", item.weekDay)) {
            }
            if (item.isSelfMonthDate) { // 是这个月的
                holder.dayText.setVisibility(View.VISIBLE);
                // A new listener is attached on each bind, so the captured item and position match
                // the day this cell currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dayClickListener != null)
                            dayClickListener.onDayClick(item.year, item.month, item.day,
                                    position);
                    }
                });
                if (item.isNowDate) {// 是今天
                    holder.dayText.setTextColor(resources.getColor(R.color.common_tab));
                    holder.signedIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.dayText.setTextColor(resources.getColor(R.color.text_common_color));
                }
            } else {
                // INVISIBLE keeps the cell's space in the grid, so the remaining days stay in
                // their columns while the number is hidden.
                holder.dayText.setVisibility(View.INVISIBLE);
                holder.dayText.setTextColor(resources.getColor(R.color.text_note_color));
            }
        }
        return convertView;
    }

    /**
     * 日历事件处理
     */
    public interface OnDayClickListener {
        /**
         * itemPositionId is the adapter position of the clicked cell; year, month and day are
         * copied from that cell's entry.
         */
        public void onDayClick(int year, int month, int day, int itemPositionId);
    }

    /**
     * 日历格子ViewHolder
     */
    class DayHolder {
        TextView dayText;
        ImageView signedIcon;
        FrameLayout background;

        /**
         * Called once per inflated cell; the holder is then kept as the view's tag.
         */
        public void findViews(final View view) {
            dayText = (TextView) view.findViewById(R.id.calendar_item_tv_day);
            signedIcon = (ImageView) view.findViewById(R.id.iv_item_qiandao);
            background = (FrameLayout) view.findViewById(R.id.fl_bg);
        }
    }

}

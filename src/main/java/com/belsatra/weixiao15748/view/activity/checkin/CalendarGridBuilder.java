/*
 * Builds a six-row, seven-column grid of date cells inside a root layout and repaints each cell
 * from a list of SignInDataEntity values. buildGrid must run first: it inflates the rows and
 * records every cell view in creation order, so cell n (row*7+col) pairs with entry n of the list
 * passed to setDateEntities. Each cell keeps its widgets in a DateCellHolder tag. Each cell also
 * has a click listener that sends the entry at its own position to the callback set by
 * setCellClickCallback. How a cell is styled depends on the entry's flags and on the static
 * CheckInActivity.tabIndex.
 */
package com.belsatra.weixiao15748.view.activity.checkin;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.SignInDataEntity;

import java.util.ArrayList;

public class CalendarGridBuilder {

    /**
     * Every cell view in row-major order, filled by buildDateCell; a cell's index in this list
     * equals the position given to its click listener.
     */
    private ArrayList<View> cellViews;
    /**
     * Package-private so DateCellClickListener can fetch the entry at a clicked position.
     */
    ArrayList<SignInDataEntity> dateEntities;
    ResultCallback cellClickCallback;

    /**
     * Starts a fresh cellViews list and appends six rows, 42 cells in all, to the ll_outermost
     * layout; later repaints reach only the cells from the latest call.
     */
    public void buildGrid(Activity activity, View rootView) {
        LinearLayout outLayout = (LinearLayout) rootView.findViewById(R.id.ll_outermost);
        cellViews = new ArrayList<View>();
        for (int i = 0; i < 6; i++) {
            View itemRecourceView = buildWeekRow(activity, i);
            outLayout.addView(itemRecourceView);
        }
    }

    public void setDateEntities(ArrayList<SignInDataEntity> dateEntities) {
        this.dateEntities = dateEntities;
        // Repaints at once, so a caller that changes flags inside the same list, such as isMark,
        // passes it again to redraw.
        refreshCells();
    }

    private void refreshCells() {
        // A null list counts as empty, so every cell is then hidden.
        int maxSize = dateEntities != null ? dateEntities.size() : 0;
        int index = 0;

        for (View cellView : cellViews) {
            DateCellHolder viewHolder = (DateCellHolder) cellView.getTag();
            SignInDataEntity entity = null;
            // Cells past the end of the list get null and are hidden; e.g. with 35 entries, cells
            // 35 to 41, the whole sixth row, collapse.
            if (index < maxSize) {
                entity = dateEntities.get(index);
            }
            bindCell(viewHolder, entity);
            index++;
        }
    }

    /**
     * Sets visibility, text, check mark and background for one cell. Null hides the cell with GONE
     * so it takes no space. A day outside the shown month is INVISIBLE, which keeps its slot so
     * the columns stay aligned. isMark 1 marks the selected day and switches to a selected
     * background.
     */
    private void bindCell(DateCellHolder holder, SignInDataEntity entity) {
        if (entity == null) {
            holder.container.setVisibility(View.GONE);
            return;
        } else {
            if (!entity.isSelfMonthDate) {
                holder.container.setVisibility(View.INVISIBLE);
            } else {
                holder.container.setVisibility(View.VISIBLE);
            }
        }
        
        holder.dateText.setText("" + entity.day);
        // On the today cell, tab 1 hides the check mark; any other tab shows it for any status of
        // zero or more.
        if (entity.isNowDate) { // 只有当前天
            if (CheckInActivity.tabIndex == 1) {
                holder.checkMark.setVisibility(View.INVISIBLE);
            } else {
                if (entity.status >= 0) {
                    holder.checkMark.setVisibility(View.VISIBLE);
                } else {
                    holder.checkMark.setVisibility(View.INVISIBLE);
                }
            }
            holder.dateText.setTextColor(Color.rgb(51, 153, 255));
            if (entity.isMark == 0) {
                holder.dateText.setBackgroundResource(R.drawable.bg_transparent);
            } else {
                holder.dateText.setBackgroundResource(R.drawable.icon_check_in_selected);
            }
        } else {
            // Other days use the grey text colour. Only tab 1 gives late or early days their own
            // background, combined with the selected look when isMark is 1.
            holder.dateText.setTextColor(Color.rgb(102, 102, 102));
            if (entity.status == 0) {// 正常
                holder.checkMark.setVisibility(View.VISIBLE);

                if (entity.isMark == 0) {
                    holder.dateText.setBackgroundResource(R.drawable.bg_transparent);
                } else {
                    holder.dateText.setBackgroundResource(R.drawable.icon_check_in_selected);
                }
            } else if (entity.status == 1) {// 迟到早退
                if (CheckInActivity.tabIndex == 1) {
                    holder.checkMark.setVisibility(View.INVISIBLE);
                    if (entity.isMark == 0) {
                        holder.dateText.setBackgroundResource(R.drawable.icon_check_in_come_late);
                    } else {
                        holder.dateText.setBackgroundResource(R.drawable.icon_check_in_selected_and_come_late);
                    }
                } else {
                    holder.checkMark.setVisibility(View.VISIBLE);
                    if (entity.isMark == 0) {
                        holder.dateText.setBackgroundResource(R.drawable.bg_transparent);
                    } else {
                        holder.dateText.setBackgroundResource(R.drawable.icon_check_in_selected);
                    }
                }

            } else { // 其他
                // Any other status, negative ones included, shows no check mark.
                holder.checkMark.setVisibility(View.INVISIBLE);
                if (entity.isMark == 0) {
                    holder.dateText.setBackgroundResource(R.drawable.bg_transparent);
                } else {
                    holder.dateText.setBackgroundResource(R.drawable.icon_check_in_selected);
                }
            }
        }
        
        
    }

    public void setCellClickCallback(ResultCallback cb) {
        this.cellClickCallback = cb;
    }

    /**
     * Inflates one row and adds seven cells, each one seventh of the screen width from
     * UserSession; e.g. row 2 creates positions 14 to 20.
     */
    private View buildWeekRow(Activity activity, int row) {
        View recourseView = LayoutInflater.from(activity)
                .inflate(R.layout.item_check_in_date_ll_view, null);
        LinearLayout weekRowLayout = (LinearLayout) recourseView
                .findViewById(R.id.ll_subcoat);
        for (int i = 0; i < 7; i++) {
            int position = 7 * row + i;
            weekRowLayout.addView(buildDateCell(activity, position),
                    new LinearLayout.LayoutParams(UserSession.getInstance().getScreenWidth() / 7, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return recourseView;
    }

    /**
     * Adds the cell to cellViews before anything else, so its list index matches pos; the holder
     * is stored as the view tag for refreshCells to read.
     */
    private View buildDateCell(Activity activity, int pos) {
        View resourView = LayoutInflater.from(activity).inflate(
                R.layout.item_check_in_ll_date_view, null);
        cellViews.add(resourView);
        DateCellHolder viewHolder = new DateCellHolder();
        viewHolder.container = (LinearLayout) resourView
                .findViewById(R.id.ll_basic);
        viewHolder.dateText = (TextView) resourView.findViewById(R.id.tv_date);
        viewHolder.checkMark = (ImageView) resourView
                .findViewById(R.id.iv_check_in);

        // 设置方块点击响应
        viewHolder.container.setOnClickListener(new DateCellClickListener(this, pos));
        resourView.setTag(viewHolder);

        return resourView;
    }

    /**
     * Caches the three widgets of a cell so repaints skip findViewById.
     */
    private static class DateCellHolder {
        LinearLayout container;
        TextView dateText;
        ImageView checkMark;
    }
}

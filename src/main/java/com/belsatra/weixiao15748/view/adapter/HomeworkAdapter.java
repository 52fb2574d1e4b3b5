/*
 * Binds homework entries to rows of a list grouped by day. Each row shows the title, the sender,
 * and the day and month taken from the entry's timestamp in seconds. It also shows icons chosen by
 * the entry's version, answer flag and state, and by the session role. getView compares each entry
 * with its neighbours by a month-and-day key to decide whether to show the date column and whether
 * to close the group with a total of its times, which accumulateTimes sums and setExpectText
 * styles. Only adjacent entries are grouped, so one day forms one group only when its entries sit
 * together. Taps go through openDetail; in editable mode a long press sends a local delete
 * broadcast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.view.activity.classes.ClassForumDetailActivity;
import com.belsatra.weixiao15748.view.activity.classes.HomeworkContentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HomeworkAdapter extends BaseAdapter {

    private ArrayList<HomeworkContentEntity> homeworks;
    private LayoutInflater inflater;
    /**
     * Formats shared by every row; dateKeyFormat yields a month-and-day key such as "0315", so two
     * entries count as the same day when their month and day match, whatever the year.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM月");
    private SimpleDateFormat dateKeyFormat = new SimpleDateFormat("MMdd");
    /**
     * When true, row footers are hidden and long press sends a delete broadcast; read on each
     * getView, so rows already on screen change only when the list redraws.
     */
    private boolean editable = false;
    /**
     * Passed on unchanged as the "space" extra when opening HomeworkContentActivity.
     */
    private boolean spaceEnabled;
    private String title;
    /**
     * Only consulted when the list holds at least a page of entries: then true hides the time
     * footer under the last row.
     */
    private boolean listComplete;

    private long classId;

    Context context;

    /**
     * 构造函数
     */
    public HomeworkAdapter(ArrayList<HomeworkContentEntity> homeworks, Context context, long classId, boolean spaceEnabled) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.homeworks = homeworks;
        this.classId = classId;
        this.spaceEnabled = spaceEnabled;
    }

    /**
     * Replaces the backing list without refreshing the list, so the caller must trigger a redraw
     * for the change to show.
     */
    public void setHomeworks(ArrayList<HomeworkContentEntity> homeworks) {
        this.homeworks = homeworks;
    }

    public void setListComplete(boolean listComplete) {
        this.listComplete = listComplete;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        // A null list reads as empty, so getView is never asked for a row and never touches the
        // null list.
        return homeworks == null ? 0 : homeworks.size();
    }

    public Object getItem(int position) {
        // Positions past the end give null instead of throwing.
        return position >= homeworks.size() ? null : homeworks.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Every visibility and listener is set on each call, not only on inflation, because a recycled
     * row still carries the previous entry's state.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_task_list, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.answerIcon = (ImageView) convertView.findViewById(R.id.iv_answer);
            holder.topTimeView = (TextView) convertView.findViewById(R.id.tv_time_top);
            holder.bottomTimeView = (TextView) convertView.findViewById(R.id.tv_time_bottom);
            holder.senderView = (TextView) convertView.findViewById(R.id.tv_sender);
            holder.seeView = (TextView) convertView.findViewById(R.id.tv_see);
            holder.replyView = (TextView) convertView.findViewById(R.id.tv_reply);
            holder.completeView = (TextView) convertView.findViewById(R.id.tv_complete);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_state);
            holder.timeLayout = (LinearLayout) convertView.findViewById(R.id.ll_time);
            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            holder.expectBgLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg_expect);
            holder.allBgLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg_all);
            holder.expectView = (TextView) convertView.findViewById(R.id.tv_expect);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The entry is final so the click and long-click listeners below capture this row's entry
        // and position.
        final HomeworkContentEntity entity = homeworks.get(position);

        // These two views are hidden on every row and never shown by this adapter.
        holder.seeView.setVisibility(View.GONE);
        holder.replyView.setVisibility(View.GONE);

        //作业标题
        holder.titleView.setText(entity.title);

        // dateline is in seconds, so it is scaled by 1000L to the milliseconds Date expects; the
        // long literal makes the product long before it could overflow an int.
        String dayStr = dayFormat.format(new Date(entity.dateline * 1000L));
        holder.topTimeView.setText(dayStr);

        String monthStr = monthFormat.format(new Date(entity.dateline * 1000L));
        holder.bottomTimeView.setText(monthStr);

        holder.senderView.setText(entity.name);

        // Reset first so a recycled row keeps no completion count; only the answerable branches
        // below show it again.
        holder.completeView.setVisibility(View.GONE);

        // Version 6 always shows the online icon, and shows the count only when answer is 1. For
        // parents or students, state 3 shows unanswered, 2 shows complete, and any other state
        // hides the state icon.
        if (entity.version == 6) {
            if (entity.answer == 1) {
                holder.completeView.setVisibility(View.VISIBLE);
                holder.completeView.setText(entity.finished + "");
            }
            holder.answerIcon.setVisibility(View.VISIBLE);
            holder.answerIcon.setImageResource(R.drawable.icon_homework_online);
            if (SessionHelper.isParentOrStudent()) {
                holder.stateIcon.setVisibility(View.VISIBLE);
                if (entity.state == 3) {//未答过
                    holder.stateIcon.setImageResource(R.drawable.icon_homework_unanswer);
                } else if (entity.state == 2) {//已完成
                    holder.stateIcon.setImageResource(R.drawable.icon_homework_complete);
                } else {
                    holder.stateIcon.setVisibility(View.GONE);
                }
            } else {
                holder.stateIcon.setVisibility(View.GONE);
            }
        } else if (entity.version == 5) {
            if (entity.answer == 1) {
                holder.answerIcon.setVisibility(View.VISIBLE);
                holder.answerIcon.setImageResource(R.drawable.icon_homework_answer);
                holder.completeView.setVisibility(View.VISIBLE);
                holder.completeView.setText(entity.finished + "");
                if (SessionHelper.isParentOrStudent()) {
                    holder.stateIcon.setVisibility(View.VISIBLE);
                    if (entity.state == 3) {//未答过
                        holder.stateIcon.setImageResource(R.drawable.icon_homework_unanswer);
                    } else if (entity.state == 0) {//未批改
                        holder.stateIcon.setImageResource(R.drawable.icon_homework_uncorrect);
                    } else if (entity.state == 2) {//已完成
                        holder.stateIcon.setImageResource(R.drawable.icon_homework_complete);
                    }
                } else {
                    holder.stateIcon.setVisibility(View.GONE);
                }
            } else {
                holder.answerIcon.setVisibility(View.GONE);
                holder.stateIcon.setVisibility(View.GONE);
            }
        } else {
            holder.answerIcon.setVisibility(View.GONE);
            holder.stateIcon.setVisibility(View.GONE);
        }

        // The bottom bar is shown only on the last row when it is not also the first. A
        // single-entry list therefore shows the header but no bottom bar.
        holder.bottomLayout.setVisibility(View.GONE);
        // The first row always opens a group. A later row opens one when its day key differs from
        // the previous row's. Otherwise the header is GONE and the time column INVISIBLE, so the
        // column keeps its width and titles stay aligned.
        if (position == 0) {
            holder.topLayout.setVisibility(View.VISIBLE);
            holder.timeLayout.setVisibility(View.VISIBLE);
        } else {
            if (position == getCount() - 1) {
                holder.bottomLayout.setVisibility(View.VISIBLE);
            }

            //与前一条不是同一天时显示日期栏
            String preDate = dateKeyFormat.format(new Date(entity.dateline * 1000L));
            String curDate = dateKeyFormat.format(new Date(homeworks.get(position - 1).dateline * 1000L));
            if (!preDate.equals(curDate)) {
                holder.topLayout.setVisibility(View.VISIBLE);
                holder.timeLayout.setVisibility(View.VISIBLE);
            } else {
                holder.topLayout.setVisibility(View.GONE);
                holder.timeLayout.setVisibility(View.INVISIBLE);
            }
        }

        //预期完成时间显示在每天的最后一条作业下
        if (editable) {
            holder.expectBgLayout.setVisibility(View.GONE);
        } else {
            // R.string.size is parsed as the page size. With fewer entries than that, the last row
            // always gets the footer. With a full page or more, it gets one only while
            // listComplete is false; earlier rows get one when the next row starts a new day.
            if (homeworks.size() < Integer.valueOf(context.getString(R.string.size))) {//查询到的作业少于一页
                if (position == homeworks.size() - 1) {//列表底部
                    holder.expectBgLayout.setVisibility(View.VISIBLE);
                    setExpectText(holder.expectView, position);
                } else {
                    String preDate = dateKeyFormat.format(new Date(entity.dateline * 1000L));
                    String curDate = dateKeyFormat.format(new Date(homeworks.get(position + 1).dateline * 1000L));
                    if (!preDate.equals(curDate)) {
                        holder.expectBgLayout.setVisibility(View.VISIBLE);
                        setExpectText(holder.expectView, position);
                    } else {
                        holder.expectBgLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                if (position == homeworks.size() - 1) {//列表底部
                    if (listComplete) {
                        holder.expectBgLayout.setVisibility(View.GONE);
                    } else {
                        holder.expectBgLayout.setVisibility(View.VISIBLE);
                        setExpectText(holder.expectView, position);
                    }

                } else {
                    String preDate = dateKeyFormat.format(new Date(entity.dateline * 1000L));
                    String curDate = dateKeyFormat.format(new Date(homeworks.get(position + 1).dateline * 1000L));
                    if (!preDate.equals(curDate)) {
                        holder.expectBgLayout.setVisibility(View.VISIBLE);
                        setExpectText(holder.expectView, position);
                    } else {
                        holder.expectBgLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The click listener is replaced on every bind so a recycled row opens its current entry.
        holder.allBgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(entity);
            }
        });
        if (editable) {
            holder.allBgLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Carries the entry's tid and its list position as "index". Returning true
                    // consumes the press so the ordinary click does not also fire.
                    Intent intent = new Intent("ACTION_DELETE_HOMEWORK");
                    intent.putExtra("tid", entity.tid);
                    intent.putExtra("index", position);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return true;
                }
            });
        } else {
            // Cleared outside edit mode because a recycled row would otherwise keep a delete
            // listener from an earlier bind.
            holder.allBgLayout.setOnLongClickListener(null);
        }


        return convertView;

    }

    /**
     * Colours the label and unit grey and the number blue. For times = 45 the text is "总预计完成时间 45
     * 分钟": the label holds no digits, so indexOf finds "45" at 8, the blue span is 8 to 10 and "
     * 分钟" starts at 10.
     */
    private void setExpectText(TextView expectText, int position) {
        int times = accumulateTimes(position);
        String totalText = "总预计完成时间 " + times + " 分钟";
        SpannableString spannableString = new SpannableString(totalText);
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(102, 102, 102)), 0, totalText.indexOf(times + ""), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(63, 151, 238)), totalText.indexOf(times + ""), totalText.indexOf(times + "") + (times + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.rgb(102, 102, 102)), totalText.indexOf(" 分钟"), totalText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        expectText.setText(spannableString);
    }

    //计算累计显示时间
    private int accumulateTimes(int position) {
        if (position == 0) {
            return homeworks.get(0).times;
        } else {
            String curDate = dateKeyFormat.format(new Date(homeworks.get(position).dateline * 1000L));
            String preDate = dateKeyFormat.format(new Date(homeworks.get(position - 1).dateline * 1000L));
            if (curDate.equals(preDate)) {
                return homeworks.get(position).times + accumulateTimes(position - 1);
            } else {
                return homeworks.get(position).times;
            }
        }
    }

    /**
     * Version 1 opens the forum detail screen with type 2. Any other version opens the homework
     * screen, with type 1 for version 5, type 2 for version 6 and no type extra otherwise.
     */
    private void openDetail(HomeworkContentEntity content) {
        if (content.version == 1) {
            Intent intent = new Intent(context, ClassForumDetailActivity.class);
            intent.putExtra("forumsId", content.tid);
            intent.putExtra("type", 2);
            intent.putExtra("cid", classId);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, HomeworkContentActivity.class);
            intent.putExtra("cid", classId);
            intent.putExtra("tid", content.tid);
            intent.putExtra("title", title);
            intent.putExtra("space", spaceEnabled);
            if (content.version == 5) {
                intent.putExtra("type", 1);
            } else if (content.version == 6) {
                intent.putExtra("type", 2);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Caches the row's child views, stored as the row's tag, so rebinding a recycled row skips the
     * findViewById lookups.
     */
    class ViewHolder {
        TextView titleView;
        TextView topTimeView;
        TextView bottomTimeView;
        TextView senderView;
        TextView seeView;
        TextView replyView;
        TextView completeView;
        ImageView answerIcon;
        ImageView stateIcon;

        LinearLayout timeLayout;
        LinearLayout topLayout;
        LinearLayout bottomLayout;
        LinearLayout expectBgLayout;
        LinearLayout allBgLayout;
        TextView expectView;
    }

}

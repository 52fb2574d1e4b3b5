/*
 * Shows one user's check-in records, each row with a time, an in/out label, a late or early-leave
 * mark and either a note or an add-note control. Adding a note stores the row's entity in
 * pendingEntity and starts CheckInAddNoteActivity; a later local ADD_NOTE_ACTION broadcast with a
 * "note" extra is written into that entity by NoteReceiver through updateNote. Deleting passes
 * through DeleteClickListener, confirmDelete, CheckInNoteDeleteConfirmListener, deleteNote and
 * CheckInNoteDeleteCallback in that order, and all of them share progressDialog. The receiver is
 * registered in the constructor and must be removed with unregisterNoteReceiver.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CampusServiceController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CheckInCalendarRecordListEntity;
import com.belsatra.weixiao15748.view.activity.checkin.CheckInActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

/**
 * @Description 考勤界面日历
 */
public class CheckInRecordAdapter extends BaseAdapter {

    private ArrayList<CheckInCalendarRecordListEntity> entries;
    private LayoutInflater inflater;
    /**
     * Package-private so the click listeners in this package can start activities and build
     * dialogs with it.
     */
    Context context;
    /**
     * The user whose records are shown; notes can be added or deleted only when it equals the
     * session uid.
     */
    long userId;
    /**
     * 是否是老师查看学生详情界面
     */
    public boolean readOnly;

    /**
     * Registers a local broadcast receiver for ADD_NOTE_ACTION as soon as the adapter is built, so
     * the owner must call unregisterNoteReceiver when the screen goes away.
     */
    public CheckInRecordAdapter(Context context, long userId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.userId = userId;
        registerNoteReceiver();
    }


    /**
     * 设置数据
     *
     * @param entries  考勤数据
     * @param readOnly 是否是老师查看学生考勤情况
     */
    public void setData(ArrayList<CheckInCalendarRecordListEntity> entries, boolean readOnly) {
        this.readOnly = readOnly;
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is replaced by a one-item list holding a placeholder with tip = 1, which
        // getView draws as the no-record hint; an empty but non-null list shows no rows at all.
        if (entries == null) {
            entries = new ArrayList<>();
            CheckInCalendarRecordListEntity entity = new CheckInCalendarRecordListEntity();
            entity.tip = 1;
            entries.add(entity);
        }
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * 如果是老师查看学生考勤界面,没有添加备注权限
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckInViewHolder viewholder;
        if (convertView == null) {
            viewholder = new CheckInViewHolder();
            convertView = inflater.inflate(R.layout.item_calendar_record_lis, null);
            viewholder.bindViews(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (CheckInViewHolder) convertView.getTag();
        }
        // Visibilities are reset first, because a recycled row may still show the icon from an
        // earlier record.
        viewholder.timeView.setVisibility(View.VISIBLE);
        viewholder.typeView.setVisibility(View.VISIBLE);
        viewholder.tipIcon.setVisibility(View.GONE); // 默认不显示图标

        final CheckInCalendarRecordListEntity entity = entries.get(position);
        // tip == 1 marks the placeholder row, so only the hint layout is shown, although the time
        // and type lines below are still filled from its default fields.
        if (entity.tip == 1) {
            // 提示布局显示
            viewholder.backgroundLayout.setVisibility(View.GONE);
            viewholder.bottomLayout.setVisibility(View.GONE);
            viewholder.tipLayout.setVisibility(View.VISIBLE);
        } else {
            // 正常考勤布局显示
            viewholder.backgroundLayout.setVisibility(View.VISIBLE);
            viewholder.bottomLayout.setVisibility(View.VISIBLE);
            viewholder.tipLayout.setVisibility(View.GONE);
        }
        // dateline is scaled by 1000 in long arithmetic before it is formatted to minute
        // precision.
        viewholder.timeView.setText(DateUtils.formatDateTimeMinute(entity.dateline * 1000L));
        if (entity.flag == 0) {
            viewholder.typeView.setText("入校");
        } else if (entity.flag == 1) {
            viewholder.typeView.setText("离校");
        }

        // Marks appear only when readOnly is false and CheckInActivity.tabIndex is not 2: a
        // non-zero status sets icon_late as the background for flag 0 and icon_leave_early for
        // flag 1.
        if (!readOnly && CheckInActivity.tabIndex != 2) {
            // 非老师查看考勤记录情况
            if (entity.status != 0) { // 考勤异常
                if (entity.flag == 0) { // 入校
                    viewholder.tipIcon.setBackgroundResource(R.drawable.icon_late);
                } else if (entity.flag == 1) { // 离校
                    viewholder.tipIcon.setBackgroundResource(R.drawable.icon_leave_early);
                }
                viewholder.tipIcon.setVisibility(View.VISIBLE);
            } else {
                viewholder.tipIcon.setVisibility(View.GONE);
            }
        } else {
            // 老师查看学生考勤详情隐藏标记
            viewholder.tipIcon.setVisibility(View.GONE);
        }

        // Tab 2 hides both note controls. Otherwise an empty note shows the add-note control only
        // when userId matches the session uid, and a non-empty note shows the note text instead.
        if (CheckInActivity.tabIndex == 2) {
            viewholder.addNoteView.setVisibility(View.GONE);
            viewholder.noteLayout.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(entity.note)) { // 如果没有备注
                if (userId == UserSession.getInstance().getUid()) {
                    viewholder.addNoteView.setVisibility(View.VISIBLE);
                } else {
                    viewholder.addNoteView.setVisibility(View.GONE);
                }
                viewholder.noteLayout.setVisibility(View.GONE);
            } else {
                viewholder.noteView.setText(entity.note);
                viewholder.addNoteView.setVisibility(View.GONE);
                viewholder.noteLayout.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are rebuilt on each bind so a recycled row always acts on the entity it
        // currently shows.
        viewholder.addNoteView.setOnClickListener(new AddNoteClickListener(this, entity));
        viewholder.noteLayout.setOnClickListener(new DeleteClickListener(this, entity));

        return convertView;
    }

    /**
     * Set by AddNoteClickListener just before the add-note screen opens; it stays set after
     * updateNote, so a later broadcast also writes to the same entity.
     */
    CheckInCalendarRecordListEntity pendingEntity;

    /**
     * Ignores the note if no row has opened the add-note screen yet; otherwise the row redraws,
     * and a non-empty note replaces the add-note control with the note text.
     */
    public void updateNote(String note) {
        if (pendingEntity != null) {
            pendingEntity.note = note;
            notifyDataSetChanged();
        }
    }

    void confirmDelete(CheckInCalendarRecordListEntity entity) {
        // The dialog's listener deletes only when the button code is DialogHelper.POSITIVE_RESULT.
        Dialog dialog = DialogHelper.createConfirmDialog(context, "是否确定删除", "确定", "取消", new CheckInNoteDeleteConfirmListener(this, entity));
        dialog.show();
    }

    /**
     * Shared with CheckInNoteDeleteCallback, which dismisses it when the request returns.
     */
    Dialog progressDialog;

    /**
     * The loading dialog is created once and reused for later deletes. CheckInNoteDeleteCallback dismisses
     * it.
     */
    final void deleteNote(CheckInCalendarRecordListEntity entity) {
        if (progressDialog == null) {
            progressDialog = DialogHelper.createLoadingDialog(context);
        }
        progressDialog.show();
        CampusServiceController.getInstance().deleteNote(0, entity.id, new CheckInNoteDeleteCallback(this, entity));
    }

    private NoteReceiver noteReceiver;
    /**
     * The action NoteReceiver listens for; the broadcast must carry the note text under the "note"
     * extra.
     */
    public static final String ADD_NOTE_ACTION = "add_note";

    /**
     * Called from the constructor, so each adapter instance registers its own receiver with
     * LocalBroadcastManager.
     */
    void registerNoteReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ADD_NOTE_ACTION);
        noteReceiver = new NoteReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(noteReceiver, filter);
    }

    public void unregisterNoteReceiver() {
        if (noteReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(noteReceiver);
        }
    }

    private class NoteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            // The action check skips other intents; a missing "note" extra comes back as null and
            // is still passed to updateNote.
            if (intent != null && ADD_NOTE_ACTION.equals(intent.getAction())) {
                String note = intent.getStringExtra("note");
                updateNote(note);
            }
        }
    }

    //辅助类
    class CheckInViewHolder {
        private TextView timeView, typeView; // 考勤时间和入校或者离校标志
        private ImageView tipIcon; // 考勤状态图标

        private LinearLayout tipLayout; // 未考勤提示
        private LinearLayout backgroundLayout; // 考勤item
        private TextView addNoteView; // 添加备注
        private LinearLayout noteLayout; // 备注布局
        private TextView noteView; // 备注内容
        private LinearLayout bottomLayout; // 备注或者添加备注

        public void bindViews(View view) {
            timeView = (TextView) view.findViewById(R.id.tv_time);
            typeView = (TextView) view.findViewById(R.id.tv_type);
            tipIcon = (ImageView) view.findViewById(R.id.iv_tip_icon);

            tipLayout = (LinearLayout) view.findViewById(R.id.ll_tip);
            backgroundLayout = (LinearLayout) view.findViewById(R.id.ll_bg);
            addNoteView = (TextView) view.findViewById(R.id.tv_add_note);
            noteLayout = (LinearLayout) view.findViewById(R.id.ll_note);
            noteView = (TextView) view.findViewById(R.id.tv_note);
            bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
        }
    }

}

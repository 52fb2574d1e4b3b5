/*
 * Binds LoginRecordEntity rows into the item_selection_or_switching_children layout for a list
 * view, one row per record. Callers set the records, identity type, edit mode and an optional
 * progress dialog through setData, and getView reads that state on every bind. A row shows either
 * an "add" entry (role 1) or a child card. In normal mode the card is styled by its subscribe
 * flag; in edit mode it shows an unbind button. Unbind taps pass through UnbindClickListener,
 * UnbindDialogListener and UnbindResultCallback, which read this adapter's package-private context
 * and progressDialog fields and broadcast ACTION_DELETE_BINDING on success.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.LoginRecordEntity;

import java.util.ArrayList;

public class LoginRecordAdapter extends BaseAdapter {

    /**
     * Action of the local broadcast that UnbindResultCallback sends after a successful unbind;
     * receivers must register this exact string.
     */
    public static final String ACTION_DELETE_BINDING = "DELETE_BINDING";
    /**
     * Package-private so the unbind listener chain can build its confirm dialog, resolve strings
     * and get the LocalBroadcastManager from it.
     */
    Context context;
    /**
     * May be null; the unbind flow shows it before the request and dismisses it only when the
     * request fails.
     */
    Dialog progressDialog;
    private LayoutInflater inflater;
    private ArrayList<LoginRecordEntity> records;
    /**
     * Read as two separate tests in getView: ==1 picks the add label, ==0 picks the school line. A
     * value of 2 would therefore get the 添加新ID label together with the class-name line.
     */
    private int identityType; // 0为老师；1为家长；
    /**
     * getView only tests ==0, so any nonzero value behaves as edit mode.
     */
    private int editMode; // 0为非编辑模式；1为编辑模式；

    public LoginRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the list for the new mode to
     * show.
     */
    public void setEditMode(int mode) {
        this.editMode = mode;
    }

    /**
     * Keeps the caller's list object itself and does not notify, so the host must refresh the list
     * after calling this.
     */
    public void setData(ArrayList<LoginRecordEntity> records, int identityType, int editMode, Dialog dialog) {
        this.records = records;
        this.identityType = identityType;
        this.editMode = editMode;
        this.progressDialog = dialog;
    }

    @Override
    public int getCount() {
        // Before setData the list is null and the count is 0, so getView is never asked for a row.
        return null == this.records ? 0 : this.records.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes setData has run and the position is in range; ArrayList.get throws otherwise.
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecordHolder holder;
        if (null == convertView) {
            // With a null parent, the layout params declared on the item root are dropped.
            convertView = inflater.inflate(R.layout.item_selection_or_switching_children, null);
            holder = new RecordHolder();
            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
            holder.remindLayout = (FrameLayout) convertView.findViewById(R.id.fl_login_remind);
            holder.childrenLayout = (LinearLayout) convertView.findViewById(R.id.ll_children);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name_children);
            holder.boyIcon = (ImageView) convertView.findViewById(R.id.iv_boy);
            holder.girlIcon = (ImageView) convertView.findViewById(R.id.iv_girl);
            holder.idView = (TextView) convertView.findViewById(R.id.tv_children_id);
            holder.schoolView = (TextView) convertView.findViewById(R.id.tv_old_school);
            holder.addLayout = (LinearLayout) convertView.findViewById(R.id.ll_add_children);
            holder.addView = (TextView) convertView.findViewById(R.id.tv_add_children);
            holder.unbindView = (TextView) convertView.findViewById(R.id.tv_unbind);
            convertView.setTag(holder);
        } else {
            holder = (RecordHolder) convertView.getTag();
        }

        LoginRecordEntity record = records.get(position);

        // Only the first row shows the top header. Both branches set visibility so that a recycled
        // first-row view does not keep its header.
        if (position == 0) {
            holder.topLayout.setVisibility(View.VISIBLE);
        } else {
            holder.topLayout.setVisibility(View.GONE);
        }

        // 老师身份和家长身份标识
        if (this.identityType == 1) {
            holder.addView.setText("添加新子女");
        } else {
            holder.addView.setText("添加新ID");
        }

        // 判断添加的按钮
        if (record.role == 1) {
            holder.childrenLayout.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.VISIBLE);
        } else {
            holder.childrenLayout.setVisibility(View.VISIBLE);
            holder.nameView.setText(record.student_name);
            // A sex of 1 shows the boy icon; any other value shows the girl icon.
            if (record.sex == 1) {
                holder.boyIcon.setVisibility(View.VISIBLE);
                holder.girlIcon.setVisibility(View.GONE);
            } else {
                holder.boyIcon.setVisibility(View.GONE);
                holder.girlIcon.setVisibility(View.VISIBLE);
            }
            holder.idView.setText("学生ID: " + record.student_number);
            if (this.identityType == 0) {
                // school_name must be non-null here. An empty string shows 暂无 instead of a name;
                // the parent branch below treats class_name the same way.
                if (record.school_name.equals("")) {
                    holder.schoolView.setText("之前所属学校: " + "暂无");
                } else {
                    holder.schoolView.setText("之前所属学校: " + record.school_name);
                }
            } else {
                if (record.class_name.equals("")) {
                    holder.schoolView.setText("所在班级: " + "暂无");
                } else {
                    holder.schoolView.setText("所在班级: " + record.class_name);
                }
            }
            holder.addLayout.setVisibility(View.GONE);
        }

        // In normal mode, subscribed rows get a blue background with white text and all other rows
        // get a white background with the standard colors. The unbind button is hidden.
        if (this.editMode == 0) {
            if (record.subscribe) {
                holder.remindLayout.setBackgroundResource(R.drawable.bg_blue_rounded_corner);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
                holder.idView.setTextColor(context.getResources().getColor(R.color.white));
                holder.schoolView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.remindLayout.setBackgroundResource(R.drawable.bg_white_rounded_corner);
                holder.nameView.setTextColor(context.getResources().getColor(R.color.text_common_color));
                holder.idView.setTextColor(context.getResources().getColor(R.color.text_second_color));
                holder.schoolView.setTextColor(context.getResources().getColor(R.color.text_second_color));
            }
            holder.unbindView.setVisibility(View.GONE);
            holder.remindLayout.setVisibility(View.VISIBLE);
        } else {
            // In edit mode every row is reset to the unsubscribed look, so a recycled view does
            // not keep white text. The add row (role 1) hides its whole card frame.
            holder.remindLayout.setBackgroundResource(R.drawable.bg_white_rounded_corner);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.text_common_color));
            holder.idView.setTextColor(context.getResources().getColor(R.color.text_second_color));
            holder.schoolView.setTextColor(context.getResources().getColor(R.color.text_second_color));
            holder.unbindView.setVisibility(View.VISIBLE);
            if (record.role == 1) {
                holder.remindLayout.setVisibility(View.GONE);
            } else {
                holder.remindLayout.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is made on each bind so that a recycled row's button targets the record
        // it shows now, not an earlier one.
        holder.unbindView.setOnClickListener(new UnbindClickListener(this, record));

        return convertView;
    }

    /**
     * Caches the row's view lookups so that recycled rows skip findViewById.
     */
    class RecordHolder {
        LinearLayout topLayout;
        FrameLayout remindLayout;

        // 配置的子女View
        LinearLayout childrenLayout;
        TextView nameView;
        ImageView boyIcon;
        ImageView girlIcon;
        TextView idView;
        TextView schoolView;

        // 添加子女View
        LinearLayout addLayout;
        TextView addView;

        // 解除绑定
        TextView unbindView;
    }
}

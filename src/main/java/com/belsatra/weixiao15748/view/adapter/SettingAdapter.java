/*
 * Binds a fixed array of setting names into item_setting rows. The row named 通知栏提醒 gets a checkbox
 * that reflects AccountManager's notification flag and saves changes through a shared
 * SettingCheckedListener; every other row shows an arrow. Other behavior depends on position
 * alone: the cache-size text on row 1, the separator lines, and the "new" badges driven by
 * UserSession flags. The order of the items array must therefore match these position rules.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;

public class SettingAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private String[] items;
    /**
     * One listener instance is shared by all rows; it ignores which button fired.
     */
    private CompoundButton.OnCheckedChangeListener settingListener = new SettingCheckedListener(this);

    public SettingAdapter(String[] items, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must be non-null; its length is the row count.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end of the array; a negative position still throws.
        return position >= items.length ? null : items[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SettingHolder holder;
        if (convertView == null) {
            holder = new SettingHolder();
            convertView = inflater.inflate(R.layout.item_setting, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.txt_setting_name);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.rightIcon = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
            holder.newIconAlt = (ImageView) convertView.findViewById(R.id.iv_new_icon);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_setting);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_text);
            holder.topLine = (LinearLayout) convertView.findViewById(R.id.ll_line);
            holder.bottomLine = (LinearLayout) convertView.findViewById(R.id.ll_bottom);

            convertView.setTag(holder);
        } else {
            holder = (SettingHolder) convertView.getTag();
        }

        String name = items[position];
        holder.nameView.setText(name);

        // Exact text match, so renaming this item in the array removes its checkbox.
        if (name.equals("通知栏提醒")) {
            holder.rightIcon.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            // The listener is attached after setChecked, so binding the row does not fire it.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(AccountManager.getInstance().isNotificationEnabled());
            holder.checkBox.setOnCheckedChangeListener(settingListener);
        } else {
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
        }

        // Reset on each bind so a recycled view does not keep the cache size on other rows.
        holder.textView.setVisibility(View.GONE);
        // Row 1 (清除缓存) also shows the cache size SystemSettingActivity measured.
        if (position == 1) {
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(UserSession.getInstance().getCacheInfo());
        }

        // Both lines are cleared first so that recycled rows start without separators.
        holder.topLine.setVisibility(View.GONE);
        holder.bottomLine.setVisibility(View.GONE);

        // Positions 0, 2 and 4 show the top line and positions 1 and 3 show the bottom line.
        // Position 5 and later show neither; for example, position 3 shows only the bottom line.
        if (position == 0 || position == 2 || position == 4) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
        } else if (position == 1 || position == 3) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // Both badges are cleared before the per-position checks so a recycled row never keeps a
        // stale badge.
        holder.newIcon.setVisibility(View.GONE);
        holder.newIconAlt.setVisibility(View.GONE);
        // Position 1 shows the album tip, 2 the leave tip and 3 the radio tip, all on newIcon.
        // Position 4 never shows a badge. Position 5 shows the check-in tip on newIconAlt. Row 1
        // can show both the cache text and the album badge.
        if (position == 1) {
            boolean hasAlbumTip = UserSession.getInstance().hasNewAlbumTip();
            if (hasAlbumTip) {
                holder.newIcon.setVisibility(View.VISIBLE);
            }
        } else if (position == 2) {
            boolean hasLeaveTip = UserSession.getInstance().hasNewLeaveTip();
            if (hasLeaveTip) {
                holder.newIcon.setVisibility(View.VISIBLE);
            }
        } else if (position == 3) {
            boolean hasRadioTip = UserSession.getInstance().hasNewRadioTip();
            if (hasRadioTip) {
                holder.newIcon.setVisibility(View.VISIBLE);
            }
        } else if (position == 4) {
        } else if (position == 5) {
            boolean hasCheckInTip = UserSession.getInstance().hasNewCheckInTip();
            if (hasCheckInTip) {
                holder.newIconAlt.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Caches the row's view lookups for reuse.
     */
    class SettingHolder {
        TextView nameView;
        CheckBox checkBox;
        ImageView avatarView;
        ImageView rightIcon;
        ImageView newIcon;
        ImageView newIconAlt;
        TextView textView;
        LinearLayout topLine;
        LinearLayout bottomLine;
    }
}

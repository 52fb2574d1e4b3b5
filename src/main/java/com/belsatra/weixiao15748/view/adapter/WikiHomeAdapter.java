/*
 * Builds the wiki home menu from an array of item names, pairing each position with a fixed icon
 * and divider layout. Positions 0 to 4 each have their own branch, and any later position falls to
 * a default icon. The optional MyWikiHomeEntity supplies two numbers, a subscribed-wiki count
 * badge on row 0 and a subscriber count on row 3; when it is null, neither number appears.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.MyWikiHomeEntity;

public class WikiHomeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private String[] items;
    private MyWikiHomeEntity wikiHome;

    public WikiHomeAdapter(Context context, String[] items, MyWikiHomeEntity wikiHome) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.wikiHome = wikiHome;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return position > items.length ? null : items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, matching the fixed position-to-icon mapping in getView.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WikiViewHolder holder;
        // New rows are inflated and all ten views looked up once; recycled rows take the holder
        // back from their tag.
        if (convertView == null) {
            holder = new WikiViewHolder();
            convertView = inflater.inflate(R.layout.item_my_wiki, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_setting_name);
            holder.hotIcon = (ImageView) convertView.findViewById(R.id.iv_hot);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.newCount = (TextView) convertView.findViewById(R.id.tv_new_count);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_count);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_setting);
            holder.line = (ImageView) convertView.findViewById(R.id.iv_line);
            holder.bottom = (LinearLayout) convertView.findViewById(R.id.ll_bottom);

            convertView.setTag(holder);
        } else {
            holder = (WikiViewHolder) convertView.getTag();
        }

        // Hide these views first because a recycled row may have shown them for another position;
        // the branches below show only the ones their row needs.
        holder.hotIcon.setVisibility(View.GONE);
        holder.avatar.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);
        holder.countText.setVisibility(View.GONE);
        holder.newIcon.setVisibility(View.GONE);

        String name = items[position];
        holder.nameText.setText(name);

        // Rows 0 and 1 form one group: row 0 shows a line below it and row 1 closes the group with
        // the bottom spacer.
        if (position == 0) {
            holder.icon.setBackgroundResource(R.drawable.icon_wdydwz);
            holder.line.setVisibility(View.VISIBLE);
            holder.bottom.setVisibility(View.GONE);
            holder.newCount.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
            if (wikiHome != null) {
                // The badge appears only for a positive count; 0 leaves it hidden, while 5 shows
                // "5".
                if (wikiHome.subscribedWikiCount > 0) {
                    holder.newCount.setVisibility(View.VISIBLE);
                    int num = wikiHome.subscribedWikiCount;
                    holder.newCount.setText(num + "");
                }
            }
        } else if (position == 1) {
            holder.icon.setBackgroundResource(R.drawable.icon_wscdwz);
            holder.line.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
            holder.newCount.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
        } else if (position == 2) {
            holder.icon.setBackgroundResource(R.drawable.icon_wdydjs);
            holder.bottom.setVisibility(View.GONE);
            // Row 2 shows a line only when a row 3 follows it; with exactly three items, it shows
            // neither line nor bottom.
            if (items.length > 3) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
            holder.newCount.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
        } else if (position == 3) {
            holder.icon.setBackgroundResource(R.drawable.icon_dywdr);
            holder.line.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
            holder.newCount.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
            // Unlike row 0's badge, the subscriber count is shown whenever wikiHome exists, even
            // when it is 0.
            if (wikiHome != null) {
                holder.countText.setVisibility(View.VISIBLE);
                int subsCount = wikiHome.subscriberCount;
                holder.countText.setText(subsCount + "");
            }
        } else if (position == 4) {
            holder.icon.setBackgroundResource(R.drawable.icon_wdkc);
            holder.line.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
            holder.newCount.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
        } else {
            // Any position beyond 4 gets the same default icon.
            holder.icon.setBackgroundResource(R.drawable.icon_zsk_d);
            holder.line.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.GONE);
            holder.newCount.setVisibility(View.GONE);
            holder.countText.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds every view looked up from item_my_wiki, so binding a recycled row needs no
     * findViewById calls.
     */
    class WikiViewHolder {
        TextView nameText;
        CheckBox checkBox;
        ImageView hotIcon;
        ImageView avatar;
        TextView countText;
        ImageView newIcon;
        ImageView icon;
        TextView newCount;
        ImageView line;
        LinearLayout bottom;
    }

}

/*
 * Lists profile field privacy settings: each row shows a field title and a label chosen from the
 * field's friend value. Rows are grouped by superType, and getView decides per row whether to show
 * the divider line or the bottom spacer by comparing its superType with its neighbours', so the
 * last row of each group gets the spacer.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.UserProfileFieldEntity;

import java.util.List;

public class PrivacyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<UserProfileFieldEntity> privacies;

    public PrivacyAdapter(List<UserProfileFieldEntity> privacies, Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.privacies = privacies;
    }

    @Override
    public int getCount() {
        return privacies == null ? 0 : privacies.size();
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
        PrivacyViewHolder holder;
        if (convertView == null) {
            holder = new PrivacyViewHolder();
            convertView = inflater.inflate(R.layout.item_my_privacy, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.message = (TextView) convertView.findViewById(R.id.tv_message);
            holder.arrow = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.line = (LinearLayout) convertView.findViewById(R.id.ll_line);
            holder.background = (LinearLayout) convertView.findViewById(R.id.ll_bg);
            holder.bottom = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            convertView.setTag(holder);
        } else {
            holder = (PrivacyViewHolder) convertView.getTag();
        }
        UserProfileFieldEntity entity = privacies.get(position);
        holder.title.setText(entity.title);
        String message = "";
        // friend values 0, 1 and 3 map to privacy_1, privacy_2 and privacy_3; any other value,
        // such as 2, leaves the label empty.
        if (entity.friend == 0) {
            message = context.getString(R.string.privacy_1);
        } else if (entity.friend == 1) {
            message = context.getString(R.string.privacy_2);
        } else if (entity.friend == 3) {
            message = context.getString(R.string.privacy_3);
        }
        holder.message.setText(message);

        // The first row shows the line and the last row shows the bottom. With a single row,
        // position 0 is also the last, and this first branch wins, so that row shows the line.
        if (position == 0) {
            holder.line.setVisibility(View.VISIBLE);
            holder.bottom.setVisibility(View.GONE);
        } else if (position == getCount() - 1) {
            holder.line.setVisibility(View.GONE);
            holder.bottom.setVisibility(View.VISIBLE);
        } else {
            // Middle rows: a row whose superType differs from the next row's ends its group and
            // shows the bottom instead of the line. For example, with superTypes A, A, B, B, row 1
            // differs from row 2 and gets the bottom, while row 2 matches row 3 and shows the
            // line. A row with a null superType shows the line.
            if (entity.superType != null) {
                // The neighbours at position + 1 and position - 1 exist here because the first and
                // last rows are handled above.
                if (!entity.superType.equals(privacies.get(position + 1).superType)) {
                    holder.line.setVisibility(View.GONE);
                    holder.bottom.setVisibility(View.VISIBLE);
                } else if (!entity.superType.equals(privacies.get(position - 1).superType)) {
                    holder.line.setVisibility(View.VISIBLE);
                    holder.bottom.setVisibility(View.GONE);
                } else {
                    holder.line.setVisibility(View.VISIBLE);
                    holder.bottom.setVisibility(View.GONE);
                }
            } else {
                holder.line.setVisibility(View.VISIBLE);
                holder.bottom.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    static class PrivacyViewHolder {
        TextView title;
        TextView message;
        ImageView arrow;
        LinearLayout line, bottom;
        LinearLayout background;

    }

}

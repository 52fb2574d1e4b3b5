/*
 * Feeds a list widget with avatar cells built from browse records, showing at most the first eight
 * records. Each cell hands the record's avatar value to SessionHelper.loadAvatar, which fills a
 * network image view, and the cell's count text is kept hidden. Both constructors leave the list
 * non-null by putting an empty list in place of a null one.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordEntity;
import com.belsatra.weixiao15748.model.jentity.BrowseRecordListEntity;

import java.util.ArrayList;

public class AvatarListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * A non-null list passed to either constructor is the caller's own object, stored by reference
     * rather than copied.
     */
    ArrayList<BrowseRecordEntity> avatars;

    /**
     * The entity itself must be non-null, since its list field is read without a check.
     */
    public AvatarListAdapter(Context context, BrowseRecordListEntity entity) {
        inflater = LayoutInflater.from(context);
        avatars = entity.list;
        if (null == avatars) {
            avatars = new ArrayList<BrowseRecordEntity>();
        }
    }
    public AvatarListAdapter(Context context, ArrayList<BrowseRecordEntity> avatars) {
        inflater = LayoutInflater.from(context);
        this.avatars = avatars;
        if (null == avatars) {
            this.avatars = new ArrayList<BrowseRecordEntity>();
        }
    }

    @Override
    public int getCount() {
        // Caps the row count at eight: with 12 records only positions 0 to 7 are shown, and with 5
        // records all 5 are.
        if (avatars == null)
            return 0;
        else
        {
            int count = avatars.size();
            if (count > 8)
                return 8;
            else
                return count;
        }
    }

    @Override
    public Object getItem(int position) {
        return avatars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AvatarItemHolder holder;
        if (null == convertView) {
            holder = new AvatarItemHolder();
            convertView = inflater.inflate(R.layout.item_forum_viewer_avatar, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AvatarItemHolder) convertView.getTag();
        }
        // Both visibilities are set on every bind because a recycled cell may carry state from
        // another position; the avatar is always shown and the count always hidden.
        holder.avatar.setVisibility(View.VISIBLE);
        holder.countText.setVisibility(View.GONE);
        SessionHelper.loadAvatar(holder.avatar, avatars.get(position).avatar);
        return convertView;
    }


    static final class AvatarItemHolder {
        NetworkImageView avatar;
        TextView countText;
        /**
         * Runs once per inflated cell; the holder is then kept as the view's tag and reused when
         * the cell is recycled.
         */
        private void bindViews(View root){
            avatar = (NetworkImageView) root.findViewById(R.id.iv_avatar);
            countText = (TextView) root.findViewById(R.id.tv_count);
        }
    }
}

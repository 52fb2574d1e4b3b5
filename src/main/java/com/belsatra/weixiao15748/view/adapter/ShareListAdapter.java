/*
 * Backs a list of share targets, showing each target's logo, name and a selected or unselected
 * mark taken from its selected flag. Row views are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ShareEntity;

import java.util.ArrayList;

public class ShareListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held as given and never replaced, so it must be non-null: getCount calls size on it
     * directly.
     */
    private ArrayList<ShareEntity> shareList;

    public ShareListAdapter(Context ctx, ArrayList<ShareEntity> list) {
        context = ctx;
        shareList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return shareList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_share, null);
            viewHolder.avatar = (NetworkImageView) view.findViewById(R.id.iv_class_avatar);
            viewHolder.nameText = (TextView) view.findViewById(R.id.tv_class_name);
            viewHolder.selectedIcon = (ImageView) view.findViewById(R.id.iv_class_files_selected);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ShareEntity shareEntity = shareList.get(i);

        // The logo is loaded by URL through the application's shared image loader.
        viewHolder.avatar.setImageUrl(shareEntity.logo, MainApplication.getImageLoader(), null);
        viewHolder.nameText.setText(shareEntity.name);

        // Both states set an image so a recycled row never keeps the previous item's mark.
        if (shareEntity.selected) {
            viewHolder.selectedIcon.setImageResource(R.drawable.rb_selected_p);
        } else {
            viewHolder.selectedIcon.setImageResource(R.drawable.rb_selected_d);
        }
        return view;
    }

    private class ViewHolder{
        private NetworkImageView avatar;
        private TextView nameText;
        private ImageView selectedIcon;
    }
}

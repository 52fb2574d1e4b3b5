/*
 * Lists file entries for selection, one row per entry, with an icon chosen from the file type, the
 * file name, the last-modified time formatted by DateUtils and a radio-style mark for the entry's
 * selected flag. The caller's list is kept by reference and the flag is read on every bind, so
 * selection changes appear only after the list is redrawn.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;

import java.util.ArrayList;

public class FileListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Must be non-null: getCount reads its size without a check.
     */
    private ArrayList<FileInfoEntity> files;

    public FileListAdapter(Context context, ArrayList<FileInfoEntity> files) {
        this.context = context;
        this.files = files;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileItemHolder holder;
        if (null == convertView) {
            holder = new FileItemHolder();
            convertView = inflater.inflate(R.layout.item_upload_files, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_file_icon);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name_file);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_time_file);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (FileItemHolder) convertView.getTag();
        }

        FileInfoEntity file = files.get(position);
        // file.type must be non-null, since equals is called on it. Matching is exact and
        // case-sensitive: doc and docx share the word icon, xls and xlsx the excel icon, ppt and
        // pptx the ppt icon, pdf has its own; any other type sets no icon here.
        if (file.type.equals("doc")) {
            holder.icon.setImageResource(R.drawable.icon_file_word);
        } else if (file.type.equals("docx")) {
            holder.icon.setImageResource(R.drawable.icon_file_word);
        } else if (file.type.equals("xls")) {
            holder.icon.setImageResource(R.drawable.icon_file_excel);
        } else if (file.type.equals("xlsx")) {
            holder.icon.setImageResource(R.drawable.icon_file_excel);
        } else if (file.type.equals("ppt")) {
            holder.icon.setImageResource(R.drawable.icon_file_ppt);
        } else if (file.type.equals("pptx")) {
            holder.icon.setImageResource(R.drawable.icon_file_ppt);
        } else if (file.type.equals("pdf")) {
            holder.icon.setImageResource(R.drawable.icon_file_pdf);
        }

        holder.nameText.setText(file.fileName);
        holder.timeText.setText(DateUtils.formatTime(file.lastModified));
        // rb_selected_d marks an unselected entry and rb_selected_p a selected one; both branches
        // set an image, so a recycled row never keeps the other entry's mark.
        if (!file.selected) {
            holder.selectedIcon.setImageResource(R.drawable.rb_selected_d);
        } else {
            holder.selectedIcon.setImageResource(R.drawable.rb_selected_p);
        }

        return convertView;
    }

    /**
     * Caches the four child views looked up when the row is inflated.
     */
    private class FileItemHolder {
        ImageView icon;
        TextView nameText;
        TextView timeText;
        ImageView selectedIcon;
    }

}

/*
 * Backs a camera list in which each row shows a camera's title and open time, with the text color
 * and a check icon set by whether the camera is enabled and selected. Tapping a row goes through
 * SelectCameraClickListener to selectCamera, which marks only that camera selected, reports it to
 * the ResultCallback and redraws. The settings icon opens ManagementCameraActivity through
 * ManageCameraClickListener, which reads the shared context field. The list stays null until
 * setCameras is called, and getCount treats null as empty.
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
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.model.jentity.CameraEntity;

import java.util.ArrayList;

public class CameraListAdapter extends BaseAdapter {
    Context context; // 外部传入 用于加载资源数据
    private ArrayList<CameraEntity> cameras; // 摄像头数据
    /**
     * Fixed in the constructor; when false the settings icon is made INVISIBLE, which keeps its
     * space in the row, rather than GONE.
     */
    private boolean showSettingIcon; // 控制设置图标显示
    private ResultCallback selectionListener; // 选中Item后回调

    public CameraListAdapter(Context context, boolean showSettingIcon) {
        this.context = context;
        this.showSettingIcon = showSettingIcon;
    }

    @Override
    public int getCount() {
        return null == cameras ? 0 : cameras.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CameraViewHolder viewHolder = null;
        // Holder reuse: a new row is inflated and its views are looked up once, then recycled rows
        // get the holder back from their tag.
        if (null == convertView) {
            viewHolder = new CameraViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_camera, null);
            viewHolder.bindViews(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CameraViewHolder) convertView.getTag();
        }

        CameraEntity entity = cameras.get(position);
        viewHolder.nameView.setText(entity.title);
        viewHolder.timeView.setText(entity.open_time);

        viewHolder.settingIcon.setVisibility(showSettingIcon ? View.VISIBLE : View.INVISIBLE);

        // 控制摄像头状态
        if (!entity.enable()) {
            viewHolder.selectedIcon.setVisibility(View.GONE);
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.gray_4_666666));
        } else {
            // Each branch sets both the icon visibility and the text color, because a recycled row
            // may still show the previous camera's state.
            if (entity.selected) {
                viewHolder.selectedIcon.setVisibility(View.VISIBLE);
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.blue_light));
            } else {
                viewHolder.selectedIcon.setVisibility(View.GONE);
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            }
        }

        // New listeners are created on every bind so that a recycled row acts on the camera and
        // position it now shows, not the one it was first built for.
        viewHolder.settingIcon.setOnClickListener(new ManageCameraClickListener(this, entity));
        viewHolder.background.setOnClickListener(new SelectCameraClickListener(this, entity, position));
        return convertView;
    }

    /**
     * 摄像头选中
     */
    void selectCamera(int position) {
        if (null != cameras) {
            // The loop counts indexes so every other camera is cleared in the same pass. With
            // three cameras and position 1, entries 0 and 2 become unselected, entry 1 becomes
            // selected and the callback receives entry 1. A position outside the list clears all
            // of them and fires no callback.
            int index = 0;
            for (CameraEntity entity : cameras) {
                if (index == position) {
                    entity.selected = true;
                    if (selectionListener != null) {
                        selectionListener.onCallback(entity);
                    }
                } else {
                    entity.selected = false;
                }
                index++;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 设置摄像头列表
     *
     * @param cameras
     */
    public void setCameras(ArrayList<CameraEntity> cameras) {
        this.cameras = cameras;
        notifyDataSetChanged();
    }

    /**
     * 选中监听
     *
     * @param selectionListener
     */
    public void setSelectionListener(ResultCallback selectionListener) {
        this.selectionListener = selectionListener;
    }

    class CameraViewHolder {
        LinearLayout background;
        TextView nameView, timeView; // 摄像头名称和开通时间
        ImageView selectedIcon, settingIcon; // 选中图标和设置图标

        public void bindViews(View view) {
            background = (LinearLayout) view.findViewById(R.id.ll_bg); // 背景
            nameView = (TextView) view.findViewById(R.id.tv_name); // 摄像头名称
            timeView = (TextView) view.findViewById(R.id.tv_time); // 摄像头开通时间

            selectedIcon = (ImageView) view.findViewById(R.id.iv_selected); // 选中图标
            settingIcon = (ImageView) view.findViewById(R.id.iv_setting); // 设置图标
        }
    }
}

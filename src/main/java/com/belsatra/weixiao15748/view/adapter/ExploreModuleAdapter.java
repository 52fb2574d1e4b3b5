/*
 * Lays out explore modules from a list of groups as one flat list. A flat position is mapped to a
 * group index and an index within that group. That mapping picks the entity, the divider and
 * bottom spacer at a group's last row, and the header on the very first row. It also decides
 * whether the module's red dot shows, from the session role and RedDotManager flags. totalCount is
 * recomputed on every getCount and is also read by getItem.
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

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ExploreModuleEntity;

import java.util.ArrayList;

public class ExploreModuleAdapter extends BaseAdapter {
    /**
     * Sum of all group sizes, updated only inside getCount. getItem reads the value from the most
     * recent getCount call.
     */
    private int totalCount;
    private LayoutInflater inflater;
    private ArrayList<ArrayList<ExploreModuleEntity>> moduleGroups;


    public ExploreModuleAdapter(Context context, ArrayList<ArrayList<ExploreModuleEntity>> moduleGs) {
        inflater = LayoutInflater.from(context);
        moduleGroups = moduleGs;
    }


    /**
     * Replaces the groups without notifying observers. totalCount catches up on the next getCount
     * call.
     */
    public void setModuleGroups(ArrayList<ArrayList<ExploreModuleEntity>> moduleGs) {
        moduleGroups = moduleGs;
    }


    @Override
    public int getCount() {
        // Sums the group sizes. For example, groups of sizes 3, 0 and 2 give 5 rows, and the empty
        // group adds none.
        if (moduleGroups != null) {
            totalCount = 0;
            for (int i = 0; i < moduleGroups.size(); i++) {
                ArrayList<ExploreModuleEntity> groupEntities = moduleGroups.get(i);
                totalCount += groupEntities.size();
            }
        }
        return moduleGroups == null ? 0 : totalCount;
    }

    @Override
    public Object getItem(int position) {
        // The bound check uses the cached totalCount. Any position within it is resolved through
        // locate.
        if (position > totalCount) {
            return null;
        } else {
            return getEntity(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExploreViewHolder holder;

        // A new row is inflated, its child views are looked up once and the holder is stored in
        // the tag; recycled rows take the holder back from that tag.
        if (convertView == null) {
            holder = new ExploreViewHolder();
            convertView = inflater.inflate(R.layout.item_explore_fragment, null);

            holder.nameText = (TextView) convertView.findViewById(R.id.txt_setting_name);
            holder.hotIcon = (ImageView) convertView.findViewById(R.id.iv_hot);
            holder.avatarIcon = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
            holder.iconView = (NetworkImageView) convertView.findViewById(R.id.iv_icon);
            holder.newCountText = (TextView) convertView.findViewById(R.id.tv_new_count);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_count);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_setting);
            holder.lineIcon = (ImageView) convertView.findViewById(R.id.iv_line);
            holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
            holder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
            holder.allLayout = (LinearLayout) convertView.findViewById(R.id.ll_all);
            holder.newMessageIcon = (ImageView) convertView.findViewById(R.id.iv_new_message);
            holder.mainNewIcon = (ImageView) convertView.findViewById(R.id.iv_main_new);

            convertView.setTag(holder);
        } else {
            holder = (ExploreViewHolder) convertView.getTag();
        }
        // 设置默认值
        holder.hotIcon.setVisibility(View.GONE);
        // This reset block clears every badge, count and checkbox and the header, because a
        // recycled row may have shown them for another module. The branches below only switch
        // views on.
        holder.avatarIcon.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.GONE);
        holder.countText.setVisibility(View.GONE);
        holder.newIcon.setVisibility(View.GONE);
        holder.topLayout.setVisibility(View.GONE);
        holder.allLayout.setVisibility(View.VISIBLE);
        holder.newCountText.setVisibility(View.GONE);
        holder.mainNewIcon.setVisibility(View.GONE);

        ExploreModuleEntity entity = getEntity(position);

        holder.nameText.setText(entity.name);

        holder.iconView.setDefaultImageResId(R.drawable.icon_xyq);
        holder.iconView.setErrorImageResId(R.drawable.icon_xyq);
        // A new ExploreIconListener is created for each bind. The default and error images are set
        // before the URL so both are in place for this load.
        holder.iconView.setImageUrl(entity.icon, MainApplication.getImageLoader(), new ExploreIconListener(this));

        // Only flat position 0 shows the top header, so it appears once above the first group
        // rather than above each group.
        if (position == 0) {
            holder.topLayout.setVisibility(View.VISIBLE);
        } else {
            holder.topLayout.setVisibility(View.GONE);
        }

        // The last row of each group hides the divider line and shows the bottom spacer. Other
        // rows do the reverse.
        if (isLastInGroup(position)) {
            holder.lineIcon.setVisibility(View.GONE);
            holder.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            holder.lineIcon.setVisibility(View.VISIBLE);
            holder.bottomLayout.setVisibility(View.GONE);
        }

        // The branch order decides the red dot. When ClassManager's feature flag is on, no module
        // shows it. Otherwise the module type chooses which RedDotManager check applies, and types
        // 10001 and 36 are checked only for the teacher role. Types 10012 to 10014 show the dot if
        // either mid 1 or mid 2 has a new apply.
        if (ClassManager.getInstance().isFeatureEnabled()) {
            holder.mainNewIcon.setVisibility(View.GONE);
        } else if (SessionHelper.isTeacherRole() && entity.type == 10001) {
            if (RedDotManager.getInstance().hasFoundNew()) {
                holder.mainNewIcon.setVisibility(View.VISIBLE);
            }
        } else if (entity.type == 10007) {
            if (RedDotManager.getInstance().hasLeaveNew()) {
                holder.mainNewIcon.setVisibility(View.VISIBLE);
            }
        } else if (entity.type == 10012) {
            if (RedDotManager.getInstance().hasApplyNewByMid(1L, 10012L) ||
                    RedDotManager.getInstance().hasApplyNewByMid(2L, 10012L)) {
                holder.mainNewIcon.setVisibility(View.VISIBLE);
            }
        } else if (entity.type == 10013) {
            if (RedDotManager.getInstance().hasApplyNewByMid(1L, 10013L) ||
                    RedDotManager.getInstance().hasApplyNewByMid(2L, 10013L)) {
                holder.mainNewIcon.setVisibility(View.VISIBLE);
            }
        } else if (entity.type == 10014) {
            if (RedDotManager.getInstance().hasApplyNewByMid(1L, 10014L) ||
                    RedDotManager.getInstance().hasApplyNewByMid(2L, 10014L)) {
                holder.mainNewIcon.setVisibility(View.VISIBLE);
            }
            // Type 10014 is the only type that can also show newIcon. It checks UserSession
            // separately from the red dot above, so either or both can appear.
            if (UserSession.getInstance().hasNewFoundNotice()) {
                holder.newIcon.setVisibility(View.VISIBLE);
            }
        } else if (SessionHelper.isTeacherRole() && entity.type == 36) {
            if (RedDotManager.getInstance().hasFoundTaskNew()) {
                holder.mainNewIcon.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Resolves a flat position into the entity at the group and inner indices that locate returns.
     */
    private ExploreModuleEntity getEntity(int position) {
        int[] idx = locate(position);
        return moduleGroups.get(idx[0]).get(idx[1]);
    }

    // 将整体位置换算为 {分组下标, 组内下标}
    private int[] locate(int position) {
        // Subtracts each group's size until the position fits inside a group. With sizes 3 and 2,
        // position 4 is not below 3, so it becomes 1 in group 1, giving {1, 1}. Empty groups are
        // stepped over, because 0 > -1 always holds. A position at or beyond the total makes the
        // loop run past the last group.
        int groupAbove = 0;
        while (position > moduleGroups.get(groupAbove).size() - 1) {
            position -= moduleGroups.get(groupAbove).size();
            groupAbove++;
        }
        return new int[]{groupAbove, position};
    }

    /**
     * True when the inner index is the group's last one. With sizes 3 and 2, position 2 gives {0,
     * 2} and 2 >= 2, so it is last; position 1 gives {0, 1} and is not.
     */
    private boolean isLastInGroup(int position) {
        int[] idx = locate(position);
        if (idx[1] >= moduleGroups.get(idx[0]).size() - 1) {
            return true;
        }
        return false;
    }


    /**
     * Holds the row's views so a recycled row skips the fourteen findViewById lookups done at
     * inflate time.
     */
    class ExploreViewHolder {
        TextView nameText;
        CheckBox checkBox;
        ImageView hotIcon;
        ImageView avatarIcon;
        TextView countText;
        ImageView newIcon;
        NetworkImageView iconView;
        TextView newCountText;
        ImageView lineIcon;
        LinearLayout bottomLayout;
        LinearLayout topLayout;
        LinearLayout allLayout;
        ImageView newMessageIcon;
        ImageView mainNewIcon;
    }
}

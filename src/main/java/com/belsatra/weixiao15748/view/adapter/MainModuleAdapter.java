/*
 * Renders modules as adapter rows, each with a name, a network icon, a note and unread markers.
 * Unread state comes from the ChatMessageManager and RedDotManager singletons, combined with each
 * module's type and badge. The same badge rule feeds hasUnread and hasUnreadInSchool for callers
 * that show an aggregate marker. setModules replaces the list and redraws; until it is called the
 * list is null and the adapter has no rows.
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
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.RedDotManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.ModuleEntity;

import java.util.List;

public class MainModuleAdapter extends BaseAdapter {
	private List<ModuleEntity> modules = null;

	private LayoutInflater inflater;

	public MainModuleAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setModules(List<ModuleEntity> modules) {
		this.modules = modules;
		notifyDataSetChanged();
	}

	/**
	 * True if the school has news, chat has unread messages, or any type-1 module with a positive
	 * badge has news for its id. A null module list returns false before any singleton is
	 * consulted.
	 */
	public boolean hasUnread() {
		if (modules != null) {
			int chatUnread = ChatMessageManager.getInstance().getUnreadCountOne();
			boolean unread = RedDotManager.getInstance().hasSchoolNew() || chatUnread > 0;
			for (ModuleEntity me : modules) {
				if (me.type == 1 && me.badge > 0 && RedDotManager.getInstance().hasSchoolNewByMid(me.id)) {
					unread = true;
				}
			}
			return unread;
		} else {
			return false;
		}
	}

	/**
	 * Only parents and students can get true. For them it combines school news, found news and the
	 * same type-1 badge check as hasUnread, but ignores chat unread counts.
	 */
	public boolean hasUnreadInSchool() {
		if (modules != null) {
			if (SessionHelper.isParentOrStudent()) {
				boolean unread = RedDotManager.getInstance().hasSchoolNew() || RedDotManager.getInstance().hasFoundNew();
				for (ModuleEntity me : modules) {
					if (me.type == 1 && me.badge > 0 && RedDotManager.getInstance().hasSchoolNewByMid(me.id)) {
						unread = true;
					}
				}
				return unread;
			}
		}
		return false;
	}

	@Override
	public int getCount() {
		return modules == null ? 0 : modules.size();
	}

	@Override
	public Object getItem(int position) {
		return modules.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MainModuleViewHolder holder = null;
		if (convertView == null) {
			holder = new MainModuleViewHolder();
			convertView = inflater.inflate(R.layout.item_main, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (MainModuleViewHolder) convertView.getTag();
		}
		ModuleEntity module = modules.get(position);

		holder.titleView.setText(module.name);

		// Default and error images are set before the URL, so the fallback icon shows while
		// loading and on failure.
		holder.iconView.setDefaultImageResId(R.drawable.icon_xygg);
		holder.iconView.setErrorImageResId(R.drawable.icon_xygg);
		holder.iconView.setImageUrl(module.icon, MainApplication.getImageLoader(), null);
		// An empty note falls back to the module name followed by a fixed suffix.
		if (!StringUtils.isEmpty(module.note)) {
			holder.messageView.setText(module.note);
		} else {
			holder.messageView.setText(module.name + "简介");
		}

		// Both markers are hidden first so a recycled row never keeps the previous module's
		// marker; the branches below can only turn one on.
		holder.newCountView.setVisibility(View.INVISIBLE);
		holder.mainNewIcon.setVisibility(View.INVISIBLE);

		// Type 10 shows the chat unread count, and any count above 99 is replaced by three dots.
		// For example, 7 displays as "7" and 120 displays as the dots.
		if (module.type == 10) {
			int chatUnread = ChatMessageManager.getInstance().getUnreadCountOne();
			if (chatUnread > 0) {
				if (chatUnread > 99) {
					holder.newCountView.setText("···");
				} else {
					holder.newCountView.setText("" + chatUnread);
				}
				holder.newCountView.setVisibility(View.VISIBLE);
			}
		} else if (module.type == 28 || module.type == 21 || module.type == 36 || (module.type == 11 && SessionHelper.isSchoolAdminRole())
				|| module.type == 38 || module.type == 44) {
			// For the listed types, and for type 11 only when the user is a school admin, the dot
			// shows when RedDotManager has news for this module id.
			if (RedDotManager.getInstance().hasSchoolNewByMid(module.id)) {
				holder.mainNewIcon.setVisibility(View.VISIBLE);
			}
		} else if (module.type == 1 && module.badge > 0 && RedDotManager.getInstance().hasSchoolNewByMid(module.id)) {
			// Type-1 modules need both a positive badge and news for their id, the same rule
			// hasUnread uses.
			holder.mainNewIcon.setVisibility(View.VISIBLE);
		}

		holder.newIcon.setVisibility(View.GONE);
		// When the class feature is enabled, users other than parents and students never see the
		// dot. This runs last so it overrides every branch above.
		if(ClassManager.getInstance().isFeatureEnabled() && !SessionHelper.isParentOrStudent()){
			holder.mainNewIcon.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	static final class MainModuleViewHolder {
		TextView titleView;
		TextView messageView;
		TextView newCountView;
		NetworkImageView iconView;
		ImageView mainNewIcon;
		ImageView newIcon;

		private void bindViews(View view) {
			this.titleView = (TextView) view.findViewById(R.id.tv_title);
			this.messageView = (TextView) view.findViewById(R.id.tv_message);
			this.newCountView = (TextView) view.findViewById(R.id.tv_main_new_count);
			this.iconView = (NetworkImageView) view.findViewById(R.id.iv_icon);
			this.mainNewIcon = (ImageView) view.findViewById(R.id.iv_main_new);
			this.newIcon = (ImageView) view.findViewById(R.id.iv_new);
		}
	}

}

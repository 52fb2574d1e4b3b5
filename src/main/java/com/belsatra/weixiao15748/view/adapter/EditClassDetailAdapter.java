/*
 * Binds six rows of class details to a list, one EditClassDetailEntity per row, and the row
 * position alone decides the layout. Row 0 is a 74dp avatar row, rows 1 to 4 are 44dp text rows,
 * and row 5 is a 66dp text row that closes the group. Row 2 shows only after
 * setShowOptional(true), row 3 hides while ClassManager reports its feature enabled, and row 4
 * turns its stored number into a label from the join_perm_list array. Each getView call first
 * resets the optional parts of the recycled row, then turns on only what its position needs.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EditClassDetailEntity;

import java.util.List;

public class EditClassDetailAdapter extends BaseAdapter {

	private Context                   context;
	private LayoutInflater            inflater;
	/**
	 * Read by position, so the entries must be in the order the position branches in getView
	 * expect.
	 */
	private List<EditClassDetailEntity> items;
	/**
	 * Defaults to false, which hides row 2.
	 */
	private boolean showOptional;
	
	public EditClassDetailAdapter(List<EditClassDetailEntity> items, Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
	}
	
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public long getItemId(int position) {
		return position;
	}

	public Object getItem(int position) {
		return items.get(position);
	}
	
	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
	 */
	public void setItems(List<EditClassDetailEntity> items){
		this.items = items;
	}
	
	/**
	 * Read only in getView, so call notifyDataSetChanged after changing it for existing rows to
	 * follow.
	 */
	public void setShowOptional(boolean showOptional){
		this.showOptional = showOptional;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EditClassViewHolder holder;
		// The row is inflated once and its child views are cached in a holder stored as the tag,
		// so recycled rows skip findViewById.
		if (convertView == null) 
		{
			holder = new EditClassViewHolder();
			convertView = inflater.inflate(R.layout.item_edit_class_detail, null);
			holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			holder.introView = (TextView) convertView.findViewById(R.id.tv_intro);
			holder.topLayout = (LinearLayout) convertView.findViewById(R.id.ll_top);
			holder.topLine = (ImageView) convertView.findViewById(R.id.iv_line_top);
			holder.bottomLine = (ImageView) convertView.findViewById(R.id.iv_line_bottom);
			holder.itemBottomLine = (ImageView)convertView.findViewById(R.id.iv_item_bottom_line);
			convertView.setTag(holder);
		} else {
			holder = (EditClassViewHolder) convertView.getTag();
		}
		// A recycled row keeps what its previous position showed, so every optional part is hidden
		// and the root made visible before the branch below turns on what this position needs.
		holder.topLayout.setVisibility(View.GONE);
		holder.topLine.setVisibility(View.GONE);
		holder.bottomLine.setVisibility(View.GONE);
		holder.itemBottomLine.setVisibility(View.GONE);
		holder.rootLayout.setVisibility(View.VISIBLE);
		
		EditClassDetailEntity item = items.get(position);
		// Row 4 indexes this array with its parsed content, so that content must be a decimal
		// integer from 0 to the array length minus one, or the call throws.
		String[] joinType = context.getResources().getStringArray(R.array.join_perm_list);
		
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.rootLayout.getLayoutParams();
		
		if(position == 0){
			// Converts dp to pixels for the screen density; at a density of 2.0, 74dp becomes 148
			// pixels, and the cast drops any fraction.
			lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 74, context.getResources().getDisplayMetrics());
			holder.rootLayout.setLayoutParams(lp);
			holder.titleView.setText(item.title);
			holder.avatar.setVisibility(View.VISIBLE);
			holder.introView.setVisibility(View.GONE);
			holder.topLayout.setVisibility(View.VISIBLE);
			holder.topLine.setVisibility(View.VISIBLE);
			holder.itemBottomLine.setVisibility(View.VISIBLE);
			// Row 0 uses its content as the avatar image source rather than as text.
			SessionHelper.loadClassAvatar(holder.avatar,item.content);
		}else if(position == 1){
			lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
			holder.rootLayout.setLayoutParams(lp);
			holder.titleView.setText(item.title);
			holder.avatar.setVisibility(View.GONE);
			holder.introView.setVisibility(View.VISIBLE);
			holder.introView.setText(item.content);
			holder.itemBottomLine.setVisibility(View.VISIBLE);
		}else if(position == 2){
			if(showOptional){
				lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
				holder.rootLayout.setLayoutParams(lp);
				holder.titleView.setText(item.title);
				holder.avatar.setVisibility(View.GONE);
				holder.introView.setVisibility(View.VISIBLE);
				holder.introView.setText(item.content);
				holder.itemBottomLine.setVisibility(View.VISIBLE);
			}else{
				// Only the inner layout is hidden, so the row stays in the list but shows nothing.
				holder.rootLayout.setVisibility(View.GONE);
			}
		}else if(position == 3){
			// Row 3 is filled only while the feature flag is off.
			if(ClassManager.getInstance().isFeatureEnabled()){
				holder.rootLayout.setVisibility(View.GONE);
			}else{
				lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
				holder.rootLayout.setLayoutParams(lp);
				holder.titleView.setText(item.title);
				holder.avatar.setVisibility(View.GONE);
				holder.introView.setVisibility(View.VISIBLE);
				holder.introView.setText(item.content);
				holder.itemBottomLine.setVisibility(View.VISIBLE);
			}
		}else if(position == 4){
			lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
			holder.rootLayout.setLayoutParams(lp);
			holder.titleView.setText(item.title);
			holder.avatar.setVisibility(View.GONE);
			holder.introView.setVisibility(View.VISIBLE);
			// A stored content of "1" shows the second entry of join_perm_list.
			holder.introView.setText(joinType[Integer.parseInt(item.content)]);
			holder.itemBottomLine.setVisibility(View.VISIBLE);
		}else if(position == 5){
			lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66, context.getResources().getDisplayMetrics());
			holder.rootLayout.setLayoutParams(lp);
			holder.titleView.setText(item.title);
			holder.avatar.setVisibility(View.GONE);
			holder.introView.setVisibility(View.VISIBLE);
			holder.introView.setText(item.content);
			// The last row turns on the closing bottom line, where the other rows use the per-item
			// divider.
			holder.bottomLine.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
	
	/**
	 * Holds the views found once per inflated row, so later binds reuse them.
	 */
	static final class EditClassViewHolder{
		LinearLayout topLayout;
		ImageView topLine;
		TextView titleView;
		NetworkImageView avatar;
		TextView introView;
		ImageView bottomLine;
		ImageView itemBottomLine;
		LinearLayout rootLayout;
	}

}

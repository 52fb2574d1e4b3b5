/*
 * Builds the rows of a settings-style list from an array of title strings, choosing for each row
 * the icon, divider, footer, badges and extra text from the user's role and session flags in
 * SessionHelper, ClassManager, UserSession and AccountManager. getView inflates or reuses a row,
 * resets every optional view to a default, then applies the branch whose literal matches the title
 * exactly. Titles that match no branch get their background layout hidden. shouldShowBadge and the
 * 系统设置 row both use hasAnyBadge, so they react to the same four pending flags. Session values are
 * read each time a row is bound and are not cached in the adapter.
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
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;

public class MeAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	/**
	 * Row titles in display order; getView chooses its branch by exact string equality on these,
	 * so an entry must match a literal character for character to get its styling.
	 */
	private String[] titles;
	private boolean  enabled = true;
	
	/**
	 * Keeps the caller's array reference itself, so element changes made later appear on the next
	 * bind; a null array makes getCount and getView throw.
	 */
	public MeAdapter(Context context,String[] titles){
		inflater = LayoutInflater.from(context);
		this.titles = titles;
	}
	
	public void  setEnabled(boolean show){
		enabled = show;
	}
	
	/**
	 * A teacher who is not a school admin gets a badge if any of the four pending flags, pending
	 * requests, pending approvals or new credit is set. Other teachers skip only the credit check,
	 * and every non-teacher depends on hasAnyBadge alone.
	 */
	public boolean shouldShowBadge(){
		boolean hasBadge = hasAnyBadge();
		boolean showBadge;
		if(SessionHelper.isTeacherRole()){
			showBadge = hasBadge || AccountManager.getInstance().hasPendingRequests() || AccountManager.getInstance().hasPendingApprovals();
		}else{
			showBadge = hasBadge;
		}
		// isTeacherRole is checked again here, so the new-credit flag can only add a badge for
		// teachers.
		if(SessionHelper.isTeacherRole()&&!SessionHelper.isSchoolAdminRole()){
			showBadge = showBadge || UserSession.getInstance().hasNewCredit();
		}
	
		return showBadge;
	}
	
	
	@Override
	public int getCount() {
		return titles.length;
	}


	@Override
	public Object getItem(int position) {
		// A position at or past the end yields null instead of throwing.
		return position>=titles.length?null:titles[position];	
	}


	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an id changes whenever the titles array is reordered.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder; 
		// The holder caches the view lookups once per inflated row and rides along as the view's
		// tag, so a recycled row skips findViewById.
		if(convertView==null){
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_me_fragment, null);
			viewHolder.titleText = (TextView)convertView.findViewById(R.id.txt_setting_name);
			viewHolder.hotIcon = (ImageView) convertView.findViewById(R.id.iv_hot);
			viewHolder.avatarIcon = (ImageView) convertView.findViewById(R.id.iv_avatar);
			viewHolder.newIcon = (ImageView) convertView.findViewById(R.id.iv_new);
			viewHolder.newIconTag = (ImageView) convertView.findViewById(R.id.iv_new_icon);
			viewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
			viewHolder.lineView = (ImageView) convertView.findViewById(R.id.iv_line);
			viewHolder.newCount = (TextView) convertView.findViewById(R.id.tv_new_count);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.tv_content);
			viewHolder.rightArrow = (ImageView) convertView.findViewById(R.id.iv_right);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_setting);
			viewHolder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.ll_bottom);
			viewHolder.bgLayout = (LinearLayout) convertView.findViewById(R.id.ll_bg);
			viewHolder.childrenLayout = (LinearLayout) convertView.findViewById(R.id.ll_children_now);
			viewHolder.childrenName = (TextView) convertView.findViewById(R.id.tv_children_name);
			viewHolder.childrenId = (TextView) convertView.findViewById(R.id.tv_children_id);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		// A recycled row still carries the visibilities set for whatever title it showed last, so
		// every optional view is reset here before the branch for this title applies its own
		// changes.
		viewHolder.childrenLayout.setVisibility(View.GONE);
		viewHolder.hotIcon.setVisibility(View.GONE);
		viewHolder.avatarIcon.setVisibility(View.GONE);
		viewHolder.checkBox.setVisibility(View.GONE);
		viewHolder.contentText.setVisibility(View.GONE);
		viewHolder.rightArrow.setVisibility(View.VISIBLE);
		viewHolder.newIcon.setVisibility(View.GONE);
		viewHolder.newIconTag.setVisibility(View.GONE);
		viewHolder.lineView.setVisibility(View.GONE);
		viewHolder.bottomLayout.setVisibility(View.GONE);
		viewHolder.bgLayout.setVisibility(View.VISIBLE);
		
		String title = titles[position];
		viewHolder.titleText.setText(title);
		if("切换子女".equals(title)){
			viewHolder.icon.setBackgroundResource(R.drawable.icon_switch_children);
			viewHolder.lineView.setVisibility(View.GONE);
			
			// The child summary only appears for parents when the ClassManager feature is off;
			// otherwise the whole row is hidden.
			if(SessionHelper.isParentRole() && (!ClassManager.getInstance().isFeatureEnabled())){
				
				viewHolder.bgLayout.setVisibility(View.VISIBLE);
	        	viewHolder.bottomLayout.setVisibility(View.VISIBLE);
	        	viewHolder.childrenLayout.setVisibility(View.VISIBLE);
	        	// Calls equals on student_name directly, so a null name throws here while a null
	        	// student_number is handled by StringUtils.isEmpty below.
	        	if(SessionHelper.buildAccountEntity().student_name.equals("")){
	        		viewHolder.childrenName.setText("当前子女: 暂无");
	        	}else{
	        		viewHolder.childrenName.setText("当前子女: " + SessionHelper.buildAccountEntity().student_name);        		
	        	}
	        	if(StringUtils.isEmpty(SessionHelper.buildAccountEntity().student_number)){
	        		viewHolder.childrenId.setText("ID: 暂无");
	        	}else{
	        		viewHolder.childrenId.setText("ID: " + SessionHelper.buildAccountEntity().student_number);        		
	        	}
			}else{
				viewHolder.bgLayout.setVisibility(View.GONE);
	        	viewHolder.bottomLayout.setVisibility(View.GONE);
	        	viewHolder.childrenLayout.setVisibility(View.GONE);
			}
			

			}
		
		else if("VIP专区".equals(title)){
			// Only non-teachers with a VIP balance above zero count here, and the row is still
			// hidden when the feature is on.
			boolean myVip = !SessionHelper.isTeacherRole()&&(UserSession.getInstance().getVipBalance() > 0);

			if(myVip && (!ClassManager.getInstance().isFeatureEnabled())){
				viewHolder.icon.setBackgroundResource(R.drawable.icon_me_vip);
				viewHolder.lineView.setVisibility(View.GONE);
		 		viewHolder.bottomLayout.setVisibility(View.VISIBLE);
			}else{
				viewHolder.bgLayout.setVisibility(View.GONE);
			}		
		}else if("我的工资".equals(title)){
			viewHolder.icon.setBackgroundResource(R.drawable.icon_my_wages);
			if(SessionHelper.isParentOrStudent()){
				viewHolder.bgLayout.setVisibility(View.GONE);
			}else{
				viewHolder.lineView.setVisibility(View.VISIBLE);
			}
			
			
		}else if("我的动态".equals(title)){
			viewHolder.icon.setBackgroundResource(R.drawable.icon_wddt);
			viewHolder.bottomLayout.setVisibility(View.GONE);
			viewHolder.lineView.setVisibility(View.VISIBLE);

			// These checks run in order and later ones override earlier ones. Example: a
			// non-teacher with the feature off and a balance of 0 ends with the footer shown and
			// the divider hidden, while a teacher with the feature off always ends with the
			// divider shown and the footer hidden, whatever the balance.
			if(ClassManager.getInstance().isFeatureEnabled()){
				viewHolder.lineView.setVisibility(View.GONE);
				viewHolder.bottomLayout.setVisibility(View.VISIBLE);
			}
			if(UserSession.getInstance().getVipBalance() <= 0){
				viewHolder.lineView.setVisibility(View.GONE);
				viewHolder.bottomLayout.setVisibility(View.VISIBLE);
			}
			if(SessionHelper.isTeacherRole() && (!ClassManager.getInstance().isFeatureEnabled())){
				viewHolder.bottomLayout.setVisibility(View.GONE);
				viewHolder.lineView.setVisibility(View.VISIBLE);

			}

		}else if("我的知识库".equals(title)){
			boolean myVip = !SessionHelper.isTeacherRole()&&(UserSession.getInstance().getVipBalance() > 0);

			if(myVip && (!ClassManager.getInstance().isFeatureEnabled())){
				viewHolder.icon.setBackgroundResource(R.drawable.icon_me_knowledge);
				viewHolder.lineView.setVisibility(View.GONE);
		 		viewHolder.bottomLayout.setVisibility(View.VISIBLE);
			}else{
				viewHolder.bgLayout.setVisibility(View.GONE);
			}
		}else if("我的二维码".equals(title)){
			viewHolder.bgLayout.setVisibility(View.GONE);
		}else if("学校二维码".equals(title)){
			if(ClassManager.getInstance().isFeatureEnabled()){
				// This replaces the text set from the titles array, so the displayed label differs
				// from getItem for this row; the title reset at the top restores it when the row
				// is rebound.
				viewHolder.titleText.setText("教育局二维码");
			}
			viewHolder.icon.setBackgroundResource(R.drawable.icon_school_qrcode);
			viewHolder.lineView.setVisibility(View.GONE);
			viewHolder.bottomLayout.setVisibility(View.VISIBLE);
		}else if("我的积分".equals(title)){
			// Returns early because the row is hidden and none of the credit styling below
			// applies.
			if(ClassManager.getInstance().isFeatureEnabled()){
				viewHolder.bgLayout.setVisibility(View.GONE);
				return convertView;
			}
			if(SessionHelper.isTeacherRole()&&!SessionHelper.isSchoolAdminRole()){
				viewHolder.icon.setBackgroundResource(R.drawable.icon_my_credit);
				viewHolder.bottomLayout.setVisibility(View.VISIBLE);
				viewHolder.contentText.setVisibility(View.VISIBLE);
				// Concatenating with an empty string turns the credit value into text.
				viewHolder.contentText.setText(""+UserSession.getInstance().getCredit());
				if(UserSession.getInstance().hasNewCredit()){
					viewHolder.newIcon.setVisibility(View.VISIBLE);
				}
			}else{
				viewHolder.bgLayout.setVisibility(View.GONE);
			}
			
		}else if("我的消息".equals(title)){
			viewHolder.icon.setBackgroundResource(R.drawable.icon_wdxx);
			// The badge is capped at two characters: a count of 12 shows "9+", 5 shows "5", and 0
			// or less hides the badge.
			int count = AccountManager.getInstance().getUnreadMessageCount();
			if(count > 0){
				viewHolder.newCount.setVisibility(View.VISIBLE);
				if(count > 9){
					viewHolder.newCount.setText("9+");
				}else{
					viewHolder.newCount.setText(""+count);
				}
			}else{
				viewHolder.newCount.setVisibility(View.GONE);
			}
			if(SessionHelper.isTeacherRole()){
				viewHolder.lineView.setVisibility(View.VISIBLE);
			}else{
				viewHolder.lineView.setVisibility(View.GONE);
				viewHolder.bottomLayout.setVisibility(View.VISIBLE);
			}
			
			// the messages row ends up hidden in every case
			viewHolder.bgLayout.setVisibility(View.GONE);
			viewHolder.lineView.setVisibility(View.GONE);
			viewHolder.bottomLayout.setVisibility(View.GONE);
		}else if("账号及隐私".equals(title)){
				viewHolder.lineView.setVisibility(View.VISIBLE);
				viewHolder.icon.setBackgroundResource(R.drawable.icon_zhjys);
				viewHolder.bottomLayout.setVisibility(View.GONE);
				viewHolder.lineView.setVisibility(View.VISIBLE);

		}else if("系统设置".equals(title)){
			viewHolder.icon.setBackgroundResource(R.drawable.icon_sz);
			// Uses the same four flags as shouldShowBadge's base check, so the settings row marks
			// exactly the pending items a non-teacher's badge would count.
			if(hasAnyBadge()){
				viewHolder.newIconTag.setVisibility(View.VISIBLE);
			}
			viewHolder.bottomLayout.setVisibility(View.VISIBLE);
			
		}else if("用户帮助".equals(title)){
			viewHolder.bottomLayout.setVisibility(View.VISIBLE);
			viewHolder.icon.setBackgroundResource(R.drawable.icon_yhbz);
			viewHolder.bgLayout.setVisibility(View.GONE);
			viewHolder.lineView.setVisibility(View.GONE);
			viewHolder.bottomLayout.setVisibility(View.GONE);
		}
		else{
			viewHolder.bgLayout.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * Holds the row's child views, looked up once at inflation; every field is filled for each new
	 * row, so getView can use them without null checks.
	 */
	class ViewHolder{
		TextView titleText;
		ImageView icon; 
		ImageView hotIcon;
		ImageView avatarIcon;
		ImageView newIcon;
		ImageView newIconTag;
		ImageView lineView;
		TextView newCount;
		TextView contentText;
		ImageView rightArrow;
		CheckBox checkBox;
		LinearLayout bottomLayout;
		LinearLayout bgLayout;
		LinearLayout childrenLayout;
		TextView childrenName;
		TextView childrenId;
	}
	
	/**
	 * True when any of the four pending flags on UserSession is set; the || chain stops at the
	 * first true flag.
	 */
	private boolean hasAnyBadge(){
		return UserSession.getInstance().hasPendingNotice() || UserSession.getInstance().hasPendingAlbum() ||
				UserSession.getInstance().hasPendingComment() || UserSession.getInstance().hasPendingInvite();
	}
}

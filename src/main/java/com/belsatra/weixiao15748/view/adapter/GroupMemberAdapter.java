/*
 * Shows group chat members as an alphabetical contact list with section headers, divider lines,
 * avatars and an optional search highlight in each name. Sections are keyed by the first character
 * of each member's sortLetters, so the list must already be sorted on that field for headers and
 * dividers to group correctly. The signed-in user's row stays in the list but its layout is
 * hidden.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;

import java.util.List;

public class GroupMemberAdapter extends BaseAdapter implements SectionIndexer{
	private List<GroupChatMemberEntity> members = null;
	private Context context;
	/**
	 * When non-null, the first case-insensitive match of this text in each name is colored. Every
	 * name shown must contain it, since no match gives index -1 for the span.
	 */
	public String highlightText;

	public GroupMemberAdapter(Context context, List<GroupChatMemberEntity> members) {
		this.members = members;
		this.context = context;
	}

	/**
	 * Replaces the list and redraws. members must be non-null, because getCount calls size on it.
	 */
	public void setMembers(List<GroupChatMemberEntity> members) {
		this.members = members;
		notifyDataSetChanged();
	}

	public void updateMembers(List<GroupChatMemberEntity> members) {
		this.members = members;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Object getItem(int position) {
		return members.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactHolder holder = null;
		GroupChatMemberEntity contact = members.get(position);
		if (convertView == null) {
			holder = new ContactHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_contact_list_item, null);
			holder.findViews(convertView);
			convertView.setTag(holder);
		} else { 
			holder = (ContactHolder) convertView.getTag();
		}

		//当前位置的首字母
		int section = getSectionForPosition(position);
		// A divider shows only when the next row is in the same section, so the last row and the
		// final row of each section get none. With sortLetters A, A, B, row 0 shows a divider and
		// rows 1 and 2 do not.
		if(position == getCount()-1){
			holder.dividerLine.setVisibility(View.GONE);
		}else {
			int nextSection = getSectionForPosition(position + 1);
			if(section == nextSection){
				holder.dividerLine.setVisibility(View.VISIBLE);
			}else{
				holder.dividerLine.setVisibility(View.GONE);
			}
		}
		// The signed-in user's row is hidden rather than removed, so positions and section lookups
		// still count it.
		if(contact.uid == UserSession.getInstance().getUid()) {
			holder.itemLayout.setVisibility(android.view.View.GONE);
		} else {
			holder.itemLayout.setVisibility(View.VISIBLE);
		}
		
		// 根据position获取分类的首字母的char ascii值， 对应getSection获取到的section做比较，相同的首字母不再显示  
		if (position == getPositionForSection(section) && !("@").equals(contact.sortLetters)) {
			// The header appears only on the first row of its section, and never for members whose
			// sortLetters is "@".
			holder.sectionHeader.setVisibility(View.VISIBLE);
			holder.sectionHeader.setText(contact.sortLetters);
		} else {
			holder.sectionHeader.setVisibility(View.GONE);
		}

		GroupChatMemberEntity member = members.get(position);
		if (highlightText == null) {
			holder.nameText.setText(member.name);
		} else {
			SpannableString styledText = new SpannableString(member.getName());
			// Matching uses upper-cased copies, so case is ignored while the name keeps its own
			// casing. Name "Alice" with highlight "li" colors indices 1 to 3.
			int matchIndex = member.getName().toUpperCase().indexOf(highlightText.toUpperCase());
			styledText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sel_color_contact_add)), 
					matchIndex, matchIndex+highlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.nameText.setText(styledText);
		}

		// 加载头像
		holder.avatar.setImageUrl(member.avatar, MainApplication.getThumbnailLoader());

		return convertView;
	}
	
	@Override
	public int getSectionForPosition(int position) {
		// Returns the character code of the first sort letter, for example 65 for "A". sortLetters
		// must be non-empty.
		return members.get(position).sortLetters.charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Scans from the start for the first member whose upper-cased first sort letter equals
		// section, and returns -1 if none matches. getView calls this once per row.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = members.get(i).sortLetters;
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 */
	private String toSectionLetter(String str) {
		// Takes the first non-space character, so str must contain one or substring throws. " bob"
		// gives "B", and "张" gives "#".
		String pinyin = str.trim().substring(0, 1);
		// 正则表达式，判断首字母是否是英文字母  
		String result = pinyin.toUpperCase();
		if (!result.matches("[A-Z]")) {
			return "#";
		}
		return result;
	}


	/**
	 * Holder for the shared contact row layout. findViews runs once at inflation and hides the
	 * add, notice and title widgets and eduinNameText, which this list leaves unused.
	 */
	static final class ContactHolder {
		NetworkImageView avatar;
		ImageView addIcon;
		ImageView noticeIcon;
		ImageView dividerLine;
		TextView nameText;
		TextView titleText;
		TextView eduinNameText;
		TextView addText;
		TextView sectionHeader;
		LinearLayout addFriendLayout;
		RelativeLayout itemLayout;
		public void findViews(View convertView) {
			avatar = (NetworkImageView) convertView.findViewById(R.id.contact_icon);
			addIcon = (ImageView) convertView.findViewById(R.id.iv_add);
			addIcon.setVisibility(View.GONE);
			noticeIcon = (ImageView) convertView.findViewById(R.id.iv_notice);
			noticeIcon.setVisibility(View.GONE);
			dividerLine = (ImageView) convertView.findViewById(R.id.iv_line);
			nameText = (TextView) convertView.findViewById(R.id.contact_name);
			addText = (TextView) convertView.findViewById(R.id.tv_add);
			addText.setVisibility(View.GONE);
			sectionHeader = (TextView) convertView.findViewById(R.id.catalog);
			addFriendLayout = (LinearLayout) convertView.findViewById(R.id.ll_add_friend);
			addFriendLayout.setVisibility(View.GONE);
			titleText = (TextView) convertView.findViewById(R.id.tv_title);
			titleText.setVisibility(View.GONE);
			eduinNameText = (TextView) convertView.findViewById(R.id.tv_eduin_name);
			eduinNameText.setVisibility(View.GONE);
			itemLayout = (RelativeLayout) convertView.findViewById(R.id.rl_contact_list);
		}
	}

	/**
	 * No section objects are supplied; only the mappings between positions and sections are
	 * implemented.
	 */
	@Override
	public Object[] getSections() {
		return null;
	}
}
